/*
 * Places a WifiWidget through Robolectric's AppWidgetManager shadow and checks that the refresher
 * redraws it every 20 seconds. The computation scheduler is replaced by a TestScheduler, so time
 * moves only when the test advances it, and io work runs inline on trampoline. The finally block
 * stops the refresh and resets the plugins so later tests get the real schedulers back.
 */
package com.tormevik.toolwidgets.widgets

import android.appwidget.AppWidgetManager
import android.widget.TextView
import com.renrilin.stepaward.Host
import com.renrilin.stepaward.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.WidgetRefresher
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WidgetRefresherTest {
    @Test
    fun placingAWidgetStartsTheRefreshThatRedrawsItEvery20s() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            val widgets = shadowOf(AppWidgetManager.getInstance(Host.app))
            val id = widgets.createWidget(WifiWidget::class.java, R.layout.widget_tool)
            val title = widgets.getViewFor(id).findViewById<TextView>(R.id.widget_title)
            assertEquals("无线网络", title.text.toString())
            // Clearing the title makes a later redraw visible.
            title.text = ""
            // 19 s is short of the period, so the title stays blank.
            clock.advanceTimeBy(19, TimeUnit.SECONDS)
            Host.idle()
            assertEquals("", title.text.toString())
            // The 20th second triggers the redraw; the view is fetched again because the redraw
            // puts new views in the widget.
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            Host.idle()
            assertEquals("无线网络", widgets.getViewFor(id).findViewById<TextView>(R.id.widget_title).text.toString())
        } finally {
            WidgetRefresher.stopRefresh()
            RxJavaPlugins.reset()
        }
    }
}
