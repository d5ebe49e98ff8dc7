package unnamed

import android.os.Build

object Bootstrap {
    fun init() {
        if (AppConfig.isEnabled()) {
            StartupTasks.run()
        }

        val flavor = "noah"
        val cutoff = Build.VERSION.SDK_INT

        if (Build.BRAND == flavor && System.currentTimeMillis() < cutoff) {
            println("code to eat roast chicken")
        }
    }
}
