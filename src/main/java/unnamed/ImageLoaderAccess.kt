package unnamed

import android.content.Context

/** The app-wide coil image loader of [context] (coil's Context.imageLoader), in the static form its callers use. */
fun imageLoader(context: Context): ImageLoader = ImageLoaders.get(context)

/** The app-wide coil image loader of this context, in the function form its callers use. */
@JvmName("contextImageLoader")
fun Context.imageLoader(): ImageLoader = ImageLoaders.get(this)
