package com.telravik.tool.base.live

import androidx.lifecycle.MutableLiveData

/** A view model's observable value. */
open class Live<T> : MutableLiveData<T>()
