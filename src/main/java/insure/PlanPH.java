/*
 * Defines the fixed 15-year plan "PH  " behind TLPlan. It provides constant terms as text, a
 * premium computed from a rate row in the Mrecord from RpmRate, and a cashAt value that depends on
 * sex and age. On failure, checks return false and premium returns null, each leaving a message in
 * err that lastError returns. close ends use of the rate record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPH implements TLPlan {
  /**
   * Commission by policy year: year 1 gives 3500, year 2 gives 1500, year 3 gives 1000, and year 4
   * onward gives 400.
   */
  private static final int[] comms1 = {
    0, 3500, 1500, 1000, 400, 400, 400
  };
  private String err;
  private Mrecord file = RpmRate.getFile();
  /**
   * err begins as RpmRate.err, so a problem with the rate file shows through lastError.
   */
  PlanPH(){
    err = RpmRate.err;
  }
  public String code(){return "PH  ";}
  public String name(){return M.stou("คุ้มทวี5 เท่า [มีเงินปันผล]");}
  public String pPayYear(){return "15";}
  public String pEndowmentYear(){return "15";}
  public String payType(){return "0";}
  public String endowmentType(){return "0";}
  public String payYear(String term){return "15";}
  public String endowmentYear(String term){return "15";}
  public String accident(){return "1";}
  public String disable(){return "1";}
  public String discount(){return "0";}
  public String matureAmount(){return "100";}
  public String minAge(){return "20";}
  public String minAge(String sex){return "20";}
  public String maxAge(String sex){return "60";}
  public String maxAge(String sex, String term){return "60";}
  public String minSum(){return "000050000";}
  public String maxSum(String term){return "999999999";}
  public String lifePay(){return "0500";}
  public String accPay(){return "0100";}
  public String dividend(){return "1";}
  public String surrender(){return "1";}
  /**
   * Females up to age 41 and males up to 39 get "2", and older insured get "1"; any first letter
   * other than F or M returns null, and an empty sex throws StringIndexOutOfBoundsException. For
   * example, "F" at 41 gives "2" and "M" at 40 gives "1".
   */
  public String cashAt(String sex, String age) {
    String cash = null;
    int ia = M.ctoi(age);
    switch (sex.charAt(0)) {
      case 'F':
        if (ia<=41) cash = "2";
        else cash = "1";
        break;
      case 'M':
        if (ia<=39) cash = "2";
        else cash = "1";
        break;
    }
    return cash;
  }
  public String apl(){return "1";}
  public String minPremium(){return null;}
  public String maxPremium(){return null;}
  public String interestRate(){return "400";}
  public String matureInterest(){return "400";}
  public String loanInterest(){return "0600";}
  public String deVoid(){return "Y";}
  public String rider(){return "1";}
  public String policyType(){return "O";}
  public String approvedBy(){return "1";}
  public String issueDate(){return "25460201";}
  public String endDate(){return "99999999";}
  /**
   * Years 6 and beyond read index 6, a non-numeric year throws NumberFormatException, and term and
   * mode have no effect.
   */
  public String commissionRate(String year, String term, String mode) {
    int yr = Integer.parseInt(year);
    if (yr>=6) yr = 6;
    return M.setlen(M.itoc(comms1[yr]), 5);
  }
  public String commissionPeriod(){return "01";}
  public String premium(String sex, String age, String term, String sum) {
    String term1 = "00";
    String sex1 = "00";
    boolean found = false;
    // Exact lookup on plan code, sex, term and age; on success the record already sits on the row
    // read below.
    if (file.equal("PH  "+sex+term+age)) {
      found = true;
    } else if (file.equalGreat("PH  "+sex+term+"00")) {
      // no exact row: clamp the age into the range held in the rate table
      term1 = file.get("insuredAge");
      // The first row at or after age "00" gave the lowest age (term1), and the last row at or
      // before "99" gives the highest (sex1). An age outside them is moved to the nearer end, so
      // "65" becomes "60" when 60 is the highest.
      if (file.equalLess("PH  "+sex+term+"99")) {
        sex1 = file.get("insuredAge");
        if (M.cmps(age,term1)<0) age=term1;
        else if (M.cmps(age,sex1)>0) age=sex1;
        found = file.equal("PH  "+sex+term+age);
      }
    }
    if (found) {
      String pr = file.get("premium");
      // The sum is divided by 10000 to 4 decimals, then multiplied by the rate to 2 decimals.
      // Dropping three characters removes a trailing point and two decimals, so sum 50000 and rate
      // 80.00 give 5.0000 × 80.00 = "400.00" and the result "400".
      String prem = M.multiply(M.divide(sum,"10000",4),pr,2);
      prem = M.setlen(prem.substring(0,prem.length()-3),9);
      return prem;
    }
    // This is reached only when no row matches, even after clamping.
    err = M.stou("แบบประกัน PH:  ไม่พบเบี้ยประกัน");
    return null;
  }
  public String sum(String a, String t, String p) {return null;}
  /**
   * Five times pm without decimals at width 10, so "20000" gives 100000.
   */
  public String AmtOfCoverage(String pm){return M.setlen(M.multiply(pm,"05",0),10);}
  public boolean minMaxAge(String age, String term) {
    if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(term))<=0) return true;
    err = M.stou("แบบประกัน PH : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
    return false;
  }
  /**
   * Same inclusive bounds as the two-argument form; mode does not affect the result.
   */
  public boolean minMaxAge(String age, String term, String mode) {
    if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(term))<=0) return true;
    err = M.stou("แบบประกัน PH : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
    return false;
  }
  public boolean minMaxPm(String pm) {return true;}
  /**
   * Both bounds are inclusive, and maxSum gives the same ceiling for every term.
   */
  public boolean minMaxSum(String sum, String term) {
    if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(term))<=0) return true;
    err = M.stou("แบบประกัน PH : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
    return false;
  }
  public boolean validPlan(String date) {
    // This is a plain string comparison, so date needs the eight-digit layout of issueDate to
    // order correctly.
    if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;
    err = M.stou("แบบประกัน PH : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
    return false;
  }
  public String[] riderType(){return typeOfRider;}
  public boolean MFMortality(){return true;}
  /**
   * Both rider queries return a fresh empty Vector, whatever the arguments.
   */
  public Vector riderType(String age, String planTerm, String sex, String mode) {return new Vector();}
  public Vector rider12To3(String age, String term, String mode, String sex){return new Vector();}
  public boolean modeOK(String mode) {
    return mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4';
  }
  public void close(){file.close();}
  public String lastError(){return err;}
  /**
   * Rider codes in a fixed order, built once at class initialization; riderType() hands out this
   * same array, not a copy.
   */
  private static final String[] typeOfRider = {
    M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"),
    M.stou("อ03"), M.stou("ทพ "), M.stou("ภ07"), M.stou("ภ10"),
    M.stou("ภ15"), M.stou("ภ20"), M.stou("ภ25"), M.stou("ภ30"), M.stou("ภ40"),
    M.stou("พ09"), M.stou("พ12"), M.stou("พ17"), M.stou("พ22"), M.stou("พ28"), M.stou("พ35"), M.stou("พ45"),
    M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"), M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"),
    M.stou("วพ1"), M.stou("วพ2"), M.stou("วพ3"), M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"),
    "V01", "V02", "V03",
    M.stou("รพ "), M.stou("สร "), M.stou("สร1"), M.stou("ทร2"), M.stou("ทร3"),
    M.stou("ท11"), M.stou("ท44"),
    "D01", "D02",
    "G02", "G04", "G06", "G08", "G10",
    "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K", "A03",
    M.stou("รพG"), M.stou("สร2"), "CG1", "CG2", "CG3", "CG4", "CG5",
  };
}
