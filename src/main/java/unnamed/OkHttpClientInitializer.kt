/*
 * Configures an OkHttp client builder with connect, read and write timeouts of 8 seconds each and
 * with retry on connection failure.
 */
package unnamed

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class OkHttpClientInitializer(ds: ApplicationHolder) : (ActionScope) -> Any {
  override fun invoke(it: ActionScope): Any {
    val builder = OkHttpClient.Builder()
    val timeUnit = TimeUnit.SECONDS

    with(builder) {
      connectTimeout(8, timeUnit)
      readTimeout(8, timeUnit)
      writeTimeout(8, timeUnit)
      // With this on, OkHttp may reattempt a request after a connection-level failure.
      retryOnConnectionFailure(true)
    }

    throw IllegalArgumentException("Required value was null.")
  }
}
