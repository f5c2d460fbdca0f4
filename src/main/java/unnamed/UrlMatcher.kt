package unnamed

/** A web fragment's URL matcher (FeeCenterWebFragment's getUrlMatcher()), the type its base declares. */
typealias UrlMatcher = RequestCachePolicy
