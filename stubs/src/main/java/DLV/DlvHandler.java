// Stand-in for the DLV wrapper's DlvHandler: runs the program through the clingo launcher and reads its answer sets.
// maxint is passed on to clingo as the constant maxint (-c maxint=N); clingo has no integer bound of its own.
package DLV;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Answer sets of the last run are kept in a list and handed out in order by nextModel; setProgram
 * must be called before run.
 */
public class DlvHandler {

	private final String executablePath;
	private Program program;
	private int maxint = -1;
	private int numberOfModels = 0;
	private String[] filter;
	private List<Model> models = new ArrayList<Model>();
	private int next = 0;

	public DlvHandler(String executablePath) {
		this.executablePath = executablePath;
	}

	public void setProgram(Program program) {
		this.program = program;
	}

	public Program getProgram() {
		return program;
	}

	public void setMaxint(int maxint) {
		this.maxint = maxint;
	}

	public void setNumberOfModels(int n) {
		this.numberOfModels = n;
	}

	public void setPFilter(String[] filter) {
		this.filter = filter;
	}

	/**
	 * The mode argument is ignored: run always waits for the solver and parses all of its output
	 * before it returns.
	 */
	public void run(byte mode) throws DLVInvocationException {
		List<String> cmd = new ArrayList<String>(Arrays.asList("/bin/sh", executablePath, "-n", "" + numberOfModels, "-W", "none"));
		if (maxint >= 0)
			cmd.addAll(Arrays.asList("-c", "maxint=" + maxint));
		List<Model> found = new ArrayList<Model>();
		try {
			Process p = new ProcessBuilder(cmd).start();
			try (OutputStream in = p.getOutputStream()) {
				in.write(program.text().getBytes(StandardCharsets.UTF_8));
			} catch (IOException e) {
				// the solver stopped before reading the program: its exit code and message say why
			}
			BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8));
			for (String line; (line = out.readLine()) != null;) {
				if (line.startsWith("Answer:")) {
					Model m = new Model(false);
					for (String atom : out.readLine().trim().split(" "))
						if (!atom.isEmpty() && (filter == null || Arrays.asList(filter).contains(atom.split("\\(")[0])))
							m.add(atom);
					found.add(m);
				} else if (line.equals("UNSATISFIABLE"))
					found.add(new Model(true));
			}
			String err = new String(p.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
			int rc = p.waitFor();
			if (rc != 10 && rc != 20 && rc != 30)
				throw new DLVInvocationException("solver failed (exit " + rc + "): " + err.trim());
		} catch (IOException | InterruptedException e) {
			throw new DLVInvocationException(e.toString());
		}
		models = found;
		next = 0;
	}

	public boolean hasMoreModels() {
		return next < models.size();
	}

	public Model nextModel() {
		if (!hasMoreModels())
			throw new DLVExceptionUncheked("no more models");
		return models.get(next++);
	}

	public void reset() throws DLVInvocationException {
		models = new ArrayList<Model>();
		next = 0;
	}
}
