/*
 * Gives the plan coded DG5 to callers through the TLPlan interface. Most answers are fixed
 * strings; premium and commission are the only computed values. The constructor takes a shared
 * record file and an initial error text from Rpremiumpackage. premium looks up a rate in that
 * record file by a composite key. The range checks write a message into err on failure, and
 * lastError returns it. close closes the shared file, so later premium calls through the same file
 * depend on what Mrecord does after close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDG5 implements TLPlan	{
	static final long serialVersionUID = 25550720001L;
	private static final String typeOfRider[] = {"C00","C03","HA"};	
	/**
	 * Commission values indexed by the numeric plan code, with codes of 6 or more clamped to the
	 * last entry.
	 */
	private static final int comms1[] = { 0,1500,384,256,256,256,256};
	private Mrecord file;
	private String err;
	/**
	 * Both values are read once here. err starts as whatever Rpremiumpackage.err holds at
	 * construction, so lastError can return that text before any check has failed.
	 */
	PlanDG5() {
		file = Rpremiumpackage.getFile();
		err = Rpremiumpackage.err;
	}
	public String code() 		{ return "DG5 ";}
	public String name() 		{ return M.stou("\u00c1\u00d0\u00e0\u00c3\u00e7\u00a7 \u00c3\u00d5\u00bf\u00d1\u00b9\u00b4\u00ec");}
	public String pPayYear()	{ return "05";}
	public String pEndowmentYear()	{ return "05";}
	public String payType()		{ return "0";}
	public String endowmentType()		{ return "0";}
	public String payYear(String sex)	{ return "05";}
	public String endowmentYear(String sex)	{ return "05";}
	public String accident()	{ return "0";}
	public String disable()		{ return "0";}
	public String discount()	{ return "0";}
	public String matureAmount(){ return "000";}
	public String minAge()		{ return "16";}
	public String minAge(String sex){ return "16";}
	public String maxAge(String sex){ return "60";}
	public String maxAge(String sex,String paymode){ return "60";}
	public String minSum()		{ return "000100000";}
	public String maxSum(String paymode)		{ return "000100000";}
	public String lifePay()		{ return "0100";}
	public String accPay()		{ return "0000";}
	public String dividend()	{ return "0";}
	public String surrender()	{ return "0";}
	public String cashAt(String policyType,String sumInsured)	{ return "";}
	public String apl()			{ return "0";}
	public String minPremium()	{ return null;}
	public String maxPremium()	{ return null;}
	public String interestRate(){ return "200";}
	public String matureInterest(){ return "200";}
	public String loanInterest(){ return "000";}
	public String deVoid()		{ return "Y";}
	public String rider()		{ return "1";}
    public String policyType()	{ return "O";}
    public String approvedBy()	{ return "3";}
    public String issueDate()	{ return "25550622";}
    public String endDate()		{ return "99999999";}
    public String commissionRate(String planCode,String mode,String paidUpYear) {
    	// Integer.parseInt throws NumberFormatException on a non-numeric plan code, and a negative
    	// code indexes outside comms1. For example, "1" selects 1500 and "9" is clamped to 6,
    	// selecting 256; mode and paidUpYear are ignored.
    	int i = Integer.parseInt(planCode);
    	if (i >= 6) i = 6;
    	return M.setlen(M.itoc(comms1[i]),5);
    }
    public String commissionPeriod(){ return "01";}
	public String premium(String sex,String age,String paymode,String sum) {
		// The key is code() (including its trailing space), then sex, paymode, age and sum,
		// concatenated with no separators, so each part must already have its fixed width. If no
		// record matches, "0" is returned rather than null.
		if (file.equal(code()+sex+paymode+age+sum))
			return file.get("premium");
		else return "0";
	}
	/**
	 * Fixed sum for any sex, age or mode. It equals both minSum() and maxSum(), so only this exact
	 * value passes minMaxSum.
	 */
	public String sum(String sex,String age,String paymode) { return "000100000";}
    public String AmtOfCoverage(String sum) { return M.setlen(sum,10);}
	public boolean minMaxAge(String age,String sex) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG5 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
		return false;
	}
	public boolean minMaxAge(String age,String sex,String paymode) {
		// Same age test as the two-argument form; paymode is ignored.
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG5 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
		return false;
	}
  public boolean minMaxPm(String premium) { return true;}
	public boolean minMaxSum(String sum,String paymode) {
		if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(paymode)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG5 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(paymode))+")");
		return false;
	}
	public boolean validPlan(String date) {
		// Same character-by-character date test as in DG4, so it assumes eight-digit dates in the
		// same form as issueDate().
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG5 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
	public String[] riderType() { return typeOfRider;}
	public Vector riderType(String sex,String age,String paymode,String sum) { return new Vector();}
	public Vector rider12To3(String sex,String age,String paymode,String sum) { return new Vector();}
	public boolean MFMortality(){ return true;}
	public boolean modeOK(String mode) {
		String s = "0124";
		// Null or empty input returns false instead of throwing. Otherwise only the first
		// character is checked against 0, 1, 2 and 4.
		return (mode != null && mode.length() > 0 && s.indexOf(mode.charAt(0)) >= 0);
	}
	/**
	 * Unlike DG4, there is no null check, so this throws NullPointerException if
	 * Rpremiumpackage.getFile() returned null.
	 */
	public void close() {file.close();}
	public String lastError() {return err;}
}
