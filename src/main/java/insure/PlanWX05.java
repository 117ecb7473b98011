package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Five paying years, endowment to age 99, with accident and disability benefits and riders
 * allowed. Accepts modes 0, 1, 2 and 4, and uses the same rate-file lookup as the other plans.
 */
public class PlanWX05 implements TLPlan {

    /**
     * Holds the last error message for lastError(). Every failing check overwrites it and a
     * passing check leaves it unchanged.
     */
    private String err;
    // commission rates by policy year; year 6 and later use the last entry
    private static final int[] comms1 = { 0, 2500, 1000, 800, 400, 400, 400 };

    // Access to a rate file
    private Mrecord file = RpmRate.getFile();

    /**
     * The constructor
     */
    PlanWX05() {
	// Copies RpmRate.err so a problem reported there is visible through lastError() from the
	// start.
	err = RpmRate.err;
    }

    /** Returns the plan code. */
    public  String    code()              { return "WX05"; }

    /** Returns the plan name. */
    public  String 	name()              { return M.stou("\u0e04\u0e38\u0e49\u0e21\u0e18\u0e19\u0e01\u0e34\u0e08 99(N)"); }

    /** Returns the premium paying years. */
    public  String	pPayYear()          { return "05"; }

    /** Returns the endowment years. */
    public  String	pEndowmentYear()    { return "99"; }

    /** Returns the type of premium paying years. */
    public  String 	payType()           { return "0"; }

    /** Returns the type of endowment years. */
    public  String 	endowmentType()     { return "1"; }

    /** Returns the premium paying years given the entry age. */
    public  String	payYear( String ia )       { return "05"; }

    /** Returns the endowment years given the entry age. */
    public  String	endowmentYear( String ia ) {
	// 99 minus the entry age, set to two characters. For example, ia "30" gives "69".
	return M.setlen(M.subnum("99", ia), 2);
    }

    /** Returns accident bonus (1=yes, 0=no). */
    public  String	accident()          { return "1"; }

    /** Returns bonus for incurability caused by an accident (1=yes, 0=no) */
    public  String 	disable()           { return "1"; }

    /** Returns if discount rates are available.
	(0=Dosen't), (1=HDiscount), (2=LDiscount) */
    public  String	discount()          { return "1"; }

    /** Returns per-Saraphi 1 Baht. */
    public  String	matureAmount()      { return "100"; }

    /** Returns entry minimum age */
    public  String       minAge()            { return "00"; }

    /** Returns entry minimum age */
    public  String       minAge(String co)   { return "00"; }

    /** Returns entry maximum age */
    public  String 	maxAge( String p )  { return "70"; }

    /** Returns entry maximum age */
    public  String 	maxAge( String p, String co)  { return "70"; }

    /** Returns minimum sum insured. */
    public  String	minSum()            { return "000200000"; }

    /** Returns maximum sum insured. */
    public  String	maxSum( String age ) { return "999999999"; }

    /**
     * Returns the indemnity benefit paying years.
     */
    public  String	lifePay()           { return "0100"; }
    /**
     * Accident benefit years match lifePay(), in line with accident() returning "1".
     */
    public  String	accPay()            { return "0100"; }

    /**
     * Returns if a policy is participating or not.<br>
     * The return values could be:
     * <ul>
     * <li> SR     : Surplus
     * <li> ND     : Non Dividend
     * <li> "0"    : Ordinary Non Dividend
     * </ul>
     */
    public  String 	dividend()          { return "0"; }

    /** Returns if the policy has surrender value. (0=no, 1=guarantee,
     *  2=cash value, 3=accumulated dividend).  */
    public  String	surrender()         { return "1"; }

    /** Returns Cashability according to age (0=no, 1=cashable,
     *  2=nonforfeiture value).  */
    public  String	cashAt( String s, String a ) {
	// Returns "2" up to age 38 for "M" and up to age 43 for any other value of s, then "1" through
	// age 70. Above 70 it returns null, and a null s throws NullPointerException.
	String ca = null;
	String xage = a ;

	if (s.equals("M"))	{
	    if (M.cmps(xage, "38") <= 0) {
		ca ="2";
	    } else if (M.cmps(xage,"70")<=0) {
		ca="1";
	    } 
	} else {
	    if (M.cmps(xage,"43")<= 0) {
		ca="2";
	    } else if (M.cmps(xage,"70")<=0) {
		ca="1";
	    }	
	}
	return ca;
    }

    /** Returns whether the policy can be APL. */
    public  String	apl()               { return "1"; }

    /** Returns minimum paying premium per installment. */
    public  String	minPremium()        { return null; }

    /** Returns maximum paying premium per installment. */
    public  String	maxPremium()        { return null; }

    /** Returns the interest rate. */
    public  String     interestRate()      { return "500"; }

    /** Returns the interest rate on maturity. */
    public  String 	matureInterest()    { return "500"; }

