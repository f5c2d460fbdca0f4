package unnamed

import kotlinx.serialization.SerializationStrategy

/** The app's shared Json ([JsonProvider]) as the account update encodes with it. */
object AppJson {
    fun instance(): AppJson = this

    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String =
        JsonProvider.getJson().encodeToString(serializer, value)
}

/** The app's shared Json ([JsonProvider]). */
fun appJson(): kotlinx.serialization.json.Json = JsonProvider.getJson()
