package unnamed

import coil3.Extras
import coil3.getExtra

/** Reads an image request's or its options' extras by key, through coil's own API. */
object ExtrasAccess {
    fun <T> requestExtra(request: ErrorContext, key: Extras.Key<T>): T = request.getExtra(key)

    fun <T> optionsExtra(options: RequestOptions, key: Extras.Key<T>): T = options.extras[key] ?: key.default
}
