package unnamed;

import java.util.Locale;

/**
 * Formats money amounts with two decimals.
 */
public final class Formatter {
    public static String formatAmount(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
