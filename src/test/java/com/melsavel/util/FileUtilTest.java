/*
 * Exercises FileUtil inside a JUnit temporary folder. It checks that files and directories are
 * created with their missing parents, that relative paths resolve against the working folder, and
 * that bytes are copied into a folder that does not exist yet. It also checks how a free name is
 * chosen, and how an extension is read.
 */
package com.melsavel.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void createFileAndDirectories() throws Exception {
		// Neither a nor b exists yet, so createFile and createDirectories must create every
		// missing parent.
		final String base = folder.getRoot() + "/a/b";
		FileUtil.createFile(base + "/c/f.txt");
		assertTrue(new File(base + "/c/f.txt").isFile());
		FileUtil.createDirectories(base + "/d/e");
		assertTrue(new File(base + "/d/e").isDirectory());
	}

	@Test
	public void relativePathsStartAtTheWorkingFolder() throws Exception {
		// Las pruebas corren en target/; se borra lo de una ejecución anterior.
		new File("rel/sub").delete();
		// rel/sub is deleted before rel because File.delete removes only empty directories.
		new File("rel").delete();
		new File("rel.txt").delete();
		FileUtil.createDirectories("rel/sub");
		assertTrue(new File("rel/sub").isDirectory());
		FileUtil.createFile("rel.txt");
		assertTrue(new File("rel.txt").isFile());
	}

	@Test
	public void copyFile() throws Exception {
		final File from = folder.newFile("from.bin");
		final byte[] data = "contenido".getBytes("UTF-8");
		Files.write(from.toPath(), data);
		final String to = folder.getRoot() + "/x/to.bin";
		// Folder x does not exist, so copyFile has to create it before writing.
		FileUtil.copyFile(from.getPath(), to);
		assertArrayEquals(data, Files.readAllBytes(new File(to).toPath()));
	}

	@Test
	public void nextAvailableHref() throws Exception {
		final String base = folder.getRoot() + "/";
		// A name that is free on disk, with no reserved list, is returned unchanged.
		assertEquals("a.txt", FileUtil.nextAvailableHref("a.txt", base));
		// The list holds names that count as taken even though no file with that name exists.
		assertEquals("a_1.txt", FileUtil.nextAvailableHref("a.txt", base, Arrays.asList("a.txt")));
		folder.newFile("a.txt");
		assertEquals("a_1.txt", FileUtil.nextAvailableHref("a.txt", base));
		// a.txt is taken on disk and a_1.txt is reserved by the list, so the counter moves on to
		// 2.
		assertEquals("a_2.txt", FileUtil.nextAvailableHref("a.txt", base, Arrays.asList("a_1.txt")));
		folder.newFile("a_1.txt");
		// Here the base name and the extension are passed separately. a.txt and a_1.txt both
		// exist, so the result is a_2.txt.
		assertEquals("a_2.txt", FileUtil.nextAvailableHref("a", "txt", base));
		// Sin punto, la extensión es "tmp"; con extensión en blanco no hay punto final.
		folder.newFile("b.tmp");
		assertEquals("b_1.tmp", FileUtil.nextAvailableHref("b", base));
		folder.newFile("c");
		// "c" exists, so the counter gives c_1, and the blank extension leaves no trailing dot.
		assertEquals("c_1", FileUtil.nextAvailableHref("c", "", base));
	}

	@Test
	public void getExtension() {
		// The dot in the folder name dir.v2 is ignored. The extension comes from the file name and
		// is lowercased, so TXT becomes txt.
		assertEquals("txt", FileUtil.getExtension("dir.v2/Notas.TXT"));
		assertEquals("", FileUtil.getExtension("notas"));
	}
}
