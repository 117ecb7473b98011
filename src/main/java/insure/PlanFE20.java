/*
 * Describes the FE20 endowment plan to the rest of the system. Most methods return fixed text
 * values for its terms. premium looks up a rate record keyed by plan code, sex, sum and age, then
 * scales it by pm. Failed checks return false, and a failed lookup returns null; each leaves a
 * message in err for lastError. The rate file is taken at construction and must stay open until
 * close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFE20 implements TLPlan
{
   /**
    * Commission values by policy year. Years from 6 on all read index 6 because commissionRate
    * caps the year.
    */
   private static final int[] comms = { 0, 3500, 1400, 1000, 300, 300, 300 };
   /**
    * Initialised from RpmRate.err and overwritten only on failure, so a success never clears an
    * earlier message.
    */
   private String err;
   /**
    * Rate file opened with the object. premium repositions it on each lookup, and close releases
    * it.
    */
   private Mrecord file = RpmRate.getFile();
   /**
    * riderType() hands out this static array itself, so changes to it affect every instance.
    */
   private static final String typeOfRider[] =
   { M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"), M.stou("อ03"), M.stou("ทพ "),
      M.stou("พ09"), M.stou("พ12"), M.stou("พ17"), M.stou("พ22"), M.stou("พ28"), M.stou("พ35"),
      M.stou("พ45"), M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"),
      M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"), M.stou("วพ3"),
      M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"), "V01", "V02",
      "V03", M.stou("รพ "), M.stou("สร1"), M.stou("ฉพ2"), M.stou("ฉพ3"),
      M.stou("ทร2"), M.stou("ทร3"), M.stou("ท11"),
      M.stou("ท44"), "D01", "D02", M.stou("คบ2"), "G02", "G04", "G06", "G08", "G10",
      "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K",
      "A03", M.stou("รพG"), M.stou("สร2"), "CG1", "CG2", "CG3", "CG4", "CG5",
      "J00", "J01", "J02", "J03" };

   PlanFE20() { err = RpmRate.err; }

   public String code() { return "FE20"; }

   public String name() { return M.stou("ทีแอลแพลน 25/20"); }

   public String pPayYear() { return "20"; }

   public String pEndowmentYear() { return "25"; }
   
   public String payType() { return "0"; }
   
   public String endowmentType() { return "0"; }
   
   public String payYear(String age) { return "20"; }
   
   public String endowmentYear(String age) { return "25"; }
   
   public String accident() { return "0"; }
   
   public String disable() { return "0"; }

   public String discount() { return "1"; }

   public String matureAmount() { return "150"; }

   public String minAge() { return "0"; }

   public String minAge( String sex ) {return "0"; }

   public String maxAge( String sex ) { return "70"; }

   public String maxAge( String sex, String planType ) { return "70"; }
   
   public String minSum() { return "000050000"; }

   public String maxSum( String sex ) { return "999999999"; }

   public String lifePay() { return "0100"; }

   public String accPay() { return "0000"; }

   public String dividend() { return "0"; }

   public String surrender() { return "1"; }

   public String cashAt(String year, String days) { return "2"; }

   public String apl() { return "1"; }

   public String minPremium() { return null; }

   public String maxPremium() { return null; }

   public String interestRate() { return "450"; }

   public String matureInterest() { return "450"; }

   public String loanInterest() { return "0650"; }

   public String deVoid() { return "Y"; }

   public String rider() { return "1"; }

   public String policyType() { return "O"; }

   public String approvedBy() { return "3"; }

   public String issueDate() { return "25531201"; }
   public String endDate() { return "99999999"; }

   public String commissionRate(String year, String sex, String sa)
   {
      // year must be a non-negative integer text, or comms is indexed out of range. Example: '2'
      // gives 1400, and '12' is capped to 6 and gives 300.
      int y = Integer.parseInt(year);
      if (y >= 6)
         y = 6;
      return M.setlen(M.itoc(comms[y]), 5);
   }

   public String commissionPeriod() { return "01"; }

   public String premium(String sex, String age, String sum, String pm)
   {
      String minAge = "00", maxAge = "00", rate, basic;
      boolean found = false;
      // An exact hit skips clamping. age must be in the same two-character form as the '00' and
      // '99' probes.
      if (file.equal("FE20" + sex + sum + age))
         found = true;
      else if (file.equalGreat("FE20" + sex + sum + "00"))
      {
         // The record reached by the '00' probe supplies the lower age bound for this sex and sum.
         minAge = file.get("insuredAge");
         if (file.equalLess("FE20" + sex + sum + "99"))
         {
            // The '99' probe supplies the upper bound. The age is moved to the nearer bound if
            // outside, then looked up again exactly.
            maxAge = file.get("insuredAge");
            if (M.cmps(age, minAge) < 0)
               age = minAge;
            else if (M.cmps(age, maxAge) > 0)
               age = maxAge;
            found = file.equal("FE20" + sex + sum + age);
         }
      }
      if (found)
      {
         rate = file.get("premium");
         // The result loses its last three characters below, so '987.40' becomes '987':
         // truncation, not rounding.
         basic = M.multiply(M.divide(pm, "10000", 4), rate, 2);
         // drop the decimal part (point and two digits)
         return M.setlen(basic.substring(0, basic.length() - 3), 9);
      }
      else
         err = M.stou("แบบประกัน FE20:  ไม่พบเบี้ยประกัน");
      return null;
   }

   public String sum( String sex, String smoking, String premium) { return null; }

   public String AmtOfCoverage( String suminsured) { return M.setlen(suminsured, 3); }

   public boolean minMaxAge( String age, String sex)
   {
      // The bounds come from minAge() and maxAge(sex), which also supply the range shown in the
      // message.
      if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(sex)) <= 0))
         return true;
      else
         err = M.stou("แบบประกัน FE20 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
               + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
   }
   public boolean minMaxAge( String age, String sex, String paymodedesc)
   {
      if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(sex)) <= 0))
         return true;
      else
         err = M.stou("แบบประกัน FE20 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
               + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
   }

   public boolean minMaxPm( String pm) { return true; }

   public boolean minMaxSum( String sum, String sex)
   {
      if ((M.cmps(sum, minSum()) >= 0) && (M.cmps(sum, maxSum(sex)) <= 0))
         return true;
      else
         err = M.stou("แบบประกัน FE20 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
               + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
      return false;
   }

   public boolean validPlan( String date)
   {
      // String comparison orders correctly only when date has the same eight-digit form as
      // issueDate and endDate.
      if ((date.compareTo(issueDate()) >= 0) && (date.compareTo(endDate()) <= 0))
         return true;
      else
         err = M.stou("แบบประกัน FE20 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) +
               " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
      return false;
   }

   public String[] riderType() { return typeOfRider; }

   public Vector riderType(String sex, String age, String sa, String pm) { return new Vector(); }

   public Vector rider12To3(String sex, String age, String sa, String pm) { return new Vector(); }

   public boolean MFMortality() { return true; }

   /**
    * Only modes starting with 0, 1, 2 or 4 pass. An empty pm throws at charAt(0).
    */
   public boolean modeOK(String pm) { return ((pm.charAt(0) == '0') || (pm.charAt(0) == '1') || (pm.charAt(0) == '2') || (pm.charAt(0) == '4')); }

   public void close() { file.close(); }

   public String lastError() { return err; }
}
