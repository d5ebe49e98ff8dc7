package unnamed

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

interface RouteProvider : IProvider {

    /**
     * 页面进入
     */
    fun onPageEnter(activity: Activity)

    /**
     * 页面退出
     */
    fun onPageExit(activity: Activity)

    /**
     * 设置当前活动的页面是否可见
     */
    fun setPageVisible(activityName: String, isVisible: Boolean)

}
