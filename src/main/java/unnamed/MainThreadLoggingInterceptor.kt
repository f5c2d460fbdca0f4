/*
 * Logs a warning, with an exception carrying the thread name, thread id and URL, when a request
 * runs on a thread whose name contains "main" anywhere. The request then proceeds unchanged.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class MainThreadLoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val thread = Thread.currentThread()
        val source = chain.request()
        if (thread.name.contains("main")) {
            Log2.logWarningWithThrowable("[" + thread.name + ":" + thread.id + "] " + source.url, ValidationException2("[" + thread.name + ":" + thread.id + "] " + source.url))
        }
        return chain.proceed(source)
    }
}
