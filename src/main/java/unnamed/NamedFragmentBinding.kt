/*
 * Exposes FragmentBinding under a public name, passing fragment and key through unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.fragment.app.Fragment

public class NamedFragmentBinding(fragment: Fragment, key: String?) : FragmentBinding(fragment, key)
