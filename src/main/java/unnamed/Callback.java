package unnamed;

public interface Callback {
    void onDone();

    void onError(String error);
}
