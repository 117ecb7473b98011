/*
 * Supplies the fixed parameters and checks of plan UEA through the TLPlan interface. Most methods
 * return a constant string, while commissionRate indexes a small table. The minMaxAge, minMaxSum
 * and validPlan checks compare their input with the constant getters and return false on failure.
 * Each failed check first stores a message in err, which lastError() returns, so a caller should
 * read lastError() right after a false result. The constructor is package-private, so only code in
 * package insure can create instances.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanUEA extends Object implements TLPlan {
	/**
	 * Commission amounts indexed by policy year. Year 0 reads index 0, which holds 0, and every
	 * year from 6 upward shares the final 100.
	 */
	private static final int comms1[] = { 0, 1000, 400, 250, 100, 100, 100 } ;
	
    /**
     * Message from the most recent failed check. It is null until a check fails, and a later
     * passing check leaves it unchanged.
     */
    private String err ;
	
	PlanUEA() {
	}

	@Override
	public String code(){
		return "UEA " ;
	}
	
	@Override
	public String name(){
		return M.stou("\u00b7\u00d5\u00e1\u00cd\u00c5 \u00c2\u00d9\u00b9\u00d4\u00e0\u00c7\u00cd\u00c3\u00ec\u00e1\u00ab\u00c5\u00e4\u00c5\u00bf\u00ec 10/10") ;
	}

	@Override
	public String pPayYear() {
		return "10" ;
  }

	@Override
	public String pEndowmentYear(){
		return "10" ;
  }

	@Override
	public String payType() {
		return "0" ;
	}

	@Override
	public String endowmentType(){
		return "0" ;
	}

	/**
	 * Ignores age, so the pay term is the same for every entry age and matches pPayYear().
	 */
	@Override
	public String payYear(String age) {
		return "10" ;
	}

	@Override
	public String endowmentYear(String age){
		return "10" ;
	}

	@Override
	public String accident(){
		return "1" ;
	}


	@Override
	public String disable(){
		return "1" ;
	}


	@Override
	public String discount(){
		return "0" ;
	}


	@Override
	public String matureAmount(){
		return "100" ;
  }


	@Override
	public String minAge(){
    return "00" ;
  }


	@Override
	public String minAge(String cardNo) {
    return "00" ;
	}

	/**
	 * Ignores its argument, so both maxAge overloads give the same upper bound whatever is passed.
	 */
	@Override
	public String maxAge(String cardNo){
    return "70" ;
	}

	@Override
	public String maxAge(String cardNo, String premium) {
    return "70" ;
  }

	@Override
	public String minSum(){
    return "000100000" ;
  }

	@Override
	public String maxSum(String term){
    return "999999999" ;
  }

	@Override
	public String lifePay() {
		return "0100" ;
  }


	@Override
	public String accPay() {
		return "0100" ;
  }


	@Override
	public String dividend(){
		return "1" ;
	}


	@Override
	public String surrender(){
		return "1" ;
  }


	@Override
	public String cashAt(String age, String deadline){
		return "1" ;
	}


	@Override
	public String apl(){
		return "0" ;
	}


	/**
	 * Returns null, so a caller reading the premium bounds of this plan gets no value. minMaxPm
	 * does not consult it either.
	 */
	@Override
	public String minPremium(){
		return null ;
	}


	@Override
	public String maxPremium(){
		return null ;
	}


	@Override
	public String interestRate(){
		return "400" ;
  }

	@Override
	public String matureInterest(){
		return "400" ;
  }

	@Override
	public String loanInterest(){
		return "0600" ;
	}


	@Override
	public String deVoid(){
		return "Y" ;
	}


	// policy configuration

	@Override
	public String rider() {
		return "1" ;
  }

	@Override
	public String policyType(){
		return "U" ;
  }


	@Override
	public String approvedBy() {
		return "3" ;
  }


	@Override
	public String issueDate(){
		return "25540801" ;
	}

	@Override
	public String endDate(){
		return "99999999" ;
	}

	// years past the end of the table use the last rate
	@Override
	public String commissionRate(String year, String period, String status) {
		// Integer.parseInt throws NumberFormatException on a non-numeric year. A negative year
		// passes the clamp and then fails at the array index.
		int i = Integer.parseInt(year);
		if (i >= 6){
			i = 6 ;
		}
		// Example: year "3" reads 250, and year "9" is clamped to index 6 and reads 100. The int
		// then goes through M.itoc and M.setlen with width 5.
		return M.setlen(M.itoc(comms1[i]), 5) ;
	}
	
	@Override
	public String commissionPeriod(){
		return "01" ;
	}

	// premium 
	@Override
	public String premium(String cardNo, String term, String sum, String rider){
		return null ;
  }


	@Override
	public String sum(String cardNo, String term, String premium){
		return null ;
  }

	@Override
	public String AmtOfCoverage(String i_sum){
    // Passes i_sum to M.setlen with width 10; no plan constant enters the result.
    return M.setlen(i_sum, 10) ;
  }

	// function check condition

	@Override
	public boolean minMaxAge(String cardNo, String premium) {
    // cardNo is the value tested against the age bounds. maxAge ignores premium, so the bound is
    // the same for any premium passed.
    if (M.cmps(cardNo, minAge())  < 0 
      || M.cmps(cardNo, maxAge(premium)) > 0
      ){
      // The message builds its range from the same minAge and maxAge calls as the test, so
      // changing either constant keeps the text in step.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UEA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        + M.edits(minAge()) + "-"
        + M.edits(maxAge(premium)) + ")");
      return false ;
    } else {
      return true ;
    }
  }


  @Override
  public boolean minMaxAge(String cardNo, String term, String apos) {
    // Same test as the two-argument form: term goes to maxAge, which ignores it, and apos is never
    // read.
    if (M.cmps(cardNo, minAge()) < 0
      || M.cmps(cardNo, maxAge(term)) > 0
      ){
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UEA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        + M.edits(minAge()) + "-"
        + M.edits(maxAge(term)) + ")");
      return false ;
    } else {
      return true ;
    }
  }


	@Override
	public boolean minMaxPm(String premium){
      // Accepts every premium without reading minPremium() or maxPremium(), and never sets err.
      return true ;
	}

	// sum must lie between min sum and max sum
	@Override
	public boolean minMaxSum(String sumText,  String premium){
    // maxSum ignores premium, so the upper bound is the same constant for every premium.
    if (M.cmps(sumText, minSum()) < 0
      || M.cmps(sumText, maxSum(premium)) > 0
      ) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UEA : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        + M.edits(minSum()) + "-"
        + M.edits(maxSum(premium)) + ")");
      return false ;
    } else {
      return true ;
  	}
  }


  @Override
  public boolean validPlan(String issueDate){
    // String.compareTo compares character by character, so this works as a range test only for
    // strings in the same eight-digit form as issueDate(). The all-nines endDate() then sets no
    // upper limit. A null issueDate throws NullPointerException.
    if (issueDate.compareTo(this.issueDate()) < 0 
    || issueDate.compareTo(this.endDate()) > 0){
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UEA : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
        + DateInfo.formatDate(1, this.issueDate())
        + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
        + DateInfo.formatDate(1, this.endDate())) ;
      return false ;
    } else {
    	return true ;
    }
  }


  //---------- rider and mortality ----------

  @Override
  public String[] riderType(){
    // Returns null, while the four-argument riderType returns an empty Vector, so callers must
    // handle both kinds of empty result.
    return null ;
  }


  @Override
  public Vector riderType(String age, String cardNo, String premium, String date){
    // Builds a new empty Vector on each call and ignores every argument.
    Vector<String[]> ac = new Vector<>() ;
    return ac ;
  }


  @Override
  public Vector rider12To3(String age, String cardNo, String premium, String date) {
    Vector<String[]> ac = new Vector<>() ;
    return ac ;
  }


  @Override
  public boolean MFMortality() {
    return true ;
  }


  @Override
  public boolean modeOK(String m){
    // Only the first character is tested: modes starting with 0, 1, 2 or 4 pass. An empty string
    // throws StringIndexOutOfBoundsException, and null throws NullPointerException.
    if (m.charAt(0) == '0'
     || m.charAt(0) == '1'
     || m.charAt(0) == '2'
     || m.charAt(0) == '4'
  		) {
    	return true ;
    } else {
      return false ;
    }
  }
  
	public void close() {
	}


	@Override
	public String lastError(){
		// May return a message from an earlier failure even if later checks passed, or null if no
		// check has failed yet.
		return err ;
	}
}
