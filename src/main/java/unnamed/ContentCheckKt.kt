package unnamed

import androidx.fragment.app.Fragment

/**
 * True only when K is a TopLevelHost; a null K gives false.
 */
fun Fragment.isInlineContent(): Boolean {
    return K is TopLevelHost
}

/** The fragment's parent fragment (null for a fragment attached straight to its activity). */
private val Fragment.K: Fragment? get() = parentFragment
