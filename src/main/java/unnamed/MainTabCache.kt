package unnamed

import android.content.Context

/** The main screen's tabs as last fetched, and the pop-up A/B config, kept across starts. */
class MainTabCache(context: Context) {
    private val prefs = context.getSharedPreferences("main_tab_cache", Context.MODE_PRIVATE)

    fun getCachedTabsJson(): String? = prefs.getString("tabs", null)

    fun saveTabsJson(json: String) = prefs.edit().putString("tabs", json).apply()

    fun savePopUpConfig(popUps: Boolean, num: Int) =
        prefs.edit().putBoolean("pop_ups", popUps).putInt("pop_ups_num", num).apply()
}
