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

    companion object {
        /** The preferences file [name] of [service] (the static form the Java providers call). */
        @JvmStatic
        fun getSharedPreferences(service: ArchiveService, name: String): SharedPreferences? = service.getSharedPreferences(name)

        /** The private preferences file [name] of [context] (a plugin's own context). */
        @JvmStatic
        fun getSharedPreferences(context: Context, name: String): SharedPreferences =
            context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }
}
