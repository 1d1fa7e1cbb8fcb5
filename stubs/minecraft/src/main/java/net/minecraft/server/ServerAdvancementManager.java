// Stand-in for Minecraft (not the game): the advancements of the data packs, read from every
// data/<namespace>/advancement/<path>.json on the class path.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.standin.Resources;

public class ServerAdvancementManager {
	private static final Pattern FILE = Pattern.compile("data/([^/]+)/advancement/(.+)\\.json");
	private final Map<ResourceLocation, AdvancementHolder> advancements = new HashMap<>();

	public ServerAdvancementManager() {
		for (Map.Entry<String, URL> file : Resources.list("data").entrySet()) {
			Matcher name = FILE.matcher(file.getKey());
			if (!name.matches())
				continue;
			try (Reader reader = new InputStreamReader(file.getValue().openStream(), StandardCharsets.UTF_8)) {
				JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
				ResourceLocation id = new ResourceLocation(name.group(1), name.group(2));
				// Only the criterion names are kept, so every criterion must be met; Minecraft
				// also reads requirements, parent, display and rewards from the file.
				advancements.put(id, new AdvancementHolder(id, new Advancement(Set.copyOf(json.getAsJsonObject("criteria").keySet()))));
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read " + file.getKey(), e);
			}
		}
	}

	public AdvancementHolder get(ResourceLocation id) {
		return advancements.get(id);
	}
}
