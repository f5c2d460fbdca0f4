package unnamed

import android.content.Context

/** A dimension resource in pixels, with fractions. */
object DimenResolver {
    fun resolve(context: Context, id: Int): Float = context.resources.getDimension(id)
}
