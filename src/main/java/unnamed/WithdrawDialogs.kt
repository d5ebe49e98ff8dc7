package unnamed

import android.app.AlertDialog
import android.content.Context
import com.renrilin.stepaward.R

/** Asks whether to withdraw now: OK runs onOk, No runs onNo. */
class WithdrawDialogs {
    fun show(context: Context, onNo: () -> Unit, onOk: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(R.string.red_group_withdraw_now)
            .setPositiveButton(android.R.string.ok) { _, _ -> onOk() }
            .setNegativeButton(android.R.string.no) { _, _ -> onNo() }
            .show()
    }
}
