package insure;

import manit.M;
import manit.Record;
import utility.support.DateInfo;
import utility.text.ThaiConsonant;
import utility.underwrite.BankAssure;
import utility.underwrite.ProductFunction;

public class UnwCondition {
	/**
	 * Project codes are matched against projectNo with compareTo, so the exact text of each code
	 * matters.
	 */
	public static String TMC_UP53 = "001";
	public static String Q_UP54 = "002";
	public static String TOP_UP54 = "003";
	public static String BANC_MED= "004";

	public static String maxVipRoom(String forDate, String planCode,
			String age, String faceValue, String projectNo) {
		faceValue = calFaceValue(planCode, age, faceValue);

		System.out.println(" --- maxVipRoom ----- " + forDate + " "
				+ faceValue + " " + projectNo + " " + age);

		// A blank but non-null projectNo takes this branch, while null goes to the last branch.
		// Before the cutoff date, a blank project falls through to the table at the end of the
		// method.
		if (projectNo != null && projectNo.trim().length() == 0) {// PREMIUM 100K
																	// ID=''
			if (M.cmps(forDate, "25560402") >= 0) {
				if (PlanType.isBankRiderPlan(planCode)) {
					// Whole-life bank rider plans are tested against a third of the face value.
					// For example, 300000 becomes 100000, which returns "3000".
					if (PlanType.isBankRiderPlan(planCode)
							&& PlanType.isWholeLifePlan(planCode))
						faceValue = M.divide(faceValue, "3", 0);

					if (less(faceValue, "100000"))
						return "0";// <100000
					return "3000";// >=100000

				} else if (M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0) {

					if (less(faceValue, "500000"))
						return "0";
					return "2000";
				} else if (M.cmps(age, "70") <= 0) {
					if (less(faceValue, "500000"))
						return "0"; // <500000
					else if (less(faceValue, "1000000"))
						return "2000"; // >=500000
					else if (less(faceValue, "1500000"))
						return "6000"; // >=1000000
					return "10000"; // >=1500000

				} else
					return "0";
			}
		} else if (projectNo != null && projectNo.compareTo(TOP_UP54) == 0) {
			if (planCode != null && topUpPeriod(forDate)
					&& !BankAssure.isBankPlan(planCode)
					&& !ProductFunction.isBDPlan(planCode)
					&& !PlanType.isDMPlan(planCode)) {
				// Multiplying by 1 with scale 0 leaves the face value at scale 0 for the threshold
				// tests.
				if (planCode.startsWith("W") || planCode.compareTo("UWA") == 0)
					faceValue = M.multiply(faceValue, "1", 0);
				System.out.println("Z--- TOP UP PLUS --- " + age + " "
						+ faceValue);
				if (M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0) {
					if (less(faceValue, "100000"))
						return "0"; // <100000
					return "4000"; // >=100000
				} else if (M.cmps(age, "70") <= 0) {
					if (less(faceValue, "100000"))
						return "0"; // < 100000
					return "10000"; // >=100000
				} else
					return "0";
			}
		} else {// no project or any project other than TOP_UP54
			if (M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0) {
				if (less(faceValue, "500000"))
					return "0"; // <500000
				return "2000";
			} else if (M.cmps(age, "70") <= 0) {
				if (less(faceValue, "500000"))
					return "0"; // <500000
				else if (less(faceValue, "1000000"))
					return "2000"; // >=500000
				else if (less(faceValue, "1500000"))
					return "6000"; // >=1000000
				return "10000"; // >=1500000
			} else
				return "0";
		}

		if (less(faceValue, "500000"))
			return "0"; // <500000
		else if (less(faceValue, "1000000"))
			return "2000"; // >=500000
		return "4000"; // >=1000000
	}

	public static String getVipType(String sum) {
		return getVipType(DateInfo.sysDate(), sum);

	}

