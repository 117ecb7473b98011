/*
 * Answers fixed terms for the plan coded TR15, with pay term "01" and endowment term "15", and
 * works out its premium from the rate file that RmpmRate supplies. The check methods minMaxAge,
 * minMaxSum and validPlan return false and store a message in err when a check fails. premium
 * stores a message and returns null when it finds no rate, so callers read lastError after any
 * failed call. The record file is taken when the object is built and is held until close is
 * called.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTR15 implements TLPlan
   {
            static final long serialVersionUID = 25550720001L;
            private String err;
            /**
             * Rate file cursor taken from RmpmRate when the object is built; premium moves it with
             * equal, equalGreat and equalLess, then reads fields from whichever record it last
             * landed on.
             */
            private Mrecord file = RmpmRate.getFile();
            /**
             * Static array returned as is by riderType(), so a change made through one caller is
             * seen by every instance.
             */
            private static final String typeOfRider[] = {M.stou("\u00b7\u00b7 ")};

            /**
             * Starts with whatever message RmpmRate.err holds, so lastError can report a rate-file
             * problem before any check has run.
             */
            PlanTR15() { err = RmpmRate.err; }
            public String code()          { return "TR15"; }
            public String name()          { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2"); }
            public String pPayYear()      { return "01";   }
            public String pEndowmentYear(){ return "15";   }
            public String payType()       { return "0";    }
            public String endowmentType() { return "0";    }
            public String payYear(String birth){ return "01"; }
            public String endowmentYear(String birth){ return "15"; }
            public String accident()   { return "0"; }
            public String disable()   { return "1"; }
            public String discount()   { return "0"; }
            public String matureAmount() {return "0";}
            public String minAge()         { return "15";  }
            public String minAge(String bd){ return "15";  }
            /**
             * The argument is ignored. With the endowment term fixed at 15, the branch for terms
             * under 5 is never taken, and the limit comes from M.subnum of "65" and "15", set to
             * two characters.
             */
            public String maxAge(String bd){
                                             int pEnd = M.ctoi(pEndowmentYear());
                                             if ( pEnd < 5 ) return "60";
                                             else return M.setlen(M.subnum("65",M.itoc(pEnd)),2);
                                           }
            /**
             * Gives the same result as the one-argument form; neither date is read.
             */
            public String maxAge(String bd,String pd){
                                             int pEnd = M.ctoi(pEndowmentYear());
                                             if ( pEnd < 5 ) return "60";
                                             else return M.setlen(M.subnum("65",M.itoc(pEnd)),2);
                                           }
            public String minSum() { return "000100000"; }
            public String maxSum(String bd) { return "999999999"; }
            public String lifePay()     { return "0100";  }
            public String accPay()      { return "0000";  }
            public String dividend()    { return "0";     }
            public String surrender()   { return "1";     }
            public String cashAt(String bd,String pd){ return "0";}
            public String apl()              { return "0";     }
            public String minPremium()       { return null; }
            public String maxPremium()       { return null; }
            public String interestRate()     { return "200";   }
            public String matureInterest()   { return "000";   }
            public String loanInterest()     { return "000";   }
            public String deVoid()           { return "Y";     }
            public String rider()            { return "1";     }
            public String policyType()       { return "O";    }
            public String approvedBy()       { return "3"; }
	        public String issueDate()        { return "25550926"; }
	        public String endDate()          { return "99999999"; }
            /**
             * Dates are eight-digit strings, so their order follows the calendar: a pd of
             * "25590831" sorts before "25590901" and gets "01500", while "25590901" and later
             * dates get "01000".
             */
            public String commissionRate(String sex,String bd,String pd){
                        if (M.cmps(pd,"25590901") < 0 ) return "01500";
                        else return "01000";
                        }
            public String commissionPeriod()  {return "01";}
            /**
             * Finds the rate row keyed by code, sex, pd and bd, then scales it by the sum insured
             * per 10000. Example: with a table holding ages 20 to 60, a bd of "10" misses.
             * equalGreat on age "00" lands on the age 20 row, equalLess on "99" lands on age 60,
             * bd becomes "20" and the exact lookup is retried. An age inside the range that has no
             * row of its own stays unfound, so err is set and null is returned.
             */
            public String premium(String sex,String bd,String pd,String sumIns)
            {
                boolean found = false;
                String aPm="",pPayText="00",pEndowText="00";
                // without an exact rate row, clamp the age into the table's age range
                if (!file.equal("TR15"+sex+pd+bd)) {
                   if (file.equalGreat("TR15"+sex+pd+"00")) {
                      pPayText = file.get("insuredAge");    //min age
                      if (file.equalLess("TR15"+sex+pd+"99")){
                         pEndowText = file.get("insuredAge"); //max age
                         if (M.cmps(bd,pPayText) < 0) bd = pPayText;
                         else if (M.cmps(bd,pEndowText) > 0) bd = pEndowText;
                         if (file.equal("TR15"+sex+pd+bd)) found = true;
                      }
                   }
                }
                else found = true;
                // The premium field is read right after a successful equal, so it comes from the
                // matched row and not from a boundary row visited while clamping.
                if (found)
                   aPm = M.endot(file.get("premium"),1);
                else {err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR15:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
                    return null; }
		    // sumIns is divided by 10000 to four places and multiplied by the rate to two places.
		    // Dropping the last three characters then cuts the point and both decimals, and setlen
		    // sizes the whole part to nine characters.
		    aPm = M.multiply(M.divide(sumIns,"10000",4),aPm,2);
 		    return M.setlen(aPm.substring(0,aPm.length()-3),9);
            }
            /**
             * No sum is derived from a premium for this plan; callers get null.
             */
            public String sum(String sex,String bd,String pd){return null;}

            /**
             * Only pads pm to ten characters through setlen; no rate lookup is involved.
             */
            public String AmtOfCoverage(String pm)
              { return M.setlen(pm,10);}
            /**
             * Age must fall between minAge and maxAge as compared by M.cmps. pd is handed to
             * maxAge, whose result does not depend on it. On failure, err holds both bounds
             * formatted by M.edits.
             */
            public boolean minMaxAge(String bd,String pd)
              { if ((M.cmps(bd,minAge()) >= 0) && (M.cmps(bd,maxAge(pd)) <= 0))
                   return true;
                else { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                             +M.edits(minAge())+"-"+M.edits(maxAge(pd))+")");
                     return false; }
              }
            /**
             * The withdrawal-style third argument is ignored; the result is the two-argument
             * check.
             */
            public boolean minMaxAge(String bd,String pd,String wtd)
              { return minMaxAge(bd,pd);}
            /**
             * No premium limit applies, in line with minPremium and maxPremium returning null.
             */
            public boolean minMaxPm(String pm)
              { return true; }
            /**
             * Bounds are the nine-character strings "000100000" and "999999999"; maxSum ignores
             * the pd passed to it. On failure, err holds both bounds formatted by M.edits.
             */
            public boolean minMaxSum(String sum,String pd)
              { if ((M.cmps(sum,minSum()) >= 0) && (M.cmps(sum,maxSum(pd)) <= 0))
                   return true;
                else { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR15 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                             +M.edits(minSum())+"-"+M.edits(maxSum(pd))+")");
                     return false; }
                  }

            /**
             * Uses plain String.compareTo on eight-digit dates. With endDate "99999999", any date
             * from issueDate onward passes, and an earlier date sets err with both dates formatted
             * by DateInfo.formatDate.
             */
            public boolean validPlan(String planDate){
                   if ((planDate.compareTo(issueDate()) >= 0) &&
                       (planDate.compareTo(endDate())   <= 0)){
                       return true;}
                   else {
                       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR15 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                              +DateInfo.formatDate(1,issueDate())
                            +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
                       return false;}
            }
            public String[] riderType(){  return typeOfRider;};
            /**
             * Returns a new empty Vector on each call, so each caller gets its own list.
             */
            public Vector   riderType(String sex,String Bday,String Pday,String pMode)  {return new Vector();}
            public Vector   rider12To3(String sex,String bd,String pd,String pm) { return new Vector(); }
            public boolean  MFMortality(){return true;}
            /**
             * Only modes whose first character is '9' pass; an empty string makes charAt throw
             * StringIndexOutOfBoundsException.
             */
            public boolean  modeOK(String mode){return (mode.charAt(0)=='9');}
            /**
             * Closes the rate file taken at construction, which premium reads from.
             */
            public void     close(){file.close();}
            public String   lastError(){return err;}
}
