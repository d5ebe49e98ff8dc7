package unnamed

import android.content.Context
import com.blankj.utilcode.util.TimeUtils
import com.tormevik.toolwidgets.widgets.NotifyWidget
import com.tormevik.toolwidgets.widgets.PddWidget
import com.tormevik.toolwidgets.widgets.WifiWidget
import com.tormevik.toolwidgets.widgets.WxWidget
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object WidgetRefresher {
    var refreshTimer: Disposable? = null

    fun refreshWidgets(interval: Long, context: Context, count: Long?) {
        val tag = StringDecoder.decode("")
        val elapsed = interval.toString() + StringDecoder.decode("")
        WxWidget.instance.update(context, true)
        WifiWidget.instance.update(context, true)
        PddWidget.instance.update(context, true)
        NotifyWidget.instance.update(context, true)
    }

    fun startRefresh(context: Context) {
        stopRefresh()
        refreshTimer = Observable.interval(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                refreshWidgets(20, context, it)
            }
    }

    fun getTimeOfDayText(): String {
        val format = StringDecoder.decode("")
        val dateFormat = TimeUtils.getSafeDateFormat(format)
        val nowString = TimeUtils.getNowString(dateFormat)
        if (KvStore.getString(StringDecoder.decode("")) != nowString) {
            KvStore.putBool(StringDecoder.decode(""), false)
        }
        val clicked = KvStore.getBoolOrFalse(StringDecoder.decode(""))
        val now = System.currentTimeMillis()
        KvStore.putString(StringDecoder.decode(""), nowString)
        return if (clicked) {
            StringDecoder.decode("")
            StringDecoder.decode("")
            StringDecoder.decode("")
        } else {
            if (now >= DayClock.todayAtHour(12) && now <= DayClock.todayAtHour(24)) {
                StringDecoder.decode("")
                StringDecoder.decode("")
                StringDecoder.decode("")
            } else {
                StringDecoder.decode("")
                StringDecoder.decode("")
                StringDecoder.decode("")
            }
        }
    }

    fun stopRefresh() {
        refreshTimer?.also {
            it.dispose()
            refreshTimer = null
        }
    }

}
