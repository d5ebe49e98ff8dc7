package com.tool.aliasicon.ui.loading

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.tool.aliasicon.databinding.AliasDialogLoadingBinding
import com.tool.aliasicon.ui.base.AbstractFragmentDialog
import kotlin.jvm.JvmStatic
import unnamed.StringDecoder

class AdLoadingDialog : AbstractFragmentDialog<AliasDialogLoadingBinding>() {
    private val viewModel by viewModels<AdLoadingViewModel>()
    private var onFinishListener: OnFinishListener? = null
    private var timer: CountDownTimer? = null
    private var progress = 10

    override fun initViews() {
        viewModel.state.observe(viewLifecycleOwner) { state: Int? ->
            if (state == AdLoadingViewModel.STATE_FINISHED) {
                finishDialog()
            }
        }
        startCountDown()
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.tvMessage.text = StringDecoder.decode("")
        val activity = getActivity()
        if (activity != null) {
            viewModel.loadPrimaryAd(activity)
        }
    }

    private fun startCountDown() {
        cancelCountDown()
        timer = object : CountDownTimer(10 * 1000L, 100) {
            override fun onTick(millisUntilFinished: Long) {
                progress += 1
                if (progress > 100) progress = 100
                binding.progressBar.progress = progress
            }

            override fun onFinish() {
                lifecycleScope.launchWhenResumed { finishDialog() }
            }
        }
        timer?.start()
    }

    private fun cancelCountDown() {
        timer?.cancel()
        timer = null
    }

    private fun finishDialog() {
        cancelCountDown()
        dismissAllowingStateLoss()
        onFinishListener?.onFinish()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelCountDown()
    }

    override fun isDismissible(): Boolean {
        return false
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): AliasDialogLoadingBinding {
        return AliasDialogLoadingBinding.inflate(layoutInflater)
    }

    fun interface OnFinishListener {
        fun onFinish()
    }

    companion object {
        @JvmStatic
        fun showDialog(manager: FragmentManager, listener: OnFinishListener): AdLoadingDialog {
            val dialog = AdLoadingDialog()
            dialog.onFinishListener = listener
            dialog.show(manager, StringDecoder.decode(""))
            return dialog
        }
    }
}
