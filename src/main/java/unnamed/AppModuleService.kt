/*
 * The contract that other modules reach through ARouter's IProvider: the service's name, group and
 * path, whether it is enabled, and calls that show reward ads in an activity or a context.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The app module's public service (/app/IModuleAppService): its reward ads.
 */
interface AppModuleService : IProvider {
    fun getServiceName(): String

    fun getGroupName(): String

    val isEnabled: Boolean

    fun getServicePath(): String

    fun showInActivity(activity: Activity, groupName: String)

    fun showRewardAd(context: Context, groupName: String, placementId: String, triggerId: String, enableReschedule: Boolean)
}
