package unnamed

import android.content.Context
import android.content.SharedPreferences

class ArchiveService {
    private val masterKeyLazy = lazy(MasterKeyAliasInitializer())
    private val lock = Any()

    /**
     * Returns null while application is null.
     */
    fun getSharedPreferences(name: String): SharedPreferences? = ApplicationHolder.application?.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun createEncryptedPreferences(context: Context?, fileName: String): SecurePreferences? = try {
        // Serialised on lock, so only one SecurePreferences.create call runs at a time.
        synchronized(lock) {
            val masterKeyAlias = masterKeyLazy.value
            SecurePreferences.create(
                context ?: throw IllegalArgumentException("Required value was null."),
                fileName,
                masterKeyAlias
            )
        }
    } catch (e: Exception) {
        Log2.logInfoWithThrowable("EncryptedSharedPreferences $fileName not available, cause throwable: ${e.cause}", e)
        null
    }

    /** The core's encrypted preferences (the tokens), the file the messaging service opens too. */
    fun createEncryptedSharedPreferences(): SharedPreferences =
        requireNotNull(createEncryptedPreferences(ApplicationHolder.application, "core_encrypted_shared_preferences"))
}