	public static String getVipType(String payDate, String sum) {
		// Only the exact amounts listed here map to a code. Any other amount returns "0".
		switch (M.ctoi(sum)) {
		case 1000:
			return M.stou("ว01");
		case 2000:
			// A payment date on or before the cutoff selects the older code for this amount.
			if (M.cmps(payDate, "25530930") <= 0)
				return M.stou("วพ1");
			return M.stou("วพ3/ว02");
		case 3000:
			return M.stou("ว03");
		case 4000:
			if (M.cmps(payDate, "25530930") <= 0)
				return M.stou("วพ2");
			return M.stou("วพ4");
		case 6000:
			return M.stou("วพ6");
		case 8000:
			return M.stou("วพ7");
		case 10000:
			return M.stou("วพ8");
		}
		return "0";
	}

	/***
	 * Calculate vip sum base on the face value sum
	 * 
	 * @param sum
	 * @param age
	 * @return
	 */
	public static String maxSPPlusSum(String sum, String age) {
		return maxSPPlusSum(false, null, sum, age, DateInfo.sysDate());
	}

	public static String maxSPPlusSum(boolean child, String planCode,
			String sum, String age) {
		return maxSPPlusSum(null, child, planCode, sum, age,
				DateInfo.sysDate());
	}

	public static String maxSPPlusSum(boolean child, String planCode,
			String sum, String age, String date) {
		return maxSPPlusSum(null, child, planCode, sum, age, date);
	}

	public static String maxSPPlusSum(String projectNo, boolean child,
			String planCode, String sum, String age) {
		return maxSPPlusSum(projectNo, child, planCode, sum, age,
				DateInfo.sysDate());
	}

	public static void main(String[] args) {

		// args[0] is passed as the plan and args[1] is read as an integer.
		System.out.println("maxAcc3 - "
				+ maxAcc3Sum(args[0], "25590901", M.ctoi(args[1])));
	}

