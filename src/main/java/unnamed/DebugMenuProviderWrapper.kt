package unnamed

/**
 * Holds a plugin's debug menu provider, which the plugins inject; the plugins build it with none,
 * so they add nothing of their own to the debug menu.
 */
class DebugMenuProviderWrapper(private val debugMenuProvider: DebugMenuProvider? = null) {
    fun provider(): DebugMenuProvider? = debugMenuProvider
}
