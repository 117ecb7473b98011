package insure;

import manit.M;

/**
 * Static underwriting caps for riders. Plan code, age, face value, dates and results are all
 * strings, and each table picks its tier by comparing against fixed thresholds from smallest to
 * largest.
 */
public class UnwCondition {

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
    	// This check runs before the project and payDate branches, so a child on SN always gets
    	// 1000 or 1500, whatever the project.
    	if(planCode.compareTo("SN")==0 && child) {
    		return less(fv, "300000") ? "1000" : "1500";
    	}

    	// ถ้าเป็น ประกันเสริม โครงการ TMC
    	if(projectNo!=null && projectNo.compareTo(TMC_UP53)==0) {
    		if(planCode.trim().compareTo("TR")==0 || planCode.trim().compareTo("TR1")==0 || planCode.compareTo("TR2")==0
    		 || planCode.trim().compareTo("TU")==0 || planCode.compareTo("TU1")==0) {
    			System.out.println("-------------------- 2");
    			// Up to 3,000,000 the cap is 4000. Above that, TR, TR1 and TR2 get 7000, and TU
    			// and TU1 get 10000.
    			return equalLess(fv, "3000000") ? "4000" : planCode.compareTo("TR")==0||planCode.compareTo("TR1")==0||planCode.compareTo("TR2")==0  ? "7000" : "10000";
    		}
    		System.out.println("-------------------- 3");
    		if(planCode.compareTo("TP")==0 || planCode.compareTo("TP1")==0) {
    			return "1000";
    		}
    		System.out.println("-------------------- 4");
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
    	// A payDate on or before this cutoff uses the older table below for every project.
    	if(M.cmps(payDate, "25540630") <= 0) {
	    	if(planCode.trim().compareTo("TR")==0 || planCode.trim().compareTo("TR1")==0 || planCode.trim().compareTo("TR2")==0
	    		|| planCode.trim().compareTo("TU")==0 || planCode.trim().compareTo("TU1")==0) {
	    		// In this older table only TR and TR1 get 7000 above 3,000,000. TR2, TU and TU1
	    		// get 10000.
	    		return equalLess(fv, "3000000") ? "4000" : planCode.compareTo("TR")==0||planCode.compareTo("TR1")==0 ? "7000" : "10000";
	    	}
	    	if(planCode.compareTo("TP")==0 || planCode.compareTo("TP1")==0) {
	    		return "1000";
	    	}
	    	if(planCode.compareTo("SN")==0 && child) {
	    		return less(fv, "300000") ? "1000" : "1500";
	    	}
	    	System.out.println("-------------------- 7");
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

        // After the cutoff, the TR and TU plans skip every project table and end in the final
        // return of this method.
        if(planCode.trim().compareTo("TR") != 0 && planCode.trim().compareTo("TR1") != 0 && planCode.trim().compareTo("TR2") != 0
                && planCode.trim().compareTo("TU") != 0 && planCode.trim().compareTo("TU1") != 0) {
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

                System.out.println("-------------------- 9"+isYouthW);
                // This branch must return before projectNo is dereferenced below. For example, age
                // 30 with fv 750000 passes 100000, 300000 and 500000 and stops at 1000000, giving
                // 2500.
                if(projectNo==null || M.cmps(projectNo, "0") == 0) {
                	System.out.println("-------------------- 10");
	        		return M.cmps(age, "5")<=0 ? (less(fv, "100000") ? "0500" : "1000")
	        				: (M.cmps(age, "15") <= 0 ? (less(fv, "100000") ? "0500" : (less(fv, "300000") || isYouthW ? "1000" : "2000"))
	        						: (less(fv, "100000") ? "0500" : (less(fv, "300000") ? "1000"
	        								: (less(fv, "500000") ? "2000" : (less(fv, "1000000") ? "2500"
	        										: (less(fv, "2000000") ? "3000" : "4000"))))));
                }
                System.out.println("-------------------- 11");
                
                if(projectNo.compareTo(BANC_MED)==0) {
                	System.out.println("-------------------- 12");
                	// The age-5 band is the same either way. Older insureds switch to the higher
                	// table once payDate reaches this cutoff.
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
                
                // From age 56 the top tier is 4000. Ages 16 to 55 reach 5000.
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
                		System.out.println("-------------------- 14.2");
	                	return M.cmps(age, "5")<=0 ? (less(fv, "100000") ? "0500" : "1000")
		            			: (M.cmps(age, "15")<=0 ? (isYouthW ? "1000" : (less(fv, "100000") ? "1500" : (less(fv, "300000") ? "2000" : "2000")))
		            					: (M.cmps(age, "55")<=0 ? (less(fv, "100000") ? "1500" : (less(fv, "300000") ? "2000" : (less(fv, "500000") ? "3000" :
		            							(less(fv, "1000000") ? "4000" : "5000"))))
		            							: (less(fv, "100000") ? "1500" : (less(fv, "300000") ? "2000" : (less(fv, "500000") ? "3000"
		            									: (less(fv, "1000000") ? "4000" : (less(fv, "2000000") ? "4000" : "4000")))))));
                	} else {
		                System.out.println("-------------------- 14.1");
		                return M.cmps(age, "5")<=0 ? (less(fv, "100000") ? "0500" : "1000")
		            			: (M.cmps(age, "15")<=0 ? (isYouthW ? "1000" : (less(fv, "100000") ? "1500" : (less(fv, "300000") ? "2000" : "2000")))
		            					: (M.cmps(age, "55")<=0 ? (less(fv, "100000") ? "1500" : (less(fv, "300000") ? "2000" : (less(fv, "500000") ? "3000" :
		            							(less(fv, "1000000") ? "4000" : (less(fv, "2000000") ? "5000" : (less(fv, "5000000") ? "6000" : "7000"))))))
		            							: (less(fv, "100000") ? "1500" : (less(fv, "300000") ? "2000" : (less(fv, "500000") ? "3000"
		            									: (less(fv, "1000000") ? "4000" : (less(fv, "2000000") ? "4000" : "4000")))))));
                	}
                }
                // Any project number not matched above gets no rider cover.
                return "0";
            }
        }
        return equalLess(fv, "3000000") ? "4000" : planCode.compareTo("TR")==0||planCode.compareTo("TR1")==0||planCode.compareTo("TR2")==0 ? "7000" : "10000";
    }
    
    /**
     * maxRpSum compares projectNo against these strings exactly, so they must equal the stored
     * project numbers.
     */
    public static String TMC_UP53 	= "001";
    public static String Q_UP54 		= "002";
	public static String TOP_UP54 = "003";
	public static String BANC_MED = "004";
	
	/**
	 * Returns unpadded 500 where maxRpSum returns 0500. Callers that compare results as text must
	 * allow for both forms.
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
	
	public static String maxRpSumForBranch(String projectNo, boolean child, String planCode, String age,
			String fv, String insuredSum, String payDate){
		// On or before this cutoff the older, lower branch table applies.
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
     * The face value is first passed through calFaceValue. For example, 1,200,000 on a non-W plan
     * with a VIP rider gives 6.
     */
    public static String maxVipSum(String planCode, String age, String fv) {
    	fv = calFaceValue(planCode, age, fv);
        return less(fv, "500000") ? "0"
        		: (less(fv, "1000000") ? "1" : (less(fv, "1500000")  ? "6" : "8"));
    }
    
    public static String maxVipSum(String forDate, String planCode, String age, String fv) {
        // From this date on the current table applies. Earlier dates top out at 2 instead of 8.
        if(M.cmps(forDate, "25560402")>=0) {
        	return maxVipSum(planCode,age,fv);
        }
    	
    	fv = calFaceValue(planCode, age, fv);
        return less(fv, "500000") ? "0"
        		: (less(fv, "1000000") ? "1" : "2");
    }
    
    public static String maxSmartVip(String forDate, String planCode, String age, String fv) {
    	fv = calFaceValue(planCode, age, fv);
        return M.cmps(fv, "1500000")<0
        		? "0" : "3";
    }
    
    /**
     * A null planCode returns fv as given, with no VIP check and no W adjustment.
     */
    public static String calFaceValue(String planCode, String age, String fv) {
    	if(planCode==null) {
    		return fv;
    	}
    	TLPlan tlplan = PlanSpec.getPlan(planCode);
    	String[] riderType = tlplan.riderType();
		boolean canBuyVIP = false;
		// Any single VIP rider type is enough. A null rider list means no VIP.
		for(int i=0; riderType!=null && i<riderType.length; i++) {
			if(RiderType.isVip(riderType[i])) {
				canBuyVIP = true;
			}
		}
		// แผนที่ซื้อ VIP ไม่ได้ ไม่มีทุนให้คิด
		if(!canBuyVIP) {
			// Returning 0 puts every VIP table that uses this value in its lowest tier.
			return "0";
		}
    	
    	// Plan W
        if(planCode.startsWith("W") || planCode.compareTo("UWA")==0) {
        	// maxVipRoomExpense multiplies by the same factor 2 for Top up plus projects. Both
        	// places must keep the same W/UWA plan test.
        	fv = M.divide(fv, "2", 0);
    	}
        
        return fv;
    }
	
	/**
	 * วิธีการคิดห้อง รพ.
	 */
	public static String maxSmartVipRoomExpense(String forDate, String planCode, String age, String fv) {
    	fv = calFaceValue(planCode, age, fv);
    	System.out.println("maxSmartVipRoomExpense : "+fv);
        return M.cmps(fv, "1500000")<0
        		? "0" : "10000";
    }
	
	public static String maxVipRoomExpense(String forDate, String planCode, String age, String fv) {
    	return maxVipRoomExpense(forDate, planCode, age, fv, "");
    }
    
	public static String maxVipRoomExpense(String forDate, String planCode, String age, String fv, String riderType) {
		return maxVipRoomExpense(forDate, planCode, age, fv, riderType, "");
    }
    
	public static String maxVipRoomExpense(String forDate, String planCode, String age, String fv, String riderType, String projectNo) {
    	fv = calFaceValue(planCode, age, fv);
    	System.out.println("faceValue ++++: "+fv+"   forDate : "+forDate+"  riderType : "+riderType);
        if(M.cmps(forDate, "25560402")>=0) {
        	// In this bank branch, ages under 6 use the adult table, and ages over 70 always get
        	// 0.
        	if(RiderType.isBankVP(riderType, "25590201")) {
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
        	// Ages 6 to 15 reach at most 4000. Ages under 6 fall to the next branch, and ages over
        	// 70 get 0.
        	if(M.cmps(age, "6")>=0 && M.cmps(age, "15")<=0) {
        		if(planCode==null || !checkTopupplus(forDate, planCode, projectNo)) {
        			// Outside Top up plus the cap starts only at 500,000. Inside it, the restored
        			// face value needs only 100,000.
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
        	return "0";
        }
        // Before the cutoff no age or project rules apply: 0, 2000 from 500,000, and 4000 from
        // 1,000,000.
        return less(fv, "500000") ? "0" : (less(fv, "1000000") ? "2000" : "4000");
    }
	   
    public static String maxVipRoom(String forDate, String planCode, String age, String fv) {
    	return maxVipRoom(forDate, planCode, age, fv, "");
    }
    
}
