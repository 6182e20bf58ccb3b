package ro.deversoft.utils.noarch;

/**
 * Checks on text typed or imported by the user.
 */
public final class Validators {
    public static boolean correctDouble(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
