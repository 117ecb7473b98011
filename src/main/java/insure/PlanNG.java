/*
 * Describes the 15-year NG plan for TLPlan, with most answers given as fixed strings. The
 * constructor obtains a record file and starting error text from RpmRate. premium() reads a rate
 * row keyed by plan code, sex, product year and age, clamping the age into the table's range when
 * the exact row is missing, then scales the rate by the sum assured. The validators check age, sum
 * and issue date, and the sum cap depends on the product year. Failures leave a message in err for
 * lastError(). close() must follow the last premium() call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanNG implements TLPlan
{
	/**
	 * Indexed by policy year: year 1 pays 3500, year 2 pays 1500, year 3 pays 1000, and year 4
	 * onward pays 400.
	 */
	private static final int comms1[] = { 0, 3500, 1500, 1000, 400, 400, 400 };
  
	/**
	 * The same array object is handed out by riderType(), so it must stay unmodified.
	 */
	private static final String typeOfRider[] = {
		M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"), M.stou("อ03"), M.stou("ทพ "), M.stou("พ09"), M.stou("พ12"), M.stou("พ17"), M.stou("พ22"), M.stou("พ28"), M.stou("พ35"), M.stou("พ45"), 
		M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"), M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"), M.stou("วพ1"), M.stou("วพ2"), M.stou("วพ3"), M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"), 
		"V01", "V02", "V03", M.stou("รพ "), M.stou("สร "), M.stou("สร1"), M.stou("ฉพ2"), M.stou("ฉพ3"), M.stou("ทร2"), M.stou("ทร3"), M.stou("ท11"), M.stou("ท44"), "D01", "D02", M.stou("คบ2"), 
		"G02", "G04", "G06", "G08", "G10", "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K", "A03", M.stou("รพG"), M.stou("สร2"), "CG1", "CG2", "CG3", "CG4", "CG5", "J00", "J01", "J02", "J03" };

	PlanNG() 
	{ 
		file = RpmRate.getFile();
		// err keeps RpmRate's error text until a failed check here replaces it.
		err = RpmRate.err;
	}

	public String code() { return "NG  "; }
	public String name() { return M.stou("ทรัพย์ปันผล 1 [มีเงินปันผล]"); }

	public String pPayYear() { return "15"; }
	public String pEndowmentYear() { return "15"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String paymentMode) { return "15"; }
	public String endowmentYear(String paymentMode) { return "15"; }
	public String accident() { return "1"; }
	public String disable() { return "1"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "100"; }
	public String minAge() { return "00"; }
	public String minAge(String sex) { return "00"; }
	public String maxAge(String sex) { return "70"; }
	public String maxAge(String sex, String term) { return "70"; }
	public String minSum() { return "000050000"; }
	/**
	 * Product years up to 05 cap the sum at 500000, and later years at 999999999; for example, a
	 * 600000 sum passes with year 06 but fails with year 03.
	 */
	public String maxSum(String year) { return M.cmps(year, "05") <= 0 ? "000500000" : "999999999"; }	

	public String lifePay() { return "0100"; }
	public String accPay() { return "0100"; }
	public String dividend() { return "1"; }
	public String surrender() { return "1"; }
	public String cashAt(String year, String prodtYr) { return "2"; }
	public String apl() { return "1"; }
	public String minPremium() { return null; }
	public String maxPremium() { return null; }
	public String interestRate() { return "400"; }
	public String matureInterest() { return "400"; }
	public String loanInterest() { return "0600"; }
	public String deVoid() { return "Y"; }
	public String rider() { return "1";	}
	public String policyType() { return "O"; }
	public String approvedBy() { return "3"; }
	public String issueDate() { return "25520401"; }
	public String endDate() { return "99999999"; }

	public String commissionRate(String policyYear, String sex, String prodtYr) 
	{
		// A non-numeric year throws NumberFormatException, and a negative year falls outside
		// comms1.
		int y = Integer.parseInt(policyYear);

		// Years 6 and above all read the final slot, 400.
		if (y >= 6) y = 6;


		return M.setlen(M.itoc(comms1[y]), 5);
	}

	public String commissionPeriod() { return "01"; } 

	public String premium(String sex, String age, String prodtYr, String sumAssured)
	{
		boolean ok = false;
		// sex1 receives the lowest age in the table for this key, and age1 the highest.
		String sex1 = "00", age1 = "00";

		if (file.equal(code() + sex + prodtYr + age))
			ok = true;
		else
		if (file.equalGreat(code() + sex + prodtYr + "00"))
		{
			sex1 = file.get("insuredAge");

			// Probing with 99 reaches the highest age row, which bounds the clamp below.
			if (file.equalLess(code() + sex + prodtYr + "99"))
			{
				age1 = file.get("insuredAge");

				// clamp the age to the lowest and highest age found in the rate table
				if (M.cmps(age, sex1) < 0) age = sex1;
				else if (M.cmps(age, age1) > 0) age = age1;

				// The clamped age still needs its own row, or ok stays false.
				ok = file.equal(code() + sex + prodtYr + age);
			}
		}
		
		if (ok)
		{
			String premium = file.get("premium");
			String enota = M.divide(sumAssured, "10000", 4);
			String pm = M.multiply(enota, premium, 2);

			// The last three characters of the product string are removed and the rest is fitted
			// to nine characters.
			return M.setlen(pm.substring(0, pm.length() - 3), 9);
		}
		else
		{
			// Callers get null here and must check for it before using the premium.
			err = M.stou("แบบประกัน NG:  ไม่พบเบี้ยประกัน");
			return null;
		}
	} 

	public String sum(String sex, String age, String prodtYr) { return null; }

	public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }

	public boolean minMaxAge(String age, String prodtYr)
	{
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(prodtYr)) <= 0)
			return true;
		else
		{
			err = M.stou("แบบประกัน NG : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(prodtYr)) + ")");

			return false;
		}
	}

	public boolean minMaxAge(String age, String prodtYr, String sex)
	{
		// The product year lands in maxAge's sex parameter, but the result is 70 every time, so
		// the range is 00 to 70.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(prodtYr)) <= 0)
			return true;
		else
		{
			err = M.stou("แบบประกัน NG : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(prodtYr)) + ")");

			return false;
		}
	}

	public boolean minMaxPm(String pm)
	{
		return true;
	}

	public boolean minMaxSum(String sum, String prodtYr)
	{
		// minMaxSum passes prodtYr as the year, which is what makes the 500000 cap apply to early
		// product years.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(prodtYr)) <= 0)
			return true;
		else
		{
			err = M.stou("แบบประกัน NG : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
				+ M.edits(minSum()) + "-" + M.edits(maxSum(prodtYr)) + ")");

			return false;
		}
	}

	public boolean validPlan(String issueDate)
	{
		// This is a plain String comparison, so the input must use the same eight-digit layout as
		// issueDate() and endDate().
		if (issueDate.compareTo(issueDate()) >= 0 && issueDate.compareTo(endDate()) <= 0 )
			return true;
		else
		{
			err = M.stou("แบบประกัน NG : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
			return false;
		}
	}

	public String[] riderType() { return typeOfRider; }
	public Vector riderType(String sex, String age, String term, String sum) { return new Vector(); }
	public Vector rider12To3(String sex, String age, String term, String sum) { return new Vector(); }

	public boolean MFMortality()
	{
		return true;
	}

	public boolean modeOK(String mode)
	{
		// Modes beginning with 0, 1, 2 or 4 pass and 3 fails; an empty mode throws
		// StringIndexOutOfBoundsException.
		return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4';
	}
	
	public void close() { file.close(); }

	/**
	 * A successful check never clears err, so lastError() is meaningful only right after a false
	 * or null result.
	 */
	private String err;
	private Mrecord file;
	
	public String lastError() { return err; };
}
