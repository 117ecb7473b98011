package insure;

import manit.M;
import utility.support.Branch;
import utility.support.DateInfo;

public class UnwCondition {
	static final long serialVersionUID = 25550720001L;
	public static String NORMAL_AGENT = "000";
	public static String TMC_UP53 = "001";

	public static String Q_UP54 = "002";
	public static String TOP_UP54 = "003";
	public static String BANC_MED = "004";
	public static String TCRB_MED = "005";
	public static String IND_RIDER_DATE = "25521203";
	public static final int MINIMUM = 0;
	public static final int MAXIMUM = 1;
	public static final String MAX_WHOLE_LIFE = "500000";
	public static final String MAX_EASY_SENIOR = "300000";
	public static final String MAX_DISABLE = "500000";
	public static final String MAX_EV = "10000000";
	public static final String MAX_NE = "50000";
	public static final String MAX_TS = "600000";
	public static final String MAX_YOUTH = "600000";
	public static final String MAX_WST_YOUTH = "1000000";

	public static final String MAX_ROOM = "6500";
	public static final String MAX_RP = "4000";
	public static final String MAX_BRANCH_RP = "3000";
	public static final String MAX_KB = "1000000";
	public static final String MAX_SR = "10";
	public static final String MAX_LADY = "100000";
	public static final String MAX_CANCER = "1000000";
	public static final String MAX_GI05 = "500000";
	public static final String MAX_GE03 = "500000";
	public static final String MAX_GE04 = "200000";
	public static final String MAX_IND_SUM = "150000";
	public static final String MAX_IND_PRM = "1000";
	public static final String MAX_IND_MG_PRM = "500";
	public static final String MAX_VALUE_PLUS = "500000";
	public static final String MAX_EVENT_PRM = "100000000";
	public static final String MAX_GI03_PRM = "100000000";
	public static final String MAX_GIO_PER_CHANNEL_PRM = "100000000";
	public static final String MAX_GIO_PER_ALL_PRM = "500000000";
	public static final String VIP_ID = "1234567890123";
	public static final String MAX_SP_PACKAGE = "15000";
	public static final String MAX_VP_PACKAGE = "10000";
	public static final String MAX_RP_PACKAGE = "7000";
	public static final String SP80_FORBID_DATE = "25570616";

	public static final String SPGold_FORBID_DATE = "25570910";

	public static final String UW_OVER_BRANCH = "25570901";
	public static final String BANCA_VIP_SIX_TIME = "25590201";
	public static final String MAX_COMMISSIONED_OFFICER = "500000";
	public static final String MAX_NON_COMMISSIONED_OFFICER = "200000";
	public static final String MAX_SOLDIER = "100000";

	public static final String SPGold_CHANGE_SUM = "25600821";

	public static boolean isVIPPerson(String idNo, String payDate) {
		if (idNo.compareTo(VIP_ID) == 0) {
			return true;
		}
		return false;
	}

	public static String getGIOAllChannel(String idNo, String payDate) {
		if (isVIPPerson(idNo, payDate)) {
			return "1000000000";
		} else {
			return MAX_GIO_PER_ALL_PRM;
		}
	}

	public static String getMinSum(String idNo, String payDate, String planCode, String minSum) {
		// The raised minimum applies only to GNU2 for the VIP id. Otherwise the caller's minSum is
		// returned as given.
		if (isVIPPerson(idNo, payDate) && planCode.compareTo("GNU2") == 0) {
			return "1000000";
		} else {
			return minSum;
		}
	}

	public static boolean checkHistory(String planCode) {
		// GIO plans flagged as conditionLikeNonGIO still return true unless they are listed by
		// code.
		if (((PlanType.isGIOPlan(planCode)) && (!PlanType.conditionLikeNonGIO(planCode))) || 
				planCode.compareTo("AH01") == 0 || 
				planCode.compareTo("AI01") == 0 || 
				planCode.compareTo("AM01") == 0 || 
				planCode.compareTo("GI03") == 0 || 
				planCode.compareTo("GI04") == 0 || 
				planCode.compareTo("GI24") == 0) {
			return false;
		} else {
			return true;
		}
	}

	public static String maxIslam(String planCode, String payDate) {
		if (PlanType.isGIOPlan(planCode)) {
			if (planCode.compareTo("BI01") == 0) {
				return "10000000";
			}
			return M.clears('9', 9);
		} else if (planCode.compareTo("NC") == 0 || planCode.compareTo("ND") == 0) {
			return "500000";
		} else if (planCode.compareTo("NC01") == 0 || planCode.compareTo("ND01") == 0) {
			return "1000000";
		}
		return "3000000";
	}

