package unnamed

import com.renrilin.stepaward.base.fragment.BaseFragment
import com.alibaba.android.arouter.facade.template.IProvider

interface FragmentPairProvider : IProvider {
    fun getMainFragment(): BaseFragment
    fun getSecondaryFragment(): BaseFragment
}
