package unnamed

import android.content.Context
import com.midaza.shortvideo.greathit.PractiseFragment
import com.midaza.shortvideo.greathit.SongGuessingFragment
import com.renrilin.stepaward.base.fragment.BaseFragment
import com.renrilin.stepaward.module.fragment.EmptyFragment

/**
 * The tabs that other modules build (21, 49, 66, 67, 77, 164, 489-491). Those modules are not part
 * of this app: their tabs show as empty tabs. The song module's pair (267, 268) is: guess-the-song
 * is its main tab, song practice its secondary.
 */
class ModuleTabProvider : FragmentProvider, FragmentPairProvider {
    override fun init(context: Context?) {}

    override fun prepare(context: Context) {}

    override fun release(context: Context) {}

    override fun createFragment(): BaseFragment = EmptyFragment()

    override fun getMainFragment(): BaseFragment = SongGuessingFragment()

    override fun getSecondaryFragment(): BaseFragment = PractiseFragment()

    fun createTab49Fragment(): BaseFragment = EmptyFragment()

    fun createTab66Fragment(): BaseFragment = EmptyFragment()

    fun createTab67Fragment(): BaseFragment = EmptyFragment()

    fun createTab77Fragment(): BaseFragment = EmptyFragment()

    fun createTab489Fragment(): BaseFragment = EmptyFragment()

    fun createTab490Fragment(): BaseFragment = EmptyFragment()

    fun createTab491Fragment(): BaseFragment = EmptyFragment()
}
