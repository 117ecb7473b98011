/*
 * Supplies the parameters and checks of plan UZA through TLPlan. The pay-year getters return "01"
 * while the endowment-year getters return "10", and the age bound, minimum sum and minimum premium
 * differ from the other two plans. commissionRate reads a table in which only year 1 is non-zero.
 * Failed age, sum and date checks store a message in err for lastError(), and passing checks leave
 * it unchanged.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanUZA implements TLPlan {

	/**
	 * Only index 1 is non-zero, so year 1 reads 100 and every other year, including those clamped
	 * to 6, reads 0.
	 */
	private static final int comms1[] = { 0, 100, 0, 0, 0, 0, 0 } ;
	
	/**
	 * Set only by a failed check and never cleared, so it holds the latest failure message or
	 * null.
	 */
	private String 	err ;

	PlanUZA() {
	}

	@Override
	public String code(){
		return "UZA " ;
	}
	
	@Override
	public String name(){
		return M.stou("\u00b7\u00d5\u00e1\u00cd\u00c5 \u00c2\u00d9\u00b9\u00d4\u00e0\u00c7\u00cd\u00c3\u00ec\u00e1\u00ab\u00c5\u00e4\u00c5\u00bf\u00ec 10/1") ;
	}

	@Override
	public String pPayYear() {
		return "01" ;
	}

	@Override
	public String pEndowmentYear() {
		return "10" ;
	}

	@Override
	public String payType() {
		return "0" ;
	}

	@Override
	public String endowmentType() {
		return "0" ;
	}

	@Override
	public String payYear(String age) {
		return "01" ;
	}

	@Override
	public String endowmentYear(String age) {
		return "10" ;
	}

	@Override
	public String accident() {
		return "1" ;
	}


	@Override
	public String disable() {
		return "1" ;
	}


	@Override
	public String discount() {
		return "0" ;
	}


	@Override
	public String matureAmount() {
		return "100" ;
	}


	@Override
	public String minAge() {
		return "00" ;
	}


	@Override
	public String minAge(String cardNo) {
		return "00" ;
	}

	/**
	 * Ignores its argument, so every call returns the same upper age bound.
	 */
	@Override
	public String maxAge(String cardNo) {
		return "75" ;
	}

	@Override
	public String maxAge(String cardNo, String premium) {
		return "75" ;
	}

	/**
	 * A smaller minimum than the other two plans. minMaxSum reads this value through minSum(), so
	 * a change here reaches both the test and its message.
	 */
	@Override
	public String minSum() {
		return "000050000" ;
	}

	@Override
	public String maxSum(String premium) {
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
	public String dividend() {
		return "1" ;
	}


	@Override
	public String surrender() {
		return "1" ;
	}


	@Override
	public String cashAt(String age, String period) {
		return "1" ;
	}


	@Override
	public String apl() {
		return "0" ;
	}


	/**
	 * This is the only plan shown with a non-null minPremium(), yet minMaxPm below accepts every
	 * premium without reading it.
	 */
	@Override
	public String minPremium() {
		return "50000" ;
	}


	@Override
	public String maxPremium() {
		return null ;
	}


	@Override
	public String interestRate() {
		return "400" ;
	}


	@Override
	public String matureInterest() {
		return "400" ;
	}


	@Override
	public String loanInterest() {
		return "0600" ;
	}


	@Override
	public String deVoid() {
		return "Y" ;
	}


	// policy configuration

	@Override
	public String rider() {
		return "0" ;
	}


	@Override
	public String policyType() {
		return "U" ;
	}


	@Override
	public String approvedBy() {
		return "3" ;
	}


	@Override
	public String issueDate() {
		return "25540801" ;
	}


	@Override
	public String endDate() {
		return "99999999" ;
	}


	// years past the end of the table use the last rate
	@Override
	public String commissionRate(String y, String period, String status) {
		// Integer.parseInt throws NumberFormatException on a non-numeric year, and a negative year
		// reaches the array index and throws there.
		int i = Integer.parseInt(y) ;
		if (i >= 6){
			i = 6 ;
		}
		// Example: year "1" reads 100, and year "4" reads 0. The value then passes through M.itoc
		// and M.setlen with width 5.
		return M.setlen(M.itoc(comms1[i]), 5) ;
	}


	@Override
	public String commissionPeriod() {
		return "01" ;
	}


	// premium 
	@Override
	public String premium(String cardNo, String term, String sum, String rider) {
		return null ;
	}


	@Override
	public String sum(String cardNo, String term, String premium) {
		return null ;
	}

	@Override
	public String AmtOfCoverage(String sm) {
		// Passes sm to M.setlen with width 10 and applies no plan constant.
		return M.setlen(sm, 10) ;
	}

	// function check condition

	@Override
	public boolean minMaxAge(String cardNo, String premium) {
		// cardNo is tested against the bounds. maxAge ignores premium, so the bound is the same
		// for every premium.
		if (M.cmps(cardNo, minAge()) < 0 
				|| M.cmps(cardNo, maxAge(premium)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UZA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-"
				+ M.edits(maxAge(premium)) + ")");
			return false ;
		} else {
			return true ;
		}
	}


	@Override
	public boolean minMaxAge(String cardNo, String term, String apos) {
		// Same test as the two-argument form; term is ignored by maxAge and apos is unused.
		if (M.cmps(cardNo, minAge()) < 0
				|| M.cmps(cardNo, maxAge(term)) > 0
			){
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UZA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-"
				+ M.edits(maxAge(term)) + ")");
			return false ;
		} else {
			return true ;
		}
	}


	@Override
	public boolean minMaxPm(String premium) {
			// Always true and never writes err.
			return true ;
	}


	@Override
	public boolean minMaxSum(String sumText,  String premium) {
		// The message reuses minSum() and maxSum(premium), so it shows exactly the bounds the test
		// applied.
		if (M.cmps(sumText, minSum()) < 0
				|| M.cmps(sumText, maxSum(premium)) > 0
			) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UZA : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minSum()) + "-"
				+ M.edits(maxSum(premium)) + ")");
			return false ;
  	} else {
  		return true ;
		}
  }


  @Override
  public boolean validPlan(String issueDate) {
    // Compares by characters, not numbers, so only eight-digit strings shaped like issueDate()
    // compare as dates. A null argument throws NullPointerException.
    if (issueDate.compareTo(this.issueDate()) < 0 
      || issueDate.compareTo(this.endDate()) > 0){
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UZA : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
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
    // Returns null, while the four-argument overload returns an empty Vector.
    return null ;
  }

  @Override
  public Vector riderType(String age, String cardNo, String premium, String date) {
    // Returns a fresh empty Vector and ignores all arguments.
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
  public boolean modeOK(String m) {
    // Only modes whose first character is 9 pass, unlike the 0, 1, 2 and 4 accepted by the other
    // two plans. Empty or null input throws instead of returning false.
    if (m.charAt(0) == '9') {
      return true ;
    } else {
      return false ;
    }
  }

	public void close() {
	}


	@Override
	public String lastError() {
		// Can return a message from an earlier failure after later checks passed, or null if none
		// has failed.
		return err ;
	}
}
