package unnamed;

/**
 * An ad event, and the types of event that are recorded.
 */
public class AdEvent {
    /**
     * Keys of AdStatsStore's set of recorded event types.
     */
    public enum EventType {
    }
}
