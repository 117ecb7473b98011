/*
 * Static helpers for unit-linked policy figures, with every amount passed as a decimal string
 * through M's arithmetic. They cover premium and sum-assured limits, fees, cost of insurance,
 * per-year charge rates, splitting premiums into layers, classifying account codes, and date gaps
 * between yyyymmdd strings. Several methods build on one another: minRP and maxSA use the age and
 * sex factor table, getCOI takes its mortality rate from mortalityCharge, and calULPHAccount uses
 * premiumCharge. No instance state is kept.
 */
package insure;

import java.math.BigDecimal;
import java.util.GregorianCalendar;
import java.util.Vector;

import manit.M;

public class UL {
     /**
      * The charge methods compare their char argument only with REGULAR, so TOP_UP, NMR, PIR and
      * any other code all take the non-regular branch.
      */
     static public char REGULAR ='R';
     static public char TOP_UP ='T';
     static public char NMR ='N';
     static public char PIR ='P';
    static public String NAME=M.stou("\u00c2\u00d9\u00b9\u00d4\u00e0\u00c7\u00cd\u00c3\u00ec\u00e1\u00ab\u00c5\u00e4\u00c5\u00bf\u00ec");
    /**
     * Returns a higher minimum of 400 for UWA and UEA and 100 for every other product.
     */
    public static String minNMR(String p,String s) {
	if(p.compareTo("UWA")==0 ||p.compareTo("UEA")==0)
	return "400";
else return "100";
    }
    public static String minPIR(String p,String s) {
	return "100";
    }
       /**
      * RPP = Regular periodic premium
      */
    public static String minRP(String product, String mode, String sex, String age, String newBaseRate, String minRegularPremium) {
		if ( mode.equals("0")	) 
			mode = "12" ;
		else if ( mode.equals("9") ) 
			mode = "1" ;
      String d=M.divide(M.divide(minRegularPremium
      , maxSAFactor(sex,age,newBaseRate)
      ,5),mode,0);
      String RPP = d ;
          System.out.println( "RPP = "+RPP);
      // Shifting right and then left by two digits with '0' drops the last two digits, giving the
      // truncated value that the check below raises when anything was cut off.
      d =	M.rshift(d,2,'0');
      d =	M.lshift(d,2,'0');
          System.out.println( "new RPP = "+d);
      // round up to the next hundred
      if(M.cmps(RPP,d)>0) d=M.addnum(d,"100");
          return d;
    }
      /**
       * A zero premium gives zero. Otherwise the premium is scaled to a year using the same mode
       * rule as minRP. UZA returns that yearly figure unchanged; other products multiply it by 8
       * up to age 49 and by 5 above.
       */
      public static String minSA(String product,String mode,String age,String premium) {
        if(M.cmps(premium,"0")==0) return "0";
        String minsa=M.multiply(premium,
                               (mode.compareTo("0")==0?"12":
                                (mode.compareTo("9")==0?"1":mode)),0);
        String d;
        if(product.compareTo("UZA")==0 ) return minsa;
        if(M.cmps(age,"49")<=0)	d=M.multiply(minsa,"8",0);
        else            d=M.multiply(minsa,"5",0);

          // A floor of 100000 applies first, then the same shift pair by four digits plus 10000
          // rounds up to the next ten thousand.
          if(M.cmps(d,"100000")<0) d="100000";
                String d1=d;
                d=M.rshift(d,4,'0');
                d=M.lshift(d,4,'0');
                if(M.cmps(d1,d)>0)
                    d=M.addnum(d,"10000");
                return d;
    }
      public static String maxSA(String product,String mode,String sex, String age,String newBaseRate,String premium){
      return maxSA( product, mode, sex, age, newBaseRate, premium,true);
    }

    /**
     * UZA uses 1.3 times the premium as passed, without the mode conversion. Other products
     * multiply the yearly premium by the raw factor and divide by base, which is (newBaseRate +
     * 100) / 100. With roundF false, the result keeps only the truncated multiple of 10000.
     */
    public static String maxSA(String product,String mode,String sex, String age,String newBaseRate,String premium,boolean roundF){
        if(M.cmps(premium,"0")==0) return "0";
        if(product.compareTo("UZA")==0 ) return M.multiply(premium,"1.3",0);

	String base = M.divide(M.addnum(newBaseRate,"100",1),"100",2);
	String sa = "",mul="";
        String term =(mode.compareTo("0")==0?"12":
                             (mode.compareTo("9")==0?"1":mode));

        mul= M.multiply(premium,term,0);
	// In main's call (UWA, mode 1, male, age 60, newBaseRate 225, premium 15000): base is 3.25,
	// the factor for age 60 is "020", and 15000 × 20 / 3.25 ≈ 92307, which rounds up to 100000.
	sa = M.divide(M.multiply(mul,maxSAFactor(sex,age),0),base,0);
        String d = sa;
          String d1 = sa ;
                d=M.rshift(d,4,'0');
                d=M.lshift(d,4,'0');
                if(roundF&&M.cmps(d1,d)>0) d=M.addnum(d,"10000");
                 return d ;
    }

