/*
 * Describes the TU1 plan through the TLPlan interface. Most methods return fixed strings for its
 * terms, age and sum limits and sale window, while commissionRate and premium compute values.
 * premium finds a rate record through the Mrecord handle taken from RpmRate, keyed by the "TF1 "
 * prefix plus sex, term and age, and scales the rate by the sum. On failure, each validation
 * method returns false and stores a message in err, and premium returns null the same way;
 * lastError reports it. close shuts the handle, so it must come after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTU1 implements TLPlan {
  /**
   * riderType() returns this array itself each time it is called.
   */
  private static final String[] typeOfRider = { M.stou("\u00c3\u00be ") };
// table for commission rate for 7 years only
  private static final int []  commissionTable =
     //    2 3 4 5 6 pay more    = pay year
                              { 0, 3000, 1200, 1000, 400, 400, 400 };
  private String err;
  private Mrecord file;

  /**
   * Takes the record handle and the initial error text from RpmRate.
   */
  PlanTU1() { file = RpmRate.getFile(); err = RpmRate.err; }

  public String code() { return "TU1 "; }
  public String name() { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec:\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00c3\u00d2\u00c2\u00e4\u00b4\u00e9"); }

  public String pPayYear() { return "10"; }
  public String pEndowmentYear() { return "10"; }

  public String payType() { return "0"; }
  public String endowmentType() { return "0"; }

  public String payYear(String sex) { return "10"; }

  public String endowmentYear(String sex) { return "10"; }

  public String accident() { return "0"; }
  public String disable() { return "0"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "000"; }

  public String minAge() { return "20"; }
  public String minAge(String sex) { return "20"; }

  public String maxAge(String sex) { return "60"; }
  public String maxAge(String sex, String term) { return "60"; }

  public String minSum() { return "000300000"; }
  public String maxSum(String sex) { return "001000000"; }

  public String lifePay() { return "0000"; }
  public String accPay() { return "0000"; }
  public String dividend() { return "0"; }
  public String surrender() { return "0"; }

  public String cashAt(String policyYear,String cashin) { return ""; }

  public String apl() { return "0"; }

  /**
   * No premium bounds are set, and minMaxPm accepts anything.
   */
  public String minPremium() { return null; }
  public String maxPremium() { return null; }

  public String interestRate() { return "400"; }
  public String matureInterest() { return "400"; }
  public String loanInterest() { return "0600"; }

  public String deVoid() { return "Y"; }

  public String rider() { return "1"; }
  public String policyType() { return "O"; }
  public String approvedBy() { return "3"; }
  /**
   * validPlan compares these as text; the all-nines end date leaves no upper limit in practice.
   */
  public String issueDate() { return "25511215"; }
  public String endDate() { return "99999999"; }

  public String commissionRate(String policyYear,String sex, String term)
   {
     // A non-numeric year throws NumberFormatException, and a negative year falls outside the
     // array.
     int i = Integer.parseInt(policyYear);
     // Years 6 and later share the last entry. For example, "2" gives 1200 and "7" gives 400,
     // padded to 5 characters.
     if ( i >= 6 ) i = 6;
     String cmsRate = M.itoc(commissionTable[i]);
     return M.setlen(cmsRate,5);
   }

  public String commissionPeriod() { return "01"; }

  /**
   * Yields a 9-character premium, or null with err set when no rate record fits. The key uses the
   * same "TF1 " prefix as its lookups below, followed by sex, term and age.
   */
  public String premium(String sex, String age, String term, String sum) {
     String term1="00";
     String age1="00";
     boolean recOK = false;
     String rule ="TF1 ";
     rule += sex + term + age;

     // An exact match makes that record current for the read below.
     if ( file.equal(rule) ) recOK = true;
     else {
   // find in range of age line
      rule = "TF1 " + sex + term + "00";
      // Finds the first key at or above age 00 for this sex and term, giving the youngest stored
      // age; equalLess on 99 then yields the oldest.
      if (file.equalGreat(rule)) {
        age1 = file.get("insuredAge");    // lowest age in the table
        rule = "TF1 " + sex + term + "99";
        if ( file.equalLess(rule)) {
          String ageEnd = file.get("insuredAge");  // highest age in the table
          // clamp the age into the table's range
          if ( M.cmps(age,age1) < 0 ) age = age1;
          else
          if ( M.cmps(age,ageEnd) > 0 ) age = ageEnd;
          // Retries with the clamped age. For example, with stored ages 20 to 60, an age of 19
          // becomes 20 and 65 becomes 60. A failed lookup at any step leaves recOK false.
          if ( file.equal("TF1 " + sex + term + age) ) recOK = true;
        }
      }
     }

     if ( recOK) {  // OK
       String p0 = file.get("premium");
       // For example, a sum of 500000 gives 50.0000; with a stored premium of 120 the product is
       // 6000.00, which is then cut to 6000.
       String premiumRate = M.divide(sum,"10000",4);
       String premium = M.multiply(premiumRate,p0,2);
       premium = M.setlen(premium.substring(0, premium.length() - 3),9); // drop the decimal part
       return premium;
     }

   //not found
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TU1:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");

     // null signals failure; the reason is available from lastError.
     return null;
  }

  /**
   * No sum is computed for this plan, so the result is always null.
   */
  public String sum(String sex, String age, String term) { return null; }

  public String AmtOfCoverage(String sum) {
    // Pads or cuts the amount to 10 characters.
    sum = M.setlen(sum,10);
    return sum;
  }

  public String lastError() { return err;  }

  // return true if valid age
  public boolean minMaxAge(String age, String sex) {
    // Both limits are constants, so every sex gets 20 to 60, and the message shows those limits
    // through M.edits.
    if ( M.cmps(age,minAge()) < 0 ||
         M.cmps(age,maxAge(sex)) > 0 ) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TU1: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
           + M.edits(minAge()) + "-"
           + M.edits(maxAge(sex)) + ")");
      return false;
    }
    return true;

  }

  /**
   * Identical to the two-argument check; term plays no part.
   */
  public boolean minMaxAge(String age, String sex, String term) {
    if ( M.cmps(age,minAge()) < 0 ||
         M.cmps(age,maxAge(sex)) > 0 ) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TU1: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
           + M.edits(minAge()) + "-"
           + M.edits(maxAge(sex)) + ")");
      return false;
    }
    return true;

  }

  public boolean minMaxPm(String pm) { return true; }


  public boolean minMaxSum(String sum, String sex) {
    // The limits are nine-digit zero-padded strings, covering 300000 to 1000000 here.
    if ( M.cmps(sum,minSum()) < 0 ||
         M.cmps(sum,maxSum(sex)) > 0 ) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TU1: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minSum())
          + "-"
          + M.edits(maxSum(sex))
          + ")");
      return false;
    }
    return true;
  }

  public boolean validPlan(String date) {
     // Text comparison matches date order only when date has the same eight-digit form as
     // issueDate.
     if ( date.compareTo(issueDate()) < 0 ||
          date.compareTo(endDate()) > 0 ) {
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TU1: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
              + DateInfo.formatDate(1,issueDate())
              + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
              + DateInfo.formatDate(1,endDate()));
        return false;
     }
     return true;
  }

  public String[] riderType() { return typeOfRider; }

  /**
   * Always returns a freshly created empty Vector.
   */
  public Vector riderType(String sex,String age,String term,String sum) {
    return new Vector();
  }

  public Vector rider12To3(String sex,String age,String term,String sum) {
    return new Vector();
  }

  public boolean MFMortality() { return true; }

  public boolean modeOK(String mode1) {
    // Only mode '1' is accepted; an empty string throws StringIndexOutOfBoundsException.
    char mode = mode1.charAt(0);
    return ( mode == '1' );
  }


  /**
   * Closes the RpmRate handle; premium cannot be used after this.
   */
  public void close() { file.close(); }
}
