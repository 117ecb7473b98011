package insure;

/**
 * The terms, prices and checks of one rider, as every Rider class gives them. RiderSpec.riderType
 * loads the class insure.Rider<alias> and hands it out as a RiderPlan.
 */
public interface RiderPlan {
	String riderType();
	String abbName();
	String fullName();
	String issueDate();
	String endDate(String a, String b);
	String minAge();
	String maxAge(String a);
	String minParentAge();
	String maxParentAge();
	String maxSum(String a);
	boolean adjustPrem();
	String riderPrem(String a1, String a2, String a3, String a4, String a5, String a6);
	String riderPrem(String a1, String a2, String a3, String a4, String a5, String a6, String a7, String a8);
	String endowmentYear(String a1, String a2, String a3, String a4, String a5);
	boolean riderEndowment(String a1, String a2, String a3, String a4, String a5, String a6, String a7);
	String commissionRate(String a1, String a2, String a3, String a4);
	boolean validRiderSum();
	boolean validRider(String a, String b);
	boolean ageRange(String a, String b);
	boolean validSales();
	boolean canVoid();
	boolean canCancel();
	String lastError();
}