	public static String maxSPPlusSum(String projectNo, boolean child,
			String planCode, String sum, String age, String date) {
		String pj = projectNo == null ? "NULL" : projectNo;
		
		String bcode = BankAssure.bankCodeFromPlan(planCode);
		// For non-MRTA plans of this bank, the project is always forced to TOP_UP54, whatever the
		// caller passed.
		if (bcode != null && !PlanType.isBankMRTA(planCode)
				&& bcode.compareTo(BankAssure.BAY) == 0)
			projectNo = "003";
		
		// Three rule sets are chosen by date. Anything not matched in the two newer sets falls
		// through to the legacy rules at the end.
		if (M.cmps(date, "25560402") >= 0) {

			// For an SN child, only the sum is checked, and age and project are ignored.
			if (planCode != null && planCode.compareTo("SN") == 0 && child) {
				return less(sum, "300000") ? "2500" : "3000";
			} else if (projectNo == null || M.ctoi(projectNo) == 0) {// NONE
				if (less(sum, "100000"))
					return "0";
				if (M.cmps(age, "5") <= 0)
					return "2500";
				else if (M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0) { // 6->15
					if (less(sum, "300000"))
						return "2500";
					else if (less(sum, "500000"))
						return "4000";
					return "5000";
				} else if (M.cmps(age, "70") <= 0) { // 16->70
					if (less(sum, "300000"))
						return "3000";
					else if (less(sum, "500000"))
						return "4000";
					else if (less(sum, "1000000"))
						return "5000";
					else if (less(sum, "5000000"))
						return "6000";
					return "15000";
				} else
					return "0";
			}else if (projectNo.compareTo(BANC_MED) == 0) {
				// BANC_MED keeps its earlier table for dates before this cutoff.
				if(M.cmps(date, "25570521") < 0) {
					if (less(sum, "100000"))
						return "0";
					if (M.cmps(age, "5") <= 0)
						return "2500";
					if (less(sum, "300000"))
						return "4000";
					else if (less(sum, "500000"))
						return "5000";
					else
						return "8000";
				}
				else {
					System.out.println("-----" + projectNo);
					if (less(sum, "100000"))
						return "0";
					if (M.cmps(age, "5") <= 0)
						return "2500";
					else {
						if (less(sum, "300000"))
							return "2500";
						else if (less(sum, "500000"))
							return "4000";
						return "7000";
					}
				}
				
			} else if (projectNo.compareTo(Q_UP54) == 0) {
				if (less(sum, "100000"))
					return "0";
				if (M.cmps(age, "5") <= 0)
					return "2500";
				else if (M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0) { // 6->15
					if (less(sum, "300000"))
						return "2500";
					else if (less(sum, "500000"))
						return "4000";
					return "5000";
				} else if (M.cmps(age, "70") <= 0) { // 16->70
					if (less(sum, "300000"))
						return "3000";
					else if (less(sum, "500000"))
						return "4000";
					else if (less(sum, "1000000"))
						return "5000";
					else if (less(sum, "5000000"))
						return "8000";
					return "15000";
				} else
					return "0";
			} else if (projectNo.compareTo(TOP_UP54) == 0) {
				System.out.println("--- TOP UP maxSPPlusSum --- " + projectNo
						+ " " + date + " " + sum + " " + age + " " + planCode);
				// Plans outside the eligible period, and bank, BD or DM plans, drop to the
				// ordinary TOP_UP54 table below.
				if (topUpPeriod(date)
						&& !BankAssure.isBankPlan(planCode)
						&& !ProductFunction.isBDPlan(planCode)
						&& !PlanType.isDMPlan(planCode)) {
					System.out.println("--- TOP UP PLUS--- ");
					
					if (less(sum, "100000"))
						return "0";
					if (M.cmps(age, "5") <= 0)
						return "2500";
					else if (M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0) { // 6->15
						return "5000";
					} else if (M.cmps(age, "70") <= 0) { // 16->70
						return "15000";
					} else
						return "0";
				}
				
				if (less(sum, "100000"))
					return "0";
				if (M.cmps(age, "5") <= 0)
					return "2500";
				if(M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0 ){
						if(less(sum, "300000")) return "3000";
						if(less(sum, "500000")) return "5000";
					return "5000";
				}else if(M.cmps(age, "70") <= 0){
						if(less(sum, "300000")) return "4000";
						if(less(sum, "500000")) return "5000";
						if(less(sum, "1000000")) return "6000";
						if(less(sum, "5000000")) return "10000";
					return "15000";
				}
				else
					return "0";
			}
		}else if(M.cmps(date, "25540701") >= 0){
			
			if (planCode != null && planCode.compareTo("SN") == 0 && child) {
				return less(sum, "300000") ? "2500" : "3000";
			} else if (projectNo == null || M.ctoi(projectNo) == 0) {// NONE
				if (less(sum, "100000"))
					return "0";
				if (M.cmps(age, "5") <= 0)
					return "2500";
				else if (M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0) { // 6->15
					if (less(sum, "300000"))
						return "2500";
					else if (less(sum, "500000"))
						return "4000";
					return "5000";
				} else if (M.cmps(age, "70") <= 0) { // 16->70
					
					if (less(sum, "300000"))
						return "2500";
					else if (less(sum, "500000"))
						return "4000";
					else if (less(sum, "5000000"))
							return "5000";
					return "7000";
				} else
					return "0";
			}else if (projectNo.compareTo(BANC_MED) == 0) {
					if (less(sum, "100000"))
						return "0";
					if (M.cmps(age, "5") <= 0)
						return "2500";
					else {
						if (less(sum, "300000"))
							return "2500";
						else if (less(sum, "500000"))
							return "4000";
						return "7000";
					}				
				
			} else if (projectNo.compareTo(Q_UP54) == 0) {
				if (less(sum, "100000"))
					return "0";
				if (M.cmps(age, "5") <= 0)
					return "2500";
				else if (M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0) { // 6->15
					if (less(sum, "300000"))
						return "2500";
					else if (less(sum, "500000"))
						return "4000";
					return "5000";
				} else if (M.cmps(age, "70") <= 0) { // 16->70
					
					if (less(sum, "300000"))
						return "2500";
					else if (less(sum, "500000"))
						return "4000";
					else if (less(sum, "5000000"))
							return "5000";
					return "10000";
				} else
					return "0";
			} else if (projectNo.compareTo(TOP_UP54) == 0) {
				if (less(sum, "100000"))
					return "0";
				if (M.cmps(age, "5") <= 0)
					return "2500";
				if(M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0 ){
						if(less(sum, "300000")) return "3000";
						if(less(sum, "500000")) return "5000";
					return "5000";
				}else if(M.cmps(age, "70") <= 0){
						if(less(sum, "300000")) return "3000";
						if(less(sum, "500000")) return "5000";
						if(less(sum, "5000000")) return "6000";
					return "15000";
				}
				else
					return "0";
			}
		}
		// Q_UP54 is sent to the default table below. TMC_UP53 has its own table, and every other
		// project gets "0000".
		if (projectNo != null && M.ctoi(projectNo) != 0 && projectNo.compareTo(Q_UP54) != 0) {
			if (projectNo.compareTo(TMC_UP53) == 0) { // TMC project
				if (less(sum, "100000"))
					return "0";
				if (planCode != null && planCode.compareTo("SN") == 0 && child)
					return less(sum, "300000") ? "2200" : "2800";
				else {
					if (less(age, "6"))
						return "2200";
					if (less(sum, "300000"))
						return "3500";
					return less(sum, "500000") ? "4500" : "6500";
				}
			}
			return "0000";
		} else if (less(sum, "100000"))
			return "0";

		if (planCode != null && planCode.compareTo("SN") == 0 && child) {
			return less(sum, "300000") ? "2200" : "2800";
		} else if (less(age, "6") || less(sum, "300000"))
			return "2200";
		else
			return less(sum, "500000") ? "3500" : "4500";
	}

