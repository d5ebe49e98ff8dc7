package com.renrilin.stepaward.module.fragment.dialog

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import com.renrilin.stepaward.R
import com.renrilin.stepaward.base.dialog.BaseFragmentDialog
import com.renrilin.stepaward.databinding.NotificationOtherDialogBinding

class NotificationOtherDialog(
    private val onResult: (Boolean) -> Unit
):BaseFragmentDialog<NotificationOtherDialogBinding>() {

    private var confirmed = false

    fun windowGravity(): Int {
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return Gravity.CENTER_VERTICAL
    }

    fun windowBackground(): Int {
        val background = R.drawable.shape_first
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return background
    }

    override fun canCancel(): Boolean {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return true
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NotificationOtherDialogBinding {
        val inflated = NotificationOtherDialogBinding.inflate(inflater,container,false)
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return inflated
    }

    override fun initWindow(bundle: Bundle?) {
        val window: Window? = dialog?.window
        if (window != null) {
            window.setBackgroundDrawableResource(windowBackground())
            val rect: Rect = windowPadding()
            window.decorView.setPadding(rect.left, rect.top, rect.right, rect.bottom)
            val params: WindowManager.LayoutParams = window.attributes
            params.gravity = windowGravity()
            params.width = windowWidth()
            params.height = windowHeight()
            window.attributes = params
            if (params.gravity == Gravity.BOTTOM) {
                window.setWindowAnimations(R.style.base_bottom_animation_dialog)
            }
        }
    }

    override fun setupClickListeners() {
        binding.yesButton.setOnClickListener { confirmed = true;dismiss() }
        binding.noButton.setOnClickListener { confirmed = false; dismiss() }
        binding.cancel.setOnClickListener { confirmed = false; dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onResult(confirmed)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
