/*
 * Fetches one joke over HTTP and returns its text. The text is read from the first object of the
 * JSON "attachments" array. Any non-200 status, or any exception while connecting or parsing,
 * yields null.
 */
package unnamed

import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

class JokeFetcher {
    suspend operator fun invoke(): String? =
        try {
            val url = URL("https://icanhazdadjoke.com/slack")
            val conn = url.openConnection() as HttpURLConnection
            try {
                conn.requestMethod = "GET"
                conn.setRequestProperty("Accept", "application/json")
                if (conn.responseCode == 200) {
                    val body = conn.inputStream.bufferedReader().use { it.readText() }
                    JSONObject(body)
                        .getJSONArray("attachments")
                        .getJSONObject(0)
                        .getString("text")
                } else null
            } finally {
                // This runs even when reading or parsing throws, so the connection is released
                // before the outer catch returns null.
                conn.disconnect()
            }
        } catch (e: Exception) {
            null
        }
}
