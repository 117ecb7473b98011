/*
 * Describes a ten-year dividend plan to the rest of the system through TLPlan: most methods return
 * fixed plan fields as zero-padded strings, while premium looks up a rate record and scales it by
 * the sum assured. The age, sum, sale-date and premium checks store a message in err when they
 * fail, which lastError returns; err starts as RpmRate.err at construction. The rate record is
 * taken from RpmRate.getFile() when the object is built and is released by close, so premium
 * lookups belong before close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Plan EJ: 10-year plan with dividends.
 */
public class PlanEJ implements TLPlan {
    /**
     * Commission by policy year for issues before the commissionRate cutoff; index 0 is year zero,
     * and index 6 serves every year from six on.
     */
    private static final int[] comms1 = {0,3000,1200,1000,400,400,400};
    /**
     * Used for issues on or after the cutoff; it differs from comms1 only in the first-year rate.
     */
    private static final int[] comms2 = {0,2500,1200,1000,400,400,400};

    /**
     * Rider codes allowed with this plan. riderType() returns this same array rather than a copy,
     * so writing into it changes it for every instance.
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
    M.stou("รพ "),
    M.stou("สร "),
    M.stou("สร1"),
    M.stou("ฉพ2"),
    M.stou("ฉพ3"),
    "V01",
    "V02",
    "V03",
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
   * A successful check never clears this, so lastError may still report an earlier failure.
   */
  private String err;
  /**
   * premium positions this record with equal, equalGreat and equalLess, and then reads fields with
   * get.
   */
  private Mrecord file = RpmRate.getFile();

  @Override
  public String code() { return "EJ  "; }
  @Override
  public String name() { return M.stou("ทรัพย์ปันผล  [มีเงินปันผล]"); }

  PlanEJ() {
    err = RpmRate.err;
  }


  @Override
  public String pPayYear() { return "10"; }
  @Override
  public String pEndowmentYear() { return "10"; }
  @Override
  public String payType() { return "0"; }
  @Override
  public String endowmentType() { return "0"; }
  @Override
  public String payYear(String age) { return "10"; }
  @Override
  public String endowmentYear(String age) { return "10"; }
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
     // Issue dates up to and including the cutoff allow ages up to 65; later dates allow 70.
     return ( M.cmps( issue,"25460331") <= 0  ) ? "65":"70"; }

  /**
   * policy is not used.
   */
  @Override
  public String maxAge(String issue, String policy){  return( M.cmps( issue,"25460331") <= 0 ) ? "65":"70"; }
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
  public String rider() { return "1";}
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
     // year must be numeric and not negative: parseInt throws on text, and a negative index is out
     // of range. Example: year "02" issued before the cutoff gives comms1[2] = 1200,
     // right-justified to five characters.
     int n = Integer.parseInt(year);
     if( n >= 6 ) n = 6;
     // String compareTo gives date order only when issue is eight digits in the cutoff's form.
     if( issue.compareTo("25520601") < 0 ){ return M.setlen( M.itoc( comms1[n] ), 5 ); }
     else return M.setlen( M.itoc( comms2[n] ), 5 );
  }

  @Override
  public String commissionPeriod() { return "01"; }



  @Override
  public String premium(String sex,String age,String term, String sumAssured){
     String num = "00";
     String den = "00";
     boolean lk = false;


     // The key joins plan code, sex, term and age, so each part must already have the width the
     // table uses.
     if( file.equal("EJ  "+ sex + term + age ) )
       lk = true;
     else{
       // age not in the rate table: clamp it to the table's lowest/highest age
       if ( file.equalGreat("EJ  "+ sex + term + "00") ){
          // equalGreat with age "00" finds the first record at or above it, and its age is taken
          // as the table minimum.
          String minAge = file.get("insuredAge");
          // equalLess with "99" gives the highest age; if either lookup fails, lk stays false and
          // null is returned.
          if( file.equalLess("EJ  "+ sex + term + "99") ){
             String maxAge = file.get("insuredAge");
             // Example: with stored ages 01 to 60, "00" becomes "01" and "65" becomes "60"; an
             // in-range age that is missing from the table stays unchanged, so the lookup below
             // fails.
             if( M.cmps(age,minAge) < 0 )
               age = minAge;
             else if( M.cmps(age,maxAge) > 0 )
               age = maxAge;
             lk = file.equal("EJ  "+ sex + term + age ) ;
          }
       }
     }

     if (lk) {
        String pm = file.get("premium");
        // The rate is per 10,000 of sum assured: sum 100000 gives 10.0000, and a rate of 253 gives
        // 2530.00.
        pm = M.multiply(M.divide(sumAssured,"10000",4),pm,2);
        // Cutting the last three characters drops the point and both decimals, so the result is
        // truncated rather than rounded, then sized to nine characters.
        return M.setlen(pm.substring(0,pm.length()-3),9);
     }
     err = M.stou("แบบประกัน EJ:  ไม่พบเบี้ยประกัน");
     return null;
  }



  @Override
  public String sum(String year,String mode,String term) {
     return null;
  }
  @Override
  public String AmtOfCoverage(String amt ) { return M.setlen(amt,10); }

  @Override
  public boolean minMaxAge(String age, String issue) {
    // Both bounds are inclusive.
    if( M.cmps(age, minAge() ) >= 0 && M.cmps(age, maxAge(issue)) <= 0 )
       return true;

    err = M.stou("แบบประกัน EJ : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
          M.edits(minAge())+"-"+M.edits(maxAge(issue))+")");
    return  false;
  }

  @Override
  public boolean minMaxAge( String age, String issue, String term){
    // term is not used.
    if( M.cmps(age, minAge() ) >= 0 && M.cmps(age, maxAge(issue)) <= 0 )
       return true;

    err = M.stou("แบบประกัน EJ : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
          M.edits(minAge())+"-"+M.edits(maxAge(issue))+")");
    return  false;
  }

  @Override
  public boolean minMaxPm(String pm) { return true; }

  @Override
  public boolean minMaxSum(String sum, String issue) {

     // The limits are nine-digit zero-padded strings, so sum should have the same width.
     if( M.cmps(sum, minSum() ) >= 0 && M.cmps(sum, maxSum(issue)) <= 0 )
       return true;

    err = M.stou("แบบประกัน EJ : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
          M.edits(minSum())+"-"+M.edits(maxSum(issue))+")");
    return  false;

  }


  @Override
  public boolean validPlan( String date )
  {
     // The end date of all nines leaves the sale window open-ended.
     if( date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0 )
        return true;

     err =  M.stou("แบบประกัน EJ : เริ่มขาย  "
            +DateInfo.formatDate(1,issueDate())
            + " วันสุดท้ายที่ขายได้  "
            +DateInfo.formatDate(1,endDate()));
     return false;
  }

  @Override
  public String[] riderType() { return typeOfRider; }

  @Override
  public Vector riderType(String year,String mode,String term,String sum){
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
      // Only the first character is checked: modes 0, 1, 2 and 4 pass, 3 fails, and an empty
      // string throws StringIndexOutOfBoundsException.
      return  mode.charAt(0) == '0'  ||
              mode.charAt(0) == '1'  ||
              mode.charAt(0) == '2'  ||
              mode.charAt(0) == '4';
   }
   
   /**
    * Call this only once no more premium lookups are needed.
    */
   public void close(){ file.close(); }

   @Override
   public String lastError() { return err; }
}
