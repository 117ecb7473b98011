/*
 * Checks UnwCondition's underwriting limits: room, RP, VIP and SP-plus maxima by rule group, plan,
 * sum, age and date; accident and other rider sums; premium choices and age acceptance; effective
 * dates; which existing sums are added together; and a policy's status and debt by date. Expected
 * values are exact strings, so widths such as 0000 or 0005000000 must match.
 */
package insure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import manit.M;
import utility.cfile.Rtemp;

public class UnwConditionTest {
	@Test
	public void topUpPlusTablesTakeNoPlanCode() {
		// Under the TOP_UP54 group the plan code may be null, and the results match EJ's on
		// 25600801 below.
		assertEquals("25000", UnwCondition.maxRoomExpense(UnwCondition.TOP_UP54, null, "200000", "30", "25600801"));
		assertEquals("15000", UnwCondition.maxSPPlusSum(UnwCondition.TOP_UP54, false, null, "600000", "30", "25600801"));
	}

	@Test
	public void roomExpenseAndHealthLimits() {
		assertEquals("2500", UnwCondition.maxRoomExpense(UnwCondition.Q_UP54, "EJ", "200000", "5", "25600101"));
		assertEquals("7000", UnwCondition.maxRoomExpense(UnwCondition.Q_UP54, "EJ", "600000", "30", "25600101"));
		assertEquals("4000", UnwCondition.maxRoomExpense(UnwCondition.TOP_UP54, "EJ", "200000", "30", "25600101"));
		// TOP_UP54 lifts EJ's room limit from 4000 to 25000 only on 25600801, the date on which
		// checkTopupplus accepts EJ; GE12, which it rejects, stays at 4000.
		assertEquals("25000", UnwCondition.maxRoomExpense(UnwCondition.TOP_UP54, "EJ", "200000", "30", "25600801"));
		assertEquals("4000", UnwCondition.maxRoomExpense(UnwCondition.TOP_UP54, "GE12", "200000", "30", "25600801"));
		assertEquals("6500", UnwCondition.maxRoomExpense(UnwCondition.TMC_UP53, "EJ", "600000", "30", "25600101"));
		// BANC_MED gives a four-digit zero.
		assertEquals("0000", UnwCondition.maxRoomExpense(UnwCondition.BANC_MED, "EJ", "600000", "30", "25600101"));
		// Without a group argument EJ gets the same 7000 as under Q_UP54; the date-only overload
		// steps through 4000, 4500 and 7000 at 25480101, 25531001 and 25550101.
		assertEquals("7000", UnwCondition.maxRoomExpense("EJ", "600000", "30", "25600101"));
		assertEquals("7000", UnwCondition.maxRoomExpense("600000", "30", "25550101"));
		assertEquals("4500", UnwCondition.maxRoomExpense("600000", "30", "25531001"));
		assertEquals("4000", UnwCondition.maxRoomExpense("600000", "30", "25480101"));

		assertEquals("1000", UnwCondition.maxRpSum("000", true, "SN", "05", "200000", "0", "25600101", true));
		assertEquals("3500", UnwCondition.maxRpSum(UnwCondition.TMC_UP53, false, "EJ", "30", "600000", "0", "25600101", true));
		assertEquals("2500", UnwCondition.maxRpSum(null, false, "EJ", "30", "600000", "0", "25540101", true));
		// WP gives 1 on 25600101 and 2 on 25550101 with a sum of 2400000; TW1 gives 0.
		assertEquals("6", UnwCondition.maxVipSum("25600101", "EJ", "30", "1200000"));
		assertEquals("1", UnwCondition.maxVipSum("25600101", "WP", "30", "1200000"));
		assertEquals("2", UnwCondition.maxVipSum("25550101", "WP", "30", "2400000"));
		assertEquals("0", UnwCondition.maxVipSum("25600101", "TW1", "30", "1200000"));
		assertEquals("5000", UnwCondition.maxSPPlusSum(null, false, "EJ", "600000", "30", "25600101"));
		assertEquals("15000", UnwCondition.maxSPPlusSum(UnwCondition.TOP_UP54, false, "EJ", "600000", "30", "25600801"));
		assertEquals("6000", UnwCondition.maxSPPlusSum(null, false, "GE12", "600000", "30", "25600801"));
		// The limit changes between arguments 14 and 15.
		assertEquals("1000", UnwCondition.maxHB("14"));
		assertEquals("3000", UnwCondition.maxHB("15"));
		// With a last argument of 3 the outcome turns on the first argument, and a last argument
		// of 0 turns it off on that date. On earlier dates the sum decides: 600000 passes on
		// 25530101 but not on 25510101 or 25550101.
		assertTrue(UnwCondition.healthBookRequired("3", "4000000", "25600101", 3));
		assertFalse(UnwCondition.healthBookRequired("4", "4000000", "25600101", 3));
		assertFalse(UnwCondition.healthBookRequired("3", "4000000", "25600101", 0));
		assertTrue(UnwCondition.healthBookRequired("5", "700000", "25550101", 0));
		assertFalse(UnwCondition.healthBookRequired("5", "600000", "25550101", 0));
		assertTrue(UnwCondition.healthBookRequired("5", "600000", "25530101", 0));
		assertFalse(UnwCondition.healthBookRequired("5", "600000", "25510101", 0));
	}

