package unnamed

/** The craftsmen business-error interceptor under the name CraftsmenRepository3 builds it by. */
typealias ResponseInterceptor = BusinessErrorInterceptor
