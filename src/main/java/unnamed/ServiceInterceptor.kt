package unnamed

import okhttp3.Interceptor

/**
 * The lessons services' error interceptor (a 420 / 422 answer's body turned into the matching error), as the
 * lessons messenger's API factory (SwitchingSupplier) builds it with no argument: [ErrorResponseInterceptor],
 * the interceptor the lessons repositories (ProfileRepository, PluginServiceFactory2) use.
 */
fun ServiceInterceptor(): Interceptor = ErrorResponseInterceptor()

/**
 * The compiled default-argument form the craftsmen service info view model builds beside PluginInterceptor(0),
 * where the other craftsmen repositories put ResponseInterceptor(0): the craftsmen business-error interceptor.
 */
fun ServiceInterceptor(mask: Int): Interceptor = BusinessErrorInterceptor(mask)
