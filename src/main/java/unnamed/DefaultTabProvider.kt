package unnamed

import android.content.Context
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.Utils
import com.renrilin.stepaward.R
import com.renrilin.stepaward.base.bean.MainTabBean

/** The tabs the app ships (res/raw/main_tabs_default.json), for when the server's can't be had. */
class DefaultTabProvider : MainTabProvider {
    override fun getMainTabs(): List<MainTabBean> =
        Utils.getApp().resources.openRawResource(R.raw.main_tabs_default).bufferedReader()
            .use { JSON.parseArray(it.readText(), MainTabBean::class.java) }

    override fun init(context: Context?) {}
}
