package unnamed;

/**
 * The app's second string decoder. Its cipher is not part of this tree: it returns its argument unchanged.
 */
public class StringDecryptor {
    /**
     * Null comes back as null; no input makes this throw.
     */
    public static String decrypt(String encoded) {
        return encoded;
    }
}
