/*
 * A no-argument action that reads toggleState once, writes the negation back, and then calls
 * markDirty on host after the new value is stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.constraintlayout.compose.ConstraintSet as Animatable2
import kotlin.jvm.internal.Lambda

class ToggleAction5(
    @JvmField val toggleState: MutableValue<Boolean>,
    @JvmField val host: Animatable2
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val temp = toggleState.value

        toggleState.value = !temp
        host.markDirty()
    }

}
