package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The ad events of this run: the types recorded and the latest event. Ads are enabled while the stored ad
 * config has ads.
 */
public class AdStatsStore {
    /**
     * Static for the process; recording a type twice keeps one entry, and removing one that is
     * absent does nothing.
     */
    private static final Set<AdEvent.EventType> eventRecords = new HashSet<>();
    /**
     * Only the latest event is kept, null until the first saveEvent.
     */
    private static AdEvent latestEvent;

    public static void saveEventRecord(AdEvent.EventType eventType) {
        eventRecords.add(eventType);
    }

    public static void removeEventRecord(AdEvent.EventType eventType) {
        eventRecords.remove(eventType);
    }

    public static void saveEvent(AdEvent event) {
        latestEvent = event;
    }

    public static AdEvent getLatestEvent() {
        return latestEvent;
    }

    /**
     * Enabled unless AdPositionCache reports that there are no ad stats.
     */
    public static boolean isAdEnabled() {
        return !AdPositionCache.hasNoAdStats();
    }
}
