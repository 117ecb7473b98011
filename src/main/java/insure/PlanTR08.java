/*
 * Describes the rate plan coded TR08 through the TLPlan interface, matching the TR07 plan except
 * for its code, its endowment year of "08" and the code embedded in its keys and messages. Plan
 * settings come back as fixed strings, premium reads a rate record from the RmpmRate file and
 * scales it by the sum, and the range and date checks record a failure message in err for
 * lastError. The record handle lives as long as the object and is released by close, after which
 * premium must not be called.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTR08 implements TLPlan {
	/**
	 * Set from RmpmRate.err by the constructor and overwritten only on failure; success never
	 * resets it, so lastError can return a message from an earlier call.
	 */
	private String err;
	private Mrecord file = RmpmRate.getFile();
	/**
	 * One static array shared by all instances; riderType() hands out this same object, so any
	 * change a caller makes to it is seen everywhere.
	 */
	private static final String[] typeOfRider = {M.stou("\u00b7\u00b7 ")};

	PlanTR08() {
		err = RmpmRate.err;
	}

	public String code() {
		return "TR08";
	}

	public String name() {
		return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
	}

	public String pPayYear() {
		return "01";
	}

	public String pEndowmentYear() {
		return "08";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "0";
	}

	public String payYear(String age) {
		return "01";
	}

	public String endowmentYear(String age) {
		return "08";
	}

	public String accident() {
		return "0";
	}

	public String disable() {
		return "1";
	}

	public String discount() {
		return "0";
	}

	public String matureAmount() {
		return "0";
	}

	public String minAge() {
		return "15";
	}

	public String minAge(String year) {
		return "15";
	}

	public String maxAge(String year) {
		// With pEndowmentYear at "08", ey is 8, so the "60" branch, which needs ey below 5, is
		// never taken here. The year argument is ignored.
		int ey = M.ctoi(pEndowmentYear());
		return (ey < 5 ? "60" : M.setlen(M.subnum("65", M.itoc(ey)), 2));
	}

	public String maxAge(String year, String payType) {
		// Identical to the one-argument overload; the arguments do not change the result.
		int ey = M.ctoi(pEndowmentYear());
		return (ey < 5 ? "60" : M.setlen(M.subnum("65", M.itoc(ey)), 2));
	}

	public String minSum() {
		return "000100000";
	}

	public String maxSum(String age) {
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

	public String cashAt(String year, String payType) {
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
		return "200";
	}

	public String matureInterest() {
		return "000";
	}

	public String loanInterest() {
		return "000";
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
		return "25550926";
	}

	public String endDate() {
		return "99999999";
	}

	public String commissionRate(String year, String age, String payType) {
		return "01000";
	}

	public String commissionPeriod() {
		return "01";
	}

	/**
	 * Exact lookup first. On a miss, it takes the first and last insuredAge found for this sex and
	 * year, clamps age between them and retries. Because keys are built by concatenation, each
	 * part must already be in the stored width, and age must be two characters to line up with the
	 * "00" and "99" bounds.
	 */
	public String premium(String sex, String age, String year, String sum) {
		String sage = "00";
		String eage = "00";
		boolean found = false;
		String key = "TR08" + sex + year + age;
		if (file.equal(key)) {
			found = true;
		}
		else if (file.equalGreat("TR08" + sex + year + "00")) {
			sage = file.get("insuredAge");
			if (file.equalLess("TR08" + sex + year + "99")) {
				eage = file.get("insuredAge");
				// clamp the age into the range found in the rate table
				age = M.cmps(age, sage) < 0 ? sage : M.cmps(age, eage) > 0 ? eage : age;
				if (file.equal("TR08" + sex + year + age))
					found = true;
			}
		}
		if (found) {
			String x = M.endot(file.get("premium"), 1);
			// z loses its last three characters before being sized to 9; if z were shorter than
			// three characters, substring would throw.
			String z = M.multiply(M.divide(sum, "10000", 4), x, 2);
			return M.setlen(z.substring(0, z.length() - 3), 9);
		}
		// Only reached when neither the exact nor the clamped key matched; a null return should be
		// followed by a lastError call.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR08:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") ;
		return null;
	}

	public String sum(String age, String year, String premium) {
		return null;
	}

	public String AmtOfCoverage(String sumInsure) {
		return M.setlen(sumInsure, 10);
	}

	public boolean minMaxAge(String age, String payType) {
		// payType is passed where maxAge expects a year, but maxAge ignores its argument, so every
		// payType gets the same bound.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(payType)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR08 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge())+"-"+ M.edits(maxAge(payType)) +")");
		return false;
	}

	public boolean minMaxAge(String age, String payType, String endowmentType) {
		// endowmentType is unused; the result is the same as the two-argument overload's.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(payType)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR08 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge())+"-"+ M.edits(maxAge(payType)) +")");
		return false;
	}

	public boolean minMaxPm(String premium) {
		return true;
	}

	public boolean minMaxSum(String sum, String payType) {
		// The upper bound from maxSum does not depend on payType.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(payType)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR08 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minSum()) +"-"+ M.edits(maxSum(payType)) +")") ;
		return false;
	}

	public boolean validPlan(String issueDate) {
		// Compares date strings as text, which is only correct when the input matches the
		// eight-character layout of issueDate() and endDate(); the parameter shadows the method of
		// the same name.
		if (issueDate.compareTo(issueDate()) >= 0 && issueDate.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR08 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate()) +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+ DateInfo.formatDate(1,endDate())) ;
		return false;
	}


	static final long serialVersionUID = 25550720001L;

	public boolean MFMortality() {
		return true;
	}

	public String[] riderType() {
		return typeOfRider;
	}

	public Vector riderType(String sex, String age, String payType, String sumAssured) {
		return new Vector();
	}

	public Vector rider12To3(String sex, String age, String payType, String sumAssured) {
		return new Vector();
	}

	public boolean modeOK(String mode) {
		// Checks just the first character; an empty or null mode throws instead of returning
		// false.
		return (mode.charAt(0) == '9');
	}

	public void close() {
		// Closes the Mrecord from RmpmRate.getFile(); no premium lookup may follow.
		file.close();
	}

	public String lastError() {
		return err;
	}

}
// end of PlanTR08 class
