package unnamed

import okhttp3.ResponseBody

object ResponseUtils {
    /**
     * Extract the String content from the response.
     * If the [body] is null, an empty String is returned.
     * If the stream fails to be read, an error message will be returned as a String.
     *
     * @param body The response body, which can be null.
     */
    fun readBodyOrEmpty(body: ResponseBody?): String = try {
        // A null body and an empty body both yield "", so callers cannot tell them apart.
        body?.string() ?: ""
    } catch (e: Exception) {
        "Failure while reading ResponseBody: ${e.message}"
    }

    /**
     * Take a [FontWeight] for start and end value and return [FontWeight] for interpolation.
     */
    fun lerpClamped(start: FontWeight, stop: FontWeight, fraction: Float): FontWeight {
        // Clamped to 1..1000 so a fraction outside 0..1 still yields a valid weight.
        return FontWeight(androidx.compose.ui.util.lerp(start.weight, stop.weight, fraction).coerceIn(1, 1000))
    }
}
