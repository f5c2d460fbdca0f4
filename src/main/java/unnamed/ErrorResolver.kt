package unnamed

import coil3.request.ErrorResult as FailureResult
import coil3.request.NullRequestDataException as FallbackException

// A FallbackException prefers the fallback image and only then falls back to the error image
fun errorResult(context: ErrorContext, throwable: Throwable): FailureResult {
    val image: coil3.Image? = if (throwable is FallbackException) {
        context.fallbackFactory(context) ?: context.defaults.fallbackFactory(context)
            ?: context.errorFactory(context) ?: context.defaults.errorFactory(context)
    } else {
        // Other throwables never use the fallback image. The context's own factory wins over the
        // defaults.
        context.errorFactory(context) ?: context.defaults.errorFactory(context)
    }
    // The image is null when every factory returns null.
    return FailureResult(image, context, throwable)
}
