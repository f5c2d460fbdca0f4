/*
 * Casts the application context to an EntryPoint, returning null if the cast fails.
 */
package unnamed

import android.content.Context

fun findEntryPoint(context: Context): AppComponents.EntryPoint? {
    val app = context.applicationContext
    return app as? AppComponents.EntryPoint
}
