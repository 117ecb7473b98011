/*
 * Holds the fixed settings and premium table for plan DG2 behind the TLPlan interface. Most
 * methods return constant, fixed-width strings. premium() maps age, sum and mode onto pmrate
 * indexes and returns a rate or null, while minMaxAge, minMaxSum and validPlan return false when a
 * check fails. Each of these failures writes a message into err, which lastError() reads back.
 * Success never clears err, so read it only right after a null or false result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDG2 implements TLPlan {
    /**
     * The single rider code handed out by riderType(); the array itself is returned, not a copy.
     */
    private static final String[] typeOfRider = {
	M.stou("HI ")
    };
    /**
     * Last failure message, set by premium() and the check methods and read through lastError().
     */
    private String err;
    private Mrecord file;
    // premium rates indexed by age band, sum assured and payment mode
    int[][][] pmrate = {
	{{  8,128},{ 14,167},{ 20,216}},
	{{ 18,255},{ 27,350},{ 36,435}}};

    PlanDG2() {}
    public String code() { return "DG2 ";  }
    public String name() { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec:\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9"); }
    public String pPayYear() { return "01"; }		// get "p" - pay year
    public String pEndowmentYear() { return "01"; } 	// get "p" - endow year
    public String payType()  { return "0";  }  		// get pay method
    public String endowmentType()  { return "0";  }     // get Endowment method
    public String payYear(String age) {  return "01"; } // get pay year
    public String endowmentYear(String age) {  return "01"; } //get endowment year
    public String accident()  { return "0";  }       // accident Plan
    public String disable()  { return "0";  }        // disable Plan
    public String discount()  { return "0";  }       // discount Plan
    public String matureAmount() { return "000"; }   // maturity amount
    public String minAge() { return "18"; }          // get minimum age
    public String minAge(String age) { return "18"; }// get minimum age by age
    public String maxAge(String age) { return "55"; }// get maximum age by age
    public String maxAge(String age,String gender) { return "55"; }// get maximum age by gender
    /**
     * Bounds used by minMaxSum, kept as nine-character zero-padded strings so they compare
     * directly with padded sums.
     */
    public String minSum() { return "000060000"; }   // get minimum sum assured
    public String maxSum(String sum) { return "000100000"; }   // get maximum sum assured
    public String lifePay() { return "0100"; }       // get lifetime pay per 1,000
    public String accPay() { return "0000"; }        // get accident pay per 1,000
    public String dividend() { return "0"; }         // dividend period
    public String surrender() { return "0"; }        // enter surrender rate tablename
    public String cashAt(String age,String gender) { return ""; }     // get surrender cash value
    public String apl() { return "0"; }              // get Automatic premium loan
    public String minPremium() { return null; }      // get min premium
    public String maxPremium() { return null; }      // get max premium
    public String interestRate() { return "400"; }         // get interest rate
    public String matureInterest() { return "400"; }   // get maturity interest
    public String loanInterest() { return "0000"; }     // time deposit limit
    public String deVoid() { return "Y"; }          // de void=Y/N
    public String rider() { return "1"; }            // get maximum rider
    public String policyType() { return "O"; }      // get Policy category
    public String approvedBy() { return "3"; }         // Undewriting program 3
    public String issueDate() { return "25531015"; } // date plan is effect
    public String endDate() { return "99999999"; }   // date plan expire

    // get agent commission by :plan,gender,period,premium
    public String commissionRate (String gender, String age, String mode) { return "00000"; }
    public String commissionPeriod() { return "01"; } // year computing agent commission

    public String premium(String gender, String age, String mode, String sum)
    { 
	// Ages that compare at or below "17" or at or above "56" are rejected with -1. Band 0 covers
	// ages from "18" through "39", and every other age falls into band 1. Example: age "30", sum
	// "80000" and mode "1" give pmrate[0][1][1] = 167, which M.setlen sets to length 9.
	int ageIdx = M.cmps(age, "17") <= 0 ? -1
		   : M.cmps(age, "56") >= 0 ? -1
		   : M.cmps(age, "18") >= 0 && M.cmps(age, "39") <= 0 ?  0
		   : 1;
	// Only exact matches on these three amounts pick a column; any other sum gives -1 and the
	// error below.
	int sumIdx = M.cmps(sum, "60000") == 0 ? 0
		   : M.cmps(sum, "80000") == 0 ? 1
		   : M.cmps(sum, "100000") == 0 ? 2
		   : -1;
	// Uses String.compareTo, so a null mode throws; the two accepted codes are the same ones
	// modeOK allows.
	int mIdx = mode.compareTo("0") == 0 ? 0
		 : mode.compareTo("1") == 0 ? 1
		 : -1;
	// The rate is returned only when all three lookups succeeded.
	if (ageIdx >= 0 && sumIdx >= 0 && mIdx >= 0)
	    return M.setlen(M.itoc(pmrate[ageIdx][sumIdx][mIdx]), 9);
	// A null return means no rate; the reason stays in err for lastError().
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG2:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	return null;
    }

    /**
     * Only the first character of option is read, so an empty option throws, and an unlisted
     * character returns null without setting err.
     */
    public String sum(String gender,String age, String option) { // option "1"-"3"
	if (option.charAt(0) == '1') return "000060000";
	else if (option.charAt(0) == '2') return "000080000";
	else if (option.charAt(0) == '3') return "000100000";
	return null;
    }

    public String AmtOfCoverage(String amount) { return M.setlen(amount, 10); }

    /**
     * The age must lie between minAge() and maxAge(); on failure the message quotes both limits.
     */
    public boolean minMaxAge(String age,String gender) {
	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(gender)) <= 0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(gender)) + ")");
	return false;
    }
    /**
     * Runs the same age check as the two-argument version.
     */
    public boolean minMaxAge(String age,String gender, String mode) {
	if (M.cmps(age, minAge()) >= 0 && M.cmps(age,maxAge(gender)) <= 0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(gender)) + ")");
	return false;
    }
    public boolean minMaxPm(String premium) { return true; }
    public boolean minMaxSum(String sum,String gender) {
	// The sum is compared against the padded minSum() and maxSum() strings, so it must use the
	// same width to compare correctly.
	if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(gender)) <= 0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG2 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(gender)) + ")");
	return false;
    }
    /**
     * Dates are compared as strings, so they must share the fixed eight-digit form used by
     * issueDate() and endDate(). A second fixed window of dates is also accepted.
     */
    public boolean validPlan(String date) {
	if ((date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) ||
	    (date.compareTo("25530810") >= 0 && date.compareTo("25530816") <= 0)) return true;
	else {
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG2 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) +
		  " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
	    return false;
	}
    }

    public String[] riderType() { return typeOfRider; }
    public Vector riderType(String age,String gender,String mode0,String sum) { return new Vector(); }
    public Vector rider12To3(String age,String gender,String mode0,String sum) { return new Vector(); }
    public boolean MFMortality() { return true; }
    /**
     * Accepts mode codes starting with '0' or '1', matching the two columns of pmrate; an empty
     * mode throws.
     */
    public boolean modeOK(String mode) { return mode.charAt(0) == '0' || mode.charAt(0) == '1'; }
    /**
     * Closes file only when it has been set.
     */
    public void close() { if (file != null) file.close(); }
    public String lastError() { return err; }
}
