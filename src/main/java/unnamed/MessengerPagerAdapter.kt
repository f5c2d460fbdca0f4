package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The messenger overview's pages: the fragments [fragmentsBlock] gives, read on first use and again on
 * [reload], one page each in their order.
 */
class MessengerPagerAdapter(
    fragment: Fragment,
    val fragmentsBlock: () -> List<Fragment>,
) : FragmentStateAdapter(fragment) {
    private var pages: List<Fragment>? = null
    private val fragments: List<Fragment> get() = pages ?: fragmentsBlock().also { pages = it }

    /** Reads the pages again (the mover overview's, once its header names the tabs); the pages already shown stay. */
    fun reload() {
        pages = fragmentsBlock()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
