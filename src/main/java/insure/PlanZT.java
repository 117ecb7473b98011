/*
 * Answers rule queries for plan ZT through TLPlan, mostly with fixed coded strings for ages,
 * terms, rates and the sales window. premium is the one data-driven method: it reads a rate keyed
 * by sex, mode and age from the Mrecord taken from RpmRate at construction, then scales it by the
 * sum. The range checks and premium store a message in err on failure, which lastError returns.
 * close releases the record, so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanZT implements TLPlan
{
	static final long serialVersionUID = 25550720001L;
	/**
	 * Holds the last failure message. Failures overwrite it but successes leave it unchanged, so
	 * lastError can return an older message.
	 */
	private String err;
	/**
	 * Rate record fetched once per instance. The equal, equalGreat and equalLess calls in premium
	 * move its position before get reads fields.
	 */
	private Mrecord file = RpmRate.getFile();

	PlanZT()
	{
		err = RpmRate.err;
	}

	public String code()
	{
		return "ZT  ";
	}

	public String name()
	{
		return M.stou("ธนรักษ์ 12");
	}

	public String pPayYear()
	{
		return "01";
	}

	public String pEndowmentYear()
	{
		return "06";
	}

	public String payType()
	{
		return "0";
	}

	public String endowmentType()
	{
		return "0";
	}

	public String payYear(String age)
	{
		return "06";
	}

	public String endowmentYear(String age)
	{
		return "06";
	}

	public String accident()
	{
		return "0";
	}

	public String disable()
	{
		return "0";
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

	public String minAge(String occupationType)
	{
		return "00";
	}

	public String maxAge(String effDate)
	{
		return "75";
	}

	public String maxAge(String effDate, String occupationType)
	{
		return "75";
	}

	public String minSum()
	{
		return "000050000";
	}

	public String maxSum(String insuredAge)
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

	public String cashAt(String sex, String age)
	{
		return "0";
	}

	public String apl()
	{
		return "0";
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
		return "0";
	}

	public String policyType()
	{
		return "O";
	}

	public String approvedBy()
	{
		return "3";
	}

	public String issueDate()
	{
		return "25530801";
	}

	public String endDate()
	{
		return "25600930";
	}

	/**
	 * Checks run in order and the first match wins. Any policy year after 01 pays nothing;
	 * first-year rates then drop by effective date, testing the PlanType threshold before the
	 * fixed one.
	 */
	public String commissionRate(String polYear, String age, String effDate)
	{
		if (M.cmps(polYear, "01") > 0) return "00000";
		if (M.cmps(effDate, PlanType.CHANGE_COMMS_60) >= 0) return "00025";
		if (M.cmps(effDate, "25590901") >= 0) return "00050";
		return "00100";
	}

	public String commissionPeriod()
	{
		return "01";
	}

	public String premium(String sex, String age, String mode, String sum)
	{
		String minage = "00", maxage = "00";
		boolean ok = false;
		// Keys are plan code, sex, mode and two-digit age. An exact hit skips the clamping below.
		if (!file.equal("ZT  " + sex + mode + age))
		{
			// On a miss, the first key at or above age 00 gives the lowest stored age and the last
			// key at or below 99 gives the highest. The age is clamped into that range and looked
			// up again, so ages outside the table get the edge rates.
			if (file.equalGreat("ZT  " + sex + mode + "00"))
			{
				minage = file.get("insuredAge");
				if (file.equalLess("ZT  " + sex + mode + "99"))
				{
					maxage = file.get("insuredAge");
					if (M.cmps(age, minage) < 0) age = minage;
					else if (M.cmps(age, maxage) > 0) age = maxage;
					ok = file.equal("ZT  " + sex + mode + age);
				}
			}
		} else ok = true;
		if (ok)
		{
			String pmRate = file.get("premium");
			// The rate is per 10000 of sum. For example, sum 100000 with rate 250 gives 10.0000
			// times 250 = 2500.00; cutting the last three characters leaves 2500, which is then
			// fit to 9 characters.
			String temp = M.divide(sum, "10000", 4);
			temp = M.multiply(temp, pmRate, 2);
			return M.setlen(temp.substring(0, temp.length() - 3), 9);
		}
		// Reached when both the exact lookup and the clamped lookup fail; null is returned with
		// err set.
		err = M.stou("แบบประกัน ZT:  ไม่พบเบี้ยประกัน");
		return null;
	}

	public String sum(String sex, String age, String premium)
	{
		return null;
	}

	public String AmtOfCoverage(String sum)
	{
		return M.setlen(sum, 10);
	}

	/**
	 * Both bounds are inclusive and compared as strings, so the age must be zero-padded to two
	 * digits.
	 */
	public boolean minMaxAge(String age, String effDate)
	{
		if (M.cmps(age, minAge()) >= 0
			&& M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน ZT : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
			+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	public boolean minMaxAge(String age, String effDate, String occupationType)
	{
		if (M.cmps(age, minAge()) >= 0
			&& M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน ZT : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
			+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	public boolean minMaxPm(String premium)
	{
		return true;
	}

	/**
	 * Both bounds are inclusive. maxSum ignores insuredAge, so the upper bound is always nine
	 * nines.
	 */
	public boolean minMaxSum(String sum, String insuredAge)
	{
		if (M.cmps(sum, minSum()) >= 0
			&& M.cmps(sum, maxSum(insuredAge)) <= 0)
			return true;
		err = M.stou("แบบประกัน ZT : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
			+ M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
		return false;
	}

	/**
	 * A plain string compare works because the dates are equal-width digit strings. Both ends are
	 * inclusive, and a null payDate throws.
	 */
	public boolean validPlan(String payDate)
	{
		if (payDate.compareTo(issueDate()) >= 0
			&& payDate.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("แบบประกัน ZT : เริ่มขาย  "
			+ DateInfo.formatDate(1, issueDate())
			+ " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
		return false;
	}

	public String[] riderType()
	{
		return null;
	}

	public Vector riderType(String op, String insuredAge,
							String occupationType, String PAplanNo)
	{
		return new Vector();
	}

	public Vector rider12To3(String op, String insuredAge,
							 String originalOcc, String PAplanNo)
	{
		return new Vector();
	}

	public boolean MFMortality()
	{
		return true;
	}

	/**
	 * Only modes whose first character is 9 pass; an empty mode throws from charAt.
	 */
	public boolean modeOK(String mode)
	{
		if (mode.charAt(0) == '9') return true;
		return false;
	}

	/**
	 * Closes the rate record; premium must not run after this.
	 */
	public void close()
	{
		file.close();
	}

	public String lastError()
	{
		return err;
	}
}
