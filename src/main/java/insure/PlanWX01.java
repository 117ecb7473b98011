package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Single-premium plan: one paying year ("01"), endowment to age 99, no accident or disability
 * benefit and no riders. Rates come from the rate file supplied by RpmRate, and only mode 9 is
 * accepted.
 */
public class PlanWX01 implements TLPlan {

    /**
     * Holds the last error message for lastError(). Every failing check overwrites it and a
     * passing check leaves it unchanged, so read it right after a call returns false or null.
     */
    private String err;

    // Access to a rate file
    private Mrecord file = RpmRate.getFile();

    /**
     * The constructor
     */
    PlanWX01() {
	// Copies RpmRate.err so that a problem reported there can be read through lastError() before
	// any check has run.
	err = RpmRate.err;
    }

    /** Returns the plan code. */
    public  String    code()              { return "WX01"; }

    /** Returns the plan name. */
    public  String    name()              { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8 99(N)"); }

    /** Returns the premium paying years. */
    public  String	pPayYear()          { return "01"; }

    /** Returns the endowment years. */
    public  String	pEndowmentYear()    { return "99"; }

    /** Returns the type of premium paying years. */
    public  String	payType()           { return "0"; }

    /** Returns the type of endowment years. */
    public  String	endowmentType()     { return "1"; }

    /** Returns the premium paying years given the entry age. */
    public  String	payYear( String age )      { return "01"; }

    /** Returns the endowment years given the entry age. */
    public  String	endowmentYear( String age) {
	// Endowment years are 99 minus the entry age, so age 35 gives 64. The result is not passed
	// through M.setlen, so its width is whatever M.subnum returns.
	return M.subnum( "99", age );
    }

    /** Returns accident bonus (1=yes, 0=no). */
    public  String	accident()          { return "0"; }

    /** Returns bonus for incurability caused by an accident (1=yes, 0=no) */
    public  String      disable()           { return "0"; }

    /** Returns if discount rates are available. (0=Dosen’t), (1=HDiscount), (2=LDiscount) */
    public  String	discount()          { return "1"; }

    /** Returns per-Saraphi 1 Baht. */
    public  String	matureAmount()      { return "100"; }

    /** Returns entry minimum age */
    public  String	minAge()            { return "00"; }

    /** Returns entry minimum age */
    public  String	minAge(String co)   { return "00"; }

    /** Returns entry maximum age */
    public  String	maxAge( String p )  { return "70"; }

    /** Returns entry maximum age */
    public  String	maxAge( String p, String co )  { return "70"; }

    /** Returns minimum sum insured. */
    public  String	minSum()            { return "000050000"; }

    /** Returns maximum sum insured.
     *  The insuredAge parameter is included for other parties.
     */
    public  String	maxSum( String r )  { return "999999999"; }

    /**
     * Returns the indemnity benefit paying years.
     */
    public  String      lifePay()           { return "0100"; }
    /**
     * Accident benefit years are zero, which agrees with accident() returning "0".
     */
    public  String      accPay()        { return "0000"; }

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
    public  String	cashAt( String s, String a ) { return "0"; }

    /** Returns whether the policy can be APL. */
    public  String	apl()               { return "0"; }

    /** Returns minimum paying premium per installment. */
    public  String	minPremium()        { return null; }

    /** Returns maximum paying premium per installment. */
    public  String	maxPremium()        { return null; }

    /** Returns the interest rate. */
    public  String     interestRate()      { return "400"; }

    /** Returns the interest rate on maturity. */
    public  String 	matureInterest()    { return "400"; }

    /** Returns the loan interest rate in percent. */
    public  String	loanInterest()      { return "0600"; }

    /** Returns if the policy’s premiums are flexible. */
    public  String 	deVoid()            { return "Y"; }

    /** Returns if rider is included (0 = no rider, othervise riderp). */
    public  String	rider()             { return "0"; }

    /** Returns the policy type. */
    public  String	policyType()        { return "O"; }

    /** indicate the approve code */
    public  String 	approvedBy()        { return "3"; }

    /** Returns the issue date that the plan is sold. */
    public  String	issueDate()         { return "25571001"; }

    /** Returns the end date that the plan will not be sold. */
    public  String	endDate()           { return "99999999"; }

    /**
     * Returns percentage of the commission. Commission is paid in the
     * first policy year only.
     */
    public String commissionRate( String py, String ia, String bd ) {
	// Only policy year "01" earns commission. Later years get "000", which is three characters
	// against five for "00400", so callers should compare the value, not its width.
	if (M.cmps(py, "01") > 0) return "000";
	else                      return "00400";
    }

    /** Returns the last paying year of the commission rate. */
    public  String 	commissionPeriod()  { return "01"; }


    /**
     * The premium rate is looked up by the key WX01 + sex + mode + age.
     * An age outside the rate table is moved to the nearest age in it.
     */
    public String premium( String sex, String age, String mode, String sum ) {
	// Finds the rate record in this order: exact key; otherwise the lowest and highest ages stored
	// for this sex and mode, with the age clamped between them. The key is plain concatenation, so
	// age must have the same two-digit form as the stored ages ("05", not "5").
	String minage = "00";
	String maxage = "00";
	boolean  ok = false;
	// An exact hit leaves the file positioned on the record whose "premium" field is read below.
	if (file.equal("WX01"+sex+mode+(age))) {
	    ok = true;
	} else if (file.equalGreat("WX01"+sex+mode+"00")) {
	    // The record at or after age "00" gives the lowest age in the table for this sex and mode.
	    minage = file.get("insuredAge");
	    if (file.equalLess("WX01"+sex+mode+"99")) {
		// The record at or before age "99" gives the highest age.
		maxage = file.get("insuredAge");
		if (M.cmps(age,minage)<0) {
		    age = minage;
		}
		else if (M.cmps(age,maxage)>0) {
		    age = maxage;
		}
		// Re-reads using the clamped age so the current record matches it. An age of 80 against a
		// table ending at 70 is priced at 70.
		ok = file.equal("WX01"+sex+mode+(age));
	    }
	}
	if (ok) {
	    String pmRate = file.get("premium");
	    // The rate is per 10000 of sum insured. For example, 500000 / 10000 = 50.0000, and with a
	    // rate of 12.50 that gives 625.00, carried to two decimals.
	    String temp = M.multiply( M.divide(sum,"10000",4), pmRate, 2 );
	    // Dropping the last three characters (the point and two decimals) keeps whole baht,
	    // truncating rather than rounding. The result is then set to 9 characters.
	    String prem = M.setlen(temp.substring(0, temp.length()-3), 9 );
            // The discount is fetched on every call, but it is used only when the sum is 500000 or
            // more.
            String d = Insure.planDiscount((int[][]) null, sum, this.code(), mode );
		// These prints go to standard output on every premium calculation.
		System.out.println("before prem > > > > >  : " + prem );
		System.out.println("discount > > > > >  : " + d );
		// no discount when the sum insured is below 500000
                if(M.cmps(sum,"500000") < 0) {
					// Below 500000 the result is the same value already held in prem.
					String withoutDiscount = temp;
					prem = M.setlen(withoutDiscount.substring(0,withoutDiscount.length()-3),9);
					return prem;
                }else{
					// discount for a sum insured of 500000 baht or more
					String afterDiscount = M.subnum(temp, d);
					System.out.println("after prem > > > > >  : " + afterDiscount );
					prem = M.setlen(afterDiscount.substring(0,afterDiscount.length()-3),9);
					return prem;
				}
	} else {
	    // A null return means no rate was found. Callers must test for null and read lastError().
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WX01:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	    return null;
	}
    }

    /** Returns the sum given the premium. */
    public  String sum( String sex, String age, String prem ) {
	// This plan has no sum-from-premium calculation, so the result is always null.
	return null;
    }

    /** Returns the amount of coverage which will be used for the rider
     *  computation.
     */
    public  String AmtOfCoverage( String sum) {
	// Rider calculations use the sum insured set to 10 characters.
	return M.setlen(sum, 10);
    }

    /** return true if the age of polowner is between min & max of the plan */
    public boolean minMaxAge(String ownerAge, String inputDate) {
		// Both ends are inclusive (00 to 70). inputDate is passed to maxAge, which ignores it.
		if (M.cmps(ownerAge, minAge()) >= 0  &&
		    M.cmps(ownerAge, maxAge(inputDate)) <= 0) {
		    return true;
		} else {
		    this.err =M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WX01: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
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
		    this.err =M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WX01: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				  + M.edits(minAge()) + "-"
				  + M.edits(maxAge(inputDate)) + ")");
		    return false;
		}
    }

