/*
 * Lays out NetworkAwareBody in a full-size ComposeLayout whose measure policy and body share
 * helper objects created once with remember. A Unit state with neverEqualPolicy acts as a trigger
 * passed to both the measure policy and the body. The second overload only forwards its
 * MutableState<Boolean> as the connection state.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics

@Composable
fun NetworkAwareContent(modifier: Modifier = Modifier, hasNetworkConnection: NetworkConnectionState) {
    val _weightPadding = remember { ThreeProvider() }
    val weightedModifier = LayoutPolicies2.rememberPageState(0, _weightPadding)
    val localDensity = LocalDensity.current

    val state = remember { RemoteCallback2(localDensity) }
    val coroutineScope = remember { ChildLayoutScope() }
    // This one flag is shared by the measure policy and HelpersChangedAction, so both read and
    // write the same value.
    val isClick = remember { mutableStateOf(false) }

    val duration = remember { InlineConstraintSet(coroutineScope) }
    // Under neverEqualPolicy every assignment, even of the same Unit, counts as a change, so every
    // reader of this state is invalidated on each write.
    val updateTrigger = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    // The constant key never changes, so the policy is rebuilt only when the state instance
    // changes.
    val measurePolicy = remember(state, 257) {
        FillMeasurePolicy(updateTrigger, state, duration, isClick)
    }
    val minimumTouchTargetModifierNode = remember {
        HelpersChangedAction(isClick, duration)
    }

    val modifierNodeElement = remember(state) {
        DesignInfoSemantics(state)
    }

    // The body gets the same trigger and coroutineScope objects that reach the measure policy, the
    // latter through InlineConstraintSet.
    ComposeLayout(
        modifier = modifier.fillMaxSize().semantics(
            false,
            modifierNodeElement
        ),
        measurePolicy = measurePolicy,
        content = { NetworkAwareBody(updateTrigger, coroutineScope, minimumTouchTargetModifierNode, weightedModifier, hasNetworkConnection) },
    )
}

/** The form WelcomeFragment calls: the visibility state is the connection state handed on. */
@Composable
fun NetworkAwareContent(modifier: Modifier = Modifier, visibilityState: MutableState<Boolean>) =
    NetworkAwareContent(modifier, hasNetworkConnection = visibilityState)
