package com.renrilin.stepaward.module.notify.material

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.renrilin.stepaward.R
import com.renrilin.stepaward.base.utils.CommonApp
import com.renrilin.stepaward.module.lauch.LaunchActivity
import com.renrilin.stepaward.module.notify.DeleteNBR
import com.renrilin.stepaward.module.notify.NotifyTransplantActivity
import com.blankj.utilcode.util.RomUtils
import com.elravo.pddact.TransferActivity
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

import unnamed.DeviceInfo
import unnamed.DeviceState
import unnamed.EventReporter
import unnamed.KvStore
import unnamed.SettingsGate
import unnamed.StringDecoder
import unnamed.TaskScheduler
import unnamed.UserIdProvider

object MaterialNotification {
    private val stateKey by lazy {
           StringDecoder.decode("")
    }
    private val channelId by lazy {
        StringDecoder.decode("")
    }
    private val channelGroupId by lazy {
        StringDecoder.decode("")
    }
    private val groupName: String by lazy { StringDecoder.decode("") }
    private val extraKey by lazy {
        StringDecoder.decode("")
    }
    private val extraValue by lazy {
        StringDecoder.decode("")
    }
    private val prefKey by lazy {
        StringDecoder.decode("")
    }
    private val bundleKey by lazy { StringDecoder.decode("") }
    private val counterKey by lazy { StringDecoder.decode("") }

    val lastTag: String = StringDecoder.decode("")

    private var notifyEnabled: Boolean = false
    private var customEnabled: Boolean = false
    private const val NOTIFICATION_ID = 31

    private var pushTimerDisposable: Disposable? = null
    private var launchTimerDisposable: Disposable? = null
    private var lastShowTime: Long = 0
    private const val PUSH_DURATION: Long = 15 * 60 * 1000L
    private const val PUSH_INTERVAL_SECONDS: Long = 5

    private const val LAUNCH_INTERVAL_SECONDS: Long = 15


    private val subDrawables = listOf(
        R.drawable.material_notification_sub1, R.drawable.material_notification_sub2,
        R.drawable.material_notification_sub3
    )

    private val subDrawablesXm = listOf(
        R.drawable.material_notification_sub1_s, R.drawable.material_notification_sub2_s,
        R.drawable.material_notification_sub3_s
    )
    private val mainDrawables = listOf(
        R.drawable.material_notification_main1,
        R.drawable.material_notification_main2,
        R.drawable.material_notification_main3,
        R.drawable.material_notification_main4,
        R.drawable.material_notification_main5
    )
    private val smainDrawables = listOf(
        R.drawable.material_notification_smain1,
        R.drawable.material_notification_smain2,
        R.drawable.material_notification_smain3,
        R.drawable.material_notification_smain4,
        R.drawable.material_notification_smain5
    )

    private var currentStyle = StringDecoder.decode("")

    fun init() {
          StringDecoder.decode("")
        currentStyle = StringDecoder.decode("")
        cancelNotification(CommonApp.app().appContext)
        refresh(CommonApp.app().appContext)
    }

    fun canShowNotification(): Boolean {
        val serviceOpened = KvStore.getBool(StringDecoder.decode(""), false)
        if (!serviceOpened) {
            StringDecoder.decode("")
            return false
        }
        val installTime = KvStore.getLongOrZero(StringDecoder.decode(""))
        if (installTime == 0L) {
            StringDecoder.decode("")
            return false
        }
        StringDecoder.decode("")
        return true
    }

    private fun refresh(context: Context) {
        val off = SettingsGate.isDisabled()
        if (off) {
            StringDecoder.decode("")
            return
        }

        createChannel(context)
        createNotification(context, buildRemoteViews(context,currentStyle))
    }

    private fun createChannel(context: Context) {
        val notificationManager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelGroup = NotificationChannelGroup(channelGroupId, groupName)
            notificationManager.createNotificationChannelGroup(channelGroup)
            val name = StringDecoder.decode("")
            val channel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH)
            channel.group = channelGroup.id
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun handleTask(context: Context) {
        if (notifyEnabled) {
            StringDecoder.decode("")
        } else {
            val launchTaskTag = StringDecoder.decode("") +  UserIdProvider.userId()
            val launchFinishKey = StringDecoder.decode("") + UserIdProvider.userId()
            if (KvStore.getBool(launchTaskTag, false)) {
                val msg = StringDecoder.decode("") + launchTaskTag + StringDecoder.decode("")
            } else if (KvStore.getBool(launchFinishKey, false)) {
                val msg = StringDecoder.decode("") + launchFinishKey + StringDecoder.decode("")
            } else {
                val msg = StringDecoder.decode("") + launchTaskTag + StringDecoder.decode("")
                currentStyle = StringDecoder.decode("")
                refresh(context)
            }
        }
    }

