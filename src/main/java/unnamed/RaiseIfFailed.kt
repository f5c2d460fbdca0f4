package unnamed

import retrofit2.HttpException
import retrofit2.Response

/**
 * The answer itself when it succeeded; a failed answer is thrown as Retrofit's HttpException, so the callers of
 * PluginConfigRepository's plugin calls see completion or a thrown exception.
 */
fun <T> Response<T>.raiseIfFailed(): Response<T> {
    if (!isSuccessful) throw HttpException(this)
    return this
}
