package unnamed;

/**
 * The app's string decoder. Its cipher is not part of this tree: it returns its argument unchanged.
 */
public class StringDecoder {
    /**
     * Null comes back as null; no input makes this throw.
     */
    public static String decode(String encoded) {
        return encoded;
    }
}
