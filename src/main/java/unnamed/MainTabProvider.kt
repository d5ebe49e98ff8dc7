package unnamed

import com.renrilin.stepaward.base.bean.MainTabBean
import com.alibaba.android.arouter.facade.template.IProvider

interface MainTabProvider : IProvider {
    fun getMainTabs(): List<MainTabBean>
}