	public static String maxSPGold(String riderType, String sum){
		return maxSPGold(riderType, sum, "");
	}


	public static String maxSPGold(String riderType, String sum, String insureAge){
		System.out.println("maxSPGold : "+riderType + " "+sum+" "+insureAge);
		// The new rules depend on the system date, not on a parameter, and need a non-blank
		// insureAge. The two-argument overload passes "", so it always uses the older table.
		if (M.cmps(DateInfo.sysDate(), "25600821") >= 0
				&& insureAge.trim().length() != 0) {

			// Ages 6 to 70 are handled first. The next branch therefore only sees ages below 6.
			if (M.cmps(insureAge, "6") >= 0 && M.cmps(insureAge, "70") <= 0) {

				// For G04 the amount stays at 4000 from 100000 upward, however large the sum is.
				if (riderType.equals("G04") && M.cmps(sum, "100000") >= 0
						) return "4000";
				else if (M.cmps(sum, "100000") < 0) return "0";
				else if (M.cmps(sum, "300000") < 0) return "4000";
				else if (M.cmps(sum, "500000") < 0) return "6000";
				else {
					return "10000";
				}

			} else if (M.cmps(insureAge, "0") >= 0 && M.cmps(insureAge, "70") <= 0) {

				if (riderType.equals("G04") || riderType.equals("G06")) {
					if (riderType.equals("G04")){
						if (M.cmps(insureAge, "0") >= 0 && M.cmps(insureAge, "5") <= 0) {
							if (M.cmps(sum, "300000") >= 0) return "4000";
						} else if (M.cmps(insureAge, "6") >= 0 && M.cmps(insureAge, "70") <= 0) {
							if (M.cmps(sum, "100000") >= 0) return "4000";
						}
					} else if (riderType.equals("G06")) {
						if (M.cmps(sum, "300000") >= 0) return  "6000";
					}
				}

				return "0";
			}

			return "0";

		} else {

			if (M.cmps(sum, "100000") < 0) return "0";
			else if (M.cmps(sum, "300000") < 0) return "4000";
			else if (M.cmps(sum, "500000") < 0) return "6000";
			else {
				return "10000";
			}
		}
	}

