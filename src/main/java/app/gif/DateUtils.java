package app.gif;

/**
 * Date labels: a month, day or hour number with two digits (3 gives "03").
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static String pad(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public static String format(int value) {
        return pad(value);
    }

    public static String get2BitFromInt(int value) {
        return pad(value);
    }
}
