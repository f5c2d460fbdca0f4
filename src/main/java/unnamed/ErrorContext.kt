package unnamed

/**
 * Coil's image request under the name the image pipeline gives it where a load's result or failure is
 * worked out (its context, error/fallback factories, defaults and extras).
 */
typealias ErrorContext = coil3.request.ImageRequest
