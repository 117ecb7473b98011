/*
 * Describes one fixed plan coded "DG7" through the TLPlan methods, mostly as constant strings for
 * ages, sums, terms, dates and flags. The validation methods (minMaxAge, minMaxSum, validPlan)
 * compare their input with those constants and, on failure, store a message in err; callers then
 * read it through lastError. premium is the only method that reads the shared rate record obtained
 * from Rpremiumpackage, and close releases it, so close belongs after the last lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDG7 implements TLPlan {
	private static final int comms1[] = { 0, 1500, 600, 400, 400, 400, 0 };
	/**
	 * Returned as is by riderType(), so a caller that writes into the array changes it for every
	 * PlanDG7 instance.
	 */
	private static final String typeOfRider[] = { "D08", M.stou("HD") };
	private String err;
	/**
	 * Field initializers run before the constructor body, so this record is fetched before err is
	 * copied from Rpremiumpackage.err.
	 */
	private Mrecord file = Rpremiumpackage.getFile();

	/**
	 * err starts as whatever Rpremiumpackage.err holds when the object is built; later changes to
	 * that static are not seen here.
	 */
	PlanDG7() {
		err = Rpremiumpackage.err;
	}

	public String code() {
		return "DG7";
	}

	public String name() {
		return M.stou("\u00e2\u00c3\u00a4\u00c3\u00e9\u00d2\u00c2\u00e1\u00c3\u00a7 \u00c3\u00d5\u00bf\u00d1\u00b9\u00b4\u00ec");
	}

	public String pPayYear() {
		return "05";
	}

	public String pEndowmentYear() {
		return "05";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "0";
	}

	public String payYear(String age) {
		return "05";
	}

	public String endowmentYear(String age) {
		return "05";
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
		return "16";
	}

	public String minAge(String sex) {
		return "16";
	}

	public String maxAge(String sex) {
		return "60";
	}

	public String maxAge(String sex, String age) {
		return "60";
	}

	public String minSum() {
		return "000100000";
	}

	public String maxSum(String sex) {
		return "001000000";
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

	public String cashAt(String year, String value) {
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
		return "3";
	}

	public String issueDate() {
		return "25561001";
	} // วันที่เริ่มขอให้วางแผน

	public String endDate() {
		return "99999999";
	} // วันที่สินสุดวางแผน

	public String commissionRate(String sume, String age, String sex) {
		return "0";
	}

	public String commissionPeriod() {
		return "01";
	}

	/**
	 * The rate is read straight from the record, with no scaling by the sum, so the sum takes part
	 * only as part of the key.
	 */
	public String premium(String plan, String insured, String sex, String sum) {
		System.out.println("KEY : DG7 " + plan + sex + insured + sum);
		// The key order is plan, sex, insured, sum, which differs from the parameter order; with
		// no matching record the result is "0" and err is left untouched.
		if (file.equal("DG7 " + plan + sex + insured + sum))
			return file.get("premium");
		else
			return "0";
	}

	public String sum(String plan, String insured, String sex) {
		return null;
	}

	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}

	/**
	 * Both bounds are inclusive, so with minAge "16" and maxAge "60", ages "16" and "60" pass and
	 * "61" fails.
	 */
	public boolean minMaxAge(String age, String sex) {
		if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(sex)) <= 0))
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG7 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
			return false;
		}
	}

	/**
	 * period is not read, so this gives the same result as the two-argument form.
	 */
	public boolean minMaxAge(String age, String sex, String period) {
		if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(sex)) <= 0))
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG7 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
			return false;
		}
	}

	public boolean minMaxPm(String pm) {
		return true;
	}

	/**
	 * Inclusive range "000100000" to "001000000"; sex is passed to maxSum, but this plan returns
	 * the same limit for any sex.
	 */
	public boolean minMaxSum(String sum, String sex) {
		if ((M.cmps(sum, minSum()) >= 0) && (M.cmps(sum, maxSum(sex)) <= 0))
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG7 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
			return false;
		}
	}

	/**
	 * Dates are plain strings in the same eight-digit form as issueDate(), compared character by
	 * character; strings of a different length will not compare as dates.
	 */
	public boolean validPlan(String date) {
		System.out.println("issueDate=" + issueDate() + "    buyDate=" + date
				+ "    endDate()" + endDate());
		// For example "25570115" is at or after "25561001" and not after "99999999", so it returns
		// true; "25560930" sorts before the issue date and fails.
		if ((date.compareTo(issueDate()) >= 0)
				&& (date.compareTo(endDate()) <= 0))
			return true;
		else {
			err = M
					.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG7 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
							+ DateInfo.formatDate(1, issueDate())
							+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
							+ DateInfo.formatDate(1, endDate()));
			return false;
		}
	}

	public String[] riderType() {
		return typeOfRider;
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
	 * Accepts a mode whose first character is '0', '1', '2' or '4'; an empty string throws
	 * StringIndexOutOfBoundsException from charAt(0).
	 */
	public boolean modeOK(String mode) {
		return ((mode.charAt(0) == '1') || (mode.charAt(0) == '0') || (mode
				.charAt(0) == '2') || (mode.charAt(0) == '4'));
	}

	// Class Destructor
	public void close() {
		// Closes the record shared with premium, so no premium lookups should follow.
		file.close();
	}

	public String lastError() {
		return err;
	}

}