	public static String getEffectiveDate(String planCode, String signDate, String payDate, String loanApproveDate, String exPayDate, String effDate) {
		// A non-zero exPayDate takes the place of payDate in the comparison.
		if (!M.itis(exPayDate, '0')) {
			payDate = exPayDate;
		}
		// Starts from effDate and keeps the candidate that M.cmps ranks highest. A tie keeps the
		// earlier value, because only a strictly greater date replaces it.
		String[] cmDate = { signDate, payDate, loanApproveDate };
		for (int i = 0; i < cmDate.length; i++) {
			if (M.cmps(cmDate[i], effDate) > 0) {
				effDate = cmDate[i];
			}
		}
		return effDate;
	}

	public static boolean isMetroBranch(String branch) {
		if (branch.compareTo("007") == 0 || branch.compareTo("012") == 0 ||
				branch.compareTo("017") == 0 || branch.compareTo("281") == 0 ||
				branch.compareTo("282") == 0 || branch.compareTo("571") == 0 ||
				branch.compareTo("573") == 0 || branch.compareTo("591") == 0 ||
				branch.compareTo("987") == 0 || branch.compareTo("994") == 0 ||
				branch.compareTo("998") == 0) {
			return true;
		} else {
			return false;
		}
	}

	public static String conditionPlan(String plan) {
		// Numbered variants fold into their base code, and any other code is returned unchanged.
		if (plan.compareTo("TP1") == 0) {
			return "TP";
		} else if (plan.compareTo("TR1") == 0 || plan.compareTo("TR2") == 0) {
			return "TR";
		} else if (plan.compareTo("TS1") == 0) {
			return "TS";
		} else if (plan.compareTo("TU1") == 0) {
			return "TU";
		} else if (plan.compareTo("TW1") == 0) {
			return "TW";
		} else {
			return plan;
		}
	}

	public static char planType(String planCode) {
		if (PlanType.isIndustrialPlan(planCode)) {
			return 'I';
		} else if (PlanType.isPAPlan(planCode)) {
			return 'P';
		} else {
			return 'O';
		}
	}

	public static String indAppPrefix(String regionCode) {
		// A non-numeric code starting with P, N or R keeps its tail under a new first letter, so
		// "P12" becomes "A12". Other non-numeric codes fall through to the non-agent check.
		if (!M.numeric(regionCode)) {
			if (regionCode.charAt(0) == 'P') {
				return "A" + regionCode.substring(1);
			} else if (regionCode.charAt(0) == 'N') {
				return "M" + regionCode.substring(1);
			} else if (regionCode.charAt(0) == 'R') {
				return "Q" + regionCode.substring(1);
			}
		}
		if (Branch.isNonAgent(regionCode)) {
			return regionCode;
		}
		switch (M.ctoi(regionCode)) {
			case 7:
				return "B01";
			case 12:
				return "B02";
			case 17:
				return "B03";
			case 281:
				return "B04";
			case 282:
				return "B11";
			case 571:
				return "B05";
			case 573:
				return "B12";
			case 591:
				return "B09";
			case 812:
				return "B10";
			case 987:
				return "B06";
			case 994:
				return "B07";
			case 998:
				return "B08";
			// A numeric code not listed here gives null, and callers must handle that.
			default:
				return null;
		}
	}

