package com.renrilin.stepaward.module.fragment.activity

import androidx.viewbinding.ViewBinding
import com.telravik.tool.base.activity.AbstractActivity

/** Base of the app's variant pages: a view-binding page. */
abstract class BaseLoadingActivity<VB : ViewBinding> : AbstractActivity<VB>()
