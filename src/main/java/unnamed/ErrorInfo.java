package unnamed;

/**
 * An error to report: what it is about, the content that failed and a message.
 */
public class ErrorInfo {
    public String key;
    public String content;
    public String message;
}
