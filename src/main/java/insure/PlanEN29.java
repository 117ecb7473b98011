/*
 * Gives the EN29 plan's fixed terms and premium through the TLPlan methods. The premium is looked
 * up by sex, term and age in the record from RpmRate.getFile() and scaled by the sum. For sums
 * M.cmps ranks at or above 500000, it is then reduced by an amount from Insure.planDiscount. The
 * checks fail by returning false or null with a message in err, which lastError returns. The sale
 * window is bounded at both ends, only mode "1" is accepted, and riderType() returns null.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN29 implements TLPlan
{
  static final long serialVersionUID = 25550720001L;

  /**
   * Commission amounts per policy year: 100 in year 1, 50 in years 2 and 3, then 0. Index 6 is the
   * cap used for every later year.
   */
  private static final int [] comms1 = {0,100,50,50,0,0,0};
  private Mrecord   file;
  private String    err;

  PlanEN29()
  {
    file = RpmRate.getFile();
    // The error text starts as RpmRate.err, so lastError before any failure returns that value.
    err = RpmRate.err;
  }

  public String code(){return "EN29";}
  public String name(){return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d56 5/3");}
  public String pPayYear(){return "03";}
  public String pEndowmentYear(){return "05";}
  public String payType(){return "0";}
  public String endowmentType(){return "0";}
  public String payYear(String sex){return "03";}
  public String endowmentYear(String sex){return "05";}
  public String accident(){return "0";}
  public String disable(){return "0";}
  public String discount(){return "1";}
  public String matureAmount(){return "300";}
  public String minAge(){return "00";}
  public String minAge(String sex){return "00";}
  public String maxAge(String sex){return "70";}
  public String maxAge(String sex,String term){return "70";}
  public String minSum(){return "000100000";}
  public String maxSum(String sex){return "100000000";}
  public String lifePay(){return "0100";}
  public String accPay(){return "0000";}
  public String dividend(){return "0";}
  public String surrender(){return "1";}
  public String cashAt(String year,String term){return "1";}
  public String apl(){return "0";}
  public String minPremium(){return null;}
  public String maxPremium(){return null;}
  public String interestRate(){return "375";}
  public String matureInterest(){return "375";}
  public String loanInterest(){return "0575";}
  public String deVoid(){return "Y";}
  public String rider(){return "0";}
  public String policyType(){return "O";}
  public String approvedBy(){return "";}
  public String issueDate(){return "25580601";}
  public String endDate(){return "25590331";}

  public String commissionRate(String year,String term,String sum)
  {
    // Year "2" gives 50, and years 6 and up all give 0. Non-integer or negative years throw.
    int total = Integer.parseInt(year);
    if(total >= 6) {total = 6;}
    return M.setlen(M.itoc(comms1[total]),5);
  }
  public String commissionPeriod(){return "01";}

  public String premium(String sex,String age,String term,String sum)
  {
    String key;
    String s1="00";
    String s2="00";

    boolean found = false;
    boolean dummy;



    // Exact row first. If it is missing, the lowest and highest stored ages for this sex and term
    // are found and the age is clamped between them before one retry.
    key = "EN29"+sex+term+age;
    if (file.equal(key))found = true;
    else
    {
      key = "EN29"+sex+term+"00";
      dummy = file.equalGreat(key);
      if (dummy)
      {
        s1 = file.get("insuredAge");
        key = "EN29"+sex+term+"99";
        dummy = file.equalLess(key);
        if (dummy)
        {
          s2 = file.get("insuredAge");
          // For example, with rows 01 to 60, age 65 is priced at 60. A gap inside the range still
          // fails.
          if (M.cmps(age,s1)<0)age=s1;
          else if (M.cmps(age,s2)>0)age=s2;
          key = "EN29"+sex+term+age;
          found = file.equal(key);
        }
      }
    }
    if (found)
    {
      key = file.get("premium");
      // prem keeps its two decimals so that any discount is subtracted before the decimals are
      // dropped.
      String prem=M.multiply(M.divide(sum,"10000",4),key,2);
      key=M.setlen(prem.substring(0,prem.length()-3),9);

      // The discount is computed from no table, the sum and the plan code. The premium before the
      // discount and the discount itself are printed to standard output.
      String dis = Insure.planDiscount((int[][]) null,sum,code());
      System.out.println("before prem > > > > >  : "+key);
      System.out.println("discount > > > > >  : "+dis);
      // Below 500000 the truncated key from the line above is the returned premium.
      if(M.cmps(sum,"500000") < 0)
      {
        // no discount below a sum of 500000
      }
      else
      {
        // If prem is 1234.50 and the discount is 34.00, the result 1200.50 is cut to 1200 and then
        // set to width 9.
        key = M.subnum(prem,dis);
        System.out.println("after prem > > > > >  : "+key);
        key = M.setlen(key.substring(0,key.length()-3),9);
      }
    }
    else
    {
      // No matching row: null is returned and err explains why.
      key = null;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN29:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    }
    return key;
   }

  public String sum(String sex,String age,String premium)
  {
    return null;
  }

  public String AmtOfCoverage(String amount)
  {
    return M.setlen(amount,10);
  }

  public boolean minMaxAge(String age,String sex)
  {
    // The string comparison needs two-digit, zero-padded ages to order correctly against "00" and
    // "70".
    if (M.cmps(age,minAge())<0||M.cmps(age,maxAge(sex))>0)
    {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN29 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
      return false;
    }
    return true;
  }

  public boolean minMaxAge(String age,String sex,String term)
  {
    // term is not used; this overload behaves like the two-argument one.
    if (M.cmps(age,minAge())<0||M.cmps(age,maxAge(sex))>0)
    {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN29 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
      return false;
    }
    return true;
  }

  public boolean minMaxPm(String premium){return true;}

  public boolean minMaxSum(String sum,String sex)
  {
    // Valid sums run from 000100000 to 100000000, compared as strings, so sum needs nine digits.
    if (M.cmps(sum,minSum())<0||M.cmps(sum,maxSum(sex))>0)
    {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN29 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
      return false;
    }
    return true;
  }

  public boolean validPlan(String date)
  {
    // Both bounds matter here: dates before issueDate or after endDate fail, and both dates appear
    // in the message.
    if (date.compareTo(issueDate())<0 || date.compareTo(endDate())>0 )
    {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN29 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
      return false;
    }
    return true;
  }

  /**
   * Unlike the rider list the Vector overloads return, this gives null, so callers must check for
   * null before use.
   */
  public String[] riderType(){return null;}
  public Vector riderType(String sex,String age,String term,String sum){return new Vector();}
  public Vector rider12To3(String sex,String age,String term,String sum){return new Vector();}

  public boolean MFMortality(){return true;}
  public boolean modeOK(String mode)
  {
    // Only modes starting with '1' pass, and an empty mode throws StringIndexOutOfBoundsException.
    return mode.charAt(0)=='1' ;
   }
   
  /**
   * Closes the record premium reads, so call it after the last lookup.
   */
  public void close() { file.close();}
  public String lastError(){return err;}

}
