/*
 * Each lookup is passed straight to androidx NavUtils, and its Intent or null is returned
 * unchanged.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NavUtils

/** androidx NavUtils' parent-activity lookups (the manifest's parentActivityName), as TaskStackBuilder calls them. */
object ParentActivityIntents {
    /**
     * Null when the activity's manifest entry names no parent activity.
     */
    @JvmStatic
    fun getParentActivityIntent(activity: Activity): Intent? = NavUtils.getParentActivityIntent(activity)

    /**
     * The declared NameNotFoundException lets Java callers catch NavUtils' failure for a component
     * the package manager does not know.
     */
    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun getParentActivityIntentForComponent(context: Context, component: ComponentName): Intent? =
        NavUtils.getParentActivityIntent(context, component)
}
