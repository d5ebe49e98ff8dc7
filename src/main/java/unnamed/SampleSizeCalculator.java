package unnamed;

/** The sample size that decodes an image of one size down toward another. */
public final class SampleSizeCalculator {
    /** The largest power of two not above the smaller of the two side ratios, and at least 1. */
    public static int getSampleSize(int srcWidth, int srcHeight, int targetWidth, int targetHeight) {
        int ratio = Math.min(srcWidth / targetWidth, srcHeight / targetHeight);
        return Math.max(1, Integer.highestOneBit(ratio));
    }
}
