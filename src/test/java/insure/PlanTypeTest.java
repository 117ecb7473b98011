/*
 * Checks PlanType's static rules keyed by plan code: plan kinds and groups, package choices, names
 * and rider rows, fixed rider sums, tax deduction, commission adjustment, and interest, mortgage
 * and pension figures. Expected values are compared as exact strings, so padding and decimal
 * places matter.
 */
package insure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JComboBox;

import org.junit.Test;

import manit.M;

public class PlanTypeTest {
	@Test
	public void planKindAndGroups() {
		// Each kind is a single character; UA01 falls into kind O.
		assertEquals('I', PlanType.planType("10"));
		assertEquals('P', PlanType.planType("TX1"));
		assertEquals('W', PlanType.planType("90"));
		assertEquals('U', PlanType.planType("UWA"));
		assertEquals('M', PlanType.planType("PL04"));
		assertEquals('O', PlanType.planType("UA01"));
		assertTrue(PlanType.isDMPlan("DA"));
		assertTrue(PlanType.isBankMRTA(" ML23 "));
		// A null code gives false rather than an exception.
		assertFalse(PlanType.isIndustrialPlan(null));
		assertTrue(PlanType.isSinglePremiumPlan("LE15"));
	}

	@Test
	public void packageChoicesAndNames() {
		assertArrayEquals(new String[] {"1", "2", "3"}, PlanType.getPackageChoice("TW1", "30", "1", "25600101"));
		// Changing the third argument to 3 for TW1, or asking TM with 05, gives null rather than
		// an empty array.
		assertNull(PlanType.getPackageChoice("TW1", "30", "3", "25600101"));
		assertNull(PlanType.getPackageChoice("TM", "05", "1", "25600101"));
		assertEquals("\u0e0a\u0e35\u0e27\u0e34\u0e15 80,000", PlanType.getPackageDesc("TW1", "2"));
		assertEquals("Silver", PlanType.getPackageDesc("EJ", "S"));
		// getPackageName and getPackageCode undo each other for S, and an unknown name passes
		// through unchanged.
		assertEquals("S", PlanType.getPackageCode(PlanType.getPackageName("S")));
		assertEquals("X", PlanType.getPackageName("X"));
		assertTrue(PlanType.isPackagePlan("TW1"));

		JComboBox box = new JComboBox();
		box.addItem("old");
		// setComboPackage clears the box first: the old item goes, a blank item comes first, then
		// one "code : name" item per choice. EJ has no packages and keeps only the blank.
		PlanType.setComboPackage(box, "TW1", "30", "1", "25600101");
		assertEquals(4, box.getItemCount());
		assertEquals("", box.getItemAt(0));
		assertEquals("1 : " + M.stou("แผน ") + "1", box.getItemAt(1));
		PlanType.setComboPackage(box, "EJ", "30", "1");
		assertEquals(1, box.getItemCount());
	}

	@Test
	public void packageRidersAreKnownRiderCodes() {
		// Each row is {rider code, sum}. The codes are the trimmed first entries of RiderType's
		// arrays, and RiderSpec must recognize them.
		String[][] rows = PlanType.getPackageRider("TR", "1");
		assertArrayEquals(new String[] {RiderType.LIFE, "10000"}, rows[0]);
		assertArrayEquals(new String[] {RiderType.RP[0].trim(), "1000"}, rows[1]);
		assertArrayEquals(new String[] {RiderType.SR[0].trim(), "3"}, rows[2]);
		assertTrue(RiderType.isLife(rows[0][0]) && RiderType.isRp(rows[1][0]));
		assertTrue(RiderSpec.isRiderType(rows[1][0]) && RiderSpec.isRiderType(rows[2][0]));
		assertArrayEquals(new String[] {M.stou("พ12"), "0"}, PlanType.getPackageRider("TP", "2")[2]);
		// An unknown package still returns the array but leaves row 1 null; a plan without
		// packages gives null outright.
		assertNull(PlanType.getPackageRider("TR", "A")[1]);
		assertNull(PlanType.getPackageRider("EJ", "1"));

		assertArrayEquals(new String[][] {{M.stou("อพ"), "2000000"}}, PlanType.getFixRiderSum("NE", "100000"));
		assertArrayEquals(new String[][] {{"D06", "50000"}}, PlanType.getFixRiderSum("YE", "50000"));
		// GE03 counts as a fixed-sum plan yet has no row for 200000, so it gives null.
		assertNull(PlanType.getFixRiderSum("GE03", "200000"));
		assertTrue(PlanType.isFixRiderSum("GE03"));
	}

