package unnamed

import okio.ByteString.Companion.encodeUtf8

/**
 * Base64 alphabets encoded as bytes.
 */
object Base64Tables {
    /**
     * Only this alphabet's bytes are kept. The init block discards its own result.
     */
    val STANDARD_ALPHABET: ByteArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encodeUtf8().toByteArray()

    init {
        // The URL-safe alphabet is encoded as well, but its bytes are not kept
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".encodeUtf8()
    }
}