    /** return true if the sumInsured is between min & max of the plan */
    public boolean minMaxPm (String pmInt) {
	// The premium is never range-checked here; minPremium() and maxPremium() are both null.
	return true;
    }

    /** return true if the pm is between min & max of the plan */
    public boolean minMaxSum (String sumInsured, String ownerAge) {
	// Both ends are inclusive, from 000050000 to 999999999. maxSum ignores ownerAge.
	if (M.cmps(sumInsured, minSum()) >= 0  &&
	    M.cmps(sumInsured, maxSum(ownerAge)) <= 0) {
	    return true;
	} else {
	    this.err =M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WX01: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 "
			     + "\u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			     + M.edits(minSum()) + "-"
			     + M.edits(maxSum(ownerAge)) + ")");
	    return false;
	}
    }

    /** Returns true if the date is between the issue date and the end date
     *  of the sale.  */
    public boolean validPlan(String buyDate) {
	// This is a plain String comparison, so buyDate must use the same fixed eight-digit
	// year-month-day form as issueDate(). An endDate() of "99999999" means sales never close.
	if (buyDate.compareTo(issueDate()) >= 0  &&
	    buyDate.compareTo(endDate()) <= 0) {
	    return true;
	} else {
	    this.err =M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WX01: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
			     + DateInfo.formatDate( 1, issueDate())
			   + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
			   + DateInfo.formatDate( 1, endDate()));
	    return false;
	}
    }

    /** Returns type of rider, e.g. A, B, C, D, Z and etc.   */
    public String[] riderType()   { return null; }

    /** 
     * Returns type of rider, e.g. rox, rxx, roe, roc, roh and etc.
     * This method is used in the policy 12 to 3 years.
     */
    public Vector   riderType( String buyDate, String insb, String occClass,
                               String prat )   { return new Vector(); }
    /**
     * There are no riders for this plan, which matches rider() returning "0".
     */
    public Vector   rider12To3( String buyDate, String insb, String occClass,
                               String prat )   { return new Vector(); }


    /**
     * True = M , F separated correct mortality rates.
     * False = M , F mingle (but don't checked)
     */
    public boolean MFMortality() {
	// true means rates are kept by sex, which is why sex is part of the premium key.
	return true;
    }

    /**
     * Only mode 9 is accepted.
     */
    public boolean modeOK(String mode) {
	// Only the first character is checked, so "9x" passes. An empty string throws
	// StringIndexOutOfBoundsException.
	return (mode.charAt(0)=='9');
    }

    /**
     * Close the file.
     */
    public void close() {
	// premium() reads through this file, so call close() only when this plan object is no longer
	// used.
	file.close();
    }

    /** Returns the last error. */
    public String lastError() {
	return this.err;
    }
}
