package unnamed;

/**
 * The app's string encoder, the counterpart of its hidden-string decoders. Its cipher is not part of this
 * tree: it returns its argument unchanged.
 */
public class StringEncoder {
    /**
     * Encoding and then decoding with StringDecoder gives the same string back.
     */
    public static String encode(String plain) {
        return plain;
    }
}
