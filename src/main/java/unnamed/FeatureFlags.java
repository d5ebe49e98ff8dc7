package unnamed;

import org.jetbrains.annotations.NotNull;

public interface FeatureFlags {

    boolean isDebugMode();

    boolean isCacheEnabled();

    boolean isAdsEnabled();

    boolean isDefaultVisible();

    boolean isTrackingEnabled();

    boolean isPremiumUser();

    boolean isOfflineAllowed();

    final class DefaultFlags implements FeatureFlags {
        @NotNull
        public static final DefaultFlags DEFAULT = new DefaultFlags();

        @Override
        public boolean isDebugMode() {
            return DefaultImpls.isDebugMode(this);
        }

        @Override
        public boolean isCacheEnabled() {
            return DefaultImpls.isCacheEnabled(this);
        }

        @Override
        public boolean isAdsEnabled() {
            return DefaultImpls.isAdsEnabled(this);
        }

        @Override
        public boolean isDefaultVisible() {
            return DefaultImpls.isDefaultVisible(this);
        }

        @Override
        public boolean isTrackingEnabled() {
            return DefaultImpls.isTrackingEnabled(this);
        }

        @Override
        public boolean isPremiumUser() {
            return DefaultImpls.isPremiumUser(this);
        }

        @Override
        public boolean isOfflineAllowed() {
            return DefaultImpls.isOfflineAllowed(this);
        }
    }

    // Default values shared by implementations of the interface.
    final class DefaultImpls {
        public static boolean isAdsEnabled(@NotNull FeatureFlags flags) {
            NullChecks.checkNotNull(flags, "this");
            return false;
        }

        public static boolean isPremiumUser(@NotNull FeatureFlags flags) {
            NullChecks.checkNotNull(flags, "this");
            return false;
        }

        public static boolean isCacheEnabled(@NotNull FeatureFlags flags) {
            NullChecks.checkNotNull(flags, "this");
            return false;
        }

        public static boolean isOfflineAllowed(@NotNull FeatureFlags flags) {
            NullChecks.checkNotNull(flags, "this");
            return true;
        }

        public static boolean isTrackingEnabled(@NotNull FeatureFlags flags) {
            NullChecks.checkNotNull(flags, "this");
            return false;
        }

        public static boolean isDebugMode(@NotNull FeatureFlags flags) {
            NullChecks.checkNotNull(flags, "this");
            return false;
        }

        public static boolean isDefaultVisible(@NotNull FeatureFlags flags) {
            NullChecks.checkNotNull(flags, "this");
            return false;
        }
    }
}
