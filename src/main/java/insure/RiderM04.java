package insure;

import manit.M;

import utility.support.DateInfo;

/**
 * Rider with no premium of its own: both riderPrem overloads give nine zeros and commissionRate
 * gives "0".
 */
public class RiderM04 implements RiderPlan {
static final long serialVersionUID = 25550720001L;  
private String err;
@Override
public String riderType() {
  return M.stou("M04");
}
@Override
public String abbName() {
  return  M.stou("M04");
}
@Override
public String fullName() {
  return M.stou("\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(AME)");
}

@Override
public String issueDate() {
  return "25591001";
}

@Override
public String endDate(String planIssueDate,String planExpiryDate) {
  return "99999999";
}
// limit for main
@Override
public String minAge() { return "00";}
@Override
public String maxAge(String term) { return "65";}
// limit for parent
@Override
public String minParentAge() { return "00";}
@Override
public String maxParentAge() { return "99";}

@Override
public String maxSum(String age) {return "999999999";}

@Override
public boolean adjustPrem() { return false;}

@Override
public String riderPrem(
  String parentAge,
  String term, 
  String sex, 
  String covStatus, 
  String sumBase, 
  String issueDate)
{
  return "000000000";
}

@Override
public String riderPrem(
  String age,
  String occup,
  String coverClass,
  String sex,
  String coverStatus,
  String coverMode,
  String sumBase,
  String planIssueDate)
{
  // The argument order does not match the parameter names of the six-argument overload. This has
  // no effect only while that overload ignores its inputs.
  return riderPrem(age,sumBase,coverClass,sex,coverStatus,planIssueDate);
}  

@Override
public String endowmentYear(
  String age, 
  String premPay,
  String sumBase,
  String sex,
  String issueDate) 
{
// There is no cap, so the year is premPay fitted to two characters.
String pyear=premPay;
return M.setlen(pyear,2);
}
@Override
public boolean riderEndowment(
  String age,
  String pilanAge, 
  String occup, 
  String premPay, 
  String coverClass,
  String sex,
  String sumBase
  )
{
  // Arguments go by position: occup fills the premPay slot, so coverClass is checked against
  // occup. premPay lands in the unused sumBase slot.
  String finalYear=endowmentYear(age,occup,premPay,sex,sumBase);
  if(M.cmps(coverClass,finalYear)>0) return false;
  return true;
}

@Override
public boolean ageRange(String age,String term) {
return false;
}
@Override
public String commissionRate(String addRate1,
  String addRate2,String planPrem,String triplePrem)
{
return "0";
}

@Override
public boolean validRiderSum()
{
return true;
}

/**
* Determines if rider is valid at the given issue date and expiry date.
*
* @param newIssueDate Date of this endorsement
* @param newExpiryDate Expiry date of plan
* @return true if all conditions are met
*/
@Override
public boolean validRider (
String newIssueDate,
String newExpiryDate) { 
  // Dates compare as eight-digit strings, and a null newIssueDate throws. With endDate 99999999,
  // only dates before 25591001 fail.
  if (newIssueDate.compareTo(issueDate())>=0 &&
  newIssueDate.compareTo(endDate(newIssueDate,newExpiryDate))<=0)
  return true;
  // err is never reset, so lastError keeps this message after later successful checks.
  err=M.stou(
  "\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 M04 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
  DateInfo.formatDate(1,issueDate())+
  " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
  DateInfo.formatDate(1,endDate(newIssueDate,newExpiryDate)));
  return false;
  } // valid
  
/**
* Determines if rider is valid for the insurer.
* @return true if all conditions are met
*/
@Override
public boolean validSales() { 
  return true; 
  }
  
/**
* Determines if rider allows void
* @return true if all conditions are met
*/
@Override
public boolean canVoid() {
  return true;
  }
@Override
public boolean canCancel() {
  return false;
  }
/**
* Returns last message when creating/updating rider
* @return null if OK
*/
@Override
public String lastError() {
  return err;
  }
}
