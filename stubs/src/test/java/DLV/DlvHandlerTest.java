package DLV;

import static org.junit.Assert.*;

import org.junit.Test;

public class DlvHandlerTest {

	private static DlvHandler handler(String exe, String text) {
		Program p = new Program();
		p.addString(text);
		DlvHandler dlv = new DlvHandler(exe);
		dlv.setProgram(p);
		dlv.setNumberOfModels(10);
		return dlv;
	}

	@Test
	public void programWithoutAnswerSetGivesOneNoModel() throws Exception {
		DlvHandler dlv = handler("tools/dlv.bin", "a. b :- a.");
		dlv.getProgram().appendString(":- b.");
		dlv.run((byte) 1);
		assertTrue(dlv.nextModel().isNoModel());
		assertFalse(dlv.hasMoreModels());
	}

	@Test
	public void rejectedProgramOrMissingSolverRaises() {
		for (String[] c : new String[][] { { "tools/dlv.bin", "a :- b(." }, { "tools/missing.bin", "a." } }) {
			try {
				handler(c[0], c[1]).run((byte) 1);
				fail();
			} catch (DLVInvocationException e) {
				assertTrue(e.getMessage(), e.getMessage().contains(c[0].contains("missing") ? "missing.bin" : "syntax error"));
			}
		}
	}
}
