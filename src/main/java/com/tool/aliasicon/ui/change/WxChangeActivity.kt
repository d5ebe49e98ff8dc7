package com.tool.aliasicon.ui.change

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import com.telravik.tool.base.activity.AbstractActivity
import com.tool.aliasicon.databinding.AliasActivityWxChangeBinding

/**
 * The WeChat change screen: shows the amount of the opened red packet and hosts the 5-minute countdown
 * dialog. Each ad watched there pays a random reward; when the 5 minutes are over, the screen goes back with
 * its result to the page that opened it.
 */
class WxChangeActivity : AbstractActivity<AliasActivityWxChangeBinding>() {
    companion object {
        const val REQUEST_CODE = 198
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_AMOUNT = "amount"

        @JvmStatic
        fun start(activity: Activity, title: String, amount: String, forResult: Boolean) {
            val intent = Intent(activity, WxChangeActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_AMOUNT, amount)
            if (forResult) {
                activity.startActivityForResult(intent, REQUEST_CODE)
            } else {
                activity.startActivity(intent)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): AliasActivityWxChangeBinding {
        return AliasActivityWxChangeBinding.inflate(inflater)
    }

    override fun initWindow() {
        // Resets the helper's timer each time this screen sets up its window.
        WxChangeHelper.resetTimer()
    }

    override fun initData() {
        // A missing extra gives null, which the TextView shows as empty text.
        binding.tvTitle.text = intent.getStringExtra(EXTRA_TITLE)
        binding.tvAmount.text = intent.getStringExtra(EXTRA_AMOUNT)
        showCountDown()
    }

    /**
     * Each reward reopens the dialog, so ad after ad can be watched; only onFinish closes this
     * screen.
     */
    private fun showCountDown() {
        WxChangeCountDownDialog.newInstance(supportFragmentManager, object : WxChangeCountDownDialog.Listener {
            override fun onRandomReward(reward: Int) {
                binding.tvReward.text = "+$reward"
                showCountDown()
            }

            override fun onFinish() {
                // The caller sees RESULT_OK under REQUEST_CODE only when start() was called with
                // forResult true.
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }
}
