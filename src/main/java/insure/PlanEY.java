/*
 * Defines one fixed insurance plan: most methods return constant plan terms as fixed-width digit
 * strings, and the rest validate input or look up a premium. The premium and the validity checks
 * share the instance's rate-file cursor and its last-error text, so a caller checks a method's
 * null or false result and then reads lastError(). premium() positions the rate file by a key
 * built from plan code, sex, term and age, clamping out-of-range ages to the nearest age in the
 * file. Commission comes from a small table indexed by policy year.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEY implements TLPlan
{
  private String err;                            // last error message
  private Mrecord file;                          // rate file
  
  /**
   * Both the rate-file record and the starting error text come from RpmRate, so any error it
   * already holds is visible through lastError() before this plan has run a check.
   */
  PlanEY()   { file = RpmRate.getFile(); err = RpmRate.err; }

  public String code()           { return "EY  "; }
  public String name()           { return M.stou("ธนทวี30/15 [มีเงินปันผล]"); }
  public String pPayYear()       { return "15"; }
  public String pEndowmentYear() { return "30"; }
  public String payType()        { return "0"; }
  public String endowmentType()  { return "0"; }
  public String payYear(String sex)       { return "15"; }
  public String endowmentYear(String sex) { return "30"; }
  public String accident()       { return "1"; }
  public String disable()        { return "1"; }
  public String discount()       { return "0"; }
  public String matureAmount()   { return "110"; }
  public String interestRate()   { return "400"; }
  public String matureInterest() { return "400"; }
  public String loanInterest()   { return "0600"; }
  public String minAge()         { return "00"; }
  public String minAge(String sex)   { return "00"; }
  public String maxAge(String sex)   { return "60"; }
  public String maxAge(String sex, String term) { return "60"; }
  public String minSum()         { return "000050000"; }
  public String maxSum(String sex){ return "999999999"; }
  public String lifePay()        { return "0200"; }
  public String accPay()         { return "0000"; }
  public String dividend()       { return "1"; }
  public String surrender() { return "1"; }
  public String cashAt(String sex, String term) { return "2"; }
  public String apl()      { return "1"; }
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String deVoid()     { return "Y"; }
  public String rider()      { return "1"; }
  public String policyType() { return "O"; }
  public String approvedBy() { return "3"; }
  public String issueDate()  { return "25470701"; }
  public String endDate()    { return "99999999"; }
  
  public String commissionRate(String year, String sex, String issuedt)
  {
    int  yr;
    yr = Integer.parseInt(year);
    // Years beyond 6 share the last entry of comms1. A year string that is not an integer makes
    // parseInt throw NumberFormatException.
    if ( yr >= 6 ) yr = 6;    
    // Example: year "1" picks 3000 and year "9" clamps to 6 and picks 400; the integer is
    // converted by M.itoc and sized to 5 characters.
    return M.setlen(M.itoc(comms1[yr]),5);
  }

  public String commissionPeriod() {return "01";}  
