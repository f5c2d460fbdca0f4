package unnamed

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader

/** Lost name of coil's SingletonImageLoader. */
object nO3 {
    /** get: the app's one ImageLoader. */
    fun a(context: Context): ImageLoader = SingletonImageLoader.get(context)
}

/** ImageLoader.enqueue under its lost name. */
fun ImageLoader.a(request: coil3.request.ImageRequest): coil3.request.Disposable = enqueue(request)
