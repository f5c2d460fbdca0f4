package unnamed

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/** The activity in the foreground (ActivityTracker) as a FragmentActivity, or null. */
fun findCurrentActivity(): FragmentActivity? = ActivityTracker.findCurrentActivity() as? FragmentActivity

/** The activity in the foreground (ActivityTracker), or null. */
fun findActivity(): Activity? = ActivityTracker.findCurrentActivity()

/** The lifecycle owner of [view]'s tree, or null when none is set. */
fun findOwner(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()
