/*
 * Three constructors adapt different holders to one flip action and one mark action. invoke runs
 * them in that order, so the owner's flag is set only after the state already holds its new value.
 */
package unnamed

import androidx.compose.runtime.MutableState
import unnamed.RevealedContentState as Animatable2

/**
 * Flips a boolean state and records on its owner that the user made the change.
 */
class ToggleLambda private constructor(
    private val flip: () -> Unit,
    private val markChanged: () -> Unit,
) : () -> Unit {
    constructor(state: MutableState<Boolean>, owner: SwitchOwner) :
        this(flip = { state.value = !state.value }, markChanged = { owner.changedByUser = true })

    constructor(toggleState: MutableState<Boolean>, toggleHost: WtObserver) :
        this(flip = { toggleState.value = toggleState.value.not() }, markChanged = { toggleHost.hasChanged = true })

    /**
     * This constructor marks by setting active on the revealed-content state.
     */
    internal constructor(state: MutableValue<Boolean>, hasRevealedContent: Animatable2) :
        this(flip = { state.value = !state.value }, markChanged = { hasRevealedContent.active = true })

    override fun invoke() {
        flip()
        markChanged()
    }
}
