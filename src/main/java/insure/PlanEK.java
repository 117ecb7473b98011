/*
 * Describes a fifteen-year dividend plan through TLPlan, with most answers as fixed zero-padded
 * strings. premium is the one computed value: it reads a per-10,000 rate record, clamping the age
 * into the table's range, and scales that rate by the sum assured. Failed checks and failed
 * lookups leave a message in err for lastError; err is first copied from RpmRate.err. The rate
 * record comes from RpmRate.getFile() at construction and close releases it, so premium belongs
 * before close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Plan EK: 15-year plan with dividends.
 */
public class PlanEK implements TLPlan {
    /**
     * Per-year commission for issues before the cutoff; index 0 is unused year zero, and index 6
     * covers year six and later.
     */
    private static final int[] comms1 = {0,3500,1500,1000,400,400,400};
    /**
     * Only the first-year entry differs from comms1.
     */
    private static final int[] comms2 = {0,3000,1500,1000,400,400,400};

    /**
     * Accepted rider codes; riderType() hands out this array itself, so it is shared by all
     * callers.
     */
    private static final String
    typeOfRider[] = {
    M.stou("อ01"),
    M.stou("ฆจ1"),
    M.stou("อ02"),
    M.stou("ฆจ2"),
    M.stou("อ03"),
    M.stou("ทพ "),
    M.stou("ภ07"),
    M.stou("ภ10"),
    M.stou("ภ15"),
    M.stou("ภ20"),
    M.stou("ภ25"),
    M.stou("ภ30"),
    M.stou("ภ40"),
    M.stou("พ09"),
    M.stou("พ12"),
    M.stou("พ17"),
    M.stou("พ22"),
    M.stou("พ28"),
    M.stou("พ35"),
    M.stou("พ45"),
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
    M.stou("วพ1"),
    M.stou("วพ2"),
    M.stou("วพ3"),
    M.stou("วพ4"),
    M.stou("วพ5"),
    M.stou("วพ6"),
    M.stou("วพ7"),
    M.stou("วพ8"),
    "V01",
    "V02",
    "V03",
    M.stou("รพ "),
    M.stou("สร "),
    M.stou("สร1"),
    M.stou("ฉพ2"),
    M.stou("ฉพ3"),
    M.stou("ทร2"),
    M.stou("ทร3"),
    M.stou("ท11"),
    M.stou("ท44"),
    "D01",
    "D02",
    M.stou("คบ2"),
    "G02",
    "G04",
    "G06",
    "G08",
    "G10",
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
    M.stou("รพG"),
    M.stou("สร2"),
    "CG1",
    "CG2",
    "CG3",
    "CG4",
    "CG5",
    "J00",
    "J01",
    "J02",
    "J03"
    };


  /**
   * Each failed check overwrites this, and a passing check leaves it unchanged.
   */
  private String err;
  /**
   * The lookups in premium move this record, and get reads whatever record the last successful
   * lookup found.
   */
  private Mrecord file = RpmRate.getFile();

  @Override
  public String code()  { return "EK  "; }
  @Override
  public String name() { return M.stou("ทรัพย์ปันผล  [มีเงินปันผล]"); }

  PlanEK() {
    err = RpmRate.err;
  }

  @Override
  public String pPayYear() { return "15"; }
  @Override
  public String pEndowmentYear() { return "15"; }
  @Override
  public String payType() { return "0"; }
  @Override
  public String endowmentType() { return "0"; }
  @Override
  public String payYear(String age) { return "15"; }
  @Override
  public String endowmentYear(String age) { return "15"; }

  @Override
  public String accident() { return "1"; }
  @Override
  public String disable() { return "1"; }
  @Override
  public String discount() { return "0"; }
  @Override
  public String matureAmount() { return "100"; }
  @Override
  public String minAge() { return "00"; }
  @Override
  public String minAge(String age) { return "00"; }
  @Override
  public String maxAge(String issue) {
     // The cutoff itself still takes the lower limit of 65; any later issue date takes 70.
     return ( M.cmps( issue,"25460331") <= 0 ) ? "65":"70"; }

  @Override
  public String maxAge(String issue, String policy){
    // The policy argument has no effect.
    return ( M.cmps( issue,"25460331") <= 0 ) ? "65":"70"; }
  @Override
  public String minSum() { return "000050000"; }
  @Override
  public String maxSum(String issue) { return "999999999"; }
  @Override
  public String lifePay()  {return "0100";}
  @Override
  public String accPay()  {return "0100";}
  @Override
  public String dividend() { return "1"; }
  @Override
  public String surrender() { return "1"; }
  @Override
  public String cashAt(String year,String mode) { return "1"; }
  @Override
  public String apl() { return "1"; }
  @Override
  public String minPremium() { return null; }
  @Override
  public String maxPremium() { return null; }

  @Override
  public String interestRate() { return "400"; }
  @Override
  public String matureInterest() { return "400"; }
  @Override
  public String loanInterest() { return "0600"; }
  @Override
  public String deVoid() { return "Y"; }
  @Override
  public String rider() { return "1"; }
  @Override
  public String policyType() { return "O"; }
  @Override
  public String approvedBy() { return "3"; }
  @Override
  public String issueDate() {return "25460201"; }
  @Override
  public String endDate() { return "99999999";}

