package unnamed

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider that is prepared with a context.
 */
interface ProviderInitializer : IProvider {
    /**
     * Receives the context this provider needs before it is used.
     */
    fun prepareWithContext(context: Context)
}
