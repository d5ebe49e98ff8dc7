package unnamed;

/**
 * Counts the recorded events in the key-value store.
 */
public class StatisticsHelper {
    private static final String KEY_COUNT = "statistics_count";

    public void record() {
        // An absent key counts as zero, so the first record stores 1.
        KvStore.putInteger(KEY_COUNT, KvStore.getIntOrZero(KEY_COUNT) + 1);
    }
}
