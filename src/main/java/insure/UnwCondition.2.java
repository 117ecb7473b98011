package insure;

import manit.M;
import utility.underwrite.BankAssure;
import utility.underwrite.ProductFunction;

/**
 * Underwriting limits and checks. Plan, mode, age and sum values are all passed and returned as
 * strings.
 */
public class UnwCondition {

    public static String TMC_UP53 = "001";
    public static String Q_UP54 = "002";
    public static String TOP_UP54 = "003";
    public static String BANC_MED = "004";

    /**
     * Returns the room-expense limit as a string. Rule sets are tried from the latest payDate
     * cut-off down to the earliest. A project branch that returns nothing falls through to the
     * later rules, so changing a cut-off or a table can change results for cases that seem
     * unrelated.
     */
    public static String maxRoomExpense(String projectNo, String planCode, String sumForHealth, String age, String payDate) {
        System.out.println(">>> projectNo : " + projectNo + "     payDate : " + payDate + "sumForHealth : " + sumForHealth);
        System.out.println(Q_UP54 + "  " + TOP_UP54);
        if (M.cmps(payDate, "25560402") >= 0) {
            // A null or zero project number gets the general table in the else branch.
            if (projectNo != null && M.ctoi(projectNo) != 0) {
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
                    // Top-up plus applies only inside topUpPeriod and to plans that are not bank,
                    // BD or DM plans. All other TOP_UP54 cases use the table in the else branch.
                    if (topUpPeriod(payDate) && !BankAssure.isBankPlan(planCode)
                            && !ProductFunction.isBDPlan(planCode) && !PlanType.isDMPlan(planCode)) {
                        System.out.println("--- TOP UP PLUS--- ");
                        // Sums under 100000 get 0 here, before age is checked.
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
                        // Unlike the other branches, an age past the last band returns 0 here
                        // instead of falling through.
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
                    // Only bank rider plans get a BANC_MED table. Other plans fall through to
                    // "0000".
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

	    // Every non-zero project except Q_UP54 ends here, whatever the payDate. TMC_UP53 is
	    // matched nowhere above, so its limits never depend on the cut-offs. Any other project
	    // that fell through returns "0000". Examples are BANC_MED on a plan that is not a bank
	    // rider, or BANC_MED before the first cut-off, which has no BANC_MED branch.
	    if (projectNo != null && M.ctoi(projectNo) != 0 && projectNo.compareTo(Q_UP54) != 0) {
            if (projectNo.compareTo(TMC_UP53) == 0) {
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

        // Only a null or zero projectNo, or a Q_UP54 that fell through the tables above, reaches
        // this point.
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

        // The planCode check has no effect on the result.
        if (planCode != null && planCode.compareTo("SN") == 0) {
            // result is not used
            M.cmps(age, "0");
        }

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
     * Plans other than ET, industrial and UL always pass. A null planCode, or an empty mode for
     * ET, throws.
     */
    public static boolean premiumOK(String planCode, String mode, String premium) {
        if (planCode.compareTo("ET") == 0) {
            switch (mode.charAt(0)) {
                case '0':
                    // Each ET list is 10000 × k × premiumFactor(mode) for k = 1 to 5, written with
                    // five digits. Example: mode 2 gives 10000 × 3 × 0.52 = 15600. These lists
                    // must stay in step with premiumFactor and getPremiumChoice.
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
                // An ET mode outside 0, 1, 2 and 4 is always rejected.
                default:
                    return false;
            }
        } 
        else if (PlanType.isIndustrialPlan(planCode)) {
            // The allowed values are 100, 200, up to 1000. These match the ten choices built in
            // getPremiumChoice.
            for (int i = 1; i <= 10; i++) {
                if (M.cmps(premium, i + "00") == 0) {
                    return true;
                }
            }
            return false;
        } else if (PlanType.isUL(planCode)) {
            if (PlanType.isSinglePremiumPlan(planCode)) {
                // A single-premium UL must be at least 50000, and its text must end in four zeros.
                if (M.cmps(premium, "50000") >= 0 && premium.endsWith("0000")) 
                    return true;
                else 
                    return false;
            }
            // The minimum depends on the mode: 1 needs 12000, 2 needs 6000, 4 needs 3000, and any
            // other mode needs 1000. The premium text must also end in two zeros.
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
	 * TS, TS1, TU and TU1 accept only occupation class 1 or 2. Every other plan is accepted.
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
     * Returns null when the sum is accepted, or a message listing the allowed sums when it is not.
     * Plans other than TU, TU1, TS and TS1 always return null.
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
     * Any mode other than 2, 4 or 0, including 1, gets 1.00. The match is exact, so padded or
     * blank modes also get 1.00.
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
     * Only the MH check trims the plan. The industrial check uses the plan as given.
     */
    public static String[] getPremiumChoice(String plan, String mode) {
        String[] prm = null;
        if (plan.trim().compareTo("MH") == 0) {
            return new String[]{"500", "1000"};
        }
        else if (PlanType.isIndustrialPlan(plan)) {
            // Industrial plans get ten choices: 100 × 1 up to 100 × 10.
            prm = new String[10];
            for (int i = 0; i < prm.length; i++) {
                prm[i] = M.multiply("100", M.itoc(i + 1), 0);
            }
        } 
        else {
            // Other plans get five choices of 10000 × k scaled by the mode factor. Example: mode 4
            // gives 2700, 5400, 8100, 10800 and 13500.
            prm = new String[5];

            for (int i = 0; i < prm.length; i++) {
                prm[i] = M.multiply(M.multiply("10000", M.itoc(i + 1), 0), premiumFactor(mode), 0);
            }

        }
        return prm;
    }

    /**
     * The spouse must be 64 or under and no more than 5 older than the insured. A spouse who is
     * younger by any amount passes the second check.
     */
    public static boolean spouseAgeOK(String spouseAge, String insuredAge) {
        if (M.cmps(spouseAge, "64") <= 0 &&
                M.cmps(M.subnum(spouseAge, insuredAge), "5") <= 0) {
            return true;
        }
        return false;
    }

    /**
     * 17 is the highest child age accepted.
     */
    public static boolean childrenAgeOK(String childAge) {
        if (M.cmps(childAge, "17") <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Both ends of the 20 to 50 range are allowed.
     */
    public static boolean parentAgeOK(String parentAge) {
        if (M.cmps(parentAge, "20") >= 0 && M.cmps(parentAge, "50") <= 0) {
            return true;
        }
        return false;
    }

    public static boolean sumIncrementOK(String riderType, String sum) {

        return sumIncrementOK(null, riderType, sum);
    }
}