	/**
	 * Rounds maxSum down to the highest allowed step of the rider family. For example, 2300 on a
	 * standard S rider returns "2000", and any amount below the lowest step returns "0".
	 */
	public static String maxPossibleSP(String riderType, String maxSum) {
		if (riderType.startsWith("S") || riderType.startsWith("T") || RiderType.isSP2(riderType)){
			// The digits after the first character select the ladder. Codes 12, 18, 24 and 32 use
			// their own steps, which end at 3200.
			int sBank = M.ctoi(riderType.substring(1));
			System.out.println("SBANK _ "+sBank+" "+maxSum);
			if (sBank ==12 || sBank ==18 || sBank ==24 || sBank ==32) {
				
				if(M.cmps(maxSum,"1200")<0 ){
					return "0";
				}else if(M.cmps(maxSum,"1800")<0 ){
					return "1200";
				}else if(M.cmps(maxSum,"2400")<0 ){
					return "1800";
				}else if(M.cmps(maxSum,"3200")<0 ){
					return "2400";
				}
					
					return "3200";
			}
			else if(M.cmps(maxSum,"1000")<0 ){
				return "0";
			}else if(M.cmps(maxSum,"1500")<0 ){
				return "1000";
			}else if(M.cmps(maxSum,"2000")<0 ){
				return "1500";
			}else if(M.cmps(maxSum,"2500")<0 ){
				return "2000";
			}else if(M.cmps(maxSum,"3000")<0 ){
				return "2500";
			}else if(M.cmps(maxSum,"4000")<0){
				return "3000";
			}else if(M.cmps(maxSum,"5000")<0 ){
				return "4000";
			}
			
			// Only riders starting with S or H go past 5000. Others stay capped at 5000.
			if (riderType.startsWith("S") || riderType.startsWith("H")){
				if(M.cmps(maxSum,"6000")<0 )
					return "5000";
				else if(M.cmps(maxSum,"8000")<0 ) 
					return "6000";
				else if(M.cmps(maxSum,"10000")<0 ) 
					return "8000";
				else
					return "10000";
			}
			
				return "5000";
		} else if (riderType.startsWith(ThaiConsonant.SHIP)){
			if(M.cmps(maxSum,"700")<0 ){
				return "0";
			}else if(M.cmps(maxSum,"1000")<0 ){
				return "700";
			}else if(M.cmps(maxSum,"1500")<0 ){
				return "1000";
			}else if(M.cmps(maxSum,"2000")<0 ){
				return "1500";
			}else if(M.cmps(maxSum,"2500")<0 ){
				return "2000";
			}else if(M.cmps(maxSum,"3000")<0 ){
				return "2500";
			}else if(M.cmps(maxSum,"4000") < 0){
				return "3000";
			}
			return "4000";
		} else if (riderType.startsWith(ThaiConsonant.TRAY)){
			if(M.cmps(maxSum,"900")<0 ){
				return "0";
			}else if(M.cmps(maxSum,"1200")<0 ){
				return "900";
			}else if(M.cmps(maxSum,"1700")<0 ){
				return "1200";
			}else if(M.cmps(maxSum,"2200")<0 ){
				return "1700";
			}else if(M.cmps(maxSum,"2800")<0 ){
				return "2200";
			}else if(M.cmps(maxSum,"3500")<0 ){
				return "2800";
			}else if(M.cmps(maxSum,"4500") < 0 ){
				return "3500";
			}
			return "4500";
		}

		return "0";
	}

	public static String getRoomExpense(String riderType) {
		return RiderType.getRoomExpense(riderType);
	}

	/**
	 * @param plan
	 * @param payDate
	 * @param effDate
	 * @return true when the plan has no fixed effective date or effDate matches it
	 */
	public static boolean correctEffectiveDate(String plan, String payDate, String effDate) {
		String correct = getEffectiveDate(plan,payDate);
		if (correct == null)
			return true;
		if (effDate.compareTo(correct) == 0)
			return true;
		return false;
	}

