/*
 * Shows two dialogs on a bare AppCompatActivity built by Robolectric. NotificationOtherDialog is
 * shown three times, once for each button, with a callback that records its answer: yes gives
 * true, while no and cancel give false. MedalCheckDialog.show, given the activity and 2, shows a
 * dialog that its confirm button dismisses.
 */
package com.renrilin.stepaward.module.fragment.dialog

import androidx.appcompat.app.AppCompatActivity
import com.renrilin.stepaward.Host
import com.renrilin.stepaward.R
import com.renrilin.stepaward.databinding.NotificationOtherDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.MedalCheckDialog

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    @Test
    fun notificationPromptAnswersYesOnlyForItsYesButton() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val answers = mutableListOf<Boolean>()
        val buttons = listOf<(NotificationOtherDialogBinding) -> Unit>(
            { it.yesButton.performClick() }, { it.noButton.performClick() }, { it.cancel.performClick() })
        for (press in buttons) {
            // A new dialog is made for each button. Its binding is read only after idling, once
            // the fragment transaction from show has run.
            val dialog = NotificationOtherDialog { answers += it }
            dialog.show(activity.supportFragmentManager, "prompt")
            Host.idle()
            press(dialog.binding)
            Host.idle()
        }
        assertEquals(listOf(true, false, false), answers)
    }

    @Test
    fun medalDialogClosesOnConfirm() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MedalCheckDialog.show(activity, 2)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.tv_confirm_btn).performClick()
        assertFalse(dialog.isShowing)
    }
}
