/*
 * Describes the single plan CE1 as fixed attribute strings, plus a premium calculation from a rate
 * file. The constructor takes the rate file and the starting error text from RpmRate. premium
 * looks up a rate record keyed by a four-character plan code, sex, term and age, clamping the age
 * when there is no exact row. The string-based limit checks and the lookup store a message in err
 * on failure and return false or null, which callers then read through lastError. close closes the
 * rate file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanCE1 implements TLPlan {
	private Mrecord file;
	/**
	 * Keeps the message from the last failure. Successful calls leave it unchanged.
	 */
	private String err;
	
	PlanCE1() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}
	/**
	 * code() returns five characters, but premium writes its own four-character prefix, so this
	 * string is never used in rate keys.
	 */
	public String code() {return "CE1  ";}
	public String name() {return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d5 15/5");}
	public String pPayYear() {return "5";}
	public String pEndowmentYear() {return "15";}
	public String payType() {return "0";}
	public String endowmentType() {return "0";}
	public String payYear(String term) {return "5";}
	public String endowmentYear(String term) {return "15";}
	public String accident() {return "0";}
	public String disable() {return "0";}
	public String discount() {return "0";}
	public String matureAmount() {return "330";}
	public String minAge() {return "00";}
	public String minAge(String sexCode) {return "00";}
	public String maxAge(String sexCode) {return "60";}
	public String maxAge(String sexCode,String term) {return "60";}
	/**
	 * The minimum and maximum sums are nine-digit zero-padded strings compared as strings, so
	 * caller sums need the same width.
	 */
	public String minSum() {return "000030000";}
	public String maxSum(String sexCode) {return "999999999";}
	public String lifePay() {return "0000";}
	public String accPay() {return "0000";}
	public String dividend() {return "0";}
	public String surrender() {return "1";}
	public String cashAt(String term,String sum) {return "1";}
	public String apl() {return "1";}
	public String minPremium() {return null;}
	public String maxPremium() {return null;}
	public String interestRate() {return "400";}
	public String matureInterest() {return "400";}
	public String loanInterest() {return "0600";}
	public String deVoid() {return "Y";}
	public String rider() {return "1";}
	public String policyType() {return "O";}
	public String approvedBy() {return "3";}
	public String issueDate() {return "25530215";}
	/**
	 * Every eight-digit date string compares at or below "99999999", so validPlan rejects only
	 * dates before issueDate.
	 */
	public String endDate() {return "99999999";}
	public String commissionRate(String sexCode, String term, String mode) { return  "00000";}
	public String commissionPeriod() {return "01";}
	public String premium(String sex, String age, String term, String sum) {
		String found = "00";
		String key = "";
		boolean hasRecord = false;
		// rate table keys use a 4-character plan code
		key = "CE1 " + sex + term + age;
		if (file.equal(key)) {
			hasRecord = true;
		} else {
			// no exact rate: clamp the age into the table's age range and retry
			key = "CE1 " + sex + term + "00";
			// equalGreat on age "00" finds the first record at or above it, giving the lowest
			// tabulated age. equalLess on "99" then finds the highest.
			if (file.equalGreat(key)) {
				String minAge = file.get("insuredAge");
				key = "CE1 " + sex + term + "99";
				if (file.equalLess(key)) {
					String maxAge = file.get("insuredAge");
					// Ages outside the range are pulled to the nearer end: with ages 01 to 60 in
					// the table, "00" becomes "01". An in-range age with no row is left unchanged,
					// and the retry then fails.
					if (M.cmps(age,minAge) < 0) age = minAge;
					else if (M.cmps(age,maxAge) > 0) age = maxAge;
					key = "CE1 " + sex + term + age;
					hasRecord = file.equal(key);
				}
			}
		}
		if (hasRecord) {
			// The raw field is used directly here, with no M.endot step as in PlanBL04.
			String rate = file.get("premium");
			// The rate is per 10000 of sum: a sum of 30000 gives a factor of 3, and a rate of 120
			// gives 360.00. The last three characters are removed before setlen makes the result
			// nine characters.
			String premium = M.multiply(M.divide(sum,"10000",4),rate,2);
			return M.setlen(premium.substring(0,premium.length()-3),9);		
		} else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 CE1:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}
	public String sum(String term, String age, String premium) {return null;}
	public String AmtOfCoverage(String amt) {
		return M.setlen(amt,10);
	}
	public boolean minMaxAge(String age, String sex) {
		// The ages are two-digit strings compared by M.cmps, with inclusive bounds "00" and "60".
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 CE1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) +
			"-" + M.edits(maxAge(sex)) + ")");
		return false;
	}
	public boolean minMaxAge(String age, String sex, String mode) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 CE1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) +
			"-" + M.edits(maxAge(sex)) + ")");
		return false;
	}
	public boolean minMaxPm(String premium) {return true;}
	public boolean minMaxSum(String sum, String age) {
		// maxSum ignores its argument, so any sum from "000030000" to "999999999" passes.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum,maxSum(age)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 CE1 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) +
			"-" + M.edits(maxSum(age)) + ")");
		return false;
	}
	public boolean validPlan(String today) {
		// The comparison is inclusive and lexicographic, so today must be an eight-digit string in
		// the same form as issueDate.
		if (today.compareTo(issueDate()) >= 0 && today.compareTo(endDate()) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 CE1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+
			" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
		return false;
	}
	/**
	 * Callers must handle null here, because CE1 has no rider type list.
	 */
	public String[] riderType() {return null;}
	public Vector riderType(String sex, String occ, String age, String sum) {return new Vector();}
	public Vector rider12To3(String sex, String occ, String age, String sum) {return new Vector();}
	public boolean MFMortality() {return true;}
	public boolean modeOK(String mode) {
		// Modes whose first character is '0', '1', '2' or '4' pass. An empty mode throws
		// StringIndexOutOfBoundsException.
		return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4';
	}
	public void close() {file.close();}
	public String lastError() {return err;}
}