	@Test
	public void accidentAndPaMaxima() {
		assertEquals("500000", UnwCondition.maxTotalAcc(true, false, 0, "25540101", "4"));
		assertEquals("10000000", UnwCondition.maxTotalAcc(true, true, 2, "25600101", "30"));
		assertEquals("8000000", UnwCondition.maxTotalAcc(false, true, 3, "25600101", "30"));
		assertEquals("4000000", UnwCondition.maxTotalAcc(false, true, 0, "25600101", "30"));
		// PG's result is ten digits wide, while the others are not padded.
		assertEquals("0005000000", UnwCondition.maxAcc1Sum(0, "25600101", "PG", "30", "1000000"));
		assertEquals("3000000", UnwCondition.maxAcc1Sum(0, "25600101", "EJ", "30", "1000000"));
		assertEquals("1000000", UnwCondition.maxAcc1Sum(0, "25600101", "EJ", "10", "1000000"));
		assertEquals("1000000", UnwCondition.maxAcc1Sum(0, "25600101", "TS1", "30", "100000"));
		// 1000000 and 500000 give their sum, 1500000, but 3000000 and 2000000 give 4000000, below
		// their sum of 5000000.
		assertEquals("4000000", UnwCondition.maxKjSum("3000000", "2000000"));
		assertEquals("1500000", UnwCondition.maxKjSum("1000000", "500000"));
		assertEquals("5700000", UnwCondition.maxDDSum());
		// TX1 is accepted at 30 and refused at 05 with the later birth date.
		assertTrue(UnwCondition.agePAOK("TX1", "30", "25300101", "25600101", "1"));
		assertFalse(UnwCondition.agePAOK("TX1", "05", "25550101", "25600101", "1"));
	}

	@Test
	public void otherRiderLimits() {
		assertEquals("500000", UnwCondition.maxJpSum("100000"));
		// A sum of 50000 allows no SR, while 150000 allows 5.
		assertEquals("0", UnwCondition.maxSrSum("50000"));
		assertEquals("5", UnwCondition.maxSrSum("150000"));
		assertEquals("10", UnwCondition.maxSrSum("TR ", "3000000", "0"));
		// A padded TR is accepted, and one baht over 3000000 switches the result to 999999999.
		assertEquals("999999999", UnwCondition.maxSrSum("TR", "3000001", "0"));
		// 1500000 gives 1000000, while 500000 passes through unchanged.
		assertEquals("1000000", UnwCondition.maxTr2Sum("1500000"));
		assertEquals("500000", UnwCondition.maxTr2Sum("500000"));
		assertEquals("00", UnwCondition.riderPurchaseAge(0, M.stou("อ01"), "25600101"));
		assertEquals("64", UnwCondition.riderPurchaseAge(1, M.stou("อ01"), "25600101"));
		// An unknown rider gives two zeros.
		assertArrayEquals(new String[] {"0", "0"}, UnwCondition.riderPurchaseAge("XYZ", "25600101"));
		// For LIFE, 250000 and 600000 pass while 260000 and 550000 fail, so the accepted step is
		// not the same at every size.
		assertTrue(UnwCondition.sumIncrementOK(RiderType.LIFE, "250000"));
		assertFalse(UnwCondition.sumIncrementOK(RiderType.LIFE, "260000"));
		assertFalse(UnwCondition.sumIncrementOK(RiderType.LIFE, "550000"));
		assertTrue(UnwCondition.sumIncrementOK(RiderType.LIFE, "600000"));
	}

