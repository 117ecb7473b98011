/*
 * Defines the fixed parameters and checks of plan TR14 and computes its premium from a rate file.
 * Most methods return constant strings. premium reads the record handle taken from RmpmRate at
 * construction, using a key built from the plan code, sex, ageOfMonth and subPlan. minMaxAge,
 * minMaxSum, validPlan and a failed premium lookup write a message into err, which lastError()
 * returns. A successful call leaves err as it was, and close() calls close on the rate handle, so
 * it should come after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTR14 implements TLPlan
/*********************************************************************
* Plan TR14: premium paid for 1 year, coverage for 14 years.
*********************************************************************/
{  
	static final long serialVersionUID = (long)25550720001L;
    private String err;
    /**
     * Taken once for each instance; each premium lookup moves this handle to a new record, and
     * close() closes it.
     */
    private Mrecord file = RmpmRate.getFile();
    /**
     * Static, so every TR14 instance shares it, and riderType() returns the array itself, so a
     * caller writing into it changes what all instances return.
     */
    private static final String[] typeOfRider={M.stou("\u00b7\u00b7 ")};
    
    /**
     * err starts as RmpmRate.err, and lastError() reports that value until a validator or premium
     * fails.
     */
    PlanTR14()
    	{ err = RmpmRate.err; }
    	
    public String code() { return "TR14"; }
    public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2"); }
    public String pPayYear() { return "01"; }
    public String pEndowmentYear() { return "14"; }
    public String payType(){ return "0"; }
    public String endowmentType() { return "0"; }
    /**
     * ageOfMonth is not read, so this always matches pPayYear().
     */
    public String payYear(String ageOfMonth) { return "01"; }
    public String endowmentYear(String ageOfMonth) { return "14"; }
    public String accident(){ return "0"; }
    public String disable(){ return "1"; }
    public String discount(){ return "0"; }
    public String matureAmount(){ return "0"; }
    public String minAge() { return "15"; }
    public String minAge(String sex){ return "15"; }
    // max entry age is 65 less the coverage term, or 60 for terms under 5 years
    public String maxAge(String subPlan/* irrelevant */){
    	// Neither argument is read and pEndowmentYear() is constant, so every call gives the same
    	// bound; this is why minMaxAge can pass ageOfMonth in the subPlan slot.
    	int pEndDur = M.ctoi(pEndowmentYear());
    	if ((pEndDur) < 5)	return "60";
   	    return M.setlen(M.subnum("65",M.itoc(pEndDur)),2);
    }
    public String maxAge(String subPlan, String ageOfMonth)
    	{
    	// Same steps as the one-argument overload, and ageOfMonth is not used either.
    	int pEndDur = M.ctoi(pEndowmentYear());
    	if ((pEndDur) < 5)	return "60";
   	    return M.setlen(M.subnum("65",M.itoc(pEndDur)),2);
    	}
    public String minSum() { return "000100000"; }
    public String maxSum(String subPlan/* irrelevant */) { return "999999999"; }
	public String lifePay(){ return "0100"; }
    public String accPay(){ return "0000"; }
    public String dividend(){ return "0"; }
    public String surrender(){ return "1"; }
	public String cashAt(String endorseMonth, String premium){ return "0"; }
	public String apl(){ return "0"; }
	public String minPremium(){ return null; }
	public String maxPremium(){ return null; }
	public String interestRate(){ return "200"; }
	public String matureInterest(){ return "000"; }
	public String loanInterest(){ return "000"; }
	public String deVoid(){ return "Y"; }
	public String rider(){ return "1"; }
	public String policyType(){ return "O"; }
	public String approvedBy(){ return "3"; }
	public String issueDate(){ return "25550926"; }
	public String endDate(){ return "99999999"; }
    public String commissionRate(String sex, String ageOfMonth, String issueDate)
		{ if( M.cmps(issueDate,"25590901") < 0 )
    		return "01500";
    	return "01000"; }
	public String commissionPeriod(){ return "01"; }
    public String premium(String sex, String subPlan, String ageOfMonth, String sum)
    	{
	      String _function;
	      // premiumRate and _policyYearR first hold the lowest and highest insuredAge stored for
	      // this sex and ageOfMonth; premiumRate is reused for the rate once a record is found.
	      String premiumRate = "00", _policyYearR = "00";
	      boolean success = false;
	
		  // An exact hit on the full key skips the range search below.
		  if( file.equal("TR14"+sex+ageOfMonth+subPlan) )
		     success = true;
		  else if( file.equalGreat("TR14"+sex+ageOfMonth+"00") )
		     {
		      premiumRate = file.get("insuredAge");	// actually 1st age
			  if( file.equalLess("TR14"+sex+ageOfMonth+"99") )
			     {
			      _policyYearR = file.get("insuredAge");	// actually last age
			      if( M.cmps(subPlan,premiumRate) < 0 )
			      	  subPlan = premiumRate;
				  else if( M.cmps(subPlan,_policyYearR) > 0 )
					  subPlan = _policyYearR;	// use last age
				   // fetch premium rate
				  success = file.equal("TR14"+sex+ageOfMonth+subPlan);
			     }
		     }
	
	      if (success)
	      {
	          // The rate is read from the premium field of the record that the last successful
	          // lookup left current.
	          premiumRate = M.endot(file.get("premium"), 1);
	          // The sum goes through M.divide with "10000" at 4 and then M.multiply with the rate
	          // at 2. The last three characters of the result are dropped, and M.setlen brings the
	          // rest to 9 characters.
	          _function = M.multiply(M.divide(sum, "10000", 4), premiumRate, 2);
	          return M.setlen( _function.substring(0, _function.length()-3 ), 9);
	      }
	    // Reached when no record matched even after clamping; the message is kept in err and the
	    // caller gets null.
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR14:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	    return null;
	}
	
	/**
	 * This plan offers no way to get a sum from a premium, so it always returns null.
	 */
	public String sum(String sex, String premium, String ageOfMonth){ return null; }
	public String AmtOfCoverage(String sum)
    	{
	      return M.setlen(sum, 10);
    	}
	public boolean minMaxAge(String subPlan, String ageOfMonth)
		{ String errMsg;
		  // subPlan is checked as the entry age, from minAge() up to maxAge. The upper bound does
		  // not depend on ageOfMonth, since maxAge ignores its argument. On failure err gets a
		  // message that includes both bounds.
		  if( M.cmps(subPlan,minAge()) >= 0
		  && M.cmps(subPlan,maxAge(ageOfMonth)) <= 0 )
		  	 return true;
		  errMsg = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR14 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
		  + M.edits(minAge()) + "-" +  M.edits(maxAge(ageOfMonth)) + ")");
		  err = errMsg;
		  return false;
		}
    /**
     * Same check as the two-argument form; sex is not read, which matches minAge(sex) returning
     * the same "15" as minAge().
     */
    public boolean minMaxAge(String subPlan, String ageOfMonth, String sex)
		{ String errMsg;
		  if( M.cmps(subPlan,minAge()) >= 0
		  && M.cmps(subPlan,maxAge(ageOfMonth)) <= 0 )
		  	 return true;
		  errMsg = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR14 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
		  + M.edits(minAge()) + "-" +  M.edits(maxAge(ageOfMonth)) + ")");
		  err = errMsg;
		  return false;
		}
    /**
     * No premium limits apply here, in line with minPremium() and maxPremium() returning null.
     */
    public boolean minMaxPm(String premium){ return true; }
	public boolean minMaxSum(String sum, String premium)
		{ String errMsg;
		  // premium is passed only as maxSum's ignored argument, so the accepted range is always
		  // minSum() to maxSum().
		  if( M.cmps(sum,minSum()) >= 0
		  && M.cmps(sum,maxSum(premium)) <= 0 )
		  	 return true;
		  errMsg = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR14 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
		  + M.edits(minSum()) + "-" +  M.edits(maxSum(premium)) + ")");
		  err = errMsg;
		  return false;
		}
    public boolean validPlan(String issueDate){
      // String.compareTo compares character by character, which follows date order only for digit
      // strings of equal length, such as those from issueDate() and endDate(). A null issueDate
      // throws NullPointerException.
      if( issueDate.compareTo(issueDate()) >= 0
      && issueDate.compareTo(endDate()) <= 0 )
         return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR14 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate())
	     + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
	  return false;
    }
	public String[] riderType(){ return typeOfRider; }
	/**
	 * A new empty Vector is returned on each call, so no riders are listed for any applicant.
	 */
	public Vector riderType(String sex, String subPlan, String ageOfMonth, String sum){ return new Vector(); }
	public Vector rider12To3(String sex, String subPlan, String ageOfMonth, String sum){ return new Vector(); } 
	public boolean MFMortality(){ return true; }
 	/**
 	 * Only modes whose first character is '9' pass; an empty string throws
 	 * StringIndexOutOfBoundsException.
 	 */
 	public boolean modeOK(String mode){ return mode.charAt(0) == '9'; }
 	public void close() { file.close(); }
 	public String lastError() { return err; }
}
