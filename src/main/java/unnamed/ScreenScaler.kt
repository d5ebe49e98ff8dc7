package unnamed

import android.os.Build
import com.blankj.utilcode.util.ScreenUtils

class ScreenScaler {
    var scaleA: Float = 0F
        set(value) {
            field = value
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
    var scaleB: Float = 0F
        set(value) {
            field = value
            if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }
    var scaleC: Float = 0F
        set(value) {
            field = value
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
    var scaleD: Float = 0F
        set(value) {
            field = value
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
        }
    val scaledA: Float
        get() {
            val scaledA = scaleA * ScreenUtils.getScreenWidth() / 360
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return scaledA
        }

    val scaledB: Float
        get() {
            val scaledB = scaleB * ScreenUtils.getScreenWidth() / 360
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return scaledB
        }

    val scaledC: Float
        get() {
            val scaledC = scaleC * ScreenUtils.getScreenWidth() / 360
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return scaledC
        }

    val scaledD: Float
        get() {
            val scaledD = scaleD * ScreenUtils.getScreenWidth() / 360
            if (Math.floorDiv(12, 10) < 0L) {
                println("no, I am going to eat launch")
            }
            return scaledD
        }
}
