package unnamed

import androidx.fragment.app.Fragment

/** Runs [action] on the UI thread of the fragment's activity; without an activity nothing runs. */
fun Fragment.runOnUi(action: Runnable) {
    activity?.runOnUiThread(action)
}
