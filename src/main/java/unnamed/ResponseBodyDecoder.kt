package unnamed

import okhttp3.ResponseBody

/** Decodes the craftsmen backend's error bodies; a body that is not the expected JSON gives null. */
object ResponseBodyDecoder {
    /** A 422 body: the validation errors. */
    internal fun parseFirstOrNull(body: ResponseBody): ErrorArrayBody? =
        runCatching { JsonProvider.json().decodeFromString(ErrorArrayBody.serializer(), body.string()) }.getOrNull()

    /** Any other failed call's body ([parseSecondOrNull]). */
    fun parseSecondOrNull(body: ResponseBody): ErrorBody? = body.parseSecondOrNull()
}
