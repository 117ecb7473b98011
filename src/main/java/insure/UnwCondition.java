/*
 * Static underwriting rules: age windows, sum and premium caps, rider limits, room-expense and VIP
 * ceilings, policy-status validity, and how an old policy credits insured and medical sums toward
 * a new one. Most methods take plan codes, ages, sums and dates as strings and return a string
 * amount, a string range or a boolean, which callers then compare or add. Orderings go through
 * M.cmps or the private less, equalLess and getLess helpers near the end of the class; in the
 * comments below, "under", "at most" and "over" refer to those comparisons. Many rule sets are
 * chains of overloads: the short forms fill in a null project, the system date or the submit date,
 * then call one full form. The only shared state is the public project-code fields, which the
 * project-keyed tables read on every call.
 */
package insure;

import manit.M;
import manit.Record;
import utility.prename.Prename;
import utility.support.Branch;
import utility.support.DateInfo;
import utility.text.ThaiConsonant;
import utility.underwrite.BankAssure;
import utility.underwrite.ProductFunction;

//Underwrite Condition class

/**
 * Underwriting limits and checks. Plan, mode, age and sum values are all passed and returned as
 * strings.
 *
 * Static underwriting caps for riders. Plan code, age, face value, dates and results are all
 * strings, and each table picks its tier by comparing against fixed thresholds from smallest to
 * largest.
 *
 * Static rules for which basic plan codes count toward the life, insured and SP sums, and which
 * factor a plan carries. Every literal check uses compareTo(...) == 0, which is an exact,
 * case-sensitive match.
 */
public class UnwCondition {
	static final long serialVersionUID = 25550720001L;
	/*
	 * These fields are public and not final. Reassigning them changes which project numbers
	 * maxTotalAcc matches.
	 * maxRpSum compares projectNo against these strings exactly, so they must equal the stored
	 * project numbers.
	 * Project codes are matched against projectNo with compareTo, so the exact text of each code
	 * matters.
	 */
	public static String NORMAL_AGENT = "000";
	public static String TMC_UP53 = "001";

	public static String Q_UP54 = "002";
	public static String TOP_UP54 = "003";
	public static String BANC_MED = "004";
	public static String TCRB_MED = "005";
	public static String IND_RIDER_DATE = "25521203";
	/**
	 * Index values for the int argument of riderPurchaseAge(int, String, String). MINIMUM picks
	 * slot 0 of the two-element age range and MAXIMUM picks slot 1.
	 */
	public static final int MINIMUM = 0;
	public static final int MAXIMUM = 1;
	/**
	 * Fixed caps are held as digit strings so they can go straight into the string comparisons.
	 * Within this class, maxYouth reads MAX_YOUTH and MAX_WST_YOUTH, and getGIOAllChannel reads
	 * MAX_GIO_PER_ALL_PRM.
	 */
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
	/**
	 * isVIPPerson checks idNo against this one identity number with an exact compareTo. Any other
	 * text does not match, including the same digits with padding.
	 */
	public static final String VIP_ID = "1234567890123";
	public static final String MAX_SP_PACKAGE = "15000";
	public static final String MAX_VP_PACKAGE = "10000";
	public static final String MAX_RP_PACKAGE = "7000";
	/**
	 * Cut-over dates are kept in the same eight-digit form as the pay and effective date strings
	 * that the methods here compare.
	 */
	public static final String SP80_FORBID_DATE = "25570616";

	public static final String SPGold_FORBID_DATE = "25570910";

	public static final String UW_OVER_BRANCH = "25570901";
	public static final String BANCA_VIP_SIX_TIME = "25590201";
	/**
	 * maxSoldierSum returns literals with these same values and does not read the fields, so
	 * changing a field alone leaves that method unchanged.
	 */
	public static final String MAX_COMMISSIONED_OFFICER = "500000";
	public static final String MAX_NON_COMMISSIONED_OFFICER = "200000";
	public static final String MAX_SOLDIER = "100000";

	public static final String SPGold_CHANGE_SUM = "25600821";

	/**
	 * payDate is accepted but not consulted, so the answer depends only on an exact match of idNo
	 * with VIP_ID. A null idNo throws NullPointerException at compareTo.
	 */
	public static boolean isVIPPerson(String idNo, String payDate) {
		if (idNo.compareTo(VIP_ID) == 0) {
			return true;
		}
		return false;
	}

	/**
	 * The VIP identity gets a fixed, higher all-channel ceiling. Everyone else gets
	 * MAX_GIO_PER_ALL_PRM.
	 */
	public static String getGIOAllChannel(String idNo, String payDate) {
		if (isVIPPerson(idNo, payDate)) {
			return "1000000000";
		} else {
			return MAX_GIO_PER_ALL_PRM;
		}
	}

	/**
	 * The minimum is raised to 1,000,000 only when the VIP identity is paired with plan GNU2. For
	 * any other person or plan, the caller's minSum comes back unchanged, so a null minSum is
	 * passed straight through.
	 */
	public static String getMinSum(String idNo, String payDate, String planCode, String minSum) {
		if (isVIPPerson(idNo, payDate) && planCode.compareTo("GNU2") == 0) {
			return "1000000";
		} else {
			return minSum;
		}
	}

