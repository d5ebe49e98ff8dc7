/*
 * Holds fixed integer identifiers for named XML resources as compile-time constants.
 */
package com.telravik.tool.core;

public final class R$xml {
    /**
     * The private constructor prevents instances, since the class only carries static constants.
     */
    private R$xml() {
    }

    public static final int bd_file_paths = 2132017152;
    public static final int file_paths = 2132017153;
    /**
     * The values skip from file_paths to here, so no identifier can be inferred from its
     * neighbour.
     */
    public static final int sceneadsdk_path = 2132017159;
    public static final int standalone_badge = 2132017160;
    public static final int standalone_badge_gravity_bottom_end = 2132017161;
    public static final int standalone_badge_gravity_bottom_start = 2132017162;
    public static final int standalone_badge_gravity_top_start = 2132017163;
    public static final int standalone_badge_offset = 2132017164;
    public static final int util_code_provider_paths = 2132017165;
}
