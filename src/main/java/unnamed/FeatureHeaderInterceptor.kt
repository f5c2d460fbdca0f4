package unnamed

/**
 * The feature header interceptor CraftsmenRepository4 puts first: no feature-header source is in the
 * tree, so it is the header interceptor with no extra headers (the request goes on as it is).
 */
typealias FeatureHeaderInterceptor = HeaderInterceptor
