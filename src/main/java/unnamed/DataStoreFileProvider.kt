/*
 * Supplies the preferences DataStore file for a name. For example, "inbox" resolves to
 * datastore/inbox.preferences_pb under the application context's filesDir.
 */
package unnamed

import android.content.Context

import java.io.File

class DataStoreFileProvider(
    private val provider: InboxDataStoreProvider,
    private val name: String
) : () -> File {
    override fun invoke(): File {
        val context: Context = provider.context
        val fileName = "$name.preferences_pb"
        return File(context.applicationContext.filesDir, "datastore/$fileName")
    }
}
