package unnamed;

/**
 * The app's third string decoder. Its cipher is not part of this tree: it returns its argument unchanged.
 */
public class ShieldUtil {
    /**
     * Null comes back as null; no input makes this throw.
     */
    public static String unShield(String encoded) {
        return encoded;
    }
}
