package unnamed

class UnifiedWebLoginKey: KeyProvider {
    override fun getKey(): String {
        // A constant, so every instance returns the same key.
        return "unified_web_login"
    }
}
