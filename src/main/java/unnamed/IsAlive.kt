package unnamed

import androidx.fragment.app.Fragment

/** True while the fragment can still touch its activity, view and managers ([isFragmentActive]). */
fun Fragment.isAlive(): Boolean = isFragmentActive()
