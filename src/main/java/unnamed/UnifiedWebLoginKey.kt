/*
 * Supplies one fixed key string, the same on every read.
 */
package unnamed

class UnifiedWebLoginKey: KeyProvider {
    override val key: String
        get() = "unified_web_login"
}
