/*
 * Gives the plan with code "SL  " through the TLPlan interface, mostly as fixed setting strings,
 * with its own interest, loan and maturity figures. premium looks up a rate by plan code, sex,
 * policy year and insured age in the record taken from RpmRate. When the exact age is missing, it
 * clamps the age to the lowest or highest age stored for that key before retrying. commissionRate
 * reads a single per-year table, and the validation methods report failures through err and
 * lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanSL implements TLPlan {

    /**
     * Commission by policy year, with index 0 giving 0 and years 6 and above sharing the last
     * entry. This plan has one table, used whatever the issue date.
     */
    private final static int[] comms1 = {0, 3000, 1200, 1000, 400, 400, 400,};

    /**
     * Rider codes this plan accepts, returned unchanged by riderType(). Non-ASCII entries pass
     * through M.stou.
     */
    private final static String[] typeOfRider =
            {M.stou("\u0e2d01"),
                    M.stou("\u0e06\u0e081"),
                    M.stou("\u0e2d02"),
                    M.stou("\u0e06\u0e082"),
                    M.stou("\u0e2d03"),
                    M.stou("ท\u0e1e "),
                    M.stou("พ09"),
                    M.stou("พ12"),
                    M.stou("พ17"),
                    M.stou("พ22"),
                    M.stou("พ28"),
                    M.stou("พ35"),
                    M.stou("พ45"),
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
                    M.stou("\u0e27พ1"),
                    M.stou("\u0e27พ2"),
                    M.stou("\u0e27พ3"),
                    M.stou("\u0e27พ4"),
                    M.stou("\u0e27พ5"),
                    M.stou("\u0e27พ6"),
                    M.stou("\u0e27พ7"),
                    M.stou("\u0e27พ8"),
                    M.stou("รพ "),
                    M.stou("ส\u0e23 "),
                    M.stou("ส\u0e231"),
                    M.stou("ฉพ2"),
                    M.stou("ฉพ3"),
                    M.stou("ท\u0e232"),
                    M.stou("ท\u0e233"),
                    M.stou("\u0e1711"),
                    M.stou("\u0e1744"),
                    "D01", "D02",
                    M.stou("\u0e04\u0e1a2"),
                    "V01", "V02", "V03",
                    "G02", "G04", "G06", "G08", "G10",
                    "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K",
                    "A03",
                    M.stou("รพG"),
                    M.stou("ส\u0e232"),
                    "CG1", "CG2", "CG3", "CG4", "CG5",
                    "J00", "J01", "J02", "J03"
            };

    /**
     * Current-row record for rate lookups, so each get reads the row chosen by the lookup just
     * before it.
     */
    private Mrecord file;
    /**
     * Holds the message of the latest failed check. Success leaves it untouched.
     */
    private String err;

    PlanSL() {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }

    public String code() {
        return "SL  ";
    }

    public String name() {
        return M.stou("เกษมทรัพย์130(มีเงินปันผล)");
    }

    public String pPayYear() {
        return "20";
    }

    public String pEndowmentYear() {
        return "20";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "0";
    }

    public String payYear(String i) {
        return "20";
    }

    public String endowmentYear(String i) {
        return "20";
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
        return "114";
    }

    public String minAge() {
        return "00";
    }

    public String minAge(String is) {
        return "00";
    }

    public String maxAge(String is) {
        return "70";
    }

    public String maxAge(String is, String py) {
        return "70";
    }

    public String minSum() {
        return "000050000";
    }

    public String maxSum(String is) {
        return "999999999";
    }

    public String lifePay() {
        return "0100";
    }

    public String accPay() {
        return "0000";
    }

    public String dividend() {
        return "1";
    }

    public String surrender() {
        return "1";
    }

    public String cashAt(String i, String sex) {
        return "2";
    }

    public String apl() {
        return "1";
    }

    public String minPremium() {
        return null;
    }

    public String maxPremium() {
        return null;
    }

    public String interestRate() {
        return "450";
    }

    public String matureInterest() {
        return "450";
    }

    public String loanInterest() {
        return "0650";
    }

    public String deVoid() {
        return "Y";
    }

    public String rider() {
        return "1";
    }

    public String policyType() {
        return "O";
    }

    public String approvedBy() {
        return "3";
    }

    public String issueDate() {
        return "25520601";
    }

    public String endDate() {
        return "99999999";
    }

    /**
     * Parses p as an int and caps it at 6. For example, "01" gives comms1[1] = 3000 and "10" gives
     * comms1[6] = 400, each set to width 5. Non-numeric input throws NumberFormatException, and
     * negative input fails the index.
     */
    public String commissionRate(String p, String s, String issue) {
        int page = Integer.parseInt(p);
        if (page >= 6) page = 6;
        return M.setlen(M.itoc(comms1[page]), 5);
    }

    public String commissionPeriod() {
        return "01";
    }

    /**
     * Tries the exact age key first, then a clamped age. It returns null and sets err if neither
     * yields a row.
     */
    public String premium(String isex, String insuredAge,
                          String apolicyYear, String asumAssured) {
        String payCode = "00";
        String endCode = "00";
        boolean found = false;

        //     Looks up in database
        if (file.equal("SL  " + isex + apolicyYear + insuredAge))  // found.
            found = true;
        else { // clamp the age into the table's age range
            // The first row at or above age "00" for this sex and policy year supplies the
            // youngest age in the table.
            if (file.equalGreat("SL  " + isex + apolicyYear + payCode)) { // get lowLimit
                String lowLimit = file.get("insuredAge");
                // The last row at or below age "99" supplies the oldest age.
                if (file.equalLess("SL  " + isex + apolicyYear + "99")) { // get highLimit
                    String highLimit = file.get("insuredAge");
                    String newAge = insuredAge;
                    // Raises ages below the range and lowers ages above it. Ages inside the range
                    // with no row stay unchanged, so they still miss.
                    if (M.cmps(insuredAge, lowLimit) < 0)
                        newAge = lowLimit;
                    else if (M.cmps(insuredAge, highLimit) > 0)
                        newAge = highLimit;
                    // The retry also leaves file on the row whose premium is read next.
                    found = file.equal("SL  " + isex + apolicyYear + newAge);
                }
            }
        }

        if (found) {
            String premium = file.get("premium");
            // Counts units of 10,000 to four decimals, so "000050000" gives 5 units, and the rate
            // times 5 is rounded to two decimals.
            String units = M.divide(asumAssured, "10000", 4);
            premium = M.multiply(units, premium, 2);
            // Strips the last three characters, the point and two decimals, and fits the whole
            // amount to width 9.
            return M.setlen(premium.substring(0, premium.length() - 3), 9);
        }
        err = M.stou("แบบประกัน SL:  ไม่พบเบี้ยประกัน");
        return null;
    }

    public String sum(String isex, String iage, String apolicyYear) {
        return null;
    }

    public String AmtOfCoverage(String s) {
        return M.setlen(s, 10);
    }

    /**
     * Uses M.cmps against minAge() and maxAge(sex), and on failure stores a message that shows
     * both limits.
     */
    public boolean minMaxAge(String age, String sex) {
        if (M.cmps(age, minAge()) >= 0 &&
                M.cmps(age, maxAge(sex)) <= 0) return true;
        err = M.stou("แบบประกัน SL : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
        return false;
    }

    /**
     * The issue argument plays no part, so the bounds match the two-argument form.
     */
    public boolean minMaxAge(String age, String sex, String issue) {
        if (M.cmps(age, minAge()) >= 0 &&
                M.cmps(age, maxAge(sex)) <= 0) return true;
        err = M.stou("แบบประกัน SL : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
        return false;
    }

    public boolean minMaxPm(String pm) {
        return true;
    }

    /**
     * Sum assured must lie between minSum() and maxSum(sex) inclusive, otherwise err names both
     * limits.
     */
    public boolean minMaxSum(String amount, String sex) {
        if (M.cmps(amount, minSum()) >= 0 &&
            M.cmps(amount, maxSum(sex)) <= 0) return true;
        err = M.stou("แบบประกัน SL : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
        return false;
    }

    /**
     * Inclusive yyyymmdd string comparison against the plan's start and end dates, with both
     * formatted by DateInfo in the failure message.
     */
    public boolean validPlan(String calDate) {
        if (calDate.compareTo(issueDate()) >= 0 && calDate.compareTo(endDate()) <= 0) return true;
        err = M.stou("แบบประกัน SL : เริ่มขาย  " + DateInfo.formatDate(1, issueDate())
                + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
        return false;
    }

    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * Returns a new empty Vector whatever the arguments.
     */
    public Vector riderType(String sex, String age, String payYear, String sumAssured) {
        Vector<String> vec = new Vector<String>();
        return vec;
    }

    @Override
    public Vector rider12To3(String sex, String age, String payYear, String sumAssured) {
        Vector<String> vec = new Vector<String>();
        return vec;
    }

    public boolean MFMortality() {
        return true;
    }

    /**
     * Looks only at the first character, so "0", "1", "2" and "4" pass, and an empty string
     * throws.
     */
    public boolean modeOK(String mode) {
        return mode.charAt(0) == '0' || mode.charAt(0) == '1' ||
                mode.charAt(0) == '2' || mode.charAt(0) == '4';
    }

    /**
     * Releases the rate record, so premium cannot be called after this.
     */
    public void close() {
        file.close();
    }

   /**
    * Gives the most recent failure text, or the RpmRate.err taken at construction.
    */
   public String lastError() {
      return err;
   }

}
