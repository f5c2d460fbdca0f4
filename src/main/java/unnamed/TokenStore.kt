package unnamed

/** Holds one token: [current] reads it (null when none is stored), [save] replaces it (null clears it). */
interface TokenStore {
    fun current(): ChatStoredToken?

    fun save(token: ChatStoredToken?)
}
