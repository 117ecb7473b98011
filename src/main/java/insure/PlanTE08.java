/*
 * Describes one insurance plan through the TLPlan methods, mostly as fixed setting strings, with
 * checks for age, sum, mode and purchase date and a premium read straight from a package record.
 * The record comes from Rpremiumpackage at construction and is closed by close(). premium()
 * returns the stored value only for an exact match on sex, mode, age and sum, with no age clamping
 * or arithmetic. Check failures put a message in err for lastError(), but premium() returns null
 * or "0" without setting err.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTE08 implements TLPlan {
	/**
	 * Commission per policy year: year 1 gives 2000, year 2 gives 800, year 3 gives 500, years 4
	 * and 5 give 400, and year 6 or later gives 0, since 000 is an int literal for zero.
	 */
	private static final int[] comms1 = { 0, 2000, 800, 500, 400, 400, 000 };
	
	private static final String[] typeOfRider = { "D08", "HD", M.stou("\u00cd\u00be5"), };	
	
	
	
	private String err;
	private Mrecord file;

	/**
	 * Takes the record and the starting error text from Rpremiumpackage; close() later closes this
	 * record.
	 */
	PlanTE08() {
		file = Rpremiumpackage.getFile();
		err = Rpremiumpackage.err;
	}
	public String code() {
		return "TE08";
	}
	public String name() {
		return M.stou("\u00e2\u00c3\u00a4\u00c3\u00e9\u00d2\u00c2\u00e1\u00c3\u00a7 \u00c3\u00d5\u00bf\u00d1\u00b9\u00b4\u00ec \u00be\u00c5\u00d1\u00ca");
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
	public String payYear(String sex) {
		return "05";
	}
	public String endowmentYear(String sex) {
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
	public String maxAge(String sex, String mode) {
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
		return "3";
	}
	public String issueDate() {
		return "25580601";
	}
	public String endDate() {
		return "99999999";
	}
	/**
	 * Years at or above 6 are capped to index 6, so "07" gives 0; the value is rendered by M.itoc
	 * and fixed to width 5.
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
		System.out.println("MODE : TE08  " + mode);
		// Only modes whose first character is '1' are priced; all other modes return null without
		// setting err.
		if(!mode.substring(0,1).equals("1")) return null;
		// Sum is part of the key, so only sums stored in the file, in the exact string form given,
		// have a premium.
		key = code() + sex + mode + age+sum;
		System.out.println("KEY : "+code()+sex+mode+age+sum);
		// A missing record returns "0" rather than null and leaves err unchanged.
		if (!file.equal(key))
			return "0";
		else{
			System.out.println("premium : "+file.get("premium"));
			return file.get("premium");
		}
	}
	public String sum(String sex, String age, String mode) {
		return null;
	}
	public String AmtOfCoverage(String amount){ 
		return M.setlen(amount, 10);
	}

	/**
	 * Age must lie between minAge() and maxAge(sex), 16 and 60, compared with M.cmps; the message
	 * quotes that range.
	 */
	public boolean minMaxAge(String age, String sex) {
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE08: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4" +
				" \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 " +
				"(" + M.edits(minAge()) + "-" +
				M.edits(maxAge(sex))+ ")");
			return false;
		}
		return true;
	}
	/**
	 * Same check as the two-argument form; mode is ignored.
	 */
	public boolean minMaxAge(String age, String sex, String mode) {
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE08: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4"+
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
		// Bounds are the nine-digit strings from minSum() and maxSum(sex), so sum should be
		// zero-padded to nine digits for the comparison.
		if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(sex)) > 0) {
			err =	M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE08: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4" +
				" \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 " +
				"(" + M.edits(minSum()) + "-" +
				M.edits(maxSum(sex)) + ")");
			return false;
		}
		return true;
	}
	public boolean validPlan(String buyDate) {
		// Logs the three dates to standard output before the check.
		System.out.println("issueDate="+issueDate()+"    buyDate="+buyDate+"    endDate()"+endDate());
		// Lexicographic compareTo, which holds only when buyDate has the same fixed-length digit
		// form as issueDate(); the all-nines end date sets no practical upper limit.
		if (buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate()) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE08: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ DateInfo.formatDate(1, issueDate()) +
				" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+ DateInfo.formatDate(1, endDate()));
			return false;
		}
		return true;
		
		
	}
	public String[] riderType() {
		return typeOfRider;
	}
	/**
	 * Returns a new empty Vector on each call and ignores its arguments.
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
	 * Same rule that premium() applies: only modes starting with '1' are accepted.
	 */
	public boolean modeOK(String mode) {
			return mode.charAt(0) == '1';
	}
	public void close() {
		// Closes the Rpremiumpackage record, so premium() must not be used afterwards.
		file.close();
	}
	public String lastError() {
		return err;
	}

}
