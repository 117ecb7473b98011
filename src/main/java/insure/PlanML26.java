/*
 * Describes plan ML26 through the TLPlan interface as a set of constant answers: limits, rates,
 * periods and dates are fixed strings, and the validation methods test input against them.
 * minMaxAge, minMaxSum and validPlan record a message in err whenever they reject input, and
 * lastError hands that message back. Passing a check never resets err, so lastError reflects the
 * most recent rejection rather than the most recent call. The record handle and initial error text
 * come from RmpmRate in the constructor, and close releases the handle.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Both the class and its constructor are package-private, so only code in package insure can
 * create or name this plan.
 */
class PlanML26 implements TLPlan {

    /**
     * Last rejection message, starting as the RmpmRate.err value read at construction.
     */
    private String err;
    /**
     * Record handle obtained from RmpmRate.getFile(), released by close.
     */
    private Mrecord file;
    /**
     * Static and shared by all instances; riderType() returns this array directly rather than a
     * copy, so callers must not change its contents.
     */
    private final static String[] typeOfRider = {M.stou("\u00b7\u00b7\u00b7")};

    /**
     * err is taken from RmpmRate.err at creation, so lastError returns that value until a check
     * fails.
     */
    PlanML26() {
        file = RmpmRate.getFile();
        err = RmpmRate.err;
    }

    public String code() {
        return "ML26";
    }

    public String name() {
        return M.stou("Credit Life Product 2 (Life+TPD)");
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

    /**
     * issueYear has no effect; the result always equals pPayYear().
     */
    public String payYear(String issueYear) {
        return "01";
    }

    public String endowmentYear(String issueYear) {
        return "00";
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

    /**
     * The argument-free minAge() supplies the lower bound for both minMaxAge overloads; the
     * entryMode overload returns the same value.
     */
    public String minAge() {
        return "20";
    }

    public String minAge(String entryMode) {
        return "20";
    }

    /**
     * The mode argument is ignored, so the age ceiling used by minMaxAge is the same for every
     * mode.
     */
    public String maxAge(String entryMode) {
        return "60";
    }

    public String maxAge(String age, String entryMode) {
        return "60";
    }

    /**
     * Zero-padded nine-digit floor for minMaxSum; maxSum gives the matching ceiling for every
     * mode.
     */
    public String minSum() {
        return "000200000";
    }

    public String maxSum(String mode) {
        return "999999999";
    }

    public String lifePay() {
        return "0100";
    }

    /**
     * Unlike lifePay, this returns all zeros.
     */
    public String accPay() {
        return "0000";
    }

    public String dividend() {
        return "0";
    }

    public String surrender() {
        return "1";
    }

    public String cashAt(String year, String mode) {
        return "0";
    }

    public String apl() {
        return "0";
    }

    /**
     * Both premium bounds are null; minMaxPm accepts every premium without reading them.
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

    /**
     * Eight-digit start date; validPlan rejects any earlier date string.
     */
    public String issueDate() {
        return "25571219";
    }

    /**
     * All nines, so validPlan's upper bound never rejects an eight-digit date made of digits.
     */
    public String endDate() {
        return "99999999";
    }

    public String commissionRate(String year, String mode, String plan) {
        return "03500";
    }

    public String commissionPeriod() {
        return "01";
    }

    /**
     * Nothing is computed here; premium and sum both return null, so callers must check for it.
     */
    public String premium(String age, String sum, String year, String mode) {
        return null;
    }

    public String sum(String age, String year, String mode) {
        return null;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    /**
     * Passes when age lies between minAge() and maxAge(mode) inclusive by M.cmps. Otherwise it
     * writes a message with the two bounds in parentheses into err and reaches the shared return
     * false.
     */
    public boolean minMaxAge(String age, String mode) {
        if (M.cmps(age, this.minAge()) >= 0
                && M.cmps(age, this.maxAge(mode)) <= 0) {
            return true;
        } else {
            err = M.stou(new StringBuffer().
                    append("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML26 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (")
                    .append(M.edits(minAge()))
                    .append("-")
                    .append(M.edits(maxAge(mode)))
                    .append(")").toString());
        }
        return false;
    }

    /**
     * Behaves exactly like the two-argument minMaxAge; the plan argument plays no part.
     */
    public boolean minMaxAge(String age, String mode, String plan) {
        if (M.cmps(age, this.minAge()) >= 0
                && M.cmps(age, this.maxAge(mode)) <= 0) {
            return true;
        } else {
            err = M.stou(new StringBuffer().
                    append("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML26 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (")
                    .append(M.edits(minAge()))
                    .append("-")
                    .append(M.edits(maxAge(mode)))
                    .append(")").toString());
        }
        return false;
    }

    /**
     * Accepts any premium, since this plan defines no premium bounds.
     */
    public boolean minMaxPm(String premium) {
        return true;
    }

    /**
     * Success falls out of the empty if-branch to return true; failure fills err with the sum
     * range and returns false.
     */
    public boolean minMaxSum(String sum, String mode) {
        if (M.cmps(sum, this.minSum()) >= 0
                && M.cmps(sum, this.maxSum(mode)) <= 0) {
        } else {
            err = M.stou(new StringBuffer().
                    append("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML26 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (")
                    .append(M.edits(minSum()))
                    .append("-")
                    .append(M.edits(maxSum(mode)))
                    .append(")").toString());
            return false;
        }
        return true;
    }

    /**
     * Lexicographic String.compareTo orders eight-digit dates correctly: 25571219 passes, while
     * 25571218 fails on its last character, 8 against 9. A null date throws NullPointerException.
     */
    public boolean validPlan(String date) {
        if (date.compareTo(this.issueDate()) >= 0
                && date.compareTo(this.endDate()) <= 0) {
            return true;
        } else {
            err = M.stou(new StringBuffer().append("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML26 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                    + DateInfo.formatDate(1, this.issueDate()))
                    .append(" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, this.endDate())).toString());
            return false;
        }
    }

    /**
     * Hands out the shared static array itself.
     */
    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * Each call builds a fresh empty Vector regardless of its arguments, so no rider entries are
     * returned and callers may add to the result freely.
     */
    public Vector riderType(String age, String year, String mode, String plan) {
        return new Vector();
    }

    public Vector rider12To3(String age, String year, String mode, String plan) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    /**
     * Accepts only modes whose first character is 9; an empty mode throws
     * StringIndexOutOfBoundsException and a null one NullPointerException.
     */
    public boolean modeOK(String mode) {
        return (mode.charAt(0) == '9');
    }

    /**
     * Closes the record handle taken in the constructor.
     */
    public void close() {
        file.close();
    }

    /**
     * Gives the latest rejection message or, if none yet, the initial RmpmRate.err value;
     * successful checks leave it as it was.
     */
    public String lastError() {
        return err;
    }
}
