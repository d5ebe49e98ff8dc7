package unnamed;

/**
 * The app's fourth string decoder, under two names. Its cipher is not part of this tree: it returns its
 * argument unchanged.
 */
public class CipherHelper {
    public static String decode(String encoded) {
        return encoded;
    }

    /**
     * Same as decode; both names stay for their callers.
     */
    public static String decrypt(String encoded) {
        return encoded;
    }
}
