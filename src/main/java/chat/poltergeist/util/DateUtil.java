package chat.poltergeist.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the dates the API sends: ISO 8601 date-times ("2017-05-03T12:34:56.123Z", with an offset
 * or without a zone, which counts as UTC), plain dates ("1990-01-31") and epoch milliseconds.
 */
public class DateUtil {

	private static final Pattern DATE_TIME = Pattern.compile(
			"(\\d{4}-\\d{2}-\\d{2})[T ](\\d{2}:\\d{2}(?::\\d{2})?)(?:[.,](\\d+))?\\s*(Z|UTC|[+-]\\d{2}:?\\d{2})?");
	private static final Pattern DATE = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");
	private static final Pattern NUMBER = Pattern.compile("-?\\d+");

	/**
	 * Returns epoch milliseconds, or 0 when the text is no date.
	 */
	public static long parseJsonDate(String text) {
		if (text == null) {
			return 0;
		}
		text = text.trim();
		try {
			// Digits only, optionally negative, are taken as epoch milliseconds as they stand.
			if (NUMBER.matcher(text).matches()) {
				return Long.parseLong(text);
			}
			Matcher m = DATE_TIME.matcher(text);
			if (m.matches()) {
				String time = m.group(2);
				// A time without seconds ("12:34") gets ":00", so one format fits both.
				if (time.length() == 5) {
					time += ":00";
				}
				// The fraction is padded or cut to milliseconds: "5" becomes "500" and "123456"
				// becomes "123".
				String fraction = m.group(3) == null ? "000" : (m.group(3) + "00").substring(0, 3);
				String zone = m.group(4);
				if (zone == null || zone.equals("Z") || zone.equals("UTC")) {
					zone = "+0000";
				} else {
					// The Z pattern wants +hhmm, so "+02:00" becomes "+0200".
					zone = zone.replace(":", "");
				}
				return format("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(m.group(1) + "T" + time + "." + fraction + zone).getTime();
			}
			if (DATE.matcher(text).matches()) {
				// A plain date reads as midnight UTC.
				return format("yyyy-MM-dd").parse(text).getTime();
			}
		} catch (ParseException | NumberFormatException e) {
			e.printStackTrace();
		}
		return 0;
	}

	private static SimpleDateFormat format(String pattern) {
		// A new format per call, since SimpleDateFormat is not thread-safe.
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		// Not lenient, so "2017-02-30" fails and yields 0 instead of rolling into March.
		format.setLenient(false);
		return format;
	}
}