  /**
   * Commission rate for the policy year (years from 6 on share one rate);
   * policies issued before 25520601 use the older table.
   *
   * @param year
   * @param mode
   * @param issue
   * @return rate in M.setlen(5) justify right
   */
  @Override
  public String commissionRate(String year, String mode, String issue){
     // Years 6 and later use index 6. Example: year "07" issued after the cutoff gives comms2[6] =
     // 400. A non-numeric year throws NumberFormatException.
     int n = Integer.parseInt(year);
     if( n >= 6 ) n = 6;
     // This lexicographic compareTo needs issue in the cutoff's eight-digit form.
     if( issue.compareTo("25520601") < 0 ) return M.setlen(M.itoc(comms1[n]),5);
     else return M.setlen(M.itoc(comms2[n]),5);
  }

  @Override
  public String commissionPeriod() { return "01"; }

  @Override
  public String premium(String sex,String age,String term, String sumAssured){
     String num = "00";
     String den = "00";
     boolean lk = false;

     // The plan code with two trailing spaces matches code(), so the keys stay the same width.
     if( file.equal("EK  "+ sex + term + age ) )
       lk = true;
     else{
       // age not in the rate table: clamp it to the table's lowest/highest age
       if ( file.equalGreat("EK  "+ sex + term + "00") ){
          // The first record at or above age "00" supplies the lowest table age.
          String minAge = file.get("insuredAge");
          // "99" searched downward supplies the highest age; a failed lookup leaves lk false.
          if( file.equalLess("EK  "+ sex + term + "99") ){
             String maxAge = file.get("insuredAge");
             // Example: with ages 05 to 55 stored, age "70" becomes "55"; only ages outside that
             // range are moved.
             if( M.cmps(age,minAge) < 0 )
               age = minAge;
             else if( M.cmps(age,maxAge) > 0 )
               age = maxAge;
             lk = file.equal("EK  "+ sex + term + age ) ;
          }
       }
     }
     if (lk) {
        String pm = file.get("premium");
        // Rates are per 10,000: sum 200000 gives 20.0000, and a rate of 180 gives 3600.00.
        pm = M.multiply(M.divide(sumAssured,"10000",4),pm,2);
        // Removing three characters truncates the two-decimal product to whole units before sizing
        // it to nine characters.
        return M.setlen(pm.substring(0,pm.length()-3),9);
     }
     err = M.stou("แบบประกัน EK:  ไม่พบเบี้ยประกัน");
     return null;
  }

  @Override
  public String sum(String year,String mode,String term) {
     // No sum schedule; callers get null.
     return null;
  }

  @Override
  public String AmtOfCoverage(String amt ) { return M.setlen(amt,10); }

  @Override
  public boolean minMaxAge(String age, String issue) {
    // Inclusive at both ends.
    if( M.cmps(age, minAge() ) >= 0 && M.cmps(age, maxAge(issue)) <= 0 )
       return true;

    err = M.stou("แบบประกัน EK : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
          M.edits(minAge())+"-"+M.edits(maxAge(issue))+")");
    return  false;
  }

  @Override
  public boolean minMaxAge( String age, String issue, String term){
    // term does not change the limits.
    if( M.cmps(age, minAge() ) >= 0 && M.cmps(age, maxAge(issue)) <= 0 )
       return true;

    err = M.stou("แบบประกัน EK : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
          M.edits(minAge())+"-"+M.edits(maxAge(issue))+")");

    return  false;
  }
  @Override
  public boolean minMaxPm(String pm) { return true; }

  @Override
  public boolean minMaxSum(String sum, String issue) {
     // Both limits are nine-digit zero-padded strings, so sum needs the same width.
     if( M.cmps(sum, minSum() ) >= 0 && M.cmps(sum, maxSum(issue)) <= 0 )
       return true;

    err = M.stou("แบบประกัน EK : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
          M.edits(minSum())+"-"+M.edits(maxSum(issue))+")");
    return  false;
  }

  @Override
  public boolean validPlan( String date )
  {
     // Comparison is lexicographic, so date must be eight characters like the limits.
     if( date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0 )
        return true;

     err =  M.stou("แบบประกัน EK : เริ่มขาย  "
            +DateInfo.formatDate(1,issueDate())
            + " วันสุดท้ายที่ขายได้  "
            +DateInfo.formatDate(1,endDate()));
     return false;
  }

  @Override
  public String[] riderType() { return typeOfRider; }
  @Override
  public Vector riderType(String year,String mode,String term,String sum){
     // A new empty Vector each call means no riders vary by year.
     return new Vector();
  }
  @Override
  public Vector rider12To3(String year,String mode,String term,String sum){
    return new Vector();
  }

  @Override
  public boolean MFMortality() { return true;}

   @Override
   public boolean modeOK( String mode ){
      // Checks only the first character: 0, 1, 2 and 4 pass, any other fails, and an empty mode
      // throws.
      return mode.charAt(0) == '0'  ||
             mode.charAt(0) == '1'  ||
             mode.charAt(0) == '2'  ||
             mode.charAt(0) == '4';
   }
   /**
    * Releases the rate record obtained at construction.
    */
   public void close(){ file.close(); }
   @Override
   public String lastError() { return err; }
}
