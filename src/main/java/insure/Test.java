/*
 * Looks up the plan stored under "TW1" through PlanSpec.getPlan, prints its name and code, and
 * prints only the message of any exception.
 */
package insure;

import java.util.Vector;

class  Test {

    public static void main (String[] args) {
         try {

              Vector v = new Vector();

			  TLPlan plan = PlanSpec.getPlan("TW1");

              System.out.println(" name () = "+plan.name());
              System.out.println(" code () = "+plan.code());

         }catch (Exception e) {
            System.out.println("Exception : " + e.getMessage());
         }
    }
}
