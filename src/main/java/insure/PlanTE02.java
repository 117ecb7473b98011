/*
 * Describes one fixed insurance plan through the TLPlan methods: most return constant codes, ages,
 * sums and dates as strings, while premium, sum, commissionRate and the minMax and validPlan
 * checks compute from their arguments. sum turns a mode digit 1 to 4 into one of four sums
 * insured, and premium maps that sum back to a column of the three-level pmrate, with the age
 * choosing the row and the mode choosing the block. Every failing check stores a message in err,
 * which lastError returns until a later failure replaces it. premium prices only gender M with
 * mode 1, and modeOK likewise accepts only mode 1.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTE02 implements TLPlan
{	
	/**
	 * riderType() returns this array itself rather than a copy, so callers must not change its
	 * entries.
	 */
	private static final String[] typeOfRider = {"C11","C12","C03"};
	/**
	 * Indexed by policy year after commissionRate caps the year at 6: index 0 gives 0, and years 1
	 * and later give 1000.
	 */
	private static final int[] comms1 = {0,1000,1000,1000,1000,1000,1000};

	/**
	 * Last failure message, set by premium, minMaxAge, minMaxSum and validPlan; no method clears
	 * it, so a later success leaves the old text in place.
	 */
	private String err;
	private Mrecord file;

	// premium rates indexed by mode, age band and sum insured
	String[][][] pmrate = { {{"000000000","000000000","000000000","000000000","000000000"},
							 {"000000000","000000006","000000012","000000015","000000030"},
							 {"000000000","000000010","000000020","000000025","000000050"},
							 {"000000000","000000012","000000024","000000030","000000060"},
							 {"000000000","000000015","000000030","000000038","000000075"},

							 {"000000000","000000021","000000042","000000053","000000105"},
							 {"000000000","000000031","000000062","000000078","000000155"},
							 {"000000000","000000049","000000098","000000123","000000245"},
							 {"000000000","000000079","000000158","000000198","000000395"} },
							 
							 {{"000000000","000000000","000000000","000000000","000000000"},
							 {"000000000","000000070","000000140","000000175","000000350"},
							 {"000000000","000000115","000000230","000000287","000000575"},
							 {"000000000","000000140","000000280","000000347","000000700"},
							 {"000000000","000000175","000000350","000000430","000000875"},

							 {"000000000","000000235","000000470","000000585","000001175"},
							 {"000000000","000000345","000000690","000000867","000001725"},
							 {"000000000","000000545","000001090","000001360","000002725"},
							 {"000000000","000000880","000001760","000002197","000004400"} }	 
							 };

	/**
	 * Package-private, so instances can only be made by code in package insure.
	 */
	PlanTE02() {
	}


	public String code() {
		return "TE02";
	}


	public String name() {
		return M.stou("\u00a1\u00d2\u00c2 \u00c7\u00d5\u00e1\u00a4\u00c3\u00ec ( Guy We Care)");
	}

	public String pPayYear() {
		return "01";
	}


	public String pEndowmentYear() {
		return "01";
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
		return "01";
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


	/**
	 * With maxAge this sets the 16 to 70 span that minMaxAge checks, the same span the eight age
	 * bands in premium cover.
	 */
	public String minAge() {
		return "16";
	}


	public String minAge(String gender) {
		return "16";
	}


	public String maxAge(String gender) {
		return "70";
	}


	public String maxAge(String gender, String mode) {
		return "70";
	}


	/**
	 * minSum and maxSum are the smallest and largest of the four sums that sum() returns;
	 * minMaxSum checks against them.
	 */
	public String minSum() {
		return "000020000";
	}


	public String maxSum(String gender) {
		return "000100000";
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


	public String cashAt(String year,String age) {
		return "";
	}


	public String apl() {
		return "0";
	}


	/**
	 * minPremium and maxPremium give null here, and minMaxPm accepts any premium without reading
	 * them.
	 */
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
		return "400";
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


	/**
	 * issueDate and endDate bound the dates validPlan accepts; they are compared with
	 * String.compareTo, so a date argument must use the same eight-character layout to be ordered
	 * correctly.
	 */
	public String issueDate() {
		return "25550521";
	}


	public String endDate() {
		return "99999999";
	}



	/**
	 * Example: year "2" gives comms1[2] = 1000, year "8" is capped to 6 and gives 1000, and year
	 * "0" gives 0; the result is set to width 5 by M.setlen. Integer.parseInt throws
	 * NumberFormatException on non-numeric text.
	 */
	public String commissionRate(String year, String age, String gender) {
		int y = Integer.parseInt(year);
		y = (y >= 6) ? 6 : y;
		return M.setlen(M.itoc(comms1[y]),5);
	}



	public String commissionPeriod() {
		return "01";
	}  	

	/**
	 * Gender must start with M, or the call stops with a message. Example: gender "M", age "50",
	 * mode "1", amount "000050000" gives band 4 and column 3 of the block pmrate[mo].
	 */
	public String premium(String gender, String age, String mode, String amount) {
		if(gender.charAt(0)!='M') {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE02:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		} 
		// A mode not starting with 1 returns null without setting err, so lastError may still hold
		// the message from an earlier failure.
		if(mode.charAt(0)!='1') return null;
		// mo selects the outer block of pmrate; only modes whose first character is 1 reach this
		// line.
		int mo=M.ctoi(mode);
		
	    // column of the rate table for the sum insured
	    String sam="0"; 
	    // The amount must equal one of the four sums exactly; these are the sums sum() returns for
	    // modes 1 to 4. An amount matching none keeps column 0 and gives the error below.
	    if (M.cmps(amount,"000020000")==0) sam="1";
	    else
		   if (M.cmps(amount,"000040000")==0) sam="2";
		   else
			 if (M.cmps(amount,"000050000")==0) sam="3";
			 else
		 	   if (M.cmps(amount,"000100000")==0) sam="4";	  
		
		// The chain sets x to a band from 1 to 8; an age outside every band ends at -1, so row 0
		// of a block is never chosen.
		int x=0;	   
		   
		if(M.cmps(age,"16")>=0 && M.cmps(age,"35")<=0) x=1; else
		  if(M.cmps(age,"36")>=0 && M.cmps(age,"40")<=0) x=2; else
			if(M.cmps(age,"41")>=0 && M.cmps(age,"45")<=0) x=3; else
			  if(M.cmps(age,"46")>=0 && M.cmps(age,"50")<=0) x=4; else
				if(M.cmps(age,"51")>=0 && M.cmps(age,"55")<=0) x=5; else
			  	  if(M.cmps(age,"56")>=0 && M.cmps(age,"60")<=0) x=6; else
				  	if(M.cmps(age,"61")>=0 && M.cmps(age,"65")<=0) x=7; else
					  if(M.cmps(age,"66")>=0 && M.cmps(age,"70")<=0) x=8; else
						 x=-1;
						 
		// The guard below needs both a matched age band and a matched sum, so row 0 and column 0
		// of each block are never read.
		int y=M.ctoi(sam);
	    // Prints the inputs and indexes to standard output on every call that gets past the mode
	    // check, including calls that then fail.
	    System.out.println("before check : " + x + " " + y + " " + age +" " + mode + " " + amount + " " + mo);
		if(x >=0 && y >0) {
			return M.setlen(pmrate[mo][x][y],9);
		}
		// This is the same text as the gender failure, so from err alone a caller cannot tell an
		// unmatched age from an unmatched sum or a wrong gender.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE02:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}

	/**
	 * Only the first character of mode is tested, so "2" and "2x" give the same sum, and any other
	 * first character gives null.
	 */
	public String sum(String gender, String age, String mode) {
		if(mode.charAt(0) == '1')
			return "000020000";
		if(mode.charAt(0) == '2')
			return "000040000";
		if(mode.charAt(0) == '3')
			return "000050000";
		if(mode.charAt(0) == '4')
			return "000100000";
               	else
		   return null;
	}




	/**
	 * Passes the sum through M.setlen with width 10, one wider than the nine-digit sums used
	 * elsewhere.
	 */
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum,10);
	}


	/**
	 * The bounds come from minAge() and maxAge(gender), and both are included; the failure message
	 * embeds them after M.edits.
	 */
	public boolean minMaxAge(String age, String gender) {
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(gender))<=0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(gender)) + ")");
		return false;	
	}

	/**
	 * Runs the same check as the two-argument form, and plan has no effect on the outcome.
	 */
	public boolean minMaxAge(String age, String gender, String plan) {
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(gender))<=0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(gender)) + ")");
		return false;	
	}

	public boolean minMaxPm(String pm) {
		return true;
	}


	/**
	 * This is a range check only: "000060000" passes here, but premium still rejects it because it
	 * equals none of the four sums.
	 */
	public boolean minMaxSum(String sum, String gender) {
		if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(gender))<=0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE02 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(gender)) + ")");
		return false;
	}



	public boolean validPlan(String date) {
		if(date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE02 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
		return false;
	}



	public String[] riderType() {
		return typeOfRider;
	}


	public Vector riderType(String gender, String age, String mode, String amount) {
		return new Vector();
	}


	public Vector rider12To3(String gender, String age, String mode, String amount) {
		return new Vector();	
	}



	public boolean MFMortality() {
		return true; // use Male/Female Mortality
	}


	/**
	 * sum() accepts modes 1 to 4, but this accepts only a mode whose first character is 1, which
	 * matches the guard in premium.
	 */
	public boolean modeOK(String mode) {
		return (mode.charAt(0) == '1');
	}


	/**
	 * Closes the record only when one has been set.
	 */
	public void close() {
		if (file != null)
			file.close();	
	}


	public String lastError() {
		return err;
	}

} // end of PlanTE02 Class
