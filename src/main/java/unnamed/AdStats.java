package unnamed;

/**
 * What the ad config holds: the number of its ad items, stored as fastjson.
 */
public class AdStats {
    public int itemCount;

    /**
     * Left empty so fastjson can create the object when reading it back.
     */
    public AdStats() {
    }

    public AdStats(AdConfig config) {
        // config and its items must be non-null; an empty list gives 0, which isEmpty() reports.
        itemCount = config.items.size();
    }

    public boolean isEmpty() {
        return itemCount == 0;
    }
}
