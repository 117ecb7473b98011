/*
 * Serves one insurance plan's fixed product settings as formatted strings through the TLPlan
 * methods, and works out its premium from a rate table record file obtained from RpmRate. The
 * constructor takes that file and the starting error text from RpmRate. premium positions the file
 * on a key built from the plan code, sex, mode and age, then scales the stored rate by the sum
 * insured. Each check (age, sum, sale date) returns a boolean and, on failure, leaves a message in
 * err for lastError to read. close releases the record file, so it belongs after the last premium
 * call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWQ implements TLPlan {
   private String err;
   private Mrecord file;
   /**
    * Commission by policy year: index 0 is year 0, and every year from 6 on uses the last entry;
    * e.g. year 2 gives 1200.
    */
   private static final int comms1[] = {0, 3000, 1200, 1000, 400, 400, 400};
   /**
    * err starts as RpmRate's error text, so lastError can report a problem from getting the file
    * before any check has run.
    */
   PlanWQ() { file = RpmRate.getFile(); err = RpmRate.err; }

   public String code() { return "WQ  "; }
   public String name() { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a895(\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }

   public String pPayYear() { return "10"; }
   public String pEndowmentYear() { return "95"; }
   public String payType() { return "0"; }
   public String endowmentType() { return "1"; }

   public String payYear(String age) { return "10"; }
   /**
    * Counts the years left until age 95, kept at two characters; e.g. age "30" gives "65".
    */
   public String endowmentYear(String age) {
      return M.setlen(M.subnum("95", age), 2);
   }
   public String accident() {  return "1";  }
   public String disable() {  return "1";  }
   public String discount() {  return "0";  }
   public String matureAmount() { return "100"; }

   public String minAge() { return "00"; }
   public String minAge(String occupationType) { return "00"; }
   public String maxAge(String effDate) { return "70"; }
   public String maxAge(String effDate, String occupationType) { return "70"; }
   /**
    * Nine digits, the same width as maxSum, so minMaxSum compares strings of equal length.
    */
   public String minSum() { return "000100000"; }
   public String maxSum(String insuredAge) {
      return "999999999";
   }
   public String lifePay() { return "0100"; }
   public String accPay() { return "0100"; }
   public String dividend() { return "0"; }
   public String surrender() { return "1"; }
   public String cashAt(String sex, String age) {
      // Only a female aged 70 or more gets "1"; an empty sex string makes charAt throw
      // StringIndexOutOfBoundsException.
      if (sex.charAt(0) == 'F' && M.ctoi(age) >= 70) return "1";
      else return "2";
   }
   public String apl() { return "1"; }
   public String minPremium() { return null; }
   public String maxPremium() { return null; }
   public String interestRate() { return "500"; }
   public String matureInterest() { return "500"; }
   public String loanInterest() { return "0700"; }
   public String deVoid() { return "Y"; }
   public String rider() { return "1"; }
   public String policyType() { return "O"; }
   public String approvedBy() { return "3"; }

   /**
    * Eight-digit strings that validPlan compares as text; this gives the right order only because
    * every date has the same width.
    */
   public String issueDate() { return "25501001";  }  // issue from
   public String endDate()   { return "25570930";  }

   /**
    * age and effDate play no part; only the policy year picks the rate, padded to five characters,
    * e.g. "03" gives 1000. A non-numeric year throws NumberFormatException and a negative one is
    * outside the array.
    */
   public String commissionRate(String polYear, String age, String effDate) {
      int year = Integer.parseInt(polYear);
      if (year >= 6) year = 6;
      return M.setlen(M.itoc(comms1[year]), 5);
   }
   public String commissionPeriod() { return "01"; }

   /**
    * Rate records are keyed by the four-character code "WQ  " followed by sex, mode and age, so
    * age must be two digits to line up with the "00" and "99" bounds below.
    */
   public String premium(String sex, String age, String mode, String sum) {
      String pmRate;
      String temp;
      String maxage, minage;
      boolean ok = false;

      minage = maxage = "00";
      // The exact key is tried first; only if it is missing is the age moved into the table's
      // range.
      if (!file.equal("WQ  "+sex+mode+age)) {
         // clamp the age into the range found in the rate table
         if (file.equalGreat("WQ  "+sex+mode+"00")) {
            // The first record at or above age "00" for this sex and mode gives the youngest age
            // in the table.
            minage = file.get("insuredAge");
            // The last record at or below "99" gives the oldest age; e.g. if the table runs 01 to
            // 65, age "70" becomes "65".
            if (file.equalLess("WQ  "+sex+mode+"99")) {
               maxage = file.get("insuredAge");
               if      (M.cmps(age, minage) < 0) age = minage;
               else if (M.cmps(age, maxage) > 0) age = maxage;
               // Still false if the table has a gap at the clamped age, so a missing middle age
               // fails rather than taking a neighbour.
               ok = file.equal("WQ  "+sex+mode+age);
            }
         }
      }
      else ok = true;
      if (ok) {
         pmRate = file.get("premium");
         // The rate is per 10,000 of sum: e.g. sum 100000 becomes 10.0000, which is multiplied by
         // the rate and kept to two decimals.
         temp = M.multiply(M.divide(sum, "10000", 4), pmRate, 2);
         // Drops the decimal point and the two decimals, so the premium is cut down to whole
         // units, not rounded.
         temp = temp.substring(0, temp.length()-3);
         return M.setlen(temp, 9);
      }
      else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WQ:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      // A null premium means lookup failed; callers read the reason from lastError.
      return null;
   }

   /**
    * There is no reverse calculation from premium to sum for this plan.
    */
   public String sum(String sex, String age, String premium) { return null; }

   public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }

   /**
    * Both ends are inclusive, so ages 00 through 70 pass; effDate only reaches maxAge, which does
    * not use it.
    */
   public boolean minMaxAge(String age, String effDate) {
      if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
         return true;
      }
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WQ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                   M.edits(minAge())+"-" +M.edits(maxAge(effDate))+")");
      return false;
   }
   /**
    * occupationType is not used, so this gives the same result as the two-argument form.
    */
   public boolean minMaxAge(String age, String effDate, String occupationType) {
      if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
         return true;
      }
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WQ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                   M.edits(minAge())+"-" +M.edits(maxAge(effDate))+")");
      return false;
   }

   /**
    * Always passes, matching minPremium and maxPremium returning null.
    */
   public boolean minMaxPm(String premium) { return true; }

   public boolean minMaxSum(String sum, String insuredAge) {
      if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WQ : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                   M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
      return false;
   }

   /**
    * buyDate must use the same eight-digit form as issueDate and endDate, because the check is
    * plain string comparison.
    */
   public boolean validPlan(String buyDate) {
      if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0) {
         return true;
      }
      // Format style 8 is used for both dates in the message.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WQ : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(8, issueDate()) +
                   " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +DateInfo.formatDate(8, endDate()));
      return false;
   }

   /**
    * Rider codes for this plan, some converted through M.stou and some plain ASCII, handed out by
    * riderType.
    */
   private static final String typeOfRider[] = { M.stou("\u00cd01"),
                                                 M.stou("\u00a6\u00a81"),
                                                 M.stou("\u00cd02"),
                                                 M.stou("\u00a6\u00a82"),
                                                 M.stou("\u00cd03"),
                                                 M.stou("\u00b7\u00be "),
                                                 M.stou("\u00be09"),
                                                 M.stou("\u00be12"),
                                                 M.stou("\u00be17"),
                                                 M.stou("\u00be22"),
                                                 M.stou("\u00be28"),
                                                 M.stou("\u00be35"),
                                                 M.stou("\u00be45"),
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
                                                 M.stou("\u00c7\u00be1"),
                                                 M.stou("\u00c7\u00be2"),
                                                 M.stou("\u00c7\u00be3"),
                                                 M.stou("\u00c7\u00be4"),
                                                 M.stou("\u00c7\u00be5"),
                                                 M.stou("\u00c7\u00be6"),
                                                 M.stou("\u00c7\u00be7"),
                                                 M.stou("\u00c7\u00be8"),
                                                 "V01",
                                                 "V02",
                                                 "V03",
                                                 M.stou("\u00c3\u00be "),
                                                 M.stou("\u00ca\u00c3 "),
                                                 M.stou("\u00ca\u00c31"),
                                                 M.stou("\u00b7\u00c32"),
                                                 M.stou("\u00b7\u00c33"),
                                                 M.stou("\u00b711"),
                                                 M.stou("\u00b744"),
                                                 "D01",
                                                 "D02",
                                                 M.stou("\u00a4\u00ba2"),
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
                                                 "H1K" };

   /**
    * Hands back the static array itself, shared by every PlanWQ, so callers must not change its
    * entries.
    */
   public String[] riderType() { return typeOfRider; }
   /**
    * Both filtered rider queries always give an empty Vector, whatever the arguments.
    */
   public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) { return new Vector(); }
   public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) { return new Vector(); }
   public boolean MFMortality() { return true; }

   /**
    * Only the first character counts; modes starting 0, 1, 2 or 4 pass and all others, including
    * 3, fail.
    */
   public boolean modeOK(String mode) {
      if (mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' ||
          mode.charAt(0) == '4') return true;
      return false;
   }

   public void close() { file.close(); }
   /**
    * err is never cleared on success, so this can return the message from an earlier failed check.
    */
   public String lastError() { return err; }

}
