package unnamed

/** The header interceptor under the name the craftsmen details fetch builds it by (ApplyHeaders2(0)). */
typealias ApplyHeaders2 = HeaderInterceptor
