package insure;

import manit.M;

public class UnwCondition extends Object {

	/**
	 * These fields are public and not final. Reassigning them changes which project numbers
	 * maxTotalAcc matches.
	 */
	public static String Q_UP54 = "002";
	public static String TOP_UP54 = "003";

	public static boolean sumIncrementOK(String code, String type, String sum) {// code = plan code
		if (type.compareTo(RiderType.LIFE) == 0) {//                              type = rider type
			// A null plan code is only tolerated for the life rider type. The other branches call
			// methods on code or pass it on as it is, and a null type fails at line 12.
			if ((code == null)) {
				if (M.cmps(sum,"500000")<=0) {
					// The digit-suffix test works only on a plain digit string with no separators
					// or decimals. Up to 500,000 the sum moves in steps of 50,000, so "250000"
					// passes and "260000" fails. Above that it moves in steps of 100,000, so
					// "550000" fails.
					if  (sum.endsWith("50000")||sum.endsWith("00000")) return true;
					else return false;
				}

				return sum.endsWith("00000");
			}
			if (PlanType.isSumFromPremium(code)) return true;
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
				// Line 21 has already returned true for every code where isSumFromPremium holds. A
				// code in this list that reaches here with a sum that is not a multiple of 10,000
				// gets no return from this block and drops into the chain at line 142.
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
			// including the list ones that fell out of line 119, are checked here and finally by
			// the default rule at line 206.
			if ((code.trim().compareTo("NL") == 0) || (code.trim().compareTo("NM") == 0)) {
				// Below 100,000 the sum moves in steps of 10,000. From there on it moves in steps
				// of 50,000, so "150000" passes and "160000" fails.
				if (M.cmps(sum,"100000")<0) return sum.endsWith("0000");
				else  if  (sum.endsWith("50000")||sum.endsWith("00000")) return true;
				else return false;
			} else
			if ((code.trim().compareTo("TP") == 0)||(code.compareTo("TP1") == 0)) {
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
				// Up to 10,000 the sum moves in steps of 1,000. Above that it moves in steps of
				// 5,000, so "15000" passes and "16000" fails.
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
				if (M.cmps(sum,"100000") <= 0) return sum.endsWith("0000");
				else
				if  (sum.endsWith("50000")||sum.endsWith("00000")) return true;
				else return false;
			} else
			if (code.trim().compareTo("EN38") == 0) {
				if (M.cmps(sum,"500000")<=0) {
					if  (sum.endsWith("50000")||sum.endsWith("00000")) return true;
					else return false;
				}
				return sum.endsWith("00000");
			} else

			if (PlanType.isBankRiderPlan(code)) {
				if (M.ctoi(sum)%10000==0) return sum.endsWith("0000");
				else return true;
			} else
			if (M.cmps(sum,"500000")<=0) {
				if  (sum.endsWith("50000")||sum.endsWith("00000")) return true;
				else return false;
			}
			return sum.endsWith("00000");
		} else if (type.compareTo("TP") == 0) {
			// The operands are in the opposite order from every other comparison in this method.
			if (M.cmps("1000",sum) <= 0) return true;
			else return false;
		} else if (type.compareTo("C00") == 0) {
			if (M.cmps(sum, "300000") == 0 || M.cmps(sum, "500000") == 0 || M.cmps(sum, "1000000") == 0) {
				return true;
			} else return false;
		} else if (RiderType.isAcc1(type)||RiderType.isAcc2(type)||RiderType.isKj1(type)||RiderType.isKj2(type)||RiderType.isTrWCI(type)||RiderType.isAnyTr(type)) {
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
			// Accepts only multiples of 10,000 from 10,000 to 200,000, for example "120000".
			if (M.cmps(sum, "10000") >= 0&&(M.cmps(sum,"200000")<=0) && sum.endsWith("0000")) return true;
			else return false;
		} else if (RiderType.isRp(type)) {
			// The sum must be a multiple of 100.
			return sum.endsWith("00");
		}
		// An unmatched rider type accepts any sum.
		return true;
    }
    /**
     * minmax selects from the pair, with 0 for the minimum age and 1 for the maximum. Any other
     * index throws ArrayIndexOutOfBoundsException.
     */
    public static String riderPurchaseAge(int minmax, String riderType, String effective) {
        String[] minMax = riderPurchaseAge(riderType, effective);
        return minMax[minmax];
    }
 	/**
 	 * The first predicate that matches decides the range, so a type matching several predicates
 	 * gets the earlier one. Ages are returned as two-digit strings, except the "0"/"0" fallback
 	 * for unknown types.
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
         // This replaces whatever range the chain chose. Checks below it still adjust the result.
         if (RiderType.isBankVP(riderType, effective)) minMax = new String[]{"06", "70"};
         if ((RiderType.isVip6(riderType)||RiderType.isVipDeduct(riderType))
            && M.cmps(effective, "25560302") >= 0) {
            // Writing into the array is contained, because every branch above builds a new array
            // on each call.
            minMax[1] = "70";
         }
         if (((riderType.compareTo(M.stou("\u0e27\u0e1e4")) == 0))||
             (RiderType.isSmartVip(riderType))) {
             // This check runs last, so inside this window its range overrides both the bank
             // override and the line 283 raise.
             if (M.cmps(effective, "25591025") >=0
             && M.cmps(effective, "25591231") <=0) minMax = new String[]{"06", "70"};
         }
         return minMax;
    }
	/**
	 * typ1 is ignored, and typ is passed to maxTotalAcc as the age.
	 */
	public static String maxTotalAcc1(String typ, String typ1, String effective, int projectno) {
		return maxTotalAcc(true, false, projectno, effective, typ);
	}

	public static String maxTotalAcc2(String typ, String typ1, String effective, int projectno) {
		return maxTotalAcc(false, true, projectno, effective, typ);
	}

	/**
	 * projectno and effective are only passed on, and maxTotalAcc is not used here.
	 */
	public static String maxTotalAcc3(String typ, String effective, int projectno) {
		return maxAcc3Sum(typ, effective, projectno);
	}

	public static String maxTotalAccident(String typ, String typ1, String effective, int projectno) {
		return maxTotalAcc(true, true, projectno, effective, typ);
	}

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

	public static String maxTotalTrWCI(String typ) {
		// Tiers by M.ctoi(typ): 5 or less gives 300,000, 6 to 15 gives 1,000,000, and anything
		// higher gives 3,000,000.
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
	 * a1 and a2 select the first and second accident riders, and age is passed as a string. There
	 * are three tables: one for effective dates before 25540701, one each for the two project
	 * numbers, and a default. Each table splits by age: 4 and under, up to 19, and older. For the
	 * same adult with both riders, TOP_UP54 gives 12,000,000, Q_UP54 gives 10,000,000 and the
	 * default gives 8,000,000.
	 */
	public static String maxTotalAcc(boolean a1, boolean a2, int projectno, String effective, String age) {
		// In the old table, a2 alone returns 4,000,000 for any age. A call with neither flag also
		// reaches this line.
		if (M.cmps(effective, "25540701") < 0) {
			if (a1) {
				if (M.cmps(age, "4") <= 0) {
					return "500000";
				}
				return "8000000";
			}
			return "4000000";
		}
		if (projectno == M.ctoi(Q_UP54)) {
			if (M.cmps(age, "4") <= 0) {
				if (a1) {
					return "1000000";
				}
				// At age 4 and under, the second rider alone has no allowance.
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

}
