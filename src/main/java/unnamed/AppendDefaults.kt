package unnamed

import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Builds an API loader's list of extras (as [addConverterFactories] does for converter lists): adds [extras] to
 * [target], then the app's JSON converter (the shared Json for application/json bodies).
 */
@Suppress("UNCHECKED_CAST")
fun appendDefaults(target: MutableList<in Converter.Factory>, extras: List<*>) {
    (target as MutableList<Any?>).addAll(extras)
    target.add(JsonProvider.getJson().asConverterFactory("application/json".toMediaType()))
}

/** [appendDefaults] under the name the craftsmen base-fee request builds its extras by. */
fun appendEntries(target: MutableList<in Converter.Factory>, entries: List<Converter.Factory>) = appendDefaults(target, entries)
