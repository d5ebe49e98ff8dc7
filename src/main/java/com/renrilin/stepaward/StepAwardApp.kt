package com.renrilin.stepaward

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.blankj.utilcode.util.Utils
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.mmkv.MMKV
import unnamed.AppContextInitializer
import unnamed.AppLaunchTracker
import unnamed.Bootstrap
import unnamed.CrashReportInitializer
import unnamed.WebViewHook

class StepAwardApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // Started before the other steps, ahead of everything else here.
        CrashReportInitializer.start(this)
        AppContextInitializer.initialize(this)
        // Must come before any use of Utils.getApp(), such as CommonApp.appContext and
        // YangWangManager's overlay banner.
        Utils.init(this)
        // MMKV has to be initialized before any MMKV instance is opened.
        MMKV.initialize(this)
        // Must precede any page's inject call, such as the one in BaseSimpleActivity.onCreate.
        ARouter.init(this)
        // arouter-api's own routes (the autowired service): the part of ARouter's dex scan this host lacks
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        // the analytics server's address is not part of this tree: events are kept, not sent
        SensorsDataAPI.startWithConfigOptions(this, SAConfigOptions(""))
        AppLaunchTracker.trackFirstLaunch(this)
        AppLaunchTracker.trackLaunch(this)
        WebViewHook.register(this)
        Bootstrap.init()
    }
}
