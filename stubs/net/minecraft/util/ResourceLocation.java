// Stand-in for Minecraft 1.12.2.
package net.minecraft.util;

public class ResourceLocation {
	private final String name;
	public ResourceLocation(String name) {
		// Lowercases with the default locale, where Minecraft uses Locale.ROOT.
		this.name = (name.contains(":") ? name : "minecraft:" + name).toLowerCase();
	}

	public ResourceLocation(String domain, String path) {
		this(domain + ":" + path);
	}

	public String toString() { return name; }
	public boolean equals(Object o) { return o instanceof ResourceLocation && name.equals(o.toString()); }
	public int hashCode() { return name.hashCode(); }
}
