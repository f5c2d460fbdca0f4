package unnamed

import okhttp3.ResponseBody

/**
 * A Retrofit response as the upload steps and the portal account check read it: [response] for the
 * status ([retrofit2.Response.isSuccessful], [retrofit2.Response.code]) and [body] for the error body
 * that the error parsers read after a failed call.
 */
class Response2<T>(val response: retrofit2.Response<T>) {

    /** The body of a failed call (null after a successful one). */
    val body: ResponseBody?
        get() = response.errorBody()
}
