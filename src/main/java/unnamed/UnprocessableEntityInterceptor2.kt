package unnamed

/** [UnprocessableEntityInterceptor] under the name the FAQ API client builds it by. */
internal typealias UnprocessableEntityInterceptor2 = UnprocessableEntityInterceptor
