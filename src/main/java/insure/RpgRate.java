package insure;

import manit.Mrecord;

/**
 * The premium table of the rider RpG: pgrate.txt in the rate folder.
 */
public class RpgRate {
	/** Why the last getFile found nothing, or null. */
	public static String err;

	/** A new handle on the table as the array's one element, for the caller to close. */
	public static Mrecord[] getFile() {
		Mrecord m = RateFile.open("pgrate.txt");
		err = RateFile.err;
		return new Mrecord[] {m};
	}
}
