package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Plan WX20 pays premiums for 20 years and covers up to age 99. Premium rates come from the rate
 * file, keyed by code, sex, mode and age. Failed checks store a message in err, which lastError
 * returns.
 */
public class PlanWX20 implements TLPlan {

   static final long serialVersionUID = 25550720001L;

   //  commission by policy year, year 6 and later use the last entry
   private static final int[] comms1 = { 0,   3000, 1500, 1000,  400,  400,  400};

   private String err;
   private Mrecord file;

   PlanWX20(){
      file = RpmRate.getFile();
      err    = RpmRate.err;
   }

   public String code()          { return "WX20";}
   public String name()          { return M.stou("\u0e04\u0e38\u0e49\u0e21\u0e18\u0e19\u0e01\u0e34\u0e08 99(N)");}   //  name
   public String pPayYear()      { return "20";}  // period of premium payment year
   public String pEndowmentYear(){ return "99";}  // period of endowment length year
   public String payType()       { return "0"; }  // premium payment type  0-per year ,1-lump sum
   public String endowmentType() { return "1"; }  // amount of endowment type

   // group of function that belong for each premium payment period and plan
   // period of premium payment period year
   public String payYear(String age){
        return(pPayYear());
   }

   // period of insurance for each premium payment period
   public String endowmentYear(String age){
      // A smaller age gives a longer term, for example age 70 gives 29 years.
      return(M.setlen(M.subnum(pEndowmentYear(),age),2));  // 99-20=79 years
   }

   public String accident()      { return "1"; }          // flag to accept accident attached rider
                                                          // 0:no rider, 1: can be attached
   public String disable()       { return "1"; }          // flag to accept disable attached rider
                                                          // 0:no rider, 1: can be attached
   public String discount()      { return "1"; }          // flag to accept discount attached rider
                                                          // 0:no rider, 1: can be attached
   public String matureAmount()  { return "100"; }        // percent of matureAmount, for endowment amount
   public String minAge()        { return "00";}          // minimum age for all type of occupation
   public String minAge(String occupationType){ return "00"; } // return minimum age for occupationType
   public String maxAge(String effDate)                { return "70";}
   public String maxAge(String effDate,String occupationType) { return "70";}
   public String minSum()        { return "000200000";}      // minimum sum
   public String maxSum(String insuredAge)        { return "999999999";}      // maximum sum

   public String lifePay()      { return("0100"); }

   /**
    * Unlike lifePay, this returns "0000".
    */
   public String accPay()       { return("0000"); }

   // dividend  0: no
   public String dividend()      { return "0"; }

   // surrender  1-can free,  2- if pay premium less than 3 year no refund
   public String surrender()     { return "1"; }

   // cashAt --> same for any age and sex
   public String cashAt(String sex,String age){
       // Ignores both arguments.
       return("2");
   }

   // flag for auto premium loan
   public String apl()             { return "1"; }

   // minimum and maximum premium check
   public String minPremium()      { return(null); }
   public String maxPremium()      { return(null); }

   // interest rate
   public String interestRate()    { return("500"); }

   // endowment interest rate for WX20 500 = 5%
   public String matureInterest()  { return("500"); }

   // loan interest rate
   public String loanInterest()    { return("0700"); }

   // flag for allowable void
   public String deVoid()          { return("Y"); }

   // flag for allowable rider
   public String rider() { return("1"); }

   // type of policy
   // "O"-ordinary, "I" industrial, "Y"-cyber
   public String policyType(){ return("O");}

   // IC = Insurance Commission
   //      Insurance office approved
   public String approvedBy(){return("3"); }

   // issue date
   public String issueDate(){return("25571001"); }

   // end date
   public String endDate(){return("99999999"); }

   // api : plan specific commission
   public String commissionRate(String polYear, String age, String effDate){
      // A non-numeric polYear throws NumberFormatException, and a negative one throws an index
      // error. Year 0 yields 0.
      int i = Integer.parseInt(polYear);
      // Every year from 6 on pays the last entry. For example, polYear "07" gives 400 and "03"
      // gives 1000.
      if(i >= 6) i = 6;
      return(M.setlen(M.itoc(comms1[i]),5));
   }

