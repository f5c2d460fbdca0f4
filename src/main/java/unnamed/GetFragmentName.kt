package unnamed

import androidx.fragment.app.Fragment

/** The fragment's transaction name ([fragmentName]) in the getter form the transactor calls. */
fun Fragment.getFragmentName(): String = fragmentName
