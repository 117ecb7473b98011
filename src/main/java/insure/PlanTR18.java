/*
 * Gives the TR18 plan's fixed terms through the TLPlan interface, with constant answers for most
 * queries and one table lookup in premium against the record file obtained from RmpmRate. Failed
 * checks in premium, minMaxAge, minMaxSum and validPlan leave a message in err for lastError, and
 * premium also returns null. The record stays open from construction until close, which must
 * therefore come after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTR18 implements TLPlan
{
	static final long serialVersionUID = 25550720001L;

	/**
	 * Opened once per object and shared by every premium call until close releases it.
	 */
	private Mrecord file = RmpmRate.getFile();
	/**
	 * Written only on failure, never reset, so a later successful check leaves the previous
	 * message visible through lastError.
	 */
	private String err;
	/**
	 * riderType returns this same array on every call, so any change to its element is seen by all
	 * callers.
	 */
	private static final String[] typeOfRider =
	{M.stou("\u00b7\u00b7 ") };

	PlanTR18()
	{
		// Copies RmpmRate's current error so that a failure in getting the file is visible through
		// lastError right away.
		err = RmpmRate.err;
	}

	public String code()
	{
		return "TR18";

	}
	public String name()
	{
		return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");

	}
	public String pPayYear()
	{
		return "01";

	}
	public String pEndowmentYear()
	{
		return "18";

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
		return "01";

	}
	public String endowmentYear(String age)
	{
		return "18";

	}
	public String accident()
	{
		return "0";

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
		return "0";

	}
	public String minAge()
	{
		return "15";

	}

	public String minAge(String endYear)
	{
		return "15";

	}
	public String maxAge(String pcode)
	{
		// Uses only the constant from pEndowmentYear, so the pcode argument never changes the
		// returned bound.
		int pay = M.ctoi(pEndowmentYear());
		if (pay < 5)
			return "60";
		return M.setlen(M.subnum("65", M.itoc(pay)), 2);

	}
	public String maxAge(String endYear, String pyear)
	{
		// Repeats the single-argument computation; both arguments are unused.
		int pay = M.ctoi(pEndowmentYear());
		if (pay < 5)
			return "60";
		return M.setlen(M.subnum("65", M.itoc(pay)), 2);

	}
	public String minSum()
	{
		return "000100000";

	}
	public String maxSum(String endYear)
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
	public String cashAt(String year,String mode)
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
		return "200";

	}
	public String matureInterest()
	{
		return "000";

	}
	public String loanInterest()
	{
		return "000";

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
	public String issueDate()
	{
		return "25550926";

	}
	public String endDate()
	{
		return "99999999";

	}
	public String commissionRate(String sex,String age,String startDate)
	{
		// The rate depends on startDate alone: before "25590901" by M.cmps yields "01500",
		// otherwise "01000"; sex and age play no part.
		if (M.cmps(startDate,"25590901") < 0)
			return "01500";
		else
			return "01000";

	}
	public String commissionPeriod()
	{
		return "01";

	}
	public String premium(String sex,String age,String package1,String plan)
	{
		String pmNEW = "00", pmOLD = "00";
		boolean found = false;

		// Key layout is "TR18" then sex, package and age, so sex "2", package "B" and age "45"
		// form "TR182B45".
		if (file.equal("TR18" + sex + package1 + age))
			found = true;
		else
		{ // not found: clamp age into the table's age range and retry
			// The "00" and "99" keys fetch insuredAge values into pmNEW and pmOLD, which act here
			// as the lower and upper ages that age is pulled to before the retry.
			if (file.equalGreat("TR18" + sex + package1 + "00"))
			{// found package
				pmNEW = file.get("insuredAge");
				if (file.equalLess("TR18" + sex + package1 + "99"))
				{ // found package
					pmOLD = file.get("insuredAge");
					if (M.cmps(age,pmNEW) < 0)
						age = pmNEW;
					else if (M.cmps(age,pmOLD) > 0)
						age = pmOLD;
					// A miss on the adjusted key keeps found false, leading to the error message
					// and null.
					found = file.equal("TR18" + sex + package1 + age);
				}
			}
		}
		if (found)
		{
			// Scales the table rate by plan over "10000", then trims three trailing characters
			// from the product's text before sizing it to nine; the product text needs at least
			// three characters.
			pmNEW = M.endot(file.get("premium"),1);
			pmOLD = M.multiply(M.divide(plan,"10000",4),pmNEW,2);
			pmOLD = pmOLD.substring(0,pmOLD.length() - 3);
			return M.setlen(pmOLD,9);
		}
		else
		{
			// null with this message in err is the only failure signal, so callers check for null
			// and then call lastError.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR18:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}

	}
	public String sum(String sex,String age,String package1)
	{
		return null;

	}
	public String AmtOfCoverage(String sum)
	{
		return M.setlen(sum,10);

	}
	public boolean minMaxAge(String age,String endYear)
	{
		// The upper bound ignores endYear, and the error text shows the allowed range from minAge
		// and maxAge.
		if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(endYear)) > 0)
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR18 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(endYear)) + ")");
			return false;
		}
		return true;

	}
	public boolean minMaxAge(String age,String endYear,String pYear)
	{
		// Same test as the two-argument overload; pYear is ignored.
		if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(endYear)) > 0)
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR18 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(endYear)) + ")");
			return false;
		}
		return true;

	}
	public boolean minMaxPm(String pm)
	{
		return true;

	}
	public boolean minMaxSum(String sum,String endYear)
	{
		// Bounds are the nine-character strings from minSum and maxSum, compared with sum through
		// M.cmps.
		if (M.cmps(sum,minSum()) < 0 || M.cmps(sum,maxSum(endYear)) > 0)
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR18 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" +
					M.edits(maxSum(endYear)) + ")");
			return false;
		}
		return true;

	}
	public boolean validPlan(String date) // does this plan valid for this date
	{
		// Plain String.compareTo, so date needs the eight-digit form of issueDate; because endDate
		// is "99999999", every such date from issueDate onward is accepted, and null throws
		// NullPointerException.
		if ((date.compareTo(issueDate()) >= 0) && (date.compareTo(endDate()) <= 0))
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR18 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
				DateInfo.formatDate(1,endDate()));
		return false;

	}
	public String[] riderType()
	{
		return typeOfRider;

	}
	public Vector riderType(String sex,String age,String endYear,String pcode)
	{
		// A new empty Vector comes back on every call, whatever the arguments.
		return new Vector();

	}
	public Vector rider12To3(String sex,String age,String endYear,String r14to3)
	{
		return new Vector();

	}
	public boolean MFMortality()
	{
		return true;

	}
	public boolean modeOK(String mode)
	{
		// Accepts only modes starting with '9'; an empty string throws
		// StringIndexOutOfBoundsException.
		return mode.charAt(0) == '9';

	}
	public void close()
	{
		// After this the record is released, so premium must not be called again.
		file.close();

	}
	public String lastError()
	{
		return err;

	}

}
