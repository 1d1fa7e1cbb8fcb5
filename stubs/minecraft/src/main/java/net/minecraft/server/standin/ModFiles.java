// Part of the stand-in host (not the game): finds a part's mod as a loader does: the mods.toml on the class
// path names the mod id, and the classes beside it are the mod's.
package net.minecraft.server.standin;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

public final class ModFiles {
	private ModFiles() {
	}

	public record ModFile(String modId, List<Class<?>> classes) {
	}

	public static ModFile find(String tomlPath) {
		URL toml = ModFiles.class.getClassLoader().getResource(tomlPath);
		if (toml == null)
			throw new IllegalStateException("No " + tomlPath + " on the class path");
		try (Reader reader = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
			List<Config> mods = new TomlParser().parse(reader).get("mods");
			String modId = mods.get(0).get("modId");
			String url = toml.toString();
			Path root = Resources.path(URI.create(url.substring(0, url.length() - tomlPath.length())));
			try (Stream<Path> files = Files.walk(root)) {
				List<Class<?>> classes = files.map(file -> root.relativize(file).toString().replace('\\', '/'))
						.filter(name -> name.endsWith(".class") && !name.endsWith("module-info.class"))
						.sorted()
						.<Class<?>>map(name -> load(name.substring(0, name.length() - 6).replace('/', '.')))
						.toList();
				return new ModFile(modId, classes);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Calls a static listener method, passing on what it throws. */
	public static <T> Consumer<T> invoker(Method method) {
		method.setAccessible(true);
		return event -> {
			try {
				method.invoke(null, event);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		};
	}

	private static Class<?> load(String name) {
		try {
			return Class.forName(name, false, ModFiles.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
