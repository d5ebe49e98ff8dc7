package unnamed;

import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's shared services: the withdraw confirmation dialog, and the services the app's SDKs provide,
 * one instance each, found through Java's ServiceLoader.
 */
public class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private final WithdrawDialogs withdrawDialogs = new WithdrawDialogs();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public WithdrawDialogs getWithdrawDialogs() {
        return withdrawDialogs;
    }

    public static <T> T getService(Class<T> type) {
        // Loads once per type, taking the first provider found through the type's own class
        // loader. With none, next() throws and nothing is stored, so the next call tries again.
        return type.cast(SERVICES.computeIfAbsent(type,
                t -> ServiceLoader.load(t, t.getClassLoader()).iterator().next()));
    }
}