    /** Returns the loan interest rate in percent. */
    public  String	loanInterest()      { return "0700"; }

    /** Returns if the policy's premiums are flexible. */
    public  String 	deVoid()            { return "Y"; }

    /** Returns if rider is included (0 = no rider, othervise riderp). */
    public  String	rider()             { return "1"; }

    /** Returns the policy type. */
    public  String 	policyType()        { return "O"; }

    /** indicate the approve code */
    public  String 	approvedBy()        { return "3"; }

    /** Returns the issue date that the plan is sold. */
    public  String 	issueDate()         { return "25571001"; }

    /** Returns the end date that the plan will not be sold. */
    public  String	endDate()           { return "99999999"; }

    /** Returns percentage of the commission. */
    public String commissionRate( String py, String ia, String bd ) {
	// py must be numeric: "03" gives 3, and non-numeric input throws NumberFormatException. A
	// negative year passes the clamp and throws ArrayIndexOutOfBoundsException.
	int i = Integer.parseInt(py);	
	// Years 6 and later share the last entry, so the table needs no rows beyond index 6.
	i = (i>=6)? 6 : i ;
	// For example, year 3 gives 800, set to 5 characters.
	return M.setlen(M.itoc(comms1[i]),5);
    }

    /** Returns the last paying year of the commission rate. */
    public  String 	commissionPeriod()  { return "01"; }

    /**
     * The premium rate is looked up by the key WX05 + sex + mode + age.
     * An age outside the rate table is moved to the nearest age in it.
     */
    public String premium( String sex, String age, String mode, String sum){
	// Same lookup order as the exact key, then clamping to the lowest or highest stored age. The
	// age must match the stored two-digit form.
	String minage = "00";
	String maxage = "00";
	boolean  ok = false;
	if (file.equal("WX05"+sex+mode+(age))) {
	    ok = true;
	} else if (file.equalGreat("WX05"+sex+mode+"00")) {
	    minage = file.get("insuredAge");
	    if (file.equalLess("WX05"+sex+mode+"99")) {
		maxage = file.get("insuredAge");
		if (M.cmps(age,minage)<0) {
		    age = minage;
		} else if (M.cmps(age,maxage)>0) {
		    age = maxage;
		}
		// Re-reads using the clamped age so that "premium" comes from the matching record.
		ok = file.equal("WX05"+sex+mode+(age));
	    }
	}
	if (ok) {
	    String pmRate = file.get("premium");
	    // The rate is per 10000 of sum insured. For example, 200000 / 10000 = 20.0000.
	    String temp = M.divide(sum,"10000",4);
	    // With a rate of 30.00, 20.0000 times 30.00 gives 600.00, carried to two decimals.
	    temp = M.multiply(temp, pmRate, 2);
	    // Cutting the point and two decimals keeps whole baht, truncated, then sets the result to
	    // 9 characters.
	    String prem = M.setlen(temp.substring(0,temp.length()-3),9);
            // The discount is fetched on every call but is used only at 500000 or more.
            String d = Insure.planDiscount((int[][]) null, sum, this.code(), mode );
	    System.out.println("before prem > > > > >  : " + prem );
	    System.out.println("discount > > > > >  : " + d );
            // no discount when the sum insured is below 500000
            if(M.cmps(sum,"500000") < 0) {
                // Below 500000 this recomputes the same value already held in prem.
                prem = temp;
                prem = M.setlen(prem.substring(0,prem.length()-3),9);
                return prem;
            }else{
				// discount for a sum insured of 500000 baht or more
				prem = M.subnum( temp, d );
				System.out.println("after prem > > > > >  : " + prem );
				prem = M.setlen(prem.substring(0,prem.length()-3),9);
                return prem;
            }
	} else {
	    // A null return means no rate was found; lastError() gives the reason.
	    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WX05:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
	    return null;
	}
    }

    /** Returns the sum given the premium. */
    public String sum( String sex, String age, String prem ) { return null; }

    /** Returns the amount of coverage which will be used for the rider
     *  computation.
     */
    public  String AmtOfCoverage( String sum) { return M.setlen(sum, 10); }

