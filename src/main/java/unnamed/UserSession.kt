package unnamed

import android.os.Build
import com.blankj.utilcode.util.TimeUtils
import com.elravo.pddact.LoopActivity
import com.elravo.pddact.RewardActivity
import com.elravo.pddact.bean.ActBean

object UserSession {
    private var storedValue: String = ""

    fun shouldShowAct(
        start: String,
        end: String,
        actKeyPrefix: String,
        actType: String
    ): Boolean {
        var result = false
        if (TimeRangeUtils.isInRange(start, end)) {
            val currentTime = getCurrentTimeString()
            var isShown = KvStore.getBool(actKeyPrefix + actType + currentTime, false)
            val sb = StringBuilder()
            sb.append(actType)
            sb.append(StringDecoder.decode(""))
            sb.append(currentTime)
            sb.append(StringDecoder.decode(""))
            sb.append(start)
            sb.append("-")
            sb.append(end)
            sb.append(StringDecoder.decode(""))
            sb.append(isShown)
            sb.append("  ")
            val countKey = storeKeyPrefix + actType + currentTime
            val showCount = KvStore.getInt(countKey, 0)
            val countLog = StringBuilder()
            countLog.append(actType)
            countLog.append(StringDecoder.decode(""))
            countLog.append(currentTime)
            countLog.append(StringDecoder.decode(""))
            countLog.append(start)
            countLog.append("-")
            countLog.append(end)
            countLog.append(StringDecoder.decode(""))
            countLog.append(showCount)
            countLog.append("  ")
            if (!isShown && showCount < 2) isShown = true else isShown = false
            val resultLog = StringBuilder()
            resultLog.append(actType)
            resultLog.append(StringDecoder.decode(""))
            resultLog.append(currentTime)
            resultLog.append(StringDecoder.decode(""))
            resultLog.append(start)
            resultLog.append("-")
            resultLog.append(end)
            resultLog.append(StringDecoder.decode(""))
            resultLog.append(isShown)
            resultLog.append(" ")
            result = isShown
        } else {
            val sb = StringBuilder()
            sb.append(actType)
            sb.append(StringDecoder.decode(""))
            sb.append(start)
            sb.append(StringDecoder.decode(""))
            sb.append(end)
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
        return result
    }

    private var lastActType: String = ""
    fun getLastActType(): String {
        val actType = lastActType
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken")
        }
        return actType
    }

    fun saveActRecord() {
        StringDecoder.decode("")
        val format = StringDecoder.decode("")
        val currentTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(format))
        if (lastActType.isNotEmpty()) {
            KvStore.putBool(actKeyPrefix + lastActType + currentTime, true)
        }

        for (i in 0 until 10) {
        }
    }

    fun incrementActCount(actType: String) {

        val currentActCount = StringDecoder.decode("") + actType + StringDecoder.decode("")
        val format = StringDecoder.decode("")
        val currentTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(format))
        if (lastActType.isNotEmpty()) {
            val countKey = storeKeyPrefix + lastActType + currentTime
            var showCount = KvStore.getInt(countKey, 0)
            showCount += 1


            KvStore.putInteger(countKey, showCount)


        }
        var timeTemp: Long = 67108864
        if (timeTemp > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
    }

    fun resetLoopTimer() {
        StringDecoder.decode("")
        RewardActivity.Companion.setRewardMap(
            HashMap()
        )
        LoopActivity.apply {
            loopTimer?.cancel()
            loopTimer = null
            timeRest = 900000 + 1000
            isLooping = false
        }
        var timeTemp: Long = 67108864
        if (timeTemp > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
    }

    fun getCurrentTimeString(): String {
        val format = StringDecoder.decode("")
        val currentTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(format))
        val se: Int = 12

        val fd = Math.floorDiv(se, 10).toInt()
        if (fd < 0) {
            System.out.println("no, I am going to eat launch")
        }
        return currentTime
    }

    fun getStoredValue(): String {
        val value = storedValue
        var timeTemp: Long = 67108864
        if (timeTemp > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
        return value
    }

    fun setStoredValue(value: String) {
        storedValue = value
        var timeTemp: Long = 67108864
        if (timeTemp > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
    }

    fun activateMatchingAct(): Boolean {
        if (actBeans.isNotEmpty()) {
            for (actBean in actBeans) {
                val start = actBean.startTime
                val end = actBean.endTime
                if (shouldShowAct(start, end, actKeyPrefix, actBean.actType)) {
                    lastActType = actBean.actType

                    var timeTemp: Long = 67108864
                    if (timeTemp > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc")
                    }


                    return true
                }
            }
        }

        var timeTemp: Long = 67108864
        if (timeTemp > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }

        return false
    }

    @JvmField
    val sessionKey: String = StringDecoder.decode("")

    @JvmField
    val actKeyPrefix: String = StringDecoder.decode("")

    @JvmField
    val storeKeyPrefix: String = StringDecoder.decode("")

    @JvmField
    val timeKeySuffix: String = StringDecoder.decode("")

    @JvmField
    val recordKey: String = StringDecoder.decode("")

    @JvmField
    val countKeyPrefix: String = StringDecoder.decode("")

    @JvmField
    val loopTimerKey: String = StringDecoder.decode("")

    @JvmField
    val actBeans = arrayListOf(
        ActBean(
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
        ), ActBean(
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
        ), ActBean(
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
        ), ActBean(
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
        )
    )
}
