// Stand-in for Forge 1.12.2.
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.*;

/**
 * Forge keeps this at runtime.
 */
@Retention(RetentionPolicy.CLASS)
public @interface SideOnly {
	Side value();
}
