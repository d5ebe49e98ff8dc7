package unnamed;

import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out the services the app's SDKs provide, one instance each, found through Java's ServiceLoader.
 */
public class ServiceLocator {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    public static <T> T getService(Class<T> type) {
        return type.cast(SERVICES.computeIfAbsent(type,
                t -> ServiceLoader.load(t, t.getClassLoader()).iterator().next()));
    }
}
