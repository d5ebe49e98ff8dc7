package unnamed;

/**
 * A request for an ad, handed to the ad loaders.
 */
public class AdRequest {
}
