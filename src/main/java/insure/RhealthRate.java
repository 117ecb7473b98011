package insure;

import manit.Mrecord;

/**
 * The premium table of the child health rider J00: healthrate.txt in the rate folder.
 */
public class RhealthRate {
	/** Why the last getFile found nothing, or null. */
	public static String err;

	/** A new handle on the table as the array's one element, for the caller to close. */
	public static Mrecord[] getFile() {
		Mrecord m = RateFile.open("healthrate.txt");
		err = RateFile.err;
		return new Mrecord[] {m};
	}
}
