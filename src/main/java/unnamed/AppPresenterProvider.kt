package unnamed

import android.content.Context

/** The app's shared coil image loader, in the object form the messenger's image code reaches it by. */
object AppPresenterProvider {
    /** The app-wide image loader of [context] (ImageUrlLoader builds on it). */
    fun imageLoader(context: Context): ImageLoader = ImageLoaders.get(context)

    /** The same shared loader, which MessageItemDelegate falls back to when no loader is given for a URL. */
    fun provide(context: Context): ImageLoader = ImageLoaders.get(context)
}
