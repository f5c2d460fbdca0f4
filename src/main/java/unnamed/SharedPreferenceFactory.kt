/*
 * Wraps an app-private SharedPreferences file so that every value written through it is stored as
 * an encrypted string, while keys stay plain. The factory builds an AES key from the raw bytes.
 * The Editor tags each value with a type letter and encrypts it, and every getter goes through
 * read, which decrypts, decodes by that letter and casts. Change listeners are wrapped so that
 * they receive this wrapper rather than the underlying file.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Opens shared preferences whose values are kept encrypted under a given AES key. */
object SharedPreferenceFactory {
    /**
     * The key bytes are not checked here; a length that AES rejects fails later, at Cipher.init.
     */
    fun getSharedPreferences(context: Context, name: String, key: ByteArray): SharedPreferences =
        EncryptedValuePreferences(context.getSharedPreferences(name, Context.MODE_PRIVATE), SecretKeySpec(key, "AES"))
}

/**
 * The file's keys stay readable; each value is stored as AES-GCM (fresh IV per write) of its type
 * letter and text, Base64-encoded. A value that doesn't decrypt reads as absent.
 */
private class EncryptedValuePreferences(
    private val store: SharedPreferences,
    private val key: SecretKeySpec,
) : SharedPreferences {

    /**
     * No IV is passed, so the cipher picks a fresh one, which is prepended to the ciphertext and
     * tag. Example: putInt("n", 5) encrypts "i5", giving 12 + 2 + 16 = 30 bytes, or 40 Base64
     * chars.
     */
    private fun encrypt(type: Char, text: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.iv + cipher.doFinal("$type$text".toByteArray()), Base64.NO_WRAP)
    }

    /**
     * Splits the bytes as encrypt laid them out: the first IV_SIZE bytes are the IV, and the rest
     * is ciphertext plus a 128-bit tag. Bad Base64, a wrong key or altered bytes make the call
     * throw, and runCatching turns that into null.
     */
    private fun decrypt(stored: String): String? = runCatching {
        val bytes = Base64.decode(stored, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bytes, 0, IV_SIZE))
        String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE))
    }.getOrNull()

    /**
     * The first char picks the type and the rest is parsed, so "btrue" gives true and "l42" gives
     * 42L. An unknown letter gives null, and empty set text gives the empty set.
     */
    private fun decode(plain: String): Any? {
        val text = plain.substring(1)
        return when (plain[0]) {
            's' -> text
            'b' -> text.toBoolean()
            'i' -> text.toInt()
            'l' -> text.toLong()
            'f' -> text.toFloat()
            'S' -> if (text.isEmpty()) kotlin.collections.emptySet<String>() else text.split(SET_SEPARATOR).toSet()
            else -> null
        }
    }

    /**
     * A raw value that is not a String casts to null and reads as absent.
     */
    private fun read(name: String): Any? = (store.all[name] as? String)?.let(::decrypt)?.let(::decode)

    override fun getAll(): Map<String, *> = store.all.keys.associateWith { read(it) }

    override fun getString(name: String, defValue: String?): String? = read(name) as? String ?: defValue

    @Suppress("UNCHECKED_CAST")
    override fun getStringSet(name: String, defValues: Set<String>?): Set<String>? = read(name) as? Set<String> ?: defValues

    /**
     * A value of another type gives the default: a key written with putLong reads as defValue
     * here.
     */
    override fun getInt(name: String, defValue: Int): Int = read(name) as? Int ?: defValue

    override fun getLong(name: String, defValue: Long): Long = read(name) as? Long ?: defValue

    override fun getFloat(name: String, defValue: Float): Float = read(name) as? Float ?: defValue

    override fun getBoolean(name: String, defValue: Boolean): Boolean = read(name) as? Boolean ?: defValue

    /**
     * This checks the raw file, so a key whose value no longer decrypts still counts as present.
     */
    override fun contains(name: String): Boolean = store.contains(name)

    override fun edit(): SharedPreferences.Editor = Editor(store.edit())

    private val listeners =
        WeakHashMap<SharedPreferences.OnSharedPreferenceChangeListener, SharedPreferences.OnSharedPreferenceChangeListener>()

    /**
     * There is one wrapper per listener, so registering twice reuses it. The wrapper holds the
     * listener only weakly.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        val ref = WeakReference(listener)
        val wrapper = synchronized(listeners) {
            listeners.getOrPut(listener) {
                SharedPreferences.OnSharedPreferenceChangeListener { _, changed -> ref.get()?.onSharedPreferenceChanged(this, changed) }
            }
        }
        store.registerOnSharedPreferenceChangeListener(wrapper)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        synchronized(listeners) { listeners.remove(listener) }?.let(store::unregisterOnSharedPreferenceChangeListener)
    }

    private inner class Editor(private val editor: SharedPreferences.Editor) : SharedPreferences.Editor {
        /**
         * A null value removes the key instead of storing it.
         */
        private fun put(name: String, type: Char, text: String?): SharedPreferences.Editor {
            if (text == null) editor.remove(name) else editor.putString(name, encrypt(type, text))
            return this
        }

        override fun putString(name: String, value: String?) = put(name, 's', value)

        /**
         * The set's elements are joined with the NUL character.
         */
        override fun putStringSet(name: String, values: Set<String>?) = put(name, 'S', values?.joinToString(SET_SEPARATOR))

        override fun putInt(name: String, value: Int) = put(name, 'i', value.toString())

        override fun putLong(name: String, value: Long) = put(name, 'l', value.toString())

        override fun putFloat(name: String, value: Float) = put(name, 'f', value.toString())

        override fun putBoolean(name: String, value: Boolean) = put(name, 'b', value.toString())

        override fun remove(name: String): SharedPreferences.Editor {
            editor.remove(name)
            return this
        }

        override fun clear(): SharedPreferences.Editor {
            editor.clear()
            return this
        }

        override fun commit(): Boolean = editor.commit()

        override fun apply() = editor.apply()
    }

    /**
     * IV_SIZE must equal the length of the IV that encrypt prepends, because decrypt reads that
     * many bytes back as the IV.
     */
    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_SIZE = 12
        const val SET_SEPARATOR = "\u0000"
    }
}