	// Returns { minimum age, maximum age } for a PA plan, or null when the occupation/package is not allowed
	public static String[] minMaxAgePA(String planCode, String occupationType, String pack) {

		planCode = planCode.trim();

		int occ = M.ctoi(occupationType);
		int pk = M.ctoi(pack);

		if (planCode.compareTo("GT02") == 0) {
			if (occ == 3) {
				return null;
			} else {
				return new String[] { "06", "65" };
			}
		}
		if (planCode.compareTo("GT03") == 0) {
			if (occ == 3) {
				return null;
			} else {
				return new String[] { "16", "55" };
			}
		}

		// GT02 and GT03 are handled above because their second character 'T' would fall to the
		// default and return null. The switch reads the second character, so planCode needs at
		// least two characters after trimming.
		switch (planCode.charAt(1)) {
			
			case 'J':// AJ
				if(occ == 1) {
					return new String[] { "00", "75" };
				}
				else if (occ == 2) {
					return new String[] { "16", "75" };
				}
				else{
					// Occupation class 3 is allowed here only for packages 1 and 2.
					if(pk < 3){
						return new String[] { "16", "75" };
					}else{
						return null;
					}
				}
			case 'K':
				if (occ == 3) {
					return null;
				} else {
					return new String[] { "25", "60" };
				}
			case 'L':
				if(occ == 1) {
					return new String[] { "00", "75" };
				}
				else if (occ == 2) {
					return new String[] { "00", "75" };
				}
				else{
					if(pk < 3){
						return new String[] { "00", "75" };
					}else{
						return null;
					}
				}
			case 'M':
				if (occ == 3) {
					return null;
				} else {
					// Packages outside 1 to 4 reach the null below.
					if (pk == 1) {
						return new String[] { "06", "60" };
					} else if (pk == 2) {
						return new String[] { "06", "60" };
					} else if (pk == 3) {
						return new String[] { "14", "60" };
					} else if (pk == 4) {
						return new String[] { "25", "60" };
					}
				}
				return null;
			case 'N':
				// Accepts every occupation class.
				return new String[] { "50", "75" };
			case 'Q':
				if (occ == 3) {
					return null;
				} else {
					return new String[] { "40", "75" };
				}
			case 'X':
				if (occ == 3) {
					return null;
				} else {
					return new String[] { "06", "60" };
				}
			case 'Y':
				if (occ == 3) {
					return null;
				} else {
					return new String[] { "06", "65" };
				}
			case 'Z':
				if (occ == 3) {
					return null;
				} else {
					return new String[] { "40", "75" };
				}
			default:
				return null;
		}
	}

	public static boolean ageOccOkPA(String planCode, String age, String occupationType, String pack) {
		planCode = planCode.trim();

		String[] minMax = minMaxAgePA(planCode, occupationType, pack);
		if (minMax == null) {
			return false;

		} else {
			System.out.println("ageOccOkPA===:" + planCode + " age:" + age + " " + occupationType + " " + pack);
			// Both bounds are inclusive and compared as two-digit strings, for example age "06" to
			// "65" for GT02.
			if (M.cmps(age, minMax[0]) >= 0 && M.cmps(age, minMax[1]) <= 0) {
				return true;
			} else {
				return false;
			}
		}
	}

	public static boolean agePAOK(String planCode, String age, String birthDate, String effectiveDate, String occupationType) {
		TLPlan tlp = PlanSpec.getPlan(planCode);
		if (!tlp.minMaxAge(age, effectiveDate, occupationType)) {
			return false;
		} else if (M.itis(age, '0')) {
			// An age of zero passes only when calyymmdd ranks at or above "30".
			if (M.cmps(DateInfo.calyymmdd(birthDate, effectiveDate), "30") >= 0) {
				return true;
			} else {
				return false;
			}//if child under 30 days
		} else {
			return true;
		}
	}

	public static String minChildDay(String planCode) {
		if (planCode.compareTo("GDT") == 0) {
			return "0015";// 15 days
		}
		return "0100";// 1 month
	}

	public static String maxLifePurchaseAge(String planCode, String effDate, String occupationType){
		// These plans are fixed at 55 whatever the date or occupation.
		if (planCode.compareTo("TE01") == 0 || planCode.compareTo("DG3") == 0) {
			return "55";			
		} else if (planCode.compareTo("TE02") == 0 || planCode.compareTo("DG4") == 0) {
			return "55";			
		} else {
			return (PlanSpec.getPlan(planCode)).maxAge(effDate, occupationType);
		}		
	}
	
