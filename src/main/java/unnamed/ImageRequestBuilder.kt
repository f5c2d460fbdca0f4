package unnamed

/**
 * coil's image request builder (`ImageRequestBuilder(context).apply { data(url); target(imageView) }.build()`), under
 * the name the messenger's message rows and the image gallery build their requests by.
 */
typealias ImageRequestBuilder = coil3.request.ImageRequest.Builder
