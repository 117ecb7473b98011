package insure;

import manit.Mrecord;

/**
 * The premium table of the package plans (the premium of each package sum): premiumpackage.txt in the rate folder.
 */
public class Rpremiumpackage {
	/** Why the last getFile found nothing, or null. */
	public static String err;

	/** A new handle on the table, for the caller to close. */
	public static Mrecord getFile() {
		Mrecord m = RateFile.open("premiumpackage.txt");
		err = RateFile.err;
		return m;
	}
}
