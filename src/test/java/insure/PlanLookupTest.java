/*
 * Checks how PlanSpec looks up plan classes by code and lists the plan codes of each kind.
 */
package insure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class PlanLookupTest {
	@Test
	public void getPlanLoadsTheClassOfTheCodeAndCachesIt() {
		TLPlan tw1 = PlanSpec.getPlan("TW1");
		assertEquals("TW1 ", tw1.code());
		assertEquals("18", tw1.minAge());
		assertEquals("55", tw1.maxAge("O"));
		assertEquals("000060000", tw1.minSum());
		assertEquals("000100000", tw1.maxSum("O"));
		assertEquals("0000060000", tw1.AmtOfCoverage("000060000"));
		// Surrounding spaces are trimmed and the cached instance comes back, while code() itself
		// keeps its four-character pad.
		assertSame(tw1, PlanSpec.getPlan(" TW1 "));
		assertNull(PlanSpec.getPlan("10"));
	}

	@Test
	public void planCodesByKind() {
		assertArrayEquals(new String[] {"UEA", "UWA", "UZA"}, PlanSpec.planCodes('U'));
		assertEquals(2, PlanSpec.planCodes('L').length);
		// An unknown kind returns the very same array as kind O.
		assertSame(PlanSpec.planCodes('x'), PlanSpec.planCodes('O'));
	}
}
