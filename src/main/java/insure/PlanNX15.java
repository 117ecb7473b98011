/*
 * Describes one endowment plan to the wider system through the TLPlan methods. Most methods return
 * fixed codes and bounds. premium reads a rate row from the Mrecord file taken from RpmRate at
 * construction and scales that rate by the sum. The age, sum and date checks compare inputs with
 * the plan's own bounds and, on failure, store a message in err, which lastError returns. The file
 * stays open across calls until close() closes it, so premium relies on being called before
 * close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanNX15 implements TLPlan {

  /**
   * Commission amounts indexed by policy year. Slot 0 is zero, and slot 6 serves every year from 6
   * on because commissionRate clamps the index there.
   */
  private static final int[] comms1 = {0, 3000, 1200, 1000,  400,   400,   400};
  /**
   * Rider codes for this plan, mixing entries passed through M.stou with plain text codes;
   * riderType() hands back this same array.
   */
  private static final String[] typeOfRider = {M.stou("\u0e2d01"), M.stou("\u0e06\u0e081"), M.stou("\u0e2d02"), M.stou("\u0e06\u0e082"), M.stou("\u0e2d03"), M.stou("\u0e17\u0e1e ")
        , M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"), M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K")
        , M.stou("\u0e27\u0e1e3"), M.stou("\u0e27\u0e1e4"), M.stou("\u0e27\u0e1e5"), M.stou("\u0e27\u0e1e6"), M.stou("\u0e27\u0e1e7"), M.stou("\u0e27\u0e1e8"), "V01", "V02", "V03"
        , M.stou("\u0e23\u0e1e "), M.stou("\u0e2a\u0e231"), M.stou("\u0e09\u0e1e2"), M.stou("\u0e09\u0e1e3"), M.stou("\u0e1711"), M.stou("\u0e1744"), "D01", "D02", M.stou("\u0e04\u0e1a2"), "G02"
        , "G04", "G06", "G08", "G10", "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K", "A03", M.stou("\u0e23\u0e1eG")
        , M.stou("\u0e2a\u0e232"), "CG1", "CG2", "CG3", "CG4", "CG5", "J00", "J01", "J02", "J03"};
  /**
   * Starts as RpmRate.err and is assigned again only on a failed check or lookup, so a successful
   * call leaves the previous message in place.
   */
  private String err;
  /**
   * Rate record shared through RpmRate; premium positions it with keyed lookups and reads fields
   * from the row found.
   */
  private Mrecord file;
  
  /**
   * Package-private, so only classes in insure can build it; copies RpmRate's current error text
   * for lastError.
   */
  PlanNX15() {
    file = RpmRate.getFile();
    err = RpmRate.err;
  }

  public String code() { return "NX15"; }
  public String name() { return M.stou("ทรัพย์ปันผล 80/15"); }
  public String pPayYear() { return "15"; }      // ระยะเวลาชำระเบี้ยสูงสุด
  public String pEndowmentYear() { return "80"; }  // อายุที่ครบสัญญา
  public String payType() { return "0"; }           // 0=ชำระเบี้ยคง 1=ลดลง 2=เพิ่มขึ้น 3=เพิ่มขึ้น/ลดลง
  public String endowmentType() { return "1"; }    //0=ทุนประกันเท่ากัน 1=ลดลง 2=เพิ่มขึ้น  3=เพิ่ม/ลด
  public String payYear(String age) { return "15"; }
  /**
   * Years left until the fixed maturity age of 80, for example age "35" gives 80 - 35 = 45, set to
   * two characters as "45".
   */
  public String endowmentYear(String age) { return M.setlen(M.subnum("80", age), 2); }
  public String accident() { return "1"; }        //1=แถม 2=จ่าย  3=ไม่คุม
  public String disable() { return "1"; }        // 1=คุม 2=ไม่คุม
  public String discount() { return "0"; }        //ส่วนลดค่าเบี้ยประกัน
  public String matureAmount() { return "150"; }  //จำนวนเท่าของทุน
  public String minAge() { return "00"; }
  public String minAge(String sex) { return "00"; }
  public String maxAge(String sex) { return "65"; }
  public String maxAge(String sex, String term) { return "65"; }
  public String minSum() { return "000050000"; }     // ทุนขั้นต่ำ
  public String maxSum(String sex) { return "999999999"; }   // ทุนขั้นสูง
  public String lifePay() { return "0100"; }    // การจ่ายเบี้ยยืน
  public String accPay() { return "0100"; } // จ่ายเบี้ยอุบัติเหตู   0=ไม่จ่าย  other=จ่าย%
  public String dividend() { return "1"; }  // 0=ไม่มีเงินปันผล  1=มี
  public String surrender() { return "1"; } // 0=ไม่มีค่าเวนคืน/เงินกู้ 1=มี
  public String cashAt(String sex, String age) { return "2"; } // 1=ปี1 2=ปี2 3=จ่ายทันที
  public String apl() { return "1"; }       // 0=ไม่มี 1=มี
  public String minPremium() { return null; }  // เบี้ยขั้นต่ำ
  public String maxPremium() { return null; }  // เบี้ยขั้นสูง
  public String interestRate() { return "450"; }   // ดอกเบี้ยค่าเวนคืน 2 ส่วน
  public String matureInterest() { return "450"; } // ดอกเบี้ยจ่ายปกติ 2 ส่วน
  public String loanInterest() { return "0650"; }     // ดอกเบี้ยเงินกู้
  public String deVoid() { return "Y"; }
  public String rider() { return "1"; }        // 0=ไม่มีสัญญาเพิ่มเติม 1=มี
  public String policyType() { return "O"; }   // M=แยกเพศ O=รวมเพศ
  public String approvedBy() { return "3"; }   // รหัสคำสั่งบริษัท
  public String issueDate() { return "25540701"; }   // วันที่สามารถออกสัญญา
  public String endDate() { return "99999999"; }     // วันสุดท้ายที่สามารถออกสัญญา
  
  /**
   * pyear is parsed with Integer.parseInt, so non-numeric text throws NumberFormatException and a
   * negative year indexes outside comms1; sex and paytype do not affect the result.
   */
  public String commissionRate(String pyear, String sex, String paytype) { // ********** ค่านายหน้า *************
    int year = Integer.parseInt(pyear);
    // Years 6 and later share the last slot, so year 9 reads comms1[6] = 400, while year 2 reads
    // 1200, which setlen sets to five characters.
    if (year >= 6) year = 6;
    return M.setlen(M.itoc(comms1[year]), 5);
  }
  public String commissionPeriod() { return "01"; }   // ระยะเวลา=หักค่านายหน้ากี่ปี

  /**
   * Builds the key from plan code, sex, pay type and age. When the exact age has no row, the age
   * is clamped to the youngest or oldest age in the table and the lookup is retried; if still
   * nothing is found, err is set and null is returned.
   */
  public String premium(String sex, String age, String paytype, String sum) {
    String inputAge = "00", tableAge = "00";
    boolean had = false;
    // Exact hit first, for example sex "1", paytype "0" and age "30" look for key "NX151030".
    if (file.equal("NX15"+sex+paytype+age)) {
      had = true;
    } else if (file.equalGreat("NX15"+sex+paytype+"00")) {
      inputAge = file.get("insuredAge");
      // The last key at or before age "99" supplies the oldest insuredAge. An age below the
      // youngest is raised to it and one above the oldest is lowered to it.
      if (file.equalLess("NX15"+sex+paytype+"99")) {
        tableAge = file.get("insuredAge");
        if (M.cmps(age, inputAge) < 0) age = inputAge;
        else if (M.cmps(age, tableAge) > 0) age = tableAge;
        // Only this second exact match decides success, so an age inside the table's range that
        // has no row of its own still fails.
        had = file.equal("NX15"+sex+paytype+age);
      } // have table
    }
    if (had) {
      String p = file.get("premium");
      // Divides the sum by 10,000 to four places, then multiplies by the table rate to two places,
      // so the rate applies per 10,000 of sum; sum 100000 with rate 250.00 gives 10 × 250.00 =
      // 2500.00.
      String s = M.divide(sum, "10000", 4);
      s = M.multiply(s, p, 2);
      // Cuts the last three characters of the two-place product, dropping the fraction and its
      // separator, so 2500.00 becomes 2500; setlen then makes it nine characters.
      s = s.substring(0, s.length() - 3);
      return M.setlen(s, 9);
    }
    else {
      // Leaves a message in err so lastError can explain the null result.
      err = M.stou("แบบประกัน NX15:  ไม่พบเบี้ยประกัน");
      return null;
    }
  }
  public String sum(String sex, String age, String paytype) { return null; }
  public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }
  
  /**
   * Checks age against minAge() and maxAge(sex) with M.cmps; on failure err gets both bounds
   * formatted by M.edits.
   */
  public boolean minMaxAge(String age, String sex) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
    err = M.stou("แบบประกัน NX15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }
  /**
   * Gives the same result as the two-argument form; paytype is not used.
   */
  public boolean minMaxAge(String age, String sex, String paytype) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
    err = M.stou("แบบประกัน NX15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }
  public boolean minMaxPm(String pm) { return true; }
  /**
   * Checks the sum against minSum() and maxSum(sex) with M.cmps; maxSum is the same for every sex.
   */
  public boolean minMaxSum(String sum, String sex) {
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0) return true;
    err = M.stou("แบบประกัน NX15 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
    return false;
  }
  /**
   * Compares with String.compareTo against eight-digit bounds, so dateContract must have the same
   * digit layout for text order to match date order.
   */
  public boolean validPlan(String dateContract) {
    if (dateContract.compareTo(issueDate()) >= 0 &&
        dateContract.compareTo(endDate()) <= 0) return true;
    err = M.stou("แบบประกัน NX15 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())
            +" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
    return false;
  }

  public String[] riderType() { return typeOfRider; }
  public Vector riderType(String sex, String age, String paytype, String sum) { return new Vector(); }
  public Vector rider12To3(String sex, String age, String paytype, String sum) { return new Vector(); }

  public boolean MFMortality() { return true; }
  
  /**
   * Reads only the first character, so an empty mode throws StringIndexOutOfBoundsException; modes
   * starting with 0, 1, 2 or 4 pass.
   */
  public boolean modeOK(String mode) {
    return (mode.charAt(0) == '0' || mode.charAt(0) == '1' ||
            mode.charAt(0) == '2' || mode.charAt(0) == '4');
  }
  
  /**
   * Closes the shared rate record that premium reads from.
   */
  public void close() { file.close(); }
  public String lastError() { return err; }
  
}
