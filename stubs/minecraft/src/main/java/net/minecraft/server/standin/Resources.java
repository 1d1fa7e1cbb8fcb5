// Part of the stand-in host (not the game): lists resources under a folder in every class path root,
// directories and jars alike.
package net.minecraft.server.standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

public final class Resources {
	private Resources() {
	}

	/** Paths relative to the root ("assets/malo_scp/lang/en_us.json") to their URL; the first root wins. */
	public static Map<String, URL> list(String folder) {
		Map<String, URL> found = new TreeMap<>();
		try {
			Enumeration<URL> roots = Resources.class.getClassLoader().getResources(folder);
			for (URL root : Collections.list(roots)) {
				Path base = path(root.toURI());
				try (Stream<Path> files = Files.walk(base)) {
					files.filter(Files::isRegularFile).forEach(file -> {
						String relative = folder + "/" + base.relativize(file).toString().replace('\\', '/');
						try {
							found.putIfAbsent(relative, file.toUri().toURL());
						} catch (IOException e) {
							throw new UncheckedIOException(e);
						}
					});
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return found;
	}

	public static boolean exists(String path) {
		return Resources.class.getClassLoader().getResource(path) != null;
	}

	static Path path(URI uri) throws IOException {
		if (!"jar".equals(uri.getScheme()))
			return Path.of(uri);
		FileSystem jar;
		try {
			jar = FileSystems.newFileSystem(uri, Map.of());
		} catch (FileSystemAlreadyExistsException e) {
			jar = FileSystems.getFileSystem(uri);
		}
		return jar.provider().getPath(uri);
	}
}
