package unnamed

import android.app.AlertDialog
import android.content.Context
import com.renrilin.stepaward.R

/** Asks, once the reward is full, whether to keep watching videos: OK runs onOk, No (go on to withdraw) runs onNo. */
class WithdrawDialogs {
    fun show(context: Context, onNo: () -> Unit, onOk: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(R.string.red_group_keep_watching)
            .setPositiveButton(android.R.string.ok) { _, _ -> onOk() }
            .setNegativeButton(android.R.string.no) { _, _ -> onNo() }
            .show()
    }
}
