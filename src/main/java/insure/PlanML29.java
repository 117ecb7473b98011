/*
 * Presents plan ML29 through the TLPlan interface, answering almost every query with a fixed
 * string. The age limits allow up to 65, and the interest rate and start date are set for this
 * plan. minMaxAge, minMaxSum and validPlan test caller input against those constants. Each
 * rejection stores a message in err, built here by plain string concatenation, and lastError
 * returns it. Accepting input never clears err. The constructor borrows a record handle and
 * starting error text from RmpmRate, and close releases the handle.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

// ML29: Product Code for Credit Life - MLTA (Life+TPD)
public class PlanML29 implements TLPlan {

    /**
     * Latest rejection message, initialised from RmpmRate.err when the plan is built.
     */
    private String err;
    /**
     * Record handle from RmpmRate.getFile(), closed by close.
     */
    private Mrecord file;
    /**
     * One shared static array; riderType() returns it without copying, so any write by a caller is
     * seen by every instance.
     */
    private final static String[] typeOfRider = {M.stou("\u00b7\u00b7\u00b7")};

    /**
     * The constructor is package-private, so only code in package insure can create this plan; err
     * starts as whatever RmpmRate.err holds at that time.
     */
    PlanML29() {
        file = RmpmRate.getFile();
        err = RmpmRate.err;
    }

    @Override
    public String code() {
        return "ML29";
    }

    @Override
    public String name() {
        return M.stou("Credit Life - MLTA (LIFE+TPD)");
    }

    @Override
    public String pPayYear() {
        return "01";
    }

    @Override
    public String pEndowmentYear() {
        return "00";
    }

    @Override
    public String payType() {
        return "0";
    }

    @Override
    public String endowmentType() {
        return "0";
    }

    /**
     * The issue year is ignored, and the value always matches pPayYear().
     */
    @Override
    public String payYear(String issueYear) {
        return "01";
    }

    @Override
    public String endowmentYear(String issueYear) {
        return "00";
    }

    @Override
    public String accident() {
        return "0";
    }

    @Override
    public String disable() {
        return "1";
    }

    @Override
    public String discount() {
        return "0";
    }

    @Override
    public String matureAmount() {
        return "0";
    }

    /**
     * The no-argument minAge() is the lower bound used by both minMaxAge overloads; the entryMode
     * form returns the same value.
     */
    @Override
    public String minAge() {
        return "20";
    }

    @Override
    public String minAge(String entryMode) {
        return "20";
    }

    /**
     * Both maxAge overloads ignore their arguments and give 65, so minMaxAge accepts up to that
     * age whatever the mode.
     */
    @Override
    public String maxAge(String entryMode) {
        return "65";
    }

    @Override
    public String maxAge(String age, String entryMode) {
        return "65";
    }

    /**
     * Nine-digit zero-padded floor that minMaxSum checks, paired with the maxSum ceiling, which is
     * the same for every mode.
     */
    @Override
    public String minSum() {
        return "000200000";
    }

    @Override
    public String maxSum(String mode) {
        return "999999999";
    }

    @Override
    public String lifePay() {
        return "0100";
    }

    @Override
    public String accPay() {
        return "0100";
    }

    @Override
    public String dividend() {
        return "0";
    }

    @Override
    public String surrender() {
        return "1";
    }

    @Override
    public String cashAt(String year, String mode) {
        return "0";
    }

    @Override
    public String apl() {
        return "0";
    }

    /**
     * Premium bounds are null; minMaxPm never reads them and accepts any premium.
     */
    @Override
    public String minPremium() {
        return null;
    }

    @Override
    public String maxPremium() {
        return null;
    }

    /**
     * Same three-digit form as the other rate strings in this class.
     */
    @Override
    public String interestRate() {
        return "200";
    }

    @Override
    public String matureInterest() {
        return "000";
    }

    @Override
    public String loanInterest() {
        return "000";
    }

    @Override
    public String deVoid() {
        return "Y";
    }

    @Override
    public String rider() {
        return "1";
    }

    @Override
    public String policyType() {
        return "M";
    }

    @Override
    public String approvedBy() {
        return "3";
    }

    /**
     * Eight-digit start date; validPlan turns away any date string that sorts earlier.
     */
    @Override
    public String issueDate() {
        return "25590301";
    }

    /**
     * All nines, so no eight-digit string of digits fails validPlan's upper bound.
     */
    @Override
    public String endDate() {
        return "99999999";
    }

    @Override
    public String commissionRate(String year, String mode, String plan) {
        return "03500";
    }

    @Override
    public String commissionPeriod() {
        return "01";
    }

    /**
     * No premium or sum calculation exists for this plan; both return null and callers must handle
     * it.
     */
    @Override
    public String premium(String age, String sum, String year, String mode) {
        return null;
    }

    @Override
    public String sum(String age, String year, String mode) {
        return null;
    }

    @Override
    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    /**
     * Passes ages from minAge() to maxAge(mode) inclusive under M.cmps. A failure writes err with
     * both bounds joined by a dash in parentheses, and control then reaches return false.
     */
    @Override
    public boolean minMaxAge(String age, String mode) {
        if (M.cmps(age, this.minAge()) >= 0
                && M.cmps(age, this.maxAge(mode)) <= 0) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML29 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minAge()) + "-"
                    + M.edits(maxAge(mode)) + ")");
        }
        return false;
    }

    /**
     * Identical to the two-argument check; plan is not used.
     */
    @Override
    public boolean minMaxAge(String age, String mode, String plan) {
        if (M.cmps(age, this.minAge()) >= 0
                && M.cmps(age, this.maxAge(mode)) <= 0) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML29 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minAge()) + "-"
                    + M.edits(maxAge(mode)) + ")");
        }
        return false;
    }

    /**
     * Always true, since no premium limits are defined.
     */
    @Override
    public boolean minMaxPm(String premium) {
        return true;
    }

    /**
     * A sum within bounds leaves the empty if-branch and returns true; otherwise err gets the sum
     * range and the method returns false early.
     */
    @Override
    public boolean minMaxSum(String sum, String mode) {
        if (M.cmps(sum, this.minSum()) >= 0
                && M.cmps(sum, this.maxSum(mode)) <= 0) {
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML29 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minSum()) + "-"
                    + M.edits(maxSum(mode)) + ")");
            return false;
        }
        return true;
    }

    /**
     * String.compareTo gives date order for eight-digit strings: 25590301 passes, but 25590229
     * fails at its sixth character, 2 against 3. A null date throws NullPointerException.
     */
    @Override
    public boolean validPlan(String date) {
        if (date.compareTo(this.issueDate()) >= 0
                && date.compareTo(this.endDate()) <= 0) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML29 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                    + DateInfo.formatDate(1, this.issueDate())
                    + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, this.endDate()));
            return false;
        }
    }

    /**
     * Returns the shared static array, not a copy.
     */
    @Override
    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * A new empty Vector on every call, whatever the arguments, so the list of riders is always
     * empty and callers can fill it without side effects.
     */
    @Override
    public Vector riderType(String age, String year, String mode, String plan) {
        return new Vector();
    }

    @Override
    public Vector rider12To3(String age, String year, String mode, String plan) {
        return new Vector();
    }

    @Override
    public boolean MFMortality() {
        return true;
    }

    /**
     * Only modes beginning with 9 are accepted; an empty mode throws
     * StringIndexOutOfBoundsException and null throws NullPointerException.
     */
    @Override
    public boolean modeOK(String mode) {
        return (mode.charAt(0) == '9');
    }

    /**
     * Closes the record handle obtained from RmpmRate.getFile() in the constructor.
     */
    public void close() {
        file.close();
    }

    /**
     * Returns the latest rejection message, or the constructor's RmpmRate.err value if nothing has
     * been rejected; successful checks leave it unchanged.
     */
    @Override
    public String lastError() {
        return err;
    }
}
