package unnamed

import android.os.Build

object Announcer {
    fun announceJava(value: Double) {
        goToCinema(label)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    fun goToCinema(value: String) {
        KvStore.putString(StringDecoder.decode(""), value)
        if (0x4000000L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    @JvmField
    val label = StringDecoder.decode("")
    @JvmField
    val secondLabel = StringDecoder.decode("")
}
