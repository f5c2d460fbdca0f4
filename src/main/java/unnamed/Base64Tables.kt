package unnamed

/**
 * Base64 alphabets encoded as bytes.
 */
object Base64Tables {
    /**
     * Only this alphabet's bytes are kept. The init block discards its own result.
     */
    val STANDARD_ALPHABET: ByteArray = bF.a.c("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").a_4

    init {
        // The URL-safe alphabet is encoded as well, but its bytes are not kept
        bF.a.c("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_")
    }
}
