// Build step of stubs/srg (not part of the game): copies the classes and resources of the stand-in jars of
// Minecraft and Forge, renaming each member that mappings.tsv names to its Minecraft 1.20.1 SRG name. A member
// is renamed with every override and every call of it: the owner of a member found in a class, or named by a
// call, is looked for in that class and all its supertypes. Run with java's source launcher and ASM:
//   java -cp <asm, asm-tree, asm-commons> SrgRemap.java mappings.tsv <output folder> <jar or folder>...
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

public final class SrgRemap {
	private final Map<String, String> mappings = new HashMap<>();
	private final Set<String> used = new HashSet<>();
	private final Map<String, byte[]> files = new LinkedHashMap<>();
	private final Map<String, String[]> supertypes = new HashMap<>();

	public static void main(String[] args) throws IOException {
		SrgRemap remap = new SrgRemap();
		for (String line : Files.readAllLines(Path.of(args[0]))) {
			String[] column = line.split("\t");
			if (line.startsWith("#") || column.length < 5)
				continue;
			String owner = column[2].replace('.', '/');
			remap.mappings.put(owner + " " + column[3] + (column[1].equals("field") ? "" : column[4]), column[0]);
		}
		for (int i = 2; i < args.length; i++)
			remap.read(Path.of(args[i]));
		remap.write(Path.of(args[1]));
	}

	private void read(Path input) throws IOException {
		if (Files.isDirectory(input)) {
			readTree(input);
			return;
		}
		try (FileSystem jar = FileSystems.newFileSystem(input)) {
			readTree(jar.getPath("/"));
		}
	}

	private void readTree(Path root) throws IOException {
		try (Stream<Path> paths = Files.walk(root)) {
			for (Path path : (Iterable<Path>) paths.filter(Files::isRegularFile)::iterator) {
				String name = root.relativize(path).toString().replace('\\', '/');
				if (name.equals("META-INF/MANIFEST.MF") || name.startsWith("META-INF/maven/"))
					continue;
				byte[] bytes = Files.readAllBytes(path);
				files.put(name, bytes);
				if (name.endsWith(".class")) {
					ClassReader reader = new ClassReader(bytes);
					String[] interfaces = reader.getInterfaces();
					String[] parents = new String[interfaces.length + 1];
					parents[0] = reader.getSuperName();
					System.arraycopy(interfaces, 0, parents, 1, interfaces.length);
					supertypes.put(reader.getClassName(), parents);
				}
			}
		}
	}

	/** The SRG name of a member of this owner or of one of its supertypes, or null. */
	private String find(String owner, String member) {
		Deque<String> queue = new ArrayDeque<>(List.of(owner));
		Set<String> seen = new HashSet<>();
		while (!queue.isEmpty()) {
			String type = queue.poll();
			if (type == null || !seen.add(type))
				continue;
			String key = type + " " + member;
			if (mappings.containsKey(key)) {
				used.add(key);
				return mappings.get(key);
			}
			for (String parent : supertypes.getOrDefault(type, new String[0]))
				queue.add(parent);
		}
		return null;
	}

	private void write(Path output) throws IOException {
		Remapper remapper = new Remapper() {
			@Override
			public String mapMethodName(String owner, String name, String descriptor) {
				String srg = name.startsWith("<") ? null : find(owner, name + descriptor);
				return srg == null ? name : srg;
			}

			@Override
			public String mapFieldName(String owner, String name, String descriptor) {
				String srg = find(owner, name);
				return srg == null ? name : srg;
			}
		};
		files.forEach((name, bytes) -> {
			try {
				Path target = output.resolve(name);
				Files.createDirectories(target.getParent());
				if (name.endsWith(".class")) {
					ClassWriter writer = new ClassWriter(0);
					new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
					bytes = writer.toByteArray();
				}
				Files.write(target, bytes);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
		Set<String> unused = new HashSet<>(mappings.keySet());
		unused.removeAll(used);
		if (!unused.isEmpty())
			throw new IllegalStateException("Mappings that match no member of the stand-ins: " + unused);
	}
}
