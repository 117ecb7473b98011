/*
 * Describes one fixed plan through the TLPlan interface: most methods return constant codes and
 * limits, premium looks up a rate record, commissionRate indexes a per-year table, and the minMax
 * and validPlan checks compare caller input against the constants. The constructor takes a record
 * handle and starting error text from Rpremiumpackage, and premium reads through that handle, so
 * lookups must come before close. A failing check writes its message into err, which lastError
 * returns; passing checks do not clear it, so an older message can remain.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDG6 implements TLPlan
{
   /**
    * Commission per policy year, indexed by year number; index 0 holds 0 and indexes 4 to 6 all
    * hold 400.
    */
   private final static int comms1[] = {0,1500,600,400,400,400,400};
   /**
    * Returned as is by riderType(), so a caller that writes into the array changes it for every
    * instance.
    */
   private final static String[] typeOfRider = {M.stou("HC")};
   /**
    * Holds the message from the latest failed check, or the value copied from Rpremiumpackage if
    * nothing has failed yet.
    */
   private String 		err;
   private Mrecord   	file;
   
   /**
    * Package-private, so instances are created inside this package; both fields come from
    * Rpremiumpackage at that moment.
    */
   PlanDG6()
   {
      file = Rpremiumpackage.getFile();
      err  = Rpremiumpackage.err;
   }

   public  String 	code() {return "DG6 ";}
   public  String 	name() {return M.stou("\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9 \u00c3\u00d5\u00bf\u00d1\u00b9\u00b4\u00ec");}

   public  String 	pPayYear() {return "03";}
   public  String 	pEndowmentYear() {return "03";}
   public  String 	payType() {return "0";}
   public  String 	endowmentType() {return "0";}
   public  String 	payYear(String policyType) {return "03";}
   public  String 	endowmentYear(String policyType) {return "03";}
   public  String 	accident() {return "0";}
   public  String 	disable() {return "0";}
   public  String 	discount(){return "0";};
   public  String 	matureAmount() {return "000";}
   public  String 	minAge() {return "16";}
   public  String 	minAge(String sex) {return "16";}
   public  String 	maxAge(String sex) {return "60";}
   public  String 	maxAge(String sex,String policyType) {return "60";}
   /**
    * minSum and maxSum are nine-character strings, and minMaxSum compares sum strings against them
    * with M.cmps.
    */
   public  String 	minSum() {return "000100000";}
   public  String 	maxSum(String sex) {return "000300000";}
   public  String 	lifePay() {return "0100";}
   public  String 	accPay() {return "0000";}
   public  String 	dividend() {return "0";}
   public  String 	surrender() {return "0";}
   public  String 	cashAt(String time, String sex) {return "";}
   public  String 	apl() {return "0";}
   public  String 	minPremium() {return null;}
   public  String 	maxPremium() {return null;}
   public  String 	interestRate() {return "200";}
   public  String 	matureInterest() {return "200";}
   public  String 	loanInterest() {return "0000";}
   public  String 	deVoid() {return "Y";}
   public  String 	rider() {return "1";}
   public  String 	policyType(){return "O";}
   public  String 	approvedBy(){return "3";}
   public  String 	issueDate() {return "25560822";}
   public  String 	endDate() {return "99999999";}
   /**
    * The year must parse as an integer or Integer.parseInt throws NumberFormatException. For
    * example, "1" selects index 1 and gives 1500, while "10" is capped to index 6 and gives 400;
    * sex and type do not affect the result.
    */
   public  String   commissionRate(String year,String male,String type)
   {
      // year 6 and later share the last rate
      int comi = Integer.parseInt(year) >= 6 ? 6 : Integer.parseInt(year) ;
      return M.setlen(M.itoc(comms1[comi]),5);
   }

   public  String   commissionPeriod()
   {
      return "01";
   }

   /**
    * A mode rejected by modeOK gives null, and a valid mode with no matching record gives "0", so
    * callers can tell the two cases apart.
    */
   public  String premium(String age,String sex,
                    String mode, String sum)
                    {
                        if (!modeOK(mode)) return null ;

                        // premium table key: plan code + age + mode + sex + sum
                        System.out.println("KEY : DG6 " + age + mode + sex + sum );
												// "DG6 " carries a trailing space so the plan part
												// of the key is four characters, matching keys such
												// as "DG6A"; premium is read from the record that
												// equal locates.
												if (file.equal("DG6 " + age + mode + sex + sum)) return file.get("premium");
                        return "0";
                     }

   /**
    * Deriving a sum from rate and premium is not supported here; every call returns null.
    */
   public  String	sum(String rate,String premium,
                       String mode)
   {
       return null;
   }

   public  String  AmtOfCoverage(String premium)
                     {
                        return M.setlen(premium,10);
                     }

   public String lastError()
   {
      return err;
   }

   /**
    * The sex argument reaches maxAge, but maxAge ignores it, so every sex gets the same 16 to 60
    * range.
    */
   public boolean minMaxAge(String age,String sex)
   {
         if ( (M.cmps(age, minAge()) < 0) || (M.cmps(age, maxAge(sex))>0 ) )
         {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG6: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge()) + "-"
                    + M.edits(maxAge(sex)) + ")");
            return false;
         }
         else return true;
   }

   /**
    * policyType is ignored; this overload applies the same bounds and message as the two-argument
    * version.
    */
   public boolean minMaxAge(String age,String sex,String policyType)
   {
            if ( (M.cmps(age, minAge()) < 0) || (M.cmps(age, maxAge(sex))>0 ) )
            {
               err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG6: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")") ;
               return false;
            }
            else return true;
   }

   public boolean minMaxPm(String pm)
   {
      return true;
   }

   /**
    * Both bounds are inclusive: a sum equal to minSum or maxSum passes.
    */
   public boolean minMaxSum(String sum,String sex)
   {
          if ( (M.cmps(sum,minSum()) < 0) || (M.cmps(sum, maxSum(sex))> 0) )
          {
              err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG6: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minSum()) + "-"
                          + M.edits(maxSum(sex)) + ")");
              return false;
          }
          return true;
   }

   /**
    * Plain String.compareTo is used, so this only orders correctly when date has the same
    * eight-digit form as issueDate; endDate is all nines, so no such date fails the upper bound.
    */
   public  boolean validPlan(String date)
   {
         if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0)
         {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG6: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
            return false;
         }
         else return true;
   }

   public String[] riderType(){return typeOfRider;}
   public Vector riderType(String type,String age,String sex,String policyType){return new Vector();}
   public Vector rider12To3(String type,String age,String sex,String policyType){return new Vector();}

   public  boolean	MFMortality()
   {
      return true;
   }

   /**
    * Accepts a first character of 0, 1, 2 or 4 and ignores the rest; an empty mode throws
    * StringIndexOutOfBoundsException from charAt(0).
    */
   public  boolean	modeOK(String mode)
   {
      return (mode.charAt(0) == ( '1') || mode.charAt(0) == ( '0') || mode.charAt(0) == ( '2') || mode.charAt(0) == ( '4'));
   }

   /**
    * Closes the handle from Rpremiumpackage; premium must not be called afterwards.
    */
   public void close()
   {
      file.close();
   }
}
