package unnamed;

/**
 * Brings phone numbers to the national form: "+40 722-123.456" gives "0722123456".
 */
public final class PhoneNumbers {
    public static String normalize(String number) {
        String digits = number.replaceAll("[\\s./()\\[\\]-]", "");
        return digits.replaceFirst("^(\\+40|0040|40)(\\d{9})$", "0$2");
    }
}
