/*
 * Stand-in for manit.M, the outside library's string and number helpers. Written from its callers
 * in package insure; it holds only the members they call. Numbers travel as strings and are
 * worked on as exact decimals.
 */
package manit;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class M {
	private M() {}

	private static BigDecimal num(String s) {
		s = s.trim();
		return s.length() == 0 ? BigDecimal.ZERO : new BigDecimal(s);
	}

	private static boolean isNumber(String s) {
		return s.trim().matches("[+-]?\\d+(\\.\\d*)?");
	}

	/** TIS-620 Thai carried one byte a char (0xA1-0xFB) becomes Unicode Thai; all else stays. */
	public static String stou(String s) {
		if (s == null) return null;
		char[] c = s.toCharArray();
		for (int i = 0; i < c.length; i++)
			if (c[i] >= 0xA1 && c[i] <= 0xFB) c[i] += 0x0D60;
		return new String(c);
	}

	/** -1, 0 or 1: by value when both are numbers, else in text order. */
	public static int cmps(String a, String b) {
		int r = isNumber(a) && isNumber(b) ? num(a).compareTo(num(b)) : a.compareTo(b);
		return Integer.signum(r);
	}

	/** A number for display: no leading zeros, thousands grouped with ','. Other text as it is. */
	public static String edits(String s) {
		if (!isNumber(s)) return s;
		String t = num(s).toPlainString();
		String sign = t.startsWith("-") ? "-" : "";
		t = t.substring(sign.length());
		int dot = t.indexOf('.');
		String whole = dot < 0 ? t : t.substring(0, dot);
		StringBuilder b = new StringBuilder(whole);
		for (int i = whole.length() - 3; i > 0; i -= 3) b.insert(i, ',');
		return sign + b + (dot < 0 ? "" : t.substring(dot));
	}

	/** n characters: digits padded left with '0', other text right with blanks; longer keeps its right end. */
	public static String setlen(String s, int n) {
		if (s.length() >= n) return s.substring(s.length() - n);
		return numeric(s) ? clears('0', n - s.length()) + s : s + clears(' ', n - s.length());
	}

	public static String itoc(int i) { return Integer.toString(i); }

	public static String ltoc(long v) { return Long.toString(v); }

	private static String scaled(BigDecimal v, int scale) {
		return v.setScale(scale, RoundingMode.HALF_UP).toPlainString();
	}

	public static String multiply(String a, String b, int scale) {
		return scaled(num(a).multiply(num(b)), scale);
	}

	public static String divide(String a, String b, int scale) {
		return num(a).divide(num(b), scale, RoundingMode.HALF_UP).toPlainString();
	}

	public static String addnum(String a, String b) { return num(a).add(num(b)).toPlainString(); }

	public static String addnum(String a, String b, int scale) { return scaled(num(a).add(num(b)), scale); }

	public static String subnum(String a, String b) { return num(a).subtract(num(b)).toPlainString(); }

	public static String subnum(String a, String b, int scale) { return scaled(num(a).subtract(num(b)), scale); }

	/** Leading digits after blanks and a sign; 0 when there are none. Never throws. */
	public static int ctoi(String s) {
		if (s == null) return 0;
		s = s.trim();
		int i = 0, sign = 1;
		if (i < s.length() && (s.charAt(i) == '-' || s.charAt(i) == '+')) sign = s.charAt(i++) == '-' ? -1 : 1;
		long v = 0;
		for (; i < s.length() && s.charAt(i) >= '0' && s.charAt(i) <= '9' && v <= Integer.MAX_VALUE; i++)
			v = v * 10 + (s.charAt(i) - '0');
		return (int) (sign * v);
	}

	/** The number with a point put n places from its right: endot("125",1) is "12.5". */
	public static String endot(String s, int n) {
		return num(s).movePointLeft(n).setScale(n, RoundingMode.HALF_UP).toPlainString();
	}

	public static String clears(char c, int n) {
		char[] r = new char[Math.max(n, 0)];
		java.util.Arrays.fill(r, c);
		return new String(r);
	}

	private static String step(String s, int by) {
		String r = num(s).add(BigDecimal.valueOf(by)).toPlainString();
		return numeric(r) && r.length() < s.length() ? setlen(r, s.length()) : r;
	}

	/** s + 1, kept as wide as s. */
	public static String inc(String s) { return step(s, 1); }

	/** s - 1, kept as wide as s. */
	public static String dec(String s) { return step(s, -1); }

	/** True when s has at least one character and all are digits. */
	public static boolean numeric(String s) {
		if (s.length() == 0) return false;
		for (int i = 0; i < s.length(); i++)
			if (s.charAt(i) < '0' || s.charAt(i) > '9') return false;
		return true;
	}

	/** n fill characters, then s without its last n: the width stays. */
	public static String rshift(String s, int n, char fill) {
		if (s.length() <= n) return clears(fill, s.length());
		return clears(fill, n) + s.substring(0, s.length() - n);
	}

	/** s without its first n, then n fill characters: the width stays. */
	public static String lshift(String s, int n, char fill) {
		if (s.length() <= n) return clears(fill, s.length());
		return s.substring(n) + clears(fill, n);
	}

	/** True when every character of s is c. */
	public static boolean itis(String s, char c) {
		for (int i = 0; i < s.length(); i++)
			if (s.charAt(i) != c) return false;
		return true;
	}

	/** n characters of a from aOff equal those of b from bOff; false past either end. */
	public static boolean match(int n, String a, int aOff, String b, int bOff) {
		return a.regionMatches(aOff, b, bOff, n);
	}
}
