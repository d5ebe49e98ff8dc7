package unnamed;

/**
 * The ad's eCPM info under the name the withdraw pages and the eCPM reporter use.
 */
public class AdSourceInfo extends EcpmInfo {
    public AdSourceInfo(double ecpm, String sourceId, String adId) {
        super(ecpm, sourceId, adId);
    }

    /**
     * The same value as getSourceId(), under the withdraw pages' name.
     */
    public String getAdSourceId() {
        return getSourceId();
    }
}
