/*
 * Reports visible while the host's node is attached, and its change callback calls host.onReady
 * only in that case.
 */
package unnamed

class DebugStateHolder(val host: CallbackListener) : Visibility {

    override fun isVisible(): Boolean = host.node.isAttached

    companion object CallbackHelper {
        val onChangeCallback: (DebugStateHolder) -> Unit = { holder ->
            if (holder.isVisible()) {
                holder.host.onReady()
            }
        }
    }
}
