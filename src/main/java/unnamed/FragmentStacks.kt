package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The fragment stacks of the main container. */
object FragmentStacks {
    /** The fragment on top of the current stack, or null while no stack exists yet. */
    fun currentStack(fm: FragmentManager): Fragment? = findCurrentFragment(fm)
}
