package unnamed

import androidx.security.crypto.MasterKeys

/**
 * Creates (once, in the Android key store) the master key that encrypts the app's encrypted shared
 * preferences and answers its alias; ArchiveService reads it lazily.
 */
class MasterKeyAliasInitializer : () -> String {
    override fun invoke(): String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
}