	@Test
	public void taxCommissionAndPerformance() {
		// For EK the answer changes between ages 30 and 45 on the same date, and age 30 passes on
		// an earlier date.
		assertFalse(PlanType.isTaxDeductible("EK", "M", "30", "25600101"));
		assertTrue(PlanType.isTaxDeductible("EK", "M", "45", "25600101"));
		assertTrue(PlanType.isTaxDeductible("EK", "M", "30", "25511231"));
		assertFalse(PlanType.isTaxDeductible("TW1", "M", "30", "25511231"));
		assertTrue(PlanType.isTaxDeductible("DE2", "M", "30", "25600101"));

		// For WX10 in year 01 the rate steps from 03000 to 03500 at a sum of exactly 500000; year
		// 02 gives 01500 and DG2 gives 00000.
		assertEquals("03500", PlanType.planAdjustCommission("01", "30", "25600101", "500000", "WX10"));
		assertEquals("03000", PlanType.planAdjustCommission("01", "30", "25600101", "499999", "WX10"));
		assertEquals("01500", PlanType.planAdjustCommission("02", "30", "25600101", "500000", "WX10"));
		assertEquals("00000", PlanType.planAdjustCommission("01", "30", "25600101", "500000", "DG2"));

		assertEquals("10", PlanType.calculatePerformance("ZT"));
		assertEquals("100", PlanType.calculatePerformance("ML23"));
	}

	@Test
	public void bankLeasingAndPensionRules() {
		assertArrayEquals(new String[] {"0.000000", "8.000000"}, PlanType.checkInterestRate("LE15", "2"));
		assertArrayEquals(new String[] {"1.100000", "9.500000"}, PlanType.checkInterestRate("LE06", "2"));
		assertArrayEquals(new String[] {"0.000000", "5.600000"}, PlanType.checkInterestRate("LE13", "1"));
		assertArrayEquals(new String[] {"0", "0"}, PlanType.checkInterestRate("EJ", "2"));
		assertEquals("LE19", PlanType.getADDPlan("LE15"));
		assertEquals("LE24", PlanType.getADDPlan("LE05"));
		assertNull(PlanType.getADDPlan("LE24"));
		assertArrayEquals(new String[] {"0.750000", "3.600000"}, PlanType.checkInterestRate("LE01"));
		// LE03's lower bound has seven decimals, and the exact string compare requires all of
		// them.
		assertArrayEquals(new String[] {"0.0000000", "10.000000"}, PlanType.checkInterestRate("LE03"));
		assertArrayEquals(new String[] {"0", "0"}, PlanType.checkInterestRate("LE02"));
		assertNull(PlanType.getADDPlan("LE01"));
		assertEquals("0800", PlanType.mortgageInterest("BD05"));
		assertEquals("1000", PlanType.mortgageInterest("TR10"));
		// Plans without a figure get a zero-filled default of the expected width.
		assertEquals("0000", PlanType.mortgageInterest("EJ"));
		assertEquals("60", PlanType.getPensionAge("AK01"));
		assertEquals("00", PlanType.getPensionAge("EJ"));
		assertEquals("150", PlanType.getPensionRate("AP55"));
		assertEquals("1.26", PlanType.getMonthlyPensionFactor("AQ60"));
		assertEquals("1.00", PlanType.getMonthlyPensionFactor("AG05"));
	}
}
