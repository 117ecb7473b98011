package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDG3 implements TLPlan {
    /**
     * riderType() returns this array as-is, so a caller that changes an element changes it for
     * every instance.
     */
    private static final String[] typeOfRider = {
	"C01","C02","C03"
    };
    /**
     * err is set only on failure and never cleared, so lastError() may report an earlier call.
     */
    private String err;
    private Mrecord file;
    // premium rates indexed by age band and sum assured level
    String[][] pmrate = {
	{"000000000","000000000","000000000","000000000","000000000"},
	{"000000000","000000050","000000100","000000125","000000250"},
	{"000000000","000000066","000000132","000000166","000000330"},
	{"000000000","000000072","000000144","000000181","000000360"},
	{"000000000","000000092","000000184","000000230","000000460"},
	{"000000000","000000122","000000244","000000305","000000610"},
	{"000000000","000000212","000000424","000000531","000001060"},
	{"000000000","000000356","000000712","000000890","000001780"},
	{"000000000","000000612","000001224","000001531","000003060"}
    };

    PlanDG3() {}
    public String code() { return "DG3 "; }
    public String name() { return M.stou("\u00e0\u00c5\u00b4\u00d5\u00e9 \u00c7\u00d5\u00e1\u00a4\u00c3\u00ec (Lady We Care)"); }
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
    public String minAge() { return "16"; }          // get minimum age
    public String minAge(String age) { return "16"; }// get minimum age by age
    public String maxAge(String age) { return "70"; }// get maximum age by age
    public String maxAge(String age,String gender) { return "70"; }// get maximum age by gender
    public String minSum() { return "000020000"; }   // get minimum sum assured
    public String maxSum(String sum) { return "000100000"; }   // get maximum sum assured
    public String lifePay() { return "0100"; }       // get lifetime pay per 1,000
    public String accPay() { return "0000"; }        // get accident pay per 1,000
    public String dividend() { return "0"; }         // dividend period
    public String surrender() { return "0"; }     // enter surrender rate tablename
    public String cashAt(String age,String gender) { return "0"; }    // get surrender cash value
    public String apl() { return "0"; }              // get Automatic premium loan
    public String minPremium() { return "000000590"; }      // get min premium
    public String maxPremium() { return "000022050"; }      // get max premium
    public String interestRate() { return "200"; }         // get interest rate
    public String matureInterest() { return "200"; }   // get maturity interest
    public String loanInterest() { return "0000"; }     // time deposit limit
    public String deVoid() { return "Y"; }          // de void=Y/N
    public String rider() { return "1"; }            // get maximum rider
    public String policyType() { return "O"; }      // get Policy category
    public String approvedBy() { return "3"; }         // Undewriting program 3
    public String issueDate() { return "25550301"; } // date plan is effect
    public String endDate() { return "99999999"; }   // date plan expire

    // get agent commission by :plan,gender,period,premium
    public String commissionRate (String gender, String age, String mode) { return "00000"; }
    public String commissionPeriod() { return "01"; } // year computing agent commission

    /**
     * mode is never read here, so the rate is the same for every mode; modeOK() limits mode to
     * '1'.
     */
    public String premium(String gender, String age, String mode, String sum) {
	// Only gender values starting with 'F' are priced; all others fail before any table lookup. An
	// empty gender throws StringIndexOutOfBoundsException.
	if (gender.charAt(0) != 'F') {
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG3:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	    return null;
	}

	// map sum assured to a level and age to an age band
	int i = 0, j = 0;
	// A sum other than the four listed amounts keeps level "0" and gives the error below.
	String level = "0";
	if (M.cmps(sum, "000020000") == 0) level = "1";
	else if (M.cmps(sum, "000040000") == 0) level = "2";
	else if (M.cmps(sum, "000050000") == 0) level = "3";
	else if (M.cmps(sum, "000100000") == 0) level = "4";

	// Bands are 16-35, then five-year steps up to 66-70. Ages outside 16-70 get -1 and fail. Row 0
	// of pmrate is never selected.
	if (M.cmps(age, "16") >= 0 && M.cmps(age, "35") <= 0) i = 1;
	else if (M.cmps(age, "36") >= 0 && M.cmps(age, "40") <= 0) i = 2;
	else if (M.cmps(age, "41") >= 0 && M.cmps(age, "45") <= 0) i = 3;
	else if (M.cmps(age, "46") >= 0 && M.cmps(age, "50") <= 0) i = 4;
	else if (M.cmps(age, "51") >= 0 && M.cmps(age, "55") <= 0) i = 5;
	else if (M.cmps(age, "56") >= 0 && M.cmps(age, "60") <= 0) i = 6;
	else if (M.cmps(age, "61") >= 0 && M.cmps(age, "65") <= 0) i = 7;
	else if (M.cmps(age, "66") >= 0 && M.cmps(age, "70") <= 0) i = 8;
	else i = -1;

	j = M.ctoi(level);

	// Example: age 40 with sum 50000 gives i = 2, j = 3 and "000000166"; age 70 with sum 100000
	// gives i = 8, j = 4 and "000003060".
	if (i >= 0 && j > 0) {
	    System.out.println("getPremium:" + i + "," + j + " = " + pmrate[i][j]);
	    return M.setlen(pmrate[i][j], 9);
	}

	// Reached for ages outside every band and for unlisted sums. err keeps the message for
	// lastError(), and callers must handle the null.
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG3:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	return null;
    }

    /**
     * These are the four sums that premium() maps to levels 1 to 4. Any other option gives null,
     * and an empty option throws.
     */
    public String sum(String gender,String age, String option) { // option "1"-"4"
	if (option.charAt(0) == '1') return "000020000";
	else if (option.charAt(0) == '2') return "000040000";
	else if (option.charAt(0) == '3') return "000050000";
	else if (option.charAt(0) == '4') return "000100000";
	return null;
    }

    public String AmtOfCoverage(String amount) { return M.setlen(amount, 10); }

    public boolean minMaxAge(String age,String gender) {
	// maxAge(String) ignores its argument, so the upper limit is 70 whatever gender is passed.
	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(gender)) <= 0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG3 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(gender)) + ")");
	return false;
    }
    public boolean minMaxAge(String age,String gender, String mode) {
	if (M.cmps(age, minAge()) >= 0 && M.cmps(age,maxAge(gender)) <= 0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG3 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(gender)) + ")");
	return false;
    }
    /**
     * Every premium is accepted; minPremium() and maxPremium() are not consulted here.
     */
    public boolean minMaxPm(String premium) { return true; }
    public boolean minMaxSum(String sum,String gender) {
	// maxSum ignores its argument, so gender does not change the bound. This range check also
	// passes sums between the listed amounts, which premium() prices from the zero column.
	if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(gender)) <= 0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG3 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(gender)) + ")");
	return false;
    }
    public boolean validPlan(String date) {
	// Dates are 8-digit strings, so plain string comparison orders them by date.
	if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;
	else {
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG3 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) +
		  " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
	    return false;
	}
    }

    public String[] riderType() { return typeOfRider; }

    public Vector riderType(String age,String gender,String mode0,String sum) { return new Vector(); }
    public Vector rider12To3(String age,String gender,String mode0,String sum) { return new Vector(); }
    public boolean MFMortality() { return true; }
    /**
     * Only mode '1' is allowed for this plan; an empty mode throws.
     */
    public boolean modeOK(String mode) { return mode.charAt(0) == '1'; }
    public void close() { if (file != null) file.close(); }
    public String lastError() { return err; }
}