	public static String getEffectiveDate(String plan, String payDate) {
		// Only ZR plans have a fixed effective date. The prefix is checked without trimming, but
		// the plan names are trimmed before comparing.
		if (!plan.startsWith("ZR"))
			return null;
		if (plan.trim().compareTo("ZR") == 0) {
			return "25510331";
		}
		if (plan.trim().compareTo("ZR2") == 0)
			return "25510530";
		if (plan.trim().compareTo("ZR3") == 0)
			return "25510731";
		// ZR plans not listed here return null, so correctEffectiveDate accepts any date for them.
		return null;
	}

	/**
	 * @param mst
	 * @param checkDate
	 * @return
	 */
	public static boolean validStatus(Record mst, String checkDate) {

		if (PlanType.isIndustrialPlan(mst.get("planCode"))) {
			// Industrial plans have no due date here, so "01" is appended to payPeriod to give the
			// date to count from.
			return validStatus(mst.get("policyStatus1"), mst
					.get("policyStatusDate1"), mst.get("payPeriod") + "01",
					checkDate);
		}
		return validStatus(mst.get("policyStatus1"), mst
				.get("policyStatusDate1"),
				mst.get("dueDate"), checkDate);
	}

	/**
	 * Checks whether a policy status is still valid at checkDate, counting the
	 * elapsed months from the status date or the due date.
	 *
	 * @param policyStatus
	 * @param statusDate
	 * @param dueDate
	 * @param checkDate
	 * @return
	 */
	public static boolean validStatus(String policyStatus, String statusDate,
			String dueDate,String checkDate) {
		String inActive = "PCMTOYWZKV";

		if (inActive.indexOf(policyStatus) >= 0)
			return false;

		String yymmdd = null;
		String mm = null;
		// A status that occurs anywhere in inActive returns false before this point, and so does
		// an empty status, since indexOf of an empty string is 0. Only the first character picks
		// the rule below.
		switch (policyStatus.charAt(0)) {
		case 'L':
			if (M.cmps(dueDate, checkDate) > 0)
				return false;
			yymmdd = DateInfo.calyymmdd(dueDate,checkDate);
			// calyymmdd gives six digits: years, months, days. Months are years*12 plus months, so
			// "011003" gives 22 months and 3 days.
			mm = M.addnum(M.multiply(yymmdd.substring(0, 2), "12", 0), yymmdd
					.substring(2, 4));
			if (M.cmps(mm, "24") > 0)
				return false;
			// Exactly 24 months is still valid, but only with zero extra days. "020001" is
			// rejected and "020000" is accepted.
			if (M.cmps(mm, "24") == 0 && M.cmps(yymmdd.substring(4, 6), "0") > 0)
				return false;
			return true;
		case 'O':
			if (M.cmps(dueDate, checkDate) > 0)
				return false;
			yymmdd = DateInfo.calyymmdd(dueDate,checkDate);
			mm = M.addnum(M.multiply(yymmdd.substring(0, 2), "12", 0), yymmdd
					.substring(2, 4));
			if (M.cmps(mm, "12") > 0)
				return false;
			if (M.cmps(mm, "12") == 0
					&& M.cmps(yymmdd.substring(4, 6), "0") > 0)
				return false;
			return true;
		case 'X':
		case 'S':
		case '#':
			// These statuses count from statusDate, not from the due date, and ignore leftover
			// days. 6 months and 20 days is still valid for 'X'.
			yymmdd = DateInfo.calyymmdd(statusDate,checkDate);
			mm = M.addnum(M.multiply(yymmdd.substring(0, 2), "12", 0), yymmdd
					.substring(2, 4));
			if (policyStatus.charAt(0) == 'X') {
				if (M.cmps(mm, "6") > 0) return false;
				return true;
			}
			if (policyStatus.charAt(0) == 'S') {
				if (M.cmps(mm, "12") > 0) return false;
				return true;
			}
			if (policyStatus.charAt(0) == '#') {
				if (M.cmps(mm, "3") > 0) return false;
				return true;
			}
			break;
		}
		// Statuses not named in the switch are treated as valid.
		return true;
	}
}
