package unnamed;

import com.tencent.mmkv.MMKV;

public class KvStore {
    public static MMKV store = MMKV.mmkvWithID(StringDecoder.decode(""), MMKV.MULTI_PROCESS_MODE);

    public static boolean getBool(String key, boolean defaultValue) {
        return store.decodeBool(key, defaultValue);
    }

    public static String getString(String key) {
        return getStringOrDefault(key, "");
    }

    public static double getDouble(String key, double defaultValue) {
        return store.decodeDouble(key, defaultValue);
    }

    public static void remove(String key) {
        store.remove(key);
    }

    public static boolean getBoolOrFalse(String key) {
        return getBool(key, false);
    }

    public static void putDouble(String key, double value) {
        store.encode(key, value);
    }

    public static void putBool(String key, boolean value) {
        store.encode(key, value);
    }

    public static void removeKeys(String[] keysToRemove) {
        store.removeValuesForKeys(keysToRemove);
    }

    public static void putLong(String key, long value) {
        store.encode(key, value);
    }

    public static void putInteger(String key, Integer value) {
        store.encode(key, value.intValue());
    }

    public static int getInt(String key, int defaultValue) {
        return store.decodeInt(key, defaultValue);
    }

    public static void putString(String key, String value) {
        store.encode(key, value);
    }

    public static String getStringOrDefault(String key, String defaultValue) {
        return store.decodeString(key, defaultValue);
    }

    public static long getLongOrZero(String key) {
        return getLong(key, 0);
    }

    public static float getFloat(String key, float defaultValue) {
        return store.decodeFloat(key, defaultValue);
    }

    public static int getIntOrZero(String key) {
        return getInt(key, 0);
    }

    public static long getLong(String key, long defaultValue) {
        return store.decodeLong(key, defaultValue);
    }

    public static double getDoubleOrZero(String key) {
        return getDouble(key, 0);
    }
}
