package unnamed

import com.renrilin.stepaward.base.fragment.BaseFragment
import com.alibaba.android.arouter.facade.template.IProvider

interface FragmentProvider2 : IProvider {
    fun getMainFragment(): BaseFragment
    fun getSecondaryFragment(): BaseFragment
}
