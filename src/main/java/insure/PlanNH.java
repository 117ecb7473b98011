/*
 * Holds the fixed terms of plan "NH  " behind the TLPlan interface and prices it from a rate
 * record. Most methods return constant, fixed-width strings for limits, flags and rates. premium
 * is the only method that reads data: it looks up a rate by sex, term and age, clamps the age to
 * the range the record holds, and scales the rate by the sum insured. The validation methods and
 * premium store a message in err when they fail, and lastError returns it. close closes the
 * record, so premium cannot be used after it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanNH implements TLPlan {
    /**
     * Commission values by policy year. commissionRate caps the index at 6, and entries 4 to 6 are
     * equal, so every year from 4 on yields 400.
     */
    private static final int comms1[] = {0, 4000, 2000, 1000, 400, 400, 400};
    /**
     * Rider codes handed out by riderType(). Thai codes go through M.stou, while ASCII codes are
     * stored as written. The array itself is returned, so a caller that writes to it changes it
     * for every instance.
     */
    private static final String typeOfRider[] = {M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"),
            M.stou("ฆจ2"), M.stou("อ03"), M.stou("ทพ "),
            M.stou("พ09"), M.stou("พ12"), M.stou("พ17"),
            M.stou("พ22"), M.stou("พ28"), M.stou("พ35"),
            M.stou("พ45"), M.stou("S10"), M.stou("S15"),
            M.stou("S20"), M.stou("S25"), M.stou("S30"),
            M.stou("S40"), M.stou("S50"), M.stou("S60"),
            M.stou("S80"), M.stou("S1K"), M.stou("วพ1"),
            M.stou("วพ2"), M.stou("วพ3"), M.stou("วพ4"),
            M.stou("วพ5"), M.stou("วพ6"), M.stou("วพ7"),
            M.stou("วพ8"), "V01", "V02",
            "V03", M.stou("รพ "), M.stou("สร "),
            M.stou("สร1"), M.stou("ฉพ2"), M.stou("ฉพ3"),
            M.stou("ทร2"), M.stou("ทร3"), M.stou("ท11"),
            M.stou("ท44"), "D01", "D02",
            M.stou("คบ2"), "G02", "G04",
            "G06", "G08", "G10",
            "H10", "H15", "H20",
            "H25", "H30", "H40",
            "H50", "H60", "H80",
            "H1K", "A03", M.stou("รพG"),
            M.stou("สร2"), "CG1", "CG2",
            "CG3", "CG4", "CG5",
            "J00", "J01", "J02",
            "J03"};
    /**
     * Rate record that premium positions with equal, equalGreat or equalLess before reading fields
     * with get.
     */
    private Mrecord file;
    /**
     * Last failure message, returned by lastError and overwritten by each failing check.
     */
    private String err;

    PlanNH()
    {
        // Both the record and the starting message come from RpmRate, so any message already in
        // RpmRate.err is what lastError reports before a check here fails.
        file = RpmRate.getFile();
        err = RpmRate.err;
    }

    public String code() {
        // The two trailing spaces keep the code four characters wide, the same as the key prefix
        // premium builds.
        return "NH  ";
    }

    public String name() {
        return M.stou("ทรัพย์ปันผล 1 [มีเงินปันผล]");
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

    /**
     * The age is ignored: every entry age gets the same 20-year term.
     */
    public String payYear(String age) {
        return "20";
    }

    public String endowmentYear(String age) {
        return "20";
    }

    public String accident() {
        return "1";
    }

    public String disable() {
        return "1";
    }

    public String discount() {
        return "0";
    }

    public String matureAmount() {
        return "100";
    }

    public String minAge() {
        return "00";
    }

    public String minAge(String sex) {
        return "00";
    }

    public String maxAge(String sex) {
        return "70";
    }

    public String maxAge(String sex, String plan) {
        return "70";
    }

    public String minSum() {
        // Nine digits wide, matching maxSum, because minMaxSum compares these strings with M.cmps.
        return "000050000";
    }

    public String maxSum(String sex) {
        return "999999999";
    }

    public String lifePay() {
        return "0100";
    }

    public String accPay() {
        return "0100";
    }

    public String dividend() {
        return "1";
    }

    public String surrender() {
        return "1";
    }

    /**
     * The same value is returned for every sex and age.
     */
    public String cashAt(String sex, String age) {
        return "2";
    }

    public String apl() {
        return "1";
    }

    /**
     * Returns null; minMaxPm never consults it and accepts any premium.
     */
    public String minPremium() {
        return null;
    }

    public String maxPremium() {
        return null;
    }

    public String interestRate() {
        return "400";
    }

    public String matureInterest() {
        return "400";
    }

    public String loanInterest() {
        return "0600";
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
        return "25520401";
    }

    public String endDate() {
        return "99999999";
    }


    // Rates are indexed by policy year; years from 6 on share the last rate
    public String commissionRate(String year, String age, String sex) {
        // A year that is not numeric makes parseInt throw. For example, "03" becomes 3, which
        // gives 1000, and "09" is capped to 6, which gives 400.
        int ind = Integer.parseInt(year);
        int jnd;

        jnd = ind >= 6 ? 6 : ind;
        // M.setlen fits the figure into a five-character field.
        return M.setlen(M.itoc(comms1[jnd]), 5);
    }

    public String commissionPeriod() {
        return "01";
    }


    /**
     * The key is "NH  " + sex + payYears + age, so age must have the same two-character width the
     * record uses, as the "00" and "99" bounds show.
     */
    public String premium(String sex, String age, String payYears, String sum) {
        String key;
        String minAge = "00";
        String maxAge = "00";
        String sprem;
        boolean found = false;
        key = "NH  " + sex + payYears + age;

        // On a miss, equalGreat from age "00" finds the lowest age stored for this sex and term,
        // and equalLess from "99" finds the highest. If the stored ages run from 00 to 70 and the
        // request is "75", age becomes "70" and the lookup is repeated.
        if (file.equal(key))
            found = true;
        else if (file.equalGreat("NH  " + sex + payYears + "00")) {
            // clamp the age to the range present in the rate table
            minAge = file.get("insuredAge");
            if (file.equalLess("NH  " + sex + payYears + "99")) {
                maxAge = file.get("insuredAge");
                if (M.cmps(age, minAge) < 0)
                    age = minAge;
                else if (M.cmps(age, maxAge) > 0)
                    age = maxAge;
                found = file.equal("NH  " + sex + payYears + age);
            }
        }
        if (found) {
            sprem = file.get("premium");
            // rate is per 10000 of sum insured; the decimals are cut off
            sprem = M.multiply(M.divide(sum, "10000", 4), sprem, 2);
            // For example, sum "100000" with rate "250.50": the sum divided by 10000 is 10.0000,
            // times the rate gives "2505.00", and dropping the last three characters leaves
            // "2505", which is fitted to nine characters.
            return M.setlen(sprem.substring(0, sprem.length() - 3), 9);
        }

        // Callers must check for null, since no premium string is produced on a miss.
        err = M.stou("แบบประกัน NH:  ไม่พบเบี้ยประกัน");
        return null;
    }

    public String sum(String sex, String age,
                      String payYears) {
        // Always null: no sum is derived from a premium for this plan.
        return null;
    }

    public String AmtOfCoverage(String amount) {
        return M.setlen(amount, 10);
    }


    public boolean minMaxAge(String age, String sex) {
        // Both bounds are inclusive. Ages "00" and "70" both pass.
        if ((M.cmps(age, minAge()) >= 0 &&
                M.cmps(age, maxAge(sex)) <= 0))
            return true;
        err = M.stou("แบบประกัน NH : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
                M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
        return false;
    }

    /**
     * payYears is not used; the check is identical to the two-argument form.
     */
    public boolean minMaxAge(String age, String sex, String payYears) {
        if ((M.cmps(age, minAge()) >= 0 &&
                M.cmps(age, maxAge(sex)) <= 0))
            return true;
        err = M.stou("แบบประกัน NH : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
                M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
        return false;
    }

    public boolean minMaxPm(String premium) {
        // Every premium is accepted.
        return true;
    }

    public boolean minMaxSum(String sum, String sex) {
        if ((M.cmps(sum, minSum()) >= 0 &&
                M.cmps(sum, maxSum(sex)) <= 0))
            return true;
        err = M.stou("แบบประกัน NH : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
        return false;
    }

    public boolean validPlan(String date) {
        // Plain String.compareTo orders the dates correctly only when date has the same
        // eight-digit form as issueDate and endDate. Both ends are inclusive.
        if (date.compareTo(issueDate()) >= 0 &&
                date.compareTo(endDate()) <= 0)
            return true;
        err = M.stou("แบบประกัน NH : เริ่มขาย  " +
                DateInfo.formatDate(1, issueDate()) +
                " วันสุดท้ายที่ขายได้  " +
                DateInfo.formatDate(1, endDate()));
        return false;
    }

    public String[] riderType() {
        return typeOfRider;
    }

    public Vector rider12To3(String sex, String age,
                             String payYears, String sum) {
        // A new empty Vector on every call, as in riderType below.
        return new Vector();
    }

    public Vector riderType(String sex, String age,
                            String payYears, String sum) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    public boolean modeOK(String mode) {
        // Only the first character is checked, so modes starting with 0, 1, 2 or 4 pass. An empty
        // string throws StringIndexOutOfBoundsException.
        if (!(mode.charAt(0) == '0' || mode.charAt(0) == '1' ||
                mode.charAt(0) == '2' || mode.charAt(0) == '4'))
            return false;
        return true;
    }

    public void close() {
        file.close();
    }

    public String lastError() {
        return err;
    }
}