    // api : plan specific commission
   public String commissionPeriod(){
      return("01"); // 1st year
   }

   // premium
public String premium(String sex, String age, String mode,
                      String sum) {
    String minage = "00";
    String maxage = "00";
    boolean ok = false;
    // clamp age to the rate table's range when there is no exact row
    if (!file.equal("WX20" + sex + mode + age)) {
       // The first row at or above age "00" gives the youngest age in the table for this sex and
       // mode.
       if (file.equalGreat("WX20" + sex + mode + "00")) {
          minage = file.get("insuredAge");
          // The last row at or below age "99" gives the oldest age in the table.
          if (file.equalLess("WX20" + sex + mode + "99")) {
             maxage = file.get("insuredAge");

             if (M.cmps(age, minage) < 0)
                age = minage;
             else if (M.cmps(age, maxage) > 0)
                age = maxage;
             // An age inside the range but missing from the table finds no row here, so ok stays
             // false and null is returned.
             ok = file.equal("WX20" + sex + mode + age);
          }
       }
    }
    else {
       ok=true;
    }

    if (ok) {
       String pmRate = file.get("premium");
       // The rate is per 10000 of sum. For example, sum 300000 gives 30, and with a rate of 2000
       // that is 60000 before truncation.
       String temp = M.divide(sum, "10000", 4);
        temp = M.multiply(temp, pmRate, 2);
       // Dropping the last three characters cuts away the fraction kept by the scale-2 multiply,
       // so the value is truncated, not rounded.
       String prem = M.setlen(temp.substring(0, temp.length()-3),9);
        String d = Insure.planDiscount(null,sum,code(),mode);
        System.out.println("before prem > > > > >  : " + prem);
        System.out.println("discount > > > > >  : " + d);
        // A sum below 500000 gets no discount.
        if(M.cmps(sum,"500000") < 0){
             prem = temp;
             return(M.setlen(prem.substring(0, prem.length() - 3), 9));
        }else{
             // The discount is subtracted before the fraction is cut off.
             prem = M.subnum(temp,d);
        }
        System.out.println("after prem > > > > >  : " + prem);
        return(M.setlen(prem.substring(0, prem.length() - 3), 9));
    }
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WX20 : \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
    return null;
}


   public String sum(String sex, String age, String premium){
       return null;
   }

   public String AmtOfCoverage(String sum){
       return(M.setlen(sum,10));
   }

