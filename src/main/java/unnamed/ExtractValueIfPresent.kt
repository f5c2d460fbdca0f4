package unnamed

import retrofit2.Response

/** The answer's body, or null when it has none (the last step of PluginConfigRepository's plugin calls). */
fun <T> Response<T>.extractValueIfPresent(): T? = body()
