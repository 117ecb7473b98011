/*
 * Gives the plan coded DG4 to callers through the TLPlan interface. Most methods return fixed
 * strings for ages, sums, dates and flags, while premium reads a rate table built into the class
 * rather than a record file. The range checks minMaxAge, minMaxSum and validPlan, and most failure
 * paths of premium, write a message into err. lastError returns that message until a later failure
 * overwrites it; passing checks leave it unchanged. sum maps a mode character to the same four sum
 * tiers that premium accepts.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDG4 implements TLPlan	{
	/**
	 * riderType() returns this array itself, not a copy, so any change a caller makes to it is
	 * seen by every instance.
	 */
	private static final String typeOfRider[] = {"C11","C12","C03"};
	/**
	 * Indexed as [result of M.ctoi(mode)][age band][sum tier]. Row 0 and column 0 of each block
	 * are never read, because premium only sets ageUse to 1..8 and the tier to 1..4.
	 */
	String pmrate[][][] = 	{ { {"000000000","000000000","000000000","000000000","000000000"},// mode 0
								{"000000000","000000006","000000012","000000015","000000030"},// age 16 .. 35
								{"000000000","000000010","000000020","000000025","000000050"},// age 36 .. 40
								{"000000000","000000012","000000024","000000030","000000060"},// age 41 .. 45
								{"000000000","000000015","000000030","000000038","000000075"},// age 46 .. 50
								{"000000000","000000021","000000042","000000053","000000105"},// age 51 .. 55
								{"000000000","000000031","000000062","000000078","000000155"},// age 56 .. 60
								{"000000000","000000049","000000098","000000123","000000245"},// age 61 .. 65
								{"000000000","000000079","000000158","000000198","000000395"} // age 66 .. 70
								},
							  { {"000000000","000000000","000000000","000000000","000000000"},// mode 1
								{"000000000","000000070","000000140","000000175","000000350"},// age 16 .. 35
								{"000000000","000000115","000000230","000000287","000000575"},// age 36 .. 40
								{"000000000","000000140","000000280","000000347","000000700"},// age 41 .. 45
								{"000000000","000000175","000000350","000000430","000000875"},// age 46 .. 50
								{"000000000","000000235","000000470","000000585","000001175"},// age 51 .. 55
								{"000000000","000000345","000000690","000000867","000001725"},// age 56 .. 60
								{"000000000","000000545","000001090","000001360","000002725"},// age 61 .. 65
								{"000000000","000000880","000001760","000002197","000004400"} // age 66 .. 70
								} };
	private Mrecord file;
	private String err;
	/**
	 * Package-private, so only code in package insure can create a DG4 plan.
	 */
	PlanDG4() {}
	public String code() 		{ return "DG4 ";}
	public String name() 		{ return M.stou("\u00a1\u00d2\u00c2 \u00c7\u00d5\u00e1\u00a4\u00c3\u00ec (Guy We Care) ");}
	public String pPayYear()	{ return "01";}
	public String pEndowmentYear()	{ return "01";}
	public String payType()		{ return "0";}
	public String endowmentType()		{ return "0";}
	public String payYear(String sex) {return "01";}
	public String endowmentYear(String sex) {return "01";}
	public String accident()	{ return "0";}
	public String disable()		{ return "0";}
	public String discount()	{ return "0";}
	public String matureAmount(){ return "000";}
	public String minAge()		{ return "16";}
	public String minAge(String sex){ return "16";}
	public String maxAge(String sex){ return "70";}
	public String maxAge(String sex,String paymode){ return "70";}
	public String minSum()		{ return "000020000";}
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
    public String issueDate()	{ return "25550521";}
    public String endDate()		{ return "99999999";}
    /**
     * Returns five zeros whatever the plan code, mode or paid-up year.
     */
    public String commissionRate(String planCode,String mode,String paidUpYear) { return "00000";}
    public String commissionPeriod(){ return "01";}
	public String premium(String sex,String age,String mode,String sum) {
		// Only a sex string starting with 'M' gets a premium; any other first character sets err
		// and returns null.
		if (sex.charAt(0) != 'M')	{ err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG4:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"); return null; }
		// Only a mode starting with '1' goes on to the table, and this path returns null without
		// touching err.
		if (mode.charAt(0) != '1') return null;
		int modeUse = M.ctoi(mode);
		// A sum other than the four listed tiers stays at tier 0, which gives the error below.
		String sumUse = "0";
		// Sums are matched exactly, not by range. For example, "000030000" lies inside
		// minSum..maxSum but matches no tier, so it gets no premium.
		if (M.cmps(sum,"000020000") == 0)	sumUse = "1";
		else if (M.cmps(sum,"000040000") == 0)	sumUse = "2";
		else if (M.cmps(sum,"000050000") == 0)	sumUse = "3";
		else if (M.cmps(sum,"000100000") == 0)	sumUse = "4";
		// Stays -1 when the age is outside every band, which makes the check below fail.
		int ageUse = -1;
		if (M.cmps(age,"16") >= 0 && M.cmps(age,"35") <= 0)	ageUse = 1;
		else if (M.cmps(age,"36") >= 0 && M.cmps(age,"40") <= 0) ageUse = 2;
		else if (M.cmps(age,"41") >= 0 && M.cmps(age,"45") <= 0) ageUse = 3;
		else if (M.cmps(age,"46") >= 0 && M.cmps(age,"50") <= 0) ageUse = 4;
		else if (M.cmps(age,"51") >= 0 && M.cmps(age,"55") <= 0) ageUse = 5;
		else if (M.cmps(age,"56") >= 0 && M.cmps(age,"60") <= 0) ageUse = 6;
		else if (M.cmps(age,"61") >= 0 && M.cmps(age,"65") <= 0) ageUse = 7;
		else if (M.cmps(age,"66") >= 0 && M.cmps(age,"70") <= 0) ageUse = 8;
		// For example, age "38", sum "000040000" and modeUse 1 give ageUse 2 and i 2, which
		// selects pmrate[1][2][2] = "000000230".
		int i = M.ctoi(sumUse);
		if (ageUse >= 0 && i > 0) {
			// Prints the indices and the rate to standard output on every successful lookup.
			System.out.println("getPremium:"+modeUse+","+ageUse+","+i+","+pmrate[modeUse][ageUse][i]);
			return M.setlen(pmrate[modeUse][ageUse][i],9);
		} else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG4:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"); return null;
	}
	/**
	 * Picks the sum from the mode's first character alone; sex and age are ignored. Modes '1' to
	 * '4' give the four tiers premium accepts, and anything else gives null.
	 */
	public String sum(String sex,String age,String mode) {
		if (mode.charAt(0) == '1')	return "000020000";
		else if (mode.charAt(0) == '2')	return "000040000";
		else if (mode.charAt(0) == '3')	return "000050000";
		else if (mode.charAt(0) == '4')	return "000100000";
		else return null;
	}
    public String AmtOfCoverage(String sum) { return M.setlen(sum,10);}
	public boolean minMaxAge(String age,String sex) {
		// Range test through M.cmps against minAge() and maxAge(sex). On failure, err gets a
		// message holding both bounds formatted by M.edits.
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG4 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
		return false;
	}
	public boolean minMaxAge(String age,String sex,String paymode) {
		// Same test as the two-argument form; paymode is ignored.
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG4 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
		return false;
	}
    public boolean minMaxPm(String premium) { return true;}
	public boolean minMaxSum(String sum,String paymode) {
		// Accepts any sum from minSum() to maxSum(paymode), which is wider than the four exact
		// tiers premium prices.
		if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(paymode)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG4 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(paymode))+")");
		return false;
	}
	public boolean validPlan(String date) {
		// String.compareTo orders the strings character by character, so this matches date order
		// only when the date uses the same eight-digit form as issueDate(). Because endDate() is
		// all nines, any such date on or after issueDate() passes.
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG4 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
	public String[] riderType() { return typeOfRider;}
	public Vector riderType(String sex,String age,String paymode,String sum) { return new Vector();}
	public Vector rider12To3(String sex,String age,String paymode,String sum) { return new Vector();}
	public boolean MFMortality(){ return true;}
// allowed pay modes: 0, 1, 2, 4
	public boolean modeOK(String mode) {
		// charAt(0) throws on an empty string and on null. Only the first character is examined,
		// so "1X" is accepted.
		return (mode.charAt(0) == '0' || mode.charAt(0) == '1' ||
			mode.charAt(0) == '2' || mode.charAt(0) == '4');
	}
	/**
	 * Closes the record file only when one is held.
	 */
	public void close() {if (file != null) file.close();}
	public String lastError() {return err;}
}
