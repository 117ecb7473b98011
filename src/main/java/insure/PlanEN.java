/*
 * Describes one insurance plan to callers through the TLPlan interface. Most methods return fixed,
 * zero-padded strings for the plan's terms, and the rest compute or check values for a proposal.
 * The constructor takes a rate record file and a starting error text from RpmRate. premium
 * searches that file by a key built from the plan code, a rate code, sex and age, then scales the
 * stored rate by the sum assured. Each failed lookup or range check stores a message in err, which
 * lastError returns, and close releases the file once the caller is done.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN implements TLPlan
{		
	/**
	 * Commission rates indexed by commission code, used for years before 25590901. Slot 0 is zero,
	 * and slot 6 serves every code above 5.
	 */
	static private final int[] comms1 = {0, 3000, 1200, 1000, 400, 400, 400};
	/**
	 * Same layout as comms1, used from 25590901 on; only the rate for code 1 differs.
	 */
	static private final int[] comms2 = {0, 2500, 1200, 1000, 400, 400, 400};
	/**
	 * Rider codes allowed with this plan; the trailing numbers count positions from 1. riderType
	 * hands out this static array itself, so a caller that writes into it changes it for every
	 * PlanEN.
	 */
	static private final String[] typeOfRider =
		{
		M.stou("อ01"),// 1
		M.stou("ฆจ1"),
		M.stou("อ02"),// 3
		M.stou("ฆจ2"),
		M.stou("อ03"),// 5
		M.stou("ทพ "),// 6
		M.stou("ภ07"),// 7
		M.stou("ภ10"),// 8
		M.stou("ภ15"),// 9
		M.stou("ภ20"),//10
		M.stou("ภ25"),//11
		M.stou("ภ30"),//12
		M.stou("ภ40"),//13
		M.stou("พ09"),//14
		M.stou("พ12"),//15
		M.stou("พ17"),//16
		M.stou("พ22"),//17
		M.stou("พ28"),//18
		M.stou("พ35"),//19
		M.stou("พ45"),//20
		M.stou("S10"),//21
		M.stou("S15"),//22
		M.stou("S20"),//23
		M.stou("S25"),//24
		M.stou("S30"),//25
		M.stou("S40"),//26
		M.stou("S50"),//27
		M.stou("S60"),//28
		M.stou("S80"),//29
		M.stou("S1K"),//30
		M.stou("วพ1"),//31
		M.stou("วพ2"),
		M.stou("วพ3"),
		M.stou("วพ4"),
		M.stou("วพ5"),//35
		M.stou("วพ6"),
		M.stou("วพ7"),
		M.stou("วพ8"),
		"V01",//39
		"V02",
		"V03",
		M.stou("รพ "),//42
		M.stou("สร "),//43
		M.stou("สร1"),//44
		M.stou("ฉพ2"),//45
		M.stou("ฉพ3"),//46
		M.stou("ทร2"),//47
		M.stou("ทร3"),//48
		M.stou("ท11"),//49
		M.stou("ท44"),//50
		"D01",//51
		"D02",//52
		M.stou("คบ2"),//53
		"G02",//54
		"G04",//55
		"G06",//56
		"G08",//57
		"G10",//58
		"H10",//59
		"H15",//60
		"H20",//61
		"H25",//62
		"H30",//63
		"H40",//64
		"H50",//65
		"H60",//66
		"H80",//67
		"H1K",//68
		"A03",//69
		M.stou("รพG"),//70
		M.stou("สร2"),//71
		"CG1",//72
		"CG2",//73
		"CG3",//74
		"CG4",//75
		"CG5",//76
		"J00",//77
		"J01",//78
		"J02",//79
		"J03"//80
		};
	private Mrecord file;
	private String err;

	PlanEN()
	{
		// err starts as whatever RpmRate.err holds at this moment and is replaced by later failed
		// checks.
		file = RpmRate.getFile();
		err=RpmRate.err;
	}

	public String code()
	{
		return "EN  ";
	}

	public String name()
	{
		return M.stou("ธนทรัพย์10/10 [มีเงินปันผล]");
	}

	public String pPayYear()
	{
		return "10";
	}

	public String pEndowmentYear()
	{
		return "10";
	}

	public String payType()
	{
		return "0";
	}

	public String endowmentType()
	{
		return "0";
	}
	public String payYear(String x)
	{
		return "10";
	}

	public String endowmentYear(String x)
	{
		return "10";
	}

	public String accident()
	{
		return "1";
	}

	public String disable()
	{
		return "1";
	}

	public String discount()
	{
		return "0";
	}

	public String matureAmount()
	{
		return "100";
		}
		
	public String minAge()
	{
		return "00";
	}

	public String minAge(String sex)
	{
			return "00";
	}
		
	public String maxAge(String sex)
	{
		return "70";
	}
	
	public String maxAge(String sex, String term)
	{
		return "70";
	}

	public String minSum()
	{
		return "000050000";
	}
	public String maxSum(String sex)
	{
		return "999999999";
	}

	public String lifePay()
	{
		return "0100";
	}

	public String accPay()
	{
		return "0000";
	}

	public String dividend()
	{
		return "0";
	}

	public String surrender()
	{
		return "1";
	}

	public String cashAt(String x, String y)
	{
		return "1";
	}

	public String apl()
	{
		return "1";
	}

	public String minPremium()
	{
		return null;
	}

	public String maxPremium()
	{
		return null;
	}
		
	public String interestRate()
	{
		return "400";
	}

	public String matureInterest()
	{
		return "400";
	}

	public String loanInterest()
	{
		return "0600";
	}

	public String deVoid()
	{
		return "Y";
	}

	public String rider()
	{
		return "1";
	}

	public String policyType()
	{
		return "O";
	}

	public String approvedBy()
	{
		return "3";
	}

	/*
	*	yyyymmdd
	*/
	public String issueDate()
	{
		return "25460601";
	}

	/*
	*	yyyymmdd
	*/
	public String endDate()
	{
		return "99999999";
	}

	/**
	* Codes of 6 and above share the last rate; the table changes for dates from 25590901.
	*/
	public String commissionRate(String code, String sex, String year)
	{
		// A non-numeric code throws NumberFormatException. Example: code "9" becomes 6 and gives
		// 400 in either table, while code "1" gives 3000 before 25590901 and 2500 from then on.
		int c = Integer.parseInt(code);
		if (c > 5) c = 6;
		if (M.cmps(year, "25590901") < 0)
			return M.setlen(M.itoc(comms1[c]),5);
		return M.setlen(M.itoc(comms2[c]),5);
	}

	public String commissionPeriod()
	{
		return "01";
	}

	/**
	* Ages outside the rate table are clamped to its lowest or highest age.
	*/
	public String premium(String code, String age, String sex, String sumAssure)
	{
		String found = "00";
		String last = "00";
		boolean foundPremium = false;
		String key = code()+code+sex+age;
		// An exact hit uses the record as it is. Otherwise the lowest and highest stored ages for
		// this code and sex are read, and the age is clamped into them before one more lookup.
		if (file.equal(key))
			foundPremium = true;
		else if (file.equalGreat(code()+code+sex+"00"))
		{
			// The first record at or after age "00" gives the lowest stored age.
			found = file.get("insuredAge");
			// The last record at or below age "99" gives the highest stored age.
			if (file.equalLess(code()+code+sex+"99"))
			{
				last = file.get("insuredAge");	
				// Ages compare as text here. Example: with stored ages 20 to 60, "15" becomes "20"
				// and "65" becomes "60". An age inside the range that has no record is left as it
				// is, so the retry fails.
				if (M.cmps(age, found) < 0) age = found;
				else if (M.cmps(age, last) > 0) age = last;
				foundPremium = file.equal(code()+code+sex+age);
			}
		}
		if (foundPremium)
		{
			String premium = file.get("premium");
			// The stored rate is per 10000 of sum assured. For example, a sum of 100000 gives
			// 10.0000, and a rate of 520.50 then gives 5205.00.
			premium = M.multiply(M.divide(sumAssure, "10000", 4), premium, 2);
			// Cutting the last three characters keeps the whole part of the two-decimal result,
			// here 5205, which is then set to 9 characters.
			return M.setlen(premium.substring(0, premium.length()-3), 9);
		}
		// Reached when no record matches even after clamping. The caller gets null and reads the
		// reason through lastError.
		err = M.stou("แบบประกัน EN:  ไม่พบเบี้ยประกัน");
		return null;
	}


	public String sum(String code, String sex,  String age)
	{
		return null;
	}

	public String AmtOfCoverage(String sumAssure)
	{
		return M.setlen(sumAssure, 10);
	}

	public boolean  minMaxAge(String ageX, String code)
	{
		// Ages compare as text, so ageX needs the same two-digit padding as "00" and "70". The
		// code argument is passed on as the sex of maxAge.
		if (M.cmps(ageX, minAge()) >= 0 && M.cmps(ageX, maxAge(code)) <= 0)
			return true;
		err = M.stou("แบบประกัน EN : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(code))+")");
		return false;
	}
	public boolean minMaxAge(String ageX, String code, String term)
	{
		// term plays no part, so this gives the same result as the two-argument form.
		if (M.cmps(ageX, minAge()) >= 0 && M.cmps(ageX, maxAge(code)) <= 0)
			return true;
		err = M.stou("แบบประกัน EN : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(code))+")");
		return false;
	}
	
	public boolean minMaxPm(String premium)
	{
		return true;
	}

	public boolean  minMaxSum(String ageX, String sex)
	{
		// ageX carries the sum assured here. It is compared as text with nine-digit bounds, so it
		// needs nine-digit zero padding, as in "000100000".
		if (M.cmps(ageX, minSum()) >= 0 && M.cmps(ageX, maxSum(sex)) <= 0)
			return true;
		err = M.stou("แบบประกัน EN : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
		return false;
	}


	public boolean validPlan(String date)
	{

		// Eight-digit yyyymmdd strings sort in the same order as the dates, so plain compareTo
		// works. An end date of all nines leaves no upper bound in practice.
		if (date.compareTo(issueDate()) >= 0 &&  date.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("แบบประกัน EN : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
	public String[] riderType()
	{
		return typeOfRider;
	}
	public Vector riderType(String sex, String age, String term, String mode)
	{
		return new Vector();
	}
	public Vector rider12To3(String sex, String age, String term, String mode)
	{
		return new Vector();
	}
	public boolean MFMortality()
	{
		return true;
	}
	public boolean  modeOK(String mode)
	{
		// Only the first character counts: modes starting with 0, 1, 2 or 4 pass, and 3 and any
		// other fail. An empty mode throws.
		if (mode.charAt(0) == '0' || mode.charAt(0) == '1'
			|| mode.charAt(0) == '2' || mode.charAt(0)=='4')
				return true;
		return false;
	}
	public void close()
	{
		// Closes the rate file that premium reads, so premium lookups must come before this.
		file.close();
	}

	public String lastError()
	{
		return err;
	}
}
