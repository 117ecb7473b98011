/*
 * Provides plan EN12's constant settings, its age-dependent cash code and its premium lookup
 * behind TLPlan. Apart from cashAt and premium, the methods return fixed strings or run simple
 * range checks against those strings. premium reads a rate record keyed by plan code, sex,
 * occupation and age from the handle that RpmRate supplies at construction, and multiplies it by
 * the sum insured per 10000. Every failure path stores a message in err for lastError. close must
 * follow the final premium call because it shuts that handle.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN12 implements TLPlan {
  /**
   * Per-type commission amounts for commissionRate. Types 6 and above read the last slot.
   */
  private static final int comms1[] = {0, 2000, 800, 500, 300, 300, 300};
  /**
   * Returned unchanged by riderType(). Unlike EN11's list, it also includes D01 and D02.
   */
  private static final String typeOfRider[] = {
    M.stou("อ01"),
    M.stou("ฆจ1"),
    M.stou("อ02"),
    M.stou("ฆจ2"),
    M.stou("อ03"),
    M.stou("ทพ "),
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
    M.stou("สร1"),
    M.stou("ฉพ3"),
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
   * Record handle for the rate lookups in premium. close releases it.
   */
  private Mrecord file = RpmRate.getFile();
  /**
   * Holds RpmRate.err until a failing premium or check replaces it.
   */
  private String err;
  
  PlanEN12() {
    err = RpmRate.err;
  }
  
  @Override //รหัสแบบ
  public String code() {
    return "EN12";
  }
  
  @Override //ชื่อแบบ
  public String name() {
    return M.stou("ทรัพย์ปันผล 85/10");
  }
  
  @Override //ปีที่ชำระเบี้ย
  public String pPayYear() {
    return "10";
  }
  
  @Override //ปีที่ครบสัญญา
  public String pEndowmentYear() {
    return "85";
  }
  
  @Override //ประเภทชำระเบี้ย
  public String payType() {
    return "0";
  }
  
  @Override //ประเภทครบสัญญา
  public String endowmentType() {
    return "1";
  }
  
  @Override //ปีที่ชำระเบี้ย
  public String payYear(String age) {
    return "10";
  }
  
  @Override //ปีที่ครบสัญญา
  public String endowmentYear(String age) {
    // Two-character value from M.subnum applied to the end age 85 and the entry age.
    return M.setlen(M.subnum(pEndowmentYear(), age), 2);
  }
  
  @Override //เพิ่มกรณีอุบัติเหตุ 0=ไม่ให้, 1=ให้
  public String accident() {
    return "1";
  }
  
  @Override //เพิ่มพิการ 0=ไม่ให้, 1=ให้
  public String disable() {
    return "1";
  }
  
  @Override //ส่วนลด 0=ไม่ให้, 1=ให้
  public String discount() {
    return "0";
  }
  
  @Override //จำนวนเงินครบกำหนด
  public String matureAmount() {
    return "110";
  }
  
  @Override //อายุต่ำสุดรับประกัน
  public String minAge() {
    return "00";
  }
  
  @Override //อายุต่ำสุดรับประกัน
  public String minAge(String sex) {
    return "00";
  }
  
  @Override //อายุสูงสุดรับประกัน
  public String maxAge(String sex) {
    return "60";
  }
  
  @Override //อายุสูงสุดรับประกัน เพศ
  public String maxAge(String sex, String occup) {
    return "60";
  }
  
  @Override //ทุนประกันภัย ต่ำสุด
  public String minSum() {
    return "000100000";
  }
  
  @Override //ทุนประกันภัย สูงสุด
  public String maxSum(String prop) {
    return "999999999";
  }
  
  @Override //ระยะเวลาชำระค่าเบี้ยชีวิต
  public String lifePay() {
    return "0100";
  }
  
  @Override //ระยะเวลาชำระค่าเบี้ยอุบัติเหตุ
  public String accPay() {
    return "0100";
  }
  
  @Override //รับเงิน ปันผล 1=ให้  3=จ่ายเข้า APL อัติโนมัติ
  public String dividend() {
    return "1";
  }
  
  @Override //เงินสดคืนกรณีเวนคืน 0=ไม่ให้, 1=ให้
  public String surrender() {
    return "1";
  }
  
  @Override
  public String cashAt(String sex, String age) {
    // Men 56 and over and women 57 and over get 1. Men up to 55, women up to 56, and any other
    // first character get 2. For example, a woman aged 56 gets 2. An empty sex throws.
    if (sex.charAt(0) == 'M' && M.ctoi(age) >= 56)
      return "1";
    else if (sex.charAt(0) == 'M' && M.ctoi(age) <= 55)
      return "2";
    else if (sex.charAt(0) == 'F' && M.ctoi(age) >= 57)
      return "1";
    else
      return "2";
  }
  
  @Override //1:APL อัตโนมัติ 2:ไม่APL
  public String apl() {
    return "1"; 
  }
  
  @Override //ค่าเบี้ย ต่ำสุด
  public String minPremium() {
    return null;
  }
  
  @Override //ค่าเบี้ย สูงสุด
  public String maxPremium() {
    return null;
  }
  
  @Override //อัตราดอกเบี้ยผูกทุน
  public String interestRate() {
    return "450";
  }
  
  @Override //อัตราดอกเบี้ยผูกทุน
  public String matureInterest() {
    return "450";
  }
  
  @Override //อัตราดอกเบี้ยกู้
  public String loanInterest() {
    return "0650";
  }
  
  @Override //เข้าสู่ระบบการคำนวนภาษี
  public String deVoid() {
    return "Y";
  }
  
  @Override
  public String rider() {
    return "1";
  }
  
  @Override
  public String policyType() {
    return "O";
  }
  
  @Override //ระดับอนุมัตโดย
  public String approvedBy() {
    return "3";
  }
  
  @Override //วันที่เริ่มขาย
  public String issueDate() {
    return "25560402";
  }
  
  @Override //วันที่หมดอายุการขาย
  public String endDate() {
    return "99999999";
  }
  
  @Override //อัตรา คอม
  public String commissionRate(String type, String sumInsur, String asser) {
    // parseInt rejects non-numeric types, and a negative value overruns comms1. Capping makes "07"
    // read 300, while "02" reads 800.
    int i = Integer.parseInt(type);
    if (i >= 6)
      i = 6;
    return M.setlen(M.itoc(comms1[i]), 5);
  }
  
  @Override //ช่วงปี ระยะเวลาการจ่าย เบี้ยประกัน 01, 02
  public String commissionPeriod() {
    return  "01";
  }
  
  @Override //ค่าเบี้ย
  public String premium(String sex, String age, String occup, String sumInsur) {
	String minCode = "00";
	String maxCode = "00";
	boolean found = false;
    // Exact lookup first. Each key part must have its stored width, because the parts are
    // concatenated directly.
    if (file.equal("EN12" + sex + occup + age))
      found = true;
    else if (file.equalGreat("EN12" + sex + occup + minCode)) {
      // no exact rate: clamp the age to the lowest/highest age in the table
      minCode = file.get("insuredAge");
      // Positioning from age 99 gives the upper bound. Only ages outside the two bounds are moved,
      // so a missing age inside them still ends not found.
      if (file.equalLess("EN12" + sex + occup + "99")) {
        maxCode = file.get("insuredAge");
        if (M.cmps(age, minCode) < 0)
          age = minCode;
        else if (M.cmps(age, maxCode) > 0)
          age = maxCode;
        found = file.equal("EN12" + sex + occup + age);
      }
    }
    if (found) {
      String premium = file.get("premium");
      // The sum is divided by 10000 to four decimals, then multiplied by the rate to two. For
      // example, 000200000 becomes 20.0000, which with a rate of 480.00 gives 9600.00.
      String multi = M.multiply(M.divide(sumInsur, "10000", 4), premium, 2);
      // Removing three characters discards the point and decimals without rounding, so 9600.00
      // becomes 9600, which is then set to nine characters.
      return M.setlen(multi.substring(0, multi.length() - 3), 9);
    } else {
      err = M.stou("แบบประกัน EN12:  ไม่พบเบี้ยประกัน");
      // A null return means no rate was found. lastError then holds the message.
      return null;
    }
  }
  
  @Override //ทุนประกัน 
  public String sum(String sex, String age, String occup) {
    // No sum calculation exists for this plan, so the result is always null.
    return null;
  }  
  
  @Override
  public String AmtOfCoverage(String premium) {
    return M.setlen(premium, 10);
  }
  
  @Override //ตรวจสอบอายุต่ำสุด-สูงสุด
  public boolean minMaxAge(String age, String sex) {
    // String comparison against 00 and 60: 60 passes and 61 is rejected.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) 
      return true;
    else {
      err = M.stou("แบบประกัน EN12 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
            + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }
  }
  
  @Override //ตรวจสอบอายุต่ำสุด-สูงสุด
  public boolean minMaxAge(String age, String sex, String occup) {
    // Occupation has no effect, and the outcome matches the two-argument version.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) 
      return true;
    else {
      err = M.stou("แบบประกัน EN12 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
            + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }
  }
  
  @Override //ตรวจสอบเบี้ยต่ำสุด-สูงสุด
  public boolean minMaxPm(String premium) {
    return true;
  }
  
  @Override //ตรวจสอบทุนประกันต่ำสุด-สูงสุด
  public boolean minMaxSum(String sumInsur, String prop) {
    // The nine-digit bounds are compared with M.cmps, so 000100000 passes and 000099999 fails.
    if (M.cmps(sumInsur, minSum()) >= 0 && M.cmps(sumInsur, maxSum(prop)) <= 0) 
      return true;
    else {
      err = M.stou("แบบประกัน EN12 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
            + M.edits(minSum()) + "-" + M.edits(maxSum(prop)) + ")");
      return false;
    }
  }

  @Override
  public boolean validPlan(String date) {
    // A lexicographic comparison is only meaningful when date has the same eight-digit form as the
    // bounds.
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน EN12 : เริ่มขาย  "
            + DateInfo.formatDate(1, issueDate())
            + " วันสุดท้ายที่ขายได้  "
            + DateInfo.formatDate(1, endDate()));
      return false;
    }
  }
    
  @Override //ประเภทไรเด้อร์
  public String[] riderType() {    
    // The caller receives the static array, not a copy, and it is shared across instances.
    return typeOfRider;
  }
  
  @Override
  public Vector riderType(String sex, String age, String occup, String sumInsur) { 
    // Always a fresh empty Vector.
    return new Vector();
  }
  
  @Override
  public Vector rider12To3(String sex, String age, String occup, String sumInsur) { 
    return new Vector();
  }
  
  @Override
  public boolean MFMortality() {
    return true;
  }
  
  @Override
  public boolean modeOK(String mode) {
    // Mode 3 and any other first character fail, and an empty string throws.
    return (mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4');
  }

  public void close() {
    // After this, premium cannot read rates.
    file.close();
  }  
  
  @Override
  public String lastError() {
    return err;
  }
}
