/*
 * Describes the plan coded "DS2 " through the TLPlan methods, with constants for ages 50 to 75,
 * sums, rates and dates. premium looks up a per-age rate in the record from RpmRate, pulls
 * out-of-table ages into the table's range, and scales the rate by the sum. The validation methods
 * and a failed premium lookup store a message in err for lastError, and close releases the shared
 * record once lookups are done.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDS2 implements TLPlan {
	private static final int comms1[] = { 0, 1500, 600, 400, 300, 300, 300 };
	private String err;
	/**
	 * As in the other plans, this initializer runs before the constructor body copies RpmRate.err
	 * into err.
	 */
	private Mrecord file = RpmRate.getFile();

	PlanDS2() {
		err = RpmRate.err;
	}

	public String code() {
		// The trailing space makes the code four characters long, the same as the prefix of the
		// rate-table keys built in premium.
		return "DS2 ";
	}

	public String name() {
		return M.stou("\u00cd\u00d5\u00ab\u00d5\u00ab\u00d5\u00e0\u00b9\u00d5\u00c2\u00c3\u00ec \u00be\u00c5\u00d1\u00ca (Easy Senior Plus) (\u00e0\u00be\u00d7\u00e8\u00cd\u00bc\u00d9\u00e9\u00ca\u00d9\u00a7\u00cd\u00d2\u00c2\u00d8)");
	}

	public String pPayYear() {
		return "90";
	}

	public String pEndowmentYear() {
		return "90";
	}

	public String payType() {
		return "1";
	}

	public String endowmentType() {
		return "1";
	}

	/**
	 * The term is derived from "90" and the age through M.subnum and fixed at two characters by
	 * M.setlen; the allowed ages are 50 to 75.
	 */
	public String payYear(String age) {
		return M.setlen(M.subnum("90", age), 2);
	}

	public String endowmentYear(String age) {
		return M.setlen(M.subnum("90", age), 2);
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
		return "150";
	}

	public String minAge() {
		return "50";
	}

	public String minAge(String sex) {
		return "50";
	}

	public String maxAge(String sex) {
		return "75";
	}

	public String maxAge(String sex, String age) {
		return "75";
	}

	public String minSum() {
		return "000050000";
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
		return "1";
	}

	public String cashAt(String year, String value) {
		return "1";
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
		return "300";
	}

	public String matureInterest() {
		return "300";
	}

	public String loanInterest() {
		return "0500";
	}

	public String deVoid() {
		return "Y";
	}

	public String rider() {
		return "0";
	}

	public String policyType() {
		return "O";
	}

	public String approvedBy() {
		return "3";
	}

	public String issueDate() {
		return "25560302";
	}

	public String endDate() {
		return "99999999";
	}

	/**
	 * sume is parsed as a whole number and used as the index into comms1: "3" gives 300, "0" gives
	 * 0, and "9" is capped to index 6, which gives 300. Non-numeric text throws
	 * NumberFormatException, and a negative value throws ArrayIndexOutOfBoundsException.
	 */
	public String commissionRate(String sume, String age, String sex) {
		int period = Integer.parseInt(sume);
		if (period >= 6)
			period = 6;
		return M.setlen(M.itoc(comms1[period]), 5);
	}

	public String commissionPeriod() {
		return "01";
	}

	/**
	 * Returns a nine-character premium, or null with err set when no rate row can be found, unlike
	 * PlanDG7, which returns "0".
	 */
	public String premium(String plan, String insured, String sex, String sum) {
		boolean f = false;
		String t1 = "00";
		String t2 = "00";
		// Exact age first; the clamping path below runs only when this key has no record.
		if (file.equal("DS2 " + plan + sex + insured))
			f = true;
		else if (file.equalGreat("DS2 " + plan + sex + "00")) {
			t1 = file.get("insuredAge");
			// If this second search fails, f stays false even though a record was found at the low
			// end.
			if (file.equalLess("DS2 " + plan + sex + "99")) {
				t2 = file.get("insuredAge");
				// clamp the age to the range present in the rate table
				if (M.cmps(insured, t1) < 0)
					insured = t1;
				else if (M.cmps(insured, t2) > 0)
					insured = t2;
				f = file.equal("DS2 " + plan + sex + insured);
			}
		}
		// On any path that sets f, the record holds the row for the final insured age, so its
		// premium field is the rate to use.
		if (f) {
			String cc = file.get("premium");
			// The rate is treated as per 10000 of sum: a sum of "100000" gives a factor of 10, so
			// a rate of "25.00" yields "250.00".
			cc = M.multiply(M.divide(sum, "10000", 4), cc, 2);
			// Removing the last three characters drops the point and two decimals from that
			// two-place result, e.g. "250.00" becomes "250", which is then set to nine characters.
			return M.setlen(cc.substring(0, cc.length() - 3), 9);
		} else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS2 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}

	public String sum(String plan, String insured, String sex) {
		return null;
	}

	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}

	/**
	 * Inclusive bounds "50" to "75"; a failing age leaves a message naming that range in err.
	 */
	public boolean minMaxAge(String age, String sex) {
		if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(sex)) <= 0))
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge())
					+ "-" + M.edits(maxAge(sex)) + ")");
			return false;
		}
	}

	/**
	 * period is not read; the result matches the two-argument form.
	 */
	public boolean minMaxAge(String age, String sex, String period) {
		if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(sex)) <= 0))
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge())
					+ "-" + M.edits(maxAge(sex)) + ")");
			return false;
		}
	}

	public boolean minMaxPm(String pm) {
		return true;
	}

	public boolean minMaxSum(String sum, String sex) {
		if ((M.cmps(sum, minSum()) >= 0) && (M.cmps(sum, maxSum(sex)) <= 0))
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS2 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum())
					+ "-" + M.edits(maxSum(sex)) + ")");
			return false;
		}
	}

	/**
	 * Same eight-character date comparison as in PlanDG7, against a start of "25560302" and an end
	 * of "99999999".
	 */
	public boolean validPlan(String date) {
		if ((date.compareTo(issueDate()) >= 0)
				&& (date.compareTo(endDate()) <= 0))
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS2 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
					+ DateInfo.formatDate(1, issueDate())
					+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
					+ DateInfo.formatDate(1, endDate()));
			return false;
		}
	}

	/**
	 * This plan has no rider list and returns null rather than an empty array, so callers must
	 * check for null.
	 */
	public String[] riderType() {
		return null;
	}

	public Vector riderType(String plan, String insured, String sex, String sum) {
		return new Vector();
	}

	public Vector rider12To3(String plan, String insured, String sex,
			String sum) {
		return new Vector();
	}

	public boolean MFMortality() {
		return true;
	}

	/**
	 * Same accepted first characters as PlanDG7, '0', '1', '2' and '4'; an empty mode string
	 * throws at charAt(0).
	 */
	public boolean modeOK(String mode) {
		return ((mode.charAt(0) == '1') || (mode.charAt(0) == '2')
				|| (mode.charAt(0) == '4') || (mode.charAt(0) == '0'));
	}

	// Class Destructor
	public void close() {
		file.close();
	}

	public String lastError() {
		return err;
	}

}