	@Test
	public void acceptanceOfPlanSumPremiumAndAge() {
		// premiumOK must accept every premium that getPremiumChoice offers for ET in each listed
		// mode, so the two methods must agree.
		for (String mode : new String[] {"0", "1", "2", "4"})
			for (String premium : UnwCondition.getPremiumChoice("ET", mode))
				assertTrue(mode + " " + premium, UnwCondition.premiumOK("ET", mode, premium));
		assertEquals("2700", UnwCondition.getPremiumChoice("ET", "4")[0]);
		assertFalse(UnwCondition.premiumOK("ET", "4", "2800"));
		// Mode 9 rejects 10000.
		assertFalse(UnwCondition.premiumOK("ET", "9", "10000"));
		assertTrue(UnwCondition.premiumOK("10", "1", UnwCondition.getPremiumChoice("10", "1")[9]));
		assertFalse(UnwCondition.premiumOK("10", "1", "350"));
		// UWA accepts 12000 and rejects 11900.
		assertTrue(UnwCondition.premiumOK("UWA", "1", "12000"));
		assertFalse(UnwCondition.premiumOK("UWA", "1", "11900"));

		assertTrue(UnwCondition.insuredAgeOK("EJ", "30", "25300101", "25600101"));
		assertFalse(UnwCondition.insuredAgeOK("EJ", "71", "24890101", "25600101"));
		// An EJ newborn checked on 25600215 passes when born on 25600101 but not when born on
		// 25600201; for SN the result changes between 25600401 and 25600402.
		assertTrue(UnwCondition.insuredAgeOK("EJ", "0", "25600101", "25600215"));
		assertFalse(UnwCondition.insuredAgeOK("EJ", "0", "25600201", "25600215"));
		assertTrue(UnwCondition.insuredAgeOK("SN", "0", "25600101", "25600401"));
		assertFalse(UnwCondition.insuredAgeOK("SN", "0", "25600101", "25600402"));
		// TE01's maximum purchase age of 55 agrees with the age checks below, where 50 passes and
		// 60 fails.
		assertEquals("55", UnwCondition.maxLifePurchaseAge("TE01", "25600101", "1"));
		assertEquals("65", UnwCondition.maxLifePurchaseAge("EJ", "25460301", "1"));
		assertTrue(UnwCondition.insuredAgeOK("TE01", "50", "25100101", "25600101"));
		assertFalse(UnwCondition.insuredAgeOK("TE01", "60", "25000101", "25600101"));
		assertEquals("0015", UnwCondition.minChildDay("GDT"));
		assertEquals("0100", UnwCondition.minChildDay("EJ"));

		// Second arguments 101, 201 and 301 give 500000, 200000 and 100000, and 001 gives
		// 999999999.
		assertEquals("500000", UnwCondition.maxSoldierSum("05", "101", "0", "25600101"));
		assertEquals("200000", UnwCondition.maxSoldierSum("01", "201", "0", "25600101"));
		assertEquals("100000", UnwCondition.maxSoldierSum("05", "301", "0", "25600101"));
		assertEquals("999999999", UnwCondition.maxSoldierSum("05", "001", "0", "25600101"));
		assertEquals("2000000", UnwCondition.maxBranchSum("50"));
		assertEquals("1000000", UnwCondition.maxBranchSum("53"));
		assertEquals("1000000", UnwCondition.maxBranchSum("53", "25570901"));

		// P12 becomes A12, 7 becomes B01, 900 stays unchanged, and 8 has no prefix, so it gives
		// null.
		assertEquals("A12", UnwCondition.indAppPrefix("P12"));
		assertEquals("B01", UnwCondition.indAppPrefix("7"));
		assertEquals("900", UnwCondition.indAppPrefix("900"));
		assertNull(UnwCondition.indAppPrefix("8"));

		assertTrue(UnwCondition.checkTopupplus("25600801", "EJ", UnwCondition.TOP_UP54));
		assertFalse(UnwCondition.checkTopupplus("25600801", "GE12", UnwCondition.TOP_UP54));
		assertFalse(UnwCondition.checkTopupplus("25600801", "BD05", UnwCondition.TOP_UP54));
		assertFalse(UnwCondition.checkTopupplus("25600801", "DA", UnwCondition.TOP_UP54));
		assertFalse(UnwCondition.checkTopupplus("25600101", "EJ", UnwCondition.TOP_UP54));

		// When the fifth date is zero-filled the result is the third date; when the fifth date is
		// real, 25600120, that date is returned instead.
		assertEquals("25600110", UnwCondition.getEffectiveDate("EJ", "25600105", "25600110", "25600103", "00000000", "25600101"));
		assertEquals("25600120", UnwCondition.getEffectiveDate("EJ", "25600105", "25600110", "25600103", "25600120", "25600101"));
		// For ZR2 the two-argument overload moves 25510101 to 25510530.
		assertEquals("25510530", UnwCondition.getEffectiveDate("ZR2", "25510101"));
	}

