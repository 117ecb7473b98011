/*
 * Supplies the fixed parameters of plan FE25 through the TLPlan methods and computes its premium
 * from a rate table. Each instance takes its own record from RpmRate.getFile() at construction,
 * and close() releases it. premium builds a lookup key from the plan code and the male, term and
 * age arguments. When the age has no row, premium moves it to the first or last age stored for
 * that male and term, then scales the stored rate by the sum. Failing checks store a message in
 * err and return false or null, so a caller reads lastError() after such a result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFE25 implements TLPlan {
	/**
	 * Commission values indexed by policy year, 0 through 6; commissionRate maps every year from 6
	 * upward onto the last entry.
	 */
	private static final int[]
			comms = {0, 3500, 1400, 1000, 300, 300, 300};
	/**
	 * Starts as RpmRate.err at construction and is overwritten by each failing check; a passing
	 * check leaves it unchanged, so it can still hold an earlier message.
	 */
	private String err;
	/**
	 * Per-instance record that premium positions and reads; it stays open until close() is called.
	 */
	private Mrecord file = RpmRate.getFile();
	/**
	 * Static and shared by every instance; riderType() returns this array itself, not a copy.
	 */
	private static final String[] typeOfRider = {
			M.stou("\u0e2d" + "01"), M.stou("\u0e06" + "\u0e08" + "1")
			, M.stou("\u0e2d" + "02"), M.stou("\u0e06" + "\u0e08" + "2")
			, M.stou("\u0e2d" + "03"), M.stou("\u0e17" + "\u0e1e" + " ")
			, M.stou("\u0e1e" + "09"), M.stou("\u0e1e" + "12")
			, M.stou("\u0e1e" + "17"), M.stou("\u0e1e" + "22"), M.stou("\u0e1e" + "28")
			, M.stou("\u0e1e" + "35"), M.stou("\u0e1e" + "45")
			, M.stou("S" + "10"), M.stou("S" + "15"), M.stou("S" + "20")
			, M.stou("S" + "25"), M.stou("S" + "30"), M.stou("S" + "40")
			, M.stou("S" + "50"), M.stou("S" + "60"), M.stou("S" + "80"), M.stou("S" + "1K")
			, M.stou("\u0e27" + "\u0e1e" + "3"), M.stou("\u0e27" + "\u0e1e" + "4")
			, M.stou("\u0e27" + "\u0e1e" + "5"), M.stou("\u0e27" + "\u0e1e" + "6")
			, M.stou("\u0e27" + "\u0e1e" + "7"), M.stou("\u0e27" + "\u0e1e" + "8")
			, ("V" + "01"), ("V" + "02"), ("V" + "03"), M.stou("\u0e23" + "\u0e1e" + " ")
			, M.stou("\u0e2a" + "\u0e231")
			, M.stou("\u0e09" + "\u0e1e" + "2"), M.stou("\u0e09" + "\u0e1e" + "3")
			, M.stou("\u0e17" + "\u0e232"), M.stou("\u0e17" + "\u0e233")
			, M.stou("\u0e1711"), M.stou("\u0e1744")
			, ("D" + "01"), ("D" + "02")
			, M.stou("\u0e04" + "\u0e1a" + "2")
			, "G" + "02", "G" + "04", "G" + "06", "G" + "08"
			, "G" + "10", "H" + "10", "H" + "15", "H" + "20", "H" + "25", "H" + "30"
			, "H" + "40", "H" + "50", "H" + "60", "H" + "80", "H" + "1K"
			, "A" + "03", M.stou("\u0e23" + "\u0e1e" + "G")
			, M.stou("\u0e2a" + "\u0e232")
			, "CG" + "1", "CG" + "2", "CG" + "3", "CG" + "4", "CG" + "5"
			, "J" + "00", "J" + "01", "J" + "02", "J" + "03"
	};

	PlanFE25() {
		err = RpmRate.err;
	}

	public String code() {
		return "FE25";
	}

	public String name() {
		return M.stou("\u0e17\u0e35\u0e41\u0e2d\u0e25\u0e41\u0e1e\u0e25\u0e19 25/25");
	}

	public String pPayYear() {
		return "25";
	}

	public String pEndowmentYear() {
		return "25";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "0";
	}

	public String payYear(String term) {
		return "25";
	}

	public String endowmentYear(String term) {
		return "25";
	}

	public String accident() {
		return "0";
	}

	public String disable() {
		return "0";
	}

	public String discount() {
		return "1";
	}

	public String matureAmount() {
		return "150";
	}

	public String minAge() {
		return "0";
	}

	public String minAge(String sex) {
		return "0";
	}

	public String maxAge(String sex) {
		return "70";
	}

	public String maxAge(String oneof, String three) {
		return "70";
	}

	public String minSum() {
		return "000050000";
	}

	public String maxSum(String oneof) {
		return "999999999";
	}

	public String lifePay() {
		return "0100";
	}

	public String accPay() {
		return "0000";
	}

	public String dividend() {
		return "0";
	}

	public String surrender() {
		return "1";
	}

	public String cashAt(String male, String age) {
		return "2";
	}

	public String apl() {
		return "1";
	}

	public String minPremium() {
		return null;
	}

	public String maxPremium() {
		return null;
	}

	public String interestRate() {
		return "450";
	}

	public String matureInterest() {
		return "450";
	}

	public String loanInterest() {
		return "0650";
	}

	public String deVoid() {
		return "Y";
	}

	public String rider() {
		return "1";
	}

	public String policyType() {
		return "O";
	}

	public String approvedBy() {
		return "3";
	}

	public String issueDate() {
		return "25531201";
	}

	public String endDate() {
		return "99999999";
	}

	/**
	 * Only year affects the result; nn and nn1 are ignored.
	 */
	public String commissionRate(String year, String nn, String nn1) {
		// Year must parse as an int, or NumberFormatException is thrown; a negative year would
		// index outside comms.
		int y = Integer.parseInt(year);
		// Example: year "03" gives comms[3] = 1000, while year "10" is capped to 6 and gives 300.
		if (y >= 6)
			y = 6;
		return M.setlen(M.itoc(comms[y]), 5);
	} 

	public String commissionPeriod() {
		return "01";
	}

	/**
	 * Returns null with err set when no rate row is found, even after the age is moved to the
	 * table's first or last age.
	 */
	public String premium(String male, String age, String term, String sum) {
		String basePrem = "00";
		String bonPrem = "00";
		boolean found = false;
		// The parts are joined with no separator, so a term or age whose width differs from the
		// stored keys yields a different key and misses.
		if (!file.equal("FE25" + male + term + age)) {
			// no exact rate: clamp the age to the table's first and last age
			if (file.equalGreat("FE25" + male + term + "00")) {
				String firstAge = file.get("insuredAge");
				if (file.equalLess("FE25" + male + term + "99")) {
					String lastAge = file.get("insuredAge");
					// Only an age that M.cmps places outside [firstAge, lastAge] is replaced; an
					// age inside that span keeps its value.
					if (M.cmps(age, firstAge) < 0) {
						age = firstAge;
					} else if (M.cmps(age, lastAge) > 0) {
						age = lastAge;
					}
					// A second exact lookup is still needed, because an age inside the span with
					// no row of its own stays unmatched and leaves found false.
					found = file.equal("FE25" + male + term + age);
				}
			};
		} else
			found = true;

		if (found) {
			// Reads the rate from the row the last successful equal call positioned the record on.
			basePrem = file.get("premium");
			// The rate is applied per 10000 of sum: sum goes through M.divide with "10000" at
			// scale 4, then through M.multiply with the rate at scale 2.
			String prem = M.multiply(M.divide(sum, "10000", 4), basePrem, 2);
			// Drops the last three characters of the product before M.setlen to 9, so the product
			// string must be at least three characters long.
			return M.setlen(prem.substring(0, prem.length() - 3), 9);
		} else {
			err = M.stou("\u0e41\u0e1a\u0e1a" +
					"\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 FE25" +
					":  \u0e44" +
					"\u0e21\u0e48\u0e1e" +
					"\u0e1a\u0e40" +
					"\u0e1a\u0e35\u0e49" +
					"\u0e22\u0e1b\u0e23\u0e30\u0e01" +
					"\u0e31\u0e19");
			return null;
		}
	}

	/**
	 * Yields null for any arguments, so a caller cannot derive a sum from this plan.
	 */
	public String sum(String nn, String nn1, String nn2) {
		return null;
	}

	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 3);
	}

	/**
	 * Both bounds are inclusive, and the failure message shows them through M.edits.
	 */
	public boolean minMaxAge(String age, String sex) {
		if (M.cmps(age, minAge()) >= 0
				&& M.cmps(age, maxAge(sex)) <= 0)
			return true;

		err = M.stou("\u0e41" +
				"\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01" +
				"\u0e31\u0e19 FE25 : \u0e2d\u0e32\u0e22" +
				"\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48" +
				"\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48" +
				"\u0e33\u0e2a\u0e38\u0e14 \u0e41" +
				"\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" +
				M.edits(minAge()) + "-" +
				M.edits(maxAge(sex)) + ")");
		return false;
	}

	/**
	 * The upper bound comes from maxAge(male); the sex argument takes no part in the check.
	 */
	public boolean minMaxAge(String age, String male, String sex) {
		if (M.cmps(age, minAge()) >= 0
				&& M.cmps(age, maxAge(male)) <= 0)
			return true;

		err = M.stou("\u0e41" +
				"\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01" +
				"\u0e31\u0e19 FE25 : \u0e2d\u0e32\u0e22" +
				"\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48" +
				"\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48" +
				"\u0e33\u0e2a\u0e38\u0e14 \u0e41" +
				"\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" +
				M.edits(minAge()) + "-" +
				M.edits(maxAge(male)) + ")");
		return false;
	}

	/**
	 * Accepts any premium, in line with minPremium and maxPremium returning null.
	 */
	public boolean minMaxPm(String pm) {
		return true;
	}

	/**
	 * sex is passed to maxSum, which returns the same value for any argument.
	 */
	public boolean minMaxSum(String sum, String sex) {
		if (M.cmps(sum, minSum()) >= 0
				&& M.cmps(sum, maxSum(sex)) <= 0)
			return true;
		err = M.stou("\u0e41" +
				"\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01" +
				"\u0e31\u0e19 FE25 : \u0e17\u0e38" +
				"\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31" +
				"\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39" +
				"\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07" +
				"\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41" +
				"\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" +
				M.edits(minSum()) + "-" +
				M.edits(maxSum(sex)) + ")");
		return false;
	}

	/**
	 * String.compareTo orders strings character by character, so date must use the same
	 * eight-character form as issueDate and endDate for this range test to hold.
	 */
	public boolean validPlan(String date) {
		if (date.compareTo(issueDate()) >= 0
				&& date.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("\u0e41" +
				"\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01" +
				"\u0e31\u0e19 FE25 : \u0e40\u0e23\u0e34" +
				"\u0e48\u0e21\u0e02\u0e32\u0e22  " +
				DateInfo.formatDate(1, issueDate()) +
				" \u0e27\u0e31" +
						"\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02" +
						"\u0e32\u0e22\u0e44\u0e14\u0e49  " +
				DateInfo.formatDate(1, endDate()));
		return false;
	}

	public String[] riderType() {
		return typeOfRider;
	}

	/**
	 * Both Vector methods return a new empty Vector whatever their arguments.
	 */
	public Vector riderType(String nn, String nn1, String nn2, String nn3) {
		return new Vector();
	}

	public Vector rider12To3(String nn, String nn1, String nn2, String nn3) {
		return new Vector();
	}


	public boolean MFMortality() {
		return true;
	}

	/**
	 * Only the first character is checked: '0', '1', '2' and '4' pass and '3' fails; an empty mode
	 * throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {
		return mode.charAt(0) == '0'
				|| mode.charAt(0) == '1'
				|| mode.charAt(0) == '2'
				|| mode.charAt(0) == '4';
	}


	/**
	 * Closes the record from RpmRate.getFile(); premium reads that record, so call this only after
	 * the last premium call.
	 */
	public void close() {
		file.close();
	}

	public String lastError() {
		return err;
	}
}
