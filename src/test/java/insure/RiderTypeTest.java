/*
 * Checks how RiderType groups rider codes, the names it takes from RiderName, room expenses,
 * display orders, and its commission and AME helpers.
 */
package insure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import manit.M;

public class RiderTypeTest {
	@Test
	public void riderGroups() {
		assertTrue(RiderType.isLife(RiderName.abLife));
		assertTrue(RiderType.isAcc1(M.stou("อ01")));
		assertTrue(RiderType.isRp(M.stou("รพ")));
		// Adding G to the code takes it out of the RP group.
		assertFalse(RiderType.isRp(M.stou("รพG")));
		assertTrue(RiderType.isKb(M.stou("คบ2")));
	}

	@Test
	public void namesComeFromRiderName() {
		// The padded "DD " and the bare "DD" reach the same name, and an unknown code comes back
		// as its own name.
		assertEquals(RiderName.fDD, RiderType.getFullName("DD "));
		assertEquals(RiderName.fKB, RiderType.getFullName(M.stou("คบ2")));
		assertEquals(RiderName.TLFkb, RiderType.getTLFullName(M.stou("คบ2")));
		assertEquals(RiderName.fDD, RiderType.getTLFullName("DD"));
		assertEquals("XYZ", RiderType.getFullName("XYZ"));
		assertEquals(RiderName.rAcc1, RiderType.getShortName(M.stou("อ01")));
	}

	@Test
	public void roomExpenseOfRoomRiders() {
		assertEquals("300", RiderType.getRoomExpense(M.stou("ส03")));
		assertEquals("1200", RiderType.getRoomExpense("S12"));
		assertEquals("10000", RiderType.getRoomExpense("S1K"));
		assertEquals("4000", RiderType.getRoomExpense(M.stou("วพ2")));
		assertEquals("1000", RiderType.getRoomExpense(M.stou("ว01")));
		// A code that is not a room rider gives 0.
		assertEquals("0", RiderType.getRoomExpense("XYZ"));
	}

	@Test
	public void riderOrders() {
		Vector order = RiderType.getRiderOrder();
		assertEquals(RiderType.ACC0[0], order.elementAt(0));
		Vector memo = RiderType.orderForUnderwrite();
		assertEquals(RiderType.TP[0], memo.elementAt(0));
		assertTrue(memo.contains(RiderType.RP[0]));
	}

	@Test
	public void riderCommissionThroughTheRiderSpec() {
		// These give the same results as G06.commissionRate in RateTableTest, because the call
		// goes through the rider class that RiderSpec loads.
		assertEquals("01000", RiderType.riderAdjustCommission("01", "25580101", "01000", "0010000000009", "30", "G06"));
		assertEquals("00000", RiderType.riderAdjustCommission("01", "25580101", "01000", "0990000000001", "30", "G06"));
		assertEquals("00500", RiderType.riderAdjustCommission("02", "25580101", "00500", "0990000000001", "30", "G06"));
		// Only LE15 has an amount here; LE05 and LE02 give 0.
		assertEquals("5000", RiderType.AMEAmount("LE15"));
		assertEquals("0", RiderType.AMEAmount("LE05"));
		assertEquals("0", RiderType.AMEAmount("LE02"));
	}
}
