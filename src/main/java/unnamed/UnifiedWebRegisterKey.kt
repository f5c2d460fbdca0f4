/*
 * Supplies the fixed key string for the unified web register service.
 */
package unnamed

class UnifiedWebRegisterKey : KeyProvider {
    override val key: String
        get() = "unified_web_register_service"
}
