package unnamed

import java.io.InputStream

/** Reads the app's bundled files as text. */
object ResourceHelper {
    /** The asset whose file name is the string resource [id] (app_data_asset_filename), or null while no application is set. */
    fun openResource(id: Int): InputStream? = ApplicationHolder.application?.let { it.assets.open(it.getString(id)) }

    /** The whole stream as UTF-8 text (closed afterwards), or null for no stream. */
    fun readText(stream: InputStream?): String? = stream?.bufferedReader()?.use { it.readText() }
}
