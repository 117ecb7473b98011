/*
 * Describes the EL plan to the TLPlan contract: most methods return fixed codes, limits and flags,
 * while premium looks up a rate per 10,000 of sum assured in the record file taken from RpmRate
 * and scales it by the sum assured. The constructor takes that file and RpmRate's current error
 * text. The checks premium, minMaxAge, minMaxSum and validPlan write a message into err when they
 * fail, so a caller reads lastError right after a null or false result. The age limit and the
 * commission rate depend on the dates passed in, and close must come after the last premium
 * lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Plan definition for EL (20-year endowment with dividend).
 * Premiums are read from the rate file supplied by RpmRate.
 */

public class PlanEL implements TLPlan   {
    static final long serialVersionUID = 25550720001L;
    /**
     * Commission tables indexed by the commission type, which commissionRate clamps to 6; slot 0
     * is zero. comms1 applies to issue dates before the cutoff in commissionRate and comms2 from
     * the cutoff on, so type 1 yields 4000 or 3500.
     */
    private static final int[]  comms1 = {0,4000,2000,1000,400,400,400};
    private static final int[]  comms2 = {0,3500,2000,1000,400,400,400};

    /**
     * Rider codes this plan accepts, handed out unchanged by riderType(); the array is static, so
     * every instance and caller shares the same one. The list also has J00 to J03, which PlanEM's
     * lacks.
     */
    private static final String[] typeOfRider = {
        M.stou("อ01"),
        M.stou("ฆจ1"),
        M.stou("อ02"),
        M.stou("ฆจ2"),
        M.stou("อ03"),
        M.stou("ทพ "),
        M.stou("ภ07"),
        M.stou("ภ10"),
        M.stou("ภ15"),
        M.stou("ภ20"),
        M.stou("ภ25"),
        M.stou("ภ30"),
        M.stou("ภ40"),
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
        M.stou("วพ1"),
        M.stou("วพ2"),
        M.stou("วพ3"),
        M.stou("วพ4"),
        M.stou("วพ5"),
        M.stou("วพ6"),
        M.stou("วพ7"),
        M.stou("วพ8"),
        "V01",
        "V02",
        "V03",
        M.stou("รพ "),
        M.stou("สร "),
        M.stou("สร1"),
        M.stou("ฉพ2"),
        M.stou("ฉพ3"),
        M.stou("ทร2"),
        M.stou("ทร3"),
        M.stou("ท11"),
        M.stou("ท44"),
        "D01",
        "D02",
        M.stou("คบ2"),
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
        "H1K",
        "A03",
        M.stou("รพG"),
        M.stou("สร2"),
        "CG1",
        "CG2",
        "CG3",
        "CG4",
        "CG5",
        "J00",
        "J01",
        "J02",
        "J03"
    };

    /**
     * Last failure message; it is set only when a check fails and never reset on success, so it
     * can be stale after a later passing call.
     */
    private String err;
    private Mrecord file;
    /**
     * Seeding err from RpmRate means lastError reports RpmRate's error state until one of this
     * plan's own checks fails.
     */
    PlanEL(){
        file = RpmRate.getFile();
        err = RpmRate . err;
    }

    @Override
    public String code(){
        return("EL  ");
    }

    @Override
    public String name(){
        return(M.stou("ทรัพย์ปันผล  [มีเงินปันผล]"));
    }

    @Override
    public String  pPayYear(){
        return("20");
    }

    @Override
    public String  pEndowmentYear(){
        return("20");
    }

    @Override
    public String  payType(){
        return("0");
    }

    @Override
    public String  endowmentType(){
        return("0");
    }

    /**
     * Ignores the age: the payment term is always 20 years.
     */
    @Override
    public String  payYear(String age){
        return("20");
    }

    @Override
    public String  endowmentYear(String age){
        return("20");

    }

    @Override
    public String  accident(){
        return ("1") ;
    }

    @Override
    public String  disable(){
        return ("1");
    }

    @Override
    public String  discount(){
        return ("0");
    }

    @Override
    public String  matureAmount(){
        return("100");
    }

    @Override
    public String  minAge(){
        return("00");
    }

    @Override
    public String  minAge(String issueDate){
        return("00");
    }

    @Override
    public String  maxAge(String effectiveDate){
        // Applicants are allowed up to 65 when the date is on or before the fixed cutoff and up to
        // 70 after it; the comparison is on whole eight-digit date strings.
        if(M.cmps(effectiveDate,"25460331") <= 0)return("65") ;
        else 									 return("70") ;
    }

    @Override
    public String  maxAge(String effectiveDate,String issueDate){
        // Same rule as the one-argument form; the issue date is not consulted.
        if(M.cmps(effectiveDate,"25460331") <= 0)return("65") ;
        else 									 return("70") ;
    }

    @Override
    public String  minSum(){
        return("000050000");
    }

    @Override
    public String  maxSum(String issueDate){
        return("999999999");
    }

    @Override
    public String  lifePay(){
        return("0100");
    }

    @Override
    public String  accPay(){
        return("0100");
    }

    @Override
    public String  dividend(){
        return ("1");
    }

    @Override
    public String  surrender(){
        return ("1");
    }

    @Override
    public String  cashAt(String sex, String age){
        // The answer is the same for every sex and age.
        return ("2");
    }

    @Override
    public String  apl(){
        return ("1");
    }

    @Override
    public String  minPremium(){
        // No premium bounds are defined, and minMaxPm accepts any premium.
        return(null);
    }

    @Override
    public String  maxPremium(){
        return (null);
    }

    @Override
    public String  interestRate(){
        return ("400");
    }

