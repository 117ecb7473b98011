/*
 * Describes plan OD06 through the TLPlan interface, with fixed code strings for ages, sums, years,
 * rates and flags. Its endowment year is "03", while its pay year stays "01". The age, sum and
 * plan-date checks compare a caller's value with those getters and, on failure, write a message to
 * err and return false for the caller to read through lastError. A record handle obtained from
 * RmpmRate at construction is released by close. Premium and sum lookups yield null.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanOD06 implements TLPlan {
  static final long serialVersionUID = 25550720001L;
  /**
   * Initialised from RmpmRate.err in the constructor and replaced only when a check fails. A later
   * successful check leaves the old text in place.
   */
  private String err;
  /**
   * Taken from RmpmRate when the instance is created; close is the only method here that uses it.
   */
  private Mrecord file = RmpmRate.getFile();

  PlanOD06() {
    err = RmpmRate.err;
  }

  public String code() {
    return "OD06";
  }

  public String name() {
    return M.stou("Credit Life Product 5 (Life+TPD)");
  }

  public String pPayYear() {
    return "01";
  }

  public String pEndowmentYear() {
    return "00";
  }

  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "0";
  }

  public String payYear(String plan) {
    return "01";
  }

  public String endowmentYear(String plan) {
    return "03";
  }

  public String accident() {
    return "0";
  }

  public String disable() {
    return "1";
  }

  public String discount() {
    return "0";
  }

  public String matureAmount() {
    return "0";
  }

  public String minAge() {
    return "20";
  }

  public String minAge(String plan) {
    return "20";
  }

  public String maxAge(String plan) {
    return "60";
  }

  public String maxAge(String plan, String spcode) {
    return "60";
  }

  public String minSum() {
    return "000200000";
  }

  public String maxSum(String plan) {
    return "020000000";
  }

  public String lifePay() {
    return "0100";
  }

  public String accPay() {
    return "0000";
  }

  public String dividend() {
    return "0";
  }

  public String surrender() {
    return "1";
  }

  public String cashAt(String rate, String endowDate) {
    return "0";
  }

  public String apl() {
    return "0";
  }

  /**
   * Neither premium bound is defined, and minMaxPm returns true for any value, so premiums are
   * never rejected here.
   */
  public String minPremium() {
    return null;
  }

  public String maxPremium() {
    return null;
  }

  public String interestRate() {
    return "500";
  }

  public String matureInterest() {
    return "000";
  }

  public String loanInterest() {
    return "000";
  }

  public String deVoid() {
    return "Y";
  }

  public String rider() {
    return "1";
  }

  public String policyType() {
    return "M";
  }

  public String approvedBy() {
    return "3";
  }

  public String issueDate() {
    return "25571219";
  }

  public String endDate() {
    return "99999999";
  }

  public String commissionRate(String planCode, String flag, String mode) {
    return "00000";
  }

  public String commissionPeriod() {
    return "01";
  }

  /**
   * Always null regardless of arguments, like sum below, so a caller cannot rely on either for a
   * figure.
   */
  public String premium(String payType, String age, String sum, String mode) {
    return null;
  }

  public String sum(String payType, String age, String premium) {
    return null;
  }

  public String AmtOfCoverage(String sum) {
    return M.setlen(sum, 10);
  }

  /**
   * Requires M.cmps of age against minAge() to be zero or more and against maxAge(plan) to be zero
   * or less. Both ends are inclusive, and plan does not change the limits.
   */
  public boolean minMaxAge(String age, String plan) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(plan)) <= 0) {
      return true;
    }
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD06 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        + M.edits(minAge()) + "-" + M.edits(maxAge(plan)) + ")");
    return false;
  }

  /**
   * Ignores spcode and behaves exactly like the two-argument check.
   */
  public boolean minMaxAge(String age, String plan, String spcode) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(plan)) <= 0) {
      return true;
    }
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD06 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        + M.edits(minAge()) + "-" + M.edits(maxAge(plan)) + ")");
    return false;
  }

  public boolean minMaxPm(String prem) {
    return true;
  }

  /**
   * Applies the same inclusive pattern to sums, bounded by the zero-padded strings from minSum()
   * and maxSum(plan).
   */
  public boolean minMaxSum(String sum, String plan) {
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(plan)) <= 0) {
      return true;
    }
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD06 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        + M.edits(minSum()) + "-" + M.edits(maxSum(plan)) + ")");
    return false;
  }

  /**
   * Lexicographic String.compareTo only matches date order when date has the same eight-digit
   * layout as issueDate(). For example "25571219" itself passes because both bounds are inclusive.
   * A null date throws NullPointerException.
   */
  public boolean validPlan(String date) {
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) {
      return true;
    }
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD06 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
        + DateInfo.formatDate(1, issueDate())
        + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
        + DateInfo.formatDate(1, endDate()));
    return false;
  }

  /**
   * Hands out the shared static array, not a copy, so all callers and instances see one array.
   */
  public String[] riderType() {
    return typeOfRider;
  }

  /**
   * Produces a fresh empty Vector on each call, ignoring its arguments, just as rider12To3 does.
   */
  public Vector riderType(String plan, String age, String sum, String mode) {
    return new Vector();
  }

  public Vector rider12To3(String plan, String age, String sum, String mode) {
    return new Vector();
  }

  public boolean MFMortality() {
    return true;
  }

  /**
   * Looks only at the first character, so "9" passes and "12" fails. An empty string throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) {
    return mode.charAt(0) == '9';
  }

  public void close() {
    file.close();
  }

  public String lastError() {
    return err;
  }

  private static final String typeOfRider[] = {M.stou("\u00b7\u00b7\u00b7")};
}
