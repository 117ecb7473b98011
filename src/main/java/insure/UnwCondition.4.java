package insure;

import manit.M;
import utility.support.DateInfo;

public class UnwCondition
{
    	public static String NORMAL_AGENT = "000";
	public static String Q_UP54 = "002";
	public static String TOP_UP54 = "003";
	
    public static String minTrWCISum(String faceValue) {
        return "000100000";
   } // minTr wci sum
    

    
 	public static String maxTotalAccNew(boolean acc1, boolean acc2, int projno,String payDate, String agestr, String occ) 
	{
		System.out.println("-----maxTotalAccNew-----"+ agestr + ":" + occ);
		// A child of 4 and under gets the cap only with ACC1. ACC2 alone yields "0".
		if( M.cmps(agestr,"4") <= 0 ) {//<=4 years old
			if( acc1 )
				return "1000000";
			else
				return "0";
		} else if (M.cmps(agestr,"15") <= 0) {//<=15 years old
                    return ("1000000");
                } else {				
			// ACC1 with ACC2 uses the same occupation caps as ACC1 alone. Only ACC2 alone has the
			// lower caps.
			if( acc1 && acc2 )  
     			{			  
    				System.out.println(" ACC1 & ACC2 ");
    				// Occupations 12, 13 and 15 get the lowest cap, 37, 38, 16, 26 and 27 the
    				// middle one, and all others the highest. The same grouping recurs in the
    				// methods below.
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
   private static String getSubmitDate()
  	{
           String submitDate = DateInfo.sysDate();
	   try {
                // If the submit date lookup throws, the system date read above is kept as the pay
                // date.
                submitDate = DateInfo.getSubmitDate(false, submitDate);
    	  } catch( Exception ex ) {}
           
    	return submitDate;
       }
      
    public static String maxAcc1Sum(String DiscountPlanCode, String age, String policyTotal) {
    	String payDate = getSubmitDate();
   	// Defaults to the normal agent project and the submit date as the pay date.
   	return maxAcc1Sum(M.ctoi(NORMAL_AGENT),payDate, DiscountPlanCode, age, policyTotal);
    }

    public static String maxAcc1Sum(String DiscountPlanCode, String age, String policyTotal,String payDate, int pri)
    {
		return maxAcc1Sum(pri,payDate,DiscountPlanCode, age, policyTotal);
    }

    public static String maxAcc1Sum(int projno,String payDate, 
		    	    String DiscountPlanCode, String agestr, 
            		    String policyTotal) 
	{
		// TS and TS1 return ten times the policy total and GNG returns the total itself. Neither
		// is checked against the age table.
		if( DiscountPlanCode.compareTo("TS")==0 || DiscountPlanCode.compareTo("TS1")==0 )
			return M.multiply(policyTotal, "10", 0);
		if( DiscountPlanCode.compareTo("GNG")==0 )
			return policyTotal;

		String maxAddAllNum = maxTotalAcc( true, false, projno, payDate, agestr) ;
		String maxAddNum = "0";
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

        // getLess compares the table cap for ACC1 alone with the plan-based amount.
        return getLess(maxAddAllNum, maxAddNum);
	}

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

    public static String maxKj1Sum(int projno,String payDate, String discountPlanCode, String lifeAssured, String lifeSum, String accSum) {
        String acc1Sum = maxAcc1Sum(projno, payDate, discountPlanCode, lifeAssured, lifeSum);
	// The plan limit is first brought down to the requested accident sum, then held to 4,000,000.
	if (M.cmps(acc1Sum,accSum) > 0) acc1Sum = accSum;
        return getLess(acc1Sum, "4000000");
    }
    
    public static String maxAcc2Sum(String agestr, String policyTotal,String discountPlanCode)
    {
    	// Unlike the ACC1 and ACC2 shortcuts above, this uses the system date rather than the
    	// submit date, with project 0.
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
	    
        // The else branches bind to the inner if, so every branch sits under this age test. For
        // age 4 and under, maxAddNum stays "0" whatever the plan.
        if ( M.cmps(agestr,"4") > 0 )
          if (M.cmps(agestr,"19") <= 0) 
	    	maxAddNum = policyTotal ;
	  else if( PlanType.isIslamPlan(DiscountPlanCode) ) 
			maxAddNum = policyTotal;
	  else 
		    maxAddNum = M.multiply(policyTotal,"3",0);	    
		System.out.println("maxAcc2sum - "+maxAddNum+" "+maxAddAllNum);
        // The plan-based amount comes first here, the reverse of the ACC1 order.
        return getLess(maxAddNum,maxAddAllNum);
    }
	
	public static String maxAcc2SumNew(int projno,String payDate, 
		    	    String DiscountPlanCode, String age, 
            		    String policyTotal,String occ) 
	{    		    	            		    	            		 
		System.out.println("------maxAcc2SumNew------");
        		String maxAddAllNum = maxTotalAccNew( false, true,projno, payDate,age,occ) ;
        		String maxAddNum = "0";
        	
		// Age 4 and under gets no ACC2 amount, matching maxTotalAccNew, which returns "0" when
		// ACC2 is asked for alone.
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
    	// Defaults to the normal agent project and the submit date, like the ACC1 overload.
    	return maxKj2Sum(M.ctoi(NORMAL_AGENT), getSubmitDate(),discountPlanCode, lifeAssured, lifeSum,accSum);
        	
    }

    public static String maxKj2Sum(int projno,String payDate, String discountPlanCode, String lifeAssured, String lifeSum,String accSum) {
        String acc2Sum = maxAcc2Sum( projno, payDate, discountPlanCode, lifeAssured, lifeSum);
        if (M.cmps(acc2Sum,accSum) > 0) acc2Sum = accSum;
        return getLess(acc2Sum, "4000000");
    }

    public static String maxAcc3Sum( String faceValue ) {
	return maxAcc3Sum( faceValue, DateInfo.sysDate(), 0 );
    }

    public static String maxAcc3Sum( String faceValue, String payDate,int projno ) {
        int divideRate = 10;
        String desLimit = "100000";
	if(less(faceValue,"100000"))//保額小於十萬不能投保
	    return "0";
	System.out.println("FaceValue - "+faceValue);
	faceValue = M.rshift(faceValue, 4, '0');
	faceValue = M.lshift(faceValue, 4, '0');
	System.out.println("FaceValue after round - "+faceValue);
        // The pay date is compared as a string, so it must be in the same eight-digit form as the
        // cutoff. Project numbers are matched by converting projno back to text, so itoc must
        // yield the padded form of Q_UP54 or TOP_UP54 for the halved rate and doubled ceiling to
        // apply.
        if( M.cmps(payDate,"25540701") >= 0 && (M.cmps(M.itoc(projno),Q_UP54) == 0 || (M.cmps(M.itoc(projno),TOP_UP54) == 0))) {
            divideRate = 5;
            desLimit = "200000";        
        }

        // Example with the default rate: a face value of 1,500,000 gives 150,000, which the
        // ceiling below then limits to 100,000. With rate 5 and ceiling 200,000 it gives 300,000,
        // which is limited to 200,000.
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
		// Defaults to the submit date and the normal agent project.
		return maxAccidentSum( discountPlanCode, lifeAssured, policyTotal, getSubmitDate(), M.ctoi(NORMAL_AGENT) );
	 }

    public static String maxAccidentSum(String discountPlanCode, String lifeAssured, String policyTotal,String payDate,int projno) 
    {
    	return maxAccidentSum(projno, payDate, discountPlanCode, lifeAssured, policyTotal);
	}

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
		String maxAcc = maxAccidentSum(projno,payDate, DiscountPlanCode, agestr, policyTotal);
        if (M.cmps(maxAcc,accidentSum) > 0) maxAcc = accidentSum;
        // The 4,000,000 limit is applied after clamping to the requested accident sum.
        return getLess(maxAcc, "4000000");
	}
    
    
    public static String maxKjSum(String acc1Sum,String acc2Sum) 
    {
    	// Example: 3,000,000 and 2,000,000 add to 5,000,000, which getLess compares with
    	// 4,000,000.
    	String compSum = M.addnum(acc1Sum, acc2Sum) ;	
		return getLess(compSum, "4000000");
    }

    public static String maxJpSum(String faceValue) {
        return M.multiply(faceValue, "5", 0);
    }
    
    public static String maxSrSum(String faceValue) {
        // "XX" matches none of the TR codes, so this overload always uses the face value bands.
        return maxSrSum( "XX", faceValue, faceValue );
    }

    public static String maxSrSum(String DiscountPlanCode, String faceValue,String insuredSum) {

	// TR, TR1 and TR2 are matched after trimming, so padded plan codes still qualify.
	if( 
	    ((DiscountPlanCode.trim()).compareTo("TR") == 0) ||
	    ((DiscountPlanCode.trim()).compareTo("TR1") == 0) || 
	    ((DiscountPlanCode.trim()).compareTo("TR2") == 0)
	    ) {
		// The bound is inclusive: a face value of exactly 3,000,000 still returns "10".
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
        return getLess(faceValue, "1000000");
    }
    
    public static String maxTr2Sum(String faceValue, String orderTkrp) {
        return getLess(faceValue, "1000000");
    }

    public static String maxTr3Sum(String faceValue) {
        return getLess(faceValue, "2000000");
    }

    public static String maxTrWCISum(String age, String faceValue) {
        // The age is parsed to an int here, unlike the string comparisons used elsewhere. The
        // bands are 5 and under, 6 to 15, and 16 and over.
        int year = M.ctoi(age);
        if (year <= 5)
	    return getLess(faceValue, "300000");
        else if (year <= 15)
	    return getLess(faceValue, "1000000");
        else
	    return getLess(faceValue, "3000000");
    } // maxTrWCISum

    public static String maxHI(String faceValue) {
        // Exactly 3,000,000 still falls in the lower 4000 band.
        if (M.cmps(faceValue,"3000000") <=0)
        	return "4000";
        else
        	return "7000";	
    }
    
  	public static String maxRpSum(String projno, boolean child,
					String DiscountPlanCode, String lifeAssured, String lifeSum,
					String rpSum,String payDate) {
		// The added true is the only difference from the seven-argument form.
		return maxRpSum(projno,child,DiscountPlanCode,lifeAssured,lifeSum,rpSum,payDate,true);
	}

	public static String maxRpSum(String DiscountPlanCode, String lifeAssured, String lifeSum) {
		// With no separate rider sum given, the life sum is used for both.
		return maxRpSum(DiscountPlanCode,lifeAssured,lifeSum,lifeSum);
	}
	
	public static String maxRpSum(String DiscountPlanCode, String lifeAssured, 
								  String lifeSum,String rpSum) {
	    	// Defaults to the adult case.
	    	return maxRpSum(false,DiscountPlanCode,lifeAssured,lifeSum,rpSum);			
	}

    public static String maxRpSum(boolean child,String DiscountPlanCode, String lifeAssured, String lifeSum,String rpSum) 
    {
    	// No project number is given, so null is passed on.
    	return maxRpSum(null,child,DiscountPlanCode,lifeAssured,lifeSum,rpSum);
    }
    
    public static String maxRpSum(String projno,boolean child,String DiscountPlanCode, String lifeAssured, 
								  String lifeSum,String rpSum) 
    {								  
    	// The pay date defaults to today's system date.
    	return maxRpSum(projno,
											child,
											DiscountPlanCode,
											lifeAssured,
											lifeSum,
											rpSum,
											DateInfo.sysDate());
									
    }
        
  }
