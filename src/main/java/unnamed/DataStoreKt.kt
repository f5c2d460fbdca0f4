/*
 * Builds a Preferences DataStore with no migrations, which does its work in a new IO-dispatcher
 * scope. That scope's SupervisorJob keeps one failed child from cancelling the others, and corrupt
 * files go to the given handler.
 */
package unnamed

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Each call creates its own scope and store; DataStore allows only one active instance per file,
 * so the result should be created once and shared.
 */
fun createDataStore(
  corruptionHandler: ReplaceFileCorruptionHandler<Preferences>,
  produceFile: () -> File
): DataStore<Preferences> = PreferenceDataStoreFactory.create(
  corruptionHandler = corruptionHandler,
  migrations = emptyList(),
  scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
  produceFile = produceFile
)

fun setupApplication(application: Application) {
}
