/*
 * Supplies the parameters and checks of plan UWA through TLPlan. Unlike a fixed-term plan, its pay
 * and endowment terms are derived from the entry age rather than returned as constants.
 * commissionRate maps any policy year onto a seven-entry table. The age, sum and date checks
 * compare their input with the constant getters and write a message into err on failure.
 * lastError() returns whatever the latest failing check stored, because passing checks leave err
 * untouched.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanUWA implements TLPlan {

  /**
   * Commission amounts by year: year 1 reads 4000, year 2 reads 1600 and year 3 reads 1000, and
   * year 0 reads 0.
   */
  private static final int comms1[] = { 0, 4000, 1600, 1000, 400, 200, 200 } ;
	
  private static final String typeOfRider[] = {
    M.stou("\u00cd01"),
    M.stou("\u00a6\u00a81"),
    M.stou("\u00cd02"),
    M.stou("\u00a6\u00a82"),
    M.stou("\u00cd03"),
    M.stou("\u00b7\u00be1"),
    M.stou("S10"),
    M.stou("S15"),
    M.stou("S20"),
    M.stou("S25"),
    M.stou("S30"),
    M.stou("S40"),
    M.stou("S50"),
    M.stou("S60"),
    M.stou("S80"),
    M.stou("S1K"),
    M.stou("\u00c7\u00be3"),
    M.stou("\u00c7\u00be4"),
    M.stou("\u00c7\u00be5"),
    M.stou("\u00c3\u00be "),
    M.stou("\u00ca\u00c31"),
    "V01",
    "V02",
    "V03",
    M.stou("\u00b7\u00c32"),
    M.stou("\u00b7\u00c33"),
    M.stou("\u00b711"),
    M.stou("\u00b744"),
    "H10",
    "H15",
    "H20",
    "H25",
    "H30",
    "H40",
    "H50",
    "H60",
    "H80",
    "H1K",
    "A03",
  } ;

  /**
   * Message from the most recent failed check. It stays null until a check fails and is never
   * reset afterwards.
   */
  private String err ;

  /**
   * Package-private, so only code in package insure can create instances.
   */
  PlanUWA(){
	}
	
	@Override
	public String code(){
		return "UWA " ;
	}
	
	@Override
	public String name(){
		return M.stou("\u00b7\u00d5\u00e1\u00cd\u00c5 \u00c2\u00d9\u00b9\u00d4\u00e0\u00c7\u00cd\u00c3\u00ec\u00e1\u00ab\u00c5\u00e4\u00c5\u00bf\u00ec 90/90") ;
	}

	@Override
	public String pPayYear(){
		return "90" ;
	}

	@Override
	public String pEndowmentYear(){
		return "90" ;
	}

	@Override
	public String payType(){
		return "1" ;
	}

	@Override
	public String endowmentType(){
		return "1" ;
	}

	@Override
	public String payYear(String age){
		// Derives the term from age by calling M.subnum with "90" and age, then passing the result
		// to M.setlen with width 2. pPayYear() returns the plain "90" with no age applied.
		return M.setlen(M.subnum("90", age), 2) ;
	}

	@Override
	public String endowmentYear(String age){
		// Uses the same derivation as payYear, so the pay and endowment terms always agree for a
		// given age.
		return M.setlen(M.subnum("90", age), 2) ;
	}


  @Override
  public String accident() {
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
	public String minAge(String cardNo){
		return "00" ;
	}

	/**
	 * Ignores its argument, so both maxAge overloads return the same bound.
	 */
	@Override
	public String maxAge(String cardNo){
		return "70" ;
	}

	@Override
	public String maxAge(String cardNo, String premium){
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
	public String lifePay(){
		return "0100" ;
	}


	@Override
	public String accPay(){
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
	public String cashAt(String age, String deadline) {
		return "1" ;
	}


	@Override
	public String apl(){
		return "0" ;
	}


	/**
	 * Returns null, and minMaxPm never reads it.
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
	public String rider(){
		return "1" ;
	}


	@Override
	public String policyType(){
		return "U" ;
	}


	@Override
	public String approvedBy(){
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


	@Override
	public String commissionRate(String year, String period, String status){
		// Integer.parseInt throws NumberFormatException for a non-numeric year. A negative year
		// passes both tests below and then fails at the array index.
		int i = Integer.parseInt(year) ;
		// The order of these two tests matters: a year above 9 is first set to 5, and the next
		// test moves it to 4. So year 12 pays 400, like years 4 to 9, and no year selects entries
		// 5 or 6.
		if (i > 9){
			i = 5 ;
		}
		// Years 4 to 9 all share the 400 at index 4. Years 1 to 3 read their own entries.
		if (i >= 4 && i <= 9){
			i = 4 ;
		}
		// Example: year "2" keeps index 2 and reads 1600, and year "3" reads 1000. The int then
		// goes through M.itoc and M.setlen with width 5.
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
		// Passes i_sum to M.setlen with width 10 and uses no plan constant.
		return M.setlen(i_sum, 10) ;
	}

	// function check condition

	@Override
	public boolean minMaxAge(String cardNo, String premium){
		// cardNo is the value tested against the bounds. maxAge ignores premium, so every premium
		// gets the same range.
		if (M.cmps(cardNo, minAge()) < 0
				|| M.cmps(cardNo, maxAge(premium)) > 0
			){
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UWA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-"
				+ M.edits(maxAge(premium)) + ")");
			return false ;
		} else {
			return true ;
		}
	}


	@Override
	public boolean minMaxAge(String cardNo, String term, String apos){
		// Same test as the two-argument form: term reaches maxAge, which ignores it, and apos is
		// not read.
		if (M.cmps(cardNo, minAge()) < 0
				|| M.cmps(cardNo, maxAge(term)) > 0
			){
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UWA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-"
				+ M.edits(maxAge(term)) + ")");
			return false ;
		} else {
			return true ;
		}
	}


	@Override
	public boolean minMaxPm(String premium) {
		// Accepts any premium and never sets err.
		return true ;
	}

	// sum must lie between min sum and max sum
	@Override
	public boolean minMaxSum(String sumText,  String premium) {
		// maxSum ignores premium, so the upper bound is fixed. The message reuses the same calls
		// as the test, so it always shows the bounds that were applied.
		if (M.cmps(sumText, minSum()) < 0
				|| M.cmps(sumText, maxSum(premium)) > 0
			) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UWA : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minSum()) + "-"
				+ M.edits(maxSum(premium)) + ")");
			return false ;
	  } else {
	    return true ;
		}
	}


	@Override
	public boolean validPlan(String issueDate){
		// Compares the strings character by character, so only eight-digit strings in the form of
		// issueDate() give a true date range. A null argument throws NullPointerException.
		if (issueDate.compareTo(this.issueDate()) < 0 
			|| issueDate.compareTo(this.endDate()) > 0){
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UWA : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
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
  public String[] riderType() {
    // Returns null here, whereas the four-argument overload returns an empty Vector.
    return null ;
  }

  @Override
  public Vector riderType(String age, String cardNo, String premium, String date) {
    // Returns a fresh empty Vector and ignores all arguments.
    Vector<String[]> ac = new Vector<>();
    return ac ;
  }

  @Override
  public Vector rider12To3(String age, String cardNo, String premium, String date) {
    Vector<String[]> ac = new Vector<>();
    return ac ;
  }

  @Override
  public boolean MFMortality() {
    return true ;
  }

  @Override
  public boolean modeOK(String m){
    // Only the first character decides: 0, 1, 2 and 4 pass. An empty or null string throws rather
    // than returning false.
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
	public String lastError() {
		// Returns the message of the latest failed check, which can be stale, or null if none has
		// failed.
		return err ;
	}
}
