package unnamed

/** The craftsmen plugin's auth interceptor: attaches the plugin's bearer token to each request. */
typealias PluginAuthInterceptor = BearerTokenInterceptor
