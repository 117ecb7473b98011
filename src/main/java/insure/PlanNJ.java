/*
 * Holds the fixed terms of plan "NJ  " behind TLPlan, where both the paying and the coverage term
 * run until age 60. payYear and endowmentYear give 60 minus the entry age, and that term picks the
 * cashAt value and one of three commission tables. premium uses the same rate lookup as the other
 * plans: an exact key first, then the age clamped to the lowest and highest age stored for the sex
 * and term, then the rate scaled per 10000 of sum insured. Failing checks put a message in err for
 * lastError, and close ends use of the rate record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanNJ implements TLPlan {
    /**
     * Three commission tables indexed by policy year, chosen by term: comms1 up to 10 years,
     * comms2 for 11 to 15, and comms3 above 15.
     */
    private static final int comms1[] = {0,2500,1000,800,400,400,400};

    private static final int comms2[] = {0,3000,1200,1000,400,400,400};
    private static final int comms3[] = {0,3500,1500,1000,400,400,400};

    /**
     * Returned as-is by riderType(), so changes a caller makes to the array reach every instance.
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
            M.stou("สร1"), M.stou("ทร2"), M.stou("ทร3"),
            M.stou("ท11"), M.stou("ท44"), "D01",
            "D02", M.stou("คบ2"), "G02",
            "G04", "G06", "G08",
            "G10", "H10", "H15",
            "H20", "H25", "H30",
            "H40", "H50", "H60",
            "H80", "H1K", "A03",
            M.stou("รพG"), M.stou("สร2"), "CG1",
            "CG2", "CG3", "CG4",
            "CG5"};

    /**
     * Rate record read only by premium; its position after a call is wherever the last lookup left
     * it.
     */
    private Mrecord file;
    private String err;

    PlanNJ()
    {
        // The starting message is RpmRate.err, which lastError returns until a check here fails.
        file = RpmRate.getFile();
        err = RpmRate.err;
    }

    public String code() {
        return "NJ  ";
    }

    public String name() {
        return M.stou("เกษมเกษียณ(มีเงินปันผล)");
    }


    public String pPayYear() {
        return "60";
    }

    public String pEndowmentYear() {
        return "60";
    }

    public String payType() {
        return "1";
    }

    public String endowmentType() {
        return "1";
    }

    public String payYear(String age) {
        // For example, age "45" gives term "15". Within the accepted ages 15 to 50, terms run from
        // 45 down to 10.
        return M.setlen(M.subnum("60", age), 2);
    }

    public String endowmentYear(String age) {
        return M.setlen(M.subnum("60", age), 2);
    }

    public String accident() {
        // Unlike most fields here, accident and accPay are zero for this plan.
        return "0";
    }

    public String disable() {
        return "1";
    }

    public String discount() {
        return "0";
    }

    public String matureAmount() {
        return "120";
    }

    public String minAge() {
        return "15";
    }

    public String minAge(String sex) {
        return "15";
    }

    public String maxAge(String sex) {
        return "50";
    }

    public String maxAge(String sex, String plan) {
        return "50";
    }

    public String minSum() {
        return "000050000";
    }

    public String maxSum(String sex) {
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

    public String cashAt(String sex, String age) {
        String cshAt = null;
        // A term under 15, meaning entry ages 46 to 50, gives "1". Age 45 gives term 15 and
        // therefore "2".
        if (M.cmps(payYear(age), "15") < 0)
            cshAt = "1";
        else
            cshAt = "2";
        return cshAt;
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


    // Rates are indexed by policy year; years from 6 on share the last rate
    public String commissionRate(String year, String age, String sex) {
        // The term is worked out from age rather than passed in. For example, age "40" gives term
        // 20, which selects comms3, so year "02" gives 1500.
        String payYears = payYear(age);
        int ind = Integer.parseInt(year);

        // Years from 6 on share the last entry, and year 0 reaches entry 0.
        ind = ind >= 6 ? 6 : ind;
        if (M.cmps(payYears, "10") <= 0)
            return M.setlen(M.itoc(comms1[ind]), 5);
        else if (M.cmps(payYears, "15") <= 0)
            return M.setlen(M.itoc(comms2[ind]), 5);
        else
            return M.setlen(M.itoc(comms3[ind]), 5);
    }

    public String commissionPeriod() {
        return "01";
    }


    /**
     * payYears is used in the key as given and is not checked against payYear(age).
     */
    public String premium(String sex, String age, String payYears, String sum) {
        String key;
        String minAge = "00";
        String maxAge = "00";
        String sprem;
        boolean found = false;

        key = "NJ  " + sex + payYears + age;
        if (file.equal(key))
            found = true;
        else if (file.equalGreat("NJ  " + sex + payYears + "00")) {
            // clamp the age to the range present in the rate table
            minAge = file.get("insuredAge");
            if (file.equalLess("NJ  " + sex + payYears + "99")) {
                maxAge = file.get("insuredAge");
                if (M.cmps(age, minAge) < 0)
                    age = minAge;
                else if (M.cmps(age, maxAge) > 0)
                    age = maxAge;
                found = file.equal("NJ  " + sex + payYears + age);
            }
        }
        if (found) {
            sprem = file.get("premium");
            // rate is per 10000 of sum insured; the decimals are cut off
            sprem = M.multiply(M.divide(sum, "10000", 4), sprem, 2);
            return M.setlen(sprem.substring(0, sprem.length() - 3), 9);
        }

        // null tells the caller that no rate was found even after clamping.
        err = M.stou("แบบประกัน NJ:  ไม่พบเบี้ยประกัน");
        return null;
    }

    public String sum(String sex, String age,
                      String payYears) {
        // Always null: this plan derives no sum from other inputs.
        return null;
    }

    public String AmtOfCoverage(String amount) {
        return M.setlen(amount, 10);
    }


    public boolean minMaxAge(String age, String sex) {
        // Bounds 15 and 50 are inclusive, and sex does not change them.
        if ((M.cmps(age, minAge()) >= 0 &&
                M.cmps(age, maxAge(sex)) <= 0))
            return true;
        err = M.stou("แบบประกัน NJ : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
                M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
        return false;
    }

    public boolean minMaxAge(String age, String sex, String payYears) {
        // payTerm is not used; the check matches the two-argument form.
        if ((M.cmps(age, minAge()) >= 0 &&
                M.cmps(age, maxAge(sex)) <= 0))
            return true;
        err = M.stou("แบบประกัน NJ : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
                M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
        return false;
    }

    public boolean minMaxPm(String premium) {
        // No premium limits are enforced.
        return true;
    }

    public boolean minMaxSum(String sum, String sex) {
        // Uses the same nine-digit bounds as minSum and maxSum.
        if ((M.cmps(sum, minSum()) >= 0 &&
                M.cmps(sum, maxSum(sex)) <= 0))
            return true;
        err = M.stou("แบบประกัน NJ : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
        return false;
    }

    public boolean validPlan(String date) {
        // The comparison is lexicographic, so the dates must be eight-digit strings like
        // issueDate.
        if (date.compareTo(issueDate()) >= 0 &&
                date.compareTo(endDate()) <= 0)
            return true;
        err = M.stou("แบบประกัน NJ : เริ่มขาย  " +
                DateInfo.formatDate(1, issueDate()) +
                " วันสุดท้ายที่ขายได้  " +
                DateInfo.formatDate(1, endDate()));
        return false;
    }

    public String[] riderType() {
        return typeOfRider;
    }

    public Vector riderType(String sex, String age,
                            String payTerm, String sum) {
        // A new empty Vector is returned whatever the inputs.
        return new Vector();
    }

    public Vector rider12To3(String sex, String age,
                             String payTerm, String coverage) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    public boolean modeOK(String mode) {
        // Only the first character is checked; an empty mode throws
        // StringIndexOutOfBoundsException.
        if (!(mode.charAt(0) == '0' || mode.charAt(0) == '1' ||
                mode.charAt(0) == '2' || mode.charAt(0) == '4'))
            return false;
        return true;
    }


    public void close() {
        // After this call premium can no longer read rates.
        file.close();
    }

    public String lastError() {
        return err;
    }
}
