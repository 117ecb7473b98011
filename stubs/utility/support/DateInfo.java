/*
 * Stand-in for utility.support.DateInfo, the outside library's date helpers. Written from its
 * callers in package insure; it holds only the members they call. Dates are Buddhist-era
 * yyyymmdd strings: the year is the Christian year plus 543.
 */
package utility.support;

import java.time.LocalDate;
import java.time.Period;
import java.time.temporal.ChronoUnit;

public class DateInfo {
	private static final String[] MONTHS = {"มกราคม", "กุมภาพันธ์", "มีนาคม", "เมษายน", "พฤษภาคม",
		"มิถุนายน", "กรกฎาคม", "สิงหาคม", "กันยายน", "ตุลาคม", "พฤศจิกายน", "ธันวาคม"};

	private static LocalDate toDate(String d) {
		return LocalDate.of(Integer.parseInt(d.substring(0, 4)) - 543,
			Integer.parseInt(d.substring(4, 6)), Integer.parseInt(d.substring(6, 8)));
	}

	private static String toText(LocalDate d) {
		return String.format("%04d%02d%02d", d.getYear() + 543, d.getMonthValue(), d.getDayOfMonth());
	}

	/**
	 * Style 1 gives dd/mm/yyyy; style 8 the day, the Thai month name and the year. Any date is
	 * accepted, the open end "99999999" too; another style gives the date as it is.
	 */
	public static String formatDate(int style, String d) {
		String yyyy = d.substring(0, 4), mm = d.substring(4, 6), dd = d.substring(6, 8);
		if (style == 1) return dd + "/" + mm + "/" + yyyy;
		if (style == 8) {
			int m = Integer.parseInt(mm);
			return Integer.parseInt(dd) + " " + (m >= 1 && m <= 12 ? MONTHS[m - 1] : mm) + " " + yyyy;
		}
		return d;
	}

	/** Today. */
	public static String sysDate() { return toText(LocalDate.now()); }

	/** The submit date of a case: with no case store behind it, the date given. */
	public static String getSubmitDate(boolean fromStore, String d) { return d; }

	/** The time from one date to the other as six digits: years, months and days. */
	public static String calyymmdd(String from, String to) {
		Period p = Period.between(toDate(from), toDate(to));
		return String.format("%02d%02d%02d", p.getYears(), p.getMonths(), p.getDays());
	}

	/** The days from one date to the other. */
	public static long calDay(String from, String to) { return ChronoUnit.DAYS.between(toDate(from), toDate(to)); }

	/** n months on; a day past the new month's end falls on its last day. */
	public static String nextMonth(String d, int n) { return toText(toDate(d).plusMonths(n)); }

	/** n years on; 29 February falls on the 28th in a year without it. */
	public static String nextYear(String d, int n) { return toText(toDate(d).plusYears(n)); }
}
