package unnamed

import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** Adds [factories] to [target], then the app's JSON converter (the shared Json for application/json bodies). */
fun addConverterFactories(target: MutableList<Converter.Factory>, factories: List<Converter.Factory>) {
    target.addAll(factories)
    target.add(JsonProvider.getJson().asConverterFactory("application/json".toMediaType()))
}
