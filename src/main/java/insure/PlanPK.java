/*
 * Describes the insurance plan coded "PK  " through the TLPlan interface, with the same structure
 * as PlanPJ. The differences are a 10-year term, a lower commission table, cashAt "1", lifePay
 * "1000" and a coverage factor of "10". Fixed terms come from constant getters, and premium reads
 * a rate record from the file supplied by RpmRate. Failed checks return false or null and leave a
 * message in err for lastError. close ends use of the rate file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPK implements insure.TLPlan
{
	/**
	 * Last failure text. Passing checks leave it untouched, so it can describe an earlier call.
	 */
	private String err;
	/**
	 * Record file read by premium and released by close(). premium depends on it still being open.
	 */
	private Mrecord file = RpmRate.getFile();

	PlanPK()
	{	err = RpmRate.err;
	}


	public String	code()				{return "PK  ";}
	public String	name()				{return M.stou("คุ้มทวี10 เท่า [มีเงินปันผล]");}

	public String	pPayYear()			{return "10";}
	public String	pEndowmentYear()	{return "10";}
	public String	payType()			{return "0";}
	public String	endowmentType()		{return "0";}
	public String	payYear(String p)	{return "10";}
	public String	endowmentYear(String p)
										{return "10";}
	public String	accident()			{return "1";}
	public String	disable()			{return "1";}
	public String	discount()			{return "0";}
	public String	matureAmount()		{return "100";}
	public String	minAge()			{return "20";}
	public String	minAge(String p)	{return "20";}
	public String	maxAge(String p)	{return "60";}
	public String	maxAge(String p,String paym){return "60";}
	public String	minSum()			{return "000050000";}	//๕ หมื่นบาท
	public String	maxSum(String p)	{return "999999999";}

	public String	lifePay()			{return "1000";}	//ตาย ๑๐๐๐
	public String	accPay()			{return "0100";}

	public String	dividend()			{return "1";}
	public String	surrender()			{return "1";}
	public String	cashAt(String p,String age)	{return "1";}
	public String	apl()				{return "1";}
	public String	minPremium()		{return null;}
	public String	maxPremium()		{return null;}

	public String	interestRate()		{return "400";}	//เบี้ยลดพิเศษในอัตราดอกเบี้ย
	public String	matureInterest()	{return "400";}	//ครบกำหนดดอกเบี้ย
	public String	loanInterest()		{return "0600";}	//ดอกเบี้ยกู้
	public String	deVoid()			{return "Y";}
	public String	rider()				{return "1";}
	public String	policyType()		{return "O";}	//product grouping
	public String	approvedBy()		{return "1";}
	public String	issueDate()			{return "25460201";}
	public String	endDate()			{return "99999999";}		//เลิกขายเมื่อ 

	/**
	 * Example: yearNo "1" reads comms1[1] = 3000, "2" reads 1200, and "7" is capped to 6 and reads
	 * 400. Non-numeric text throws NumberFormatException, and a negative year falls outside
	 * comms1. yearPaid and payOptn play no part.
	 */
	public String	commissionRate(String yearNo, String yearPaid, String payOptn)
	{	//years from the sixth on use the last rate
		int iyear = Integer.parseInt(yearNo);
		if (iyear>=6) iyear = 6;
		return M.setlen(M.itoc(comms1[iyear]),5);
	}
	public String	commissionPeriod()	{return "01";}

	public String	premium(String sex,String buyAge, String prem,String benAmt)
	{
		final String space2 = "00";
		final String space4 = "00";
		String premiumKey = "";
		boolean	found = false;


		// Key is "PK  " followed by sex, prem and buyAge concatenated, so argument widths must
		// match the file's key layout exactly.
		if (!file.equal("PK  " + sex + prem + buyAge) )
		{	//age not in the rate table: clamp it to the table's lowest or highest age
			// The "00" and "99" probe ages fetch the smallest and largest ages stored for this sex
			// and prem.
			if (file.equalGreat("PK  " + sex + prem + space2))
			{	String lowAge = file.get("insuredAge");
				if (file.equalLess ("PK  " + sex + prem + "99"))
				{	String maxAge = file.get("insuredAge");
					// Example with stored ages 20 to 60: "19" is raised to "20" and "61" lowered
					// to "60". An in-range age with no record is left as is, so the repeated
					// search fails and null is returned.
					if (M.cmps(buyAge,lowAge) < 0)
						buyAge = lowAge;	/*move buyAge to lowAge*/
					else 
						if (M.cmps(buyAge,maxAge) > 0)
							buyAge = maxAge; /*move buyAge to maxAge*/
					//search this record again.
					found = file.equal("PK  " + sex + prem + buyAge);
				}
			}
		}
		else
			found = true;

		if (found)
		{	String pm = file.get("premium");
			//result is in fraction, need to remove fraction part
			premiumKey = M.multiply (M.divide(benAmt,"10000",4),pm,2);
			// Removing the final three characters turns "2500.00" into "2500" before M.setlen with
			// 9.
			premiumKey = M.setlen(premiumKey.substring(0,premiumKey.length()-3),9);
		}
		else
		{
			// A missing rate yields null plus an err message instead of an exception.
			premiumKey = null;
			err = M.stou("แบบประกัน PK:  ไม่พบเบี้ยประกัน");
		}
		return premiumKey;
	}

	public String	sum(String prem,String buyAge,String payAmt)
	{
		return null;
	}

	public String	AmtOfCoverage(String sum)
	{
		return M.setlen(M.multiply (sum,"10",0),10);   //10=1000%
	}

	/**
	 * Inclusive range from "20" to "60". prem has no effect because maxAge returns the same value
	 * for any plan argument.
	 */
	public boolean	minMaxAge	(String buyAge,String prem)
	{
		if (M.cmps(buyAge,minAge() ) >= 0 && M.cmps(buyAge,maxAge(prem) ) <= 0)
			return true;
		else
		{
			err = M.stou("แบบประกัน PK : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
			M.edits(minAge()) + "-" + M.edits(maxAge(prem)) + ")");
			return false;
		}
	}

	/**
	 * Ignores paym and applies exactly the two-argument age rule.
	 */
	public boolean	minMaxAge	(String buyAge,  String prem,String paym)
	{
		if (M.cmps(buyAge,minAge() ) >= 0 && M.cmps(buyAge,maxAge(prem) ) <= 0)
			return true;
		else
		{
			err = M.stou("แบบประกัน PK : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
			M.edits(minAge()) + "-" + M.edits(maxAge(prem)) + ")");
			return false;
		}
	}

	public boolean	minMaxPm	(String premium)
	{
		return true;
	}

	/**
	 * Inclusive limits taken from minSum and maxSum, both nine-character zero-padded strings.
	 */
	public boolean	minMaxSum	(String sumAssured,String prem)
	{
		if (M.cmps(sumAssured, minSum() ) >= 0 && M.cmps(sumAssured,maxSum(prem) ) <= 0)
			return true;
		else
		{
			err = M.stou("แบบประกัน PK : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
			M.edits(minSum()) + "-" + M.edits(maxSum(prem)) + ")");
			return false;
		}
	}

	public boolean	validPlan(String issueDate)
	{
		// Relies on String.compareTo, so the date must share the eight-digit layout of issueDate()
		// and endDate() for lexicographic order to match date order.
		if (issueDate.compareTo(issueDate()) >= 0 && issueDate.compareTo(endDate()) <= 0)
			return true;
		else
		{
			err = M.stou("แบบประกัน PK : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) +
				" วันสุดท้ายที่ขายได้  "+ DateInfo.formatDate(1,endDate()));
			return false;
		}
	}
	/**
	 * Hands out the static array directly, so changes made by a caller affect all PlanPK
	 * instances.
	 */
	public String[]	riderType()
	{	return typeOfRider;
	}

	/**
	 * Always returns a fresh empty Vector, whatever the arguments.
	 */
	public Vector	riderType(String plan, String buyAge, String payAmt,String payMth)
	{
		Vector	blocks = new Vector();
		return blocks;
	}
	public Vector   rider12To3(String planCode, String rider12, String buyAge, String sex)
	{
		Vector v = new Vector();
		return v;
	}
	public boolean MFMortality(){return true;}
	/**
	 * Only the first character decides, so "4Z" is accepted. An empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean  modeOK(String mode)
	{	//accepted payment modes: 0, 1, 2, 4
		if (mode.charAt(0) =='0'||mode.charAt(0) =='1'||mode.charAt(0) =='2'||mode.charAt(0)=='4')
			return true;
		else
			return false;
	}
	/**
	 * Commission by policy year. Index 0 is year 0, and index 6 also covers every later year
	 * through the cap in commissionRate.
	 */
	private static final int[] comms1 = new int[]{
		0,3000,1200,1000,400,400,400
	};
private static final String[] typeOfRider = new String[]
{
	M.stou("อ01"),M.stou("ฆจ1"),
	M.stou("อ02"),M.stou("ฆจ2"),
	M.stou("อ03"),M.stou("ทพ "),
	M.stou("ภ07"),M.stou("ภ10"),M.stou("ภ15"),M.stou("ภ20"),M.stou("ภ25"),
	M.stou("ภ30"),M.stou("ภ40"),
	M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),
	M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
	M.stou("วพ1"),M.stou("วพ2"),M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),
	"V01","V02","V03",
	M.stou("รพ "),M.stou("สร "),M.stou("สร1"),
	M.stou("ทร2"),
	M.stou("ทร3"),
	M.stou("ท11"),
	M.stou("ท44"),
	"D01","D02","G02","G04","G06",
	"G08","G10",
	"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K","A03",
	M.stou("รพG"),
	M.stou("สร2"),
	"CG1",		"CG2",		"CG3",		"CG4",		"CG5",

};

	public void	close()
	{
		file.close();
	}


	public String	lastError()
	{
		return err;
	}

}
