package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Plan "WN  " answers each TLPlan query with a fixed value. Only premium reads the rate file,
 * looking rates up by sex, payment mode and age.
 */
public class PlanWN implements TLPlan  {

	private Mrecord file;
	private String err;
	private static final int comms1[] = {0,3500,1500,1000,400,400,400};
	private static final String [] typeOfRider = 
	{M.stou("\u0e2d01"),M.stou("\u0e06\u0e081"),M.stou("\u0e2d02"),M.stou("\u0e06\u0e082"),M.stou("\u0e2d03"),M.stou("\u0e17\u0e1e "),M.stou("\u0e1e09"),M.stou("\u0e1e12"),
	M.stou("\u0e1e17"),M.stou("\u0e1e22"),M.stou("\u0e1e28"),M.stou("\u0e1e35"),M.stou("\u0e1e45"),
	M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),
	M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
	M.stou("\u0e27\u0e1e1"),M.stou("\u0e27\u0e1e2"),M.stou("\u0e27\u0e1e3"),M.stou("\u0e27\u0e1e4"),M.stou("\u0e27\u0e1e5"),M.stou("\u0e27\u0e1e6"),
	M.stou("\u0e27\u0e1e7"),M.stou("\u0e27\u0e1e8"),"V01","V02","V03",M.stou("\u0e23\u0e1e ")
	,M.stou("\u0e2a\u0e23 "),M.stou("\u0e2a\u0e231"),M.stou("\u0e17\u0e232"),M.stou("\u0e17\u0e233"),
	M.stou("\u0e1711"),M.stou("\u0e1744"),"D01","D02",M.stou("\u0e04\u0e1a2")
	,"G02","G04","G06","G08","G10","H10",
	"H15","H20","H25","H30","H40","H50","H60",
	"H80","H1K","A03",M.stou("\u0e23\u0e1eG"),M.stou("\u0e2a\u0e232")
	,"CG1","CG2","CG3","CG4","CG5","J00","J01","J02","J03"
	};

	
	/**
	 * The rate record and the starting error text are taken from RpmRate when the plan is built.
	 * Every premium lookup works on this one record.
	 */
	PlanWN () {
			file = RpmRate.getFile();
			err = RpmRate.err;
	}
	
/**
*Plan code
*@return 4 digit plan code
*/
public String code() {
			return "WN  ";
	}
	