    /**
     * Same base adjustment as maxSA. For example, newBaseRate "225" gives a base of 3.25, which
     * divides the table factor.
     */
    public static String maxSAFactor(String sex,String age,String newBaseRate){
	String base = M.divide(M.addnum(newBaseRate,"100",1),"100",2);
	return M.divide(maxSAFactor(sex,age),base,2) ;
    }
    /**
     * Returns the factor from the first band whose bound is at least the age: age 38 falls in the
     * "40" band, giving 089 for "M" and 174 for any other sex. An age above 70 matches no band and
     * gives "0".
     */
    private static String maxSAFactor(String sex,String age){
	String [] age_range = {"20","40","50","55","60","65","70"};
	String [][]sa_factor ={
		{"126","196"},{"089","174"},
		{"042","069"},{"029","044"},
		{"020","029"},{"013","018"},
		{"009","012"}
	};
	for(int i= 0 ;i<age_range.length;i++){
	    if(M.cmps(age,age_range[i])<=0){
		return sex.compareTo("M")==0?sa_factor[i][0]:sa_factor[i][1] ;
	    }
	}
	return "0";
    }
      public static String renewalFee(String p,String i) { return "200";}
      public static String adminFee(String policyNo,String product){
        if(product.compareTo("UWA")==0||product.compareTo("UEA")==0) return "55";
        else if (product.compareTo("UZA")==0) return "25";
        else return "0";
    }
    /**
     * Only UWA pays a bonus, 2% of b, and only when age is at least 10.
     */
    public static String loyaltyBonus(String policyNo,String product,String age,String b) {
	if(product.compareTo("UWA")==0) {
	    if(M.cmps(age,"10")>=0) return M.multiply(b,"0.02",0);
	}
	return "0";
    }
       public static String getCOI(String p,String product,String age,String sex,String rate,String term,String sa) {
		return getCOI( p, product, age, sex, rate,  term,  sa,M.endot(UL.mortalityCharge(p,product,term),3));
	   }
       /**
        * drate is the extra loading as a fraction, and q2 is qx scaled by it. The monthly charge
        * is (mortality × sa/1000 × qx + sa/1000 × q2) / 12, so the mortality percentage applies to
        * the base rate only and not to the loading.
        */
       public static String getCOI(String p,String product,String age,String sex,String rate,String term,String sa,String mortality) {
	String drate=M.divide(rate,"100",2);
	String qx = 	TOM.getTOM51(age,sex);
	String q2=M.multiply(qx,drate,4);
	String qx2=M.addnum(qx,q2);
	String d=
M.divide(
M.addnum(M.multiply(mortality,M.multiply(M.divide(
	sa,"1000",4),qx,4),4), M.multiply(M.divide(sa,"1000",4),q2,4)
),"12",2);

return d;
	}
       /**
        * Regular payments look up a per-year percentage by product: UWA years 1–7, UEA years 1–4,
        * and UZA by term thresholds. Any other product or year keeps "000". Non-regular payments
        * use the threshold ladder whatever the product. The result is times 100, e.g. UWA year 1
        * gives 7500.
        */
       public static String withdrawalCharge(String p,String product,String term,char m) {
		String d="000";
		if(m==REGULAR) {
	    if(product.compareTo("UWA")==0) {
		switch(M.ctoi(term)) {
		case 1: d="75"; break;
		case 2: d="50"; break;
		case 3: d="40"; break;
		case 4: d="30"; break;
		case 5: d="20"; break;
		case 6: d="10"; break;
		case 7: d="5"; break;
		}
	    } else if(product.compareTo("UEA")==0) {
		switch(M.ctoi(term)) {
		case 1: d="60"; break;
		case 2: d="30"; break;
		case 3: d="20"; break;
		case 4: d="10"; break;
		}
	    } else if(product.compareTo("UZA")==0) {
		float fdata=Float.parseFloat(term);
		if(fdata<=1) d="4";
		else if(fdata<=2) d="3";
		else if(fdata<=3) d="2";
		else if(fdata<=4) d="1";
	    }
		} else {
			float fdata=Float.parseFloat(term);
		if(fdata<=1) d="4";
		else if(fdata<=2) d="3";
		else if(fdata<=3) d="2";
		else if(fdata<=4) d="1";
		}
	d=M.multiply(d,"100",0);
	    return M.setlen(d,5);
    }
    /**
     * UWA and UEA get 80 in year 0 and 100 otherwise; all other cases get 100. After multiplying
     * by 10, the result is 800 or 1000.
     */
    public static String mortalityCharge(String p,String product,String term) {
	String d="000",rate="100";
	if(product.compareTo("UWA")==0||product.compareTo("UEA")==0) {
	    switch(M.ctoi(term)) {
	    case 0: rate="80"; break;
	    default: rate="100";
	    }
	} else if(product.compareTo("UZA")==0) {
	    rate="100";
	} else rate="100";
	d=M.multiply(rate,"10",0);
	return M.setlen(d,5);
    }
    /**
     * Regular UWA charges fall from 60 in year 1 to 2 from year 6 on. UEA charges 20, 5, 5, then
     * 2. UZA charges 4 only when term equals "1" and otherwise keeps "000". Every non-regular
     * payment is charged 4.
     */
    public static String premiumCharge(String p,String product,String term,char m) {
	String d="000";
		if(m==REGULAR) {
	    if(product.compareTo("UWA")==0) {
	    switch(M.ctoi(term)) {
	    case 1: d="60"; break;
	    case 2: d="40"; break;
	    case 3: d="30"; break;
	    case 4: d="20"; break;
	    case 5: d="10"; break;
	    default: d="2";
	    }
	    } else if(product.compareTo("UEA")==0){

		switch(M.ctoi(term)) {
			case 1: d="20"; break;
			case 2: d="5"; break;
			case 3: d="5"; break;
			default: d="2";
		}
	} else if (product.compareTo("UZA")==0) {
			if(M.cmps(term, "1")==0) d="4";
	    }
		} else {
			d="4";
			}
	d=M.multiply(d,"100",0);
	return M.setlen(d,5);
    }
    public static String[][] premiumYear(Vector v) {
	String []array = new String[v.size()];
	for(int i=0;i<array.length;i++)
	    array[i] = v.elementAt(i).toString();
	return premiumYear(array);
    }
    /**
     * Splits the amounts into layers: each pass takes the smallest positive amount, counts the
     * entries at least that large, and subtracts it from them. For {300, 100} this gives [02, 100]
     * and then [01, 200]. The caller's array is modified in place and ends as all zeros.
     */
    public static String[][] premiumYear(String []toArray) {
	Vector v = new Vector();
	int k=0;
	String lesspms = "999999999";
	String array[]= toArray;
	while( M.cmps(lesspms,"0") > 0) {
	    lesspms = "999999999" ; //reset
	    for( int i = 0 ; i<array.length ; i++ ) {
		if( M.cmps(array[i],"0")>0 && M.cmps(array[i],lesspms) < 0  )
		    lesspms = array[i];
	    }
	    // An unchanged sentinel means no positive amount is left, which ends the loop.
	    if( M.cmps(lesspms,"999999999")==0 )
		break;
	    k=0;
	    for(int j=0;j<array.length;j++) {
		if( M.cmps(array[j],lesspms) >=0 ) {
		    k++;
		    array[j] = M.subnum(array[j],lesspms);
		}
	    }
	    String []x =new String[2];
	    x[0] = M.setlen(M.itoc(k),2);
	    x[1] = M.setlen(lesspms,9);
	    v.add(x);
	}
	String [][]ret = new String[v.size()][];
	for(int i=0;i<ret.length;i++)
	    ret[i] = (String[])v.get(i);
	return ret;
    }

