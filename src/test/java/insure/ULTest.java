/*
 * Checks UL's figures: the minimum sum, premium layers by year, charges by policy year, the
 * account split, policy age from dates, daily interest, and TOM mortality rows.
 */
package insure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ULTest {
	@Test
	public void minimumSumIsEightTimesTheYearlyPremiumRaisedToTenThousands() {
		assertEquals("100000", UL.minSA("UWA", "0", "30", "1000"));
		assertEquals("110000", UL.minSA("UWA", "1", "30", "13000"));
		assertEquals("250000", UL.minSA("UWA", "1", "50", "50000"));
		assertEquals("12000", UL.minSA("UZA", "0", "30", "1000"));
		// A zero premium gives a zero minimum sum.
		assertEquals("0", UL.minSA("UWA", "0", "30", "0"));
	}

	@Test
	public void premiumYearSplitsIntoLayers() {
		String[] premiums = {"300", "100", "300"};
		// premiumYear empties its input. The rows match taking 100 off all three years, then 200
		// off the two years left, and every entry ends as 0.
		String[][] layers = UL.premiumYear(premiums);
		assertEquals(2, layers.length);
		assertArrayEquals(new String[] {"03", "000000100"}, layers[0]);
		assertArrayEquals(new String[] {"02", "000000200"}, layers[1]);
		assertArrayEquals(new String[] {"0", "0", "0"}, premiums);
	}

	@Test
	public void chargesByPolicyYear() {
		assertEquals("04000", UL.withdrawalCharge("", "UWA", "3", UL.REGULAR));
		assertEquals("00000", UL.withdrawalCharge("", "UWA", "8", UL.REGULAR));
		assertEquals("00300", UL.withdrawalCharge("", "UZA", "1.5", UL.REGULAR));
		assertEquals("00200", UL.withdrawalCharge("", "UWA", "2.5", UL.TOP_UP));
		assertEquals("06000", UL.premiumCharge("", "UWA", "1", UL.REGULAR));
		assertEquals("00200", UL.premiumCharge("", "UWA", "9", UL.REGULAR));
		assertEquals("00400", UL.premiumCharge("", "UWA", "1", UL.TOP_UP));
		assertEquals("00800", UL.mortalityCharge("", "UWA", "0"));
		assertEquals("01000", UL.mortalityCharge("", "UWA", "1"));
		// A premium of 1000 splits into 600 and 400, which add back to 1000.
		assertArrayEquals(new String[] {"600.0000", "400.0000", "60.00"},
			UL.calULPHAccount("1000", "", "UWA", "0101", "R"));
	}

	@Test
	public void datesAndInterest() {
		assertEquals("001023", UL.calyymmddPolage("25460215", "25470110"));
		// The dates are Buddhist-era years: 2547 is 2004, a leap year, and 2546 is not.
		assertEquals(29, UL.daysInMonth("25470215"));
		assertEquals(28, UL.daysInMonth("25460215"));
		// 98.22 equals one day's interest on 1,000,000 at 3.65% a year compounded daily,
		// (1.0365^(1/365) - 1) × 1,000,000; the check allows a difference of 0.01.
		assertEquals(98.22, Double.parseDouble(UL.calIntInvestment("3.65", "1000000")), 0.01);
	}

	@Test
	public void tomReadsTheMortalityRowOfTheAge() {
		assertEquals("1.05", TOM.getTOM("UWA", "0", "00", "M"));
		assertEquals("1.03", TOM.getTOM("UWA", "0", "00", "F"));
		assertEquals("1000.00", TOM.getTOM("UWA", "0", "99", "F"));
		// Age 100 lies past the table and gives 0.00.
		assertEquals("0.00", TOM.getTOM("UWA", "0", "100", "M"));
	}
}
