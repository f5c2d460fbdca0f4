/*
 * Debug-menu button handler whose only effect is reading LazyHolder.lazyValue.
 */
package unnamed

class NoopLazyHandler : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) {
        LazyHolder.lazyValue
    }
}
