/*
 * Describes the insurance plan with code "SM  " for TLPlan. Most methods return fixed strings for
 * its terms, limits and sale dates. premium() looks up a rate by sex, term and age in the record
 * taken from RpmRate.getFile(), then scales it by the requested amount. The checks minMaxAge,
 * minMaxSum and validPlan return false and write a message into err when they fail, and
 * lastError() reports that message. close() closes the record that premium() reads.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanSM implements TLPlan {
  /**
   * Commission figures indexed by term. Index 0 holds 0, and terms 1 to 6 step down from 3500 to
   * 400; commissionRate() sends every term of 6 or more to the last slot.
   */
  private static final int[] comms1 = {
    00, 3500,  1500,  1000,   400,   400,   400
  };
  /**
   * Rider codes this plan accepts, ending with the J codes. riderType() returns this static array
   * itself rather than a copy, so every instance sees the same array.
   */
  private static final String[] typeOfRider = {
    M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "),M.stou("พ09"),M.stou("พ12"),
    M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
    M.stou("วพ1"),M.stou("วพ2"),M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),
    "V01","V02","V03",M.stou("รพ "),M.stou("สร "),M.stou("สร1"),M.stou("ฉพ2"),M.stou("ฉพ3"),
    M.stou("ทร2"),M.stou("ทร3"),M.stou("ท11"),M.stou("ท44"),"D01","D02",M.stou("คบ2"),"G02","G04","G06",
    "G08","G10","H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K","A03",M.stou("รพG"),
    M.stou("สร2"),"CG1","CG2","CG3","CG4","CG5","J00","J01","J02","J03"
  };
  /**
   * Latest error message. It starts as RpmRate.err and is overwritten by each failing check or
   * failed premium lookup; a passing check never clears it.
   */
  private String err;
  private Mrecord file;
  /**
   * Package-private, so only classes in insure can create the plan. The rate record and the
   * starting error both come from RpmRate.
   */
  PlanSM() {file = RpmRate.getFile(); err = RpmRate.err;}
  public String code() {return "SM  ";}
  public String name() {return M.stou("ทรัพย์ทวี 470(1) [มีเงินปันผล]");}
  public String pPayYear() {return "21";}
  public String pEndowmentYear() {return "42";}
  public String payType() {return "0";}
  public String endowmentType() {return "0";}
  public String payYear(String s) {return "21";}
  public String endowmentYear(String s) {return "42";}
  public String accident() {return "1";}
  public String disable() {return "1";}
  public String discount() {return "0";}
  public String matureAmount() {return "200";}
  public String minAge() {return "00";}
  public String minAge(String sex) {return "00";}
  public String maxAge(String sex) {return "55";}
  public String maxAge(String sex, String term) {return "55";}
  public String minSum() {return "000050000";}
  public String maxSum(String term) {return "999999999";}
  public String lifePay() {return "0100";}
  public String accPay() {return "0100";}
  public String dividend() {return "1";}
  public String surrender() {return "1";}
  public String cashAt(String term, String mode) {return "2";}
  public String apl() {return "1";}
  public String minPremium() {return null;}
  public String maxPremium() {return null;}
  public String interestRate() {return "400";}
  public String matureInterest() {return "400";}
  public String loanInterest() {return "0600";}
  public String deVoid() {return "Y";}
  public String rider() {return "1";}
  public String policyType() {return "O";}
  public String approvedBy() {return "3";}
  public String issueDate() {return "25520801";}
  public String endDate() {return "99991231";}
  /**
   * Only term is used. For example, "3" gives comms1[3] = 1000, and "9" is clamped to 6, giving
   * 400. A negative term indexes outside comms1, and a non-numeric term makes Integer.parseInt
   * throw NumberFormatException.
   */
  public String commissionRate(String term, String pay, String ndiv) {
    int e = Integer.parseInt(term);
    if (e >= 6) e = 6;
    return M.setlen(M.itoc(comms1[e]),5);
  }
  public String commissionPeriod() {return "01";}
  /**
   * Rows are keyed "SM  " + sex + term + age. When the exact key misses, the lookups with "00" and
   * "99" read the first and last insuredAge for that sex and term. An age outside those bounds is
   * moved to the nearer bound and tried again. An age inside the bounds that has no row of its own
   * still leaves eq false, so err is set and null is returned.
   */
  public String premium(String sex, String age, String term, String prm) {
    String key = "00";
    boolean eq = false;
    if (!file.equal("SM  "+sex+term+age)) {
      // no exact rate: clamp age to the lowest/highest age in the table
      if (file.equalGreat("SM  " + sex + term + "00")) {
        key = file.get("insuredAge");
        if (file.equalLess("SM  " + sex + term + "99")) {
          String max = file.get("insuredAge");
          if (M.cmps(age,key) < 0) age = key;
          else if (M.cmps(age,max) > 0) age = max;
          if (file.equal("SM  "+sex+term+age)) eq = true;
        }
      }
    } else eq = true;
    if (eq) {
      String prem = file.get("premium");
      // The table premium is combined with prm through M.divide by "10000" and M.multiply. The
      // substring then drops the last three characters of the result before M.setlen(pm,9).
      String pm = M.multiply(M.divide(prm,"10000",4),prem,2);
      pm = pm.substring(0,pm.length()-3);
      return M.setlen(pm,9);
    } else err = M.stou("แบบประกัน SM:  ไม่พบเบี้ยประกัน");
    return null;
  }
  /**
   * Always returns null: this plan derives no sum from a premium.
   */
  public String sum(String pm, String mode, String term) {return null;}
  public String AmtOfCoverage(String sum){
    return M.setlen(sum,10);
  }
  /**
   * The second argument is passed to maxAge as its sex parameter, which the constant return
   * ignores. So sps is always compared with M.cmps against "00" and "55".
   */
  public boolean minMaxAge(String sps, String age) {
    if( (M.cmps(sps, minAge()) >= 0) && (M.cmps(sps, maxAge(age)) <= 0) )
      return true;
    err = M.stou("แบบประกัน SM : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+ M.edits(minAge()) + "-" + M.edits(maxAge(age)) + ")" );
    return false;
  }
  /**
   * Runs the same check as the two-argument form; term plays no part.
   */
  public boolean minMaxAge(String sps, String age, String term) {
    if ((M.cmps(sps,minAge()) >= 0) && (M.cmps(sps,maxAge(age)) <= 0)) return true;
    err = M.stou("แบบประกัน SM : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(age))+")");
    return false;
  }
  public boolean minMaxPm(String pm) {return true;}
  /**
   * age is passed to maxSum, which ignores its argument here. So sum is always checked against
   * "000050000" and "999999999".
   */
  public boolean minMaxSum(String sum, String age) {
    if ((M.cmps(sum,minSum()) >= 0) && (M.cmps(sum,maxSum(age)) <= 0)) return true;
    err = M.stou("แบบประกัน SM : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
    return false;
  }
  /**
   * String.compareTo orders the dates character by character. This matches calendar order only
   * when date has the same 8-digit form as issueDate() and endDate(). A null date throws
   * NullPointerException.
   */
  public boolean validPlan(String date) {
    if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;
    err = M.stou("แบบประกัน SM : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
    return false;
  }
  public String[] riderType() {return typeOfRider;}
  public Vector riderType(String age, String term, String pay, String sum) {
    return new Vector();
  }
  public Vector rider12To3(String sp, String pay, String term, String sum) {
    return new Vector();
  }
  public boolean MFMortality() {return true;}
  /**
   * Accepts a mode whose first character is 0, 1, 2 or 4, so "3" fails. An empty mode throws
   * StringIndexOutOfBoundsException from charAt(0).
   */
  public boolean modeOK(String mode) {
    return (mode.charAt(0)=='0'||mode.charAt(0)=='1'||mode.charAt(0)=='2'||mode.charAt(0)=='4');
  }
  public void close() {file.close();}
  /**
   * May return a message from an earlier failed call, since successful checks leave err unchanged.
   */
  public String lastError() {return err;}
}