//============================================================================
  private static final int[]   comms1  = { 0, 3000,1200,800,400,400,400 };
  /**
   * The same array object is returned by riderType(), so a caller that writes into it changes the
   * list for every later caller.
   */
  private static final String[] typeOfRider = { M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "),
     M.stou("ภ07"),M.stou("ภ10"),M.stou("ภ15"),M.stou("ภ20"),M.stou("ภ25"),M.stou("ภ30"),M.stou("ภ40"),
     M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),
     M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
     M.stou("วพ1"),M.stou("วพ2"),M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),"V01","V02","V03",M.stou("รพ "),M.stou("สร "),M.stou("สร1") ,
     M.stou("ฉพ2"),M.stou("ฉพ3"),M.stou("ทร2"),M.stou("ทร3"),M.stou("ท11"),M.stou("ท44"),"D01","D02" ,M.stou("คบ2") ,"G02","G04","G06","G08","G10",
     "H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K","A03",M.stou("รพG"),M.stou("สร2"),"CG1","CG2",
     "CG3","CG4","CG5","J00","J01","J02","J03" };

  public String[] riderType()
  {
    return typeOfRider;
  }
  
  /**
   * The arguments are not used, and each call returns a new, empty Vector.
   */
  public Vector riderType(String sex, String age, String term, String rate)
  {
    Vector  v      = new Vector();
    return v;
  }

  /**
   * Like riderType(sex, age, term, rate), this ignores its arguments and returns a new, empty
   * Vector.
   */
  public Vector rider12To3(String sex, String age, String term, String rate)
  {
    Vector  v      = new Vector();
    return v;
  }

  public boolean MFMortality()   { return true; }           // ratebook has different values for male/female mortality

  public String premium(String sex, String age, String term, String rate)
  {
    boolean found = false;
    String first, last, temp;
    first = last = "00";
    // Rate keys are the four-character plan code, then sex, then term, then age. An exact match
    // skips the range search.
    if ( file.equal("EY  "+sex+term+age) ) found = true;
    else if ( file.equalGreat("EY  "+sex+term+"00") )  // get key range for mininum age
    {
      // equalGreat positions on the first key at or after age "00", so this is the lowest age
      // stored for this sex and term.
      first = file.get("insuredAge");
      temp  = "EY  "+sex+term+"99";
      if ( file.equalLess(temp) )
      {
         last = file.get("insuredAge");
        // Clamps the age into the stored range, then retries the exact lookup. For example, with
        // stored ages 01 to 55, an age of "58" is replaced by "55".
        if ( M.cmps(age,first) < 0 ) age = first;
        else if  ( M.cmps(age,last) > 0 ) age = last;
        found = file.equal("EY  "+sex+term+age);
      }
    }
    if ( found )
    {
      String prem = file.get("premium");
      // The rate is divided by 10000 to four decimals and then multiplied by the stored premium,
      // keeping two decimals.
      temp = M.multiply(M.divide(rate,"10000",4),prem,2);
      // Cutting the last three characters from the two-decimal product leaves its whole part,
      // which is then sized to 9 characters.
      return M.setlen(temp.substring(0,temp.length()-3),9);
    }
    else
    {
      // Reached when the range search or the clamped retry finds no record; callers must handle
      // the null result.
      err = M.stou("แบบประกัน EY:  ไม่พบเบี้ยประกัน");
      return null;
    }
  }
  public String sum(String sex, String age, String term) { return null; }
  public String AmtOfCoverage(String sioText) { return M.setlen(sioText,10); }

  public boolean minMaxAge(String sAge, String sex)
  {
    // Ages are compared as strings by M.cmps against the two-digit bounds "00" and "60", so sAge
    // must be two digits wide.
    if ( ( M.cmps(sAge,minAge()) < 0 ) || ( M.cmps(sAge,maxAge(sex)) > 0) )
    {
      err = M.stou("แบบประกัน EY : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge()) +"-"+ M.edits(maxAge(sex))+")");
      return false;
    }
    return true;
  }

  /**
   * The term argument is unused, so this gives the same result as minMaxAge(sAge, sex).
   */
  public boolean minMaxAge(String sAge, String sex, String term)
  {
    if ( ( M.cmps(sAge,minAge()) < 0 ) || ( M.cmps(sAge,maxAge(sex)) > 0) )
    {
      err = M.stou("แบบประกัน EY : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge()) +"-"+ M.edits(maxAge(sex))+")");
      return false;
    }
    return true;
  }

  public boolean minMaxPm(String prem) { return true; }

  public boolean minMaxSum(String sAge, String sex)
  {
    // Despite its name, sAge is compared with the nine-character sum bounds, so callers pass a
    // zero-padded nine-digit sum.
    if ( ( M.cmps(sAge,minSum()) < 0) || ( M.cmps(sAge,maxSum(sex)) > 0) )
    {
      err = M.stou("แบบประกัน EY : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum()) +"-"+ M.edits(maxSum(sex))+")");
      return false;
    }
    return true;
  }

  public boolean validPlan(String issuedt)
  {
    // Plain string comparison orders these dates correctly only because both sides are eight-digit
    // strings with the year first. The end bound of all nines means no date fails the upper check.
    if ( ( issuedt.compareTo(issueDate()) < 0) || ( issuedt.compareTo(endDate()) > 0) )
    {
      err = M.stou("แบบประกัน EY : เริ่มขาย  "+DateInfo.formatDate(1,issueDate()) +" วันสุดท้ายที่ขายได้  "
            + DateInfo.formatDate(1,endDate()));
      return false;
    }
    return true;
  }

  /**
   * Only the first character is examined: modes starting with 0, 1, 2 or 4 pass, and an empty
   * string throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode)
  { return (mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4'); }

  public void close() { file.close(); }
  /**
   * err is written only on failure and never cleared, so after a successful call this still holds
   * the most recent earlier failure.
   */
  public String lastError() { return err; }
}
