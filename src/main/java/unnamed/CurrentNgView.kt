package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity

/** The view of the content fragment on top of this activity, null before it has one. */
val FragmentActivity.currentNgView: View?
    get() = FragmentsHelper.currentFragment(this)?.view
