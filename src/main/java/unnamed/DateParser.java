package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Parses a date with the pattern the user chose; null when the text doesn't match it.
 */
public final class DateParser {
    public static Date parse(String text, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);

        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
