/*
 * Defines the TH1 plan for the TLPlan interface. It follows the TG1 plan's layout, with 19 pay and
 * endowment years, its own commission table and a close method. Most methods return fixed strings.
 * premium, commissionRate and the minMax and validPlan checks compute results, and premium
 * searches the Mrecord obtained from RpmRate at construction. Failed checks record a message in
 * err for lastError, and a passing check never clears it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTH1 implements TLPlan {

	/**
	 * Commission amounts indexed by the capped plan number: plan 1 gives 4000, plan 2 gives 2000,
	 * and index 0 gives 0.
	 */
	private static final int comms1[] =
		{0, 4000, 2000, 1000, 400, 400, 400};

	/**
	 * Rider codes shared by all instances; riderType() returns this array itself rather than a new
	 * one.
	 */
	private static final String typeOfRider[] =
		{M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd03"),
		 M.stou("\u00b7\u00be "), M.stou("\u00c3\u00be "), "A03", M.stou("\u00c3\u00beG") };

	/**
	 * Holds the newest failure message; successes leave it untouched.
	 */
	private String err;

	/**
	 * Rate record held per instance; searches in premium change which record file.get reads, and
	 * close() releases it.
	 */
	private Mrecord file = RpmRate.getFile();

	PlanTH1() {
		// Copies RpmRate.err so an earlier RpmRate problem is visible through lastError.
		err = RpmRate.err;
	}

	@Override
	public String code() {
		// The trailing space matches the "TH1 " prefix written literally into premium's search
		// keys.
		return "TH1 ";
	}

	@Override
	public String name() {
		return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec  [\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");
	}

	@Override
	public String pPayYear() { // primary premium pay year
		return "19";
	}

	@Override
	public String pEndowmentYear() { // primary endowment year
		return "19";
	}

	@Override
	public String payType() { // 0:fixed PayYear, 1:fixedAge
		return "0";
	}

	@Override
	public String endowmentType() { // 0:fixed EndYear, 1:fixedAge
		return "0";
	}

	@Override
	public String payYear(String age) { // payYear for this
		return "19";
	}

	@Override
	public String endowmentYear(String age) { // endowment year for this
		return "19";
	}

	@Override
	public String accident() {
		return "0"; // accident coverage : 0 no, 1: yes
	}

	@Override
	public String disable() {
		return "1";
	}

	@Override
	public String discount() {
		return "0";
	}

	@Override
	public String matureAmount() {
		return "000";
	}

	@Override
	public String minAge() { // minimum age
		return "20";
	}

	@Override
	public String minAge(String mf) {
		return "20";
	}

	@Override
	public String maxAge(String mf) { // maximum age
		return "60";
	}
	@Override
	public String maxAge(String mf, String payYear) { // maximum age
		return "60";
	}

	@Override
	public String minSum() { // primary minimum sum assured in string
		return "000200000";
	}

	@Override
	public String maxSum(String mf) { // maximum sum assured in string
		return "999999999";
	}

	@Override
	public String lifePay() {
		return "0100";
	}

	@Override
	public String accPay() {
		return "0000";
	}

	@Override
	public String dividend() {
		return "0";
	}

	@Override
	public String surrender() {
		return "0";
	}

	@Override
	public String cashAt(String year, String age) {
		return "";
	}

	@Override
	public String apl() {
		return "0"; // auto premium loan
	}

	@Override
	public String minPremium() {
		return null;
	}

	@Override
	public String maxPremium() {
		return null;
	}

	@Override
	public String interestRate() {
		return "400"; // interest rate
	}

	@Override
	public String matureInterest() {
		return "400"; // matured interest rate
	}

	@Override
	public String loanInterest() {
		return "0000"; // loan interest rate
	}

	@Override
	public String deVoid() {
        return "Y";
    }

	@Override
	public String rider() { // allow rider to be sold with this plan
		return "1";
	}

	@Override
	public String policyType() {
		return "O";
	}

	@Override
	public String approvedBy() {
		return "1";
	}

	@Override
	public String issueDate() {
		return "25540801";
	}

	@Override
	public String endDate() {
		return "99999999";
	}

	@Override
	public String commissionRate(String plan, String payType, String payMode) {
		// A non-numeric plan throws NumberFormatException here, and a negative one passes the cap
		// and fails on the comms1 index.
		int lPlan = Integer.parseInt(plan);
		// Any plan of 6 or more maps to entry 6, so plan "8" gives 400, formatted by M.itoc and
		// M.setlen to width 5.
		if (lPlan >= 6) {
			lPlan = 6;
		}
		return M.setlen(M.itoc(comms1[lPlan]), 5);
	}

	@Override
	public String commissionPeriod() {
		return "01";
	}

	@Override
	public String premium(String plan, String mf, String age, String payMode) {
		boolean found = false;
		String fAge = "00";
		String lAge = "00";
		// Exact key "TH1 " + mf + plan + age; the parts are joined without separators and must
		// match the widths stored in the table.
		if (file.equal("TH1 " + mf + plan + age)) {
			found = true;
		} else {
			// clamp the age to the first/last age present in the rate table
			if (file.equalGreat("TH1 " + mf + plan + "00")) {
				fAge = file.get("insuredAge");
				if (file.equalLess("TH1 " + mf + plan + "99")) {
					lAge = file.get("insuredAge");
					if (M.cmps(age, fAge) < 0) {
						age = fAge;
					} else if (M.cmps(age, lAge) > 0) {
						age = lAge;
					}
					// This last exact search also makes the matched record current for the premium
					// field read below.
					if (file.equal("TH1 " + mf + plan + age)) {
						found = true;
					}
				}
			}
		}
		if (found) {
			String modal = file.get("premium");
			// The table premium goes through M.multiply with payMode after M.divide by "10000" to
			// 4 places; the product's last three characters are removed before M.setlen sets width
			// 9.
			String p = M.multiply(M.divide(payMode, "10000", 4), modal, 2);
			p = p.substring(0, p.length() - 3);
			p = M.setlen(p, 9);
			return p;
		} else {
			// Failing lookups return null and leave this message for lastError.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TH1 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}

	@Override
	public String sum(String planCode, String mf, String premium) {
		return null;
	}

	@Override
	public String AmtOfCoverage(String sumAssured) {
		// Width set to 10 with M.setlen; no range check happens here.
		return M.setlen(sumAssured, 10);
	}

	@Override
	public boolean minMaxAge(String age, String mf) {
		// Inclusive test on both ends through M.cmps; nothing is assigned on success, and on
		// failure the message embeds both limits formatted by M.edits.
		if ((M.cmps(age, minAge()) >= 0) &&
			(M.cmps(age, maxAge(mf)) <= 0)) {
		} else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TH1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
						 + M.edits(minAge()) + "-" +
						 M.edits(maxAge(mf)) + ")");
			return false;
		}
		return true;
	}

	@Override
	public boolean minMaxAge(String age, String mf, String payYear) {
		// Ignores payYear and checks the same 20 to 60 range as the two-argument overload.
		if ((M.cmps(age, minAge()) >= 0) &&
			(M.cmps(age, maxAge(mf)) <= 0)) {
		} else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TH1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
						 + M.edits(minAge()) + "-" +
						 M.edits(maxAge(mf)) + ")");
			return false;
		}
		return true;
	}

	@Override
	public boolean minMaxPm(String premium) {
		return true;
	}

	@Override
	public boolean minMaxSum(String sum, String mf) {
		// Inclusive sum range; maxSum ignores mf, so the upper limit is 999999999 for every mf.
		if ((M.cmps(sum, minSum()) >= 0) &&
			(M.cmps(sum, maxSum(mf)) <= 0)) {
		} else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TH1 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
						 + M.edits(minSum()) + "-" +
						 M.edits(maxSum(mf)) + ")");
			return false;
		}
		return true;
	}

	@Override
	public boolean validPlan(String date) {
		// The check uses lexicographic String.compareTo, so date must match the eight-digit form
		// of issueDate and endDate for the ordering to hold.
		if ((date.compareTo(issueDate()) >= 0) &&
			(date.compareTo(endDate()) <= 0)) {
		} else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TH1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +
						 DateInfo.formatDate(1, issueDate()) +
						 " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
						 DateInfo.formatDate(1, endDate()));
			return false;
		}
		return true;
	}

	@Override
	public String[] riderType() {
		return typeOfRider;
	}

	@Override
	public Vector riderType(String planCode, String mf, String age, String payMode) {
		// Returns a new empty Vector each call, so no rider rows come from this plan.
		return new Vector();
	}

	@Override
	public Vector rider12To3(String planCode, String mf, String age, String payMode) {
		return new Vector();
	}

	@Override
	public boolean MFMortality() {
		return true;
	}

	@Override
	public boolean modeOK(String mode) {
		// Accepts a mode only when its first character is '1'; an empty string throws
		// StringIndexOutOfBoundsException.
		return	(mode.charAt(0) == '1');
	}

	/**
	 * Closes the rate record from construction; premium lookups need it open, so call this only
	 * after the last lookup.
	 */
	public void close() {
		file.close();
	}

	@Override
	public String lastError() {
		// Reports the latest failure message, or the RpmRate.err copied at construction if no
		// check has failed.
		return err;
	}
}
