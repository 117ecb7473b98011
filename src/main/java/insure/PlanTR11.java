/*
 * Holds the fixed terms of one rate plan as constants returned through TLPlan, validates age, sum
 * and date against those terms, and looks up premiums in a rate file. The file comes from RmpmRate
 * when the object is built and is read only by premium. Every check that fails, and every failed
 * premium lookup, stores a message in err, which lastError reports. Callers are expected to run
 * the checks and read premiums first, and to call close once they are done with the file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTR11 implements TLPlan {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Starts as whatever RmpmRate.err holds at construction. Each failing check replaces it, and a
	 * passing check leaves the previous message in place, so read it right after a call that
	 * reported failure.
	 */
	private String err;
	/**
	 * Taken once per instance when the field is initialised. Only premium reads it and only close
	 * closes it.
	 */
	private Mrecord file = RmpmRate.getFile();

	//-----------------------------------------------------------------------------
	PlanTR11(){ err = RmpmRate.err;}

	@Override public String code(){ return "TR11"; }
	@Override public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2"); }
	@Override public String pPayYear() { return "01"; }
	@Override public String pEndowmentYear() { return "11"; }
	@Override public String payType() { return "0"; }
	@Override public String endowmentType() { return "0"; }
	@Override public String payYear(String age) { return "01"; }
	@Override public String endowmentYear(String age) { return "11"; }
	@Override public String accident() { return "0"; }
	@Override public String disable() { return "1"; }
	@Override public String discount() { return "0"; }
	@Override public String matureAmount() { return "0"; }
	@Override public String minAge() { return "15"; }
	@Override public String minAge(String sex) { return "15"; }
	// maximum entry age is 65 less the endowment term (60 for terms under 5 years)
	@Override public String maxAge(String sex) {
		// pEndowmentYear is the constant "11", so y is 11 and the under-5 branch never runs for
		// this plan. It would matter only if the term changed.
		int y = M.ctoi(pEndowmentYear());
		if (y < 5) return "60";
		return M.setlen(M.subnum("65", M.itoc(y)), 2);
	}
	/**
	 * Same computation as maxAge(sex); the result depends only on pEndowmentYear.
	 */
	@Override public String maxAge(String year, String sex) {
		int y = M.ctoi(pEndowmentYear());
		if (y < 5) return "60";
		return M.setlen(M.subnum("65", M.itoc(y)), 2);
	}
	@Override public String minSum() { return "000100000"; }
	@Override public String maxSum(String sex) { return "999999999"; }
	@Override public String lifePay() { return "0100"; }
	@Override public String accPay() { return "0000"; }
	@Override public String dividend() { return "0"; }
	@Override public String surrender() { return "1"; }
	@Override public String cashAt(String age, String term) { return "0"; }
	@Override public String apl() { return "0"; }
	@Override public String minPremium() { return null; }
	@Override public String maxPremium() { return null; }
	@Override public String interestRate() { return "200"; }
	@Override public String matureInterest() { return "000"; }
	@Override public String loanInterest() { return "000"; }
	@Override public String deVoid() { return "Y"; }
	@Override public String rider() { return "1"; }
	@Override public String policyType() { return "O"; }
	@Override public String approvedBy() { return "3"; }
	@Override public String issueDate() { return "25550926"; }
	@Override public String endDate() { return "99999999"; }
	@Override public String commissionRate(String sex,String issueAge,String date) {
		// The date is compared as a string against the cutoff. Earlier dates get "01500", that
		// date and later ones get "01000".
		if (M.cmps(date, "25590901") < 0) return "01500";
		return "01000";
	}
	@Override public String commissionPeriod() { return "01"; }
	//--------------------------------------------------------------------------
	@Override public String premium(String sex, String age, String sumOfCoverage, String modePercent) {
		String key,data;
		String insuredAge;
		String y = "00", n;
		boolean ok = false;
		
		insuredAge = age;
		// The key is the plain concatenation of plan code, sex, sum and age with no separators, so
		// sex and sum must arrive in exactly the form stored in the file.
		key = "TR11"+sex+sumOfCoverage+insuredAge;
		if (file.equal(key)) ok = true;
		else if (file.equalGreat("TR11"+sex+sumOfCoverage+"00")) {
			// no exact entry: clamp the age into the range covered by the rate table
			n = file.get("insuredAge");
			// n comes from the first record at or after age "00", and y from the last record at or
			// before age "99". An age below n is raised to n and one above y is lowered to y, then
			// the exact lookup is retried. For example, with stored ages 15 to 54, asking for 60
			// would be priced at 54.
			if (file.equalLess("TR11"+sex+sumOfCoverage+"99")) {
				y = file.get("insuredAge");
				if (M.cmps(age, n) < 0) age = n;
				else if (M.cmps(age, y) > 0) age = y;
				ok = file.equal("TR11"+sex+sumOfCoverage+age);
			}
		}
		// ok is still false when either probe found nothing or the retried key was missing. The
		// caller then gets null and must use lastError.
		if (!ok) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR11:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
		// Reads the record matched by the last successful equal call, so no other lookup on file
		// may come between that match and this read.
		String prem = M.endot(file.get("premium"), 1);
		// modePercent is taken against 10000 and combined with the table premium. substring then
		// drops the last three characters of the product before padding to nine, so the product
		// must be at least three characters long or substring throws.
		data = M.multiply(M.divide(modePercent, "10000", 4), prem, 2);
		return M.setlen(data.substring(0, data.length()-3), 9);
	}
	@Override public String sum(String sex, String age, String amount){ return null; }
	@Override public String AmtOfCoverage(String amount){ return M.setlen(amount, 10); }
	@Override public boolean minMaxAge(String age, String sex){
		// Bounds come from minAge() and maxAge(sex), and the error message embeds both of them.
		if (M.cmps(age, minAge())<0 || M.cmps(age, maxAge(sex))>0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR11 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			      M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
		return true;
	}
	@Override public boolean minMaxAge(String age, String sex, String years) {
		// Same bounds and message as the two-argument check.
		if (M.cmps(age, minAge())<0 || M.cmps(age, maxAge(sex))>0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR11 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
				  M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
		return true;
	}
	@Override public boolean minMaxPm(String pm) { return true; }
	@Override public boolean minMaxSum(String sum, String sex) {
		// Bounds come from minSum() and maxSum(sex), and both are shown in the message on failure.
		if (M.cmps(sum, minSum())<0 || M.cmps(sum, maxSum(sex))>0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR11 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			      M.edits(minSum())+"-"+ M.edits(maxSum(sex))+")") ;
			return false;
		}
		return true;
	}
	@Override public boolean validPlan(String date){
		// String.compareTo is lexicographic, so date must be eight digits in the same form as
		// issueDate and endDate. No such date exceeds endDate, so only the issue-date bound can
		// reject it.
		if (date.compareTo(issueDate())<0 || date.compareTo(endDate())>0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR11 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
				  DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}
	/**
	 * Returns the static array itself, which every instance shares.
	 */
	@Override public String[] riderType() { return typeOfRider; }
	@Override public Vector riderType(String planCode,String sex,String age,String till) { return new Vector(); }
	@Override public Vector rider12To3(String planCode,String sex, String age, String till) { return new Vector(); }
	@Override public boolean MFMortality() { return true; }
	/**
	 * Only modes whose first character is '9' pass. An empty string throws
	 * StringIndexOutOfBoundsException and null throws NullPointerException.
	 */
	@Override public boolean modeOK(String mode) { return (mode.charAt(0)=='9'); }
	/**
	 * Ends use of the rate file, so call it only after the last premium lookup.
	 */
	public void close() { file.close(); }
	@Override public String lastError(){ return err;}
	//----------------------------------------------------------------------------
	private static final String[] typeOfRider =
	{	M.stou("\u00b7\u00b7 ")
	};
}
