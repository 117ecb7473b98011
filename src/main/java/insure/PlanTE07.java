/*
 * Describes one insurance plan through the TLPlan methods. Most methods return fixed plan settings
 * as strings, and a few check age, sum, mode and purchase date against those settings, while
 * premium() computes a price from a rate record. The record comes from RpmRate at construction and
 * stays open until close(). Check and lookup failures store a message in err and signal failure by
 * returning false or null, so a caller tests the result and then reads lastError().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTE07 implements TLPlan {
	/**
	 * Commission per policy year, indexed by the year, with years of 6 and more all using the last
	 * slot; index 0 holds 0 and years 1 to 6 all give 1000.
	 */
	private static final int[] comms1 = { 0, 1000, 1000, 1000, 1000, 1000, 1000 };
	/**
	 * Returned as is by riderType(), so every caller shares this one static array.
	 */
	private static final String[] typeOfRider =
		{ M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd03"), M.stou("\u00c3\u00be "), "A03", M.stou("\u00c3\u00beG"), };
	private String err;
	private Mrecord file;

	/**
	 * Takes the rate record and the starting error text from RpmRate; close() later closes this
	 * same record.
	 */
	PlanTE07() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}
	public String code() {
		return "TE07";
	}
	public String name() {
		return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec 1/1");
	}
	public String pPayYear() {
		return "01";
	}
	public String pEndowmentYear() {
		return "01";
	}
	public String payType() {
		return "0";
	}
	public String endowmentType() {
		return "0";
	}
	public String payYear(String sex) {
		return "01";
	}
	public String endowmentYear(String sex) {
		return "01";
	}
	public String accident() {
		return "0";
	}
	public String disable() {
		return "0";
	}
	public String discount() {
		return "0";
	}
	public String matureAmount() {
		return "000";
	}
	public String minAge() {
		return "20";
	}
	public String minAge(String sex) {
		return "20";
	}
	public String maxAge(String sex) {
		return "60";
	}
	public String maxAge(String sex, String mode) {
		return "60";
	}


	public String minSum() {
		return "000100000";
	}
	public String maxSum(String sex) {
		return "000300000";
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
		return "0";
	}
	public String cashAt(String year, String sex) {
		return "";
	}
	public String apl() {
		return "0";
	}
	public String minPremium() {
		return null;
	}
	public String maxPremium() {
		return null;
	}
	public String interestRate() {
		return "200";
	}
	public String matureInterest() {
		return "200";
	}
	public String loanInterest() {
		return "0000";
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
		return "1";
	}
	public String issueDate() {
		return "25570604";
	}
	public String endDate() {
		return "99999999";
	}
	/**
	 * Parses year as an int and caps it at 6 before indexing comms1, so "03" gives index 3, which
	 * is 1000, rendered by M.itoc and fixed to width 5 by M.setlen.
	 */
	public String commissionRate(String year, String sex, String mode) {
		int y = Integer.parseInt(year);
		if (y >= 6)
			y = 6;
		return M.setlen(M.itoc(comms1[y]), 5);
	}
	public String commissionPeriod() {
		return "01";
	}
	public String premium(String sex, String age, String mode, String sum) {
		String key;
		// The key joins plan code, sex, mode and age, so a direct hit needs the age in the exact
		// form stored in the file.
		key = code() + sex + mode + age;
		boolean res;

		String premium;
		if (file.equal(key))
			res = true;
		else {
			// With no exact record, probe with age 00 and 99 to find the lowest and highest ages
			// stored for this sex and mode, then retry with the age moved into that span.
			String minAge = "00";
			key = code() + sex + mode + "00";
			if (!file.equalGreat(key))
				res =  false;
			else {
				minAge = file.get("insuredAge");
				key = code() + sex + mode + "99";
				if (!file.equalLess(key))
					res = false;
				else {
					// clamp the age into the range present in the rate file
					String maxAge = file.get("insuredAge");
					// For example, with stored ages 20 to 60, age 18 becomes 20 and age 65 becomes
					// 60 before the final exact lookup.
					if (M.cmps(age, minAge) < 0)
						age = minAge;
					else
						if (M.cmps(age, maxAge) > 0)
							age = maxAge;
					key = code() + sex + mode + age;
					res = file.equal(key);
				}
			}
		}

		if (res) {
			premium = file.get("premium");
			// The stored premium is treated as a rate per 10000 of sum. A sum of 200000 gives
			// 20.0000, times a rate of 150 gives 3000.00, and dropping the last three characters
			// leaves 3000 before it is set to width 9.
			String p = M.multiply(M.divide(sum,"10000",4),premium, 2);
			p = p.substring(0,p.length() - 3);
			return M.setlen(p, 9);
		} else {
			// Every failed lookup path ends here; the message goes to err and null is returned, so
			// callers must check for null before using the premium.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE07:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"); 
			return null;
		}
	}
	public String sum(String sex, String age, String mode) {
		return null;
	}
	public String AmtOfCoverage(String amount){ 
		return M.setlen(amount, 10);
	}
	
	/**
	 * Bounds come from minAge() and maxAge(sex), 20 and 60; on failure err gets a message that
	 * quotes this range through M.edits.
	 */
	public boolean minMaxAge(String age, String sex) {
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE07 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4" +
				" \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 " +
				"(" + M.edits(minAge()) + "-" +
				M.edits(maxAge(sex))+ ")");
			return false;
		}
		return true;
	}
	/**
	 * Same check as the two-argument form; mode is not used.
	 */
	public boolean minMaxAge(String age, String sex, String mode) {
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE07 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4" +
				" \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 " +
				"(" + M.edits(minAge()) + "-" +
				M.edits(maxAge(sex))+ ")");
			return false;
		}
		return true;
	}
	public boolean minMaxPm(String premium) {
		return true;
	}
	public boolean minMaxSum(String sum, String sex) {
		// Sum must lie between minSum() and maxSum(sex), both nine-digit strings, so sum is
		// expected in the same zero-padded form for the M.cmps comparison.
		if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(sex)) > 0) {
			err =  M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE07 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4" +
				" \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 " +
				"(" + M.edits(minSum()) + "-" +
				M.edits(maxSum(sex)) + ")");
			return false;
		}
		return true;
	}
	public boolean validPlan(String buyDate) {
	    	// Plain String.compareTo, so buyDate must use the same fixed-length digit form as
	    	// issueDate() and endDate() for the order to hold; the all-nines end value sets no
	    	// practical upper limit.
	    	if (buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate()) > 0) {
			err =  M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE07 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) +
				 " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
			return false;
		}
		return true;

	}
	public String[] riderType() {
		return typeOfRider;
	}

	/**
	 * Returns a fresh empty Vector on each call, whatever the inputs.
	 */
	public Vector riderType(String sex, String age, String mode, String sum) {
		Vector v;
		v = new Vector();
		return v;
	}
    public Vector rider12To3(String sex, String age, String mode, String suminsured) {
    	return new Vector();
	}
	public boolean MFMortality() {
		return true;
	}
	/**
	 * Accepts only modes whose first character is '1'; mode must be non-empty.
	 */
	public boolean modeOK(String mode) {
		return mode.charAt(0) == '1';
	}
	public void close() {
		// Closes the record taken from RpmRate, so premium() must not be called after this.
		file.close();
	}
	public String lastError() {
		return err;
	}
}
