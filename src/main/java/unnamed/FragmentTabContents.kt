package unnamed

import androidx.fragment.app.Fragment

/**
 * The tab fragments of the messenger overview pager, handed to [MessengerPagerAdapter], which reads
 * them once on first use.
 */
class FragmentTabContents(private val fragments: List<Fragment>) : () -> List<Fragment> {
    override fun invoke(): List<Fragment> = fragments
}
