// Stand-in for Minecraft (not the game): the en_us translations of every assets/<namespace>/lang/en_us.json on the class path.
package net.minecraft.locale;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

import net.minecraft.server.standin.Resources;

public final class Language {
	private static Language instance;
	private final Map<String, String> entries = new HashMap<>();

	public static synchronized Language getInstance() {
		if (instance == null) {
			instance = new Language();
			// Only en_us files are merged, a later file overwriting a repeated key; the game
			// follows the selected language instead.
			for (Map.Entry<String, URL> file : Resources.list("assets").entrySet()) {
				if (!file.getKey().endsWith("/lang/en_us.json"))
					continue;
				try (Reader reader = new InputStreamReader(file.getValue().openStream(), StandardCharsets.UTF_8)) {
					JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(entry -> instance.entries.put(entry.getKey(), entry.getValue().getAsString()));
				} catch (IOException e) {
					throw new IllegalStateException("Cannot read " + file.getKey(), e);
				}
			}
		}
		return instance;
	}

	public String getOrDefault(String key) {
		return entries.getOrDefault(key, key);
	}

	public boolean has(String key) {
		return entries.containsKey(key);
	}
}
