/*
 * Zero-argument callback whose behavior is chosen by kind: 0 flips a boolean state and returns
 * Unit, while any other kind reports whether the token's level is above zero.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ToggleFlagLambda(
    val source: ReadableState<*>,
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val flag = source as MutableState2<Boolean>
                flag.value = !flag.value
                Unit
            }
            else -> ((source as ListenerHost.ListenerToken).level.value as Number).toFloat() > 0f
        }
    }
}
