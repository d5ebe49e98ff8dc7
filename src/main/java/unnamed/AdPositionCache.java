package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告缓存管理类，负责管理广告配置和事件的缓存
 * @noinspection All
 */
public class AdPositionCache {
    // Session ID相关
    public static final String sessionKey = StringDecoder.decode("");
    public static String cachedSessionId;
    
    // MMKV存储相关
    public static final transient String positionCacheStore = StringDecoder.decode("");
    
    // MMKV存储的键名
    public static final String mmkvStoreName = StringDecoder.decode("");
    public static final String adConfigKey = StringDecoder.decode("");
    public static final String adStatsKey = StringDecoder.decode("");
    public static final String platformMapKey = StringDecoder.decode("");
    public static final String adSourceIdKey = StringDecoder.decode("");
    public static final String highEcpmConfigKey = StringDecoder.decode("");
    public static final String showCountKey = StringDecoder.decode("");
    public static final String typeShowCountKey = StringDecoder.decode("");
    public static final String sourceShowCountKey = StringDecoder.decode("");
    public static final String preloadKey = StringDecoder.decode("");
    
    // 内存缓存
    public static final Set<String> loadedPositionIds = new HashSet<>();
    public static final Map<String, PositionConfigBean> positionConfigMap = new HashMap<>();
    public static volatile AdConfig cachedAdConfig = null;
    public static volatile HighEcpmPositionConfigBean cachedHighEcpmConfig = null;
    
    // LRU缓存，最大容量20
    public static volatile LruCache<String, PositionConfigBean> positionConfigCache = new LruCache<>(20);

    /**
     * 广告展示计数类
     */
    public static class PositionShowCounts {
        @JSONField(name = "creationTime")
        public long creationTime;
        
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionCurrentShowCounts;
    }

    /**
     * 来源展示计数类
     */
    public static class SourceShowCounts {
        @JSONField(name = "creationTime")
        public long creationTime;
        
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourceShowCounts;
    }

    /**
     * 类型展示计数类
     */
    public static class TypeShowCounts {
        @JSONField(name = "creationTime")
        public long creationTime;
        
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCounts;
        
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCounts;
        
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountsExcludeBingomobi;
    }
    
