package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences

/**
 * Shared preferences whose keys and values are encrypted: androidx.security's
 * [EncryptedSharedPreferences] (keys AES-256 SIV, values AES-256 GCM) under the master key alias.
 */
class SecurePreferences private constructor(preferences: SharedPreferences) : SharedPreferences by preferences {
    companion object {
        fun create(context: Context, fileName: String, masterKeyAlias: String): SecurePreferences =
            SecurePreferences(
                EncryptedSharedPreferences.create(
                    fileName,
                    masterKeyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
                ),
            )
    }
}
