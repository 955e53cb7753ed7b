// Stand-in for Minecraft 1.12.2: translates from the assets/*/lang/en_us.lang files in class folders.
package net.minecraft.util.text.translation;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;

public class I18n {
	private static Properties lang;
	/**
	 * Loads every en_us.lang once, with later files overriding keys; unlike Minecraft, a failed
	 * read throws IllegalStateException.
	 */
	public static String func_74838_a(String key) {
		if (lang == null) {
			lang = new Properties();
			try {
				for (URL assets : Collections.list(I18n.class.getClassLoader().getResources("assets")))
					for (File domain : new File(assets.toURI()).listFiles()) {
						File file = new File(domain, "lang/en_us.lang");
						if (file.isFile())
							try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) { lang.load(reader); }
					}
			} catch (IOException | URISyntaxException e) {
				throw new IllegalStateException(e);
			}
		}
		return lang.getProperty(key, key);
	}
}
