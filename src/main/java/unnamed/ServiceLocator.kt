package unnamed

import okhttp3.Call
import retrofit2.Retrofit

/**
 * A built Retrofit instance that hands out API services by class; [Builder] builds one from a base
 * URL and an optional call factory (an OkHttpClient).
 */
open class ServiceLocator(val retrofit: Retrofit) {
    fun <T> getService(type: Class<T>): T = retrofit.create(type)

    fun <T> create(type: Class<T>): T = retrofit.create(type)

    class Builder {
        private val builder = Retrofit.Builder()
        var callFactory: Call.Factory? = null

        fun baseUrl(url: String): Builder = apply { builder.baseUrl(url) }

        fun build(): ServiceLocator {
            callFactory?.let { builder.callFactory(it) }
            return ServiceLocator(builder.build())
        }
    }
}
