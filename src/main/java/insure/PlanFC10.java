/*
 * Describes one fixed-term plan to TLPlan callers. Most methods return constant strings for terms,
 * limits, interest rates and sale dates. premium, commissionRate and the check methods compute
 * their results. premium reads rates through the record handle taken from RpmRate when the object
 * is built, and every failing check or lookup leaves a message in err for lastError. The handle
 * stays open until close, so all premium calls must come before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFC10 implements TLPlan
{
	/**
	 * Commission per policy year, indexed directly by the parsed year: year 0 gives 0, year 1
	 * gives 2500, year 2 gives 1000, and years 4 and up give 300.
	 */
	private static final int[] comms = { 0, 2500, 1000, 800, 300, 300, 300 };

	/**
	 * Starts as RpmRate.err and is replaced by each failing check or missing premium; success
	 * never clears it, so lastError can still report an earlier failure.
	 */
	private String		err;

	/**
	 * Each instance gets its own handle at construction; premium positions on and reads records
	 * through it, and close releases it.
	 */
	private Mrecord		file	= RpmRate.getFile();

	/**
	 * Rider codes returned as is by riderType().
	 */
	private static final String[] typeOfRider = { M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),
															M.stou("ทพ "),M.stou("พ09"),M.stou("พ12"), M.stou("พ17"),M.stou("พ22"),
															M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),
															M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"), M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),
															M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),"V01","V02","V03",
															M.stou("รพ "), M.stou("สร1"),M.stou("ฉพ2"),M.stou("ฉพ3"),M.stou("ทร2"),
															M.stou("ทร3"),M.stou("ท11"),M.stou("ท44"),"D01","D02",M.stou("คบ2"), "G02","G04","G06","G08","G10",
															"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K",
															"A03",M.stou("รพG"), M.stou("สร2"), "CG1", "CG2", "CG3", "CG4",
															"CG5", "J00", "J01", "J02", "J03" };

	PlanFC10()
	{
		err = RpmRate.err;
	}

	@Override
	public String code()
	{
		return "FC10";
	}

	@Override
	public String name()
	{
		return M.stou("ทีแอลแพลน 20/10");
	}

	@Override
	public String pPayYear()
	{
		return "10";
	}

	@Override
	public String pEndowmentYear()
	{
		return "20";
	}

	@Override
	public String payType()
	{
		return "0";
	}

	@Override
	public String endowmentType()
	{
		return "0";
	}

	@Override
	public String payYear(String age)
	{
		return "10";
	}

	@Override
	public String endowmentYear(String age)
	{
		return "20";
	}

	@Override
	public String accident()
	{
		return "0";
	}

	@Override
	public String disable()
	{
		return "0";
	}

	@Override
	public String discount()
	{
		return "1";
	}

	@Override
	public String matureAmount()
	{
		return "150";
	}

	@Override
	public String minAge()
	{
		return "0";
	}

	@Override
	public String minAge(String sex)
	{
		return "0";
	}

	@Override
	public String maxAge(String sex)
	{
		return "70";
	}

	@Override
	public String maxAge(String sex, String term)
	{
		return "70";
	}

	@Override
	public String minSum()
	{
		return "000050000";
	}

	@Override
	public String maxSum(String sex)
	{
		return "999999999";
	}

	@Override
	public String lifePay()
	{
		return "0100";
	}

	@Override
	public String accPay()
	{
		return "0000";
	}

	@Override
	public String dividend()
	{
		return "0";
	}

	@Override
	public String surrender()
	{
		return "1";
	}

	@Override
	public String cashAt(String year, String duration)
	{
		return "1";
	}

	@Override
	public String apl()
	{
		return "1";
	}

	@Override
	public String minPremium()
	{
		return null;
	}

	@Override
	public String maxPremium()
	{
		return null;
	}

	@Override
	public String interestRate()
	{
		return "450";
	}

	@Override
	public String matureInterest()
	{
		return "450";
	}

	@Override
	public String loanInterest()
	{
		return "0650";
	}

	@Override
	public String deVoid()
	{
		return "Y";
	}

	@Override
	public String rider()
	{
		return "1";
	}

	@Override
	public String policyType()
	{
		return "O";
	}

	@Override
	public String approvedBy()
	{
		return "3";
	}

	@Override
	public String issueDate()
	{
		return "25531201";
	}

	@Override
	public String endDate()
	{
		return "99999999";
	}

	@Override
	public String commissionRate(String year, String sex, String term)
	{
		int y = Integer.parseInt(year);

		// Later years all fall on the last slot, so year "9" reads comms[6] = 300. A non-numeric
		// year makes parseInt throw NumberFormatException, and a negative one indexes outside the
		// array.
		if (y >= 6) y = 6;
		return M.setlen(M.itoc(comms[y]), 5);
	}

	@Override
	public String commissionPeriod()
	{
		return "01";
	}

	@Override
	public String premium(String sex, String age, String payYear, String sumAssured)
	{
		String rate = "00", amount = "00";
		boolean found = false;

		// The key is plan code, sex, pay years and age joined together, for example "FC10" + "1" +
		// "10" + "35"; age must have the same width as the table's keys or nothing matches.
		if (!file.equal("FC10" + sex + payYear + age))
		{
			// no exact rate: clamp the age into the table's age range and retry
			if (file.equalGreat("FC10" + sex + payYear + "00"))
			{
				// The insuredAge of the record reached with the "00" key is the low bound, and the
				// one reached with the "99" key is the high bound. With table ages 20 to 60, age
				// 65 becomes 60 and age 15 becomes 20.
				String minAge = file.get("insuredAge");

				if (file.equalLess("FC10" + sex + payYear + "99"))
				{
					String maxAge = file.get("insuredAge");

					if (M.cmps(age, minAge) < 0) age = minAge;
					else
					{
						if (M.cmps(age, maxAge) > 0) age = maxAge;
					}
					// Only this retry sets found. An age inside the bounds that has no row of its
					// own stays unchanged, fails again and falls through to the error.
					found = file.equal("FC10" + sex + payYear + age);
				}
			}
		}
		else found = true; // fine, matching key
		if (found)
		{
			rate = file.get("premium");
			// The rate is per 10000 of sum assured. A sum of 100000 and a rate of 35 give 10.0000
			// × 35 = 350 with two decimals.
			amount = M.multiply(M.divide(sumAssured, "10000", 4), rate, 2);
			// Cutting the last three characters removes the point and both decimals, so "350.00"
			// becomes "350"; the result then goes through setlen with length 9.
			return M.setlen(amount.substring(0, amount.length() - 3), 9);
		}
		// A miss returns null, and the caller reads the reason through lastError.
		err = M.stou("แบบประกัน FC10:  ไม่พบเบี้ยประกัน");
		return null;
	}

	@Override
	public String sum(String age, String sex, String term)
	{
		return null;
	}

	@Override
	public String AmtOfCoverage(String amount)
	{
		return M.setlen(amount, 3);
	}

	@Override
	public boolean minMaxAge(String age, String sex)
	{
		// Both bounds are inclusive and come from minAge() and maxAge(sex), which are constants,
		// so sex does not change the result; the failure message shows the same bounds.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;

		err = M.stou("แบบประกัน FC10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
		return false;
	}

	@Override
	public boolean minMaxAge(String age, String sex, String term)
	{
		// The term argument is ignored, so this check matches the two-argument form.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
		err = M.stou("แบบประกัน FC10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
		return false;
	}

	@Override
	public boolean minMaxPm(String premium)
	{
		return true;
	}

	@Override
	public boolean minMaxSum(String sum, String sex)
	{
		// The bounds are nine-digit zero-padded strings, so pass sum in the same width for the
		// comparison to hold.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0) return true;
		err = M.stou("แบบประกัน FC10 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
		return false;
	}

	@Override
	public boolean validPlan(String date)
	{
		// Plain String.compareTo is used, so date must be eight digits like issueDate(); endDate()
		// is all nines, so any such date from the issue date on passes.
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;

		err = M.stou("แบบประกัน FC10 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
				+ DateInfo.formatDate(1, endDate()));
		return false;
	}

	@Override
	public String[] riderType()
	{
		// The static array itself is returned, not a copy, so a change made by any caller is seen
		// by every instance.
		return typeOfRider;
	}

	@Override
	public Vector riderType(String age, String sex, String term, String sum)
	{
		return new Vector();
	}

	@Override
	public Vector rider12To3(String age, String sex, String term, String sum)
	{
		return new Vector();
	}

	@Override
	public boolean MFMortality()
	{
		return true;
	}

	@Override
	public boolean modeOK(String mode)
	{
		// Only the first character is tested: modes starting with 0, 1, 2 or 4 pass and 3 fails.
		// An empty string throws StringIndexOutOfBoundsException.
		return (mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4');
	}

	public void close()
	{
		// premium reads through this handle, so call close only after the last rate lookup.
		file.close();
	}

	@Override
	public String lastError()
	{
		// Holds only the latest failure message, or the starting value if nothing has failed yet.
		return err;
	}
}
