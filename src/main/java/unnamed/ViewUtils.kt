package unnamed

import android.view.View

object ViewUtils {
    /**
     * A null view is ignored.
     */
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    fun hide(view: View?) {
        // GONE, not INVISIBLE: the view gives up its space in the layout.
        view?.visibility = View.GONE
    }

    fun setOnClick(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }

    /** Shows a page part that is set up. */
    fun setup(view: View) = show(view)

    /** Hides a page part that is done with. */
    fun cleanup(view: View) = hide(view)

    /** Hides a page part that another takes the place of. */
    fun release(view: View) = hide(view)
}

fun refreshView(view: View) = ViewUtils.show(view)

fun hideView(view: View) = ViewUtils.hide(view)