    /** return true if the age of polowner is between min & max of the plan */
    public boolean minMaxAge(String ownerAge, String inputDate) {
	// Both ends are inclusive (00 to 70). maxAge ignores inputDate.
	if (M.cmps(ownerAge, minAge()) >= 0  &&
	    M.cmps(ownerAge, maxAge(inputDate)) <= 0) {
	    return true;
	} else {
	    this.err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WX05 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
		    + M.edits(minAge()) + "-"
		    + M.edits(maxAge(inputDate)) + ")");
	    return false;
	}
    }

    /** return true if the age of polowner is between min & max of the plan */
    public boolean minMaxAge(String ownerAge, String inputDate, String occClass) {
	// occClass is not used; the result is the same as the two-argument form.
	if (M.cmps(ownerAge, minAge()) >= 0  &&
	    M.cmps(ownerAge, maxAge(inputDate)) <= 0) {
	    return true;
	} else {
	    this.err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WX05 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
		    + M.edits(minAge()) + "-"
		    + M.edits(maxAge(inputDate)) + ")");
	    return false;
	}
    }

    /** return true if the sumInsured is between min & max of the plan */
    public boolean minMaxPm (String pmInt) {
	// The premium is never range-checked here; minPremium() and maxPremium() are null.
	return true;
    }

    /** return true if the pm is between min & max of the plan */
    public boolean minMaxSum (String sumInsured, String ownerAge) {
	// Both ends are inclusive, from 000200000 to 999999999. maxSum ignores ownerAge.
	if (M.cmps(sumInsured, minSum()) >= 0  &&
	    M.cmps(sumInsured, maxSum(ownerAge)) <= 0) {
	    return true;
	} else {
	    this.err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WX05 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
		    + M.edits(minSum()) + "-"
		    + M.edits(maxSum(ownerAge)) + ")");
	    return false;
	}
    }

    /** Returns true if the date is between the issue date and the end date
     *  of the sale.  */
    public boolean validPlan(String buyDate) {
	// This is a plain String comparison, so buyDate must use the fixed eight-digit form of
	// issueDate().
	if (buyDate.compareTo(issueDate()) >= 0  &&
	    buyDate.compareTo(endDate()) <= 0) {
	    return true;
	} else {
	    this.err = M.stou( "\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WX05 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "
		    + DateInfo.formatDate( 8, issueDate())
		    + " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "
		    + DateInfo.formatDate( 8, endDate()));
	    return false;
	}
    }

    /** Returns type of rider, e.g. A, B, C, D, Z and etc. */
    public String[] riderType()   { return typeOfRider; }
    /**
     * Every code is three characters, some padded with a trailing space, and the spaces must be
     * kept. The same array object is returned on every call.
     */
    private static final
    String[] typeOfRider = {
	M.stou("\u0e2d01"), M.stou("\u0e06\u0e081"),
	M.stou("\u0e2d02"), M.stou("\u0e06\u0e082"),
	M.stou("\u0e2d03"),
	M.stou("\u0e17\u0e1e "),
	M.stou("\u0e1e09"), M.stou("\u0e1e12"), M.stou("\u0e1e17"),
	M.stou("\u0e1e22"), M.stou("\u0e1e28"), M.stou("\u0e1e35"), M.stou("\u0e1e45"),
	M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),
	M.stou("S60"),M.stou("S80"),M.stou("S1K"),
	M.stou("\u0e27\u0e1e1"), M.stou("\u0e27\u0e1e2"),	
	M.stou("\u0e27\u0e1e3"), M.stou("\u0e27\u0e1e4"),	
	M.stou("\u0e27\u0e1e5"), M.stou("\u0e27\u0e1e6"),	
	M.stou("\u0e27\u0e1e7"), M.stou("\u0e27\u0e1e8"),
	"V01","V02","V03",
        M.stou("\u0e23\u0e1e "),M.stou("\u0e2a\u0e23 "),M.stou("\u0e2a\u0e231"),
        M.stou("\u0e04\u0e1a2"),
	"G02","G04","G06","G08","G10",
	"H10","H15","H20","H25","H30","H40","H50",
	"H60","H80","H1K",
	"A03", M.stou("\u0e23\u0e1eG"),M.stou("\u0e2a\u0e232"),"CG1","CG2","CG3","CG4","CG5",
	"J00","J01","J02","J03"
	};

    /** 
     * Returns type of rider, e.g. rox, rxx, roe, roc, roh and etc.
     * This method is used in the policy 12 to 3 years.
     */
    public Vector   riderType( String buyDate, String insb, String occClass,
			       String prat )   { return new Vector(); }
    /**
     * Returns an empty list; the riders offered are listed in typeOfRider instead.
     */
    public Vector   rider12To3( String buyDate, String insb, String occClass,
			       String prat )   { return new Vector(); }

    /**
     * True = M , F separated correct mortality rates.
     * False = M , F mingle (but don't checked)
     */
    public boolean MFMortality() { return true; }
    
    /**
     * Accepts modes 0, 1, 2 and 4.
     */
    public boolean modeOK(String mode) {
    	// Only the first character is checked, so mode 9 is rejected here. An empty string throws
    	// StringIndexOutOfBoundsException.
    	if ((mode.charAt(0)=='0') || (mode.charAt(0)=='1') || 
    	    (mode.charAt(0)=='2') || (mode.charAt(0)=='4') ) {  
    		return true;
    	}else{
    		return false;
    	}
    }

    /**
     * Close the file.
     */
    public void close() { file.close(); }

    /** Returns the last error. */
    public String lastError() { return this.err; }
}