/**
*Plan name
*@return Thai name for the plan
*/
public String name() {
			return M.stou("\u0e40\u0e01\u0e29\u0e21\u0e2a\u0e34\u0e19 (\u0e44\u0e21\u0e48\u0e21\u0e35\u0e40\u0e07\u0e34\u0e19\u0e1b\u0e31\u0e19\u0e1c\u0e25)");
	}
	
	/**
	*Premium paying year for life.
	*@return premium payment years (2 digit number)
	*			 as written in the contract.
	*/
	public String pPayYear() {
			return "20";
	}
	
	/**
	*Premium paying year for endowment.
	*@return premium payment years (2 digit number)
	*			 as written in the contract.
	*/
	public String pEndowmentYear() {
			return "90";
	}
	
	/**
	*Select life premium paying period.
	*"0"= fixed period, "1"= to mature age.
	*/
	public String payType() {
			return "0";	
	}
	
	/**
	*Select endowment premium paying period.
	*"0"= fixed period, "1"= to mature age.
	*/
	public String endowmentType() {
			return "1";
	}
	
	/**
	*Premium paying year for each policy.
	*@param insuredAge insured's age at contract.
	*@return premium payment years in 2 digit number.
	*/
	public String payYear(String insuredAge) {
			return "20";
	}
	
	/**
	*Endowment year for each policy.
	*@param insuredAge insured's age at contract.
	*@return endowment year in 2 digit number.
	*/
	public String endowmentYear(String insuredAge) {
			// Years left until age 90, e.g. insuredAge "35" gives "55".
			String eye = M.subnum("90",insuredAge);
			return M.setlen( eye ,2);
	}
	
	/**
	*Allow accident rider.
	*"0" = not allow, "1" = allow.
	*@return "0" or "1".
	*/
	public String accident() {
			return "0";
	}
	
	/**
	*Allow disable rider.
	*"0" = not allow, "1" = allow.
	*@return "0" or "1".
	*/
	public String disable() {
			return "1";
	}
	
	
	/**
	*Prompt premium discount.
	*This can be positive or negative integer.
	*I.e. discount 1 bath from total premium costs "1",
	*surcharge 2 bath from total premium costs "-2".
	*@return String decimal number represent an amount.
	*/
	public String discount() {
			return "0";
	}
	
	
	/**
	*Mature amount .
	*100% sum insured = 100, 150% = 150, etc.	
	*@return String compatible with int.
	*/
	public String matureAmount() {
			return "150";
	}
	

	/**
	*Minimum age for contract.
	*i.e. the age constraint in the contract.
	*@return insured's age in 2 digit number.
	*/
	public String minAge() {
			return "00";
	}
	
	/**
	*Minimum age for contract.
	*i.e. the age constraint in the contract.
	*@param occupationType occupation type 
	*@return insured's age in 2 digit number.
	*/
	public String minAge(String occupationType) {
			return "00";
	}
	
	/**
	*Maximum age is 2 digits.
	*i.e. the age constraint in the contract.
	*@param effDate effective date "yyyymmdd"
	*@return insured's age in 2-digit number.
	*/
	public String maxAge(String effDate) {
			return "70";
	}
	
	/**
	*Maximum age is 2 digits.
	*i.e. the age constraint in the contract.
	*@param effDate effective date "yyyymmdd"
	*@param occupationType occupation type 
	*@return insured's age in 2-digit number.
	*/
	public String maxAge(String effDate,String occupationType) {
			return "70";
	}

	/**
	*Minimum sum insured in a contract.
	*
	*@return string compatible with int.
	*/
	public String minSum() {
			return "000200000";	
	}
	
	/**
	*Maximum sum insured in a contract.
	*@return string compatible with int.
	*/
	public String maxSum(String insuredAge) {
			return "999999999";
	}
	
	/**
	*Sum covered for life assurance.
	*@return string represent 3 digit up and 1 digit down percentage without
	*   decimal point. I.e. "0100" is 10.0%,"1000" is 100%.
	*/
	public String lifePay() {
			return "0100";
	}
	
	/**
	*Sum covered for accidental death assurance.
	*@return string represent 3 digit up and 1 digit down percentage without
	*   decimal point. I.e. "0100" is 10.0%,"1000" is 100%.
	*/
	public String accPay() {
			return "0000";
	}
	
	/**
	*Allow dividend to be paid to this plan
	*@return "0" not allow "1" allow 
	*				or string in case of special rate depending on sex or age.
	*				i.e. "M35" (male to 35),"F35".
	*/
	public String dividend() {
			return "0";
	}
	
	/**
	*Allow surrender to be paid after effective period.
	*@return "0" not allow "1" allow 
	*/
	public String surrender() {
			return "1";
	}
	
	
	/**
	*Some plans insurer has obligation to pay cash at lapse
	*depends on age of insured.
	*@param sex "M" or "F" to be given in case of sex specific.
	*@param age insured's age to be given in case of age specific.
	*@return "0" not allow "1" allow cash value for surrender
	*			 "2" allow non-forfeiture option.
	*/
	public String cashAt(String sex,String age) {
			return "2";
	}
	
	
	/**
	*Allow loan.
	*@return "0" not allow "1" allow APL.
	*/
	public String apl() {
			return "1";
	}
	
	
	/**
	*Minimum premium for this plan.
	*@return string contains decimal premium value, i.e. "150.00",
	*		 null if there is no minimum premium.
	*/
	public String minPremium() {
			return null;
	}
	
	/**
	*Maximum premium for this plan.
	*@return string contains decimal premium value, i.e. "150.00",
	*		 null if there is no maximum premium.
	*/
	public String maxPremium() {
			return null;
	}
	
	/**
	*Interest rate for this plan by life assurance premium.
	*@return interest rate as a decimal number without "."
	*/
	public String interestRate() {
			return "600";
	}
	
	/**
	*Interest rate for this plan for calculating mature amount.
	*@return interest rate as a decimal number without "."
	*/
	public String matureInterest() {
			return "600";
	}
	
	/**
	*Interest rate for loan against this plan.
	*@return interest rate as a decimal number without "."
	*/
	public String loanInterest() {
			return "0800";
	}
	
	/**
	*Does this plan has disappearing benefits (de-void)?
	*@return "Y" for yes "N" for no.
	*/
	public String deVoid() {
			return "Y";		
	}
	
	/**
	*Allow plan to buy rider.
	*@return "0" not allow "1" allow.
	*/
	public String rider() {
			return "1";		
	}
	
	/**
	*Type of this plan.
	*@return "H" for company health plan,"O" for other plans.
	*/
	public String policyType() {
			return "O";
	}
	
	/**
	*Authorize who can approve this plan.
	*"0"=all, "1"=zone manager, "2"=regional manager,
	*"3"=Mangaging Director, "4"=BOD.
	*@return 1 digit above number, no space.
	*/
	public String approvedBy() {
			return "3";
	}
	
	/**
	*Issue date, the day this plan is pulished for sale.
	*@return effective date in form "yyyymmdd".
	*/
	public String issueDate() {
			return "25491002";		
	}
	
	/**
	*End date (Plan expiration date).
	*The plan will be invalid after this date.
	*@return effective date in form "yyyymmdd".
	*/
	public String endDate() {
			return "99999999";
	}
	
		
	/**
	*Commission rate for the plan 
	*@param  polYear policy year, years from 6 on share one rate.
	*@param  age insured's age.
	*@param  effDate effective date "yyyymmdd", selects the rate table.
	*@return commission rate in 5 digits.
	*/
	public String commissionRate(
			String polYear,String age,String effDate) {
				
			// polYear must be numeric and not negative, since parseInt throws on other text and a
			// negative index fails on the array. Every year from 6 up reads index 6.
			int i = Integer.parseInt(polYear);
			if ( i>=6 ) i = 6; 
			// Dates are fixed-length yyyymmdd digit strings, so string order equals date order.
			// Contracts effective before "25571101" use the first table and the rest use the
			// second. Example: policy year 1 gives "3000" before that date and "2500" from it on,
			// padded to five characters.
			if ( effDate.compareTo("25571101") < 0 ) {
			   int comms2[] = {0,3000,1500,1000,400,400,400};
			   return M.setlen( M.itoc(comms2[i]),5);	
			}
			else {
			   int comms3[] = {0,2500,1000,800,400,400,400};
			   return M.setlen( M.itoc(comms3[i]),5);
			}	
	}

	/**
	*Length of commission period.
	*That is, how long the agent will receive commission
	*i.e. 5 means 5 years, 99 means all life.
	*@return  i.e. "07" means 7 years.
	*/
	public String commissionPeriod() {
				return "01";
	}
	
	/**
	*Premium for a certain term of life policy.
	*The age is clamped to the range found in the rate table.
	*@param sex "M" or "F".
	*@param age Insured age to buy this life assurance policy.
	*@param term premium payment mode.
	*@param amtIn total amount to be insured.
	*@return String represent premium amount, null if no rate is found.
	*/
	public String premium(String sex,String age,String term,String amtIn) {
			String minage = "00";
			String maxage = "00";
			boolean ok = false;
			// The lookup key is the plan code padded to four characters, then sex, payment mode
			// and age, e.g. "WN  M1235". An exact hit skips the clamping below.
			if ( !file.equal( "WN  "+sex+term+age)) {
		 	// On a miss, the first record at or after age "00" gives the youngest age stored for
		 	// this sex and mode. The key bounds "00" and "99" assume a two-digit age.
		 	if (file.equalGreat( "WN  "+sex+term+"00")) {
			  minage = file.get("insuredAge");
				// The last record at or before age "99" gives the oldest age stored for this sex
				// and mode.
				if (file.equalLess( "WN  "+sex+term+"99")) {
					maxage = file.get("insuredAge");
					// An age outside the stored range is moved to the nearest end, so it is priced
					// at the edge rate instead of failing. An age inside the range with no record
					// of its own still fails the second exact lookup.
					if (M.cmps(age,minage) < 0) age = minage;
					else if (M.cmps(age,maxage) > 0) age = maxage;
		 		 	ok = file.equal( "WN  "+sex+term+age);
				}
			}
			}
			else ok = true;
			
		    if (ok) {
				// The rate is read from whichever record the latest successful lookup left
				// current.
				String pmRate = file.get("premium");
				// Example: amtIn "200000" scaled by 1/10000 is 20, and times a rate of 35.50 gives
				// "710.00".
				String temp = M.divide(amtIn,"10000",4);
				temp = M.multiply(temp,pmRate,2);
				// Dropping the last three characters removes the point and two decimals of the
				// product, so "710.00" becomes "710", padded to nine characters. Fractions are
				// cut, not rounded.
				return M.setlen(temp.substring(0,temp.length()-3),9);
		
			}
		   	err = 
		        M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WN : \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
		  	return null;
	}

	/**
	*Sum insured for a certain premium amount of the life policy.
	*Not supported by this plan.
	*@param sex "M" or "F".
	*@param age Insured age to buy this life assurance policy.
	*@param premium of one year (i.e. annual premium).
	*@return null.
	*/
	public String sum(String sex,String age,String premium)
	{
			return null;	
	}
	
	/**
	*Total amount payable should life insured died due to any cause.
	*Arranging string format of sum insured to contract pattern.  
	*@param sum string represent sum insured.
	*@return sum insured set to 10 characters.
	*/
	public String AmtOfCoverage(String sum) {
			return M.setlen(sum,10);
	}

	/**
	*Define age constraint from the contract. 
	*@param age Insured age to buy this life assurance policy.
	*@param effDate effective date i.e. today.
	*@return true if age is between min age and max age, else otherwise.
	*/
	public boolean minMaxAge(String age,String effDate) {
			// Both bounds are inclusive. A passing check leaves err as it was.
			if((M.cmps(age,minAge()) >= 0 )&&(M.cmps(age,maxAge(effDate)) <= 0)) {
				return true;
			}
			err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WN : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
				+ M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
	}
	
	/**
	*Define age constraint from the contract. 
	*@param age Insured age to buy this life assurance policy.
	*@param effDate effective date i.e. today.
	*@param occupationType occupation type 
	*@return true if age is between min age and max age, else otherwise.
	*/
	public boolean minMaxAge(String age,String effDate,String occupationType) {
			// occupationType does not change the bounds, so this checks the same range as the
			// two-argument form.
			if((M.cmps(age,minAge()) >= 0 )&&(M.cmps(age,maxAge(effDate)) <= 0)) {
				return true;
			}
			err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WN : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
				+ M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
				return false;
	}
	
	/**
	*Check if premium meet the contract constraint.
	*@param premiumIn premium to be invested (i.e. premium payment).
	*@return true if premium can be accept else otherwise.
	*
	*/
	public boolean minMaxPm(String premiumIn) {
			return true;
	}
	
	
	/**
	*Define sum insured limit from the contract. 
	*@param sumIn sum insured
	*@param insuredAge insured age.
	*@return true if sum insured is feasible else otherwise.
	*/
	public boolean minMaxSum(String sumIn,String insuredAge) {
			// The range is inclusive, from "000200000" to "999999999". Both bounds are nine
			// characters.
			if ((M.cmps(sumIn,minSum()) >= 0 )&&(M.cmps(sumIn,
				maxSum(insuredAge)) <= 0)) {
				return true;
			}
			err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WN : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" + 
				M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");	
		return false;
	}

	/**
	*Restrict day to buy this plan.
	*The plan is not on-line out of effective period.
	*@param effDate string in "yyyymmdd" format i.e. today.
	*@return true if effDate is between issue date and end date, else otherwise.
	*/
	public boolean validPlan(String effDate) {
			// The range is inclusive at both ends. endDate "99999999" is not before any yyyymmdd
			// value, so there is no closing date.
			if (effDate.compareTo(issueDate()) >= 0 && 
			   (effDate.compareTo(endDate())) <= 0) return true;
			err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WN : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+
				DateInfo.formatDate(1,issueDate())+" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+
				DateInfo.formatDate(1,endDate()));
			return false;
	}
	
	
	/**
	*Rider that is allowed to attach for this plan.
	*/
	public String[] riderType() {
			// This returns the static array itself, not a copy. A caller that changes an entry
			// changes it for every instance.
			return typeOfRider;	
	}
	   
	/**
	*Rider that is allowed for this plan by clause number.
	*@return empty Vector, no riders by clause for this plan.
	*/
	public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) {
			return new Vector();
	}
		
	/**
	*Rider for this plan by 1,2 and 3 disablity classes.
	*@return empty Vector, no riders by class for this plan.
	*/
	public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo) {
			return new Vector();
	}
	
	
	/**
	*Special sequence of calculating waterfall premium diagram.
	*Some plans need to calculate maintenance fee mortality 
	*immediately after reserve premium.
	*@return true if needs, otherwise use the original sequence (mortality,
	*	reserve, maintenance fee) false.
	*/
	public boolean MFMortality() {
			return true;
	}
	
	/**
	*Certain premium modes might not be allowed.
	*@param modeIn "0","1","2","4" any string beginning with one of these characters
	*				is acceptable mode.
	*@return  true if modeIn is in accept modes else false.
	*/
	public boolean modeOK(String modeIn) {
			// modeIn must hold at least one character, because an empty string throws
			// StringIndexOutOfBoundsException. Only the first character is checked, so "4x" passes
			// and "3" fails.
			if (modeIn.charAt(0) == '0' || modeIn.charAt(0) == '1' 
				|| modeIn.charAt(0) == '2' || modeIn.charAt(0) == '4' )		
			return true; 
			else return false;
	}
	
	/**
	 * Closes the rate record. premium cannot look up rates after this.
	 */
	public void close() {file.close();}
	
	/**
	 * Returns the message from the latest failed check or lookup. Successful calls never reset it,
	 * so test the boolean or null result first.
	 */
	public String lastError() {return err;}

}
