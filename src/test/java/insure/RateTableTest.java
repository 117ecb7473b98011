/*
 * Prices plans and riders from the rate files in the default data folder, checks the edges of each
 * table and shows what happens when the folder is absent. Plans and riders are cached, and a plan
 * reads its tables when it is built. So every test starts and ends with empty caches and no
 * insure.data override.
 */
package insure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import manit.M;

/** Plans and riders priced from the rate tables of the shipped data/ folder. */
public class RateTableTest {
	/**
	 * Running this both before and after each test stops a plan cached against the absent folder,
	 * or the property itself, from leaking into the next test class.
	 */
	@Before
	@After
	public void freshCaches() {
		System.clearProperty("insure.data");
		PlanSpec.resetPlan();
		RiderSpec.plans.removeAllElements();
	}

	@Test
	public void clampLookupPricesAgesOutsideTheTableAtItsEnds() {
		TLPlan ej = PlanSpec.getPlan("EJ");
		assertEquals("000010246", ej.premium("M", "30", "10", "000200000"));
		// Ages 10 and 65 get premiums of their own, but age 35, which lies inside that span, has
		// none and gives null; term 20 gives null too.
		assertEquals("000009960", ej.premium("M", "10", "10", "000200000"));
		assertEquals("000010802", ej.premium("M", "65", "10", "000200000"));
		assertNull(ej.premium("M", "35", "10", "000200000"));
		assertNull(ej.premium("M", "30", "20", "000200000"));
		assertEquals(M.stou("แบบประกัน EJ:  ไม่พบเบี้ยประกัน"), ej.lastError());
		assertEquals("000000150", PlanSpec.getPlan("CE1").premium("M", "30", "05", "30000"));
	}

	@Test
	public void plansReadingAnotherPlansRows() {
		assertEquals("000003100", PlanSpec.getPlan("DG").premium("M", "30", "20", "000100000"));
		assertEquals("000007500", PlanSpec.getPlan("TS1").premium("M", "30", "10", "000300000"));
		assertEquals("000007950", PlanSpec.getPlan("TU1").premium("M", "50", "10", "000300000"));
	}

	@Test
	public void tenthsAndPackageTables() {
		// With mpmrate.txt's rate in tenths per 10000 of sum, 125 baht on 100000 is 10 units of
		// sum times a rate of 125 tenths.
		assertEquals("000000125", PlanSpec.getPlan("BL04").premium("M", "30", "01", "100000"));
		assertEquals("000000110", PlanSpec.getPlan("BL04").premium("M", "15", "01", "100000"));
		TLPlan dg5 = PlanSpec.getPlan("DG5");
		assertEquals("1250", dg5.premium("M", "35", "1", dg5.sum("M", "35", "1")));
		// A package sum missing from the table gives an unpadded 0, not null, while a mode that
		// TE03 lacks gives null.
		assertEquals("0", dg5.premium("M", "35", "1", "000200000"));
		TLPlan te03 = PlanSpec.getPlan("TE03");
		assertEquals("1400", te03.premium("M", "35", "1", "000100000"));
		assertEquals("0", te03.premium("M", "36", "1", "000100000"));
		assertNull(te03.premium("M", "35", "2", "000100000"));
	}

	@Test
	public void discountComesOffFromFiveHundredThousand() {
		TLPlan en23 = PlanSpec.getPlan("EN23");
		assertEquals("000003800", en23.premium("M", "30", "1", "000400000"));
		assertEquals("000004650", en23.premium("M", "30", "1", "000500000"));
		assertEquals("000009200", en23.premium("M", "30", "1", "001000000"));
		assertEquals("000001425", PlanSpec.getPlan("GE12").premium("M", "30", "05", "500000"));
		TLPlan wx01 = PlanSpec.getPlan("WX01");
		assertEquals("000000575", wx01.premium("M", "30", "1", "500000"));
		// Traced through Insure.planDiscount, the key is WX01, then term 2, then 000500000; no
		// band starts with WX012, so the result is 0.00.
		assertEquals("0.00", Insure.planDiscount(null, "500000", "WX01", "2"));
		// For EN23 at 400000 the key is EN23000400000, and no EN23 band begins at or below it, so
		// the premium at that sum carries no discount.
		assertEquals("0.00", Insure.planDiscount(null, "400000", "EN23"));
	}

