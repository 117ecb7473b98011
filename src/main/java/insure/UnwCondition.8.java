package insure;

import manit.M;
import manit.Record;
import utility.support.DateInfo;

//Underwrite Condition class

public class UnwCondition {

	/**
	 * 
	 * @param status policy status
	 * @param plan plan code
	 * @param sum insured sum
	 * @return String[2] 0 = Maximum Insured Sum 1 = Maximum Medical sum
	 */
	public static String[] upsum(String status, String plan, String sum) {
		String asumInvalidStatus = "CDGMOPSTVWXYZN#*K";
		// Only the first character of status is checked, and an empty status throws. Listed
		// statuses get no sum at all.
		if (asumInvalidStatus.indexOf(status.substring(0, 1)) >= 0) {
			return new String[] { "0", "0" };
		}
		String insuredSumFactor = getInsuredSumFactor(plan, status.substring(
				0, 1));
		String medicalSumFactor = getMedSumFactor(plan, status.substring(0, 1));
		System.out.println("insuredFactor : " + insuredSumFactor);
		System.out.println("medicalFactor : " + medicalSumFactor);
		System.out.println("sum : " + sum);
		// EN14 gets no medical sum up to and including 1,000,000, the same threshold the credit
		// upsum uses.
		if (plan.compareTo("EN14") == 0) {
			if (M.cmps(sum, "1000000") <= 0) {
				System.out.println("===========");
				medicalSumFactor = "0";
			}
		}
		// Both results are sum times factor, rounded to 0 decimals. Index 0 is the insured sum and
		// index 1 is the medical sum.
		return new String[] {
				M.multiply(sum, insuredSumFactor, 0),
				M.multiply(sum, medicalSumFactor, 0) };
	}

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

	/**
	 * On a tie, x2 is returned.
	 */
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
		String status1 = "IPREU";
		String status2 = "MAB";
		boolean haveEffect = true;
		// Policy numbers starting with a digit count only with status I, P, R, E or U. All other
		// policies count unless their status is M, A or B. An empty policyNo throws.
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
		// Mode 9 means one payment and mode 1 means payYear payments. Mode 0 counts as 12 payments
		// a year, and any other mode is multiplied directly, e.g. mode "4" with payYear "5" gives
		// "20". The result is the number of payments.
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
		
		// The checks are tried in order and the first match decides. The X check is inclusive: a
		// check on the date exactly six months after effectiveDate still counts.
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
		
		// This is the same rule as otherPolicyProblem, but status1 N or # also counts as a
		// problem.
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
		
		char status1 = mst.get("policyStatus1").charAt(0);
		// A blank status2 becomes a space, so it never matches a status letter, and charAt is not
		// called on an empty string.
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
		String dueDate = mst.get("dueDate");
		
		return debtCondition(status1,status2,statusDate1,statusDate2,effectiveDate,dueDate,underwriteCheckDate);
		
	}
	
	
public static boolean debtCondition(char status1,char status2,String statusDate1,String statusDate2,
	String effectiveDate,String dueDate, String underwriteCheckDate) {
		String checkDate;

		// Each status sets a deadline that is inclusive: the policy is in debt while the deadline
		// is on or after the check date. E, L, S and U run 3 years from effectiveDate, J runs 1
		// year from dueDate, and # runs 3 months from statusDate1. Any other status is never in
		// debt.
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
		
		// Returns the insured and medical credit carried from the old plan to the new one. The
		// early returns run in order and all give no credit.
		System.out.println("upsum param 6 : "+ policyStatus1 + " " + plan + " " + insuredSum + " " + dueDate + " " + plan2 + " " + uwDate);
		String[] acq = {"0", "0"};
		String asumInvalidStatus = "CDGRMOPRSTVWNXYZ#*K";
		
		if (asumInvalidStatus.indexOf(policyStatus1) >= 0) {
			return acq;
		}
		// When only one of the two plans is a disability plan, no credit is given.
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

		// Senior plans carry the insured sum with no medical credit.
		if ((PlanType.isSeniorPlan(plan2))
				|| (PlanType.isSeniorPlan(plan))) {
			// if either of them is senior only the insured sum counts
			acq = new String[] { "1", "0" };
			acq[0] = M.multiply(acq[0], insuredSum, 0);
			acq[1] = M.multiply(acq[1], insuredSum, 0);
			return acq;
		}

		if ((plan2.compareTo("TE04") == 0)
				|| (plan2.compareTo("TE05") == 0)
				|| (plan.compareTo("MG") == 0)
				|| (plan.compareTo("MH") == 0)) {
			// no credit case
			return acq;
		} else if ((PlanType.isBankMRTA(plan2))
				&& ((PlanType.isBankMRTA(plan)) || (PlanType
						.isTLMRTA(plan)))) {
			// Bank MRTA to bank or TL MRTA carries the full sum by default.
			acq = new String[] { "1", "1" };
			System.out.println("sum LE19 factor - " + acq[0] + " " + acq[1] +"--"+plan2+plan);
			// The net effect is that an LE19 or LE24 old plan always drops the medical credit,
			// whatever the new plan is.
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
		// When the new plan is ThanaPitak or the old plan is ThanaPitak, any pair not matched
		// below falls through to the final return with no credit, as does the empty investment/GIO
		// branch.
		if (PlanType.isThanaPitak(plan2)) {
			// Moving from a TL ThanaPitak plan to a non-TL ThanaPitak plan gives no credit.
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
			// A lapsed (L) policy gives no credit once uwDate is past two years after its due
			// date; a check on the exact date still gives credit.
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
				// Single premium plans outside the families below give no credit.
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
				// Statuses A, E and U cap each factor at 1, e.g. 5 becomes 1 while 0.5 stays 0.5.
				// This runs before the new-plan adjustments, so those can still zero a factor.
				if ((policyStatus1 == 'A') || (policyStatus1 == 'E')
						|| (policyStatus1 == 'U')) {
					acq[0] = (M.cmps(acq[0], "1") > 0) ? "1" : acq[0];
					acq[1] = (M.cmps(acq[1], "1") > 0) ? "1" : acq[1];
				}

				// Moving from a non-MRTA plan to a bank MRTA plan drops the medical credit, and
				// LE26, ML39 or LE28 drop both.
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
				// Example: insuredSum 200000 with factors 1.2 and 0.5 gives "240000" and "100000".
				// Everything after this only sets values to zero, so the order of the checks below
				// does not change the result.
				acq[0] = M.multiply(acq[0], insuredSum, 0);
				acq[1] = M.multiply(acq[1], insuredSum, 0);
				
				if (plan2.compareTo("TE08") == 0) {
						acq[1] =  "0";
				}
				
				// The new plans below zero the medical credit, or both credits, depending on the
				// old plan's family.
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
		// L status is measured from effectiveDate here, not from dueDate, and it is included
		// through exactly two years. Other statuses are excluded when they appear in the list.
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
	
}
