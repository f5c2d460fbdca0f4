package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The messenger overview's pages: the fragments [fragmentsBlock] gives, read once on first use,
 * one page each in their order.
 */
class MessengerPagerAdapter(
    fragment: Fragment,
    val fragmentsBlock: () -> List<Fragment>,
) : FragmentStateAdapter(fragment) {
    private val fragments: List<Fragment> by lazy { fragmentsBlock() }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
