package unnamed

/** The input of storeValueCoroutine: the key (document id) it deletes. */
data class KeyInput(val key: String)
