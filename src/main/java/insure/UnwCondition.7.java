package insure;
import utility.underwrite.BankAssure;

/**
 * Static rules for which basic plan codes count toward the life, insured and SP sums, and which
 * factor a plan carries. Every literal check uses compareTo(...) == 0, which is an exact,
 * case-sensitive match.
 */
public class UnwCondition {

	/**
	 * Returns false for any plan in an excluded group and true for all others, so a new code
	 * counts toward the life sum unless it is added to one of these lists. The code is not trimmed
	 * here, so a padded value such as "TP " misses the literal checks and returns true.
	 */
	public static boolean addToLifeSum(String basicPlan) {
		if (PlanType.isDisablePlan(basicPlan)) return false;
		if (PlanType.isOldSinglePlan(basicPlan)) return false;
		if (nonMedSingle(basicPlan)) return false;
		if (PlanType.isInvestment(basicPlan)) return false;
		// Islamic plans are excluded only when they are not the medical kind.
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
	 * Decides whether a new basicPlan may be added to the insured sum of an existing oldBasic. The
	 * order of the checks decides the result.
	 */
	public static boolean addToInsuredSum(String basicPlan, String oldBasic) {
	  //เพิ่มความคุ้มครอง MRTA
		if (PlanType.isBankMRTA(basicPlan)) {
			// MRTA plans return here, so the oldBasic rules below never apply to them. They add
			// only to an earlier MRTA plan.
			return (PlanType.isBankMRTA(oldBasic));
		}
		//เพิ่มความคุ้มครอง Disable
		if (PlanType.isDisablePlan(basicPlan)) {
			// Disable plans return here, so they add only to an earlier disable plan.
			return (PlanType.isDisablePlan(oldBasic));
		}
		// These two old-plan checks run before the investment and list checks, so an old single or
		// disable plan always returns true.
		if (PlanType.isOldSinglePlan(oldBasic)) return true;
		if (PlanType.isDisablePlan(oldBasic)) return true;
		if (PlanType.isInvestment(oldBasic)) return false;

		// An old GIO pension plan counts only toward a new one of the same kind.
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

		// An old ThanaPitak plan counts only toward a new ThanaPitak plan. Every other oldBasic
		// that reaches this point returns true.
		if (PlanType.isThanaPitak(oldBasic)) {
			return (PlanType.isThanaPitak(basicPlan));
		}

		return true;
	}
	/**
	 * Works like addToLifeSum, with extra exclusions for grateful, PA and industrial plans and for
	 * EI, and it also drops every GW01/GW02 plan.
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
	/**
	 * calFaceValue takes age before sumAssured, the reverse of this method's parameter order.
	 */
	public static String sumForVIP(String basicPlan, String sumAssured, String age) {

		return (calFaceValue(basicPlan, age, sumAssured));
	}
	/**
	 * Uses "I" as the customer status, which is not in "AEU", so the plan code alone decides the
	 * factor.
	 */
	public static String getInsuredSumFactor(String basicPlan) {
		basicPlan = basicPlan.trim();
		return (getInsuredSumFactor(basicPlan, "I"));
	}
	/**
	 * Returns the insured-sum factor as a decimal string such as "1.2" or "2.1", so callers must
	 * parse it as a decimal, not an integer. The zero checks run before the status check, so an
	 * excluded plan returns "0" for every customer status.
	 */
	public static String getInsuredSumFactor(String basicPlan, String custStatus) {
		 basicPlan = basicPlan.trim();
		 // A single-premium plan gives "0" unless it is MRTA, old single, ThanaPitak or med
		 // single.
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

		 String xStatus = "AEU";
		 // Any substring of "AEU" matches, such as "AE". A null status throws
		 // NullPointerException.
		 if (xStatus.indexOf(custStatus) >= 0) return "1";

		 // GE02 and GW12 are checked before is5Plan and is10Plan, so they always get "2" for the
		 // remaining statuses.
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
			 if (Character.isDigit(basicPlan.charAt(1)))
				 return (basicPlan.substring(1,2));
		 }

		 return ("1");
	}
	/**
	 * Returns true for a single-premium plan only when it is a disable or old single plan. Any med
	 * single plan returns true.
	 */
	public static boolean includeSingleForSum(String basicPlan) {
		if (PlanType.isSinglePremiumPlan(basicPlan)) {
			if (PlanType.isDisablePlan(basicPlan)||PlanType.isOldSinglePlan(basicPlan))
				return true;
		}
		if (PlanType.isMedSingle(basicPlan)) return (true);
		return (false);
	}
	/**
	 * This overload does not trim, but the two-argument version does.
	 */
	public static String getMedSumFactor(String basicPlan) {
		return (getMedSumFactor(basicPlan, "I"));
	}
	/**
	 * Returns the medical-sum factor as a decimal string.
	 */
	public static String getMedSumFactor(String basicPlan, String custStatus) {
	 basicPlan = basicPlan.trim();
	 // These codes return "0.5" before any zero rule, so they keep 0.5 even if a PlanType check
	 // below would also match them.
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
	 // Unlike getInsuredSumFactor, the single-premium zero rule here comes after this status check
	 // and after the A/B/C digit rule. So a single-premium plan that is not excluded above gets
	 // "1" for an A, E or U status, or its digit for a code such as "A3".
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

	 // EN14 has a medical factor of 0.3 here.
	 if (basicPlan.compareTo("EN14") == 0) return "0.3";
	 if (basicPlan.compareTo("GE02") == 0) return "2";

	 // plans A, B, C followed by a digit use that digit as the factor
	 if (basicPlan.charAt(0) == 'A' || basicPlan.charAt(0) == 'B' || basicPlan.charAt(0) == 'C') {
		if (Character.isDigit(basicPlan.charAt(1)))
			return (basicPlan.substring(1,2));
	 }

	 // Only plans that passed every rule above reach this check. A single-premium plan gives "0"
	 // unless it is old single, ThanaPitak or med single.
	 if (PlanType.isSinglePremiumPlan(basicPlan)) {
		if (!PlanType.isOldSinglePlan(basicPlan) && !PlanType.isThanaPitak(basicPlan)
		&& !PlanType.isMedSingle(basicPlan))
		return ("0");
	 }
	 if (basicPlan.compareTo("LE19") == 0 || basicPlan.compareTo("LE24") == 0)
	 		return "0";
	 return ("1");
	}
}
