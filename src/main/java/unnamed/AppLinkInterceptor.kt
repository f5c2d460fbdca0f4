package unnamed

/**
 * Takes an [AppLink] it can handle: [RequestCachePolicy] under the name the link handlers give it
 * ([RequestCachePolicy.canUseCache] tells whether it can, [RequestCachePolicy.createCacheEntry]
 * makes its fragment, [RequestCachePolicy.shouldStore] handles the link and tells whether it did).
 */
typealias AppLinkInterceptor = RequestCachePolicy
