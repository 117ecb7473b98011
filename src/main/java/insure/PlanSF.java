/*
 * Supplies the fixed parameters and checks for the plan coded "SF  " through TLPlan, mostly as
 * constant strings. Construction takes a record file and a starting message from RpmRate;
 * premium() looks up rates in that file and close() closes it, so close() belongs after the last
 * lookup. Failures in premium() and in the age, sum and date checks return null or false and leave
 * a message in err for lastError(). Success never resets that message. A single year-indexed table
 * gives commission regardless of effective date.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanSF implements TLPlan{

  // commission rates by policy year
  private static final int [] comms1=
       {0,3500,1500,1000,400,400,400};


  /**
   * Codes returned as-is by riderType(); most pass through M.stou, some are plain literals.
   */
  private static final String [] typeOfRider = {
    M.stou("\u0e2d01"),M.stou("\u0e06\u0e081"),M.stou("\u0e2d02"),M.stou("\u0e06\u0e082"),M.stou("\u0e2d03"),
    M.stou("\u0e17\u0e1e "),
    M.stou("\u0e2007"),M.stou("\u0e2010"),M.stou("\u0e2015"),M.stou("\u0e2020"),
    M.stou("\u0e2025"),M.stou("\u0e2030"),M.stou("\u0e2040"),
    M.stou("\u0e1e09"),M.stou("\u0e1e12"),M.stou("\u0e1e17"),M.stou("\u0e1e22"),M.stou("\u0e1e28"),
    M.stou("\u0e1e35"),M.stou("\u0e1e45"),
    M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),
    M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
    M.stou("\u0e27\u0e1e1"),M.stou("\u0e27\u0e1e2"),M.stou("\u0e27\u0e1e3"),M.stou("\u0e27\u0e1e4"),
    M.stou("\u0e27\u0e1e5"),M.stou("\u0e27\u0e1e6"),M.stou("\u0e27\u0e1e7"),M.stou("\u0e27\u0e1e8"),
    "V01","V02","V03",
    M.stou("\u0e23\u0e1e "),M.stou("\u0e2a\u0e23 "),M.stou("\u0e2a\u0e231"),
    M.stou("\u0e09\u0e1e2"),M.stou("\u0e09\u0e1e3"),
    M.stou("\u0e17\u0e232"),M.stou("\u0e17\u0e233"),
    M.stou("\u0e1711"),M.stou("\u0e1744"),
    "D01",
    "D02",M.stou("\u0e04\u0e1a2"),
    "G02","G04","G06","G08","G10",
    "H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K",
    "A03",M.stou("\u0e23\u0e1eG"),M.stou("\u0e2a\u0e232"),
    "CG1","CG2","CG3","CG4","CG5",
    "J00","J01","J02","J03"
    };

  /**
   * Rate file searched by premium() with keys of plan code, sex, term and age; the "00" and "99"
   * bracketing keys assume a two-character age.
   */
  private Mrecord file;
  /**
   * Written only on failure, so it keeps the last failure across later successful calls.
   */
  private String err ;

  /**
   * err starts as the value RpmRate.err holds when this plan is constructed.
   */
  PlanSF( )  {
    file = RpmRate.getFile();
    err =  RpmRate.err ; }

  // Plan information

  public String code() {return "SF  " ;}
  public String name() {return
      M.stou("\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c\u0e17\u0e27\u0e35 200  [\u0e21\u0e35\u0e40\u0e07\u0e34\u0e19\u0e1b\u0e31\u0e19\u0e1c\u0e25]");
  }
  public String pPayYear() {return  "20" ;}
  public String pEndowmentYear() {return "20";}
  public String payType() {return "0";}
  public String endowmentType() {return "0" ;}
  public String payYear(String age) {return  "20" ;}
  public String endowmentYear(String age) {return  "20";}
  public String accident() {return "1" ;}
  public String disable() {return "1" ;}
  public String discount() {return "0" ;}
  public String matureAmount() {return "120" ;}
  public String minAge() {return  "00" ;}
  public String minAge(String effDate) { return "00";}
  /**
   * The comparison is inclusive: a date equal to the cutoff gives 65, and a later date gives 70.
   */
  public String maxAge(String effDate ) { // Age 65 or 70
    if(M.cmps(effDate,"25460331") <= 0) {
      return "65" ;
    }else{
      return "70" ;
    }
  }
  /**
   * Sex is ignored; only the effective date matters.
   */
  public String maxAge(String effDate , String sex) { return maxAge(effDate);}

  public String minSum() {return  "000050000" ;}
  public String maxSum(String effDate) {return  "999999999" ;}
  public String lifePay() {return "0100" ; }
  public String accPay() {return "0100" ; }
  public String dividend() { return "1" ;}
  public String surrender() { return "1" ;}
  public String cashAt(String year, String term) { return "2" ;}
  public String apl() { return "1";}
  /**
   * Both premium bounds are null, and minMaxPm() accepts any premium anyway.
   */
  public String minPremium() {return null ;}
  public String maxPremium() {return null ;}

  public String interestRate() {return   "400" ;}
  public String matureInterest() {return "400" ;}

  public String loanInterest() {return "0600" ;}

	public String deVoid() {return "Y";}

  public String rider()        {return "1";}
  public String policyType()   {return "O";}
  public String approvedBy()   {return "3";}

  /**
   * validPlan() checks these two values inclusively; the all-nines end date admits any later
   * eight-digit date.
   */
  public String issueDate()    {return "25460201";}
    public String endDate()      {return "99999999";}

  /**
   * Example: year "2" gives 1500 and year "9" is capped to index 6, giving 400. The age and
   * effective date do not affect the result.
   */
  public String commissionRate(String year, String age, String effDate) {
    // A non-numeric year makes parseInt throw; year "0" reads the 0 entry, and a negative year
    // falls outside the array.
    int index = Integer.parseInt(year) ;
    if( index >= 6 )  index = 6 ;      // 6 or more years
    return M.setlen(M.itoc(comms1[ index ]),5) ;
  }
  public String commissionPeriod() { return "01"; }

  // Premium Sum

  public String premium(String sex, String age, String term,String sum) {

    String b  ;
    String minAge, maxAge ;
    boolean exists = false ;


    // Does Age exist in this file ?
    if( ! file.equal("SF  " + sex + term + age)) {
       // No, let's get an extreme age
       if(file.equalGreat("SF  "+ sex + term + "00" )) {
          // The insuredAge of the record found by the "00" key serves as the lowest tabulated age
          // for this sex and term.
          minAge = file.get("insuredAge");
          if(file.equalLess("SF  "+ sex + term + "99" )) {
             // The "99" lookup gives the highest age. Example: with ages 20 to 60 tabulated, "10"
             // is raised to "20" and "70" is lowered to "60". A missing age inside the range stays
             // unchanged, and the retry below then fails.
             maxAge = file.get("insuredAge");
             if( M.cmps(age,minAge) < 0 ) age = minAge ;
             else if( M.cmps(age, maxAge) > 0 ) age = maxAge ;
             exists = file.equal("SF  " +sex + term + age) ;
          }
       }
    }
    else exists = true ;


    // Reached only after an exact key match, either first time or after clamping.
    if(exists) {  // Exist in this file, calculate premium
      b = file.get("premium");
      // Example: sum "150000" divided by 10000 gives 15, and a rate of 40 gives 600.
      b = M.multiply(M.divide(sum,"10000",4),b,2) ; // say 100,000 = 10
      // The product loses its last three characters and is then set to 9 characters.
      b = M.setlen(b.substring(0,b.length()-3),9);
      return b;

    }
    else {
      // No matching rate record, including the case where either bracketing lookup failed; null is
      // returned.
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 SF:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
      return null;
    }
  }

  /**
   * Returns null for every input; no sum is derived from a premium.
   */
  public String sum(String sex, String age, String term){
	  // NONE
	  return null;
  }


  /**
   * Sets the sum to a width of 10 characters without changing its value.
   */
  public String AmtOfCoverage(String sum) {
  return M.setlen(sum,10);
  }

  /**
   * Inclusive bounds; a failure stores a message that names the minAge() to maxAge(effDate) range.
   */
  public boolean minMaxAge(String age, String effDate) {
    if( M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true ;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 SF : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate))+")");
    return false;
  }

  /**
   * Identical to the two-argument check; the sex argument is not used.
   */
  public boolean minMaxAge(String age, String effDate, String sex) {
    if( M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true ;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 SF : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate))+")");
    return false;
  }

  public boolean minMaxPm(String pm) {return true ;}
  public boolean minMaxSum(String sum, String  effDate) {
    // Both bounds are inclusive and come from minSum() and maxSum(effDate), each nine characters
    // long.
    if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(effDate)) <= 0) return true ;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 SF : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minSum())+"-"+M.edits(maxSum(effDate))+")");
    return false;
  }

  /**
   * The failure message shows both dates formatted by DateInfo.formatDate with style 1.
   */
  public boolean validPlan(String effDate) {
    if(effDate.compareTo(issueDate()) >= 0 && effDate.compareTo(endDate()) <= 0) return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 SF : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  " + DateInfo.formatDate(1,issueDate()) + " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  " +
    DateInfo.formatDate(1,endDate()));
    return false;
  }

  /**
   * Hands out the static array itself, so any change made by a caller is shared by all instances.
   */
  public String[] riderType() { return typeOfRider; }
      public Vector riderType(String age, String term, String sex, String plan) { return new Vector(); }

  public Vector rider12To3(String age, String term, String sex, String plan) { return new Vector(); }

  public boolean MFMortality() { return true; }
  // accepted payment modes
  public boolean modeOK(String mode) {
     // Only the first character is tested, and only '0', '1', '2' or '4' pass; an empty mode makes
     // charAt(0) throw.
     if(mode.charAt(0)== '0' ||
        mode.charAt(0)== '1' ||
        mode.charAt(0)== '2' ||
        mode.charAt(0)== '4' )
        return true ;
     else return false ; }

    /**
     * Closes the RpmRate file that premium() depends on.
     */
    public void close() { file.close(); }
    public String lastError() { return err; }
}
