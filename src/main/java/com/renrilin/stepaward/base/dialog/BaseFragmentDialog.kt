package com.renrilin.stepaward.base.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's view-binding dialogs: the binding is the dialog's content; when it is created the window
 * is laid out (initWindow, with the window's padding and size given here) and the clicks are set up.
 * canCancel says whether back and a touch outside close it.
 */
abstract class BaseFragmentDialog<VB : ViewBinding> : DialogFragment() {
    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun canCancel(): Boolean = true

    open fun initWindow(bundle: Bundle?) {}

    open fun setupClickListeners() {}

    open fun windowPadding(): Rect = Rect()

    open fun windowWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    open fun windowHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before the view exists. With false, neither back nor a touch outside closes the
        // dialog.
        isCancelable = canCancel()
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists and gets savedInstanceState. The clicks are set up after the
        // window.
        initWindow(savedInstanceState)
        setupClickListeners()
    }
}
