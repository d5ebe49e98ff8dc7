package com.renrilin.stepaward.business.utils

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

/** The activity in front, or null when none is. */
fun currentActivity(): Activity? = ActivityUtils.getTopActivity()
