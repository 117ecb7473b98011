/*
 * Checks plans whose premium tables live in their own class rather than in the rate folder. It
 * covers premiums and sums by age, mode and package, the Thai error left after a miss, eligibility
 * limits, commission and the TX1 rider rows. Every test fetches its plans through
 * PlanSpec.getPlan, so all tests share its cached instances.
 */
package insure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import utility.cfile.Rtemp;

/** Plans priced from tables inside their own class. */
public class InClassPremiumTest {
	/**
	 * Passes when the last error holds at least one character of the Thai block (U+0E00 to U+0E7F)
	 * anywhere in a message that may span lines, and holds each given fragment; on failure the
	 * message itself is printed.
	 */
	static void assertThaiError(TLPlan plan, String... parts) {
		String err = plan.lastError();
		assertTrue(err, err.matches("(?s).*[\\u0e00-\\u0e7f].*"));
		for (String part : parts) assertTrue(err, err.contains(part));
	}

	@Test
	public void tw1ByAgeBandSumAndMode() {
		TLPlan tw1 = PlanSpec.getPlan("TW1");
		assertEquals("000000350", tw1.premium("O", "45", "1", "80000"));
		assertEquals("000000167", tw1.premium("O", "30", "1", "80000"));
		// The sum is padded here and unpadded above, so both forms must be accepted; mode 0 is
		// priced even though modeOK rejects it below.
		assertEquals("000000008", tw1.premium("O", "18", "0", "000060000"));
		assertNull(tw1.premium("O", "17", "1", "80000"));
		assertThaiError(tw1, "TW1");
		assertNull(tw1.premium("O", "56", "1", "80000"));
		assertNull(tw1.premium("O", "30", "1", "90000"));
		assertNull(tw1.premium("O", "30", "2", "80000"));
	}

	@Test
	public void packagePlansPriceTheSumsThatSumGives() {
		TLPlan dg2 = PlanSpec.getPlan("DG2");
		assertEquals("000080000", dg2.sum("M", "30", "2"));
		assertNull(dg2.sum("M", "30", "4"));
		// The premium is taken for the sum that sum() gives for package 3, so the two methods must
		// agree.
		assertEquals("000000435", dg2.premium("M", "45", "1", dg2.sum("M", "45", "3")));

		TLPlan dg3 = PlanSpec.getPlan("DG3");
		assertEquals("000000166", dg3.premium("F", "40", "1", dg3.sum("F", "40", "3")));
		// A padded sum given directly also works: DG3 prices 100000 at age 70 but refuses age 71,
		// the other sex and a sum it does not offer.
		assertEquals("000003060", dg3.premium("F", "70", "1", "000100000"));
		assertNull(dg3.premium("F", "40", "1", "000030000"));
		assertNull(dg3.premium("M", "40", "1", "000050000"));
		assertNull(dg3.premium("F", "71", "1", "000050000"));

		TLPlan dg4 = PlanSpec.getPlan("DG4");
		assertEquals("000000230", dg4.premium("M", "40", "1", dg4.sum("M", "40", "2")));
		assertNull(dg4.premium("M", "40", "0", "000040000"));
		assertNull(dg4.premium("F", "40", "1", "000040000"));

		TLPlan te01 = PlanSpec.getPlan("TE01");
		assertEquals("000000181", te01.premium("F", "42", "1", te01.sum("F", "42", "3")));
		assertNull(te01.premium("F", "15", "1", "000050000"));
		assertNull(te01.premium("F", "42", "1", "000030000"));
		assertThaiError(te01, "TE01");

		TLPlan te02 = PlanSpec.getPlan("TE02");
		assertEquals("000100000", te02.sum("M", "30", "4"));
		assertEquals("000000230", te02.premium("M", "40", "1", "000040000"));
	}

	@Test
	public void eligibilityAndCommission() {
		TLPlan tw1 = PlanSpec.getPlan("TW1");
		assertTrue(tw1.minMaxAge("18", "O"));
		assertFalse(tw1.minMaxAge("56", "O"));
		// Age limits appear in the message as (18-55), sum limits with thousands separators, and
		// dates as dd/mm/yyyy.
		assertThaiError(tw1, "TW1", "(18-55)");
		assertTrue(tw1.minMaxSum("000100000", "O"));
		assertFalse(tw1.minMaxSum("000050000", "O"));
		assertThaiError(tw1, "(60,000-100,000)");
		assertTrue(tw1.validPlan("25531018"));
		assertFalse(tw1.validPlan("25531017"));
		assertThaiError(tw1, "18/10/2553", "99/99/9999");
		assertTrue(tw1.modeOK("1"));
		assertFalse(tw1.modeOK("0"));
		// The first argument is the policy year: for TW1, year 00 pays 00000 and year 10 pays
		// 01000.
		assertEquals("00000", tw1.commissionRate("00", "1", "O"));
		assertEquals("01000", tw1.commissionRate("10", "1", "O"));
		assertEquals("00000", PlanSpec.getPlan("DG3").commissionRate("01", "30", "1"));
		assertEquals("00400", PlanSpec.getPlan("UWA").commissionRate("09", "", ""));
		assertEquals("00400", PlanSpec.getPlan("WU").commissionRate("05", "30", "25600101"));
	}

	@Test
	public void tx1RiderRowsByPlanTypeAndPackage() {
		TLPlan tx1 = PlanSpec.getPlan("TX1");
		// A valid request gives five rows, each an Rtemp with riderType, sum and premium fields;
		// rider codes keep their trailing pad.
		Vector rows = tx1.riderType("S", "30", "1", "2");
		assertEquals(5, rows.size());
		Rtemp dd = (Rtemp) rows.elementAt(0);
		assertEquals("DD ", dd.get("riderType"));
		assertEquals("000200000", dd.get("sum"));
		assertEquals("000000200", dd.get("premium"));
		assertEquals("FE ", ((Rtemp) rows.elementAt(4)).get("riderType"));
		assertEquals(5, tx1.riderType("C", "60", "2", "1").size());
		// Setting the last argument to 0, the second to 61 or 5, the first to X or the third to 3
		// each gives a one-element vector holding null.
		for (Vector rejected : new Vector[] {tx1.riderType("S", "30", "1", "0"),
				tx1.riderType("S", "61", "1", "1"), tx1.riderType("S", "5", "1", "1"),
				tx1.riderType("X", "30", "1", "1"), tx1.riderType("S", "30", "3", "1")}) {
			assertEquals(1, rejected.size());
			assertNull(rejected.elementAt(0));
		}
	}
}
