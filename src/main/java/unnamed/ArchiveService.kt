package unnamed

import android.content.Context
import android.content.SharedPreferences

class ArchiveService {
    private val masterKeyLazy = lazy(MasterKeyAliasInitializer())
    private val lock = Any()

    /**
     * Returns null while application is null.
     */
    fun getSharedPreferences(name: String): SharedPreferences? = application?.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun createEncryptedPreferences(context: Context?, name: String): SecurePreferences? = try {
        // Serialised on lock, so only one SecurePreferences.create call runs at a time.
        synchronized(lock) {
            val masterKeyAlias = masterKeyLazy.value
            SecurePreferences.create(
                context ?: throw IllegalArgumentException("Required value was null."),
                name,
                masterKeyAlias
            )
        }
    } catch (e: Exception) {
        Log2.logInfoWithThrowable("EncryptedSharedPreferences $name not available, cause throwable: ${e.cause}", e)
        null
    }
}
