/*
 * Describes one fixed-term plan to TLPlan callers, mostly as constant strings for terms, age and
 * sum limits, interest rates and sale dates. premium looks rates up through a record handle
 * obtained from RpmRate at construction. commissionRate maps policy years onto a fixed table. Each
 * failing check or lookup writes a message to err, which lastError returns. close releases the
 * handle, so it belongs after every premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFC15 implements TLPlan
{
	/**
	 * Commission per policy year, read by commissionRate with the parsed year as the index: year 1
	 * gives 3000, year 2 gives 1200, year 3 gives 800, and years 4 and later give 300.
	 */
	private static final int[] comms = { 0, 3000, 1200, 800, 300, 300, 300 };

	/**
	 * Set from RpmRate.err in the constructor and overwritten only when a check or lookup fails;
	 * successful calls leave any older message in place.
	 */
	private String		err;

	/**
	 * One handle per instance, used by premium for positioning and reading, and closed by close().
	 */
	private Mrecord		file	= RpmRate.getFile();

	/**
	 * Handed out unchanged by riderType(), so every instance shares this single array.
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

	PlanFC15()
	{
		err = RpmRate.err;
	}

	@Override
	public String code()
	{
		return "FC15";
	}

	@Override
	public String name()
	{
		return M.stou("ทีแอลแพลน 20/15");
	}

	@Override
	public String pPayYear()
	{
		return "15";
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
		return "15";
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
		return "2";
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

		// Years beyond six are capped, so year "12" reads comms[6] = 300. A negative year indexes
		// outside the array, and non-numeric text makes parseInt throw NumberFormatException.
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

		// The key joins plan code, sex, pay years and age, for example "FC15" + "2" + "15" + "40";
		// the age text must match the width used in the rate table.
		if (!file.equal("FC15" + sex + payYear + age))
		{
			// no exact rate: clamp the age into the table's age range and retry
			if (file.equalGreat("FC15" + sex + payYear + "00"))
			{
				// The insuredAge found with the "00" key sets the lower bound and the one found
				// with the "99" key the upper bound. If the table covers 18 to 55, age 60 becomes
				// 55 and age 10 becomes 18.
				String minAge = file.get("insuredAge");

				if (file.equalLess("FC15" + sex + payYear + "99"))
				{
					String maxAge = file.get("insuredAge");

					if (M.cmps(age, minAge) < 0) age = minAge;
					else
					{
						if (M.cmps(age, maxAge) > 0) age = maxAge;
					}
					// found depends only on this second lookup; an age between the bounds with no
					// row is not moved, so it misses again and the method ends with the error.
					found = file.equal("FC15" + sex + payYear + age);
				}
			}
		}
		else found = true; // fine, matching key
		if (found)
		{
			rate = file.get("premium");
			// The rate applies per 10000 of sum. A sum of 200000 and a rate of 42 give 20.0000 ×
			// 42 = 840 with two decimals.
			amount = M.multiply(M.divide(sumAssured, "10000", 4), rate, 2);
			// Removing the last three characters drops the point and the two decimals, so "840.00"
			// becomes "840" before setlen with length 9.
			return M.setlen(amount.substring(0, amount.length() - 3), 9);
		}
		// When no rate is found, null comes back and the reason stays in err.
		err = M.stou("แบบประกัน FC15:  ไม่พบเบี้ยประกัน");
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
		// Both limits are inclusive and constant, so sex makes no difference; the error text
		// quotes the same limits.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;

		err = M.stou("แบบประกัน FC15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
		return false;
	}

	@Override
	public boolean minMaxAge(String age, String sex, String term)
	{
		// term plays no part here; the result equals the two-argument check.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
		err = M.stou("แบบประกัน FC15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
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
		// Both limits are nine-digit zero-padded strings, so a sum in the same width compares as
		// intended.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0) return true;
		err = M.stou("แบบประกัน FC15 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
		return false;
	}

	@Override
	public boolean validPlan(String date)
	{
		// String.compareTo is applied, so date needs the eight-digit form of issueDate(); with
		// endDate() all nines, only the start limit matters for such dates.
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;

		err = M.stou("แบบประกัน FC15 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
				+ DateInfo.formatDate(1, endDate()));
		return false;
	}

	@Override
	public String[] riderType()
	{
		// Returns the shared static array rather than a copy, so a caller that edits it affects
		// every instance.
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
		// Only the first character is checked: 0, 1, 2 and 4 are accepted and 3 is refused. An
		// empty mode throws StringIndexOutOfBoundsException.
		return (mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4');
	}

	public void close()
	{
		// Call this only once no more premium lookups are needed, since premium reads through this
		// handle.
		file.close();
	}

	@Override
	public String lastError()
	{
		// Returns the most recent failure message; it is not reset after a successful call.
		return err;
	}
}
