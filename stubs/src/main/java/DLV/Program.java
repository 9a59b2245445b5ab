// Stand-in for the DLV wrapper's Program: program files and strings, kept in the order added.
package DLV;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Files are read only when text() runs, and every part is followed by a newline.
 */
public class Program {

	private final List<String> parts = new ArrayList<String>();
	private final List<Boolean> isFile = new ArrayList<Boolean>();

	public void addString(String text) {
		parts.add(text);
		isFile.add(false);
	}

	public void appendString(String text) {
		addString(text);
	}

	public void addProgramFile(String path) {
		parts.add(path);
		isFile.add(true);
	}

	String text() throws IOException {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < parts.size(); i++)
			sb.append(isFile.get(i) ? Files.readString(Paths.get(parts.get(i))) : parts.get(i)).append('\n');
		return sb.toString();
	}
}