    fun checkAndShow(context: Context) {
        val installTime = KvStore.getLongOrZero(StringDecoder.decode(""))
        if (installTime == 0L) {
            StringDecoder.decode("")
            return
        }
        StringDecoder.decode("")
        val launchTaskTag = StringDecoder.decode("") + UserIdProvider.userId()
        if (KvStore.getBool(launchTaskTag, false)) {
            val msg = StringDecoder.decode("") + launchTaskTag + StringDecoder.decode("")
            currentStyle = StringDecoder.decode("")
        } else {
            val msg = StringDecoder.decode("") + launchTaskTag + StringDecoder.decode("")
            currentStyle = StringDecoder.decode("")
            startLaunchTimer(context)
        }
        refresh(context)
    }

    private fun startPushTimer() {
        if (pushTimerDisposable == null) {
            pushTimerDisposable = Observable.interval(PUSH_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onPushTimerTick(it) }
        }
    }

    private fun startLaunchTimer(context: Context) {
        if (launchTimerDisposable == null) {
            launchTimerDisposable = Observable.interval(LAUNCH_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { refreshNotification(context, it) }
        }
    }

    private fun onPushTimerTick(tick: Long?) {
        val passTime = System.currentTimeMillis() - lastShowTime
        if (passTime < PUSH_DURATION) {
            StringDecoder.decode("")
        } else {
            StringDecoder.decode("")
            checkAndShow(CommonApp.app().appContext)
            notifyEnabled = false
            lastShowTime = 0
            cancelPushTimer()
        }
    }

    private fun refreshNotification(context: Context, tick: Long?) {
          StringDecoder.decode("")
        handleTask(context)
    }

    @SuppressLint("RemoteViewLayout")
    private fun buildRemoteViews(context: Context, type:String): RemoteViews {
        StringDecoder.decode("") + type
        val remoteViews = if (StringDecoder.decode("") == type) {
            buildDateViews(context)
        } else {
            buildRotatingViews(context)
        }
        val clickIntent = createIntent(0, context)
        PushAutoTrackHelper.hookIntentGetActivity(context, NOTIFICATION_ID, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val pi = PendingIntent.getActivity(context, NOTIFICATION_ID, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pi, context, NOTIFICATION_ID, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        remoteViews.setOnClickPendingIntent(R.id.layout_notification, pi)
        return remoteViews
    }

    fun isCustomEnabled(): Boolean {
        return customEnabled
    }

    private fun isLegacyStyle(): Boolean {
        val isSdk28Below = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
        val isLegacyDevice = DeviceInfo.isLegacy()
        return isSdk28Below || isLegacyDevice
    }

    private fun buildDateViews(context: Context): RemoteViews {
        val remoteViews = RemoteViews(
            context.packageName,
            if (isLegacyStyle()) R.layout.layout_material_notification_style_xm else R.layout.layout_material_notification_style
        )
        val installTime = KvStore.getLong(StringDecoder.decode(""), System.currentTimeMillis())
        val installCalendar = Calendar.getInstance().apply { time = Date(installTime) }
        val todayCalendar = Calendar.getInstance()
        val intervalDays: Int
        val resourceIndex: Int
        val currentYear = todayCalendar.get(Calendar.YEAR)
        val installYear = installCalendar.get(Calendar.YEAR)
        if (currentYear == installYear) {
            val dayOfYear = todayCalendar.get(Calendar.DAY_OF_YEAR)
            val installDayOfYear = installCalendar.get(Calendar.DAY_OF_YEAR)
            intervalDays = dayOfYear - installDayOfYear
            StringDecoder.decode("")
            StringDecoder.decode("") + intervalDays
            resourceIndex =intervalDays % mainDrawables.size
            StringDecoder.decode("")
            StringDecoder.decode("") + resourceIndex
        } else {
            val dayOfYear = todayCalendar.get(Calendar.DAY_OF_YEAR)
            val installDayOfYear = installCalendar.get(Calendar.DAY_OF_YEAR)
            val maxDaysOfInstallYear = installCalendar.getActualMaximum(Calendar.DAY_OF_YEAR)
            val daysOfYearsBetween = (installYear + 1 until currentYear).sumOf { if (GregorianCalendar().isLeapYear(it)) 366 else 365 }
            intervalDays = dayOfYear + maxDaysOfInstallYear - installDayOfYear + daysOfYearsBetween
            StringDecoder.decode("")
            StringDecoder.decode("") + intervalDays
            resourceIndex =intervalDays % mainDrawables.size
            StringDecoder.decode("")
            StringDecoder.decode("") + resourceIndex
        }
        val resourceId = resolveIconRes(context, resourceIndex)
        remoteViews.setImageViewResource(R.id.iv, resourceId)
        return remoteViews
    }

    private fun resolveIconRes(context: Context, index: Int): Int {
        return try {
            val imgIndex = StringDecoder.decode("") + index
            if (isLegacyStyle()) {
                val lay = StringDecoder.decode("") + imgIndex
                val result = StringDecoder.decode("") + lay
                StringDecoder.decode("")
                StringDecoder.decode("") + lay
                smainDrawables[index]
            } else {
                val result = StringDecoder.decode("") + imgIndex
                StringDecoder.decode("")
                val resourceId = mainDrawables[index]
                StringDecoder.decode("") + resourceId
                resourceId
            }
        } catch (e: Exception) {
            0
        }
    }

    private fun buildRotatingViews(context: Context): RemoteViews {
        val remoteViews = RemoteViews(
            context.packageName,
            if (isLegacyStyle()) R.layout.layout_material_notification_style_xm else R.layout.layout_material_notification_style
        )
        val drawables = if (isLegacyStyle()) subDrawablesXm else subDrawables
        val currentIndex = KvStore.getInt(counterKey, -1)
        val nextIndex = (currentIndex + 1) % drawables.size
        KvStore.putInteger(counterKey, nextIndex)
        StringDecoder.decode("") + (nextIndex + 1)
        val resourceId = drawables[nextIndex]
        remoteViews.setImageViewResource(R.id.iv, resourceId)
        return remoteViews
    }

    fun setNotifyEnabled(enabled: Boolean) {
        this.notifyEnabled = enabled
    }

    fun setCustomEnabled(enabled: Boolean) {
        this.customEnabled = enabled
    }

    private fun cancelPushTimer() {
        pushTimerDisposable?.dispose()
        pushTimerDisposable = null
    }

    fun recordTimeAndStart() {
        StringDecoder.decode("")
        lastShowTime = System.currentTimeMillis()
        startPushTimer()
    }

    fun cancelNotification(context: Context) {
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.cancel(NOTIFICATION_ID)
    }

    private fun createNotification(context: Context, remoteViews: RemoteViews?) {
        val notificationManager = NotificationManagerCompat.from(context)
        val deleteIntent = Intent(context, DeleteNBR::class.java).apply {
            action = StringDecoder.decode("")
            putExtra(StringDecoder.decode(""), StringDecoder.decode("") + currentStyle)
        }
        PushAutoTrackHelper.hookIntentGetBroadcast(context, NOTIFICATION_ID + 1, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val pendingIntent = PendingIntent.getBroadcast(context, NOTIFICATION_ID + 1, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, NOTIFICATION_ID + 1, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.push)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setTicker("")
            .setContentTitle("")
            .setOngoing(true)
            .setAutoCancel(false)
            .setVibrate(null)
            .setSound(null)
            .setExtras(Bundle().apply { putString(bundleKey, lastTag) })
            .setGroup(channelGroupId)
            .setShowWhen(false)
            .setDeleteIntent(pendingIntent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setCustomContentView(remoteViews)
        } else {
            builder.setContent(remoteViews)
        }
        if (!RomUtils.isXiaomi()) {
            builder.setGroupSummary(true)
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build())

        StringDecoder.decode("")
        EventReporter.report(lastTag, StringDecoder.decode(""))
        if (DeviceState.isScreenOn(context)) {
            EventReporter.report(lastTag, StringDecoder.decode(""))
        }
        TaskScheduler.schedule(context, lastTag, bundleKey) {
            KvStore.putBool(StringDecoder.decode("") + UserIdProvider.userId(), true)
            EventReporter.report(lastTag, StringDecoder.decode(""))
        }
    }


     private fun createIntent(
        msgUnread: Int, context: Context
    ): Intent {
        return if (msgUnread == 0) {
            Intent(context, LaunchActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                action = StringDecoder.decode("")
                putExtra(extraKey, extraValue)
            }.let {
                TransferActivity.wrap(context, StringDecoder.decode(""), it).putExtra(
                    StringDecoder.decode(""), StringDecoder.decode("") + currentStyle)
            }
        } else {
            Intent(context, NotifyTransplantActivity::class.java)
        }
    }
}
