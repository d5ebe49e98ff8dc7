package com.tormevik.toolwidgets.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.annotation.StringRes
import com.renrilin.stepaward.R
import com.renrilin.stepaward.module.lauch.LaunchActivity
import unnamed.WidgetRefresher

/**
 * A home-screen tool widget: the tool's name over the time-of-day text; a tap opens the app. While any of
 * the tool widgets is placed, WidgetRefresher redraws them all every 20 s.
 */
abstract class ToolWidget(@StringRes private val title: Int) : AppWidgetProvider() {
    override fun onUpdate(context: Context, manager: AppWidgetManager, ids: IntArray) = update(context, false)

    override fun onDisabled(context: Context) {
        val manager = AppWidgetManager.getInstance(context)
        // Must name every ToolWidget subclass: the refresher stops only once none of them has a
        // placed widget.
        val all = listOf(WxWidget::class.java, WifiWidget::class.java, PddWidget::class.java, NotifyWidget::class.java)
        if (all.all { manager.getAppWidgetIds(ComponentName(context, it)).isEmpty() }) WidgetRefresher.stopRefresh()
    }

    /**
     * Redraws this tool's widgets. An update that does not come from the refresher ([fromRefresher] false: the
     * widget was placed, or the system updates it) starts the refresher again.
     */
    fun update(context: Context, fromRefresher: Boolean) {
        // A refresher-driven update must not start it again; any other update does, with the
        // application context.
        if (!fromRefresher) WidgetRefresher.startRefresh(context.applicationContext)
        val manager = AppWidgetManager.getInstance(context)
        val ids = manager.getAppWidgetIds(ComponentName(context, javaClass))
        // No placed widget of this class: nothing to draw.
        if (ids.isEmpty()) return
        // Request code 0 and the same intent for every widget, so all taps share one PendingIntent
        // to LaunchActivity.
        val open = PendingIntent.getActivity(
            context, 0, Intent(context, LaunchActivity::class.java), PendingIntent.FLAG_IMMUTABLE,
        )
        val views = RemoteViews(context.packageName, R.layout.widget_tool).apply {
            setTextViewText(R.id.widget_title, context.getString(title))
            setTextViewText(R.id.widget_text, WidgetRefresher.getTimeOfDayText())
            setOnClickPendingIntent(R.id.widget_root, open)
        }
        // Every placed widget of this class gets the same views in one call.
        manager.updateAppWidget(ids, views)
    }
}
