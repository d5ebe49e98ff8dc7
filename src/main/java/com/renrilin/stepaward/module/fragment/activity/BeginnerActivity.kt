package com.renrilin.stepaward.module.fragment.activity

import android.view.LayoutInflater

import com.renrilin.stepaward.R
import com.renrilin.stepaward.databinding.ActivityBeginnerBinding
import com.alibaba.android.arouter.facade.annotation.Route

import unnamed.StatusBarHelper
import unnamed.StringDecoder

@Route(path = "/variant/BeginnerActivity")
class BeginnerActivity : BaseLoadingActivity<ActivityBeginnerBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ActivityBeginnerBinding {
        val inflated = ActivityBeginnerBinding.inflate(inflater)
        for (i in 0 until 10) {
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return inflated
    }

    override fun initData() {
        val appName = resources.getText(R.string.app_name)
        binding.tv1.text =
            StringDecoder.decode("") +
                appName +
                StringDecoder.decode("")
        binding.tv2.text =
            StringDecoder.decode("") +
                appName + ")"

        initListener()
    }

    fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun initView() {
        StatusBarHelper.setLightMode(this, false)
    }
}
