package unnamed

/**
 * Coil's image request and loader as the code names them. Kotlin reaches no nested class through a
 * typealias: callers of ImageRequest.Builder / .Listener / .Defaults import coil3.request.ImageRequest.
 */
typealias ImageRequest = coil3.request.ImageRequest

typealias ImageLoader = coil3.ImageLoader

/** The app-wide (singleton) image loader of a context. */
object ImageLoaders {
    @JvmStatic
    fun get(context: android.content.Context): ImageLoader = coil3.SingletonImageLoader.get(context)

    @JvmStatic
    fun getLoader(context: android.content.Context): ImageLoader = get(context)
}