	@Test
	public void addingUpExistingSums() {
		assertTrue(UnwCondition.addToLifeSum("EJ"));
		assertFalse(UnwCondition.addToLifeSum("TW1"));
		assertTrue(UnwCondition.addToInsuredSum("ML23", "ML21"));
		assertFalse(UnwCondition.addToInsuredSum("ML23", "EJ"));
		assertFalse(UnwCondition.addToInsuredSum("EJ", "BEV"));
		// With A, WX01 splits 200000 into 200000 and 100000; with C, EJ gives zeros.
		assertArrayEquals(new String[] {"200000", "100000"}, UnwCondition.upsum("A", "WX01", "200000"));
		assertArrayEquals(new String[] {"0", "0"}, UnwCondition.upsum("C", "EJ", "200000"));
		assertTrue(UnwCondition.includeToMed("25530101", "25000101", "EJ", "100000", "A"));
		// On 25600101 a date of 25580102 is still included but 25580101, one day earlier, is not;
		// at 600000, PG is included where EJ is not.
		assertTrue(UnwCondition.includeToMed("25600101", "25580102", "EJ", "100000", "A"));
		assertFalse(UnwCondition.includeToMed("25600101", "25580101", "EJ", "100000", "A"));
		assertTrue(UnwCondition.includeToMed("25560101", "25500101", "PG", "600000", "A"));
		assertFalse(UnwCondition.includeToMed("25560101", "25500101", "EJ", "600000", "A"));
	}

	/**
	 * Builds a policy record with fixed field widths: plan 4, status 1, dates 8, pay period 6. The
	 * second status and its date stay unset.
	 */
	static Rtemp policy(String plan, String status1, String statusDate1, String dueDate, String payPeriod,
			String effectiveDate) {
		Rtemp r = new Rtemp(new String[] {"planCode", "policyStatus1", "policyStatusDate1", "policyStatus2",
			"policyStatusDate2", "dueDate", "payPeriod", "effectiveDate"}, new int[] {4, 1, 8, 1, 8, 8, 6, 8});
		r.set("planCode", plan);
		r.set("policyStatus1", status1);
		r.set("policyStatusDate1", statusDate1);
		r.set("dueDate", dueDate);
		r.set("payPeriod", payPeriod);
		r.set("effectiveDate", effectiveDate);
		return r;
	}

	@Test
	public void policyStatusAndDebt() {
		// For lapse status L the due date may lie at most two years back: 25571101 passes on
		// 25591101 and 25571031 fails. For plan 10 the records carry a six-character pay period in
		// place of a due date; 255801 passes and 255709 fails.
		assertTrue(UnwCondition.validStatus(policy("EJ", "L", "", "25580101", "", ""), "25591101"));
		assertFalse(UnwCondition.validStatus(policy("EJ", "L", "", "25571001", "", ""), "25591101"));
		assertTrue(UnwCondition.validStatus(policy("EJ", "L", "", "25571101", "", ""), "25591101"));
		assertFalse(UnwCondition.validStatus(policy("EJ", "L", "", "25571031", "", ""), "25591101"));
		assertTrue(UnwCondition.validStatus(policy("10", "L", "", "", "255801", ""), "25591101"));
		assertFalse(UnwCondition.validStatus(policy("10", "L", "", "", "255709", ""), "25591101"));
		// Status X passes with a status date, and status P fails with a due date one month back.
		assertTrue(UnwCondition.validStatus(policy("EJ", "X", "25590411", "", "", ""), "25591101"));
		assertFalse(UnwCondition.validStatus(policy("EJ", "P", "", "25591001", "", ""), "25591101"));

		// For L, debt holds through exactly three years after the effective date, and for J
		// through one year after the due date. After the # status date of 25591130 it holds
		// through 25600228 but not 25600301, and it does not hold for A here. idebtCondition, with
		// pay period 255802, ends between 25590301 and 25590302.
		assertTrue(UnwCondition.debtCondition(policy("EJ", "L", "", "", "", "25560101"), "25590101"));
		assertFalse(UnwCondition.debtCondition(policy("EJ", "L", "", "", "", "25560101"), "25590102"));
		assertTrue(UnwCondition.debtCondition(policy("EJ", "J", "", "25580315", "", ""), "25590315"));
		assertTrue(UnwCondition.debtCondition(policy("EJ", "#", "25591130", "", "", ""), "25600228"));
		assertFalse(UnwCondition.debtCondition(policy("EJ", "#", "25591130", "", "", ""), "25600301"));
		assertFalse(UnwCondition.debtCondition(policy("EJ", "A", "", "", "", "25560101"), "25560102"));
		assertTrue(UnwCondition.idebtCondition(policy("10", "J", "", "", "255802", ""), "25590301"));
		assertFalse(UnwCondition.idebtCondition(policy("10", "J", "", "", "255802", ""), "25590302"));
	}
}