	/**
	 * Returns false, meaning no history check, for GIO plans unless PlanType says they are handled
	 * like non-GIO plans, and for six listed codes. Every other plan needs the check. The codes
	 * must match exactly, so a listed code with trailing spaces falls through to true.
	 */
	public static boolean checkHistory(String planCode) {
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

	/**
	 * The GIO test runs first, so BI01 gets its own cap only if PlanType classes it as GIO; other
	 * GIO plans get M.clears('9', 9). NC/ND and NC01/ND01 get fixed caps, and every other code
	 * gets 3,000,000. payDate is not read.
	 */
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

	/**
	 * Picks the latest of effDate, signDate, payDate and loanApproveDate by M.cmps. exPayDate
	 * replaces payDate first unless M.itis(exPayDate, '0') holds. planCode is not read.
	 */
	public static String getEffectiveDate(String planCode, String signDate, String payDate, String loanApproveDate, String exPayDate, String effDate) {
		if (!M.itis(exPayDate, '0')) {
			payDate = exPayDate;
		}
		String[] cmDate = { signDate, payDate, loanApproveDate };
		// Each candidate is compared with the running result, not with the original effDate, so
		// the order of cmDate does not change the outcome. Example: if signDate ranks above
		// effDate and payDate ranks above signDate, effDate moves to signDate and then to payDate.
		// A candidate equal to the current best leaves it in place.
		for (int i = 0; i < cmDate.length; i++) {
			if (M.cmps(cmDate[i], effDate) > 0) {
				effDate = cmDate[i];
			}
		}
		return effDate;
	}

	/**
	 * Exact matches on eleven three-digit branch codes. These are the keys of indAppPrefix's
	 * switch except 812, which indAppPrefix maps and this method does not list.
	 */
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

	/**
	 * Folds the numbered variants TP1, TR1/TR2, TS1, TU1 and TW1 onto their base code, so one rule
	 * set can serve each family. Any other code, including the base codes themselves, passes
	 * through unchanged.
	 */
	public static String conditionPlan(String plan) {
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

	/**
	 * Industrial is tested before PA, so a code that PlanType places in both sets is reported as
	 * 'I'. 'O' is the fallback for everything else.
	 */
	public static char planType(String planCode) {
		if (PlanType.isIndustrialPlan(planCode)) {
			return 'I';
		} else if (PlanType.isPAPlan(planCode)) {
			return 'P';
		} else {
			return 'O';
		}
	}

	/**
	 * Builds an application-number prefix from a region or branch code. A non-numeric code
	 * starting with P, N or R has that first letter swapped for A, M or Q and keeps the rest, so
	 * "P12" becomes "A12". Other non-numeric codes go on to the non-agent test and the switch.
	 */
	public static String indAppPrefix(String regionCode) {
		if (!M.numeric(regionCode)) {
			if (regionCode.charAt(0) == 'P') {
				return "A" + regionCode.substring(1);
			} else if (regionCode.charAt(0) == 'N') {
				return "M" + regionCode.substring(1);
			} else if (regionCode.charAt(0) == 'R') {
				return "Q" + regionCode.substring(1);
			}
		}
		// Codes that Branch.isNonAgent accepts are used as the prefix unchanged.
		if (Branch.isNonAgent(regionCode)) {
			return regionCode;
		}
		// The switch keys on the int from M.ctoi, not on the text. A value with no case returns
		// null, which callers must handle.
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
			default:
				return null;
		}
	}

	// Returns { minimum age, maximum age } for a PA plan, or null when the occupation/package is not allowed
	public static String[] minMaxAgePA(String planCode, String occupationType, String pack) {

		// Trimming lets padded plan codes hit the exact GT02 and GT03 matches and the
		// second-letter switch below.
		planCode = planCode.trim();

		int occ = M.ctoi(occupationType);
		int pk = M.ctoi(pack);

		// GT02 and GT03 are matched by full code before the switch, because 'T' has no case there
		// and would get the default null.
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

		// The other PA plans are keyed only on their second character, so every code sharing that
		// letter shares the rule. A one-character code throws StringIndexOutOfBoundsException
		// here. Most branches return null outright for occupation 3.
		switch (planCode.charAt(1)) {
			
			// J plans: occupation 1 may start from age 00 and occupation 2 from 16. Occupation 3,
			// or any other value, is allowed only with a package below 3. Example: occupation 3
			// with pack "2" gives { "16", "75" }, and with pack "3" gives null.
			case 'J':// AJ
				if(occ == 1) {
					return new String[] { "00", "75" };
				}
				else if (occ == 2) {
					return new String[] { "16", "75" };
				}
				else{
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
			// Same shape as the J rule, except that every accepted case starts at age 00.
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
			// The M plans tie the minimum age to the package: packages 1 and 2 start at 06,
			// package 3 at 14 and package 4 at 25. Any other package gets null, as occupation 3
			// does.
			case 'M':
				if (occ == 3) {
					return null;
				} else {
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
			// The N plans ignore both occupation and package.
			case 'N':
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
			// An unknown second letter returns null, which ageOccOkPA treats as not allowed.
			default:
				return null;
		}
	}

	/**
	 * A null range from minMaxAgePA means the occupation or package is barred, so the age is never
	 * examined. Otherwise the age must lie inside the inclusive range. With { "16", "75" }, ages
	 * "16" and "75" pass and "15" fails.
	 */
	public static boolean ageOccOkPA(String planCode, String age, String occupationType, String pack) {
		planCode = planCode.trim();

		String[] minMax = minMaxAgePA(planCode, occupationType, pack);
		if (minMax == null) {
			return false;

		} else {
			System.out.println("ageOccOkPA===:" + planCode + " age:" + age + " " + occupationType + " " + pack);
			if (M.cmps(age, minMax[0]) >= 0 && M.cmps(age, minMax[1]) <= 0) {
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * The age range check is left to the TLPlan that PlanSpec.getPlan returns. Once that passes,
	 * an applicant for whom M.itis(age, '0') holds must also have a DateInfo.calyymmdd result,
	 * from birth to effective date, that ranks at least "30".
	 */
	public static boolean agePAOK(String planCode, String age, String birthDate, String effectiveDate, String occupationType) {
		TLPlan tlp = PlanSpec.getPlan(planCode);
		if (!tlp.minMaxAge(age, effectiveDate, occupationType)) {
			return false;
		} else if (M.itis(age, '0')) {
			if (M.cmps(DateInfo.calyymmdd(birthDate, effectiveDate), "30") >= 0) {
				return true;
			} else {
				return false;
			}//if child under 30 days
		} else {
			return true;
		}
	}

	/**
	 * The returned value has the same form as the month-and-day tail that insuredAgeOK cuts from
	 * DateInfo.calyymmdd, so the two can be compared directly: "0015" for GDT and "0100" for every
	 * other plan.
	 */
	public static String minChildDay(String planCode) {
		if (planCode.compareTo("GDT") == 0) {
			return "0015";// 15 days
		}
		return "0100";// 1 month
	}

	/**
	 * TE01/DG3 and TE02/DG4 are capped at 55 before the plan table is consulted, and the two
	 * branches return the same value. Any other code uses the plan's maxAge for that date and
	 * occupation.
	 */
	public static String maxLifePurchaseAge(String planCode, String effDate, String occupationType){
		if (planCode.compareTo("TE01") == 0 || planCode.compareTo("DG3") == 0) {
			return "55";			
		} else if (planCode.compareTo("TE02") == 0 || planCode.compareTo("DG4") == 0) {
			return "55";			
		} else {
			return (PlanSpec.getPlan(planCode)).maxAge(effDate, occupationType);
		}		
	}
	
	/**
	 * Checks a new insured's age in this order: the SN newborn rule, the plan's own range, the
	 * life purchase cap, and finally the minimum age in days for an insured of age zero.
	 */
	public static boolean insuredAgeOK(String planCode, String age, String birthDate, String effectiveDate) {
		TLPlan tlplan = PlanSpec.getPlan(planCode);
		String childAge = minChildDay(planCode);
		// SN at age 0 skips every other check. The insured qualifies when DateInfo.calDay from
		// birth to effective date is 0 to 90 inclusive, so 45 days passes and 91 fails. Any
		// exception from the date calculation counts as a failure.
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
		// The plan range check receives M.setlen(age, 2), while the later comparisons use age
		// exactly as given.
		if (!tlplan.minMaxAge(M.setlen(age, 2), effectiveDate)) {
			return false;
		}
		String maxAge = tlplan.maxAge(effectiveDate);
		String maxLife = maxLifePurchaseAge(planCode, effectiveDate, "1");
		// The life purchase cap, looked up with occupation "1", only matters when it is below the
		// plan's own maximum. Example: TE01 with a plan maximum of "60" rejects ages over 55.
		if (M.cmps(maxLife, maxAge) < 0) {
			if (M.cmps(age, maxLife) > 0) {
				return false;
			}
		}
		// Any age that ranks above "0" is accepted at this point.
		if (M.cmps(age, "0") > 0) {
			return true;
		} else {
			// For age zero, the year part of DateInfo.calyymmdd is dropped, and the remaining
			// month-and-day text is compared with minChildDay. Example: a result of "000020"
			// becomes "0020", which meets GDT's "0015" minimum but not the "0100" default.
			String trueAge = DateInfo.calyymmdd(birthDate, effectiveDate).substring(2);
			if (M.cmps(childAge, trueAge) <= 0) {
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Caps the same-plan PA sum by plan and occupation class. Only the first character of
	 * occupationType is read, and '3' selects the lower figure or "0". GT02 and GT03 are matched
	 * by full code; other plans go by their second letter.
	 */
	public static String maxDDSamePlan(String planCode, String occupationType) {

		if (planCode.compareTo("GT02") == 0) {
			return occupationType.charAt(0) == '3' ? "0" : "1000000";
		}
		if (planCode.compareTo("GT03") == 0) {
			return occupationType.charAt(0) == '3' ? "0" : "1000000";
		}

		switch (planCode.charAt(1)) {
			case 'J':// AJ
				return occupationType.charAt(0) == '3' ? "300000" : "700000";
			case 'Q':
			case 'M':
				return occupationType.charAt(0) == '3' ? "0" : "1000000";
			// TX is singled out inside the X case and always gets "0". Other X plans allow 300,000
			// outside class 3.
			case 'X':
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
			// Z plans get "999999999". The default "0" blocks any letter not listed.
			case 'Z':
				return "999999999";
			default:
				return "0";
		}
	}

	public static String maxDDSum() {
		return "5700000";
	}

	/**
	 * Only the first character of occupationType counts. An empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public static String maxMASum(String occupationType) {
		return occupationType.charAt(0) == '3' ? "600000" : "1700000";
	}

	/**
	 * TN, TZ and TQ have fixed caps regardless of occupation. Other plans get 30,000 for class 3
	 * and 140,000 otherwise.
	 */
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

	/**
	 * 13,700,000 is maxAC's 8,000,000 plus maxDDSum's 5,700,000.
	 */
	public static String maxACDD() {// AC + DD
		return "13700000";
	}

	/**
	 * 5,700,000 is maxKJ's 4,000,000 plus maxAllMA's 1,700,000.
	 */
	public static String maxKJMA() {// KJ + MA
		return "5700000";
	}

	/**
	 * Ages up to "14" get 1,000 and older ages get 3,000.
	 */
	public static String maxHB(String age) {
		return M.cmps(age, "14") <= 0 ? "1000" : "3000";
	}

	public static String maxSpouseAge() {
		return "64";
	}

	/**
	 * The M.subnum(sAge, iAge) result must not rank above "5". spouseAgeOK repeats this test
	 * together with the spouse age cap.
	 */
	public static boolean compareWithInsured(String iAge, String sAge) {
		String dif = M.subnum(sAge, iAge);
		if (M.cmps(dif, "5") > 0) {
			return false;
		}
		return true;
	}

	/**
	 * BEV never counts as youth. For any other plan, an age up to "5" does.
	 */
	public static boolean isYouth(String planCode, String age) {
		if (planCode.compareTo("BEV") == 0) {
			return false;
		}
		if (M.cmps(age, "5") <= 0) {
			return true;
		}
		return false;
	}

	/**
	 * Five codes take MAX_WST_YOUTH and every other code takes MAX_YOUTH. getMedSumFactor gives
	 * the same five codes, plus EN10, its 0.5 factor.
	 */
	public static String maxYouth(String planCode) {
		return planCode.compareTo("WS")==0||planCode.compareTo("WT") == 0||planCode.compareTo("WX01") == 0||planCode.compareTo("GW04") == 0||planCode.compareTo("WY01") == 0 ? (MAX_WST_YOUTH) : (MAX_YOUTH);
	}

	public static String maxChildAge() {
		return "17";
	}

	/**
	 * Only mode "0" is restricted: it needs firstPay of at least "2" and premium of at least
	 * "200". For example, firstPay "1" fails even with premium "500". Every other mode passes.
	 */
	public static boolean checkPayment(String mode, String firstPay, String premium) {
		if (mode.compareTo("0") == 0 && (M.cmps(firstPay, "2") < 0 || M.cmps(premium, "200") < 0)) {
			return false;
		}
		return true;
	}

	/**
	 * The checks run in order and the first match wins: ZR prefixes and TX return true, the listed
	 * T, TE and GT codes return false, and then the PlanType families are tried. Because Islam799
	 * is tested before the wider term and Islam tests, a code that is both Islam799 and a term
	 * plan returns false.
	 */
	public static boolean issueAtHead(String planCode) {
		// Only this first check trims the code. The exact matches below need an unpadded code.
		if (planCode.trim().startsWith("ZR") == true) {
			return true;
		}
		if (planCode.compareTo("TX") == 0) {
			return true;
		}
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

	/**
	 * Unlike the rest of the class, this is an instance method. Plans whose code starts with "UW"
	 * or "W" need the parent insured when the age is under 15.
	 */
	public boolean parentMustBeInsured(String planCode, String age) {
		if (planCode.startsWith("UW") || planCode.startsWith("W")) {
			if (M.cmps(age, "15") < 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * projectNo and planCode are not read. In both periods, a sum under 100,000 gets "0" and ages
	 * up to 5 get 2,500 from 100,000. For older ages, the period up to the branch cutoff steps
	 * 2,500, 4,000, 7,000, and the later period steps 4,000, 5,000, 8,000. Example in the later
	 * period: age 30 with sum 400,000 gives 5,000.
	 */
	public static String maxRoomExpenseForBranch(String projectNo, String planCode, String sumForHealth, String age, String payDate) {
		System.out.println("----- maxRoomExpenseForBranch -----" + sumForHealth + " " + age);
		if (M.cmps(payDate, "25570901") <= 0) {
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
		// Passes a null project; the next overload also passes a null project.
		return maxRoomExpense(null, sumForHealth, age, payDate);
	}

	/**
	 * projectNo goes on as null, so calls through these two overloads never reach the
	 * project-specific tables.
	 */
	public static String maxRoomExpense(String planCode, String sumForHealth, String age, String payDate) {
		return maxRoomExpense(null, planCode, sumForHealth, age, payDate);
	}


    /**
     * Looks up a room-expense cap in four layers tried in order: the newest pay-date period with
     * project tables, a middle period with its own tables, a project fallback where only TMC_UP53
     * has figures, and three older flat tables chosen by pay date. A branch with no matching age
     * band does not return; it drops to the next layer. For example, a no-project applicant over
     * 70 in the newest period is priced by the flat tables.
     */
    public static String maxRoomExpense(String projectNo, String planCode, String sumForHealth, String age, String payDate) {
        System.out.println(">>> projectNo : " + projectNo + "     payDate : " + payDate + "sumForHealth : " + sumForHealth);
        System.out.println(Q_UP54 + "  " + TOP_UP54);
        if (M.cmps(payDate, "25560402") >= 0) {
            // A null projectNo, or one whose M.ctoi value is 0, uses the no-project table in the
            // else branch.
            if (projectNo != null && M.ctoi(projectNo) != 0) {
                // Q_UP54: ages up to 5 get 2,500, ages 6 to 15 get 2,500, 4,000 or 5,000 by sum,
                // and ages up to 70 climb from 3,000 to 25,000 across six sum bands. Example: age
                // 40 with sum 1,200,000 fails the 300,000, 500,000 and 1,000,000 tests and stops
                // at the 1,500,000 test, giving 12,000. There is no minimum sum here.
                if (M.cmps(projectNo, Q_UP54) == 0) {
                    System.out.println("Q_UP54");
                    if (M.cmps(age, "5") <= 0) {
                        return "2500";
                    } else if (M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0) {
                        if (less(sumForHealth, "300000")) {
                            return "2500";
                        }
                        else
                        if (less(sumForHealth, "500000")) {
                            return "4000";
                        }
                        else
                        return "5000";
                    } else if (M.cmps(age, "70") <= 0) {
                        if (less(sumForHealth, "300000")) {
                            return "3000";
                        }
                        else
                        if (less(sumForHealth, "500000")) {
                            return "4000";
                        }
                        else
                        if (less(sumForHealth, "1000000")) {
                            return "7000";
                        }
                        else
                        if (less(sumForHealth, "1500000")) {
                            return "12000";
                        }
                        else
                        if (less(sumForHealth, "5000000")) {
                            return "14000";
                        }
                        else
                        return "25000";
                    }
                } else if (projectNo.compareTo(TOP_UP54) == 0) {
                    System.out.println("--- TOP UP maxRoomExpense --- " + projectNo + " " + payDate + " " + sumForHealth + " " + age + " " + planCode);
                    // Inside topUpPeriod, and for plans outside the bank, BD and DM families, the
                    // top-up-plus table pays a flat figure by age band once the sum reaches
                    // 100,000: 2,500, 5,000 or 25,000. Outside that window the ordinary TOP_UP54
                    // bands apply.
                    if (topUpPeriod(payDate) && !BankAssure.isBankPlan(planCode)
                            && !ProductFunction.isBDPlan(planCode) && !PlanType.isDMPlan(planCode)) {
                        System.out.println("--- TOP UP PLUS--- ");
                        // Only the plus table rejects small sums in this period. The other project
                        // tables return a figure even under 100,000.
                        if (less(sumForHealth, "100000")) {
                            return "0";
                        }
                        if (M.cmps(age, "5") <= 0) {
                            return "2500";
                        } else if (M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0) {
                            return "5000";
                        } else if (M.cmps(age, "70") <= 0) {
                            return "25000";
                        }
                        return "0";
                    } else {
                        System.out.println("TOP_UP54");
                        if (M.cmps(age, "5") <= 0) {
                            return "2500";
                        } else if (M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0) {
                            if (less(sumForHealth, "300000")) {
                                return "3000";
                            }
                            else
                            if (less(sumForHealth, "500000")) {
                                return "5000";
                            }
                            else
                            return "5000";
                        } else if (M.cmps(age, "70") <= 0) {
                            if (less(sumForHealth, "300000")) {
                                return "4000";
                            }
                            else
                            if (less(sumForHealth, "500000")) {
                                return "5000";
                            }
                            else
                            if (less(sumForHealth, "1000000")) {
                                return "8000";
                            }
                            else
                            if (less(sumForHealth, "1500000")) {
                                return "14000";
                            }
                            else
                            if (less(sumForHealth, "5000000")) {
                                return "16000";
                            }
                            else
                            return "25000";
                        }
                    }
                } else if (M.cmps(projectNo, BANC_MED) == 0) {
                    // BANC_MED is priced only for bank rider plans; other plans drop to the
                    // project fallback below and get "0000". Ages under 6 fail the 6-to-15 test
                    // and take the adult bands.
                    if (PlanType.isBankRiderPlan(planCode)) {
                        System.out.println("BANC_MED");
                        if (M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0) {
                            if (less(sumForHealth, "300000")) {
                                return "3000";
                            }
                            else
                            if (less(sumForHealth, "500000")) {
                                return "5000";
                            }
                            else
                            return "5000";
                        } else if (M.cmps(age, "70") <= 0) {
                            if (less(sumForHealth, "300000")) {
                                return "4000";
                            }
                            else
                            if (less(sumForHealth, "500000")) {
                                return "5000";
                            }
                            else
                            if (less(sumForHealth, "1000000")) {
                                return "8000";
                            }
                            else
                            if (less(sumForHealth, "1500000")) {
                                return "14000";
                            }
                            else
                            if (less(sumForHealth, "5000000")) {
                                return "16000";
                            }
                            else
                            return "25000";
                        }
                    }
                }
            } else {
                // No-project table for the newest period. Example: age 70 with sum 300,000 gives
                // 4,000. Age 71 finds no band here and is priced by the flat tables further down.
                if (M.cmps(age, "5") <= 0) {
                    return "2500";
                } else if (M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0) {
                    if (less(sumForHealth, "300000")) {
                        return "2500";
                    }
                    else
                    if (less(sumForHealth, "500000")) {
                        return "4000";
                    }
                    else
                    return "5000";
                } else if (M.cmps(age, "70") <= 0) {
                    if (less(sumForHealth, "300000")) {
                        return "3000";
                    }
                    else
                    if (less(sumForHealth, "500000")) {
                        return "4000";
                    }
                    else
                    if (less(sumForHealth, "1000000")) {
                        return "7000";
                    }
                    else
                    if (less(sumForHealth, "1500000")) {
                        return "10000";
                    }
                    else
                    if (less(sumForHealth, "5000000")) {
                        return "12000";
                    }
                    else
                    return "25000";
                }
            }
        }
        else if (M.cmps(payDate, "25540701") >= 0) {
            // The middle period caps age bands at 65 instead of 70 and has no BANC_MED table.
            // BANC_MED, like any project not listed, reaches the project fallback after this
            // block.
            if (projectNo != null && M.ctoi(projectNo) != 0) {
                if (projectNo.compareTo(Q_UP54) == 0) {
                    if (M.cmps(age, "5") <= 0) {
                        return "2500";
                    } else if (M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0) {
                        if (less(sumForHealth, "300000")) {
                            return "2500";
                        }
                        else
                        if (less(sumForHealth, "500000")) {
                            return "4000";
                        }
                        else
                        return "5000";
                    } else if (M.cmps(age, "65") <= 0) {
                        if (less(sumForHealth, "300000")) {
                            return "2500";
                        }
                        else
                        if (less(sumForHealth, "500000")) {
                            return "4000";
                        }
                        else
                        if (less(sumForHealth, "1000000")) {
                            return "7000";
                        }
                        else
                        if (less(sumForHealth, "5000000")) {
                            return "8000";
                        }
                        else
                        return "14000";
                    }
                } else if (projectNo.compareTo(TOP_UP54) == 0) {
					// TOP_UP54 in the middle period: its adult bands step 3,000, 5,000, 8,000,
					// 9,000 and 19,000 and stop at age 65.
					if (M.cmps(age, "5") <= 0) {
						return "2500";
					} else if (M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0) {
						if (less(sumForHealth, "300000")) {
							return "3000";
						}
						else
						if (less(sumForHealth, "500000")) {
							return "5000";
						}
						else
						return "5000";
					} else if (M.cmps(age, "65") <= 0) {
						System.out.println("nn2");
						if (less(sumForHealth, "300000")) {
							return "3000";
						}
						else
						if (less(sumForHealth, "500000")) {
							return "5000";
						}
						else
						if (less(sumForHealth, "1000000")) {
							return "8000";
						}
						else
						if (less(sumForHealth, "5000000")) {
							return "9000";
						}
						else
						return "19000";
					}
				}
			} else {
                // No-project table for the middle period: ages 16 to 65 step 2,500, 4,000, 7,000
                // and 11,000.
                if (M.cmps(age, "5") <= 0) {
                    return "2500";
                } else if (M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0) {
                    if (less(sumForHealth, "300000")) {
                        return "2500";
                    }
                    else
                    if (less(sumForHealth, "500000")) {
                        return "4000";
                    }
                    else
                    return "5000";
                } else if (M.cmps(age, "65") <= 0) {
                    if (less(sumForHealth, "300000")) {
                        return "2500";
                    }
                    else
                    if (less(sumForHealth, "500000")) {
                        return "4000";
                    }
                    else
                    if (less(sumForHealth, "5000000")) {
                        return "7000";
                    }
                    else
                    return "11000";
                }
            }
        }

	    // Projects that got no figure above land here. Q_UP54 is excluded, so it drops to the flat
	    // tables. TMC_UP53 has its own table, and any other project gets "0000"; for example,
	    // TOP_UP54 at age 72 outside topUpPeriod.
	    if (projectNo != null && M.ctoi(projectNo) != 0 && projectNo.compareTo(Q_UP54) != 0) {
            if (projectNo.compareTo(TMC_UP53) == 0) {
                // TMC_UP53: ages up to 5 need a sum of 100,000 for 2,200. Older ages get 6,500
                // below a sum of 1,000,000; at or above it, ages up to 15 stay at 6,500 and older
                // ages get 8,500.
                if (M.cmps(age, "5") <= 0) {
                    if (M.cmps(sumForHealth, "100000") < 0) {
                        return "0";
                    }
                    return "2200";
                }

                if (M.cmps(sumForHealth, "1000000") < 0) {
                    return "6500";
                }

                if (M.cmps(age, "15") <= 0) {
                    return "6500";
                }
                return "8500";
            }
            return "0000";
        }

        // The flat tables below serve no-project and Q_UP54 cases, and the pay date picks the
        // latest cutoff it reaches. This first table has separate child and adult sum bands.
        if (M.cmps(payDate, "25531001") >= 0) {

            if (M.cmps(age, "5") <= 0) {
                return "2200";
            }

            if (M.cmps(age, "15") <= 0) {
                if (M.cmps(sumForHealth, "100000") < 0)return "0";
                if (M.cmps(sumForHealth, "300000") < 0)return "2200";
                if (M.cmps(sumForHealth, "500000") < 0)return "3500";
                return "4500";
            } else {
                if (M.cmps(sumForHealth, "100000") < 0)return "0";
                if (M.cmps(sumForHealth, "300000") < 0)return "2200";
                if (M.cmps(sumForHealth, "500000") < 0)return "3500";
                if (M.cmps(sumForHealth, "1000000") < 0)return "4500";
                return "6500";
            }
        }

        // In the second flat table the 1,000,000 sum test comes before the age test, so every age
        // over 5 with a sum under 1,000,000 gets 4,500.
        if (M.cmps(payDate, "25481201") >= 0) {
            if (M.cmps(age, "5") <= 0) {
                if (M.cmps(sumForHealth, "100000") < 0) return "0";
                return "2200";
            }

            if (M.cmps(sumForHealth, "1000000") < 0) {
                return "4500";
            }

            if (M.cmps(age, "15") <= 0) {
                return "4500";
            }
            return "6500";
        }

        if (planCode != null && planCode.compareTo("SN") == 0) {
            // result is not used
            M.cmps(age, "0");
        }

        // In the oldest table the 100,000 minimum applies to every age, before the child band is
        // checked.
        if (M.cmps(sumForHealth, "100000") < 0) {
            return "0";
        }
        if (M.cmps(age, "5") <= 0) {
            return "2000";
        }

        if (M.cmps(sumForHealth, "1000000") < 0) {
            return "4000";
        }

        if (M.cmps(age, "15") <= 0) {
            return "4000";
        }
        return "6000";
    } // maxRoomExpense

    /**
     * ET premiums must be one of five exact strings per mode, with the mode taken from its first
     * character. The lists step like getPremiumChoice: 10,000 times 1 to 5 times
     * premiumFactor(mode), so mode '4' accepts 2,700 up to 13,500. Any other mode fails for ET.
     * Plans outside ET, the industrial set and UL always pass.
     */
    public static boolean premiumOK(String planCode, String mode, String premium) {
        if (planCode.compareTo("ET") == 0) {
            switch (mode.charAt(0)) {
                case '0':
                    if ((!(M.cmps(premium, "00900") == 0)) && (!(M.cmps(premium, "01800") == 0)) && (!(M.cmps(premium, "02700") == 0)) && (!(M.cmps(premium, "03600") == 0)) && (!(M.cmps(premium, "04500") == 0))) {
                        return false;
                    } else {
                        return true;
                    }
                case '1':
                    if ((!(M.cmps(premium, "10000") == 0)) && (!(M.cmps(premium, "20000") == 0)) && (!(M.cmps(premium, "30000") == 0)) && (!(M.cmps(premium, "40000") == 0)) && (!(M.cmps(premium, "50000") == 0))) {
                        return false;
                    } else {
                        return true;
                    }
                case '2':
                    if ((!(M.cmps(premium, "05200") == 0)) && (!(M.cmps(premium, "10400") == 0)) && (!(M.cmps(premium, "15600") == 0)) && (!(M.cmps(premium, "20800") == 0)) && (!(M.cmps(premium, "26000") == 0))) {
                        return false;
                    } else {
                        return true;
                    }
                case '4':
                    if ((!(M.cmps(premium, "02700") == 0)) && (!(M.cmps(premium, "05400") == 0)) && (!(M.cmps(premium, "08100") == 0)) && (!(M.cmps(premium, "10800") == 0)) && (!(M.cmps(premium, "13500") == 0))) {
                        return false;
                    } else {
                        return true;
                    }
                default:
                    return false;
            }
        } 
        else if (PlanType.isIndustrialPlan(planCode)) {
            // The candidates are built by appending "00" to 1 through 10, giving "100" up to
            // "1000".
            for (int i = 1; i <= 10; i++) {
                if (M.cmps(premium, i + "00") == 0) {
                    return true;
                }
            }
            return false;
        } else if (PlanType.isUL(planCode)) {
            // UL single-premium plans need at least 50,000 and a sum ending in "0000", so 60,000
            // passes and 65,000 fails.
            if (PlanType.isSinglePremiumPlan(planCode)) {
                if (M.cmps(premium, "50000") >= 0 && premium.endsWith("0000")) 
                    return true;
                else 
                    return false;
            }
            // Minimum regular UL premium by mode: "1" needs 12,000, "2" needs 6,000, "4" needs
            // 3,000 and any other mode 1,000. The premium must also end in "00", so mode "2" with
            // 6,050 fails.
            String minPrm = mode.compareTo("1") == 0 ? "12000" :
                mode.compareTo("2") == 0 ? "6000" :
                mode.compareTo("4") == 0 ? "3000" : "1000";
                if (M.cmps(minPrm, premium) <= 0 && premium.endsWith("00")) {
                    return true;
                } else {
                    return false;
                }
        }
        return true;
    }

	/**
	 * TS and TU plans, and their numbered variants, are sold only to occupation "1" or "2".
	 * occupationOK applies the same rule and adds TW and TW1.
	 */
	public static boolean packageOK(String plan, String occ) {

	    if (plan.compareTo("TS") == 0 || plan.compareTo("TS1") == 0 ||
	    		plan.compareTo("TU") == 0 || plan.compareTo("TU1") == 0){
	    	if (occ.compareTo("1") == 0 || occ.compareTo("2") == 0) {
	    		return true;
	    	}
	    	return false;
	    }else{
	    	return true;
	    }
	}

    /**
     * Returns null when the sum is acceptable; otherwise it returns a message built with M.stou
     * that lists the allowed sums. TU allows three sums and TS two, the same sets that
     * sumIncrementOK accepts. Other plans are always acceptable.
     */
    public static String sumOK(String plan, String sum) {
        if (plan.compareTo("TU") == 0 || plan.compareTo("TU1") == 0) {
            if (M.cmps(sum, "300000") == 0 ||
                    M.cmps(sum, "500000") == 0 ||
                    M.cmps(sum, "1000000") == 0) {
                return null;
            }
            return M.stou("ชีวิต Silver = 300,000 Gold = 500,000 Platinum = 1,000,000");
        }
        if (plan.compareTo("TS") == 0 || plan.compareTo("TS1") == 0) {
            if (M.cmps(sum, "300000") == 0 ||
                    M.cmps(sum, "600000") == 0) {
                return null;
            }
            return M.stou("ชีวิต Silver = 300,000 Gold = 600,000");
        }
        return null;
    }

    /**
     * Factor used by getPremiumChoice: "2" gives 0.52, "4" gives 0.27, "0" gives 0.09, and
     * anything else gives 1.00, so mode "1" and unknown modes both use the full amount.
     */
    public static String premiumFactor(String mode) {
        if (mode.compareTo("2") == 0) {
            return "0.52";
        } else if (mode.compareTo("4") == 0) {
            return "0.27";
        } else if (mode.compareTo("0") == 0) {
            return "0.09";
        } else {
            return "1.00";
        }
    }

    /**
     * MH returns two fixed choices and industrial plans get ten choices from 100 to 1,000. Other
     * plans get five choices of 10,000 to 50,000 scaled by premiumFactor(mode); for example, mode
     * "4" gives 2,700, 5,400, 8,100, 10,800 and 13,500. Only the MH test trims the plan code.
     */
    public static String[] getPremiumChoice(String plan, String mode) {
        String[] prm = null;
        if (plan.trim().compareTo("MH") == 0) {
            return new String[]{"500", "1000"};
        }
        else if (PlanType.isIndustrialPlan(plan)) {
            prm = new String[10];
            for (int i = 0; i < prm.length; i++) {
                prm[i] = M.multiply("100", M.itoc(i + 1), 0);
            }
        } 
        else {
            prm = new String[5];

            for (int i = 0; i < prm.length; i++) {
                prm[i] = M.multiply(M.multiply("10000", M.itoc(i + 1), 0), premiumFactor(mode), 0);
            }

        }
        return prm;
    }

    /**
     * Combines maxSpouseAge and compareWithInsured in one test: the spouse must be at most "64"
     * and the M.subnum difference at most "5". The limits are literals here, so changing
     * maxSpouseAge does not change this check.
     */
    public static boolean spouseAgeOK(String spouseAge, String insuredAge) {
        if (M.cmps(spouseAge, "64") <= 0 &&
                M.cmps(M.subnum(spouseAge, insuredAge), "5") <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Uses the literal "17", the same value that maxChildAge returns.
     */
    public static boolean childrenAgeOK(String childAge) {
        if (M.cmps(childAge, "17") <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Both ends are inclusive, so parent ages "20" and "50" pass.
     */
    public static boolean parentAgeOK(String parentAge) {
        if (M.cmps(parentAge, "20") >= 0 && M.cmps(parentAge, "50") <= 0) {
            return true;
        }
        return false;
    }

    public static boolean sumIncrementOK(String riderType, String sum) {

        // A null plan code sends life riders to the generic 50,000/100,000 rule; see the guard in
        // the full form.
        return sumIncrementOK(null, riderType, sum);
    }


	/**
	 * Checks that a sum is an allowed step for the rider type and, for life riders, for the plan
	 * code. Most rules test the decimal ending of the sum text, so endsWith("0000") accepts 120000
	 * and rejects 125000. A sum written with separators or decimals fails these tests.
	 */
	public static boolean sumIncrementOK(String code, String type, String sum) {// code = plan code
		if (type.compareTo(RiderType.LIFE) == 0) {//                              type = rider type
			// A null plan code is only tolerated for the life rider type. The other branches call
			// methods on code or pass it on as it is, and a null type fails at the first compareTo.
			if ((code == null)) {
				// Without a plan code, sums up to 500,000 may end in 50000 or 00000, which means
				// steps of 50,000, and larger sums must end in 00000. So 450,000 passes and
				// 650,000 fails.
				if (M.cmps(sum,"500000")<=0) {
					if  (sum.endsWith("50000")||sum.endsWith("00000")) return true;
					else return false;
				}

				return sum.endsWith("00000");
			}
			// Plans whose sum comes from the premium skip the step check entirely.
			if (PlanType.isSumFromPremium(code)) return true;
			// GI03 accepts only three exact sums, and GW01 and GW02 have their own exact lists.
			if (code.compareTo("GI03") == 0) {
				if (M.cmps(sum, "30151") == 0 || M.cmps(sum, "40202") == 0 || M.cmps(sum, "50252") == 0) {
					return true;
				} else return false;
			} else
			if (code.compareTo("GW01") == 0) {
				if (M.cmps(sum, "150000") == 0 || M.cmps(sum, "300000") == 0 || M.cmps(sum, "750000") == 0) {
					return true;
				} else return false;
			} else
			if (code.compareTo("GW02") == 0) {
				if (M.cmps(sum, "150000") == 0) {
					return true;
				} else return false;
			} else
			if (PlanType.isUL(code)) {
				// UL plans step by 10,000, except UZA, which steps by 1,000.
				if (code.compareTo("UZA") ==  0) {
					return sum.endsWith("000");
				} else {
					return sum.endsWith("0000");
				}
			} else
			if (code.trim().compareTo("BZN") == 0) {
				return true;
			} else
			if (code.trim().compareTo("ZQ")  == 0) {
				return sum.endsWith("0000");
			} else
			if (code.startsWith("AG")  ||
				code.startsWith("AH")  ||
				code.startsWith("AI")  ||
				code.startsWith("AJ")  ||
				code.startsWith("AL")  ||
				code.startsWith("AM")  ||
				code.startsWith("AN")  ||
				code.startsWith("AP")  ||
				code.startsWith("AQ")  ||
				code.startsWith("AR")) {
				// The AG to AR prefixes here, and GAG, GDT, CE1/CE2, BEV and BNK below, all step
				// by 10,000.
				return sum.endsWith("0000");
			} else
			if (code.startsWith("GAG")) {
				return sum.endsWith("0000");
			} else
			if (code.startsWith("GDT")) {
				return sum.endsWith("0000");
			} else
			if (code.trim().compareTo("CE1") == 0||
				code.trim().compareTo("CE2") == 0) {
				return sum.endsWith("0000");
			} else
			if (code.trim().compareTo("BEV") == 0) {
				return sum.endsWith("0000");
			} else
			if (code.trim().compareTo("BNK") == 0) {
				return sum.endsWith("0000");
			} else
			if (code.trim().compareTo("BNP") == 0) {
				// BNP steps by 10,000 below 500,000 and by 100,000 from 500,000 up. So 490,000 and
				// 600,000 pass and 510,000 fails.
				if (M.cmps(sum, "500000") < 0) {
					return sum.endsWith("0000");
				} else {
					return sum.endsWith("00000");
				}
			} else
			if ((code.trim().compareTo("GNN") == 0) || (code.trim().compareTo("GZT") == 0) ||
				(code.trim().compareTo("GZS") == 0) || (code.trim().compareTo("GNS") == 0) ||
				(code.trim().compareTo("GNT") == 0) || (code.trim().compareTo("GNU") == 0) ||
				(code.trim().compareTo("GNY") == 0) || (code.trim().compareTo("GNV") == 0) ||
				(code.trim().compareTo("GI01") == 0) || (code.trim().compareTo("GI02") == 0) ||
				(code.trim().compareTo("GI04") == 0) || (code.trim().compareTo("GI05") == 0) ||
				(code.trim().compareTo("GI06") == 0) || (code.trim().compareTo("GI08") == 0) ||
				(code.trim().compareTo("GI09") == 0) || (code.trim().compareTo("GI10") == 0) ||
				(code.trim().compareTo("GI11") == 0) || (code.trim().compareTo("GI12") == 0) ||
				(code.trim().compareTo("GI13") == 0) || (code.trim().compareTo("GI14") == 0) ||
				(code.trim().compareTo("GI16") == 0) || (code.trim().compareTo("GI17") == 0) ||
				(code.trim().compareTo("GI18") == 0) ||
				(code.trim().compareTo("GI20") == 0) || (code.trim().compareTo("GI21") == 0) ||
				(code.trim().compareTo("GI22") == 0) ||
				(code.trim().compareTo("GI24") == 0) || (code.trim().compareTo("GI25") == 0) ||
				(code.trim().compareTo("GI26") == 0) ||
				(code.trim().compareTo("GI28") == 0) || (code.trim().compareTo("GI29") == 0) ||
				(code.trim().compareTo("GI30") == 0) ||
				(code.trim().compareTo("GA03") == 0) || (code.trim().compareTo("GA04") == 0) ||
				(code.trim().compareTo("GA05") == 0) || (code.trim().compareTo("GA06") == 0) ||
				(code.trim().compareTo("GA08") == 0) || (code.trim().compareTo("GA10") == 0) ||
				(code.trim().compareTo("GA11") == 0) || (code.trim().compareTo("GA12") == 0) ||
				(code.trim().compareTo("GA13") == 0) || (code.trim().compareTo("GA14") == 0) ||
				(code.trim().compareTo("GE01") == 0) || (code.trim().compareTo("GE02") == 0) ||
				(code.trim().compareTo("GE03") == 0) || (code.trim().compareTo("GE04") == 0) ||
				(code.trim().compareTo("GE05") == 0) || (code.trim().compareTo("GE06") == 0) ||
				(code.trim().compareTo("GE07") == 0) || (code.trim().compareTo("GE08") == 0) ||
				(code.trim().compareTo("GE10") == 0) || (code.trim().compareTo("GE11") == 0) ||
				(code.trim().compareTo("GNZ") == 0) || (code.trim().compareTo("GW03") == 0)||
				(code.trim().compareTo("GW12") == 0) ||
				(code.trim().compareTo("GE12") == 0) || (code.trim().compareTo("GE13") == 0) ||
				(code.trim().compareTo("GE14") == 0) || (code.trim().compareTo("GE15") == 0) ||
				(code.trim().compareTo("GE16") == 0) || (code.trim().compareTo("GE19") == 0)) {
				// The isSumFromPremium test above has already returned true for those codes. A
				// code in this list that reaches here with a sum that is not a multiple of 10,000
				// gets no return from this block and drops into the 1,000 baht chain below.
				if (PlanType.isBankRiderPlan(code) && PlanType.isSumFromPremium(code)) {
					if ((M.ctoi(sum)%10000) == 0) return sum.endsWith("0000");
				} else {
					return sum.endsWith("0000");
				}
			} else
			//  1,000 baht increments
				if (code.trim().compareTo("NQ") == 0|| 	PlanType.isEventPlan(code) ||
					code.compareTo("EN09") == 0 || code.compareTo("EN13") == 0 ||
					code.compareTo("EN14") == 0 || code.compareTo("EN15") == 0 ||
					code.compareTo("EN16") == 0 || code.compareTo("EN17") == 0 ||
					code.compareTo("EN21") == 0 || code.compareTo("EN22") == 0 ||
					code.compareTo("EN23") == 0 || code.compareTo("EN24") == 0 ||
					code.compareTo("EN19") == 0 || code.compareTo("EN20") == 0 ||
					code.compareTo("EN18") == 0 || code.compareTo("EN25") == 0 ||
					code.compareTo("EN26") == 0 || code.compareTo("EN28") == 0 ||
					code.compareTo("EN29") == 0 || code.compareTo("EN30") == 0 ||
					code.compareTo("EN33") == 0 || code.compareTo("EN34") == 0 ||
					code.compareTo("EN35") == 0 || code.compareTo("BI01") == 0 ||
					code.compareTo("GI15") == 0 || code.compareTo("ZV") == 0 ||
					code.compareTo("ZX") == 0 || code.compareTo("ZW") == 0 ||
					code.compareTo("ZY") == 0  || code.compareTo("BIO1") == 0 ||
					code.compareTo("BI02") == 0) return sum.endsWith("000");

			// This is a new if-chain, not part of the one above. Codes not matched above,
			// including the list ones that fell out of the 10,000 baht block above, are checked here
			// and finally by the default rule at the end of this chain.
			if ((code.trim().compareTo("NL") == 0) || (code.trim().compareTo("NM") == 0)) {
				// NL and NM step by 10,000 below 100,000 and by 50,000 from 100,000 up.
				if (M.cmps(sum,"100000")<0) return sum.endsWith("0000");
				else  if  (sum.endsWith("50000")||sum.endsWith("00000")) return true;
				else return false;
			} else
			if ((code.trim().compareTo("TP") == 0)||(code.compareTo("TP1") == 0)) {
				// TP and the TR codes accept exactly 10,000; TW and the TE and GT codes below
				// accept only their listed sums.
				if (M.cmps(sum, "10000") == 0) return true; //Max 10,000
				else return false;
			} else if ((code.trim().compareTo("TR") == 0)||(code.compareTo("TR1") == 0)||(code.compareTo("TR2") == 0)) {//Key by 10,000
				if (M.cmps(sum, "10000") == 0
					) return true; //Max 10,000
				else return false;
			} else
			if ((code.compareTo("TW") == 0)||(code.compareTo("TW1") == 0)) {
				if (M.cmps(sum, "60000") == 0 ||M.cmps(sum, "80000") == 0||M.cmps(sum, "100000") == 0) return true; //Max 100,000
				else return false;
			} else
			if ((code.compareTo("TE01") == 0)||(code.compareTo("TE02") == 0)) {
				if (M.cmps(sum, "20000") == 0 ||M.cmps(sum, "40000") == 0||M.cmps(sum, "50000") == 0
					||M.cmps(sum, "100000") == 0) return true; //Max 100,000
				else return false;
			} else
			if (code.compareTo("TE03") == 0) {
				if (M.cmps(sum, "100000") == 0) return true; //Max 100,000
				else return false;
			} else
			if (code.compareTo("GT01") == 0) {
				if (M.cmps(sum, "100000") == 0) return true; //Max 100,000
				else return false;
			} else
			if (code.trim().compareTo("ET") == 0) {
				return true;
			} else
			if (code.trim().compareTo("NE") == 0) {
				// NE steps by 1,000 up to 10,000; above that, any sum ending in 5000 or 0000
				// passes. So 15,000 and 20,000 pass and 12,000 fails.
				if (M.cmps(sum,"10000")<=0) return sum.endsWith("000");
				else if (!sum.endsWith("5000") && !sum.endsWith("0000")) return false;
				return true;
			} else
			if ((code.trim().compareTo("TS") == 0)||(code.trim().compareTo("TS1") == 0)) {
				if (M.cmps(sum,"300000")==0 || M.cmps(sum,"600000")==0) return true; //Max 600,000
				else return false;
			} else
			if ((code.trim().compareTo("TU") == 0)||(code.trim().compareTo("TU1") == 0)) {
				if (M.cmps(sum,"300000")==0 || M.cmps(sum,"500000")==0 || M.cmps(sum,"1000000")==0) return true; //Max 1,000,000
				else return false;
			} else
			if (code.trim().compareTo("EN36") == 0 || code.trim().compareTo("EN37") == 0) {
				// EN36 and EN37 step by 10,000 up to 100,000 and by 50,000 above it.
				if (M.cmps(sum,"100000") <= 0) return sum.endsWith("0000");
				else
				if  (sum.endsWith("50000")||sum.endsWith("00000")) return true;
				else return false;
			} else
			if (code.trim().compareTo("EN38") == 0) {
				// EN38 uses the same rule as a null plan code.
				if (M.cmps(sum,"500000")<=0) {
					if  (sum.endsWith("50000")||sum.endsWith("00000")) return true;
					else return false;
				}
				return sum.endsWith("00000");
			} else

			if (PlanType.isBankRiderPlan(code)) {
				// Bank rider plans not matched earlier pass whether or not M.ctoi(sum) is a
				// multiple of 10,000.
				if (M.ctoi(sum)%10000==0) return sum.endsWith("0000");
				else return true;
			} else
			if (M.cmps(sum,"500000")<=0) {
				// Default for every other plan: the same 50,000/100,000 rule as a null plan code.
				if  (sum.endsWith("50000")||sum.endsWith("00000")) return true;
				else return false;
			}
			return sum.endsWith("00000");
		} else if (type.compareTo("TP") == 0) {
			// The TP rider type only needs a sum of at least 1,000. C00 takes three exact sums.
			if (M.cmps("1000",sum) <= 0) return true;
			else return false;
		} else if (type.compareTo("C00") == 0) {
			if (M.cmps(sum, "300000") == 0 || M.cmps(sum, "500000") == 0 || M.cmps(sum, "1000000") == 0) {
				return true;
			} else return false;
		} else if (RiderType.isAcc1(type)||RiderType.isAcc2(type)||RiderType.isKj1(type)||RiderType.isKj2(type)||RiderType.isTrWCI(type)||RiderType.isAnyTr(type)) {
			// Accident, KJ and TR family riders use the 50,000/100,000 rule on non-bank plans, and
			// any multiple of 10,000 (by M.ctoi) on bank rider plans. A null code from the
			// two-argument overload is passed to PlanType.isBankRiderPlan as it is.
			if (!PlanType.isBankRiderPlan(code)) {
				if (M.cmps(sum,"500000")<=0) {
					if  (sum.endsWith("50000")||sum.endsWith("00000")) return true;
					else return false;
				}
				return sum.endsWith("00000");
			} else {
				if (M.ctoi(sum)%10000==0) return true;
				else return false;
			}
		} else if (RiderType.isAcc3(type)) {
			// Acc3 riders take 10,000 to 200,000 in steps of 10,000.
			if (M.cmps(sum, "10000") >= 0&&(M.cmps(sum,"200000")<=0) && sum.endsWith("0000")) return true;
			else return false;
		} else if (RiderType.isRp(type)) {
			// Rp riders need a whole-hundred ending.
			return sum.endsWith("00");
		}
		// Rider types not listed accept any sum.
		return true;
    }
    /**
     * minmax indexes the two-element range, MINIMUM (0) or MAXIMUM (1). Any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String riderPurchaseAge(int minmax, String riderType, String effective) {
        String[] minMax = riderPurchaseAge(riderType, effective);
        return minMax[minmax];
    }
 	/**
 	 * The ternary chain takes the first RiderType test that matches, so order decides when a type
 	 * satisfies several tests. A type that matches none gets { "0", "0" }. Three overrides then
 	 * run in sequence, and each can replace the result of the one before.
 	 */
 	public static String[] riderPurchaseAge(String riderType, String effective) {
         String[] minMax =
                RiderType.isAcc1(riderType) ? new String[]{"00", "64"}
                : RiderType.isAcc2(riderType) ? new String[]{"05", "64"}
                : RiderType.isAcc3(riderType) ? new String[]{"05", "64"}
                : RiderType.isKj1(riderType) ? new String[]{"00", "64"}
                : RiderType.isKj2(riderType) ? new String[]{"05", "64"}
                : RiderType.isJp(riderType)? new String[]{"20", "60"}
                : RiderType.isTr5311(riderType)? new String[]{"20", "65"}
                : RiderType.isTr5408(riderType)? new String[]{"20", "65"}
                : RiderType.isIslamTr(riderType)? new String[]{"20", "65"}
                : RiderType.isTrWCI(riderType)? new String[]{"00", "65"}
                : RiderType.isTr(riderType) ? new String[]{"20", "50"}
                : RiderType.isTr3(riderType)? new String[]{"20", "50"}
                : RiderType.isRp(riderType)? M.cmps(effective,"2500301")>=0?new String[]{"00", "65"}:new String[]{"00", "64"}
				: RiderType.isRpG(riderType)? new String[]{"00", "70"}
                : RiderType.isSr(riderType)? new String[]{"20", "64"}
                : RiderType.isSr2(riderType)? new String[]{"20", "70"}
                : RiderType.isSmartVip(riderType) ? new String[]{"16", "70"}
                : RiderType.isVip5(riderType) ? riderType.endsWith("1") ? new String[]{"06", "65"} : new String[]{"16", "65"}

                : RiderType.isVip6(riderType) ? riderType.endsWith("3") ? new String[]{"06", "65"} : new String[]{"16", "65"}
                : RiderType.isVipDeduct(riderType) ? new String[]{"06", "65"}
                : RiderType.isSP(riderType)? new String[]{"00", "65"}
                : RiderType.isKb(riderType)? new String[]{"00", "20"}
                : RiderType.isS80(riderType)?
                    (RiderType.isBankS80(riderType,effective)? new String[]{"06", "70"}
                    :M.cmps(effective, "25590801")>=0?new String[]{"06", "70"}:
                    new String[]{"00", "70"})
                : RiderType.isSP2(riderType)? new String[]{"00", "70"}
                : RiderType.isSPPlus(riderType)? new String[]{"00", "65"}
                : RiderType.isTp(riderType)? new String[]{"00", "59"}
                : RiderType.isHC(riderType)? new String[]{"16", "60"}
                : RiderType.isFixRider(riderType)? new String[]{"50", "75"}
                : RiderType.isSPGold(riderType)? new String[]{"06", "70"}
                : RiderType.isAp5(riderType)? new String[]{"16", "60"}
                : RiderType.isAp7(riderType)? new String[]{"00", "70"}
				: RiderType.isRpG(riderType)? new String[]{"00", "70"}
                : new String[]{"0", "0"};
         // Bank VP types are forced to 06-70, whatever the chain picked.
         if (RiderType.isBankVP(riderType, effective)) minMax = new String[]{"06", "70"};
         // From the VIP cutoff on, Vip6 and VipDeduct types keep their minimum but have the
         // maximum raised to 70. The write goes into the array chosen above.
         if ((RiderType.isVip6(riderType)||RiderType.isVipDeduct(riderType))
            && M.cmps(effective, "25560302") >= 0) {
            minMax[1] = "70";
         }
         // The string is converted with M.stou and compared with compareTo, so riderType must
         // match the converted text exactly.
         if (((riderType.compareTo(M.stou("\u0e27\u0e1e4")) == 0))||
             (RiderType.isSmartVip(riderType))) {
             // This check runs last, so inside this window its range overrides both the bank
             // override and the raise to 70 above.
             if (M.cmps(effective, "25591025") >=0
             && M.cmps(effective, "25591231") <=0) minMax = new String[]{"06", "70"};
         }
         return minMax;
    }
	/**
	 * typ is passed on as the age and typ1 is not read. The numbered variants differ only in which
	 * of a1 and a2 they set.
	 */
	public static String maxTotalAcc1(String typ, String typ1, String effective, int projectno) {
		return maxTotalAcc(true, false, projectno, effective, typ);
	}

	public static String maxTotalAcc2(String typ, String typ1, String effective, int projectno) {
		return maxTotalAcc(false, true, projectno, effective, typ);
	}

	/**
	 * typ is handed to maxAcc3Sum as the face value.
	 */
	public static String maxTotalAcc3(String typ, String effective, int projectno) {
		return maxAcc3Sum(typ, effective, projectno);
	}

	public static String maxTotalAccident(String typ, String typ1, String effective, int projectno) {
		return maxTotalAcc(true, true, projectno, effective, typ);
	}

	/**
	 * KJ totals are the matching accident total capped at 4,000,000 through getLess, so an
	 * accident total of 8,000,000 yields 4,000,000.
	 */
	public static String maxTotalKj1(String typ, String typ1, String effective, int projectno) {
		String s = maxTotalAcc1(typ, typ1, effective, projectno);
		return getLess(s, "4000000");
	}

	public static String maxTotalKj2(String typ, String typ1, String effective, int projectno) {
		String s = maxTotalAcc2(typ, typ1, effective, projectno);
		return getLess(s, "4000000");
	}

	public static String maxTotalKj(String typ, String typ1, String effective, int projectno) {
		String s = maxTotalAcc(true, true, projectno, effective, typ);
		return getLess(s, "4000000");
	}

	public static String maxTotalTr2() {
		return "1000000";
	}

	/**
	 * typ is read as an age through M.ctoi: up to 5 gets 300,000, up to 15 gets 1,000,000, and
	 * older ages get 3,000,000. maxTrWCISum uses the same bands to cap a face value.
	 */
	public static String maxTotalTrWCI(String typ) {
		if (M.ctoi(typ)<=5) return "300000";
		if (M.ctoi(typ)<=15) return "1000000";
		return "3000000";
	}

	public static String maxTotalTr3() {
		return "2000000";
	}

	public static String maxTotalTr() {
		return "2000000";
	}

	/**
	 * Total accident cap by coverage flags, project and age. a1 and a2 select the two accident
	 * coverages. After the cutoff, Q_UP54 and TOP_UP54 are matched by comparing projectno with
	 * their M.ctoi values; they share the child bands of the default table but have higher adult
	 * totals. Example at age 30 with both flags: TOP_UP54 gives 12,000,000 and the default table
	 * gives 8,000,000.
	 */
	public static String maxTotalAcc(boolean a1, boolean a2, int projectno, String effective, String age) {
		if (M.cmps(effective, "25540701") < 0) {
			// Before the cutoff only a1 and age matter. With a1 set, the cap is 500,000 up to age
			// 4 and 8,000,000 after; a2 alone gives 4,000,000 at any age.
			if (a1) {
				if (M.cmps(age, "4") <= 0) {
					return "500000";
				}
				return "8000000";
			}
			return "4000000";
		}
		if (projectno == M.ctoi(Q_UP54)) {
			// Up to age 4, any call with a1 set gets 1,000,000 and a2 alone gets "0". Ages 5 to 19
			// get 1,000,000 whatever the flags.
			if (M.cmps(age, "4") <= 0) {
				if (a1) {
					return "1000000";
				}
				return "0";
			}
			if (M.cmps(age, "19") <= 0) {
				return "1000000";
			}
			if (a1&&a2) {
				return "10000000";
			}
			if (a1) {
				return "8000000";
			}
			if (a2) {
				return "6000000";
			}
			// For adults, both flags false gives "0".
			return "0";
		}
		if (projectno == M.ctoi(TOP_UP54)) {
			if (M.cmps(age, "4") <= 0) {
				if (a1) {
					return "1000000";
				}
				return "0";
			}
			if (M.cmps(age, "19") <= 0) {
				return "1000000";
			}
			if (a1&&a2) {
				return "12000000";
			}
			if (a1) {
				return "8000000";
			}
			if (a2) {
				return "8000000";
			}
			return "0";
		}
		if (M.cmps(age, "4") <= 0) {
			if (a1) {
				return "1000000";
			}
			return "0";
		}
		if (M.cmps(age, "19") <= 0) {
			return "1000000";
		}
		if (a1&&a2) {
			return "8000000";
		}
		if (a1) {
			return "8000000";
		}
		if (a2) {
			return "4000000";
		}
		return "0";
	}

	
    /**
     * faceValue is ignored; the minimum is a fixed nine-digit string.
     */
    public static String minTrWCISum(String faceValue) {
        return "000100000";
   } // minTr wci sum
    

    
 	/**
 	 * Occupation-based variant of maxTotalAcc; projno and payDate are not read. Up to age 4, a1
 	 * gives 1,000,000 and otherwise "0"; ages 5 to 15 get 1,000,000. From 16, the occupation code
 	 * picks a tier: "12", "13" and "15" lowest, "37", "38", "16", "26" and "27" middle, all others
 	 * highest.
 	 */
 	public static String maxTotalAccNew(boolean acc1, boolean acc2, int projno,String payDate, String agestr, String occ) 
	{
		System.out.println("-----maxTotalAccNew-----"+ agestr + ":" + occ);
		if( M.cmps(agestr,"4") <= 0 ) {//<=4 years old
			if( acc1 )
				return "1000000";
			else
				return "0";
		} else if (M.cmps(agestr,"15") <= 0) {//<=15 years old
                    return ("1000000");
                } else {				
			if( acc1 && acc2 )  
     			{			  
    				System.out.println(" ACC1 & ACC2 ");
    				// Example: both flags with occupation "26" give 8,000,000, while a2 alone with
    				// the same occupation gives 1,000,000. maxAcc1SumNew, maxAcc2SumNew, maxAp7Sum
    				// and maxTotalNewAccidentSum use the same three occupation groups.
    				if( occ.compareTo("12") == 0 || occ.compareTo("13") == 0 || occ.compareTo("15") == 0 )
    					return "4000000";
    				else
					if( occ.compareTo("37") == 0 || occ.compareTo("38") == 0 || occ.compareTo("16") == 0 || 
					    occ.compareTo("26") == 0 || occ.compareTo("27") == 0)
						return "8000000";
					else
						return "30000000" ;
			}
			else if( acc1 )
			{			
			    System.out.println(" ACC1 ");
  			    if( occ.compareTo("12") == 0 || occ.compareTo("13") == 0 || occ.compareTo("15") == 0 )
	 				return "4000000";
				else
				  if( occ.compareTo("37") == 0 || occ.compareTo("38") == 0 || occ.compareTo("16") == 0 || 
				      occ.compareTo("26") == 0 || occ.compareTo("27") == 0)
						return "8000000";
					else
						return "30000000" ;
			}      
			else if( acc2 )
			{ 
				System.out.println(" ACC2 ");		
 				if( occ.compareTo("12") == 0 || occ.compareTo("13") == 0 || occ.compareTo("15") == 0 )
    					return "1000000";
    				else
					if( occ.compareTo("37") == 0 || occ.compareTo("38") == 0 || occ.compareTo("16") == 0 || 
					    occ.compareTo("26") == 0 || occ.compareTo("27") == 0)
						return "1000000";
					else
						return "10000000";

			}
			else
				return "0";
		}
	}
   /**
    * Starts from DateInfo.sysDate and replaces it with the result of DateInfo.getSubmitDate. Any
    * exception is swallowed and the system date is returned instead.
    */
   private static String getSubmitDate()
  	{
           String submitDate = DateInfo.sysDate();
	   try {
                submitDate = DateInfo.getSubmitDate(false, submitDate);
    	  } catch( Exception ex ) {}
           
    	return submitDate;
       }
      
    public static String maxAcc1Sum(String DiscountPlanCode, String age, String policyTotal) {
    	// Uses NORMAL_AGENT as the project and the submit date as the pay date.
    	String payDate = getSubmitDate();
   	return maxAcc1Sum(M.ctoi(NORMAL_AGENT),payDate, DiscountPlanCode, age, policyTotal);
    }

    public static String maxAcc1Sum(String DiscountPlanCode, String age, String policyTotal,String payDate, int pri)
    {
		// Reorders the arguments for the full form; pri is the project number.
		return maxAcc1Sum(pri,payDate,DiscountPlanCode, age, policyTotal);
    }

    public static String maxAcc1Sum(int projno,String payDate, 
		    	    String DiscountPlanCode, String agestr, 
            		    String policyTotal) 
	{
		// TS and TS1 return M.multiply(policyTotal, "10", 0) and GNG returns policyTotal; both
		// skip the total cap.
		if( DiscountPlanCode.compareTo("TS")==0 || DiscountPlanCode.compareTo("TS1")==0 )
			return M.multiply(policyTotal, "10", 0);
		if( DiscountPlanCode.compareTo("GNG")==0 )
			return policyTotal;

		String maxAddAllNum = maxTotalAcc( true, false, projno, payDate, agestr) ;
		String maxAddNum = "0";
        	// The per-policy figure is policyTotal up to age 19 and for Islam plans, the plan's
        	// AmtOfCoverage for high-protection plans, and otherwise policyTotal multiplied by 3.
        	// The result is the lower of this and the total. Example: age 30, an ordinary plan and
        	// policyTotal 1,000,000 give 3,000,000, and the default total of 8,000,000 leaves
        	// 3,000,000.
        	if (M.cmps(agestr,"4") <= 0) {
			maxAddNum = policyTotal;
        	} else if (M.cmps(agestr,"19") <= 0) {
			maxAddNum = policyTotal;
	    	} else if( PlanType.isIslamPlan(DiscountPlanCode) ) 
			maxAddNum = policyTotal;
		else if( PlanType.isHighProtectionPlan(DiscountPlanCode) ) 
			maxAddNum = PlanSpec.getPlan( DiscountPlanCode ).AmtOfCoverage( policyTotal );			
	    else
			maxAddNum = M.multiply(policyTotal, "3", 0);

        return getLess(maxAddAllNum, maxAddNum);
	}

    /**
     * Same structure as maxAcc1Sum, but with maxTotalAccNew and a break at age 15 instead of 19.
     * For adults, the occupation groups multiply policyTotal by 2, 3 or 6.
     */
    public static String maxAcc1SumNew(int projno,String payDate, 
		    	    String DiscountPlanCode, String age, 
            		    String policyTotal, String occ) 
	{    		    	            		    	            		 
		System.out.println("------maxAcc1SumNew------");
		String maxAddAllNum = maxTotalAccNew( true, false,projno,payDate,age,occ) ;
		String maxAddNum = "0";
        	if (M.cmps(age,"4") <= 0) {
			maxAddNum = policyTotal;
        	} else if (M.cmps(age,"15") <= 0) {
			maxAddNum = policyTotal;
	    	} else if( PlanType.isIslamPlan(DiscountPlanCode) ) 
			maxAddNum = policyTotal;
		else if( PlanType.isHighProtectionPlan(DiscountPlanCode) ) 
			maxAddNum = PlanSpec.getPlan( DiscountPlanCode ).AmtOfCoverage( policyTotal );			
	    else {
			if( occ.compareTo("12")==0 || occ.compareTo("13")==0 || occ.compareTo("15")==0 )
				maxAddNum = M.multiply(policyTotal, "2", 0);
			else if( occ.compareTo("37")==0 || occ.compareTo("38")==0 || occ.compareTo("16")==0 || 
				 occ.compareTo("26")==0 || occ.compareTo("27")==0)
				maxAddNum = M.multiply(policyTotal, "3", 0);
			else
				maxAddNum = M.multiply(policyTotal, "6", 0);
        	}

        return getLess(maxAddAllNum, maxAddNum);
    }	
    
   public static String maxKj1Sum(String discountPlanCode, String lifeAssured, String lifeSum, String accSum,int projno) {
        String payDate = getSubmitDate();
        return maxKj1Sum(projno, payDate, discountPlanCode, lifeAssured, lifeSum, accSum);
    }

    /**
     * KJ1 is bounded three ways: by the accident-1 maximum, by accSum, the accident sum actually
     * taken, and by 4,000,000. Example: a maxAcc1Sum of 3,000,000 with accSum 2,000,000 gives
     * 2,000,000.
     */
    public static String maxKj1Sum(int projno,String payDate, String discountPlanCode, String lifeAssured, String lifeSum, String accSum) {
        String acc1Sum = maxAcc1Sum(projno, payDate, discountPlanCode, lifeAssured, lifeSum);
	if (M.cmps(acc1Sum,accSum) > 0) acc1Sum = accSum;
        return getLess(acc1Sum, "4000000");
    }
    
    public static String maxAcc2Sum(String agestr, String policyTotal,String discountPlanCode)
    {
    	// Uses the system date and project 0, where maxAcc1Sum uses the submit date and
    	// NORMAL_AGENT.
    	return maxAcc2Sum(agestr, policyTotal,DateInfo.sysDate(),discountPlanCode,0);
    }

    public static String maxAcc2Sum(String agestr, String policyTotal,String payDate,String discountPlanCode,int projno) {
    	return maxAcc2Sum(projno,payDate,discountPlanCode,agestr,policyTotal);
    }
    
    public static String maxAcc2Sum(int projno,String payDate,
		   String DiscountPlanCode, String agestr, 
		   String policyTotal) {    

        String maxAddAllNum = maxTotalAcc( false, true,projno, payDate,agestr) ;
        String maxAddNum = "0";
	    
        // The else clauses pair with the inner if, so ages up to 4 keep maxAddNum at "0". Ages 5
        // to 19 get policyTotal, older Islam plans get policyTotal, and other older plans get
        // three times policyTotal. Unlike maxAcc1Sum, there is no high-protection branch.
        if ( M.cmps(agestr,"4") > 0 )
          if (M.cmps(agestr,"19") <= 0) 
	    	maxAddNum = policyTotal ;
	  else if( PlanType.isIslamPlan(DiscountPlanCode) ) 
			maxAddNum = policyTotal;
	  else 
		    maxAddNum = M.multiply(policyTotal,"3",0);	    
		System.out.println("maxAcc2sum - "+maxAddNum+" "+maxAddAllNum);
        return getLess(maxAddNum,maxAddAllNum);
    }
	
	public static String maxAcc2SumNew(int projno,String payDate, 
		    	    String DiscountPlanCode, String age, 
            		    String policyTotal,String occ) 
	{    		    	            		    	            		 
		System.out.println("------maxAcc2SumNew------");
        		String maxAddAllNum = maxTotalAccNew( false, true,projno, payDate,age,occ) ;
        		String maxAddNum = "0";
        	
		// Ages up to 4 get "0", so the accident-2 cap is zero for them whatever the total.
		if ( M.cmps(age,"4") <= 0 )  maxAddNum = "0" ;
        	else if (M.cmps(age,"15") <= 0) 
			maxAddNum = policyTotal ;
	    	else if( PlanType.isIslamPlan(DiscountPlanCode) ) 
			maxAddNum = policyTotal;
		else {
			if( occ.compareTo("12")==0 || occ.compareTo("13")==0 || occ.compareTo("15")==0 )
				maxAddNum = M.multiply(policyTotal, "2", 0);
			else if( occ.compareTo("37")==0 || occ.compareTo("38")==0 || occ.compareTo("16")==0 ||
				 occ.compareTo("26")==0 || occ.compareTo("27")==0)
				maxAddNum = M.multiply(policyTotal, "3", 0);
			else
				maxAddNum = M.multiply(policyTotal, "6", 0);
        	}
		
        	return getLess(maxAddNum,maxAddAllNum);
	}
    
    public static String maxKj2Sum(String lifeAssured, String lifeSum,String accSum,String discountPlanCode) 
    {
    	// Uses NORMAL_AGENT and the submit date.
    	return maxKj2Sum(M.ctoi(NORMAL_AGENT), getSubmitDate(),discountPlanCode, lifeAssured, lifeSum,accSum);
        	
    }

    public static String maxKj2Sum(int projno,String payDate, String discountPlanCode, String lifeAssured, String lifeSum,String accSum) {
        // Same three bounds as maxKj1Sum: the accident-2 maximum, accSum and 4,000,000.
        String acc2Sum = maxAcc2Sum( projno, payDate, discountPlanCode, lifeAssured, lifeSum);
        if (M.cmps(acc2Sum,accSum) > 0) acc2Sum = accSum;
        return getLess(acc2Sum, "4000000");
    }

    public static String maxAcc3Sum( String faceValue ) {
	// Uses the system date and project 0.
	return maxAcc3Sum( faceValue, DateInfo.sysDate(), 0 );
    }

    public static String maxAcc3Sum( String faceValue, String payDate,int projno ) {
        // Third accident rider cap: the adjusted face value divided by divideRate, then capped at
        // desLimit. For Q_UP54 and TOP_UP54 from the cutoff, the divisor drops from 10 to 5 and
        // the ceiling rises from 100,000 to 200,000. Example: a face value of 1,500,000 gives
        // 150,000, capped to 100,000 by default, but 300,000, capped to 200,000, for those
        // projects.
        int divideRate = 10;
        String desLimit = "100000";
	if(less(faceValue,"100000"))//保額小於十萬不能投保
	    return "0";
	System.out.println("FaceValue - "+faceValue);
	// The face value and the quotient both pass through M.rshift and then M.lshift with 4 and '0';
	// the debug lines label the result as rounded.
	faceValue = M.rshift(faceValue, 4, '0');
	faceValue = M.lshift(faceValue, 4, '0');
	System.out.println("FaceValue after round - "+faceValue);
        // projno is turned back into text with M.itoc before it is compared with the project
        // fields.
        if( M.cmps(payDate,"25540701") >= 0 && (M.cmps(M.itoc(projno),Q_UP54) == 0 || (M.cmps(M.itoc(projno),TOP_UP54) == 0))) {
            divideRate = 5;
            desLimit = "200000";        
        }

        String maxAcc3 = M.divide(faceValue,"" + divideRate,0);                   
		System.out.println("MaxAcc 3 = "+maxAcc3);				                                             
		maxAcc3 = M.rshift(maxAcc3, 4, '0');
		maxAcc3 = M.lshift(maxAcc3, 4, '0');
		System.out.println("MaxAcc 3 round= "+maxAcc3);		

		if(M.cmps(maxAcc3,desLimit) > 0)//保額超過十或二十萬,以上限為標準
	    		return desLimit;
		else 
	    		return maxAcc3;

    }    
    
    /**
     * payDate, projno, discountPlanCode and lifeSum are not read. Ages up to 15 get 500,000; from
     * 16, the occupation groups give 2,000,000, 4,000,000 or 15,000,000.
     */
    public static String maxAp7Sum(int projno,String payDate, String discountPlanCode, //AP7
   	    String lifeAssured, String lifeSum,String occ) {	
   	  	    
		System.out.println("-----maxAp7Sum-----"+discountPlanCode+" "+lifeAssured+" "+occ);
	
	// <=4 yearold use 500000
		if( M.cmps(lifeAssured,"4") <= 0)
			return "500000";			

	// 5- 15 yearold use 500000
		if( M.cmps(lifeAssured,"15") <= 0)
			return "500000";			
		
	// >=16 yearold depends on the occupation code
		if( M.cmps(lifeAssured,"16") >= 0) {
			if( occ.compareTo("12")==0 || occ.compareTo("13")==0 || occ.compareTo("15")==0 )
				return "2000000";
			else if( occ.compareTo("37")==0 || occ.compareTo("38")==0 || occ.compareTo("16")==0 || 
				 occ.compareTo("26")==0 || occ.compareTo("27")==0)
				return "4000000";
			else
				return "15000000";
		}
		
		return "0";
	}   
    
    
    /**
     * Same three occupation groups as maxTotalAccNew with both coverages set, but with a single
     * child band up to age 15.
     */
    public static String maxTotalNewAccidentSum(String age, String occ) 
	{
		System.out.println("-----maxADBSum----- "+age+" "+occ);
		
	// <=15 yearold use 1000000
		if( M.cmps(age,"15") <= 0 )
				return "1000000";
		
		{			 		
	    		if( occ.compareTo("12") == 0 || occ.compareTo("13") == 0 || occ.compareTo("15") == 0 )
    				return "4000000";
    			else
	    			if( occ.compareTo("37") == 0 || occ.compareTo("38") == 0 || 
	    				occ.compareTo("16") == 0 || occ.compareTo("26") == 0 ||
	    				occ.compareTo("27") == 0)
					return "8000000";
				else
					return "30000000";
		}
	}	
	
	
    public static String maxAccidentSum(String discountPlanCode, String lifeAssured, String policyTotal) {
		// Uses the submit date and NORMAL_AGENT.
		return maxAccidentSum( discountPlanCode, lifeAssured, policyTotal, getSubmitDate(), M.ctoi(NORMAL_AGENT) );
	 }

    public static String maxAccidentSum(String discountPlanCode, String lifeAssured, String policyTotal,String payDate,int projno) 
    {
    	return maxAccidentSum(projno, payDate, discountPlanCode, lifeAssured, policyTotal);
	}

    /**
     * Combined accident cap. It mirrors maxAcc1Sum, but calls maxTotalAcc with both flags set and
     * has no TS or GNG shortcut.
     */
    public static String maxAccidentSum(int projno,String payDate, 
					    			    String DiscountPlanCode, String agestr, 
            						    String policyTotal) {    

        String maxAddAllNum = maxTotalAcc( true, true, projno, payDate, agestr) ;
        String maxAddNum = "0";

        					    					    
        if ( M.cmps( agestr, "4" ) <= 0 )
			maxAddNum = policyTotal ;
		else if (M.cmps( agestr, "19" ) <= 0)
			 				 maxAddNum = policyTotal ;
	  	else if( PlanType.isIslamPlan(DiscountPlanCode) ) 
			maxAddNum = policyTotal;
		else if( PlanType.isHighProtectionPlan(DiscountPlanCode) ) 
			maxAddNum = PlanSpec.getPlan( DiscountPlanCode ).AmtOfCoverage( policyTotal );			
	    else maxAddNum = M.multiply(policyTotal,"3",0);	
	    
        return getLess(maxAddAllNum,maxAddNum);
    }        
    
    public static String maxKjSum(int projno,String payDate,
					    			    String DiscountPlanCode, String agestr, 
            						    String policyTotal,String accidentSum) 
	{
		// Bounded by the combined maximum, by the accident sum taken and by 4,000,000.
		String maxAcc = maxAccidentSum(projno,payDate, DiscountPlanCode, agestr, policyTotal);
        if (M.cmps(maxAcc,accidentSum) > 0) maxAcc = accidentSum;
        return getLess(maxAcc, "4000000");
	}
    
    
    public static String maxKjSum(String acc1Sum,String acc2Sum) 
    {
    	// Adds the two sums with M.addnum and caps the result at 4,000,000.
    	String compSum = M.addnum(acc1Sum, acc2Sum) ;	
		return getLess(compSum, "4000000");
    }

    public static String maxJpSum(String faceValue) {
        // Multiplies the face value by 5 with no upper cap.
        return M.multiply(faceValue, "5", 0);
    }
    
    public static String maxSrSum(String faceValue) {
        // "XX" matches none of the TR codes, so the generic face-value bands apply, and insuredSum
        // is not read.
        return maxSrSum( "XX", faceValue, faceValue );
    }

    public static String maxSrSum(String DiscountPlanCode, String faceValue,String insuredSum) {

	// TR, TR1 and TR2, after trimming, allow 10 up to a face value of 3,000,000 and M.clears('9',
	// 9) above it. Other plans get 0 under 100,000, 5 under 200,000 and 10 otherwise.
	if( 
	    ((DiscountPlanCode.trim()).compareTo("TR") == 0) ||
	    ((DiscountPlanCode.trim()).compareTo("TR1") == 0) || 
	    ((DiscountPlanCode.trim()).compareTo("TR2") == 0)
	    ) {
		if( equalLess(faceValue,"3000000") )
			return "10";
		else
			return M.clears('9',9);
		}
		
		
	// original means
        if (less(faceValue, "100000"))
			return "0";
		else if (less(faceValue, "200000")) 
	    	return "5";
		else 
	    	return "10";
    } // maxSrSum


    public static String maxTr2Sum(String faceValue) {
        // The lower of the face value and 1,000,000. orderTkrp in the next overload is ignored.
        return getLess(faceValue, "1000000");
    }
    
    public static String maxTr2Sum(String faceValue, String orderTkrp) {
        return getLess(faceValue, "1000000");
    }

    public static String maxTr3Sum(String faceValue) {
        return getLess(faceValue, "2000000");
    }

    public static String maxTrWCISum(String age, String faceValue) {
        // The face value is capped by age band: 300,000 up to age 5, 1,000,000 up to 15 and
        // 3,000,000 above.
        int year = M.ctoi(age);
        if (year <= 5)
	    return getLess(faceValue, "300000");
        else if (year <= 15)
	    return getLess(faceValue, "1000000");
        else
	    return getLess(faceValue, "3000000");
    } // maxTrWCISum

    public static String maxHI(String faceValue) {
        // 4,000 up to a face value of 3,000,000 and 7,000 above it.
        if (M.cmps(faceValue,"3000000") <=0)
        	return "4000";
        else
        	return "7000";	
    }
    
  	public static String maxRpSum(String projno, boolean child,
					String DiscountPlanCode, String lifeAssured, String lifeSum,
					String rpSum,String payDate) {
		// Defaults isBranch to true.
		return maxRpSum(projno,child,DiscountPlanCode,lifeAssured,lifeSum,rpSum,payDate,true);
	}

	public static String maxRpSum(String DiscountPlanCode, String lifeAssured, String lifeSum) {
		// lifeSum is used both as the face value and as the insured sum.
		return maxRpSum(DiscountPlanCode,lifeAssured,lifeSum,lifeSum);
	}
	
	public static String maxRpSum(String DiscountPlanCode, String lifeAssured, 
								  String lifeSum,String rpSum) {
	    	return maxRpSum(false,DiscountPlanCode,lifeAssured,lifeSum,rpSum);			
	}

    public static String maxRpSum(boolean child,String DiscountPlanCode, String lifeAssured, String lifeSum,String rpSum) 
    {
    	// Defaults the project to null.
    	return maxRpSum(null,child,DiscountPlanCode,lifeAssured,lifeSum,rpSum);
    }
    
    public static String maxRpSum(String projno,boolean child,String DiscountPlanCode, String lifeAssured, 
								  String lifeSum,String rpSum) 
    {								  
    	// Uses the system date as the pay date.
    	return maxRpSum(projno,
											child,
											DiscountPlanCode,
											lifeAssured,
											lifeSum,
											rpSum,
											DateInfo.sysDate());
									
    }
        

    /**
     * หาความคุ้มครองสูงสุดของประกันเสริม ของสัญญาหลัก
     * @param planCode รหัสแพ็คเก็จ ของสัญญาหลัก
     * @return จำนวนเงิน
     */
    public static String maxRpSum(String projectNo, boolean child, String planCode, String age, String fv
    						, String insuredSum, String payDate, boolean isBranch) {
    	System.out.println("projectNo="+projectNo+"  child="+child+"  planCode="+planCode
    			+"  age="+age+"  faceValue="+fv+"  insuredSum="+insuredSum+"  payDate="+payDate+"  isBranch="+isBranch);
    	System.out.println("-------------------- 1");
    	String pj = projectNo==null ? "NULL" : projectNo;
    	// SN for a child is settled before any project or date table: a face value under 300,000
    	// gives 1,000, otherwise 1,500.
    	if(planCode.compareTo("SN")==0 && child) {
    		return less(fv, "300000") ? "1000" : "1500";
    	}

    	// ถ้าเป็น ประกันเสริม โครงการ TMC
    	if(projectNo!=null && projectNo.compareTo(TMC_UP53)==0) {
    		// TMC_UP53: the TR and TU families get 4,000 up to a face value of 3,000,000; above
    		// it, TR codes get 7,000 and TU codes 10,000.
    		if(planCode.trim().compareTo("TR")==0 || planCode.trim().compareTo("TR1")==0 || planCode.compareTo("TR2")==0
    		 || planCode.trim().compareTo("TU")==0 || planCode.compareTo("TU1")==0) {
    			System.out.println("-------------------- 2");
    			return equalLess(fv, "3000000") ? "4000" : planCode.compareTo("TR")==0||planCode.compareTo("TR1")==0||planCode.compareTo("TR2")==0  ? "7000" : "10000";
    		}
    		System.out.println("-------------------- 3");
    		if(planCode.compareTo("TP")==0 || planCode.compareTo("TP1")==0) {
    			return "1000";
    		}
    		System.out.println("-------------------- 4");
    		// Ages under "05" get 500 or 1,000; after that the face-value bands apply, and UW
    		// plans under 15 are held at 1,000 once the face reaches 300,000. Example: age 30 with
    		// face 800,000 gives 3,500. Some results carry a leading zero, such as "0500".
    		if(less(age, "05")) {
    			return less(fv, "100000") ? "0500" : "1000";
    		}
    		System.out.println("-------------------- 5");
    		return less(fv, "100000") ? "1500"
    				: (less(fv, "300000") ? "2000"
    						: (planCode.startsWith("UW") && less(age, "15") ? "1000"
    								: (less(fv, "500000") ? "3000"
    										: (less(fv, "1000000") ? "3500"
    												: (less(fv, "2000000") ? "4000" : "5000")))));
    	}
    	System.out.println("-------------------- 6");
    	// Up to the older cutoff, one table serves every project other than TMC_UP53.
    	if(M.cmps(payDate, "25540630") <= 0) {
	    	if(planCode.trim().compareTo("TR")==0 || planCode.trim().compareTo("TR1")==0 || planCode.trim().compareTo("TR2")==0
	    		|| planCode.trim().compareTo("TU")==0 || planCode.trim().compareTo("TU1")==0) {
	    		return equalLess(fv, "3000000") ? "4000" : planCode.compareTo("TR")==0||planCode.compareTo("TR1")==0 ? "7000" : "10000";
	    	}
	    	if(planCode.compareTo("TP")==0 || planCode.compareTo("TP1")==0) {
	    		return "1000";
	    	}
	    	if(planCode.compareTo("SN")==0 && child) {
	    		return less(fv, "300000") ? "1000" : "1500";
	    	}
	    	System.out.println("-------------------- 7");
	    	// A face value under 100,000 gives "0500", and under 300,000 gives "1000", before the
	    	// age test. So a child only reaches the under-05 rule with a face value of at least
	    	// 300,000.
	    	if(less(fv, "100000"))
	    		return "0500";
	    	else if(less(fv, "300000"))
	    		return "1000";
	    	else if(less(age, "05"))
	    		return "1000";
	    	System.out.println("-------------------- 8");
	    	if(planCode.startsWith("UW")&&less(age, "15")) {
			    	return "1000";
	    	}
	    	if(less(fv, "500000")) {
		    	return "2000";
		    } else if(less(fv, "1000000")) {
		    	return "2500";
		    } else if(less(fv, "2000000")) {
		    	return "3000";
		    }	    	
		    return "4000";
        }

        // From the cutoff on, TR and TU codes skip this block and take the final return. Every
        // other code goes through the project tables.
        if(planCode.trim().compareTo("TR") != 0 && planCode.trim().compareTo("TR1") != 0 && planCode.trim().compareTo("TR2") != 0
                && planCode.trim().compareTo("TU") != 0 && planCode.trim().compareTo("TU1") != 0) {
            // GE03 and GE04 have fixed caps of 3,000 and 2,000 for any project.
            if(planCode.trim().compareTo("GE03")==0 || planCode.trim().compareTo("GE04")==0){
                return planCode.compareTo("GE03")==0 ? "3000" : "2000";
            } else {   
                // แผนตลอดชีพของเด็ก ยกเว้นกลุ่ม WX, WY และ WZ
                boolean isYouthW = PlanType.isWholeLifePlan(planCode) && M.cmps(age, "14") <= 0
                        	&& (planCode.compareTo("WX01") != 0 && planCode.compareTo("WX05") != 0
            		             && planCode.compareTo("WX10") != 0 && planCode.compareTo("WX20") != 0
            		             && planCode.compareTo("WX60") != 0 && planCode.compareTo("WX99") != 0
            		                 
            		             && planCode.compareTo("WY01") != 0 && planCode.compareTo("WY05") != 0
            		             && planCode.compareTo("WY10") != 0 && planCode.compareTo("WY20") != 0
            		             && planCode.compareTo("WY60") != 0 && planCode.compareTo("WY99") != 0
            		                 
            		             && planCode.compareTo("WZ")!=0);

                // In the tables below, isYouthW keeps the 6-to-15 band at or below 1,000 whatever
                // the face value.
                System.out.println("-------------------- 9"+isYouthW);
                // No project, meaning null or ranking equal to "0". Example: age 10 with face
                // 500,000 on a non-youth plan gives 2,000, and age 40 with face 1,500,000 gives
                // 3,000.
                if(projectNo==null || M.cmps(projectNo, "0") == 0) {
                	System.out.println("-------------------- 10");
	        		return M.cmps(age, "5")<=0 ? (less(fv, "100000") ? "0500" : "1000")
	        				: (M.cmps(age, "15") <= 0 ? (less(fv, "100000") ? "0500" : (less(fv, "300000") || isYouthW ? "1000" : "2000"))
	        						: (less(fv, "100000") ? "0500" : (less(fv, "300000") ? "1000"
	        								: (less(fv, "500000") ? "2000" : (less(fv, "1000000") ? "2500"
	        										: (less(fv, "2000000") ? "3000" : "4000"))))));
                }
                System.out.println("-------------------- 11");
                
                // BANC_MED switches tables at its own pay-date cutoff. After that cutoff, adults
                // run from 1,500 to 5,000, with band edges at 400,000 and 1,000,000.
                if(projectNo.compareTo(BANC_MED)==0) {
                	System.out.println("-------------------- 12");
                	return M.cmps(age, "5")<=0 ? (less(fv, "100000") ? "0500" : "1000")
                			: (M.cmps(payDate, "25570521")<0
                					? (less(fv, "100000") ? "0500"
                							: (less(fv, "300000") ? "1000"
                									: (less(fv, "500000") ? "2000"
                											: (less(fv, "1000000") ? "2500"
                													: (less(fv, "2000000") ? "3000" : "4000")))))
                					: (less(fv, "100000") ? "1500"
                							: (less(fv, "300000") ? "2000"
                									: (less(fv, "400000") ? "3000"
                											: (less(fv, "1000000") ? "4000" : "5000")))));
                }
                
                // Q_UP54 splits adults at age 55: ages up to 55 reach 5,000 and older ages stop at
                // 4,000.
                if(projectNo.compareTo(Q_UP54)==0) {
                	System.out.println("-------------------- 13");
                	return M.cmps(age, "5")<=0 ? (less(fv, "100000") ? "0500" : "1000")
                			: (M.cmps(age, "15")<=0 ? 
                				((less(fv, "100000") || isYouthW) ? "1000" : (less(fv, "300000") ? "1500" : "2000"))
                				: (M.cmps(age, "55")<=0 ? (less(fv, "100000") ? "1000" : (less(fv, "300000") ? "1500" : (less(fv, "500000") ? "2500" :
                						(less(fv, "1000000") ? "3000" : (less(fv, "2000000") ? "4000" : (less(fv, "5000000") ? "5000" : "5000"))))))
                						: (less(fv, "100000") ? "1000" : (less(fv, "300000") ? "1500" : (less(fv, "500000") ? "2500"
                								: (less(fv, "1000000") ? "3000" : (less(fv, "2000000") ? "4000" : "4000")))))));
                }
                
                if(projectNo.compareTo(TOP_UP54)==0) {
                	System.out.println("-------------------- 14");
                	
                	// ถ้า เป็น สายสาขา Top up ลดวง
                	if(M.cmps(payDate, "25570901")>0 && isBranch && !PlanType.isBankRiderPlan(planCode)) {
                		// For branch sales after the branch cutoff on non-bank-rider plans, the
                		// reduced TOP_UP54 table applies, which tops out at 5,000 up to age 55.
                		System.out.println("-------------------- 14.2");
	                	return M.cmps(age, "5")<=0 ? (less(fv, "100000") ? "0500" : "1000")
		            			: (M.cmps(age, "15")<=0 ? (isYouthW ? "1000" : (less(fv, "100000") ? "1500" : (less(fv, "300000") ? "2000" : "2000")))
		            					: (M.cmps(age, "55")<=0 ? (less(fv, "100000") ? "1500" : (less(fv, "300000") ? "2000" : (less(fv, "500000") ? "3000" :
		            							(less(fv, "1000000") ? "4000" : "5000"))))
		            							: (less(fv, "100000") ? "1500" : (less(fv, "300000") ? "2000" : (less(fv, "500000") ? "3000"
		            									: (less(fv, "1000000") ? "4000" : (less(fv, "2000000") ? "4000" : "4000")))))));
                	} else {
		                // Otherwise TOP_UP54 adults up to 55 climb to 7,000 for a face value of
		                // 5,000,000 or more.
		                System.out.println("-------------------- 14.1");
		                return M.cmps(age, "5")<=0 ? (less(fv, "100000") ? "0500" : "1000")
		            			: (M.cmps(age, "15")<=0 ? (isYouthW ? "1000" : (less(fv, "100000") ? "1500" : (less(fv, "300000") ? "2000" : "2000")))
		            					: (M.cmps(age, "55")<=0 ? (less(fv, "100000") ? "1500" : (less(fv, "300000") ? "2000" : (less(fv, "500000") ? "3000" :
		            							(less(fv, "1000000") ? "4000" : (less(fv, "2000000") ? "5000" : (less(fv, "5000000") ? "6000" : "7000"))))))
		            							: (less(fv, "100000") ? "1500" : (less(fv, "300000") ? "2000" : (less(fv, "500000") ? "3000"
		            									: (less(fv, "1000000") ? "4000" : (less(fv, "2000000") ? "4000" : "4000")))))));
                	}
                }
                // Any other non-null project in this period gets "0".
                return "0";
            }
        }
        // TR and TU codes: 4,000 up to a face value of 3,000,000, then 7,000 for TR codes and
        // 10,000 for TU codes.
        return equalLess(fv, "3000000") ? "4000" : planCode.compareTo("TR")==0||planCode.compareTo("TR1")==0||planCode.compareTo("TR2")==0 ? "7000" : "10000";
    }
    
	
	/**
	 * Current branch table with no date or project. Ages up to 5 get 500 or 1,000, and older ages
	 * step from 1,500 to 5,000. It matches the later half of the seven-argument overload.
	 */
	public static String maxRpSumForBranch(String fv, String age){
		if(M.cmps(age, "5") <= 0) {
			return M.cmps(fv, "100000") < 0 ? "500" : "1000";
		} else {
			return M.cmps(fv, "100000")<0 ? "1500"
			: (M.cmps(fv, "300000")<0 ? "2000"
					: (M.cmps(fv, "500000")<0 ? "3000"
							: (M.cmps(fv, "1000000")<0 ? "4000" : "5000"
			)));
		}
	}
	
	/**
	 * projectNo, child, planCode and insuredSum are not read; payDate alone picks the older or
	 * newer table.
	 */
	public static String maxRpSumForBranch(String projectNo, boolean child, String planCode, String age,
			String fv, String insuredSum, String payDate){
		if(M.cmps(payDate, "25570901") <= 0) {
			if(M.cmps(age, "5") <= 0) {
				return M.cmps(fv, "100000") < 0 ? "500" : "1000";
			}
			return M.cmps(fv, "100000")<0 ? "500"
					: (M.cmps(fv, "300000")<0 ? "1000"
							: (M.cmps(fv, "500000")<0 ? "2000"
									: (M.cmps(fv, "1000000")<0 ? "2500"
											: (M.cmps(fv, "2000000")<0 ? "3000" : "4000"
													))));
		}
		if(M.cmps(age, "5") <= 0) {
			return M.cmps(fv, "100000") < 0 ? "500" : "1000";
		} else {
			return M.cmps(fv, "100000")<0 ? "1500"
			: (M.cmps(fv, "300000")<0 ? "2000"
					: (M.cmps(fv, "500000")<0 ? "3000"
							: (M.cmps(fv, "1000000")<0 ? "4000"
									: (M.cmps(fv, "1000000")>0 ? "5000" : "5000"
			))));
		}
	}
    
    /**
     * Returns "0", "1", "6" or "8" by the face value after calFaceValue. Example: a W plan that
     * offers a VIP rider, with face 2,400,000, is halved to 1,200,000 and gets "6".
     */
    public static String maxVipSum(String planCode, String age, String fv) {
    	fv = calFaceValue(planCode, age, fv);
        return less(fv, "500000") ? "0"
        		: (less(fv, "1000000") ? "1" : (less(fv, "1500000")  ? "6" : "8"));
    }
    
    public static String maxVipSum(String forDate, String planCode, String age, String fv) {
        // From the VIP cutoff the three-argument table applies. Before it, the top result is "2",
        // from a face value of 1,000,000.
        if(M.cmps(forDate, "25560402")>=0) {
        	return maxVipSum(planCode,age,fv);
        }
    	
    	fv = calFaceValue(planCode, age, fv);
        return less(fv, "500000") ? "0"
        		: (less(fv, "1000000") ? "1" : "2");
    }
    
    public static String maxSmartVip(String forDate, String planCode, String age, String fv) {
    	// forDate and age are not read. The result is "3" from an adjusted face value of 1,500,000
    	// and "0" below it.
    	fv = calFaceValue(planCode, age, fv);
        return M.cmps(fv, "1500000")<0
        		? "0" : "3";
    }
    
    /**
     * Base value used by the VIP limits. A null planCode returns fv unchanged. A plan whose TLPlan
     * rider types include no VIP type returns "0". W plans and UWA count half their face value.
     * age is not read.
     */
    public static String calFaceValue(String planCode, String age, String fv) {
    	if(planCode==null) {
    		return fv;
    	}
    	TLPlan tlplan = PlanSpec.getPlan(planCode);
    	String[] riderType = tlplan.riderType();
		boolean canBuyVIP = false;
		// Every rider type is checked, and a null riderType list leaves canBuyVIP false.
		for(int i=0; riderType!=null && i<riderType.length; i++) {
			if(RiderType.isVip(riderType[i])) {
				canBuyVIP = true;
			}
		}
		// แผนที่ซื้อ VIP ไม่ได้ ไม่มีทุนให้คิด
		if(!canBuyVIP) {
			return "0";
		}
    	
    	// Plan W
        if(planCode.startsWith("W") || planCode.compareTo("UWA")==0) {
        	fv = M.divide(fv, "2", 0);
    	}
        
        return fv;
    }
	
	/**
	 * วิธีการคิดห้อง รพ.
	 */
	public static String maxSmartVipRoomExpense(String forDate, String planCode, String age, String fv) {
    	// forDate and age are not read: 10,000 from an adjusted face value of 1,500,000, otherwise
    	// "0".
    	fv = calFaceValue(planCode, age, fv);
    	System.out.println("maxSmartVipRoomExpense : "+fv);
        return M.cmps(fv, "1500000")<0
        		? "0" : "10000";
    }
	
	public static String maxVipRoomExpense(String forDate, String planCode, String age, String fv) {
    	// Defaults the rider type and the project to empty strings.
    	return maxVipRoomExpense(forDate, planCode, age, fv, "");
    }
    
	public static String maxVipRoomExpense(String forDate, String planCode, String age, String fv, String riderType) {
		return maxVipRoomExpense(forDate, planCode, age, fv, riderType, "");
    }
    
	/**
	 * From the VIP cutoff, bank VP rider types get their own table, tested by RiderType.isBankVP
	 * against a fixed date rather than forDate. Other types split by age band and by
	 * checkTopupplus. Before the cutoff, the face value alone picks 0, 2,000 or 4,000.
	 */
	public static String maxVipRoomExpense(String forDate, String planCode, String age, String fv, String riderType, String projectNo) {
    	fv = calFaceValue(planCode, age, fv);
    	System.out.println("faceValue ++++: "+fv+"   forDate : "+forDate+"  riderType : "+riderType);
        if(M.cmps(forDate, "25560402")>=0) {
        	if(RiderType.isBankVP(riderType, "25590201")) {
				// Bank VP: whole-life plans need a face value of 300,000 and other plans 100,000.
				// Ages 6 to 15 then get 3,000 or 4,000, and other ages up to 70 climb to 10,000.
				// Ages under 6 take the adult bands, because only the 6-to-15 test comes before
				// them.
				if(PlanType.isWholeLifePlan(planCode) && less(fv, "300000")){	
        			return "0";
        		} else if(less(fv, "100000")) {	
        			return "0";
	        	} else if(less(fv, "100000")){
	        		return "0";
	        	} else if(M.cmps(age, "6")>=0 && M.cmps(age, "15")<=0) {
	        		return less(fv, "500000") ? "3000" : "4000";
	        	} else {
	        		if(M.cmps(age, "70")<=0) {
	        			return less(fv, "500000") ? "3000" : (less(fv, "1000000") ? "4000" : (less(fv, "1500000") ? "6000" : "10000"));
	        		} else {
	        			return "0";
	        		}
	        	}
        	}
        	System.out.println("+++ TOP UP PLUS maxVipRoomExpense +++ "+checkTopupplus(forDate, planCode, projectNo));
        	System.out.println("+++ "+forDate+" "+planCode+" "+age+" "+fv+" "+riderType+" "+projectNo);
        	// Ages 6 to 15 outside top-up plus need 500,000 for 4,000. Under top-up plus, W and
        	// UWA face values halved by calFaceValue are doubled back: a W face of 300,000 becomes
        	// 150,000, then 300,000 again, and gets 4,000.
        	if(M.cmps(age, "6")>=0 && M.cmps(age, "15")<=0) {
        		if(planCode==null || !checkTopupplus(forDate, planCode, projectNo)) {
        			return less(fv, "500000") ? "0" : "4000";
        		}
        		// ทุน Top up plus คิดเต็มทุน สำหรับ Plan W
        		if(planCode.startsWith("W") || planCode.compareTo("UWA")==0) {
        			fv = M.multiply(fv, "2", 0);
        		}
        		System.out.println("TOP UP faceValue +++"+fv);
        		if(M.cmps(fv, "100000")>=0) {
        			return "4000";
        		}
        	} else if(M.cmps(age, "70")<=0) {
        		if(planCode==null || !checkTopupplus(forDate, planCode, projectNo)) {
        			return less(fv, "500000") ? "0" : (less(fv, "1000000") ? "4000" : (less(fv, "1500000") ? "6000" : "10000"));
        		}
        		if(planCode.startsWith("W") || planCode.compareTo("UWA")==0) {
        			fv = M.multiply(fv, "2", 0);
        		}
        		System.out.println("TOP UP faceValue : --- "+fv);
        		if(M.cmps(fv, "100000")>=0) {
        			return "10000";
        		}
        	}
        	// Ages over 70, and top-up-plus face values under 100,000, end here with "0". Ages
        	// under 6 go into the adult branch above.
        	return "0";
        }
        // Before the VIP cutoff.
        return less(fv, "500000") ? "0" : (less(fv, "1000000") ? "2000" : "4000");
    }
	   
    public static String maxVipRoom(String forDate, String planCode, String age, String fv) {
    	// Defaults the project to an empty string, which selects the empty-project table.
    	return maxVipRoom(forDate, planCode, age, fv, "");
    }
    

	/**
	 * The project picks the table: empty after trimming, TOP_UP54, or anything else including
	 * null. An empty project before the VIP cutoff, and a TOP_UP54 call outside top-up plus, fall
	 * through to the final table at the bottom.
	 */
	public static String maxVipRoom(String forDate, String planCode,
			String age, String faceValue, String projectNo) {
		faceValue = calFaceValue(planCode, age, faceValue);

		System.out.println(" --- maxVipRoom ----- " + forDate + " "
				+ faceValue + " " + projectNo + " " + age);

		if (projectNo != null && projectNo.trim().length() == 0) {// PREMIUM 100K
																	// ID=''
			if (M.cmps(forDate, "25560402") >= 0) {
				// Bank rider plans ignore age here. Whole-life bank riders count a third of the
				// face value, and 100,000 then earns 3,000. Example: a face of 240,000 becomes
				// 80,000 and returns "0".
				if (PlanType.isBankRiderPlan(planCode)) {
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
			// Top-up plus for TOP_UP54: a face value of 100,000 earns 4,000 for ages 6 to 15 and
			// 10,000 for other ages up to 70.
			if (planCode != null && topUpPeriod(forDate)
					&& !BankAssure.isBankPlan(planCode)
					&& !ProductFunction.isBDPlan(planCode)
					&& !PlanType.isDMPlan(planCode)) {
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
			// Any other project, including null: ages 6 to 15 need 500,000 for 2,000, and adults
			// climb to 10,000 from a face value of 1,500,000.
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

		// Final table, reached only by the two fall-through cases described above.
		if (less(faceValue, "500000"))
			return "0"; // <500000
		else if (less(faceValue, "1000000"))
			return "2000"; // >=500000
		return "4000"; // >=1000000
	}

	public static String getVipType(String sum) {
		// Uses the system date.
		return getVipType(DateInfo.sysDate(), sum);

	}

	/**
	 * Maps a VIP room sum to a rider label built with M.stou. 2,000 and 4,000 have one label up to
	 * the earlier cutoff and another after it. Sums not listed, such as 5,000, return "0". The
	 * switch uses M.ctoi of the sum.
	 */
	public static String getVipType(String payDate, String sum) {
		switch (M.ctoi(sum)) {
		case 1000:
			return M.stou("ว01");
		case 2000:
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
		// Uses no project, no plan, not a child, and the system date.
		return maxSPPlusSum(false, null, sum, age, DateInfo.sysDate());
	}

	public static String maxSPPlusSum(boolean child, String planCode,
			String sum, String age) {
		// Uses no project and the system date.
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

	/**
	 * Command-line check of maxAcc3Sum against a fixed pay date. It needs two arguments or throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void main(String[] args) {

		// args[0] is the face value and args[1] the project number, read as an integer.
		System.out.println("maxAcc3 - "
				+ maxAcc3Sum(args[0], "25590901", M.ctoi(args[1])));
	}

	/**
	 * SP-plus cap by pay-date period, project, age and sum, in the same layered style as
	 * maxRoomExpense. pj is only kept for reference.
	 */
	public static String maxSPPlusSum(String projectNo, boolean child,
			String planCode, String sum, String age, String date) {
		String pj = projectNo == null ? "NULL" : projectNo;
		
		// A plan whose BankAssure bank code equals the BankAssure constant tested here, and which
		// is not a bank MRTA plan, is treated as project "003". That is TOP_UP54's value, so the
		// TOP_UP54 tables apply.
		String bcode = BankAssure.bankCodeFromPlan(planCode);
		if (bcode != null && !PlanType.isBankMRTA(planCode)
				&& bcode.compareTo(BankAssure.BAY) == 0)
			projectNo = "003";
		
		if (M.cmps(date, "25560402") >= 0) {

			// SN for a child is settled first in the two newer periods: 2,500 under a sum of
			// 300,000, otherwise 3,000.
			if (planCode != null && planCode.compareTo("SN") == 0 && child) {
				return less(sum, "300000") ? "2500" : "3000";
			} else if (projectNo == null || M.ctoi(projectNo) == 0) {// NONE
				// No project, meaning null or M.ctoi value 0. Example: age 40 with sum 800,000
				// gives 5,000, and age 71 gets "0".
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
				// BANC_MED switches at its own cutoff: adults get 4,000, 5,000 or 8,000 before it
				// and 2,500, 4,000 or 7,000 after it. Neither table has an upper age limit.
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
				// Q_UP54 matches the no-project table, except that the 1,000,000 to 5,000,000 band
				// pays 8,000.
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
				// Top-up plus pays flat figures by age once the sum reaches 100,000: 2,500, 5,000
				// or 15,000.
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
				
				// Ordinary TOP_UP54: adults step 4,000, 5,000, 6,000, 10,000 and 15,000.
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
			
			// Middle period: the adult top figure is 7,000 with no project, 10,000 for Q_UP54 and
			// 15,000 for TOP_UP54. BANC_MED has one table here.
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
		// In the two newer periods, only projects that are not listed reach this point. TMC_UP53
		// has its own table, and any other project except Q_UP54 gets "0000".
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

		// Oldest table, for no project and Q_UP54: age under 6, or a sum under 300,000, gives
		// 2,200.
		if (planCode != null && planCode.compareTo("SN") == 0 && child) {
			return less(sum, "300000") ? "2200" : "2800";
		} else if (less(age, "6") || less(sum, "300000"))
			return "2200";
		else
			return less(sum, "500000") ? "3500" : "4500";
	}

	public static String maxSPGold(String riderType, String sum){
		// An empty insureAge always selects the legacy table below.
		return maxSPGold(riderType, sum, "");
	}


	public static String maxSPGold(String riderType, String sum, String insureAge){
		System.out.println("maxSPGold : "+riderType + " "+sum+" "+insureAge);
		// The table is chosen by the system date, not a pay date. The literal equals
		// SPGold_CHANGE_SUM.
		if (M.cmps(DateInfo.sysDate(), "25600821") >= 0
				&& insureAge.trim().length() != 0) {

			// Ages 6 to 70: G04 gets 4,000 from a sum of 100,000 whatever its size, and other
			// types rise from 4,000 to 10,000. Example: G06 at age 30 with sum 400,000 gives
			// 6,000.
			if (M.cmps(insureAge, "6") >= 0 && M.cmps(insureAge, "70") <= 0) {

				if (riderType.equals("G04") && M.cmps(sum, "100000") >= 0
						) return "4000";
				else if (M.cmps(sum, "100000") < 0) return "0";
				else if (M.cmps(sum, "300000") < 0) return "4000";
				else if (M.cmps(sum, "500000") < 0) return "6000";
				else {
					return "10000";
				}

			} else if (M.cmps(insureAge, "0") >= 0 && M.cmps(insureAge, "70") <= 0) {

				// Only ages up to 5 get here, since 6 to 70 was taken above. G04 needs 300,000 for
				// 4,000 and G06 needs 300,000 for 6,000; other types get "0".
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

			// Legacy table: 4,000, 6,000 or 10,000 from a sum of 100,000.
			if (M.cmps(sum, "100000") < 0) return "0";
			else if (M.cmps(sum, "300000") < 0) return "4000";
			else if (M.cmps(sum, "500000") < 0) return "6000";
			else {
				return "10000";
			}
		}
	}

	public static String maxPossibleSP(String riderType, String maxSum) {
		// Rounds maxSum down to the nearest sellable SP step for the rider type. Types starting
		// with S or T, and SP2 types, read the text after the first character with M.ctoi. Codes
		// 12, 18, 24 and 32 use steps of 1,200 to 3,200. Others use 1,000 to 4,000, and then S
		// types continue to 10,000 while T types stop at 5,000.
		if (riderType.startsWith("S") || riderType.startsWith("T") || RiderType.isSP2(riderType)){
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
			// Types starting with ThaiConsonant.SHIP step from 700 to 4,000, and
			// ThaiConsonant.TRAY types from 900 to 4,500; for example, a TRAY type with 2,000 gets
			// 1,700. Any other type gets "0".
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
		// Only ZR plans have fixed dates, so every other plan passes. The lookup does not read
		// payDate.
		String correct = getEffectiveDate(plan,payDate);
		if (correct == null)
			return true;
		if (effDate.compareTo(correct) == 0)
			return true;
		return false;
	}

	public static String getEffectiveDate(String plan, String payDate) {
		// Fixed effective dates exist for ZR, ZR2 and ZR3. Other ZR-prefixed codes, and any non-ZR
		// code, give null.
		if (!plan.startsWith("ZR"))
			return null;
		if (plan.trim().compareTo("ZR") == 0) {
			return "25510331";
		}
		if (plan.trim().compareTo("ZR2") == 0)
			return "25510530";
		if (plan.trim().compareTo("ZR3") == 0)
			return "25510731";
		return null;
	}

	/**
	 * @param mst
	 * @param checkDate
	 * @return
	 */
	public static boolean validStatus(Record mst, String checkDate) {

		// Industrial plans measure from the payPeriod field with "01" appended as the day; other
		// plans measure from dueDate.
		if (PlanType.isIndustrialPlan(mst.get("planCode"))) {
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
		// A status whose text appears anywhere in this string is invalid. An empty status also
		// returns false here, because indexOf of an empty string is 0.
		String inActive = "PCMTOYWZKV";

		if (inActive.indexOf(policyStatus) >= 0)
			return false;

		String yymmdd = null;
		String mm = null;
		// L allows up to 24 months after the due date and O up to 12. Months are the calyymmdd
		// years times 12 plus its months, and extra days at exactly the limit fail. Example: 2
		// years 0 months 5 days gives 24 months with days left over, so L fails. A due date after
		// checkDate also fails.
		switch (policyStatus.charAt(0)) {
		case 'L':
			if (M.cmps(dueDate, checkDate) > 0)
				return false;
			yymmdd = DateInfo.calyymmdd(dueDate,checkDate);
			mm = M.addnum(M.multiply(yymmdd.substring(0, 2), "12", 0), yymmdd
					.substring(2, 4));
			if (M.cmps(mm, "24") > 0)
				return false;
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
		// X, S and # count from the status date instead, allowing 6, 12 and 3 months. Days beyond
		// a whole month are not checked for these statuses.
		case 'X':
		case 'S':
		case '#':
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
		return true;
	}

	/**
	 * A basic plan's sum counts toward the life total unless a PlanType family or an exact code
	 * listed here excludes it. Islam plans count only if they are Islam medical plans. Every test
	 * returns false on its own, so their order does not change the answer.
	 */
	public static boolean addToLifeSum(String basicPlan) {
		if (PlanType.isDisablePlan(basicPlan)) return false;
		if (PlanType.isOldSinglePlan(basicPlan)) return false;
		if (nonMedSingle(basicPlan)) return false;
		if (PlanType.isInvestment(basicPlan)) return false;
		if (PlanType.isIslamPlan(basicPlan) && !PlanType.isIslamMed(basicPlan)) return false;
		if (PlanType.isThanaPitak(basicPlan)) return false;
		if (PlanType.isEventPlan(basicPlan)) return false;
		if (PlanType.isGIOPensionG(basicPlan)) return false;
		if (basicPlan.compareTo("GA04") == 0 || basicPlan.compareTo("GA05") == 0
		  || basicPlan.compareTo("GA06") == 0 || basicPlan.compareTo("GA13") == 0 ||
		  basicPlan.compareTo("GA14") == 0)
		  return false;
		if (basicPlan.compareTo("CE1") == 0 || basicPlan.compareTo("CE2") == 0) return false;
		if (basicPlan.compareTo("TP") == 0) return false;
		if (basicPlan.compareTo("TP1") == 0) return false;
		if (basicPlan.compareTo("TR") == 0) return false;
		if (basicPlan.compareTo("TR1") == 0) return false;
		if (basicPlan.compareTo("TR2") == 0) return false;
		if (basicPlan.compareTo("TW") == 0) return false;
		if (basicPlan.compareTo("TW1") == 0) return false;
		if (basicPlan.compareTo("NE") == 0) return false;
		if (basicPlan.compareTo("BNK") == 0) return false;

		if (basicPlan.compareTo("GE02") == 0 || basicPlan.compareTo("GE03") == 0 || basicPlan.compareTo("GE04") == 0
		   || basicPlan.compareTo("GE05") == 0 || basicPlan.compareTo("GE06") == 0 ||basicPlan.compareTo("GE07") == 0
		    || basicPlan.compareTo("GE08") == 0 || basicPlan.compareTo("GE13") == 0 || basicPlan.compareTo("GE10") == 0)
		    return false;
		if (basicPlan.compareTo("GI03") == 0
		 || basicPlan.compareTo("GI04") == 0 || basicPlan.compareTo("GI05") == 0)
		 return false;
		if (basicPlan.compareTo("TE01") == 0 || basicPlan.compareTo("TE02") == 0 || basicPlan.compareTo("TE03") == 0 ||
		  basicPlan.compareTo("TE04") ==0 || basicPlan.compareTo("TE05") == 0 || basicPlan.compareTo("TE08") == 0) return false;
		if (basicPlan.compareTo("GT01") == 0 || basicPlan.compareTo("GT03") == 0) return false;
		if (basicPlan.compareTo("GW01") == 0 || basicPlan.compareTo("GW02") == 0) return false;
		if (basicPlan.compareTo("EV") == 0) return false;
		if (basicPlan.compareTo("MH") == 0) return false;
		if (basicPlan.compareTo("EN14") == 0 || basicPlan.compareTo("EN15") == 0 || basicPlan.compareTo("EN16") == 0 ||
		 basicPlan.compareTo("EN17") ==0 || basicPlan.compareTo("EN21") == 0 || basicPlan.compareTo("EN22") == 0 ||
		 basicPlan.compareTo("EN23") == 0|| basicPlan.compareTo("EN24") == 0)
		 return false;
		if (basicPlan.compareTo("EN19") == 0 || basicPlan.compareTo("EN20") == 0 || basicPlan.compareTo("EN18") == 0 ||
		  basicPlan.compareTo("EN25") == 0 || basicPlan.compareTo("EN26") == 0 || basicPlan.compareTo("EN28") == 0 ||
		  basicPlan.compareTo("EN29") == 0 || basicPlan.compareTo("EN30") ==0 ||
		  basicPlan.compareTo("EN33") == 0 || basicPlan.compareTo("EN34") == 0 || basicPlan.compareTo("EN35") ==0
		 )
		 return false;
		if (basicPlan.compareTo("BEV") == 0) return false;
		if (basicPlan.compareTo("ZV") == 0 || basicPlan.compareTo("ZX") == 0 || basicPlan.compareTo("ZW") == 0
		  || basicPlan.compareTo("ZY") == 0) return false;
		if (basicPlan.compareTo("ML24") == 0 || basicPlan.compareTo("ML25") == 0 || basicPlan.compareTo("ML26") == 0
		 || basicPlan.compareTo("ML27") == 0 || basicPlan.compareTo("ML29") == 0 || basicPlan.compareTo("ML39") == 0)
		 return false;
		if (basicPlan.compareTo("OD03") == 0 || basicPlan.compareTo("OD04") == 0 || basicPlan.compareTo("OD05") == 0
		 || basicPlan.compareTo("OD06") == 0)
		 return false;
		if (basicPlan.compareTo("GA08") == 0 || basicPlan.compareTo("GA10") == 0 || basicPlan.compareTo("GA11") == 0
		 || basicPlan.compareTo("GA12") == 0 || basicPlan.compareTo("GA13") == 0 || basicPlan.compareTo("GA14") == 0)
		 return false;
		if (basicPlan.compareTo("GI17") == 0 || basicPlan.compareTo("GI18") == 0 || basicPlan.compareTo("GI21") == 0
		 || basicPlan.compareTo("GI22") == 0  || basicPlan.compareTo("GI24") == 0 || basicPlan.compareTo("GI25") == 0
		 || basicPlan.compareTo("GI26") == 0 || basicPlan.compareTo("GI28") == 0 || basicPlan.compareTo("GI29") == 0
		 || basicPlan.compareTo("GI30") == 0)
		 return false;
		if (basicPlan.compareTo("BI01") == 0) return false;
		if (basicPlan.compareTo("GY01") == 0) return false;
		if (basicPlan.compareTo("BI02") == 0) return false;
		if (BankAssure.isTLPProduct(basicPlan)) return false;
		return true;
	}

	/**
	 * Decides whether an old basic plan credits the insured sum for a new basicPlan. New MRTA and
	 * new disable plans only accept an old plan from the same family. Otherwise old single and old
	 * disable plans count and investment plans and listed codes do not, and the order matters: an
	 * old plan that is both old-single and investment counts. An old ThanaPitak plan counts only
	 * toward a new ThanaPitak plan.
	 */
	public static boolean addToInsuredSum(String basicPlan, String oldBasic) {
	  //เพิ่มความคุ้มครอง MRTA
		if (PlanType.isBankMRTA(basicPlan)) {
			return (PlanType.isBankMRTA(oldBasic));
		}
		//เพิ่มความคุ้มครอง Disable
		if (PlanType.isDisablePlan(basicPlan)) {
			return (PlanType.isDisablePlan(oldBasic));
		}
		if (PlanType.isOldSinglePlan(oldBasic)) return true;
		if (PlanType.isDisablePlan(oldBasic)) return true;
		if (PlanType.isInvestment(oldBasic)) return false;

		if (!PlanType.isGIOPensionG(basicPlan) && PlanType.isGIOPensionG(oldBasic)) return false;
		if (oldBasic.compareTo("BEV") == 0) return false;
		if (oldBasic.compareTo("EV") == 0) return false;
		if (oldBasic.compareTo("NE") == 0) return false;
		if (oldBasic.compareTo("BNK") == 0) return false;
		if (oldBasic.compareTo("CE1") == 0) return false;
		if (oldBasic.compareTo("CE2") == 0) return false;
		System.out.println("IS GW01 "+ basicPlan+" "+oldBasic);
		if (oldBasic.compareTo("TE01") == 0 || oldBasic.compareTo("TE02") == 0 || oldBasic.compareTo("TE03") == 0 ||
		  oldBasic.compareTo("TE04") ==0 || oldBasic.compareTo("TE05") == 0 ||
		  oldBasic.compareTo("GT01") == 0 || oldBasic.compareTo("GT03") == 0 ||
		  oldBasic.compareTo("GW01") == 0 || oldBasic.compareTo("GW02") == 0 ||
		  oldBasic.compareTo("ML24") == 0 || oldBasic.compareTo("OD04") == 0 ||
		  oldBasic.compareTo("OD03") == 0 ||
		  oldBasic.compareTo("ML25") == 0 || oldBasic.compareTo("ML26") == 0 ||
		  oldBasic.compareTo("ML27") == 0 || oldBasic.compareTo("ML29") == 0 || oldBasic.compareTo("ML39") == 0 ||
		  oldBasic.compareTo("OD05") == 0 || oldBasic.compareTo("OD06") == 0 ||
		  oldBasic.compareTo("BI02") == 0 || oldBasic.compareTo("BI01") == 0 ||

		  oldBasic.compareTo("TE08") == 0)
		  return false;
		  System.out.println("tt GW01 "+ basicPlan+" "+oldBasic);

		if (PlanType.isThanaPitak(oldBasic)) {
			return (PlanType.isThanaPitak(basicPlan));
		}

		return true;
	}
	/**
	 * Like addToLifeSum, but also excludes grateful, PA and industrial plans, EI and GA03. The
	 * tests are independent, so their order does not matter.
	 */
	public static boolean addToSPSum(String basicPlan) {
		if (PlanType.isGratefulPlan(basicPlan)) return false;
		if (PlanType.isDisablePlan(basicPlan)) return false;
		if (PlanType.isOldSinglePlan(basicPlan)) return false;
		if (nonMedSingle(basicPlan)) return false;
		if (PlanType.isInvestment(basicPlan)) return false;

		if (PlanType.isPAPlan(basicPlan)) return false;
		if (PlanType.isIslamPlan(basicPlan) && !PlanType.isIslamMed(basicPlan)) return false;
		if (PlanType.isIndustrialPlan(basicPlan)) return false;
		if (PlanType.isGIOPensionG(basicPlan)) return false;
		if (basicPlan.compareTo("TP") == 0) return false;
		if (basicPlan.compareTo("TP1") == 0) return false;
		if (basicPlan.compareTo("TR") == 0) return false;
		if (basicPlan.compareTo("TR1") == 0) return false;
		if (basicPlan.compareTo("TR2") == 0) return false;
		if (basicPlan.compareTo("TW") == 0) return false;
		if (basicPlan.compareTo("TW1") == 0) return false;
		if (basicPlan.compareTo("EI") == 0) return false;
		if (basicPlan.compareTo("NE") == 0) return false;
		if (basicPlan.compareTo("CE1") == 0) return false;
		if (basicPlan.compareTo("CE2") == 0) return false;

		if (basicPlan.compareTo("GA03") == 0 || basicPlan.compareTo("GA04") == 0 || basicPlan.compareTo("GA05") == 0
		|| basicPlan.compareTo("GA06") == 0 || basicPlan.compareTo("GA13") == 0 || basicPlan.compareTo("GA14") == 0
		 || basicPlan.compareTo("GE02") == 0 || basicPlan.compareTo("GE03") == 0
		  || basicPlan.compareTo("GE04") == 0
		   || basicPlan.compareTo("GE07") == 0 || basicPlan.compareTo("GE08") == 0 || basicPlan.compareTo("GE13") == 0
		 || basicPlan.compareTo("GE10") == 0
		 || basicPlan.compareTo("GI03") == 0 || basicPlan.compareTo("GI04") == 0 || basicPlan.compareTo("GI05") == 0
		 || basicPlan.compareTo("GW01") == 0 || basicPlan.compareTo("GW02") == 0
		 || basicPlan.compareTo("BNK") == 0
		 || basicPlan.compareTo("EN14") == 0 || basicPlan.compareTo("EN15") == 0 || basicPlan.compareTo("EN16") == 0 ||
		 basicPlan.compareTo("EN17") ==0 || basicPlan.compareTo("EN21") == 0 || basicPlan.compareTo("EN22") == 0 ||
		 basicPlan.compareTo("EN23") == 0|| basicPlan.compareTo("EN24") == 0
		 || basicPlan.compareTo("EN19") == 0 || basicPlan.compareTo("EN20") == 0 || basicPlan.compareTo("EN18") == 0 ||
		  basicPlan.compareTo("EN25") == 0 || basicPlan.compareTo("EN26") == 0 || basicPlan.compareTo("EN28") == 0 ||
		  basicPlan.compareTo("EN29") == 0 || basicPlan.compareTo("EN30") ==0 ||
		  basicPlan.compareTo("EN33") == 0 || basicPlan.compareTo("EN34") == 0 || basicPlan.compareTo("EN35") ==0
		 )
		 return false;
		if (PlanType.isThanaPitak(basicPlan)) return false;
		if (basicPlan.compareTo("BEV") == 0) return false;
		if (basicPlan.compareTo("EV") == 0) return false;
		if (basicPlan.compareTo("ZV") == 0 || basicPlan.compareTo("ZX") == 0 || basicPlan.compareTo("ZW") == 0
		 || basicPlan.compareTo("ZY") == 0) return false;
		if (basicPlan.compareTo("ML24") == 0 || basicPlan.compareTo("ML25") == 0 || basicPlan.compareTo("ML26") == 0
		|| basicPlan.compareTo("ML27") == 0 || basicPlan.compareTo("ML29") == 0 || basicPlan.compareTo("ML39") == 0
		)
			return false;
		if (basicPlan.compareTo("OD03") == 0 || basicPlan.compareTo("OD04") == 0 || basicPlan.compareTo("OD05") == 0
		 || basicPlan.compareTo("OD06") == 0) return false;
		if (basicPlan.compareTo("GA08") == 0 || basicPlan.compareTo("GA10") == 0 || basicPlan.compareTo("GA11") == 0
		 || basicPlan.compareTo("GA12") == 0 || basicPlan.compareTo("GA13") == 0 || basicPlan.compareTo("GA14") == 0)
		 return false;
		if (basicPlan.compareTo("GI17") == 0 || basicPlan.compareTo("GI18") == 0 || basicPlan.compareTo("GI21") == 0
		 || basicPlan.compareTo("GI22") == 0  || basicPlan.compareTo("GI24") == 0 || basicPlan.compareTo("GI25") == 0
		 || basicPlan.compareTo("GI26") == 0 || basicPlan.compareTo("GI28") == 0 || basicPlan.compareTo("GI29") == 0
		 || basicPlan.compareTo("GI30") == 0) return false;
		if (basicPlan.compareTo("TE08") == 0) return false;
		if (basicPlan.compareTo("BI01") == 0) return false;
		if (basicPlan.compareTo("GY01") == 0) return false;
		if (basicPlan.compareTo("BI02") == 0) return false;
		if (BankAssure.isTLPProduct(basicPlan)) return false;
		return true;
	}
	public static String sumForVIP(String basicPlan, String sumAssured, String age) {

		// Same value as calFaceValue.
		return (calFaceValue(basicPlan, age, sumAssured));
	}
	public static String getInsuredSumFactor(String basicPlan) {
		basicPlan = basicPlan.trim();
		// The status "I" is not in "AEU", so the plan's own multiple applies.
		return (getInsuredSumFactor(basicPlan, "I"));
	}
	/**
	 * Multiplier for a policy's sum when building the insured total; upsum multiplies by it.
	 * Zero-factor plans are checked before the status test, so they stay at 0 even for A, E or U;
	 * those three statuses then cap everything else at 1. Example: A5 gives "5" with status "I"
	 * and "1" with status "E".
	 */
	public static String getInsuredSumFactor(String basicPlan, String custStatus) {
		 basicPlan = basicPlan.trim();
		 if (PlanType.isSinglePremiumPlan(basicPlan) && !PlanType.isBankMRTA(basicPlan) &&
		 !PlanType.isOldSinglePlan(basicPlan) && !PlanType.isThanaPitak(basicPlan) && !PlanType.isMedSingle(basicPlan))
		 return ("0");
		 if (PlanType.isInvestment(basicPlan)) return ("0");

		 if (basicPlan.compareTo("NE") == 0 || basicPlan.compareTo("NL") == 0 || basicPlan.compareTo("NM") == 0
		  ||basicPlan.compareTo("NQ") == 0 ||
		 basicPlan.compareTo("MG") == 0 || basicPlan.compareTo("MH") == 0) return "0";
		 if (basicPlan.compareTo("BNK") == 0) return "0";
		 if (basicPlan.compareTo("GNN") == 0) return "0";
		 if (basicPlan.compareTo("GNS") == 0) return "0";
		 if (basicPlan.compareTo("GNT") == 0) return "0";
		 if (basicPlan.compareTo("GI02") == 0 || basicPlan.compareTo("GI15") ==0) return "0";
		 if (basicPlan.compareTo("GI03") == 0
		  ||basicPlan.compareTo("GI04") == 0 || basicPlan.compareTo("GI24") == 0) return "0";
		 if (basicPlan.compareTo("GI05") == 0) return "0";
		 if (basicPlan.compareTo("GI10") == 0) return "0";
		 if (basicPlan.compareTo("GI15") == 0) return "0";
		 if (basicPlan.compareTo("GI16") == 0) return "0";
		 if (basicPlan.compareTo("GNU") == 0) return "0";
		 if (basicPlan.compareTo("GNU2") == 0) return "0";
		 if (basicPlan.compareTo("GI14") == 0) return "0";
		 if (basicPlan.compareTo("GI19") == 0) return "0";
		 if (basicPlan.compareTo("GNY") == 0) return "0";
		 if (basicPlan.compareTo("GI01") == 0 || basicPlan.compareTo("GI20") ==0 || basicPlan.compareTo("GI21") == 0)
		 	return "0";
		 if (basicPlan.compareTo("GDT") == 0) return "0";
		 if (basicPlan.compareTo("CE1") == 0) return "0";
		 if (basicPlan.compareTo("CE2") == 0) return "0";
		 if (basicPlan.compareTo("TW") == 0) return "0";
		 if (basicPlan.compareTo("TW1") == 0) return "0";

		 if (basicPlan.compareTo("TE01") == 0 || basicPlan.compareTo("DG3") == 0 ||  basicPlan.compareTo("TE02") == 0 || basicPlan.compareTo("TE03") == 0 ||
		  basicPlan.compareTo("TE04") ==0 || basicPlan.compareTo("TE05") == 0) return "0";
		 if (basicPlan.compareTo("GT01") == 0 || basicPlan.compareTo("GT03") == 0) return "0";
		 if (basicPlan.startsWith("DU")) return "0";

		 // An empty custStatus also gets "1", because indexOf of an empty string is 0.
		 String xStatus = "AEU";
		 if (xStatus.indexOf(custStatus) >= 0) return "1";

		 if (basicPlan.compareTo("GE02") == 0 || basicPlan.compareTo("GW12") == 0) return "2";

		 if (PlanType.is5Plan(basicPlan)) {
			 return ("5");
		 }
		 if (PlanType.is10Plan(basicPlan)) {
			 return ("10");
		 }
		 if (basicPlan.compareTo("EW") == 0 || basicPlan.compareTo("EX") == 0
		  || basicPlan.compareTo("EY") == 0) return "2";
		 if (basicPlan.compareTo("NA") == 0) return "1.2";
		 if (basicPlan.compareTo("GNW") == 0 || basicPlan.compareTo("GE11") == 0) return "2.1";
		 if (basicPlan.compareTo("GE10") == 0) return "3";

		 // plans A, B, C followed by a digit use that digit as the factor
		 if (basicPlan.charAt(0) == 'A' || basicPlan.charAt(0) == 'B' || basicPlan.charAt(0) == 'C') {
			 // A one-character code starting with A, B or C throws StringIndexOutOfBoundsException
			 // from charAt(1).
			 if (Character.isDigit(basicPlan.charAt(1)))
				 return (basicPlan.substring(1,2));
		 }

		 return ("1");
	}
	public static boolean includeSingleForSum(String basicPlan) {
		// Single-premium plans count only when they are disable or old single plans. Med single
		// plans count in every case.
		if (PlanType.isSinglePremiumPlan(basicPlan)) {
			if (PlanType.isDisablePlan(basicPlan)||PlanType.isOldSinglePlan(basicPlan))
				return true;
		}
		if (PlanType.isMedSingle(basicPlan)) return (true);
		return (false);
	}
	public static String getMedSumFactor(String basicPlan) {
		// Uses status "I", which is not in "AEU".
		return (getMedSumFactor(basicPlan, "I"));
	}
	public static String getMedSumFactor(String basicPlan, String custStatus) {
	 // Medical counterpart of getInsuredSumFactor. The half-factor codes are tested first, ahead
	 // of the status test, so they give 0.5 even for A, E and U. New single-premium plans are
	 // zeroed only after the A/B/C digit rule, so a single-premium code shaped like A5 keeps its
	 // digit factor.
	 basicPlan = basicPlan.trim();
	 if (basicPlan.compareTo("WS") == 0 || basicPlan.compareTo("WT") == 0 || basicPlan.compareTo("WX01") == 0
	 || basicPlan.compareTo("GW04") == 0 || basicPlan.compareTo("WY01") ==0 || basicPlan.compareTo("EN10") == 0)
	 	return "0.5";

	 if (PlanType.isHighSavingPlan(basicPlan)) return "0";
	 if (PlanType.isInvestment(basicPlan)) return "0";
	 if (PlanType.isSeniorPlan(basicPlan) || basicPlan.compareTo("YE") == 0
	  || basicPlan.compareTo("YF") == 0 || basicPlan.compareTo("GY01") == 0) return "0";
	 if (PlanType.isSeniorPlan(basicPlan)) return "0";
	 if (basicPlan.compareTo("BNK") == 0) return "0";
	 if (basicPlan.compareTo("CE1") == 0) return "0";
	 if (basicPlan.compareTo("CE2") == 0) return "0";
	 if (basicPlan.compareTo("GI04") == 0 || basicPlan.compareTo("GI24") == 0) return "0";
	 if (basicPlan.compareTo("GI05") == 0) return "0";
	 if (basicPlan.compareTo("TE01") == 0 || basicPlan.compareTo("DG3") == 0 ||  basicPlan.compareTo("TE02") == 0 || basicPlan.compareTo("TE03") == 0 ||
		  basicPlan.compareTo("TE04") ==0 || basicPlan.compareTo("TE05") == 0) return "0";
	 if (basicPlan.compareTo("GT01") == 0 || basicPlan.compareTo("GT03") == 0) return "0";
	 if (basicPlan.compareTo("TE08") == 0) return "0";

	 if (basicPlan.compareTo("TP") == 0) return "0";
	 if (basicPlan.compareTo("TP1") == 0) return "0";
	 if (basicPlan.compareTo("TW") == 0) return "0";
	 if (basicPlan.compareTo("TW1") == 0) return "0";
	 if (basicPlan.compareTo("TR") == 0) return "0";
	 if (basicPlan.compareTo("TR1") == 0) return "0";
	 if (basicPlan.compareTo("TR2") == 0) return "0";
	 if (basicPlan.compareTo("NE") == 0) return "0";
	 if (PlanType.isIslamPlan(basicPlan) && !PlanType.isIslamMed(basicPlan)) return "0";
	 if (basicPlan.compareTo("ME") == 0 || basicPlan.compareTo("MF") == 0
	  || basicPlan.compareTo("MG") == 0 || basicPlan.compareTo("MH") == 0) return "0";
	 String xStatus = "AEU";
	 if (xStatus.indexOf(custStatus) >= 0)  return "1";

	 if (PlanType.is5Plan(basicPlan)) {
		 return ("5");
	 }
	 if (PlanType.is10Plan(basicPlan)) {
		 return ("10");
	 }

	 if (basicPlan.compareTo("EW") == 0 || basicPlan.compareTo("EX") == 0
	  || basicPlan.compareTo("EY") == 0) return "2";

	 if (basicPlan.compareTo("NA") == 0) return "1.2";
	 if (basicPlan.compareTo("GNW") == 0 || basicPlan.compareTo("GE11") == 0) return "2.1";

	 if (basicPlan.compareTo("EN14") == 0) return "0.3";
	 if (basicPlan.compareTo("GE02") == 0) return "2";

	 // plans A, B, C followed by a digit use that digit as the factor
	 if (basicPlan.charAt(0) == 'A' || basicPlan.charAt(0) == 'B' || basicPlan.charAt(0) == 'C') {
		if (Character.isDigit(basicPlan.charAt(1)))
			return (basicPlan.substring(1,2));
	 }

	 if (PlanType.isSinglePremiumPlan(basicPlan)) {
		if (!PlanType.isOldSinglePlan(basicPlan) && !PlanType.isThanaPitak(basicPlan)
		&& !PlanType.isMedSingle(basicPlan))
		return ("0");
	 }
	 // LE19 and LE24 carry no medical factor, matching the credit rule for them in the
	 // six-argument upsum.
	 if (basicPlan.compareTo("LE19") == 0 || basicPlan.compareTo("LE24") == 0)
	 		return "0";
	 return ("1");
	}

	/**
	 * 
	 * @param status policy status
	 * @param plan plan code
	 * @param sum insured sum
	 * @return String[2] 0 = Maximum Insured Sum 1 = Maximum Medical sum
	 */
	public static String[] upsum(String status, String plan, String sum) {
		// A status in this list credits nothing. Other statuses multiply sum by the two factors,
		// and the status letter is passed on so that A, E and U cap the factors at 1.
		String asumInvalidStatus = "CDGMOPSTVWXYZN#*K";
		if (asumInvalidStatus.indexOf(status.substring(0, 1)) >= 0) {
			return new String[] { "0", "0" };
		}
		String insuredSumFactor = getInsuredSumFactor(plan, status.substring(
				0, 1));
		String medicalSumFactor = getMedSumFactor(plan, status.substring(0, 1));
		System.out.println("insuredFactor : " + insuredSumFactor);
		System.out.println("medicalFactor : " + medicalSumFactor);
		System.out.println("sum : " + sum);
		// EN14 keeps its 0.3 medical factor only above 1,000,000: a sum of 800,000 gives a medical
		// figure of 0, and 2,000,000 gives 600,000.
		if (plan.compareTo("EN14") == 0) {
			if (M.cmps(sum, "1000000") <= 0) {
				System.out.println("===========");
				medicalSumFactor = "0";
			}
		}
		return new String[] {
				M.multiply(sum, insuredSumFactor, 0),
				M.multiply(sum, medicalSumFactor, 0) };
	}

	/**
	 * Private helpers that turn the sign of M.cmps into a boolean, or pick one of two strings. On
	 * a tie, getLess and getMore return x2.
	 */
	private static boolean equal(String x1, String x2) {
		if (M.cmps(x1, x2) == 0) {
			return true;
		}
		return false;
	}

	private static boolean less(String x1, String x2) {
		if (M.cmps(x1, x2) < 0) {
			return true;
		}
		return false;
	}

	private static boolean greater(String x1, String x2) {
		if (M.cmps(x1, x2) > 0) {
			return true;
		}
		return false;
	}

	private static boolean equalLess(String x1, String x2) {
		if (M.cmps(x1, x2) <= 0) {
			return true;
		}
		return false;
	}

	private static boolean equalGreater(String x1, String x2) {
		if (M.cmps(x1, x2) >= 0) {
			return true;
		}
		return false;
	}

	private static String getLess(String x1, String x2) {
		return less(x1, x2) ? x1 : x2;
	}

	private static String getMore(String x1, String x2) {
		return greater(x1, x2) ? x1 : x2;
	}

	/**
	 * @param policyNo policy number
	 * @param policyStatus1 first policy status
	 * @return whether the policy counts towards the effective sum
	 */
	public static boolean indEffSum(String policyNo,char policyStatus1)
	{
		// Policy numbers starting with a digit count only in statuses I, P, R, E or U. Other
		// policy numbers count unless the status is M, A or B. An empty policyNo throws
		// StringIndexOutOfBoundsException.
		String status1 = "IPREU";
		String status2 = "MAB";
		boolean haveEffect = true;
		if (Character.isDigit(policyNo.charAt(0))){
			if(status1.indexOf(policyStatus1) >= 0) haveEffect = true;
			else haveEffect = false;
		} else {
			if(status2.indexOf(policyStatus1) >= 0) haveEffect = false;
			else haveEffect = true;
		}
		return haveEffect;

	}

	/**
	 * @param mode payment mode
	 * @param payYear payment years
	 */
	public static String maxFirstPay(String mode, String payYear) {
		// Mode "9" allows one payment, "1" one per pay year, "0" twelve per year, and any other
		// mode its own value per year. Example: mode "4" over 10 years gives 40.
		if (mode.compareTo("9") == 0) {
			return "1";
		} else if (mode.compareTo("1") == 0) {
			return payYear;
		} else if (mode.compareTo("0") == 0) {
			return M.multiply("12", payYear, 0);
		} 
		return M.multiply(mode, payYear, 0);
	}

	/**
	 * @param underwriteCheckDate
	 *            date of the underwrite check
	 * @param uclass
	 *            underwrite class
	 * @param effectiveDate
	 *            status date used for the 6 month check
	 * @param status1
	 *            first policy status
	 * @param status2
	 *            second policy status
	 */
	public static boolean otherPolicyProblem(String underwriteCheckDate,
			String uclass, String effectiveDate, char status1, char status2) {
		
		// A problem when the underwrite class is S, either status is D, the first status is B, or
		// the first status is X and the check date is at most six months after effectiveDate.
		// policyHaveProblem also treats N and # as problems.
		if (uclass.compareTo("S") == 0) {
			return true;
		} else if (status1 == 'D' || status2 == 'D') {
			return true;
		} else if (status1 == 'B') {
			return true;
		} else if (status1 == 'X') {
			String checkDate = DateInfo.nextMonth(effectiveDate, 6);
			if (M.cmps(underwriteCheckDate, checkDate) <= 0) {
				return true;
			} else {
				return false;
			} 
		} else {
			return false;
		}
	}

	public static boolean policyHaveProblem(String underwriteCheckDate,
			String uclass, String effectiveDate, char status1, char status2) {
		
		if (uclass.compareTo("S") == 0) {
			return true;
		} else if (status1 == 'D' || status2 == 'D') {
			return true;
		} else if (status1 == 'B') {
			return true;
		} else if (status1 == 'N') {
			return true;
		} else if (status1 == '#') {
			return true;
		} else if (status1 == 'X') {
			// An X status is a problem only until six months after effectiveDate, counting the end
			// date.
			String checkDate = DateInfo.nextMonth(effectiveDate, 6);
			if (M.cmps(underwriteCheckDate, checkDate) <= 0) {
				return true;
			} else {
				return false;
			} 
		} else {
			return false;
		}
	}

	/**
	 * 
	 * @param mst policy master record
	 * @param underwriteCheckDate date of the underwrite check
	 * @return whether the policy is still in the debt period
	 */
	public static boolean idebtCondition(Record mst,String underwriteCheckDate) {
		
		// policyStatus1 must be non-empty, or charAt throws. A blank second status becomes a
		// space.
		char status1 = mst.get("policyStatus1").charAt(0);
		char status2 = mst.get("policyStatus2").trim().length() == 0 ? ' ': mst.get("policyStatus2").charAt(0);
		String statusDate1 = mst.get("policyStatusDate1");
		String statusDate2 = mst.get("policyStatusDate2");

		String effectiveDate = mst.get("effectiveDate");
		// next due date taken from the pay period
		String dueDate = DateInfo.nextMonth(mst.get("payPeriod") + "01", 1);
		
		return debtCondition(status1,status2,statusDate1,statusDate2,effectiveDate,dueDate,underwriteCheckDate);
		
	}
	
	
	public static boolean debtCondition(Record mst,String underwriteCheckDate) {
		
		char status1 = mst.get("policyStatus1").charAt(0);
		char status2 = mst.get("policyStatus2").trim().length() == 0 ? ' ': mst.get("policyStatus2").charAt(0);
		String statusDate1 = mst.get("policyStatusDate1");
		String statusDate2 = mst.get("policyStatusDate2");

		String effectiveDate = mst.get("effectiveDate");
		// Uses the record's own dueDate, where idebtCondition derives one from the pay period.
		String dueDate = mst.get("dueDate");
		
		return debtCondition(status1,status2,statusDate1,statusDate2,effectiveDate,dueDate,underwriteCheckDate);
		
	}
	
	
public static boolean debtCondition(char status1,char status2,String statusDate1,String statusDate2,
	String effectiveDate,String dueDate, String underwriteCheckDate) {
		String checkDate;

		// E, L, S and U stay in debt until three years after effectiveDate, J until a year after
		// dueDate, and # until three months after statusDate1, each including the end date.
		// status2 and statusDate2 are accepted but not consulted. Any other status is not in debt.
		if (status1 == 'E' || status1 == 'L' || status1 == 'S'
				|| status1 == 'U') {
			checkDate = DateInfo.nextYear(effectiveDate, 3);
			if (M.cmps(checkDate, underwriteCheckDate) >= 0) {
				return true;
			} else {
				return false;
			} 
		} else if (status1 == 'J') {
			checkDate = DateInfo.nextYear(dueDate, 1);
			if (M.cmps(checkDate, underwriteCheckDate) >= 0) {
				return true;
			} else {
				return false;
			} 
		} else if (status1 == '#') {
			checkDate = DateInfo.nextMonth(statusDate1, 3);
			if (M.cmps(checkDate, underwriteCheckDate) >= 0) {
				return true;
			} else {
				return false;
			} 
		} 
		return false;
	}

	/*
	 * Get Credit Insured sum
	 * 
	 * @param policyStatus1 first policy status of the old policy
	 * @param plan old plan
	 * @param insuredSum insured sum of the old policy
	 * @param dueDate due date of the old policy
	 * @param plan2 new plan
	 * @param uwDate underwrite date
	 */
	
	public static String[] upsum(char policyStatus1, String plan, String insuredSum,String dueDate, String plan2,String uwDate)
	{
		
		System.out.println("upsum param 6 : "+ policyStatus1 + " " + plan + " " + insuredSum + " " + dueDate + " " + plan2 + " " + uwDate);
		// acq holds { insured factor, medical factor } until the multiplication, then { insured
		// credit, medical credit }. Every return before a factor is set returns { "0", "0" }.
		String[] acq = {"0", "0"};
		// Unlike the three-argument upsum, this list includes R.
		String asumInvalidStatus = "CDGRMOPRSTVWNXYZ#*K";
		
		if (asumInvalidStatus.indexOf(policyStatus1) >= 0) {
			return acq;
		}
		// Credit never crosses between disable and non-disable plans. A GIO new plan, or any
		// pairing with an easy-senior plan, gets none.
		if (PlanType.isDisablePlan(plan) != PlanType.isDisablePlan(plan2) ){
			return acq;
		}

		if (PlanType.isGIOPlan(plan2)) {
			return acq;
		}

		if ((PlanType.isEasySenior(plan2))
				|| (PlanType.isEasySenior(plan))) {
			// if made either of them easysenior  no credit case
			return acq;
		}

		if ((PlanType.isSeniorPlan(plan2))
				|| (PlanType.isSeniorPlan(plan))) {
			// if either of them is senior only the insured sum counts
			acq = new String[] { "1", "0" };
			acq[0] = M.multiply(acq[0], insuredSum, 0);
			acq[1] = M.multiply(acq[1], insuredSum, 0);
			return acq;
		}

		// TE04 or TE05 as the new plan, and MG or MH as the old plan, give no credit.
		if ((plan2.compareTo("TE04") == 0)
				|| (plan2.compareTo("TE05") == 0)
				|| (plan.compareTo("MG") == 0)
				|| (plan.compareTo("MH") == 0)) {
			// no credit case
			return acq;
		} else if ((PlanType.isBankMRTA(plan2))
				&& ((PlanType.isBankMRTA(plan)) || (PlanType
						.isTLMRTA(plan)))) {
			// A new bank MRTA plan takes full credit from an old bank or TL MRTA plan. When the
			// old plan is LE19 or LE24, the medical credit is zero. Example: old LE24 with new
			// LE19 gives { sum, 0 }.
			acq = new String[] { "1", "1" };
			System.out.println("sum LE19 factor - " + acq[0] + " " + acq[1] +"--"+plan2+plan);
			if (plan2.compareTo("LE19") == 0 || plan2.compareTo("LE24") == 0) {
				if ((plan.compareTo("LE19") == 0 || plan.compareTo("LE24") == 0) ) {
					acq = new String[] { "1", "0" };
				}
			} else if (plan.compareTo("LE19") == 0 || plan.compareTo("LE24") == 0 ) {
				acq = new String[] { "1", "0" };
			}
			
			acq[0] = M.multiply(acq[0], insuredSum, 0);
			acq[1] = M.multiply(acq[1], insuredSum, 0);
			return acq;			
		}
		System.out.println("After isTLMRTA " + PlanType.isTLThanaPitak(plan2) + " " + PlanType.isTLThanaPitak(plan));
		// A new non-TL ThanaPitak plan gets no credit from an old TL ThanaPitak. Otherwise old
		// MRTA or ThanaPitak plans give full credit. A new ThanaPitak with any other old plan
		// drops out of the chain and returns zeros.
		if (PlanType.isThanaPitak(plan2)) {
			if ((PlanType.isThanaPitak(plan2))
					&& (PlanType.isTLThanaPitak(plan2) == false)
					&& (PlanType.isTLThanaPitak(plan) == true)) {
				return acq;
			}
			if((PlanType.isBankMRTA(plan))
					|| (PlanType.isThanaPitak(plan))
					|| (PlanType.isTLMRTA(plan))){
				acq = new String[] { "1", "1" };
				acq[0] = M.multiply(acq[0], insuredSum, 0);
				acq[1] = M.multiply(acq[1], insuredSum, 0);
				return acq;
			}
		} else if (PlanType.isThanaPitak(plan)) {
			// Mirror case: an old ThanaPitak plan credits a new MRTA or ThanaPitak plan in full
			// and gives nothing to any other plan. Old investment or GIO plans give nothing
			// through the empty branch that follows.
			if((PlanType.isBankMRTA(plan2))
					|| (PlanType.isThanaPitak(plan2))
					|| (PlanType.isTLMRTA(plan2))){
				acq = new String[] { "1", "1" };
				acq[0] = M.multiply(acq[0], insuredSum, 0);
				acq[1] = M.multiply(acq[1], insuredSum, 0);
				return acq;
			}
		} else if ((PlanType.isInvestment(plan))
				|| (PlanType.isGIOPlan(plan))) {
		} else {
			// An old policy with status L credits only until two years after its due date.
			if (policyStatus1 == 'L') {
				String checkDate = DateInfo.nextYear(dueDate, 2);
				if (M.cmps(checkDate, uwDate) < 0) {
					return acq;
				}
			}
			System.out.println("OPlan ------ "+plan+" NPlan - "+plan2);
			// these old plans give no credit
			if (!((plan.compareTo("BEV") == 0)
					|| (plan.compareTo("BEK") == 0)
					|| (plan.compareTo("BNP") == 0)
					|| (plan.compareTo("CE1") == 0)
					|| (plan.compareTo("CE2") == 0)
					|| (plan.compareTo("EH") == 0)
					|| (plan.compareTo("EI") == 0)
					|| (plan.compareTo("EU") == 0)
					|| (plan.compareTo("EV") == 0)
					|| (plan.compareTo("NC") == 0)
					|| (plan.compareTo("ND") == 0)
					|| (plan.compareTo("NE") == 0)
					|| (plan.compareTo("NL") == 0)
					|| (plan.compareTo("NM") == 0)
					|| (plan.compareTo("NQ") == 0)
					|| (plan.compareTo("TE01") == 0)
					|| (plan.compareTo("TE02") == 0)
					|| (plan.compareTo("TE03") == 0)
					|| (plan.compareTo("TE04") == 0)
					|| (plan.compareTo("TE05") == 0)
					|| (plan.compareTo("TP") == 0)
					|| (plan.compareTo("TP1") == 0)
					|| (plan.compareTo("TR") == 0)
					|| (plan.compareTo("TR1") == 0)
					|| (plan.compareTo("TR2") == 0)
					|| (plan.compareTo("TW") == 0)
					|| (plan.compareTo("TW1") == 0)
					|| (plan.compareTo("GDT") == 0)
					|| (plan.compareTo("GI01") == 0)
					|| (plan.compareTo("GI02") == 0)
					|| (plan.compareTo("GI03") == 0)
					|| (plan.compareTo("GI04") == 0)
					|| (plan.compareTo("GI24") == 0)
					|| (plan.compareTo("GI05") == 0)
					|| (plan.compareTo("GI16") == 0)
					|| (plan.compareTo("GNS") == 0)
					|| (plan.compareTo("GNT") == 0)
					|| (plan.compareTo("GNU") == 0)
					|| (plan.compareTo("GNU2") == 0)
					|| (plan.compareTo("GI10") == 0)
					|| (plan.compareTo("GI14") == 0)
					|| (plan.compareTo("GI15") == 0)
					|| (plan.compareTo("GI16") == 0)
					|| (plan.compareTo("GNY") == 0)
					|| (plan.compareTo("GT01") == 0)
					|| (plan.compareTo("GA10") == 0)
					|| (plan.compareTo("GA11") == 0)
					|| (plan.compareTo("GA12") == 0)
					|| (plan.compareTo("GI17") == 0)
					|| (plan.compareTo("GI19") == 0)
					|| (plan.compareTo("GI20") == 0)
					|| (plan.compareTo("GI21") == 0)
					|| (plan.compareTo("GT03") == 0))) {
				// Single-premium old plans: ThanaPitak, old single and disable plans credit in
				// full, bank MRTA plans insured sum only, med single plans half medical, and other
				// singles nothing.
				if (PlanType.isSinglePremiumPlan(plan)) {
					if ((PlanType.isThanaPitak(plan))
							|| (PlanType.isOldSinglePlan(plan)) 
							|| (PlanType.isDisablePlan(plan))) {
						acq = new String[] { "1", "1" };
					} else if(PlanType.isBankMRTA(plan)) {
							acq = new String[] { "1", "0" };
					} else if(PlanType.isMedSingle(plan)) {
							acq = new String[] { "1", "0.5" };
					} else {
						return acq; 
					}
				}	
				else {
					// Regular old plans use multiples close to getInsuredSumFactor, such as 5 for
					// a 5-plan, 1.2 for NA and 3 for GE10. EN14 credits 0.3 medical only above
					// 1,000,000.
					if (PlanType.is5Plan(plan)) {
						acq = new String[] { "5", "5" };
					} else if (PlanType.is10Plan(plan)) {
						acq = new String[] { "10", "10" };
					} else if (plan.compareTo("NA") == 0) {
						acq = new String[] { "1.2", "1.2" };
					} else if (plan.compareTo("EN14") == 0) {
							if(M.cmps(insuredSum, "1000000") > 0){
								acq = new String[] { "1", "0.3" };
							} else {
								acq = new String[] { "1", "0" };
							}
					} else if (plan.compareTo("TE08") == 0) {
						acq = new String[] { "1", "0" };
					} else if ((plan.compareTo("GNW") == 0)||(plan.compareTo("GE11") == 0)) {
						acq = new String[] { "2.1", "2.1" };
					} else if ((plan.compareTo("GE02") == 0)||(plan.compareTo("GW12") == 0)) {
						acq = new String[] { "2", "2" };
					} else if (plan.compareTo("GE10") == 0) {
						acq = new String[] { "3", "3" };
					} else if ((plan.compareTo("EW") == 0)||(plan.compareTo("EX") == 0)||(plan.compareTo("EY") == 0)) {
						acq = new String[] { "2", "2" };
					} else if (Character.isDigit(plan.charAt(1))
							&& ((plan.charAt(0) == 'A')
									|| (plan.charAt(0) == 'B') 
									|| (plan.charAt(0) == 'C'))) {
						acq = new String[] { plan.substring(1, 2),
											 plan.substring(1, 2) };
					} else if ((plan.compareTo("ME") == 0)||(plan.compareTo("MF") == 0)) {
						acq = new String[] { "0", "0" };
					} else if (plan.compareTo("WE") == 0) {
						acq = new String[] { "0", "0" };
					} else {
						acq = new String[] { "1", "1" };
					}
				}
				// A, E and U statuses cap both factors at 1, as the status test in
				// getInsuredSumFactor does.
				if ((policyStatus1 == 'A') || (policyStatus1 == 'E')
						|| (policyStatus1 == 'U')) {
					acq[0] = (M.cmps(acq[0], "1") > 0) ? "1" : acq[0];
					acq[1] = (M.cmps(acq[1], "1") > 0) ? "1" : acq[1];
				}

				// A new bank MRTA plan takes no medical credit from a non-MRTA old plan, and no
				// credit at all when the new plan is LE26, ML39 or LE28. Old LE19 and LE24 give no
				// medical credit; other old MRTA plans get a medical factor of 1.
				if (PlanType.isBankMRTA(plan2)) {
					if (PlanType.isBankMRTA(plan) == false) {
						acq[1] = "0";
						if (plan2.compareTo("LE26") == 0 || plan2.compareTo("ML39") == 0 || plan2.compareTo("LE28") == 0) {
							acq[0] =  "0";
						}
					} else if (plan.compareTo("LE19") ==0 || plan.compareTo("LE24") ==0){
						acq[1] =  "0";
					} else {
						acq[1] = "1";
					}
				} else {
					System.out.println("else MRTA ");
					// Soldier plans and EN38 take no medical credit from old MRTA or M0-prefixed
					// plans. GT05, GT06 and GE19 take nothing from them.
					if (PlanType.isSoldierPlan(plan2) || (plan2.compareTo("EN38") == 0)) {
						if (PlanType.isBankMRTA(plan)
								|| plan.startsWith("M0")) {
							acq[1] = "0";
						}
					} else if ((plan2.compareTo("GT05") == 0) || (plan2.compareTo("GT06") == 0)
							|| (plan2.compareTo("GE19") == 0)) {
						System.out.println("end  MRTA ");
						if (PlanType.isBankMRTA(plan) || plan.startsWith("M0")) {
							acq[0] = "0";
							acq[1] = "0";
						}
					}
				}
				System.out.println("end  MRTA --- "+acq[0]);
				acq[0] = M.multiply(acq[0], insuredSum, 0);
				acq[1] = M.multiply(acq[1], insuredSum, 0);
				
				if (plan2.compareTo("TE08") == 0) {
						acq[1] =  "0";
				}
				
				// For new GE12 to GE15: old industrial plans give no medical credit and old PA
				// plans give nothing. GE13 to GE15 also drop medical credit from old MRTA or M0
				// plans.
				if (plan2.compareTo("GE12") == 0) {
					if (PlanType.isIndustrialPlan(plan)) {
						acq[1] =  "0";
					} else if (PlanType.isPAPlan(plan)) {
						acq[0] =  "0";
						acq[1] =  "0";
					}
				}

				if (plan2.compareTo("GE13") == 0) {
					if (PlanType.isIndustrialPlan(plan)) {
						acq[1] =  "0";				
					} else if (PlanType.isPAPlan(plan)) {
						acq[0] =  "0";
						acq[1] =  "0";
					} else if (PlanType.isBankMRTA(plan) || plan.startsWith("M0")){
						acq[1] =  "0";
					}
				}

				if (plan2.compareTo("GE14") == 0) {
					if (PlanType.isIndustrialPlan(plan)) {
						acq[1] =  "0";				
					} else if (PlanType.isPAPlan(plan)) {
						acq[0] =  "0";
						acq[1] =  "0";
					} else if (PlanType.isBankMRTA(plan) || plan.startsWith("M0")){
						acq[1] =  "0";
					}
				}

				if (plan2.compareTo("GE15") == 0) {
					if (PlanType.isIndustrialPlan(plan)) {
						acq[1] =  "0";				
					} else if (PlanType.isPAPlan(plan)) {
						acq[0] =  "0";
						acq[1] =  "0";
					} else if (PlanType.isBankMRTA(plan) || plan.startsWith("M0")){
						acq[1] =  "0";
					}
				}

				// New GE16, GW12 and GE19 take nothing from old MF, PA, MRTA or M0 plans.
				if (plan2.compareTo("GE16") == 0) {
					if (plan.equals("MF")) {
						acq[0] =  "0";
						acq[1] =  "0";				
					} else if (PlanType.isPAPlan(plan)) {
						acq[0] =  "0";
						acq[1] =  "0";
					} else if (PlanType.isBankMRTA(plan) || plan.startsWith("M0")){
						acq[0] =  "0";
						acq[1] =  "0";
					}
				}

				if (plan2.compareTo("GW12") == 0) {
					if (plan.equals("MF")) {
						acq[0] =  "0";
						acq[1] =  "0";				
					} else if (PlanType.isPAPlan(plan)) {
						acq[0] =  "0";
						acq[1] =  "0";
					} else if (PlanType.isBankMRTA(plan) || plan.startsWith("M0")){
						acq[0] =  "0";
						acq[1] =  "0";
					}
				}

				if (plan2.compareTo("GE19") == 0) {
					if (plan.equals("MF")) {
						acq[0] =  "0";
						acq[1] =  "0";				
					} else if (PlanType.isPAPlan(plan)) {
						acq[0] =  "0";
						acq[1] =  "0";
					} else if (PlanType.isBankMRTA(plan) || plan.startsWith("M0")){
						acq[0] =  "0";
						acq[1] =  "0";
					}
				}

			}
		}
		return acq;
	}

	public static boolean includeSumForRider(char status,String effectiveDate,String uwDate){
		// Status L counts for two years after effectiveDate. Other statuses in the list never
		// count, and every status not listed counts. sumForRider passes its due argument as
		// effectiveDate.
		if(status == 'L'){
				String checkDate = DateInfo.nextYear(effectiveDate, 2);
				if (M.cmps(checkDate, uwDate) < 0) {
					return false;
				}
		} else {
			String asumInvalidStatus = "CDGMOPSTVWRXYZ#*";
			if (asumInvalidStatus.indexOf(status) >= 0) {
				return false;
			}
		}
		return true;
	}
	

  // Plans listed here do not add their face amount to the rider sum.
  public static String sumForRider(char s1, String plan, String face, String due, String cdate){
     // include starts false and becomes true only when the plan is outside every listed family and
     // code. EH then counts half its face value, so a face of 200,000 adds 100,000.
     if(!includeSumForRider(s1,due,cdate)) return "0";
     boolean include = false;
     if(!(	PlanType.isIndustrialPlan(plan)||PlanType.isThanaPitak(plan)||PlanType.isPAPlan(plan)||PlanType.isDisablePlan(plan)
		||plan.compareTo("TP")==0||plan.compareTo("TP1")==0
		||plan.compareTo("TR") == 0 || plan.compareTo("TR1") == 0 ||plan.compareTo("TR2") == 0
		||plan.compareTo("TW") == 0 ||plan.compareTo("TW1") == 0
		||plan.compareTo("GA04")==0||plan.compareTo("GA05")==0||plan.compareTo("GNN")==0||plan.compareTo("GNS")==0
		||plan.compareTo("GI02")==0||plan.compareTo("GI15")==0||plan.compareTo("GNT")==0||plan.compareTo("GNU")==0
		||plan.compareTo("G10")==0||plan.compareTo("GNY")==0||plan.compareTo("GI01")==0||plan.compareTo("GNZ")==0
		||plan.compareTo("GDT")==0||plan.compareTo("GNU2")==0||plan.compareTo("GE02")==0
     ||plan.compareTo("GE06")==0||plan.compareTo("GE07")==0||plan.compareTo("GE10")==0||plan.compareTo("GI03")==0
     ||plan.compareTo("GI04")==0||plan.compareTo("GI05")==0

      ||plan.compareTo("CE1")==0||plan.compareTo("CE2")==0
      ||plan.compareTo("EN15")==0||plan.compareTo("EN16")==0||plan.compareTo("EN17")==0
      ||plan.compareTo("EN21")==0||plan.compareTo("EN22")==0||plan.compareTo("EN23")==0||plan.compareTo("EN24")==0
	||plan.compareTo("EN19")==0||plan.compareTo("EN20")==0||plan.compareTo("EN18")==0||plan.compareTo("EN25")==0
	||plan.compareTo("EN26")==0||plan.compareTo("EN28")==0||plan.compareTo("EN29")==0||plan.compareTo("EN30")==0
	||plan.compareTo("EN33")==0||plan.compareTo("EN34")==0||plan.compareTo("EN35")==0
	||plan.compareTo("GA08")==0||plan.compareTo("GA10")==0||plan.compareTo("GA11")==0
	||plan.compareTo("GA12")==0||plan.compareTo("GA13")==0||plan.compareTo("GA14")==0
	||plan.compareTo("GI17")==0||plan.compareTo("GI18")==0||plan.compareTo("GI19")==0
	||plan.compareTo("GI20")==0||plan.compareTo("GI21")==0||plan.compareTo("GI22")==0
	||plan.compareTo("GI24")==0||plan.compareTo("GI25")==0||plan.compareTo("GI26")==0
	||plan.compareTo("GI28")==0||plan.compareTo("GI29")==0||plan.compareTo("GI30")==0
	||plan.compareTo("GY01")==0
       ||plan.compareTo("TE08")==0
     ||nonMedSingle(plan)
     ||(PlanType.isIslamPlan(plan)&&!PlanType.isIslamMed(plan))
		||plan.startsWith("Y")
     ||plan.compareTo("NE")==0
     ||plan.compareTo("EV")==0
     ||plan.compareTo("BEV")==0

     )) include = true;
     if(!include) return "0";
     else if(plan.compareTo("EH") == 0) {
        return ( (M.divide(face,"2",0)));
     }
     else return face;
  }
  public static boolean healthBookRequired(String age, String medSum, String payDate, int iproject){
   // Three periods by pay date: before the first cutoff the two older overloads decide. In the
   // middle period, children up to 5 with a medical sum over 600,000 and up to 6,000,000 need a
   // health book. From the later cutoff, only project 3 children up to age 3 with over 3,000,000
   // and up to 5,000,000 do. Example: age 2 with 4,000,000 is true for project 3 and false for
   // project 0.
   if(M.cmps(payDate,"25540701") < 0) return healthBookRequired(age,medSum,payDate);
   else if(M.cmps(payDate,"25570217") < 0){
      if(M.cmps(age,"5") > 0) return false;
        if(M.cmps(medSum,"600000") > 0&&M.cmps(medSum,"6000000") <= 0){
             return true;
        }
        else return false;
   }
   else {
        if(iproject == 3){
          if(M.cmps(age,"3") <= 0){
            if((M.cmps(medSum,"3000000") > 0)&&(M.cmps(medSum,"5000000") <= 0)){
                 return true;
            }
            else return false;
          }
          else return false;
        }
        else
        {
            return false;
        }
   }
  }
  public static boolean healthBookRequired(String age, String medSum, String payDate){
     // Before the earliest cutoff no health book is ever required.
     if(M.cmps(payDate,"25520101") < 0) return false;
     return healthBookRequired(age,medSum);
  }
  public static boolean healthBookRequired(String age, String medSum){

     // Up to age 5, a medical sum over 500,000 and up to 5,000,000 requires one.
     if(M.cmps(age,"5") > 0) return false;
     if(M.cmps(medSum,"500000") > 0&&M.cmps(medSum,"5000000") <= 0){
	     return true;
     }
     else return false;

  }
  public static boolean occupationOK(String planCode, String occupationType){
	// TS, TU and TW plans, and their numbered variants, accept only occupation "1" or "2". Every
	// other plan accepts any occupation.
	if(planCode.compareTo("TS") != 0 && planCode.compareTo("TS1") != 0
	&& planCode.compareTo("TU") != 0 && planCode.compareTo("TU1") != 0
	&& planCode.compareTo("TW") != 0 && planCode.compareTo("TW1") != 0 ) return true;
	else
        if( occupationType.compareTo("1") != 0   && occupationType.compareTo("2") != 0)
              return false;
        else
              return true;
  }
  public static boolean nonMedSingle(String planCode){
  	// True for single-premium plans that are not med single plans. addToLifeSum, addToSPSum and
  	// sumForRider exclude these plans.
  	if(PlanType.isSinglePremiumPlan(planCode) && !PlanType.isMedSingle(planCode))  return true;
  	else return false;
  }
  public static boolean isValuePlus(String planCode, String payDate){
    // NA, EZ and SH count as value-plus only within an inclusive pay-date window.
    if((planCode.compareTo("NA") == 0 || planCode.compareTo("EZ") == 0  || planCode.compareTo("SH") == 0)
     && (M.cmps(payDate,"25540901") >= 0 && (M.cmps(payDate,"25541130") <= 0))){
      return true;
    }
    else
      return false;
  }
  public static boolean includeToMed(String payDate, String oldEffective, String planCode, String sum, String status){
      // Passes "002", Q_UP54's default value, as the project. The full form only prints it.
      return includeToMed(payDate,oldEffective, planCode, sum, status,"002");
    }
  /**
   * Decides whether an old policy still counts toward the medical sum. Before the first cutoff it
   * always counts. From the later cutoff it counts only while payDate is before two years after
   * oldEffective. In between the window is three years, or two for SH, NA, EZ, GE01 and GE08, and
   * high-protection plans with an AmtOfCoverage of at least 3,000,000 always count.
   */
  public static boolean includeToMed(String payDate, String oldEffective, String planCode, String sum, String status, String projectNo){
    System.out.println("Starting here");
    if(M.cmps(payDate,"25540701") < 0) return true;
    int dif = 3;
    if(M.cmps(payDate, "25570217") >= 0 ){
      dif = 2;
      System.out.println("CHECK = "+projectNo+" ");
      String chkDate = DateInfo.nextYear(oldEffective, dif);
      System.out.println("Method includeToMed  - "+dif+" checkDate - "+chkDate+"payDate - "+payDate);
      if(M.cmps(chkDate, payDate) > 0) return true;
      else return false;
    }
    else
    {
    System.out.println(" includeToMed " );
    // This test always holds in this branch, because later pay dates took the branch above.
    if(M.cmps(payDate, "25570217") < 0 ){
        if(PlanType.isHighProtectionPlan(planCode)){
            String amt = PlanSpec.getPlan(planCode).AmtOfCoverage(sum);
            if((M.cmps(amt, "3000000") >=0)) {
                return true;
            }
        }
        if(planCode.compareTo("SH") == 0 || planCode.compareTo("NA") == 0 || planCode.compareTo("EZ") == 0||
           planCode.compareTo("GE01") == 0 || planCode.compareTo("GE08") == 0){
           dif = 2;
        }
        String chkDate = DateInfo.nextYear(oldEffective, dif);

        if(M.cmps(chkDate, payDate) > 0) return true;
    }
    return false;
    }
  }
  public static String maxBranchSum(String age){
        // Ages outside 0 to 75 get "0".
        if(M.cmps(age,"0") >= 0&&M.cmps(age,"5") <= 0)  return "600000";
        if(M.cmps(age,"6") >= 0&&M.cmps(age,"50") <= 0) return"2000000";
        if(M.cmps(age,"51") >= 0&&M.cmps(age,"55") <= 0)return "1000000";
        if(M.cmps(age,"56") >= 0&&M.cmps(age,"60") <= 0)return "600000";
        if(M.cmps(age,"61") >= 0&&M.cmps(age,"75") <= 0)return "300000";
        return "0";
  }
  public static String maxBranchSum(String age, String payDate){
    // After the branch cutoff the bands widen: 1,000,000 up to age 5, 3,000,000 up to 55, and
    // 1,000,000 from 56 with no upper age.
    if(M.cmps(payDate,"25570901") <= 0){
          if(M.cmps(age,"0") >= 0&&M.cmps(age,"5") <= 0)  return "600000";
          if(M.cmps(age,"6") >= 0&&M.cmps(age,"50") <= 0) return"2000000";
          if(M.cmps(age,"51") >= 0&&M.cmps(age,"55") <= 0)return "1000000";
          if(M.cmps(age,"56") >= 0&&M.cmps(age,"60") <= 0)return "600000";
          if(M.cmps(age,"61") >= 0&&M.cmps(age,"75") <= 0)return "300000";
          return "0";
    }else
    {
          if(M.cmps(age,"0") >= 0&&M.cmps(age,"5") <= 0)  return "1000000";
          if(M.cmps(age,"6") >= 0&&M.cmps(age,"55") <= 0) return"3000000";
          if(M.cmps(age,"56") >= 0) return"1000000";
          return "0";
    }
  }
  public static boolean noSubstandardLife(String planCode){
	   // Seven codes, matched after trimming, get no substandard life rating.
	   planCode = planCode.trim();
	   if(planCode.equals("YE") ||
		planCode.equals("YF") ||
		planCode.equals("EN13") ||
		planCode.equals("GI11") ||
		planCode.equals("GY01") ||
		planCode.equals("DS3") ||
                planCode.equals("DS4")
		)
	         return true;
           else return false;
  }
  public static boolean isOccupationRisk(String occCode){
    // Codes 41 to 49 by M.ctoi are risky; 40 and 50 are not.
    int iocc =M.ctoi(occCode);
    if(iocc > 40&&iocc < 50) return true;else return false;
  }
  public static boolean topUpPeriod(String checkDate) {
        // Both ends of the window are inclusive.
        if(M.cmps(checkDate, "25600714") >= 0 && M.cmps(checkDate, "25601031") <= 0) return true;
      else return false;
  }
  public static boolean checkTopupplus(String forDate, String planCode, String projectNo) {
    // The same top-up-plus condition that maxRoomExpense, maxVipRoom and maxSPPlusSum test inline:
    // a TOP_UP54 project, a date inside topUpPeriod, and a plan outside the bank, BD and DM
    // families. A null plan or project gives false.
    boolean tp = false;
    if(planCode != null){
      System.out.println(" ----- checkTop Up Plus -----"+forDate+" "+planCode+" "+projectNo);
           if(projectNo != null&&projectNo.compareTo(TOP_UP54)== 0&&topUpPeriod(forDate)){
               if(!(BankAssure.isBankPlan(planCode)||ProductFunction.isBDPlan(planCode) ||PlanType.isDMPlan(planCode)))
                  tp = true;
           }
    }
    return tp;
  }
  public static String maxSoldierSum(String occCode, String preNameCode,String lifeSum, String submitDate){
      // Both branches of the occupation test run the same checks, so occCode does not change the
      // result, and lifeSum and submitDate are not read. Commissioned officer is tested first, and
      // a title that matches none gets 999,999,999.
      String maxSum = "999999999";
      if(occCode.compareTo("05") == 0) {
          if(Prename.isCommissionedOfficer(preNameCode)) maxSum = "500000";
          else if(Prename.isNonCommissionedOfficer(preNameCode)) maxSum = "200000";
          else if(Prename.isSoldier(preNameCode)) maxSum = "100000";
      } else {
          if(Prename.isCommissionedOfficer(preNameCode)) maxSum = "500000";
          else if(Prename.isNonCommissionedOfficer(preNameCode)) maxSum = "200000";
          else if(Prename.isSoldier(preNameCode)) maxSum = "100000";
      }
      return maxSum;
  }
}
