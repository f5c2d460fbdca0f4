package unnamed

import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/** Retrofit under its lost name: a [ServiceLocator] whose b(service) creates the service. */
class Oq3(retrofit: Retrofit) : ServiceLocator(retrofit) {
    fun <T> b(service: Class<T>): T = create(service)

    /**
     * Retrofit.Builder under its lost name: a(baseUrl) sets the base URL, [a] is the client, [c] and
     * [d] the converter and call adapter factories (in order), b() builds.
     */
    class b {
        private var baseUrl: String? = null
        var a: OkHttpClient? = null
        val c = ArrayList<Converter.Factory>()
        val d = ArrayList<CallAdapter.Factory>()

        fun a(baseUrl: String) {
            this.baseUrl = baseUrl
        }

        fun b(): Oq3 {
            val builder = Retrofit.Builder().baseUrl(requireNotNull(baseUrl) { "Base URL required." })
            a?.let { builder.client(it) }
            c.forEach { builder.addConverterFactory(it) }
            d.forEach { builder.addCallAdapterFactory(it) }
            return Oq3(builder.build())
        }
    }
}
