/*
 * Describes the single plan BL04 as fixed attribute strings, plus a premium calculation from a
 * rate file. The constructor takes the rate file and the starting error text from RmpmRate.
 * premium looks up a rate record keyed by plan code, sex, term and age, and scales that rate by
 * the sum. The limit checks compare their inputs as strings against the fixed bounds. Each failed
 * check or lookup stores a message in err and returns false or null, so callers read lastError
 * after a failure and call close only after their last premium lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBL04 implements TLPlan {
	private Mrecord file;
	/**
	 * Holds the message from the latest failure. No method resets it on success, so lastError can
	 * return an old message after later calls succeed.
	 */
	private String err;
	static final long serialVersionUID = 25550720001L;
	
	PlanBL04() {
		// The rate file and the initial error text both come from RmpmRate, and close() closes
		// that same file.
		file = RmpmRate.getFile();
		err = RmpmRate.err;
	}
	public String code() {return "BL04";}
	public String name() {return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec1");}
	public String pPayYear() {return "01";}
	public String pEndowmentYear() {return "04";}
	public String payType() {return "0";}
	public String endowmentType() {return "0";}
	public String payYear(String term) {return "04";}
	public String endowmentYear(String term) {return "04";}
	public String accident() {return "0";}
	public String disable() {return "1";}
	public String discount() {return "0";}
	public String matureAmount() {return "0";}
	public String minAge() {return "15";}
	public String minAge(String sexCode) {return "00";}
	/**
	 * endowmentYear always returns "04", so ctoi gives 4 and this always returns "60". The
	 * 65-minus branch applies only to a year of 5 or more: for example, 10 gives "55", padded to
	 * two characters. Both overloads ignore their arguments.
	 */
	public String maxAge(String sexCode) {
		int endowYear = M.ctoi(endowmentYear(""));
		if (endowYear < 5) return "60";
		return M.setlen(M.subnum("65",M.itoc(endowYear)),2);
	}
	public String maxAge(String sexCode,String term) {
		int endowYear = M.ctoi(endowmentYear(""));
		if (endowYear < 5) return "60";
		return M.setlen(M.subnum("65",M.itoc(endowYear)),2);
	}
	/**
	 * The bounds are nine-digit zero-padded strings, and minMaxSum compares them as strings, so a
	 * sum must have the same width to be ordered by value.
	 */
	public String minSum() {return "000050000";}
	public String maxSum(String sexCode) {return "999999999";}
	public String lifePay() {return "0100";}
	public String accPay() {return "0000";}
	public String dividend() {return "0";}
	public String surrender() {return "1";}
	public String cashAt(String term,String sum) {return "0";}
	public String apl() {return "0";}
	public String minPremium() {return null;}
	public String maxPremium() {return null;}
	public String interestRate() {return "500";}
	public String matureInterest() {return "000";}
	public String loanInterest() {return "000";}
	public String deVoid() {return "Y";}
	public String rider() {return "1";}
	public String policyType() {return "O";}
	public String approvedBy() {return "3";}
	public String issueDate() {return "25521101";}
	public String endDate() {return "25540731";}
	public String commissionRate(String sexCode, String term, String mode) {return "02500";}
	public String commissionPeriod() {return "01";}
	public String premium(String sex, String age, String term, String sum) {
		String found = "00";
		String key = "";
		boolean hasRecord = false;
		// code() is exactly four characters here. The key is plan code, sex, term and age joined
		// with no separators, so each part must have the width used by the rate table.
		key = code() + sex + term + age;
		if (file.equal(key)) {
			hasRecord = true;
		} else {
			// no exact rate: clamp the age into the table's age range and retry
			key = code() + sex + term + "00";
			// equalGreat on age "00" moves to the first record at or above it, and that record's
			// age is taken as the lowest tabulated age. The equalLess call on "99" below gives the
			// highest.
			if (file.equalGreat(key)) {
				String minAge = file.get("insuredAge");
				key = code() + sex + term + "99";
				if (file.equalLess(key)) {
					String maxAge = file.get("insuredAge");
					// If the table holds ages 20 to 55, age "15" becomes "20" and "60" becomes
					// "55". An in-range age with no row stays unchanged, so the retry fails and
					// the method returns null.
					if (M.cmps(age,minAge) < 0) age = minAge;
					else if (M.cmps(age,maxAge) > 0) age = maxAge;
					key = code() + sex + term + age;
					hasRecord = file.equal(key);
				}
			}
		}
		if (hasRecord) {
			// The rate field goes through M.endot with 1 before use, while PlanCE1 multiplies by
			// the raw field.
			String rate = M.endot(file.get("premium"),1);
			// The sum is divided by 10000 to four places and then multiplied by the rate to two
			// places, so the rate is per 10000 of sum. For example, a sum of 100000 gives a factor
			// of 10, and a rate of 250 gives 2500.00. The last three characters of that result are
			// cut off before setlen sizes it to 9.
			String premium = M.multiply(M.divide(sum,"10000",4),rate,2);
			return M.setlen(premium.substring(0,premium.length()-3),9);		
		} else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d104 BL04:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}
	public String sum(String term, String age, String premium) {return null;}
	public String AmtOfCoverage(String amt) {
		return M.setlen(amt,10);
	}
	public boolean minMaxAge(String age, String sex) {
		// M.cmps compares the ages as strings, so the age must be two digits like the bounds "15"
		// and "60".
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) +
			"-" + M.edits(maxAge(sex)) + ")");
		return false;
	}
	/**
	 * The mode is not used, so this overload behaves exactly like the two-argument one.
	 */
	public boolean minMaxAge(String age, String sex, String mode) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) +
			"-" + M.edits(maxAge(sex)) + ")");
		return false;
	}
	public boolean minMaxPm(String premium) {return true;}
	public boolean minMaxSum(String sum, String age) {
		// maxSum ignores its argument, so the upper bound is always "999999999" whatever is passed
		// as age.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum,maxSum(age)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL04 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) +
			"-" + M.edits(maxSum(age)) + ")");
		return false;
	}
	public boolean validPlan(String today) {
		// Both ends are inclusive, and the comparison is lexicographic on eight-character strings,
		// so today must use the same eight-digit form.
		if (today.compareTo(issueDate()) >= 0 && today.compareTo(endDate()) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL04 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+
			" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
		return false;
	}
	/**
	 * riderType returns this same static array on every call, so a change made by one caller is
	 * seen by all later callers.
	 */
	private static final String[] typeOfRider = {M.stou("\u00b7\u00b7 ")};
	public String[] riderType() {return typeOfRider;}
	public Vector riderType(String sex, String occ, String age, String sum) {return new Vector();}
	public Vector rider12To3(String sex, String occ, String age, String sum) {return new Vector();}
	public boolean MFMortality() {return true;}
	/**
	 * Only modes starting with '9' are accepted. An empty mode throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {return mode.charAt(0) == '9';}
	public void close() {file.close();}
	public String lastError() {return err;}
}
