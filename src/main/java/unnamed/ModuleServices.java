package unnamed;

/**
 * The module services the main screen builds its tabs with, handed out directly (ARouter finds none of
 * the app's own routes in the Robolectric host).
 */
public class ModuleServices {
    private static final ModuleServices INSTANCE = new ModuleServices();

    private final MainTabProvider defaultTabProvider = new DefaultTabProvider();

    private final ModuleTabProvider moduleTabProvider = new ModuleTabProvider();

    public static ModuleServices getInstance() {
        return INSTANCE;
    }

    public MainTabProvider getDefaultTabProvider() {
        return defaultTabProvider;
    }

    public FragmentProvider getTab21Provider() {
        return moduleTabProvider;
    }

    public FragmentProvider getTab164Provider() {
        return moduleTabProvider;
    }

    public FragmentPairProvider getTabs267Provider() {
        return moduleTabProvider;
    }

    public ModuleTabProvider getTabs49Provider() {
        return moduleTabProvider;
    }

    public ModuleTabProvider getTabs489Provider() {
        return moduleTabProvider;
    }
}