	public static boolean insuredAgeOK(String planCode, String age, String birthDate, String effectiveDate) {
		TLPlan tlplan = PlanSpec.getPlan(planCode);
		String childAge = minChildDay(planCode);
		// SN at age 0 bypasses the plan's own age range and needs 0 to 90 days since birth, both
		// ends allowed. Any failure of the day calculation rejects the insured.
		if (planCode.compareTo("SN") == 0 && M.cmps(age, "0") == 0) {
			try {
				int childDay = (int) DateInfo.calDay(birthDate, effectiveDate);
				if (childDay < 0 || childDay > 90) {
					return false;
				}
				return true;
			} catch (Exception e) {
				return false;
			}
		}
		// Age is padded to two characters before the plan's range check.
		if (!tlplan.minMaxAge(M.setlen(age, 2), effectiveDate)) {
			return false;
		}
		String maxAge = tlplan.maxAge(effectiveDate);
		// The purchase cap, looked up for occupation "1", applies only when it is lower than the
		// plan's maximum age.
		String maxLife = maxLifePurchaseAge(planCode, effectiveDate, "1");
		if (M.cmps(maxLife, maxAge) < 0) {
			if (M.cmps(age, maxLife) > 0) {
				return false;
			}
		}
		if (M.cmps(age, "0") > 0) {
			return true;
		} else {
			// minChildDay values are four characters, so they line up with calyymmdd once its
			// first two characters are dropped. For example, "0015" is set against the remaining
			// month and day.
			String trueAge = DateInfo.calyymmdd(birthDate, effectiveDate).substring(2);
			if (M.cmps(childAge, trueAge) <= 0) {
				return true;
			} else {
				return false;
			}
		}
	}

	public static String maxDDSamePlan(String planCode, String occupationType) {

		if (planCode.compareTo("GT02") == 0) {
			return occupationType.charAt(0) == '3' ? "0" : "1000000";
		}
		if (planCode.compareTo("GT03") == 0) {
			return occupationType.charAt(0) == '3' ? "0" : "1000000";
		}

		// GT02 and GT03 are checked above for the same reason as in minMaxAgePA, since their
		// second character 'T' would return "0". An empty occupationType throws on charAt(0).
		switch (planCode.charAt(1)) {
			case 'J':// AJ
				return occupationType.charAt(0) == '3' ? "300000" : "700000";
			case 'Q':
			case 'M':
				return occupationType.charAt(0) == '3' ? "0" : "1000000";
			case 'X':
				// TX gives "0" even though other 'X' plans allow 300000.
				if (planCode.compareTo("TX") == 0) {
					return "0";
				}
				return occupationType.charAt(0) == '3' ? "0" : "300000";
			case 'Y':
				return occupationType.charAt(0) == '3' ? "0" : "1000000";
			case 'L':
				return occupationType.charAt(0) == '3' ? "300000" : "700000";
			case 'K':
				return occupationType.charAt(0) == '3' ? "0" : "5000000";
			case 'N':
				return "100000";
			case 'Z':
				return "999999999";
			default:
				return "0";
		}
	}

	public static String maxDDSum() {
		return "5700000";
	}

	public static String maxMASum(String occupationType) {
		return occupationType.charAt(0) == '3' ? "600000" : "1700000";
	}

	public static String maxBBSum(String planCode, String occupationType) {
		if (planCode.compareTo("TN") == 0) {
			return "160000";
		}
		if (planCode.compareTo("TZ") == 0) {
			return "100000";
		}
		if (planCode.compareTo("TQ") == 0) {
			return "160000";
		}
		return occupationType.charAt(0) == '3' ? "30000" : "140000";
	}

	public static String maxAC() {
		return "8000000";
	}

	public static String maxKJ() {
		return "4000000";
	}

	public static String maxAllMA() {
		return "1700000";
	}

	public static String maxACDD() {// AC + DD
		return "13700000";
	}

	public static String maxKJMA() {// KJ + MA
		return "5700000";
	}

	public static String maxHB(String age) {
		// Ages up to and including 14 get the lower limit.
		return M.cmps(age, "14") <= 0 ? "1000" : "3000";
	}

	public static String maxSpouseAge() {
		return "64";
	}

	public static boolean compareWithInsured(String iAge, String sAge) {
		// The spouse may be at most 5 years older than the insured. With insured "40", a spouse of
		// "45" passes and "46" fails.
		String dif = M.subnum(sAge, iAge);
		if (M.cmps(dif, "5") > 0) {
			return false;
		}
		return true;
	}

	public static boolean isYouth(String planCode, String age) {
		// BEV is never treated as youth, whatever the age.
		if (planCode.compareTo("BEV") == 0) {
			return false;
		}
		if (M.cmps(age, "5") <= 0) {
			return true;
		}
		return false;
	}

	public static String maxYouth(String planCode) {
		return planCode.compareTo("WS")==0||planCode.compareTo("WT") == 0||planCode.compareTo("WX01") == 0||planCode.compareTo("GW04") == 0||planCode.compareTo("WY01") == 0 ? (MAX_WST_YOUTH) : (MAX_YOUTH);
	}

	public static String maxChildAge() {
		return "17";
	}

