/*
 * Runs the command-line main methods of several classes and checks what they print. output swaps
 * System.out for a UTF-8 buffer and restores it in finally, so a main that throws cannot leave the
 * stream redirected.
 */
package insure;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MainsTest {
	interface Main { void run() throws Exception; }

	static String output(Main main) throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			main.run();
		} finally {
			System.setOut(old);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void testPrintsPlanTW1() throws Exception {
		String out = output(() -> insure.Test.main(new String[0]));
		assertTrue(out, out.contains(" code () = TW1 "));
		// The printed name may hold only Thai letters or colons, and must end its line.
		assertTrue(out, out.matches("(?s).* name \\(\\) = [\\u0e00-\\u0e7f:]+\\n.*"));
	}

	@Test
	public void ulPrintsMaxSumAndCoi() throws Exception {
		String out = output(() -> UL.main(new String[0]));
		assertTrue(out, out.contains("MAXSA = 100000"));
		assertTrue(out, out.contains("coi == 182.05"));
	}

	@Test
	public void riderSpecPrintsEveryCodeWithItsAlias() throws Exception {
		String out = output(() -> RiderSpec.main(new String[0]));
		assertTrue(out, out.startsWith("riderGroup.length - 229\nriderAlias.length - 229\n"));
		// Two header lines plus one line per code gives 2 + 229 = 231 lines; split drops the
		// trailing empty string.
		assertTrue(out, out.split("\n").length == 231);
		assertTrue(out, out.contains("\u0e23\u0e1eG RpG\n"));
	}

	@Test
	public void unwConditionPrintsTheAccident3Maximum() throws Exception {
		// Only the second argument differs between these runs, and it raises the printed maximum
		// from 100000 to 200000.
		assertTrue(output(() -> UnwCondition.main(new String[] {"1500000", "2"})).endsWith("maxAcc3 - 200000\n"));
		assertTrue(output(() -> UnwCondition.main(new String[] {"1500000", "0"})).endsWith("maxAcc3 - 100000\n"));
	}
}
