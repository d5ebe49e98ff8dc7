package unnamed

import android.app.AlertDialog
import android.content.Context
import com.renrilin.stepaward.R

/** Asks, once the reward is full, whether to keep watching videos: OK runs onOk, No (go on to withdraw) runs onNo. */
class WithdrawDialogs {
    fun show(context: Context, onNo: () -> Unit, onOk: () -> Unit) {
        // The context must be an activity's, or the dialog has no window. Back or a tap outside
        // closes it without calling either callback.
        AlertDialog.Builder(context)
            .setMessage(R.string.red_group_keep_watching)
            .setPositiveButton(R.string.dialog_ok) { _, _ -> onOk() }
            .setNegativeButton(R.string.dialog_no) { _, _ -> onNo() }
            .show()
    }
}
