/*
 * Callback that stores each Boolean it receives into a shared Ref.BooleanRef.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class BooleanRefSetter(
    private val flag: Ref.BooleanRef,
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        flag.element = value
    }
}
