/*
 * Describes one fixed-term plan through the TLPlan interface: most methods return constant plan
 * terms as digit strings. premium looks up a rate record keyed by plan code, sex, mode and age in
 * the Mrecord obtained from RpmRate.getFile(), then scales that rate by the sum. The age, sum and
 * sale-date checks compare their inputs with the constants and, on failure, store a message in
 * err, which lastError returns. The record is held from construction until close() closes it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN15 implements TLPlan {
  static final long serialVersionUID = 25550720001L;
  /**
   * Commission rates indexed by policy year, with index 6 standing for every year from 6 on, so
   * only years 1 to 3 pay anything; comms1 applies to effective dates ordering before
   * PlanType.CHANGE_COMMS_60 and comms2 to the rest.
   */
  private static final int comms1[] = new int[] { 0, 100, 50, 25, 0, 0, 0 } ;
  private static final int comms2[] = new int[] { 0, 50, 20, 20, 0, 0, 0 } ;

  /**
   * Fetched once per instance at creation; premium repositions and reads it, and close() closes
   * it.
   */
  private Mrecord file = RpmRate.getFile() ;
  /**
   * Starts as RpmRate.err at construction time, is overwritten by each failed check or lookup, and
   * is never cleared by a successful one.
   */
  private String err ;

  PlanEN15() {
    err = RpmRate.err ;
  }
  public String code() { return  "EN15" ; }
  public String name() { return  M.stou("ธนทวี 3 10/3") ; }
  public String pPayYear() { return "03" ; } // จำนวนงวดการส่งเบี้ย
  public String pEndowmentYear() { return  "10" ; }     // ระยะเวลาคุ้มครอง
  public String payType() { return "0" ; } // 0 = กำหนด, 1 = ตลอดชีพ, 2 = ยกเบี้ยเมื่อเสียชีวิต
  public String endowmentType() { return "0" ; } // 0 = น.ป.ป., 1 = ปกติ, 2 = อายุ
  public String payYear(String age) { return "03" ; } // จำนวนงวดส่งเบี้ย
  public String endowmentYear(String age) { return "10" ; }
  public String accident() { return "0" ; } // 0=ไม่รับ,1=รับ
  public String disable() { return "0" ; }  // 0=ไม่รับ,1=รับ
  public String discount() { return "0" ; }
  public String matureAmount() { return "310" ; }
  public String minAge() { return "00" ; }    //  ต่ำสุด อ.ป.ป.
  public String minAge(String occupationType) { return "00" ; }    //  ต่ำสุด อ.ป.ป. withOcc
  public String maxAge(String effDate) { return "80"  ; }
  public String maxAge(String effDate, String occupationType) { return "80"  ; }
  public String minSum() { return "000050000" ; }
  public String maxSum(String insuredAge) { return "999999999" ; }
  public String lifePay() { return "0100" ; }
  public String accPay() { return "0000" ; }
  public String dividend() { return  "0"; } // 0=ไม่มีปันผล, 1=ทั้งงวดการส่งเบี้ย, // 2=หลังจากครบงวดส่งเบี้ย
  public String surrender() { return "1" ; } // 1=จ่ายให้
  public String cashAt(String sex, String age) { return "1" ; } // 1=งวดที่ 1 ทุก product 0=ไม่มี 1มี
  public String apl() { return "0" ; } // 0=เงินผลคุ้มครอง
  public String minPremium() { return null ; }
  public String maxPremium() { return null ; }
  public String interestRate() { return "450" ; } // 4.5
  public String matureInterest() { return "450" ; }  // ผลประโยชน์ครบกำหนด
  public String loanInterest() {  return "0650" ; } // 6.5
  public String deVoid() { return "Y" ; }
  public String rider() { return "0" ; } // เลือก rider
  public String policyType() { return "O" ; } // ประเภทกรมธรรม์
  public String approvedBy() { return "3" ; } //อยู่ในความดูแลของ
  public String issueDate() { return  "25560901" ; } //  วันเริ่มขาย
  public String endDate() { return "25600930" ; } //  วันสุดท้ายที่ขาย

    /**
     * polYear is parsed as an int, so non-numeric text throws NumberFormatException and a negative
     * year falls outside the array. Years above 6 clamp to 6, which gives 0. Example: polYear "02"
     * gives comms1[2] = 50 when effDate orders before the constant, otherwise comms2[2] = 20.
     */
    public String commissionRate(String polYear, String age, String effDate) {
      int ply = Integer.parseInt(polYear) ;
      ply = (ply >= 6 ? 6 : ply) ;
      // String compareTo orders lexicographically, so effDate and the constant need the same
      // fixed-width digit layout for this test to follow calendar order.
      if (effDate.compareTo(PlanType.CHANGE_COMMS_60) < 0)
        return M.setlen(M.itoc(comms1[ply]), 5) ;
      else
        return M.setlen(M.itoc(comms2[ply]), 5) ;
    }
    public String commissionPeriod() {
      return "01" ;
    }
  /**
   * Tries the exact key first. When it is absent, minage and maxage are read from the records
   * found by equalGreat on the age-00 key and by equalLess on the age-99 key. age is clamped into
   * that range and the exact lookup is retried, so an age outside the table takes the rate at the
   * nearer end. An age inside the range with no row of its own still fails, which sets err and
   * returns null.
   */
  public String premium(String sex, String age, String mode, String sum ) {
    String minage = "00" ;
    String maxage = "00" ;
    boolean flag = false ;
    if ( !file.equal("EN15"+sex+mode+age)) {
      if (file.equalGreat("EN15"+sex+mode+"00")) {
        minage = file.get("insuredAge") ;
        if (file.equalLess("EN15"+sex+mode+"99")) {
          maxage = file.get("insuredAge") ;
          if (M.cmps(age, minage) < 0)
            age = minage ;
          else if (M.cmps(age, maxage) > 0)
            age = maxage ;	// เอาค่าต่ำสุด หรือ สูงสุดใน raterisk
  	       // Retry with the possibly clamped age; flag stays false if this key is missing too.
  	       flag = file.equal("EN15"+sex+mode+age) ;
        }
      }
    } else
      flag = true ;
    if (flag) {
      String pmRate = file.get("premium") ;
      // The sum goes to M.divide with 10000 and 4, and the result goes to M.multiply with the rate
      // and 2. The substring below needs the product string to be at least three characters long,
      // or it throws StringIndexOutOfBoundsException.
      String temp = M.divide(sum, "10000", 4) ;
      temp = M.multiply(temp, pmRate, 2) ;
      return M.setlen(temp.substring(0, temp.length() - 3), 9) ; //  ตัด 3 หลัก
    }
	err = M.stou("แบบประกัน EN15:  ไม่พบเบี้ยประกัน") ;
    return null ;
  }
  /**
   * No conversion from premium to sum is offered; callers always get null.
   */
  public String sum(String sex, String age, String premium) {
    return null ;
  }
  public String AmtOfCoverage(String sum) {
    return M.setlen(sum, 10) ;
  }
  /**
   * Both bounds are inclusive. effDate has no effect here, because maxAge returns a constant.
   */
  public boolean minMaxAge(String age, String effDate) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true ;
	err = M.stou("แบบประกัน EN15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")") ;
    return false ;
  }
  /**
   * occupationType is ignored, so this behaves exactly like the two-argument form.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true ;
	err = M.stou("แบบประกัน EN15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")") ;
    return false ;
  }
  public boolean minMaxPm(String premium) {
    return true ;
  }
  public boolean minMaxSum(String sum, String insuredAge) {
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) return true ;
	err = M.stou("แบบประกัน EN15 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")") ;
    return false ;
  }
  /**
   * Passes when payDate lies between issueDate() and endDate() inclusive, using lexicographic
   * string order.
   */
  public boolean validPlan(String payDate) {
    if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) return true ;
	err = M.stou("แบบประกัน EN15 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate())) ;
    return false ;
  }

  public String[] riderType() { return null ; }
  public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
    return new Vector() ;
  }
  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
    return new Vector() ;
  }
  public boolean MFMortality() { return true ; }
  /**
   * Accepts only modes whose first character is '1'; an empty mode throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode){
    if (mode.charAt(0) == '1') return true ;
	return false ;
  }
  /**
   * Closes the record this instance took from RpmRate.getFile(); premium reads that same record.
   */
  public void close() {
    file.close() ;
  }
  public String lastError() {
    return err ;
  }
}
