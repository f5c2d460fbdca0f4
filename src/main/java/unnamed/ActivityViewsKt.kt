package unnamed

import android.app.Activity
import android.view.View

/**
 * Null when the decor view holds no view with android.R.id.content.
 */
val Activity.findContentView: View?
    get() = (window.decorView.findViewById(android.R.id.content))

/** [findContentView] as the function the fragments and listeners call. */
fun Activity.findContentView(): View? = findContentView

/** [findContentView] of [activity], as the activity calls it. */
@JvmName("findContentViewOf")
fun findContentView(activity: Activity): View? = activity.findContentView
