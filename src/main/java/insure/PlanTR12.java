/*
 * Describes one rate plan through TLPlan: most methods return fixed terms, and a few validate age,
 * sum and date against those terms or price a policy from a rate file. The file is obtained from
 * RmpmRate at construction and read only by premium, which first tries an exact age and otherwise
 * clamps the age to the table's range. Failures record a message in err, read back through
 * lastError. Callers should finish their checks and premium lookups before calling close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTR12 implements TLPlan {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Seeded from RmpmRate.err when the object is built. A failing check or lookup overwrites it,
	 * and successful ones leave it as it was.
	 */
	private String err;
	/**
	 * Fetched once per instance; premium reads it and close releases it.
	 */
	private Mrecord file = RmpmRate.getFile();

	//-----------------------------------------------------------------------------
	PlanTR12(){ err = RmpmRate.err;}

	@Override public String code(){ return "TR12"; }
	@Override public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2"); }
	@Override public String pPayYear() { return "01"; }
	@Override public String pEndowmentYear() { return "12"; }
	@Override public String payType() { return "0"; }
	@Override public String endowmentType() { return "0"; }
	@Override public String payYear(String age) { return "01"; }
	@Override public String endowmentYear(String age) { return "12"; }
	@Override public String accident() { return "0"; }
	@Override public String disable() { return "1"; }
	@Override public String discount() { return "0"; }
	@Override public String matureAmount() { return "0"; }
	@Override public String minAge() { return "15"; }
	@Override public String minAge(String sex) { return "15"; }
	// maximum entry age is 65 less the endowment term (60 for terms under 5 years)
	@Override public String maxAge(String sex) {
		// The term is the constant "12", so y is 12 and the under-5 branch is never taken here.
		int y = M.ctoi(pEndowmentYear());
		if (y < 5) return "60";
		return M.setlen(M.subnum("65", M.itoc(y)), 2);
	}
	/**
	 * Gives the same value as maxAge(sex), fixed by pEndowmentYear alone.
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
		// String comparison against the cutoff: dates before it yield "01500", the rest "01000".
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
		// Plan code, sex, sum and age are joined with no separator, so each must match the stored
		// key text exactly for the first lookup to hit.
		key = "TR12"+sex+sumOfCoverage+insuredAge;
		if (file.equal(key)) ok = true;
		else if (file.equalGreat("TR12"+sex+sumOfCoverage+"00")) {
			// no exact entry: clamp the age into the range covered by the rate table
			n = file.get("insuredAge");
			// The "00" probe supplies the lowest stored age n, and this "99" probe supplies the
			// highest, y. age is clamped into n..y and looked up again, so a request above the
			// table's top age is priced at that top age.
			if (file.equalLess("TR12"+sex+sumOfCoverage+"99")) {
				y = file.get("insuredAge");
				if (M.cmps(age, n) < 0) age = n;
				else if (M.cmps(age, y) > 0) age = y;
				ok = file.equal("TR12"+sex+sumOfCoverage+age);
			}
		}
		// Reached when a probe failed or the clamped key was absent. null is returned and the
		// reason is left in err.
		if (!ok) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR12:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
		// Relies on the record positioned by the last successful equal, so keep this read directly
		// after the matching lookup.
		String prem = M.endot(file.get("premium"), 1);
		// The mode percentage is scaled by 10000 and applied to the table premium. The last three
		// characters of the product are removed before padding to nine, which needs a product of
		// at least three characters.
		data = M.multiply(M.divide(modePercent, "10000", 4), prem, 2);
		return M.setlen(data.substring(0, data.length()-3), 9);
	}
	@Override public String sum(String sex, String age, String amount){ return null; }
	@Override public String AmtOfCoverage(String amount){ return M.setlen(amount, 10); }
	@Override public boolean minMaxAge(String age, String sex){
		// Uses minAge() and maxAge(sex) as the bounds and reports both in the message.
		if (M.cmps(age, minAge())<0 || M.cmps(age, maxAge(sex))>0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR12 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			      M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
		return true;
	}
	@Override public boolean minMaxAge(String age, String sex, String years) {
		// Applies the same age bounds and message as minMaxAge(age, sex).
		if (M.cmps(age, minAge())<0 || M.cmps(age, maxAge(sex))>0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR12 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
				  M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
		return true;
	}
	@Override public boolean minMaxPm(String pm) { return true; }
	@Override public boolean minMaxSum(String sum, String sex) {
		// Rejects sums outside minSum() and maxSum(sex), quoting both limits.
		if (M.cmps(sum, minSum())<0 || M.cmps(sum, maxSum(sex))>0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR12 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			      M.edits(minSum())+"-"+ M.edits(maxSum(sex))+")") ;
			return false;
		}
		return true;
	}
	@Override public boolean validPlan(String date){
		// The lexicographic compareTo only orders dates correctly when they are eight-digit
		// strings like issueDate. For those, the endDate test never fails.
		if (date.compareTo(issueDate())<0 || date.compareTo(endDate())>0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR12 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
				  DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}
	/**
	 * The shared static array is returned as is, not a copy.
	 */
	@Override public String[] riderType() { return typeOfRider; }
	@Override public Vector riderType(String planCode,String sex,String age,String till) { return new Vector(); }
	@Override public Vector rider12To3(String planCode,String sex, String age, String till) { return new Vector(); }
	@Override public boolean MFMortality() { return true; }
	/**
	 * Accepts a mode only if its first character is '9'. An empty or null mode throws.
	 */
	@Override public boolean modeOK(String mode) { return (mode.charAt(0)=='9'); }
	/**
	 * After this, premium cannot be relied on, so close last.
	 */
	public void close() { file.close(); }
	@Override public String lastError(){ return err;}
	//----------------------------------------------------------------------------
	private static final String[] typeOfRider =
	{	M.stou("\u00b7\u00b7 ")
	};
}
