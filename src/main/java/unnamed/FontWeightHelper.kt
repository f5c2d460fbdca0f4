/*
 * Reads the font weight adjustment from a context's current resource configuration.
 */
package unnamed

import android.content.Context

object FontWeightHelper {
    fun getFontWeightAdjustment(context: Context): Int {
        return context.resources.configuration.fontWeightAdjustment
    }

}
