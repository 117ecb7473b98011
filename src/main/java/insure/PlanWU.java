/*
 * Defines another plan behind the TLPlan methods, with the same design: fixed settings as strings,
 * a premium read from the RpmRate record file and scaled by sum, and checks that store a failure
 * message in err for lastError. It differs mainly in its settings, its rider list, a commission
 * table that caps the year by the array's length, and a sale period with an open end.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWU implements TLPlan {

   private String err;
   private Mrecord file;
   /**
    * A serialization version number; nothing here reads it.
    */
   static final long serialVersionUID = 25550720001L;
   /**
    * Index is policy year; years 4 and up share the last entry, 400.
    */
   private static final int comms1[] = {0, 3000, 1200, 800, 400};

   /**
    * err starts as RpmRate's error text, so lastError has a value before any check.
    */
   PlanWU() { file = RpmRate.getFile(); err = RpmRate.err; }

   public String code() { return "WU  "; }
   public String name() { return M.stou("ตะกาฟุล 90/20"); }

   public String pPayYear() { return "20"; }
   public String pEndowmentYear() { return "90"; }
   public String payType() { return "0"; }
   public String endowmentType() { return "1"; }
   public String payYear(String age) { return "20"; }
   /**
    * Years left until age 90, two characters wide; e.g. age "25" gives "65".
    */
   public String endowmentYear(String age) {
      return M.setlen(M.subnum("90", age), 2);
   }
   public String accident() {  return "1";  }
   public String disable() {  return "1";  }
   public String discount() {  return "0";  }
   /**
    * The maturity figure is 110, whereas lifePay is 0100.
    */
   public String matureAmount() { return "110"; }

   public String minAge() { return "00"; }
   public String minAge(String occupationType) { return "00"; }
   public String maxAge(String effDate) { return "70"; }
   public String maxAge(String effDate, String occupationType) { return "70"; }
   /**
    * Nine digits like maxSum so the two bounds line up in minMaxSum.
    */
   public String minSum() { return "000200000"; }
   public String maxSum(String insuredAge) {
       return "999999999"; }
   public String lifePay() { return "0100"; }
   public String accPay() { return "0000"; }
   public String dividend() { return "0"; }
   public String surrender() { return "1"; }
   public String cashAt(String sex, String age) { return "2"; }
   public String apl() { return "0"; }
   public String minPremium() { return null; }
   public String maxPremium() { return null; }
   public String interestRate() { return "350"; }
   public String matureInterest() { return "350"; }
   public String loanInterest() { return "000"; }
   public String deVoid() { return "Y"; }
   public String rider() { return "1"; }
   public String policyType() { return "O"; }
   public String approvedBy() { return "1"; }

   /**
    * Eight-digit strings compared as text by validPlan.
    */
   public String issueDate() { return "25551102";  }  // issue from
   /**
    * All nines sorts after any real eight-digit date, so the plan has no closing day.
    */
   public String endDate()   { return "99999999";  }

   /**
    * Capping with comms1.length - 1 keeps the index in the array for any year past the table; e.g.
    * year 9 gives 400. A negative year still falls outside it.
    */
   public String commissionRate(String polYear, String age, String effDate) {
      int year = Integer.parseInt(polYear);
      if (year >= comms1.length) year = comms1.length - 1;
      return M.setlen(M.itoc(comms1[year]), 5);
   }
   public String commissionPeriod() { return "01"; }

   /**
    * Same lookup as PlanWQ with the "WU  " key prefix: exact age first, otherwise the age is
    * clamped between the first and last ages stored for this sex and mode.
    */
   public String premium(String sex, String age, String mode, String sum) {
      String pmRate;
      String temp;
      String maxage, minage;
      boolean ok = false;

      minage = maxage ="00";
      if (!file.equal("WU  "+sex+mode+age)) {
         // clamp the age into the range found in the rate table
         if (file.equalGreat("WU  "+sex+mode+"00")) {
            // Youngest age held in the table for this sex and mode.
            minage = file.get("insuredAge");
            if (file.equalLess("WU  "+sex+mode+"99")) {
               // Oldest age held in the table; ages beyond it are priced at that age.
               maxage = file.get("insuredAge");
               if      (M.cmps(age, minage) < 0) age = minage;
               else if (M.cmps(age, maxage) > 0) age = maxage;
               // Fails if the clamped age has no record of its own.
               ok = file.equal("WU  "+sex+mode+age);
            }
         }
      }
      else ok = true;
      if (ok) {
         pmRate = file.get("premium");
         // The rate is per 10,000 of sum; e.g. sum 200000 gives 20.0000 before the multiplication.
         temp = M.divide(sum, "10000", 4);
         temp = M.multiply(temp, pmRate, 2);
         // Removes the point and two decimals, truncating to whole units.
         temp = temp.substring(0, temp.length()-3);
         return M.setlen(temp, 9);
      }
      else err = M.stou("แบบประกัน WU : ไม่พบเบี้ยประกัน");  // WU : not found rate
      // Null means no rate; the message waits in err.
      return null;
   }

   public String sum(String sex, String age, String sum) { return null; }

   public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }

   /**
    * Inclusive range 00 to 70; effDate does not change the bounds.
    */
   public boolean minMaxAge(String age, String effDate)
   {
      if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
         { return true; }
      err = M.stou("แบบประกัน WU : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                   M.edits(minAge())+"-" +M.edits(maxAge(effDate))+")" );
      return false;
   }
   /**
    * occupationType is ignored, so this matches the two-argument check.
    */
   public boolean minMaxAge(String age, String effDate, String occupationType)
   {
      if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
         { return true; }
      err = M.stou("แบบประกัน WU : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                   M.edits(minAge())+"-" +M.edits(maxAge(effDate))+")" );
      return false;
   }

   public boolean minMaxPm(String premium) { return true; }

   /**
    * Inclusive range from 200000 up to the nine-digit maximum.
    */
   public boolean minMaxSum(String sum, String insuredAge)
   {
      if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) return true;
      err = M.stou("แบบประกัน WU : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                   M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")" );
      return false;
   }

   public boolean validPlan(String buyDate)
   {
      if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0) {
         return true;
      }
      // Format style 1 is used here, unlike the style 8 used by PlanWQ.
      err = M.stou("แบบประกัน WU : เริ่มขาย  "+DateInfo.formatDate(1, issueDate()) +
                   " วันสุดท้ายที่ขายได้  " +DateInfo.formatDate(1, endDate()));
      return false;
   }

   /**
    * Rider codes allowed with this plan, returned as is by riderType.
    */
   private static final String typeOfRider[] = { M.stou("ตอ1"),
                                                 M.stou("ตฆ1"),
                                                 M.stou("ตอ2"),
                                                 M.stou("ตฆ2"),
                                                 M.stou("ตทพ"),
                                                 M.stou("ตรพ"),
                                                 M.stou("ตสร"),
                                                 "D04",
                                                 "D05",
                                                 "T10",
                                                 "T15",
                                                 "T20",
                                                 "T25",
                                                 "T30",
                                                 "T40",
                                                 "T50" };

   /**
    * Returns the shared static array, so changes by a caller would show up for every PlanWU.
    */
   public String[] riderType() { return typeOfRider; }
   public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) { return new Vector(); }
   public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) { return new Vector(); }
   public boolean MFMortality() { return true; }

   /**
    * Only the first character is checked: 0, 1, 2 or 4 pass, everything else fails, and an empty
    * string throws.
    */
   public boolean modeOK(String mode) {
      if (mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' ||
          mode.charAt(0) == '4') return true;
      return false;
   }

   public void close() { file.close(); }
   /**
    * Not reset after a passing check, so it may still hold an older failure.
    */
   public String lastError() { return err; }

}
