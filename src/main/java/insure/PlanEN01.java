/*
 * Presents a second plan through TLPlan in the same way as PlanEN. It returns fixed, zero-padded
 * strings for the plan's terms and looks up a premium in the rate file from RpmRate, scaled by the
 * sum assured. Its range checks leave a message in err for lastError. It differs from PlanEN in
 * code, interest rates, issue date, a shorter rider list and a single commission table with no
 * date cut-over.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN01 implements TLPlan
{
	static final long serialVersionUID = 25550720001L;
	/**
	 * Commission rates indexed by commission code. Slot 0 is zero, and slot 6 serves every code
	 * above 5.
	 */
	static private final int[] comms1 = {0, 1500, 600, 400, 400, 400, 400};

	/**
	 * Rider codes allowed with this plan. riderType returns this same static array, so it is
	 * shared by every instance.
	 */
	static private final String[] typeOfRider =
		{
		M.stou("อ01"),
		M.stou("ฆจ1"),
		M.stou("อ02"),
		M.stou("ฆจ2"),
		M.stou("อ03"),
		M.stou("ทพ "),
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
		M.stou("สร1"),
		M.stou("ฉพ3"),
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
	private Mrecord file;
	private String err;

	PlanEN01()
	{
		// err starts with RpmRate's current error text and is overwritten by later failed checks.
		file = RpmRate.getFile();
		err=RpmRate.err;
	}

	public String code()
	{
		return "EN01";
	}

	public String name()
	{
		return M.stou("เกษมปันผล 10/10");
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
		return "450";
	}

	public String matureInterest()
	{
		return "450";
	}

	public String loanInterest()
	{
		return "0650";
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
		return "25540801";
	}

	/*
	*	yyyymmdd
	*/
	public String endDate()
	{
		return "99999999";
	}

	/**
	* Codes of 6 and above share the last rate.
	*/
	public String commissionRate(String code, String sex, String year)
	{
		// year and sex are ignored. Example: code "2" gives 600, and code "8" becomes 6 and gives
		// 400. A non-numeric code throws NumberFormatException.
		int c = Integer.parseInt(code);
		if (c > 5) c = 6;
		return M.setlen(M.itoc(comms1[c]),5);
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
		// The key is "EN01" plus rate code, sex and age. On a miss, the lowest and highest stored
		// ages for this code and sex bound the age before one more lookup.
		String key = code()+code+sex+age;
		if (file.equal(key))
			foundPremium = true;
		else if (file.equalGreat(code()+code+sex+"00"))
		{
			found = file.get("insuredAge");
			if (file.equalLess(code()+code+sex+"99"))
			{
				last = file.get("insuredAge");	
				// Example: with stored ages 20 to 60, "15" is raised to "20" and "65" lowered to
				// "60". A missing age inside that range stays as it is, so the retry fails and
				// null is returned.
				if (M.cmps(age, found) < 0) age = found;
				else if (M.cmps(age, last) > 0) age = last;
				foundPremium = file.equal(code()+code+sex+age);
			}
		}
		if (foundPremium)
		{
			String premium = file.get("premium");
			// The rate is per 10000 of sum assured. A sum of 200000 gives 20.0000, and times a
			// rate of 480.25 that gives 9605.00. Cutting the last three characters then leaves
			// 9605, set to 9 characters.
			premium = M.multiply(M.divide(sumAssure, "10000", 4), premium, 2);
			return M.setlen(premium.substring(0, premium.length()-3), 9);
		}
		// The caller receives null here and reads the reason through lastError.
		err = M.stou("แบบประกัน EN01:  ไม่พบเบี้ยประกัน");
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
		// Comparing as text against "00" and "70" needs two-digit ages. code goes to maxAge in the
		// place of sex.
		if (M.cmps(ageX, minAge()) >= 0 && M.cmps(ageX, maxAge(code)) <= 0)
			return true;
		err = M.stou("แบบประกัน EN01 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(code))+")");
		return false;
	}
	public boolean minMaxAge(String ageX, String code, String term)
	{
		// term is not used, so this matches the two-argument check.
		if (M.cmps(ageX, minAge()) >= 0 && M.cmps(ageX, maxAge(code)) <= 0)
			return true;
		err = M.stou("แบบประกัน EN01 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(code))+")");
		return false;
	}
	
	public boolean minMaxPm(String premium)
	{
		return true;
	}

	public boolean  minMaxSum(String ageX, String sex)
	{
		// ageX holds the sum assured, compared as text with the nine-digit bounds, so it needs
		// nine-digit zero padding.
		if (M.cmps(ageX, minSum()) >= 0 && M.cmps(ageX, maxSum(sex)) <= 0)
			return true;
		err = M.stou("แบบประกัน EN01 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
		return false;
	}


	public boolean validPlan(String date)
	{

		// Eight-digit yyyymmdd strings sort like dates. Sales open from 25540801, and the
		// all-nines end date sets no upper bound in practice.
		if (date.compareTo(issueDate()) >= 0 &&  date.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("แบบประกัน EN01 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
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
		// Accepts modes whose first character is 0, 1, 2 or 4. An empty string throws.
		if (mode.charAt(0) == '0' || mode.charAt(0) == '1'
			|| mode.charAt(0) == '2' || mode.charAt(0)=='4')
				return true;
		return false;
	}
	public void close()
	{
		// Closes the rate file that premium depends on, so premium lookups must come before this.
		file.close();
	}

	public String lastError()
	{
		return err;
	}
}
