package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * Opens the named key-value stores.
 */
public class MmkvStore {
    public static MMKV getMmkv(String name) {
        return MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE);
    }
}
