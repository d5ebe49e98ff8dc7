package unnamed;

import java.util.List;

/**
 * The app's ad config: its ad items, stored as fastjson.
 */
public class AdConfig {
    /**
     * AdStats(AdConfig) reads its size, so it must be non-null there.
     */
    public List<String> items;
}
