/*
 * Describes the EM plan to the TLPlan contract: terms run to age 60, so the payment years, the
 * commission band and the rate key all depend on the applicant's age, while most other methods
 * return fixed codes and limits. The constructor takes the rate file and error text from RpmRate.
 * premium clamps the age into the range the rate table holds and scales the rate per 10,000 by the
 * sum assured. The checks premium, minMaxAge, minMaxSum and validPlan record a message in err on
 * failure for lastError to return, and close must follow the last premium lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Plan definition for EM (endowment to age 60 with dividend).
 * Premiums are read from the rate file supplied by RpmRate.
 */

public class PlanEM implements TLPlan {
    /**
     * Commission tables by payment term: comms1 for 10 years or less, comms2 for 11 to 15, comms3
     * above 15; each is indexed by commission type clamped to 6.
     */
    private static final int[]  comms1 = {0,3000,1200,1000,400,400,400};
    private static final int[]  comms2 = {0,3500,1500,1000,400,400,400};
    private static final int[]  comms3 = {0,4000,2000,1000,400,400,400};

    /**
     * Rider codes returned unchanged by riderType(); the static array is shared by all instances
     * and callers.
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
        "CG5"
    };

    /**
     * Last failure message; it is set only on failure and never cleared, so it may describe an
     * earlier call.
     */
    private String err;
    private Mrecord file;
    /**
     * err starts as RpmRate's error text, which lastError reports until one of this plan's checks
     * fails.
     */
    PlanEM(){
        file = RpmRate.getFile();
        err = RpmRate . err;
    }

    @Override
    public String code(){
        return("EM  ");
    }

    @Override
    public String name(){
        return(M.stou("ทรัพย์เกษียณ  [มีเงินปันผล]"));
    }

    @Override
    public String  pPayYear(){
        return("60");
    }

    @Override
    public String  pEndowmentYear(){
        return("60");
    }

    @Override
    public String  payType(){
        return("1");
    }

    @Override
    public String  endowmentType(){
        return("1");
    }

    @Override
    public String  payYear(String age){
        // Pays until age 60: age 35 gives 25 years. The range of 15 to 50 in minMaxAge keeps this
        // between 45 and 10.
        return(M.setlen(M.subnum("60",age),2));
    }

    @Override
    public String  endowmentYear(String age){
        return(M.setlen(M.subnum("60",age),2));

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
        return("15");
    }

    @Override
    public String  minAge(String issueDate){
        return("15");
    }

    @Override
    public String  maxAge(String issueDate){
        // The ceiling is 50 for every date.
        return("50");
    }

    @Override
    public String  maxAge(String issueDate,String bank){
        return("50");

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
        int iage = M.ctoi(age);
        String cashAt = null;
        // Cash value type by sex and age: a man up to 43 or a woman up to 42 gets "2", and a man
        // of 44 gets "1". Any sex code other than M or F returns null.
        switch(sex.charAt(0)){
            case 'M' :
                if(iage <=  43)cashAt = "2";
                else           cashAt = "1";
                break;
            case 'F' :
                if(iage <=  42)cashAt = "2";
                else           cashAt = "1";
                break;
        }
        return (cashAt);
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
        // The band comes from the years left to age 60: age 50 gives "10" and comms1, age 45 gives
        // "15" and comms2, and age 30 gives "30" and comms3, so type 1 pays 3000, 3500 or 4000.
        String wPayYear = payYear(age);
        int no = Integer.parseInt(type);
        // Types of 6 or more share the last slot, so type "8" pays 400 in every band.
        if(no >= 6)no = 6;
        if(M.cmps(wPayYear,"10") <= 0)   return (M.setlen(M.itoc(comms1[no]),5));
        else if(M.cmps(wPayYear,"15") <= 0)   return (M.setlen(M.itoc(comms2[no]),5));
        else                              return (M.setlen(M.itoc(comms3[no]),5));
    }

    @Override
    public String commissionPeriod(){
        return ("01");
    }

    @Override
    public  String premium(String sex,String iAge,String wPayYear,String sumAssured){
        String premium;
        String key1        = "00";
        String key2        = "00";
        boolean found      = false;
        // Works on a copy so that clamping changes the lookup key and leaves the caller's value
        // alone.
        String age = iAge;
        // Key is the four-character plan code, sex, pay years and two-digit age; an exact hit
        // skips clamping.
        if (file.equal("EM  "+sex+wPayYear+age)) {
            found = true;
        }
        else if (file.equalGreat("EM  "+sex+wPayYear+"00")) {
            // clamp the age to the lowest/highest age present in the rate table
            key1 = file.get("insuredAge");
            // key1 is the lowest age for this sex and term, found from "00" upward, and key2 the
            // highest, found from "99" downward.
            if(  file.equalLess("EM  "+sex+wPayYear+"99")) {
                key2 = file.get("insuredAge");
                // Ages below key1 or above key2 are pulled to that edge before the retry; an
                // in-range age absent from the table is still not found.
                if      (M.cmps(age,key1) < 0) age = key1;
                else  if(M.cmps(age,key2) > 0) age = key2;
                if(file.equal("EM  "+sex+wPayYear+age)) found = true;
            }
        }
        if (found) {
            premium = file.get("premium");
            // The rate applies per 10,000: a sum of 100000 becomes 10.0000, and times a rate of
            // 82.40 gives 824.00.
            premium = M.multiply(M.divide(sumAssured,"10000",4),premium,2);
            // Dropping the last three characters keeps whole units, so 824.00 becomes 824, set to
            // width 9.
            return(M.setlen(premium.substring(0,premium.length()-3),9));
        }
        else {
            err = M.stou("แบบประกัน EM:  ไม่พบเบี้ยประกัน");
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
        // Accepts ages 15 to 50 for every issue date.
        if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(issueDate)) <= 0)
            return(true);
        err = M.stou("แบบประกัน EM : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(issueDate))+")");
        return(false);
    }

    @Override
    public boolean minMaxAge(String age,String issueDate,String isBank){
        // Same test as the two-argument form.
        if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(issueDate)) <= 0)
            return(true);
        err = M.stou("แบบประกัน EM : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(issueDate))+")");
        return(false);
    }

    @Override
    public boolean minMaxPm(String planPremium){
        return(true);
    }

    @Override
    public boolean minMaxSum(String planPremium,String issueDate){
        // Tests the value against the nine-digit sum bounds 000050000 to 999999999.
        if(M.cmps(planPremium,minSum()) >= 0 && M.cmps(planPremium,maxSum(issueDate)) <= 0)
            return(true);
        err = M.stou("แบบประกัน EM : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(issueDate))+")");
        return(false);
    }

    @Override
    public boolean validPlan(String effectiveDate){
        // The plan is sellable from issueDate() to endDate() inclusive, with eight-digit strings
        // compared lexically.
        if(effectiveDate.compareTo(issueDate()) >= 0 && effectiveDate.compareTo(endDate()) <= 0)
            return(true);
        err = M.stou("แบบประกัน EM : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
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
        // Only the first character decides: 0, 1, 2 and 4 pass, and 3 fails.
        return ((pmode.charAt(0) == '0') ||
                (pmode.charAt(0) == '1') ||
                (pmode.charAt(0) == '2') ||
                (pmode.charAt(0) == '4'));
    }

    public void close(){
        // Closes the file premium reads, so call it after the last premium lookup.
        file.close();
    }

    @Override
    public String lastError(){
        // Returns the latest failure message, or the constructor's seed.
        return ( err );
    }
}
