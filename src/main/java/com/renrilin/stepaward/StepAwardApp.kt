package com.renrilin.stepaward

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import unnamed.AppContextInitializer
import unnamed.AppLaunchTracker
import unnamed.Bootstrap

class StepAwardApp : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextInitializer.initialize(this)
        Utils.init(this)
        MMKV.initialize(this)
        ARouter.init(this)
        AppLaunchTracker.trackFirstLaunch(this)
        AppLaunchTracker.trackLaunch(this)
        Bootstrap.init()
    }
}
