/*
 * Describes another single-payment plan whose settings mostly return fixed codes and limits. Its
 * endowmentYear is a fixed "03" whatever the age, and it has its own issue date. The constructor
 * takes a record and error text from RmpmRate. premium and sum always return null and never set
 * err, so no premium comes from this class. Age, sum and contract date checks pass or leave a
 * message in err for lastError. close() closes the record the constructor obtained.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanOD02 implements TLPlan {
  static final long  serialVersionUID = 25550720001L;

  /**
   * Single-entry rider code list; riderType() returns this array rather than a copy.
   */
  private static final String[] typeOfRider = {M.stou("\u00b7\u00b7\u00b7")};
  /**
   * Initialised from RmpmRate.err and overwritten only by a failing check, never reset by a
   * passing one.
   */
  private String err;
  /**
   * Record obtained from RmpmRate; nothing here reads it, and close() closes it.
   */
  private Mrecord file;

  /**
   * Package-private constructor, so instances are made within insure.
   */
  PlanOD02() {
    file = RmpmRate.getFile();
    err = RmpmRate.err;
  }

  public String code() { return "OD02"; }
  public String name() { return M.stou("Credit Life Product 5 (Life+TPD)"); }
  public String pPayYear() { return "01"; }      // ระยะเวลาชำระเบี้ยสูงสุด
  public String pEndowmentYear() { return "00"; }  // อายุที่ครบสัญญา
  public String payType() { return "0"; }           // 0=ชำระเบี้ยคง 1=ลดลง 2=เพิ่มขึ้น 3=เพิ่มขึ้น/ลดลง
  public String endowmentType() { return "0"; }    //0=ทุนประกันเท่ากัน 1=ลดลง 2=เพิ่มขึ้น  3=เพิ่ม/ลด
  public String payYear(String age) { return "01"; }
  /**
   * Fixed at "03" whatever the age passed in.
   */
  public String endowmentYear(String age) { return "03"; }
  public String accident() { return "0"; }        //1=แถม 2=จ่าย  3=ไม่คุม
  public String disable() { return "1"; }        // 1=คุม 2=ไม่คุม
  public String discount() { return "0"; }        //ส่วนลดค่าเบี้ยประกัน
  public String matureAmount() { return "0"; }  //จำนวนเท่าของทุน
  public String minAge() { return "20"; }
  public String minAge(String sex) { return "20"; }
  public String maxAge(String sex) { return "60"; }
  public String maxAge(String sex, String term) { return "60"; }
  public String minSum() { return "000200000"; }     // ทุนขั้นต่ำ
  public String maxSum(String sex) { return "020000000"; }   // ทุนขั้นสูง
  public String lifePay() { return "0100"; }    // การจ่ายเบี้ยยืน
  public String accPay() { return "0000"; } // จ่ายเบี้ยอุบัติเหตู   0=ไม่จ่าย  other=จ่าย%
  public String dividend() { return "0"; }  // 0=ไม่มีเงินปันผล  1=มี
  public String surrender() { return "1"; } // 0=ไม่มีค่าเวนคืน/เงินกู้ 1=มี
  public String cashAt(String sex, String age) { return "0"; } // 1=ปี1 2=ปี2 3=จ่ายทันที
  public String apl() { return "0"; }       // 0=ไม่มี 1=มี
  public String minPremium() { return null; }  // เบี้ยขั้นต่ำ
  public String maxPremium() { return null; }  // เบี้ยขั้นสูง
  public String interestRate() { return "500"; }   // ดอกเบี้ยค่าเวนคืน 2 ส่วน
  public String matureInterest() { return "000"; } // ดอกเบี้ยจ่ายปกติ 2 ส่วน
  public String loanInterest() { return "000"; }     // ดอกเบี้ยเงินกู้
  public String deVoid() { return "Y"; }
  public String rider() { return "1"; }        // 0=ไม่มีสัญญาเพิ่มเติม 1=มี
  public String policyType() { return "M"; }   // M=แยกเพศ O=รวมเพศ
  public String approvedBy() { return "3"; }   // รหัสคำสั่งบริษัท
  public String issueDate() { return "25560422"; } // วันที่สามารถออกสัญญา
  public String endDate() { return "99999999"; }     // วันสุดท้ายที่สามารถออกสัญญา
  
  /**
   * Same "02500" commission regardless of policy year, sex or pay type.
   */
  public String commissionRate(String pyear, String sex, String paytype) { // ********** ค่านายหน้า *************
    return "02500";
  }
  public String commissionPeriod() { return "01"; }   // ระยะเวลา=หักค่านายหน้ากี่ปี

  /**
   * Always null and err stays as it was, so a caller checking lastError may see an older message.
   */
  public String premium(String sex, String age, String paytype, String sum) {
    return null;
  }
  public String sum(String sex, String age, String paytype) { return null; }
  public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }
  
  /**
   * Passes for ages from "20" to "60" inclusive by M.cmps; otherwise stores the message with both
   * bounds formatted by M.edits.
   */
  public boolean minMaxAge(String age, String sex) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }
  /**
   * paytype plays no part; the result matches the two-argument overload.
   */
  public boolean minMaxAge(String age, String sex, String paytype) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }
  public boolean minMaxPm(String pm) { return true; }
  /**
   * Sum must fall within the nine-character minSum() and maxSum(sex) bounds; maxSum ignores sex.
   */
  public boolean minMaxSum(String sum, String sex) {
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD02 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
    return false;
  }
  
  /**
   * String comparison against eight-digit bounds, which follows date order only when dateContract
   * uses the same digit layout.
   */
  public boolean validPlan(String dateContract) {
    if (dateContract.compareTo(issueDate()) >= 0 &&
        dateContract.compareTo(endDate()) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD02 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())
            +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
    return false;
  }

  public String[] riderType() { return typeOfRider; }
  /**
   * Both rider queries ignore their inputs and return a new empty Vector.
   */
  public Vector riderType(String sex, String age, String paytype, String sum) { return new Vector(); }
  public Vector rider12To3(String sex, String age, String paytype, String sum) { return new Vector(); }

  public boolean MFMortality() { return true; }
  
  /**
   * Accepts only a mode starting with '9'; an empty mode throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) {
    return (mode.charAt(0) == '9');
  }

  /**
   * Closes the RmpmRate record the constructor stored.
   */
  public void close() { file.close(); }
  public String lastError() { return err; }

}
