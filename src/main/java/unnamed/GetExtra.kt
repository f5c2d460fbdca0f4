package unnamed

import coil3.Extras
import coil3.request.ImageRequest
import coil3.getExtra as coilExtra

/** coil's request extra [key] of these decode options (its default when unset), in the compiled static form. */
fun <T> getExtra(options: DecodeOptions, key: Extras.Key<T>): T = options.coilExtra(key)

/** coil's request extra [key] of this request (its default when unset). */
fun <T> ImageRequest.getExtra(key: Extras.Key<T>): T = coilExtra(key)