	@Test
	public void ridersPricedFromTables() {
		// A failed lookup on the empty cache leaves nothing behind in it.
		RiderSpec.plans.removeAllElements();
		assertNull(RiderSpec.riderType(null));
		assertEquals("000000312", RiderSpec.riderType("D02").riderPrem("30", "1", "1", "M", "250000", "O"));
		// Changing the second argument to 12 gives nine zeros rather than null.
		assertEquals("000000000", RiderSpec.riderType("D02").riderPrem("30", "12", "1", "M", "250000", "O"));
		RiderPlan g02 = RiderSpec.riderType("G02");
		// RspRate takes the new table from CHANGE_RATE_DATE onward (1200) and the old table a day
		// earlier (1100); age 31 has no row and prices at zero.
		assertEquals("000001200", g02.riderPrem("30", "M", "10", "1", "A", RspRate.CHANGE_RATE_DATE));
		assertEquals("000001100", g02.riderPrem("30", "M", "10", "1", "A", "25571231"));
		assertEquals("000000000", g02.riderPrem("31", "M", "10", "1", "A", "25580101"));
		RiderPlan g06 = RiderSpec.riderType("G06");
		assertEquals("000001500", g06.riderPrem("30", "01", "M", "1", "EJ", "25580101"));
		assertEquals("000001400", g06.riderPrem("30", "01", "M", "1", "EJ", "25570901"));
		assertEquals("000002500", RiderSpec.riderType("J00").riderPrem("3", "01", "M", "1", "EJ", "25610101"));
		RiderPlan rpg = RiderSpec.riderType(M.stou("รพG"));
		assertEquals("000000100", rpg.riderPrem("30", "10", "1", "1", "4000", ""));
		assertNull(rpg.lastError());
		assertEquals("000000353", RiderSpec.riderType("A03").riderPrem("", "30", "2", "2", "15000", "1"));
		assertEquals("000005200", RiderSpec.riderType(M.stou("คบ2")).riderPrem("37", "14", "", "M", "100000", "25540101"));
		assertNull(RiderSpec.riderType("ZZZ"));
	}

	@Test
	public void riderKb2ZeroCellIsZeroPremium() {
		RiderPlan kb2 = RiderSpec.riderType(M.stou("คบ2"));
		// A zero cell in the table yields a zero premium on either date, while age 37 on the same
		// date prices normally.
		assertEquals("000000000", kb2.riderPrem("48", "15", "", "M", "100000", "25500101"));
		assertEquals("000000000", kb2.riderPrem("48", "20", "", "M", "100000", "25600101"));
		assertEquals("000008100", kb2.riderPrem("37", "20", "", "M", "100000", "25600101"));
	}

	@Test
	public void riderRulesAndFirstYearCommission() {
		RiderPlan g06 = RiderSpec.riderType("G06");
		// From 25580101 the first-year rate drops to 00000 for policy numbers 0990000000001 and
		// 0015700000001 but not for 0010000000009; an earlier date, or year 02, passes the given
		// rate through.
		assertEquals("00000", g06.commissionRate("01", "25580101", "01000", "0990000000001"));
		assertEquals("00000", g06.commissionRate("01", "25580101", "01000", "0015700000001"));
		assertEquals("01000", g06.commissionRate("01", "25580101", "01000", "0010000000009"));
		assertEquals("01000", g06.commissionRate("01", "25561231", "01000", "0990000000001"));
		assertEquals("00500", g06.commissionRate("02", "25580101", "00500", "0990000000001"));
		RiderPlan d02 = RiderSpec.riderType("D02");
		assertTrue(d02.validRider("25540801", "O"));
		assertFalse(d02.validRider("25540731", "O"));
		// The rejection message gives the start date as dd/mm/yyyy.
		assertTrue(d02.lastError().contains("01/08/2554"));
		assertEquals("001000000", d02.maxSum("O"));
		assertEquals("000100000", RiderSpec.riderType("A03").maxSum("1000000"));
		assertTrue(RiderSpec.riderType(M.stou("รพG")).ageRange("25", "6"));
		assertFalse(RiderSpec.riderType(M.stou("รพG")).ageRange("25", "5"));
	}

	@Test
	public void missingRateFolderGivesNoPremiumAndSaysWhy() {
		// RateFile resolves every table under this property, so each open fails and each Rate
		// class keeps the path in err.
		System.setProperty("insure.data", "no-such-folder");
		TLPlan ej = PlanSpec.getPlan("EJ");
		assertNotNull(ej);
		assertTrue(ej.lastError(), ej.lastError().contains("pmrate.txt"));
		assertNull(ej.premium("M", "30", "10", "000200000"));
		RiderPlan g02 = RiderSpec.riderType("G02");
		assertTrue(g02.lastError(), g02.lastError().contains("sprate.txt"));
		// The plan gives null while the rider gives zeros. Each error names the first table that
		// could not be read: pmrate.txt for the plan, and sprate.txt for the rider because RspRate
		// keeps the new table's error ahead of the old one's.
		assertEquals("000000000", g02.riderPrem("30", "M", "10", "1", "A", "25580101"));
	}

	@Test
	public void everyPlanAndRiderClassLoads() {
		int plans = 0;
		for (char kind : "IUMLO".toCharArray())
			for (String code : PlanSpec.planCodes(kind))
				if (PlanSpec.getPlan(code) != null) plans++;
		// Codes without a class add nothing to the count; of the 229 rider codes, 33 load.
		assertEquals(142, plans);
		int riders = 0;
		for (String code : RiderSpec.riderGroup)
			if (RiderSpec.riderType(code) != null) riders++;
		assertEquals(33, riders);
	}
}
