/*
 * Branches on kind. With 0, the value is cast to DebugMenuButton and a notice is shown. With any
 * other kind, the value is only cast to ClassSerialDescriptorBuilder, and a mismatch throws.
 */
package unnamed

import kotlin.jvm.functions.Function1

class DispatchLambda6(private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                value as DebugMenuButton
                CorePluginMessages.showNotice("Not Implemented.")
            }
            else -> value as ClassSerialDescriptorBuilder
        }
    }
}
