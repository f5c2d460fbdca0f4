package unnamed

import kotlin.jvm.internal.Lambda

class ToggleAction5(
    @JvmField val toggleState: MutableValue<Boolean>,
    @JvmField val host: Animatable2
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val temp = toggleState.value

        // The host is marked as changed only after the new value is stored.
        toggleState.value = !temp
        host.hasChanged = true
    }

}