    /**
     * These lists overlap: PM and TDPM are debit and also both-sided, while RCOI, RRDP, LTB and
     * RFEE are debit and also policyholder accounts.
     */
    public static boolean isDebit(String account) {
	String []debit = {"PM","RCOI","RRDP","TDPM","LTB","RFEE"};
	for(int i=0 ;i<debit.length ;i++) {
	    if(debit[i].compareTo(account)==0 ) return true;
	}
	return false;
    }
    public static boolean isCredit(String account) {
	String []credit = {"PWD","COI","FEE","DRDP","RINT","EPU","RL"};
	for(int i=0 ;i<credit.length ;i++) {
	    if(credit[i].compareTo(account)==0 ) return true;
	}
	return false;
    }
    public static boolean isPHAccount(String account) {
	String []tphAccount = {"INT","RCOI","RRDP","DEBT","MAT","LTB","RFEE","CLM","RPWD"};
	for(int i=0 ;i<tphAccount.length ;i++) {
	    if(account.equals(tphAccount[i])) return true;
	}
	return false;
    }
    public static boolean isULAccount(String account) {
	String []tulAccount = {"COI","FEE","RINT","DRDP","PWD","SUR","EPU"};
	for(int i=0 ;i<tulAccount.length ;i++) {
	    if(account.equals(tulAccount[i])) return true;
	}
	return false;
    }
    public static boolean isBothAccount(String account) {
	String []bothAccount = {"PM","TDPM"};
	for(int i=0 ;i<bothAccount.length ;i++) {
	    if(account.equals(bothAccount[i])) return true;
	}
	return false;
    }
    /**
     * The charge rate comes from the first two characters of policyTerm and the first character of
     * m, so both must be long enough. The method returns the charge on pm, the rest of pm, and the
     * rate.
     */
    public static String []calULPHAccount(String pm,String policyNo,String product,String policyTerm,String m) {
	String adm = premiumCharge(policyNo,product,policyTerm.substring(0,2),m.charAt(0));
	String dadm = M.multiply(M.endot(adm,4),pm,4);
	String tdadmp = M.subnum(pm,dadm,4);
	String ret[]={dadm,tdadmp,M.endot(adm,2)};

	return ret;
    }
    /**
     * Subtracts 543 from the four-digit year before building the calendar. For example, "25410810"
     * becomes August 1998, which has 31 days.
     */
    public static int daysInMonth(String day ){
	int year = Integer.parseInt(day.substring(0,4))-543;
	int month = Integer.parseInt(day.substring(4,6))-1;
	GregorianCalendar cal = new GregorianCalendar(year,month,1);
	return cal.getActualMaximum(cal.DATE);
    }

