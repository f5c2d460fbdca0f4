package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InternalFileLoader<T>(
  // The parameters under the names its callers pass them by (EnvironmentSettingsManager, as RemoteConfigLoader's).
  remoteConfigurationMapper: (String) -> T,
  remoteConfigurationDownloader: RemoteConfigStorageRepository,
) {
  val decoder: (String) -> T = remoteConfigurationMapper
  // The lessons' config file store (ConfigFileManager), as RemoteConfigLoader takes it.
  val remoteConfigStorageRepository: RemoteConfigStorageRepository = remoteConfigurationDownloader

  // Class name as log tag; the substring check is run but the name itself is used unchanged
  private val TAG: String
    get() = javaClass.simpleName.also { StringChecks.checkedSubstring(it, 23, 0, "substring(...)") }

  suspend fun loadInternalFile(name: String): T? {
    Log.logInfoTagged(TAG, "[mover][RemoteConfigRepository] Loading internal file: $name")
    // Storage is read on the IO dispatcher, so a slow disk read never blocks the calling thread.
    return withContext(Dispatchers.IO) {
        remoteConfigStorageRepository.loadInternalFileAction(name = name)
      }?.let { contents ->
        Log.logInfoTagged(
          TAG,
          "[mover][RemoteConfigRepository] Successfully loaded internal file: $name",
        )
        // Decoder exceptions become null, so a malformed file logs both success and failure, and
        // callers see it as missing.
        runCatching {
          decoder(contents)
        }.getOrNull()
      }.also { result ->
        if (result == null) {
          Log.logInfoTagged(
            TAG,
            "[mover][RemoteConfigRepository] Failed to load internal file: $name",
          )
        }
      }
  }
}

/** The stored file's text (null when missing or unreadable), under the name the loader reads it by. */
private suspend fun ConfigFileManager.loadInternalFileAction(name: String): String? = readInternalFileAsString(name)
