package unnamed

/** The app-wide interceptors, under the name the Retrofit service factory reads them by. */
typealias InterceptorRegistry = LazyHolders
