package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Call as tH
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

/**
 * Suspends until this call completes and returns its body.
 *
 * A failed call, an unsuccessful response or a missing body resumes the caller with an exception.
 * Cancelling the coroutine cancels the call.
 */
public suspend fun <T : Any> tH<T>.await(): T =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            // Propagates cancellation of the coroutine to the call.
            cancel()
        }
        c(
            object : xH<T> {
                override fun b(
                    call: tH<T>,
                    response: Response<T>,
                ) {
                    if (response.a.isSuccessful) {
                        val body = response.b
                        if (body == null) {
                            // The request must carry an Invocation tag here; the !! throws if it is
                            // absent.
                            val invocation = call.request().tag(Invocation::class.java)!!
                            // A successful response without a body breaks the non-null T contract,
                            // so the caller gets an exception naming invocation.service() and
                            // invocation.method().
                            val e = KotlinNullPointerException(
                                "Response from " +
                                    invocation.service().name +
                                    '.' +
                                    invocation.method().name +
                                    " was null but response body type was declared as non-null"
                            )
                            continuation.resumeWithException(e)
                        } else {
                            continuation.resume(body)
                        }
                    } else {
                        // Any non-successful status resumes with HttpException built from the whole
                        // response.
                        continuation.resumeWithException(HttpException(response))
                    }
                }

                override fun a(
                    call: tH<T>,
                    t: Throwable,
                ) {
                    // Transport failures reach the caller unchanged.
                    continuation.resumeWithException(t)
                }
            }
        )
    }

/**
 * Suspends until this call completes and returns its body, which may be null.
 *
 * A failed call or an unsuccessful response resumes the caller with an exception.
 * Cancelling the coroutine cancels the call.
 */
@JvmName("awaitNullable")
public suspend fun <T : Any?> tH<T>.awaitNullable(): T =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            cancel()
        }
        c(
            object : xH<T> {
                override fun b(
                    call: tH<T>,
                    response: Response<T>,
                ) {
                    if (response.a.isSuccessful) {
                        // Unlike await, a null body is a valid result here.
                        continuation.resume(response.b)
                    } else {
                        continuation.resumeWithException(HttpException(response))
                    }
                }

                override fun a(
                    call: tH<T>,
                    t: Throwable,
                ) {
                    continuation.resumeWithException(t)
                }
            }
        )
    }

/**
 * Suspends, then resumes the caller with [e] from a task posted to the dispatcher.
 * Never returns normally.
 */
public suspend fun resumeWithFailure(e: Throwable): Nothing {
    // The exception is delivered from a task posted to Dispatchers.Default rather than thrown in place, so the
    // caller always suspends first and resumes through its interceptor.
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.i1(continuation.context, Runnable {
            continuation.intercepted().resumeWithException(e)
        })
        // Tells the runtime the continuation is resumed later by the posted task.
        COROUTINE_SUSPENDED
    }
}

// Retrofit's and kotlinx.coroutines' members under the lost names this file calls them by.

/** Retrofit's Callback with its two methods under their lost names: b is onResponse, a is onFailure. */
private interface xH<T> : retrofit2.Callback<T> {
    fun b(call: tH<T>, response: Response<T>)

    fun a(call: tH<T>, t: Throwable)

    override fun onResponse(call: tH<T>, response: Response<T>) = b(call, response)

    override fun onFailure(call: tH<T>, t: Throwable) = a(call, t)
}

/** Call.enqueue. */
private fun <T> tH<T>.c(callback: retrofit2.Callback<T>) = enqueue(callback)

/** The raw OkHttp response (Response.raw()). */
private val <T> Response<T>.a: okhttp3.Response get() = raw()

/** The deserialized body (Response.body(); null where the response has none). */
@Suppress("UNCHECKED_CAST")
private val <T> Response<T>.b: T get() = body() as T

/** CoroutineDispatcher.dispatch. */
private fun CoroutineDispatcher.i1(context: kotlin.coroutines.CoroutineContext, block: Runnable) = dispatch(context, block)
