package unnamed;

public class NullChecks {
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
