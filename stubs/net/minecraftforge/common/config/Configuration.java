// Stand-in for Forge 1.12.2: a file of commented categories of ints and string lists.
package net.minecraftforge.common.config;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public class Configuration {
	private final File file;
	// category -> name -> [type, comment, values...]
	private final Map<String, Map<String, List<String>>> categories = new LinkedHashMap<>();
	private final Map<String, String> comments = new HashMap<>();

	/**
	 * The file is not read here; Forge's constructor loads it, so load must be called before any
	 * get.
	 */
	public Configuration(File file) { this.file = file; }

	public void load() {
		if (!file.exists()) return;
		try {
			Map<String, List<String>> category = null;
			List<String> list = null;
			for (String line : Files.readAllLines(file.toPath())) {
				line = line.trim();
				// Only int lines and lists are read here, and every list as strings; Forge also
				// reads single strings, booleans and doubles and keeps a list's own type.
				if (list != null && line.equals(">")) list = null;
				else if (list != null) list.add(line);
				else if (line.endsWith("{")) category = category(line.substring(0, line.length() - 1).replace("\"", "").trim());
				else if (line.endsWith("<")) category.put(line.substring(3, line.length() - 3), list = new ArrayList<>(List.of("S", "")));
				else if (line.startsWith("I:")) category.put(line.substring(3, line.indexOf('=') - 1), new ArrayList<>(List.of("I", "", line.substring(line.indexOf('=') + 1))));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save() {
		StringBuilder out = new StringBuilder("# Configuration file\n");
		categories.forEach((category, properties) -> {
			out.append("\n# ").append(comments.getOrDefault(category, "")).append("\n\"").append(category).append("\" {\n");
			properties.forEach((name, p) -> {
				out.append("    # ").append(p.get(1)).append("\n    ").append(p.get(0)).append(":\"").append(name).append('"');
				if (p.get(0).equals("I")) out.append('=').append(p.get(2)).append('\n');
				else out.append(" <\n").append(String.join("", p.subList(2, p.size()).stream().map(v -> "        " + v + "\n").toList())).append("     >\n");
			});
			out.append("}\n");
		});
		try {
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void addCustomCategoryComment(String category, String comment) {
		comments.put(category.toLowerCase(), comment);
	}

	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
		String value = get(name, category, "I", comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]", String.valueOf(defaultValue))[0];
		int read = value.trim().matches("-?\\d+") ? Integer.parseInt(value.trim()) : defaultValue;
		return Math.max(minValue, Math.min(maxValue, read));
	}

	public String[] getStringList(String name, String category, String[] defaultValues, String comment) {
		return get(name, category, "S", comment + " [default: " + String.join(", ", defaultValues) + "]", defaultValues);
	}

	// The file's values, or the defaults when it has none of this type.
	private String[] get(String name, String category, String type, String comment, String... defaults) {
		List<String> read = category(category).get(name);
		List<String> property = new ArrayList<>(List.of(type, comment));
		property.addAll(read != null && read.get(0).equals(type) ? read.subList(2, read.size()) : List.of(defaults));
		category(category).put(name, property);
		return property.subList(2, property.size()).toArray(new String[0]);
	}

	private Map<String, List<String>> category(String name) {
		return categories.computeIfAbsent(name.toLowerCase(), k -> new LinkedHashMap<>());
	}
}
