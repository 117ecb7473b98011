/*
 * Describes a single insurance plan, coded "ER  ", through the TLPlan interface. Most methods
 * return fixed text values for terms, ages, sums, rates and flags. premium is the one lookup: it
 * reads a rate record from the Mrecord obtained from RpmRate.getFile() and scales that rate by the
 * sum insured. The checks (minMaxAge, minMaxSum, validPlan) and premium report failure by
 * returning false or null and storing a message in err. Callers then read that message with
 * lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

	public class PlanER implements TLPlan {
	static final long serialVersionUID = 25550720001l;
	/**
	 * Commission table indexed by policy year; commissionRate caps the year at 6, so the last
	 * entry applies to every later year.
	 */
	private static final int comms1[] = new int[]{0,4000,2000,1000,400,400,400};

   /**
    * Rider codes returned as-is by riderType(); callers receive this same array, not a copy.
    */
   static private final String typeOfRider[] = {
					M.stou("อ01"),M.stou("ฆจ1"),
					M.stou("อ02"),M.stou("ฆจ2"),
					M.stou("อ03"),M.stou("ทพ "),
					M.stou("ภ07"),M.stou("ภ10"),M.stou("ภ15"),M.stou("ภ20"),M.stou("ภ25"),M.stou("ภ30"),
					M.stou("ภ40"),M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),
               M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),
               M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),

               M.stou("วพ1"),M.stou("วพ2"),M.stou("วพ3"),M.stou("วพ4"),
               M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),
               "V01","V02","V03",
               
               M.stou("รพ "),
               M.stou("สร "),M.stou("สร1"),

               M.stou("ฉพ2"),M.stou("ฉพ3"),

               M.stou("ทร2"),M.stou("ทร3"),
               M.stou("ท11"),M.stou("ท44"),

               "D01","D02",M.stou("คบ2"),"G02","G04","G06","G08","G10",
               "H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K",
               "A03",M.stou("รพG"),M.stou("สร2"),

           "CG1","CG2","CG3","CG4","CG5","J00","J01","J02","J03"
   };

	   	/**
	   	 * Rate file that premium positions and reads; close() closes it.
	   	 */
	   	private Mrecord file=RpmRate.getFile();
      /**
       * Starts as RpmRate.err and is overwritten by each failed check or lookup, so lastError
       * reports the most recent failure only.
       */
      private String err=RpmRate.err;

		PlanER() { }

		public String code() { return "ER  "; }
		public String name() { return M.stou("ธนทรัพย์25/25 [มีเงินปันผล]"); }
		public String pPayYear() { return "25"; }
		public String pEndowmentYear() { return "25"; }
		public String payType() { return "0"; }
		public String endowmentType() { return "0"; }
		public String payYear(String age) { return "25"; }
		public String endowmentYear(String age) { return "25";}
		public String accident() { return "1"; }
      public String disable() { return "1"; }

		public String discount() { return "0"; }
		public String matureAmount() { return "100"; }

		public String minAge() { return "00";}
		public String minAge(String sex) { return "00";}
		public String maxAge(String sex) { return "65";}
		public String maxAge(String sex,String term) { return "65";}
      public String minSum() { return "000050000"; }
		public String maxSum(String sex) { return "999999999"; }
		public String lifePay() { return "0100"; }
		public String accPay() { return "0000"; }
		public String dividend() { return "0"; }
		public String surrender() { return "1"; }
		public String cashAt(String at,String every) { return "2"; }
      public String apl() { return "1"; }

      /**** Premium *****/
		public String minPremium() { return null; }
      public String maxPremium() { return null; }
		public String interestRate() { return "400";}
		public String matureInterest() { return "400";}
		public String loanInterest() { return "0600"; }
		public String deVoid() { return "Y"; }
		public String rider() { return "1"; }
		public String policyType() { return "O"; }
      public String approvedBy() { return "3"; }
      /** Plan **/
      public String issueDate() { return "25460601"; }
      public String endDate() { return "99999999"; }

		/**** Commissions *****/
		public String commissionRate(String year,String sex,String term) {
       // Integer.parseInt throws on non-numeric text, and a negative year indexes outside comms1.
       // Example: year "9" is capped to 6 and yields comms1[6], 400, set to length 5.
       int y=Integer.parseInt(year);
       if (y>6) y=6;
       return M.setlen(M.itoc(comms1[y]),5);
       }
      public String commissionPeriod() { return "01"; }

		/**** Premium *****/
		public String premium(String sex,String age,String term,String sum) {
      	boolean ok=false;
      	String minAge="00",maxAge="00";

         // The key is plan code + sex + term + age; an exact hit uses the record directly.
         if (!file.equal("ER  "+sex+term+age)) {
            // Otherwise the first record at or after age "00" supplies the lowest age on file.
            if (file.equalGreat("ER  "+sex+term+"00")) {
            	minAge=file.get("insuredAge");
               // The last record at or before age "99" supplies the highest age.
               if (file.equalLess("ER  "+sex+term+"99")) {
                  maxAge=file.get("insuredAge");

                  // clamp the age into the range found in the rate table
                  if (M.cmps(age,minAge)<0) age=minAge;
                  else if (M.cmps(age,maxAge)>0) age=maxAge;

                  // After clamping, ok is true only if a record exists exactly at the clamped age.
                  ok=file.equal("ER  "+sex+term+age);
                  
                  }
               }
            }
         else ok=true;

         if (ok) {
         	String rate=file.get("premium");
            // The sum is divided by 10000 to 4 decimals, then multiplied by the rate to 2
            // decimals.
            sum=M.multiply(M.divide(sum,"10000",4),rate,2);
            // Drops the last three characters, the point and two decimals, so a product of
            // "1234.56" becomes "1234".
            sum=sum.substring(0,sum.length()-3);
         	return M.setlen(sum,9);
            }
         // Reached whenever no record matched, and premium then returns null.
         err=M.stou("แบบประกัน ER:  ไม่พบเบี้ยประกัน");
         return null;
			}

	public String sum(String sex,String age,String term) {
      	return null;
   }


	public String AmtOfCoverage(String sum) {
   	return M.setlen(sum,10);
   	}


	public boolean minMaxAge(String age,String sex) {
   	// Uses the fixed bounds from minAge() and maxAge(sex), not the ages in the rate file.
   	if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
		err=M.stou("แบบประกัน ER : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
	   return false;
		}
   /**
    * The term argument is ignored; the check is identical to the two-argument form.
    */
   public boolean minMaxAge(String age,String sex,String term) {
   	if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
		err=M.stou("แบบประกัน ER : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
	   return false;
		}
	/**
	 * No premium limits apply to this plan, so every value passes.
	 */
	public boolean minMaxPm(String pm) {
		return true;
		}
	public boolean minMaxSum(String sum,String sex) {
   	// The sum must lie within minSum() and maxSum(sex), both ends inclusive.
   	if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(sex))<=0) return true;
		err=M.stou("แบบประกัน ER: ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
	   return false;
		}

   public boolean validPlan(String issue) {
   	// Plain string comparison, so issue must be in the same 8-digit form as issueDate();
   	// "99999999" sorts above any such value.
   	if (issue.compareTo(issueDate())>=0 && issue.compareTo(endDate())<=0) return true;
      err=M.stou("แบบประกัน ER : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
      return false;
      }

   public String[] riderType() { return typeOfRider; }
	public Vector riderType(String sex,String age,String term,String planSum) {
		return new Vector();
		}

   public Vector rider12To3(String sex,String age,String term,String planSum) {
      return new Vector();
      }

   public boolean MFMortality() { return true; }
   /**
    * Only modes starting with 0, 1, 2 or 4 pass; an empty mode throws
    * StringIndexOutOfBoundsException.
    */
   public boolean modeOK(String mode) { return (mode.charAt(0)=='0' || mode.charAt(0)=='1' ||
   							    mode.charAt(0)=='2' || mode.charAt(0)=='4'); }

   public void close() { file.close(); }
   public String lastError() { return err; }
   }