    @Override
    public String matureInterest(){
        return ("400");
    }

    @Override
    public String loanInterest(){
        return ("0600");
    }

    @Override
    public String  deVoid(){
        return ("Y");
    }

    @Override
    public String rider(){
        return("1");
    }

    @Override
    public String policyType(){
        return("O");
    }

    @Override
    public String approvedBy(){
        return("3");
    }

    @Override
    public String issueDate(){
        return("25460201");
    }

    @Override
    public String endDate(){
        return("99999999");
    }

    @Override
    public String commissionRate(String type,String age,String issueDate){
        // Any type of 6 or more shares the last slot, so type "9" becomes 6 and pays 400.
        int no = Integer.parseInt(type);
        if(no >= 6)no = 6;
        // String.compareTo is lexical, which orders these values as dates only because both are
        // eight-digit strings.
        if(issueDate.compareTo("25520601") < 0)
             return (M.setlen(M.itoc(comms1[no]),5));
        else return (M.setlen(M.itoc(comms2[no]),5));
    }

    @Override
    public String commissionPeriod(){
        return ("01");
    }

    @Override
    public  String premium(String sex,String age,String wPayYear,String sumAssured){
        String premium;
        String key1        = "00";
        String key2        = "00";
        boolean found      = false;
        // Rate key is the four-character plan code, then sex, pay years and two-digit age; an
        // exact hit skips the clamping below.
        if (file.equal("EL  "+sex+wPayYear+age)) {
            found = true;
        }
        else if (file.equalGreat("EL  "+sex+wPayYear+"00")) {
            // clamp the age to the lowest/highest age present in the rate table
            key1 = file.get("insuredAge");
            // key1 is the lowest age found by seeking at or above "00", key2 the highest found by
            // seeking at or below "99", for the same sex and term.
            if(  file.equalLess("EL  "+sex+wPayYear+"99")) {
                key2 = file.get("insuredAge");
                // Clamps out-of-range ages: with table ages 01 to 60, age 65 becomes 60 and age 00
                // becomes 01. An in-range age missing from the table stays unfound after the
                // retry.
                if      (M.cmps(age,key1) < 0) age = key1;
                else  if(M.cmps(age,key2) > 0) age = key2;
                if(file.equal("EL  "+sex+wPayYear+age)) found = true;
            }
        }
        if (found) {
            premium = file.get("premium");
            // The rate is per 10,000 of sum assured: 250000 gives 25.0000, and with a rate of
            // 45.50 the product is 1137.50.
            premium = M.multiply(M.divide(sumAssured,"10000",4),premium,2);
            // Dropping the last three characters removes the point and the two decimals, so
            // 1137.50 is returned as 1137, set to width 9.
            return(M.setlen(premium.substring(0,premium.length()-3),9));
        }
        else {
            err = M.stou("แบบประกัน EL:  ไม่พบเบี้ยประกัน");
            return(null);
        }
    }

    @Override
    public String  sum(String planCode,String age,String wSumAssured){
        return(null);
    }

    @Override
    public String AmtOfCoverage(String wSumAssured){
        return(M.setlen(wSumAssured,10));
    }

    @Override
    public boolean minMaxAge(String age,String issueDate){
        // The issue date is passed to maxAge, so the 65 or 70 ceiling follows that date; age 68
        // with a date before the cutoff fails.
        if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(issueDate)) <= 0)
            return(true);
        err = M.stou("แบบประกัน EL : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(issueDate))+")");
        return(false);
    }

    @Override
    public boolean minMaxAge(String age,String issueDate,String isBank){
        // Behaves exactly like the two-argument form.
        if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(issueDate)) <= 0)
            return(true);
        err = M.stou("แบบประกัน EL : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(issueDate))+")");
        return(false);
    }

    @Override
    public boolean minMaxPm(String premium){
        return(true);
    }

    @Override
    public boolean minMaxSum(String planPremium,String issueDate){
        // Tests the value against the nine-digit sum bounds 000050000 to 999999999.
        if(M.cmps(planPremium,minSum()) >= 0 && M.cmps(planPremium,maxSum(issueDate)) <= 0)
            return(true);
        err = M.stou("แบบประกัน EL : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(issueDate))+")");
        return(false);
    }

    @Override
    public boolean validPlan(String effectiveDate){
        // The plan is sellable from issueDate() to endDate() inclusive, using lexical comparison
        // of eight-digit strings.
        if(effectiveDate.compareTo(issueDate()) >= 0 && effectiveDate.compareTo(endDate()) <= 0)
            return(true);
        err = M.stou("แบบประกัน EL : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
        " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
        return(false);
    }

    @Override
    public String[] riderType(){
        return (typeOfRider);
    }

    @Override
    public Vector riderType(String sex, String age, String term,String status){
        // A new empty vector on every call.
        Vector riderCode = new Vector();
        return (riderCode);
    }

    @Override
    public Vector rider12To3(String sex, String age, String term,String status){
        Vector rider = new Vector();
        return (rider);
    }

    @Override
    public boolean MFMortality(){
        return(true);
    }

    @Override
    public boolean modeOK(String pmode){
        // Only the first character is tested: modes starting 0, 1, 2 or 4 pass, so "3" is
        // rejected.
        return ((pmode.charAt(0) == '0') ||
                (pmode.charAt(0) == '1') ||
                (pmode.charAt(0) == '2') ||
                (pmode.charAt(0) == '4'));
    }

    public void close(){
        // Closes the file that premium reads, so no premium lookup should follow.
        file.close();
    }

    @Override
    public String lastError(){
        // Returns the message of the most recent failed check, or the constructor's seed.
        return ( err);
    }
}