	public static boolean checkPayment(String mode, String firstPay, String premium) {
		// Mode "0" needs firstPay of at least 2 and premium of at least 200. Other modes always
		// pass.
		if (mode.compareTo("0") == 0 && (M.cmps(firstPay, "2") < 0 || M.cmps(premium, "200") < 0)) {
			return false;
		}
		return true;
	}

	public static boolean issueAtHead(String planCode) {
		if (planCode.trim().startsWith("ZR") == true) {
			return true;
		}
		if (planCode.compareTo("TX") == 0) {
			return true;
		}
		// These explicit codes must stay ahead of the PlanType checks below, so they return false
		// even when a later predicate such as isTermPlan would match.
		if (planCode.compareTo("TP") == 0||planCode.compareTo("TP1") == 0 || planCode.compareTo("TR") == 0 || planCode.compareTo("TR1") == 0 || planCode.compareTo("TR2") == 0 || planCode.compareTo("TU") == 0 || planCode.compareTo("TU1") == 0 || planCode.compareTo("TW") == 0 || planCode.compareTo("TW1") == 0||
			planCode.compareTo("TE01") == 0||planCode.compareTo("TE02") == 0||planCode.compareTo("TE03") == 0||planCode.compareTo("GT01") == 0||planCode.compareTo("TE04") == 0||planCode.compareTo("TE05") == 0||planCode.compareTo("TE07") == 0||planCode.compareTo("TE08") == 0||planCode.compareTo("GT05") == 0||planCode.compareTo("GT06") == 0) {
			return false;
		}
		if (PlanType.isThanaPitak(planCode)) {
			return true;
		}
		if (PlanType.isUL(planCode)) {
			return true;
		}
		// isIslam799 is tested before isTermPlan and isIslamPlan, so those plans return false even
		// if either later check would accept them.
		if (PlanType.isIslam799(planCode)) {
			return false;
		}
		if (PlanType.isTermPlan(planCode)) {
			return true;
		}
		if (PlanType.isIslamPlan(planCode)) {
			return true;
		}
		if (PlanType.isHighProtectionPlan(planCode)) {
			return true;
		}
		if (PlanType.isDisablePlan(planCode)) {

			return true;
		}
		return false;
	}

	public boolean parentMustBeInsured(String planCode, String age) {
		// Applies to insureds under 15 on plans starting with "UW" or "W".
		if (planCode.startsWith("UW") || planCode.startsWith("W")) {
			if (M.cmps(age, "15") < 0) {
				return true;
			}
		}
		return false;
	}

	public static String maxRoomExpenseForBranch(String projectNo, String planCode, String sumForHealth, String age, String payDate) {
		System.out.println("----- maxRoomExpenseForBranch -----" + sumForHealth + " " + age);
		// payDates up to and including this one use the older tiers. Each tier's lower bound is
		// inclusive. For example, a sum of 300000 at age 30 gives 4000 before this date and 5000
		// after it.
		if (M.cmps(payDate, "25570901") <= 0) {
			// Ages 5 and under are capped at 2500 whatever the sum, once the sum reaches 100000.
			if (M.cmps(age, "5") <= 0) {
				if (M.cmps(sumForHealth, "100000") < 0) {
					return "0";
				} else {
					return "2500";
				}
			}
			if (M.cmps(sumForHealth, "100000") < 0) {
				return "0";
			} else if (M.cmps(sumForHealth, "300000") < 0) {
				return "2500";
			} else if (M.cmps(sumForHealth, "500000") < 0) {
				return "4000";
			} else {
				return "7000";
			}
		} else {
			if (M.cmps(age, "5") <= 0) {
				if (M.cmps(sumForHealth, "100000") < 0) {
					return "0";
				} else {
					return "2500";
				}
			}
			if (M.cmps(sumForHealth, "100000") < 0) {
				return "0";
			} else if (M.cmps(sumForHealth, "300000") < 0) {
				return "4000";
			} else if (M.cmps(sumForHealth, "500000") < 0) {
				return "5000";
			} else {
				return "8000";
			}
		}
	}

	public static String maxRoomExpense(String sumForHealth, String age, String payDate) {
		return maxRoomExpense(null, sumForHealth, age, payDate);
	}

	public static String maxRoomExpense(String planCode, String sumForHealth, String age, String payDate) {
		return maxRoomExpense(null, planCode, sumForHealth, age, payDate);
	}
}
