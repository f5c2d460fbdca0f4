package unnamed

import okhttp3.ResponseBody

/** The error body that the backend sent, or null when the body is not an ErrorBody's JSON. */
fun ResponseBody.parseSecondOrNull(): ErrorBody? =
    runCatching { JsonProvider.json().decodeFromString(ErrorBody.serializer(), string()) }.getOrNull()
