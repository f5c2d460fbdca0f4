package unnamed

import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/** The file of [userId]'s inbox data store: one store per user, under the app's data store folder. */
class InboxDataStoreFileLambda(
    private val provider: InboxDataStoreProvider,
    private val userId: String
) : () -> File {
    override fun invoke(): File = provider.context.preferencesDataStoreFile("inbox_$userId")
}
