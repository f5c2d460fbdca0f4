package unnamed

import java.io.InputStream

/** Reads the app's raw resources as text. */
object ResourceHelper {
    /** The raw resource [id] of the app, or null while no application is set. */
    fun openResource(id: Int): InputStream? = ApplicationHolder.application?.resources?.openRawResource(id)

    /** The whole stream as UTF-8 text (closed afterwards), or null for no stream. */
    fun readText(stream: InputStream?): String? = stream?.bufferedReader()?.use { it.readText() }
}
