package unnamed

import android.content.Context
import com.renrilin.stepaward.base.fragment.BaseFragment
import com.alibaba.android.arouter.facade.template.IProvider

interface FragmentProvider : IProvider {
    fun prepare(context: Context)
    fun createFragment(): BaseFragment
    fun release(context: Context)
}
