/*
 * Describes one insurance plan for callers of TLPlan. Most methods return fixed codes and limits
 * as fixed-width strings. premium instead looks up a per-10000 rate in the rate record from
 * RpmRate, keyed by plan code, gender, term and age. premium and the range checks (minMaxAge,
 * minMaxSum, validPlan) store a message in err when they fail, so callers test the null or false
 * result and then read lastError. close releases the rate record, so it belongs after the last
 * premium lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWG implements TLPlan
{
	/**
	 * Commission rates indexed by policy year. commissionRate clamps any year of 6 or more to the
	 * last slot, so year 1 gives 4000, year 3 gives 1000 and year 12 gives 400.
	 */
	private static final int[] comms1 = {0,4000,2000,1000,400,400,400};
	/**
	 * Rider codes, converted with M.stou where needed and handed out unchanged by riderType().
	 */
	private static final String[] typeOfRider =
	{
		M.stou("\u00cd01") , M.stou("\u00a6\u00a81") , M.stou("\u00cd02") , M.stou("\u00a6\u00a82")
	,	M.stou("\u00cd03") , M.stou("\u00b7\u00be ")
	,	M.stou("\u00c007") , M.stou("\u00c010") , M.stou("\u00c015") , M.stou("\u00c020")
	,	M.stou("\u00c025") , M.stou("\u00c030") , M.stou("\u00c040") , M.stou("\u00be09")
	,	M.stou("\u00be12") , M.stou("\u00be17") , M.stou("\u00be22") , M.stou("\u00be28")
	,	M.stou("\u00be35") , M.stou("\u00be45") , M.stou("S10") , M.stou("S15")
	,	M.stou("S20") , M.stou("S25") , M.stou("S30") , M.stou("S40")
	,	M.stou("S50") , M.stou("S60") , M.stou("S80") , M.stou("S1K")
	,	M.stou("\u00c7\u00be1") , M.stou("\u00c7\u00be2") , M.stou("\u00c7\u00be3") , M.stou("\u00c7\u00be4")
	,	M.stou("\u00c7\u00be5") , M.stou("\u00c7\u00be6") , M.stou("\u00c7\u00be7") , M.stou("\u00c7\u00be8")
	,	"V01", "V02", "V03", M.stou("\u00c3\u00be "), M.stou("\u00ca\u00c3 "), M.stou("\u00ca\u00c31")
	,	M.stou("\u00b7\u00c32"), M.stou("\u00b7\u00c33")
	,	M.stou("\u00b711"), M.stou("\u00b744")
	,   "D01", "D02", M.stou("\u00a4\u00ba2")
	,	"G02", "G04", "G06", "G08", "G10"
	,	"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"
	};
	/**
	 * Last failure message, returned by lastError; it starts as whatever RpmRate.err holds when
	 * the plan is built and is overwritten by each failing check.
	 */
	private String err;
	/**
	 * Rate record taken from RpmRate when the plan is built; premium moves its cursor with equal,
	 * equalGreat and equalLess and reads fields from the current record.
	 */
	private Mrecord file = RpmRate.getFile();
	PlanWG()
	{
		err = RpmRate.err;
	}
	public String code()
	{
		// The trailing spaces matter because this string is the first part of every rate key built
		// in premium.
		return "WG  ";
	}
	public String name()
	{
		return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8 [\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");
	}
	public String pPayYear()
	{
		return "20";
	}
	public String pEndowmentYear()
	{
		return "90";
	}
	public String payType()
	{
		return "0";
	}
	public String endowmentType()
	{
		return "1";
	}
	public String payYear(String age)
	{
		return "20";
	}
	public String endowmentYear(String age)
	{
		// Subtracts the age from 90 and fixes the width at 2, so age "35" gives "55".
		return M.setlen(M.subnum("90",age),2);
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
		return "110";
	}
	public String minAge()
	{
		return "00";
	}
	public String minAge(String age)
	{
		return "00";
	}


	public String maxAge(String term)
	{
		return "70";
	}
	public String maxAge(String term, String age)
	{
		return "70";
	}
	public String minSum()
	{
		return "000100000";
	}
	public String maxSum(String term)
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
	public String cashAt(String policyYear, String age)
	{
		return "2";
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
		return "1"; // having rider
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
		return "25460601";
	}
	public String endDate()
	{
		return "25570930";
	}
	public String commissionRate(String policyYear , String age , String date)
	{
		// Integer.parseInt throws NumberFormatException on a non-numeric policy year.
		int year = Integer.parseInt(policyYear);
		if( year >= 6 )
			year = 6;
		return M.setlen(M.itoc(comms1[year]),5);
	}
	public String commissionPeriod()
	{
		return "01";
	}
	/**
	 * Tries an exact key first. If that misses, it finds the lowest age (first record at or above
	 * "00") and the highest age (last at or below "99") for this plan, gender and term. It then
	 * clamps the age into that range and tries the exact key again. An age inside the range with
	 * no record of its own still fails. Age and term must have the same widths as the table keys,
	 * because the key is plain concatenation.
	 */
	public String premium(String gender , String age , String term , String sum)
	{
		String low = "00" , top = "00";
		boolean plan4 = false;
		if( !file.equal(code()+gender+term+age) )
		{
			// clamp the age to the lowest and highest ages in the rate table
			if( file.equalGreat(code()+gender+term+low) )
			{
				low = file.get("insuredAge");
				if( file.equalLess(code()+gender+term+"99") )
				{
					top = file.get("insuredAge");
					if( M.cmps(age,low) < 0 )
						age = low;
					else if( M.cmps(age,top) > 0 )
						age = top;
					plan4 = file.equal(code()+gender+term+age);
				}
			}
		}
		else
			plan4 = true;
		// file.get reads the record matched by the last successful equal, so no other lookup may
		// run between that match and this read.
		if( plan4 )
		{
			String rate = file.get("premium");
			// The rate is per 10000 of sum. For example, sum 100000 with rate 25.50 gives 10.0000
			// × 25.50 = 255.00. Dropping the last three characters of a two-decimal result leaves
			// "255", padded to 9.
			String premium = M.multiply(M.divide(sum,"10000",4),rate,2);
			return M.setlen(premium.substring(0,premium.length()-3),9);
		}
		else
		{
			// Reached when no rate row exists for this plan, gender and term, or the clamped age
			// still has no row.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WG : \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}
	public String sum(String code , String age , String term)
	{
		return null;
	}
	public String AmtOfCoverage(String amount)
	{
		// Fixes the coverage amount at a width of 10.
		return M.setlen(amount,10);
	}
	public boolean minMaxAge(String age , String term)
	{
		// Compares strings against minAge and maxAge(term), inclusive at both ends. This works
		// numerically only for two-digit ages like the limits "00" and "70"; the error text shows
		// the range through M.edits.
		if( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(term)) <= 0 )
			return true;
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WG : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
			return false;
		}
	}
	public boolean minMaxAge(String age , String term , String option)
	{
		// Same inclusive age check and message as the two-argument form.
		if( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(term)) <= 0 )
			return true;
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WG : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
			return false;
		}
	}
	public boolean minMaxPm(String premium)
	{
		return true;
	}
	public boolean minMaxSum(String sum , String term)
	{
		// String comparison against nine-digit limits, so sum must be zero-padded to nine digits;
		// "000050000" falls below "000100000" and fails.
		if( M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(term)) <= 0 )
			return true;
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WG : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ M.edits(minSum()) + "-" + M.edits(maxSum(term)) + ")");
			return false;
		}
	}
	public boolean validPlan(String date)
	{
		// The date is compared as a string with issueDate() and endDate(), inclusive, so it must
		// use the same eight-character layout as those values.
		if( date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0 )
			return true;
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WG : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
			+ DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
			+ DateInfo.formatDate(1,endDate()));
			return false;
		}
	}
	public String[] riderType()
	{
		// Returns the shared static array itself, not a copy.
		return typeOfRider;
	}
	public Vector riderType(String code , String age , String term , String sum)
	{
		// Returns a new empty Vector on every call.
		return new Vector();
	}
	public Vector rider12To3(String code , String age , String term , String sum)
	{
		return new Vector();
	}
	public boolean MFMortality()
	{
		return true; // Male & Female Mortality
	}
	public boolean modeOK(String mode)
	{
		// Accepts only modes whose first character is 0, 1, 2 or 4; an empty mode string throws
		// StringIndexOutOfBoundsException.
		return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4' ;
	}
	public void close()
	{
		// Closes the rate record shared with RpmRate, after which premium cannot read rates.
		file.close();
	}
	public String lastError()
	{
		return err;
	}
}