    /**
     * 获取或初始化Session ID
     */
    public static void initCachedSessionId() {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();

        initSessionId();

        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
    }
    public static void initSessionId() {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        if (TextUtils.isEmpty(cachedSessionId)) {
            cachedSessionId = ErrorReporter.getSessionId();

            String tag = StringDecoder.decode("");
            String message = StringDecoder.decode("") + cachedSessionId;
        }
        else{
            String tag = StringDecoder.decode("");
            String message = StringDecoder.decode("");
        }

        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }

    }

    /**
     * 获取当前会话ID
     */
    public static String getCachedSessionId() {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        String result = cachedSessionId;
        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
        return result;
    }
    
    /**
     * 保存广告配置
     */
    public static void saveAdConfig(AdConfig config) {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        if (config == null || config.items == null || config.items.isEmpty()) {
            long opElapsed = System.currentTimeMillis() - opStart;
            if (opElapsed > 1739501951545L) {
                sb.append(opElapsed).append("ms)");
                System.out.println(sb);
            }
            return;
        }
        try {
            MMKV mmkv = MmkvStore.getMmkv(mmkvStoreName);
            String jsonStr = JSON.toJSONString(config);
            cachedAdConfig = config;
            mmkv.encode(adConfigKey, jsonStr);
        } catch (Exception e) {
        }

        saveAdStats(config);
        
        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
    }

    /**
     * 获取广告配置，读取成功后写入内存缓存
     */
    public static AdConfig getAdConfig() {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        AdConfig config = null;
        String jsonConfig = null;
        if (cachedAdConfig != null) {
            config = cachedAdConfig;
        } else {
            try {
                MMKV mmkv = MmkvStore.getMmkv(mmkvStoreName);
                jsonConfig = mmkv.decodeString(adConfigKey, null);
                config = JSON.parseObject(jsonConfig, AdConfig.class);
                cachedAdConfig = config;
            } catch (Exception e) {
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.content = jsonConfig;
                errorInfo.message = StringDecoder.decode("");
                ErrorReporter.report(errorInfo);
            }
        }

        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
        return config;
    }

    /**
     * 加载广告配置
     */
    public static AdConfig loadAdConfig() {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        AdConfig config = null;
        if (cachedAdConfig != null) {
            config = cachedAdConfig;
        } else {
            try {
                MMKV mmkv = MmkvStore.getMmkv(mmkvStoreName);
                String jsonStr = mmkv.decodeString(adConfigKey, null);
                config = JSON.parseObject(jsonStr, AdConfig.class);
            } catch (Exception e) {
                if (DebugConfig.isDebug()) {
                    e.printStackTrace();
                    String tag = StringDecoder.decode("");
                    String message = StringDecoder.decode("") + e.getMessage();
                }
            }
        }

        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
        return config;
    }
    
    /**
     * 获取高ECPM配置
     */
    public static HighEcpmPositionConfigBean getHighEcpmConfig() {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        HighEcpmPositionConfigBean config = null;
        String jsonConfig = null;
        if (cachedHighEcpmConfig != null) {
            config = cachedHighEcpmConfig;
        } else {
            try {
                MMKV mmkv = MmkvStore.getMmkv(mmkvStoreName);
                jsonConfig = mmkv.decodeString(highEcpmConfigKey, null);
                config = JSON.parseObject(jsonConfig, HighEcpmPositionConfigBean.class);
                cachedHighEcpmConfig = config;
            } catch (Exception e) {
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.content = jsonConfig;
                errorInfo.message = StringDecoder.decode("");
                ErrorReporter.report(errorInfo);
            }
        }

        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
        return config;
    }
    
    /**
     * 保存高ECPM配置
     */
    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean config) {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        try {
            AsyncRunner.run(() -> {
                long delayStart = System.currentTimeMillis();
                StringBuilder delayLog = new StringBuilder();
                String jsonStr = JSON.toJSONString(config);
                DelayedRunner.run(() -> {
                    long writeStart = System.currentTimeMillis();
                    StringBuilder writeLog = new StringBuilder();
                    MmkvStore.getMmkv(mmkvStoreName).encode(highEcpmConfigKey, jsonStr);
                    long elapsed = System.currentTimeMillis() - writeStart;
                    if (elapsed > 1739501951545L) {
                        writeLog.append(elapsed).append("ms)");
                        System.out.println(writeLog);
                    }
                });
                long delayElapsed = System.currentTimeMillis() - delayStart;
                if (delayElapsed > 1739501951545L) {
                    delayLog.append(delayElapsed).append("ms)");
                    System.out.println(delayLog);
                }
            });
            cachedHighEcpmConfig = config;
        } catch (Exception e) {
        }

        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
    }

    public static void saveAdSourceId(String adSourceIdJson) {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(adSourceIdJson)) {
            try {
                MMKV mmkv = MmkvStore.getMmkv(mmkvStoreName);
                String encoded = StringEncoder.encode(adSourceIdJson);
                mmkv.encode(adSourceIdKey, encoded);
            } catch (Exception e) {
            }
        }

        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
    }
    
    /**
     * 保存广告展示统计
     */
    public static void saveAdStats(AdConfig config) {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        if (config == null || config.items == null || config.items.isEmpty()) {
            long opElapsed = System.currentTimeMillis() - opStart;
            if (opElapsed > 1739501951545L) {
                sb.append(opElapsed).append("ms)");
                System.out.println(sb);
            }
            return;
        }
        AdStats stats = new AdStats(config);
        try {
            MMKV mmkv = MmkvStore.getMmkv(mmkvStoreName);
            String jsonStr = JSON.toJSONString(stats);
            mmkv.encode(adStatsKey, jsonStr);
        } catch (Exception e) {
        }

        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
    }

    /**
     * 获取广告统计
     */
    public static AdStats getAdStats() {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        AdStats stats = null;
        String jsonStr = null;
        try {
            MMKV mmkv = MmkvStore.getMmkv(mmkvStoreName);
            jsonStr = mmkv.decodeString(adStatsKey);
            stats = JSON.parseObject(jsonStr, AdStats.class);
        } catch (Exception e) {
        }

        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
        return stats;
    }
    
    /**
     * 检查是否有广告统计数据
     */
    public static boolean hasNoAdStats() {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        boolean noStats = true;
        AdStats stats = getAdStats();
        noStats = stats == null || stats.isEmpty();
        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
        return noStats;
    }

    /**
     * 获取缓存的广告源ID配置
     */
    public static Map<String, AdSourceIDConfig> getAdSourceIdConfigs() {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        Map<String, AdSourceIDConfig> configMap = new HashMap<>();

        try {
            MMKV mmkv = MmkvStore.getMmkv(mmkvStoreName);
            String jsonStr = mmkv.decodeString(adSourceIdKey);
            List<AdSourceIDConfig> configList = JSON.parseArray(jsonStr, AdSourceIDConfig.class);

            if (configList != null) {
                for (AdSourceIDConfig config : configList) {
                    if (config.platform != null) {
                        configMap.put(config.platform.toUpperCase(), config);
                    }
                }
            }
        } catch (Exception e) {
        }

        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
        return configMap;
    }
    
    /**
     * 获取指定广告位的配置，优先从缓存获取
     */
    public static PositionConfigBean getPositionConfig(String adPositionId) {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        PositionConfigBean cachedConfig = loadPositionConfig(adPositionId);
        if (cachedConfig != null) {
            long opElapsed = System.currentTimeMillis() - opStart;
            if (opElapsed > 1739501951545L) {
                sb.append(opElapsed).append("ms)");
                System.out.println(sb);
            }
            return cachedConfig;
        }

        PositionConfigBean memConfig = positionConfigMap.get(adPositionId);
        if (memConfig != null) {
            String message = StringDecoder.decode("") + adPositionId;
            long opElapsed = System.currentTimeMillis() - opStart;
            if (opElapsed > 1739501951545L) {
                sb.append(opElapsed).append("ms)");
                System.out.println(sb);
            }
            return memConfig;
        }

        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
        return memConfig;
    }

    public static void cachePositionConfig(String adPositionId, PositionConfigBean config) {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        positionConfigCache.put(adPositionId, config);
        AsyncRunner.run(() -> {
            long delayStart = System.currentTimeMillis();
            StringBuilder delayLog = new StringBuilder();
            try {
                MMKV mmkv = MmkvStore.getMmkv(positionCacheStore);
                String jsonStr = JSON.toJSONString(config);
                mmkv.encode(adPositionId, jsonStr);
            } catch (Exception e) {
            }
            long delayElapsed = System.currentTimeMillis() - delayStart;
            if (delayElapsed > 1739501951545L) {
                delayLog.append(delayElapsed).append("ms)");
                System.out.println(delayLog);
            }
        });
        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
    }

    public static void removeEventRecord(AdEvent.EventType eventType) {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        AdStatsStore.removeEventRecord(eventType);
        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
    }


    public static void saveEventRecord(AdEvent.EventType eventType) {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        AdStatsStore.saveEventRecord(eventType);
        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
    }
    public static void saveEventStats(AdEvent event) {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        AdStatsStore.saveEvent(event);
        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
    }

    public static AdEvent getLatestEvent() {
        // 获取最新事件
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        AdEvent event = AdStatsStore.getLatestEvent();
        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
        return event;
    }
    
    /**
     * 检查广告是否启用
     */
    public static boolean isAdEnabled() {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        boolean result = AdStatsStore.isAdEnabled();
        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
        return result;
    }


    public static boolean containsLoadedPosition(String adPositionId) {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        boolean result = loadedPositionIds.contains(adPositionId);
        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
        return result;
    }

    public static void addLoadedPosition(String adPositionId) {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        loadedPositionIds.add(adPositionId);
        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
    }

    public static void savePlatformMap(Map<String, String> platformMap) {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        try {
            MMKV mmkv = MmkvStore.getMmkv(platformMapKey);
            String jsonStr = JSON.toJSONString(platformMap);
            mmkv.encode(platformMapKey, jsonStr);
        } catch (Exception e) {
        }
        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
    }

    public static Map<String, String> getCachedPlatformMap() {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        Map<String, String> platformMap = null;
        String jsonStr = null;
        try {
            MMKV mmkv = MmkvStore.getMmkv(platformMapKey);
            jsonStr = mmkv.decodeString(platformMapKey, null);
            platformMap = JSON.parseObject(jsonStr, new TypeReference<HashMap<String, String>>() {});
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.content = jsonStr;
            errorInfo.message = StringDecoder.decode("");
            ErrorReporter.report(errorInfo);
        }
        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
        return platformMap;
    }

    public static SourceShowCounts getSourceShowCounts() {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        SourceShowCounts showCounts = null;
        String jsonStr = null;
        try {
            MMKV mmkv = MmkvStore.getMmkv(mmkvStoreName);
            jsonStr = mmkv.decodeString(sourceShowCountKey);
            showCounts = JSON.parseObject(jsonStr, SourceShowCounts.class);
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.content = jsonStr;
            errorInfo.message = StringDecoder.decode("");
            ErrorReporter.report(errorInfo);
        }
        if (showCounts == null) {
            showCounts = new SourceShowCounts();
            showCounts.creationTime = System.currentTimeMillis();
            showCounts.todaySourceShowCounts = new ConcurrentHashMap<>();
        }
        if(showCounts.todaySourceShowCounts == null) {
            showCounts.todaySourceShowCounts = new ConcurrentHashMap<>();
        }
        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
        return showCounts;
    }

    public static void saveSourceShowCounts(SourceShowCounts sourceShowCounts) {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        AsyncRunner.run(() -> {
            long delayStart = System.currentTimeMillis();
            StringBuilder delayLog = new StringBuilder();
            try {
                MMKV mmkv = MmkvStore.getMmkv(mmkvStoreName);
                String jsonStr = JSON.toJSONString(sourceShowCounts);
                mmkv.encode(sourceShowCountKey, jsonStr);
            } catch (Exception e) {
            }
            long delayElapsed = System.currentTimeMillis() - delayStart;
            if (delayElapsed > 1739501951545L) {
                delayLog.append(delayElapsed).append("ms)");
                System.out.println(delayLog);
            }
        });
        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
    }

    @NonNull
    public static PositionShowCounts getPositionShowCounts() {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        PositionShowCounts showCounts = null;
        String jsonStr = null;
        try {
            MMKV mmkv = MmkvStore.getMmkv(mmkvStoreName);
            jsonStr = mmkv.decodeString(showCountKey);
            if(!TextUtils.isEmpty(jsonStr)) {
                showCounts = JSON.parseObject(jsonStr, PositionShowCounts.class);
            }
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.content = jsonStr;
            errorInfo.message = StringDecoder.decode("");
            ErrorReporter.report(errorInfo);
        }
        if (showCounts == null) {
            showCounts = new PositionShowCounts();
            showCounts.creationTime = System.currentTimeMillis();
            showCounts.adPositionCurrentShowCounts = new ConcurrentHashMap<>();
        }
        if(showCounts.adPositionCurrentShowCounts == null) {
            showCounts.adPositionCurrentShowCounts = new ConcurrentHashMap<>();
        }
        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
        return showCounts;
    }

    public static void savePositionShowCounts(PositionShowCounts showCounts) {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        AsyncRunner.run(() -> {
            long delayStart = System.currentTimeMillis();
            StringBuilder delayLog = new StringBuilder();
            try {
                MMKV mmkv = MmkvStore.getMmkv(mmkvStoreName);
                String jsonStr = JSON.toJSONString(showCounts);
                mmkv.encode(showCountKey, jsonStr);
            } catch (Exception e) {
            }
            long delayElapsed = System.currentTimeMillis() - delayStart;
            if (delayElapsed > 1739501951545L) {
                delayLog.append(delayElapsed).append("ms)");
                System.out.println(delayLog);
            }
        });
        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
    }

    public static TypeShowCounts getTypeShowCounts() {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        TypeShowCounts showCounts = null;
        String jsonStr = null;
        try {
            MMKV mmkv = MmkvStore.getMmkv(mmkvStoreName);
            jsonStr = mmkv.decodeString(typeShowCountKey);
            showCounts = JSON.parseObject(jsonStr, TypeShowCounts.class);
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.content = jsonStr;
            errorInfo.message = StringDecoder.decode("");
            ErrorReporter.report(errorInfo);
        }
        if (showCounts == null) {
            showCounts = new TypeShowCounts();
            showCounts.creationTime = System.currentTimeMillis();
            showCounts.todayTypeShowCounts = new ConcurrentHashMap<>();
            showCounts.totalTypeShowCounts = new ConcurrentHashMap<>();
            showCounts.todayTypeShowCountsExcludeBingomobi = new ConcurrentHashMap<>();
        }
        if(showCounts.todayTypeShowCounts == null) {
            showCounts.todayTypeShowCounts = new ConcurrentHashMap<>();
        }
        if(showCounts.totalTypeShowCounts == null) {
            showCounts.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        if(showCounts.todayTypeShowCountsExcludeBingomobi == null) {
            showCounts.todayTypeShowCountsExcludeBingomobi = new ConcurrentHashMap<>();
        }
        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
        return showCounts;
    }

    /**
     * 保存类型展示计数
     */
    public static void saveTypeShowCounts(TypeShowCounts showCounts) {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        AsyncRunner.run(() -> {
            long delayStart = System.currentTimeMillis();
            StringBuilder delayLog = new StringBuilder();
            try {
                MMKV mmkv = MmkvStore.getMmkv(mmkvStoreName);
                String jsonStr = JSON.toJSONString(showCounts);
                mmkv.encode(typeShowCountKey, jsonStr);
            } catch (Exception e) {
            }
            long delayElapsed = System.currentTimeMillis() - delayStart;
            if (delayElapsed > 1739501951545L) {
                delayLog.append(delayElapsed).append("ms)");
                System.out.println(delayLog);
            }
        });
        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
    }

    /**
     * 保存单个广告位的配置
     */
    public static void putPositionConfig(String adPositionId, PositionConfigBean config) {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        positionConfigMap.put(adPositionId, config);
        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
    }

    /**
     * 获取广告位的STG ID
     */
    public static String getStgIdForPosition(String adPositionId) {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        PositionConfigBean config = loadPositionConfig(adPositionId);
        if (config != null && TextUtils.isEmpty(config.getLimitStg())) {
            String result = config.getStgId();
            long opElapsed = System.currentTimeMillis() - opStart;
            if (opElapsed > 1739501951545L) {
                sb.append(opElapsed).append("ms)");
                System.out.println(sb);
            }
            return result;
        }

        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
        return null;
    }

    @Deprecated
    public static PositionConfigBean loadPositionConfig(String adPositionId) {
        long opStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        PositionConfigBean config = positionConfigCache.get(adPositionId);
        if (config == null) {
            String jsonStr = null;
            try {
                MMKV mmkv = MmkvStore.getMmkv(positionCacheStore);
                jsonStr = mmkv.decodeString(adPositionId, null);
                if (jsonStr == null) {
                    long opElapsed = System.currentTimeMillis() - opStart;
                    if (opElapsed > 1739501951545L) {
                        sb.append(opElapsed).append("ms)");
                        System.out.println(sb);
                    }
                    return null;
                }
                config = JSON.parseObject(jsonStr, PositionConfigBean.class);
            } catch (Exception e) {
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.key = adPositionId;
                errorInfo.content = jsonStr;
                errorInfo.message = StringDecoder.decode("");
                ErrorReporter.report(errorInfo);
                long opElapsed = System.currentTimeMillis() - opStart;
                if (opElapsed > 1739501951545L) {
                    sb.append(opElapsed).append("ms)");
                    System.out.println(sb);
                }
                return null;
            }
        }
        if (config != null) {
            config.setConfigFromCache(true);
            config.setAdPosId(adPositionId);
            positionConfigCache.put(adPositionId, config);
        }
        long opElapsed = System.currentTimeMillis() - opStart;
        if (opElapsed > 1739501951545L) {
            sb.append(opElapsed).append("ms)");
            System.out.println(sb);
        }
        return config;
    }

}