   // check min max age
   public boolean minMaxAge(String age, String effDate){
      // Both bounds are inclusive, so ages 00 to 70 pass.
      if ( ( M.cmps(age, minAge()) >= 0 ) &&
           ( M.cmps(age, maxAge(effDate)) <= 0 ) ){
          return(true);
      }
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WX20 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" +M.edits(minAge())+"-"+
            M.edits(maxAge(effDate))+")");
      return(false);
   }

   /**
    * occupationType does not change the bounds. The check matches the two-argument form.
    */
   public boolean minMaxAge(String age, String effDate,String occupationType){
      if ( ( M.cmps(age, minAge()) >= 0 ) &&
           (M.cmps(age, maxAge(effDate)) <= 0) ) {
          return(true);
      }
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WX20 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" +M.edits(minAge())+"-"+
            M.edits(maxAge(effDate))+")");
      return(false);
   }

   // check min max premium
   public boolean minMaxPm(String premium)
   {
       return(true);
   }

   // check min max sum
   public boolean minMaxSum(String sum, String insuredAge){
      // Bounds are inclusive. maxSum is the same for every insuredAge.
      if ( M.cmps(sum, minSum()) >= 0  &&
      		 M.cmps(sum, maxSum(insuredAge)) <= 0 ) {
          return(true);
      }
            err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WX20 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" +M.edits(minSum())+"-"+
                  M.edits(maxSum(insuredAge))+")");
      return(false);
   }

   // check for valid plan from issue date to end date
   public boolean validPlan(String buyDate){

      // Dates are compared as plain strings, so buyDate must use the same fixed-width digit form
      // as issueDate and endDate.
      if(buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate()) > 0){
   		  err =M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WX20 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  " +DateInfo.formatDate(1,issueDate())+
                 " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+ DateInfo.formatDate(1,endDate()));

          return(false);
      }else{
          return(true);
      }
   }

   // type of rider in this plan
   // special rider depend on individual plan
   // dry rider is common in all plans
   private static final String[] typeOfRider = {
       M.stou("\u0e2d01"),M.stou("\u0e06\u0e081"),            M.stou("\u0e2d02"),M.stou("\u0e06\u0e082"),M.stou("\u0e2d03") ,
       M.stou("\u0e17\u0e1e "),
       // double amount of accidental
       M.stou("\u0e2007"),M.stou("\u0e2010"),M.stou("\u0e2015"),
       M.stou("\u0e2020"),M.stou("\u0e2025"),M.stou("\u0e2030"),M.stou("\u0e2040"),
       // life
       M.stou("\u0e1e09"),M.stou("\u0e1e12"),M.stou("\u0e1e17"),
       M.stou("\u0e1e22"),M.stou("\u0e1e28"),M.stou("\u0e1e35"),
       M.stou("\u0e1e45"),
       // casert
       M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),
       M.stou("S60"),M.stou("S80"),M.stou("S1K"),
       // woman
       M.stou("\u0e27\u0e1e1"), M.stou("\u0e27\u0e1e2"),  M.stou("\u0e27\u0e1e3"), M.stou("\u0e27\u0e1e4"),
       M.stou("\u0e27\u0e1e5"),M.stou("\u0e27\u0e1e6"),  M.stou("\u0e27\u0e1e7"), M.stou("\u0e27\u0e1e8"),
       // cancer
          "V01","V02","V03",
       // swine flue
       M.stou("\u0e23\u0e1e "),M.stou("\u0e2a\u0e23 "),  M.stou("\u0e2a\u0e231"),M.stou("\u0e17\u0e232"),M.stou("\u0e17\u0e233"),
       M.stou("\u0e1711"),M.stou("\u0e1744"),
       // nationwide
       "D01","D02","D03",
       // nationwide2
       M.stou("\u0e04\u0e1a2"),
       // hospital
       "G02","G04","G06",
       "G08", "G10", "H10", "H15", "H20",
       "H25","H30","H40","H50",
       "H60","H80","H1K",
       // terminal illness
       "A03",
       // more cancer
       M.stou("\u0e23\u0e1eG"),M.stou("\u0e2a\u0e232"),
       // Critical Illness (CI)
       "CG1", "CG2", "CG3", "CG4", "CG5",
       // hospitalized  plus
       "J00", "J01", "J02", "J03"
   };

   /**
    * The same array is returned on every call. A change made by one caller is seen by all later
    * callers.
    */
   public String[] riderType(){
       return(typeOfRider);
   }

   public Vector riderType(String op,
                           String insuredAge,
                           String occupationType,
                           String PAplanNo){
       return(new Vector());  // no special rider
   }

   public Vector rider12To3(String op,
                            String insuredAge,
                            String originalOcc,
                            String PAplanNo){
       return(new Vector());  // no special rider
   }


   public boolean MFMortality()
   {
 return(true);
   }

   /**
    * Only the first character is checked. Modes 0, 1, 2 and 4 pass and 3 fails. An empty mode
    * throws.
    */
   public boolean modeOK(String mode){
       if(mode.charAt(0) != '0' &&
       	  mode.charAt(0) != '1' &&
       	  mode.charAt(0) != '2' &&
       	  mode.charAt(0) != '4'){
         return(false);
       }
       return(true);
   }

   /**
    * premium reads from this file, so close it only after pricing is done.
    */
   public void close(){
      file.close();
   }

   /**
    * Holds the message from the latest failed check. A successful check does not clear it.
    */
   public String lastError(){ return(err);}

}
