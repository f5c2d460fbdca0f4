package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Every fragment of the activity, each followed by its own child fragments (depth first). */
fun FragmentActivity.allFragments(): List<Fragment> = supportFragmentManager.fragments.withChildFragments()

private fun List<Fragment>.withChildFragments(): List<Fragment> =
    flatMap { listOf(it) + it.childFragmentManager.fragments.withChildFragments() }
