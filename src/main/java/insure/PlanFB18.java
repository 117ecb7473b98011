/*
 * Describes one fixed insurance plan, code FB18, through the TLPlan interface: most methods return
 * constant values, while premium, commissionRate and the age, sum and date checks compute from
 * their arguments. premium reads rate records from the Mrecord taken from RpmRate when the
 * instance is built, and close releases that file, so premiums must be computed before close is
 * called. The err field is shared state: any failed lookup or check writes a message there for
 * lastError to return, and successful calls leave it unchanged.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFB18 implements TLPlan {
    /**
     * Commission amounts indexed by policy year, element 0 for year 0 and element 6 for every year
     * from 6 on.
     */
    private static final int[] comms = {0,3500,1400,1000,300,300,300};
    /**
     * Starts as RpmRate.err and is overwritten by premium and the validation methods when they
     * fail; nothing here ever clears it.
     */
    private String err;
    /**
     * Rate records read by premium, obtained from RpmRate when the instance is created and closed
     * by close.
     */
    private Mrecord file = RpmRate.getFile();
    /**
     * Rider codes this plan allows; riderType() hands out this static array itself, so a caller
     * that changes an element changes it for every instance.
     */
    private static final String[] typeOfRider = {
        M.stou("อ01") ,
        M.stou("ฆจ1") ,
        M.stou("อ02") ,
        M.stou("ฆจ2") ,
        M.stou("อ03") ,
        M.stou("ทพ ") ,
        M.stou("พ09") ,
        M.stou("พ12") ,
        M.stou("พ17") ,
        M.stou("พ22") ,
        M.stou("พ28") ,
        M.stou("พ35") ,
        M.stou("พ45") ,
        M.stou("S10") ,
        M.stou("S15") ,
        M.stou("S20") ,
        M.stou("S25") ,
        M.stou("S30") ,
        M.stou("S40") ,
        M.stou("S50") ,
        M.stou("S60") ,
        M.stou("S80") ,
        M.stou("S1K") ,
        M.stou("วพ3") ,
        M.stou("วพ4") ,
        M.stou("วพ5") ,
        M.stou("วพ6") ,
        M.stou("วพ7") ,
        M.stou("วพ8") ,
        "V01" ,
        "V02" ,
        "V03" ,
        M.stou("รพ ") ,
        M.stou("สร1") ,
        M.stou("ฉพ2") ,
        M.stou("ฉพ3") ,
        M.stou("ทร2") ,
        M.stou("ทร3") ,
        M.stou("ท11") ,
        M.stou("ท44") ,
        "D01" ,
        "D02" ,
        M.stou("คบ2") ,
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
        M.stou("รพG") ,
        M.stou("สร2") ,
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
     * Because err begins with whatever text RpmRate holds, lastError can return a message before
     * any call on this plan has failed.
     */
    PlanFB18(){
       err = RpmRate.err;
    }
    public String code(){
        return "FB18";
    }
    public String name(){
        return M.stou("ทีแอลแพลน 18/18");
    }
    public String pPayYear(){
       return "18";
    }
    public String pEndowmentYear(){
       return "18";
    }
    public String payType(){
       return "0";
    }
    public String endowmentType(){
       return "0";
    }
    /**
     * Neither period depends on the issue date; both are 18 years, the same as pPayYear and
     * pEndowmentYear.
     */
    public String payYear(String issueDate){
       return "18";
    }
    public String endowmentYear(String issueDate){
       return "18";
    }
    public String accident(){
       return "0";
    }
    public String disable(){
       return "0";
    }

     public String discount(){
        return "1";
     }  
     public String matureAmount(){           // mature amount 
        return "150";
     }     
     public String minAge(){
       return "0";
     }
     public String minAge(String sex){
        return "0";
     }
     public String maxAge(String sex){
       return "70";
     }  
     public String maxAge(String sex,String term){
        return "70";
     }      
     public String minSum(){
       return "000050000";   // 50 thousand
     }
     public String maxSum(String sex){
         return "999999999";
     }    
     public String lifePay(){
       return "0100";
     }
     public String accPay(){
       return "0000";
     }
     public String dividend(){
       return "0";
     }  
     public String surrender(){
       return "1";
     }
     /**
      * Every year and seq get the same answer, "2".
      */
     public String cashAt(String year,String seq){
       return "2";
     }
     public String apl(){
       return "1";
     }
     public String minPremium(){
       return null;
     }
     public String maxPremium(){
        return null;
     }
     public String interestRate(){
        return "450";
     }
     public String matureInterest(){
        return "450";
     }
     public String loanInterest(){
        return "0650";
     }
     public String deVoid(){
       return "Y";
     }
     public String rider(){
       return "1";
     }
     public String policyType(){
       return "O";
     }
   public String approvedBy(){
      return "3";
   }
   public String issueDate(){
      return "25531201";    // 12/1/2553
   }
   public String endDate(){
      return "99999999";
   }
   /**
    * Example: year "3" gives comms[3] = 1000, and year "9" is clamped to 6 and gives 300; age and
    * term play no part.
    */
   public String commissionRate(String year, String age, String term){
      int is  = Integer.parseInt(year);      // years from 6 on share the last rate
      if (is >=6) is = 6;
      return M.setlen(M.itoc(comms[is]),5);
   }
   public String commissionPeriod(){
      return "01";
   }
   // rate looked up by sex, term and age; age is clamped to the range found in the rate file
   public String premium(String sex,String age,String term,String sumins){
      // Records are keyed by plan code, then sex, term and age; the bounds key+"00" and key+"99"
      // used below assume two-digit ages.
      String key = "FB18" + sex + term;
      boolean found = false;
         if (file.equal(key+age)) found = true;
         else if (file.equalGreat(key+"00")){
             String startAge = file.get("insuredAge"); 
             if (file.equalLess(key+"99")){
                String endAge= file.get("insuredAge");
                if (M.cmps(age,startAge)<0) age = startAge;
                else if (M.cmps(age,endAge)>0) age = endAge;
                found = file.equal(key+age);
             }
         }
      // found stays false when no record exists for this sex and term or the second lookup misses;
      // err is then set and null returned.
      if (found){
         String rate = file.get("premium");
         // The rate is per 10000 of sum insured: sumins is divided by 10000 to 4 places, then
         // multiplied by the rate to 2 places. Example: sumins 100000 gives 10.0000, and a rate of
         // 250.00 gives 2500.00.
         String premium = M.divide(sumins,"10000",4);
         premium = M.multiply(premium,rate, 2);
         // Cutting the last three characters drops the point and both decimals, so "2500.00"
         // becomes "2500" before it is fitted to width 9.
         premium = premium.substring(0,premium.length()-3);
         premium = M.setlen(premium, 9);
         return premium;
      }
      err = M.stou("แบบประกัน FB18:  ไม่พบเบี้ยประกัน");
      return null;
   }
   public String sum(String sex,String age,String term){
        return null;
   }
   /**
    * Coverage comes from the term alone, fitted to width 3.
    */
   public String AmtOfCoverage(String term){
       return M.setlen(term, 3);
   }

     /**
      * The bounds are minAge() and maxAge(sex), "0" and "70"; sex does not change the upper bound
      * in this plan.
      */
     public boolean minMaxAge(String age,String sex){
       if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge(sex))>0){
         err = M.stou("แบบประกัน FB18 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
               M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
         return false;
       }
       return true;
     }
     /**
      * Same test as the two-argument form; term is not used.
      */
     public boolean minMaxAge(String age,String sex,String term){
       if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge(sex))>0){
         err = M.stou("แบบประกัน FB18 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
               M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
         return false;
       }
       return true;
   }
   public boolean minMaxPm(String sex){
      return true;
   }
   /**
    * Accepts a sum between minSum() and maxSum(sex); sex does not change maxSum here, and on
    * failure err shows both bounds.
    */
   public boolean minMaxSum(String sum,String sex){
      if (M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(sex))>0){
         err = M.stou("แบบประกัน FB18 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
         return false;
      }
      return true;
   }
   /**
    * Dates are eight-digit strings compared with compareTo, which orders fixed-width digit strings
    * the same way as the dates they hold; endDate is all nines, so only the start date limits
    * sales.
    */
   public boolean validPlan(String date){
      if (date.compareTo(issueDate())<0 || date.compareTo(endDate())>0){
          err = M.stou("แบบประกัน FB18 : เริ่มขาย  "
                + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  "
                + DateInfo.formatDate(1,endDate()));
          return false;
      }
      return true;
   }    // true if   issueDate <= date <= endDate
   /**
    * May return a stale message, because successful calls never reset err.
    */
   public String lastError(){
       return err;
   }
   


   public String[] riderType(){
        return typeOfRider;
   }
   /**
    * No riders are proposed from the insured's details: this and rider12To3 both return a new
    * empty Vector.
    */
   public Vector riderType(String sex,String age,String term,String sumins){
         return new Vector();
   }
   public Vector rider12To3(String sex,String age,String term,String sumins){
         return new Vector();
   }

   public boolean MFMortality(){
        return true;
   }
   /**
    * Accepts modes whose first character is 0, 1, 2 or 4, rejecting 3 and anything else; an empty
    * string throws StringIndexOutOfBoundsException.
    */
   public boolean modeOK(String mode) {
      return mode.charAt(0)=='0' || mode.charAt(0)=='1' ||
             mode.charAt(0)=='2' || mode.charAt(0)=='4';
   }
   /**
    * Closes the rate file that premium reads, so call it only once no more premiums are needed.
    */
   public void close(){
       file.close();
   }    
}
