package unnamed;

public interface StringGenerator {
	String generate(String string_to_generate);
}
