package unnamed

import androidx.fragment.app.FragmentActivity
import de.quarevio.askcharlie.MainActivity

/** The foreground activity when it is the app's main activity, else null. */
fun findMainActivity(): MainActivity? = ActivityTracker.findCurrentActivity() as? MainActivity

/** The activity in the foreground (ActivityTracker) when it is a FragmentActivity, or null. */
fun findActiveActivity(): FragmentActivity? = ActivityTracker.findCurrentActivity() as? FragmentActivity
