// Stand-in for Forge 1.12.2.
package net.minecraftforge.fml.common.event;

import java.io.*;

public class FMLPreInitializationEvent {
	private final File configDirectory;
	public FMLPreInitializationEvent(File configDirectory) { this.configDirectory = configDirectory; }
	public File getModConfigurationDirectory() { return configDirectory; }
}
