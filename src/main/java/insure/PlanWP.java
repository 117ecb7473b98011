package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Plan "WP  " answers each TLPlan query with a fixed value, except cashAt, which depends on sex
 * and age, and premium, which reads the rate file.
 */
public class PlanWP implements TLPlan  {

	private static final int comms1[] = {0,2500,1000,800,400,400,400};
	private static final String [] typeOfRider = 
	{M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),M.stou("\u00be09"),M.stou("\u00be12"),
	M.stou("\u00be17"),M.stou("\u00be22"),M.stou("\u00be28"),M.stou("\u00be35"),M.stou("\u00be45"),
	M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),
	M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
	M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be5"),M.stou("\u00c7\u00be6"),
	M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8"),"V01","V02","V03",M.stou("\u00c3\u00be "),M.stou("\u00ca\u00c3 "),
	M.stou("\u00ca\u00c31"),M.stou("\u00a4\u00ba2"),"G02","G04","G06","G08","G10","H10","H15","H20","H25",
	"H30","H40","H50","H60","H80","H1K"
	};
	private Mrecord file;
	private String err;
	
	/**
	 * The rate record and the starting error text are taken from RpmRate when the plan is built.
	 * Every premium lookup works on this one record.
	 */
	PlanWP () {
			file = RpmRate.getFile();
			err = RpmRate.err;
	}
	
/**
*Plan code
*@return 4 digit plan code
*/
public String code() {
	return "WP  ";
}
	
/**
*Plan name
*@return Thai name for the plan
*/
public String name() {
			return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a895(\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
	}
	
	/**
	*Premium paying year for life.
	*@return premium payment years (2 digit number)
	*			 as written in the contract.
	*/
	public String pPayYear() {
			return "05";
	}
	
	/**
	*Premium paying year for endowment.
	*@return premium payment years (2 digit number)
	*			 as written in the contract.
	*/
	public String pEndowmentYear() {
			return "95";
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
			return "05";
	}
	
	/**
	*Endowment year for each policy.
	*@param insuredAge insured's age at contract.
	*@return endowment year in 2 digit number.
	*/
	public String endowmentYear(String insuredAge) {
			// Years left until age 95, e.g. insuredAge "35" gives "60".
			String eye = M.subnum("95",insuredAge);
			return M.setlen( eye ,2);
	}
	
	/**
	*Allow accident rider.
	*"0" = not allow, "1" = allow.
	*@return "0" or "1".
	*/
	public String accident() {
			return "1";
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
			return "100";
	}
	

	/**
	*Minimum age for contract.
	*i.e. the age constraint in the contract.
	*@return insured's age in 2 digit number.
	*/
	public String minAge()  {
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
			return "000100000";	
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
			return "0100";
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
			// Any sex not starting with 'M' takes the 42 threshold below. An empty sex throws on
			// charAt.
			if (sex.charAt(0) == 'M') {
				// Example: a man aged 34 gets "2" and at 35 gets "1". A woman needs 42 for "1".
				if(M.ctoi(age) >= 35) return "1";
			}
			else {
				if(M.ctoi(age) >= 42) return "1";
			}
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
			return "500";
	}
	
	/**
	*Interest rate for this plan for calculating mature amount.
	*@return interest rate as a decimal number without "."
	*/
	public String matureInterest() {
			return "500";
	}
	
	/**
	*Interest rate for loan against this plan.
	*@return interest rate as a decimal number without "."
	*/
	public String loanInterest() {
			return "0700";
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
			return "25501001";		
	}
	
	/**
	*End date (Plan expiration date).
	*The plan will be invalid after this date.
	*@return effective date in form "yyyymmdd".
	*/
	public String endDate() {
			return "25570930";		
	}
	
		
	/**
	*Commission rate for the plan 
	*@param  polYear policy year, years from 6 on share one rate.
	*@param  age insured's age.
	*@param  effDate effective date "yyyymmdd".
	*@return commission rate in 5 digits.
	*/
	public String commissionRate(
			String polYear,String age,String effDate) {
				
			// polYear must be numeric and not negative, since parseInt throws on other text and a
			// negative index fails on comms1.
			int i = Integer.parseInt(polYear);
			i = (i>=6) ? 6 : i;
			// One table applies whatever age or effDate is passed. Example: policy year "1" gives
			// "2500" and year "9" gives "400", padded to five characters.
			return M.setlen( M.itoc(comms1[i]),5);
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
			// and age. An exact hit skips the clamping below.
			if ( !file.equal( "WP  "+sex+term+age)) {
		 	// On a miss, the first record at or after age "00" gives the youngest age stored. The
		 	// key bounds "00" and "99" assume a two-digit age.
		 	if (file.equalGreat( "WP  "+sex+term+"00")) {
			  minage = file.get("insuredAge");
				// The last record at or before age "99" gives the oldest age stored for this sex
				// and mode.
				if (file.equalLess( "WP  "+sex+term+"99")) {
					maxage = file.get("insuredAge");
					// An age outside the stored range is priced at the nearest edge. An age inside
					// it with no record still fails the retry.
					if (M.cmps(age,minage) < 0) age = minage;
					else if (M.cmps(age,maxage) > 0) age = maxage;
		 		 	ok = file.equal( "WP  "+sex+term+age);
				}
			}
			}
			else ok = true;
			
		    if (ok) {
				String pmRate = file.get("premium");
				// Example: amtIn "100000" scaled by 1/10000 is 10, and times a rate of 48.20 gives
				// "482.00".
				String temp = M.multiply(M.divide(amtIn,"10000",4),pmRate,2);
				// Dropping the last three characters removes the point and two decimals, so
				// "482.00" becomes "482", padded to nine characters. Fractions are cut, not
				// rounded.
				return M.setlen(temp.substring(0,temp.length()-3),9);
		
			}
		   	err = 
		        M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WP:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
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
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WP : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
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
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WP : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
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
			// The range is inclusive, from "000100000" to "999999999".
			if ((M.cmps(sumIn,minSum()) >= 0 )&&(M.cmps(sumIn,
				maxSum(insuredAge)) <= 0)) {
				return true;
			}
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WP : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + 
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
			// The range is inclusive at both ends, and yyyymmdd strings order like dates. Sales
			// are accepted only from "25501001" through "25570930".
			if (effDate.compareTo(issueDate()) >= 0 && 
			   (effDate.compareTo(endDate())) <= 0) return true;
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WP : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
				DateInfo.formatDate(8,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
				DateInfo.formatDate(8,endDate()));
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
			// modeIn must hold at least one character, because an empty string throws. Only the
			// first character is checked.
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
	 * Returns the message from the latest failed check or lookup. Successful calls never reset it.
	 */
	public String lastError() {return err;}

}
