package unnamed

import android.app.Activity
import de.quarevio.askcharlie.MainActivity

/** The foreground activity when it is the app's main activity, else null. */
fun findMainActivity(): MainActivity? = ActivityTracker.findCurrentActivity() as? MainActivity

/** The activity in the foreground (ActivityTracker), or null. */
fun findActiveActivity(): Activity? = ActivityTracker.findCurrentActivity()
