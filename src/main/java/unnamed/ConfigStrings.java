package unnamed;

public final class ConfigStrings {
	
	public static final StringCipher helper = new StringCipher();

    public static String getString(final String encoded) {
    	return helper.decrypt(encoded, "1480962158");
    }
}