    /**
     * Works out the gap from effective to due as yymmdd by borrowing days (using the effective
     * month's length) and months, then subtracting. For effective 25400115 and due 25410810, the
     * borrow gives 25410741, and the gap is 01 year, 06 months, 26 days.
     */
    public static String calyymmddPolage(String effective, String due) {
	StringBuffer buf = new StringBuffer(due);

	if(due.substring(6,8).compareTo(effective.substring(6,8))<0) {
	    buf.replace(6,8,M.setlen(String.valueOf(Integer.parseInt(due.substring(6,8))+UL.daysInMonth(effective)),2));
	    buf.replace(4,6,M.setlen(M.dec(due.substring(4,6)),2));
	}
	if(buf.substring(4,6).compareTo(effective.substring(4,6))<0) {
	    buf.replace(4,6,M.setlen(String.valueOf(Integer.parseInt(buf.substring(4,6))+12),2));
	    buf.replace(0,4,M.dec(buf.substring(0,4)));
	}
	String ret = M.setlen(M.subnum((new String(buf)),effective),6);
	// A day count that reaches the due month's length becomes one more whole month, with 12 months
	// carried into the year.
	if(M.ctoi(ret.substring(4,6))>=UL.daysInMonth(due)) {
	    String y = ret.substring(0,2),m = M.inc(ret.substring(2,4));
	    if(m.compareTo("12")==0) {
		y = M.inc(y); m="00";
	    }
	    ret =M.setlen(y,2)+M.setlen(m,2)+"00";
	}
	return ret;
    }
    /**
     * Gives one day's interest at an annual rate compounded over 365 days. For example, rate 5 on
     * 1000 gives (1.05^(1/365) − 1) × 1000 ≈ 0.133681, rounded half-up to six places.
     */
    public static String calIntInvestment(String rate,String amount) {
	double r=new BigDecimal(rate).doubleValue()/100;
	double t = (double)1/365;
	double a = new BigDecimal(amount).doubleValue();
	double x=(Math.pow((1+r),t)-1)*a;
	return (new BigDecimal(x)).setScale(6,BigDecimal.ROUND_HALF_UP).toString();
    }
    public static void main(String [] ars){
	String ss = maxSA("UWA", "1","M" ,"60","225", "15000");
	System.out.println("MAXSA = "+ss);
	System.out.println("coi == "+ getCOI("25410810","UWA","38","M","120.00","01","300000"));
    }
}
