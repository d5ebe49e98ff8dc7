package unnamed;

/**
 * The app's keyed string cipher. Its cipher is not part of this tree: it returns its argument unchanged.
 */
public class StringCipher {
    public static String decrypt(String encoded) {
        return encoded;
    }

    /**
     * The key is not used here; any key gives the argument back.
     */
    public String decrypt(String encoded, String key) {
        return encoded;
    }
}
