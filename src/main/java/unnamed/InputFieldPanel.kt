/*
 * Renders a full-width search bar that slides and fades in, holding an optional status indicator,
 * a weighted text field and a ClearCallbackInvoker. A one-time effect marks the panel as slid in
 * and then follows the state's keyboard flow: true calls confirm, while false calls cancel and
 * clears the bottom sheet's focus. Text, key, search-action and clear events go to handler objects
 * built around the shared state holder.
 */
@file:JvmName("InputFieldPanel")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.onKeyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Java's restart lambda (ComposableRenderFunction) calls it as InputFieldPanel.render.
@JvmName("render")
@Composable
internal fun InputFieldPanel(
    modifier: Modifier = Modifier,
    state: ChatSearchStateHolder,
    resumed: Boolean,
) {
    // This scope is handed to the search-action and clear handlers so they can launch work that
    // survives recomposition.
    val scope: CoroutineScope = rememberCoroutineScope()
    // This is nullable, so without callbacks a false value only clears focus.
    val actionCallbacks: ActionCallbacks2? = LocalActionCallbacks.current
    val bottomSheetState: BottomSheetState = LocalBottomSheetState.current

    // Keying on Unit starts this once per entry into composition, and collectLatest drops handling
    // of an older value when a newer one arrives.
    LaunchedEffect(Unit) {
        // This must run before collectLatest, which suspends while the flow is active; it is what
        // makes the outer AnimatedVisibility play its enter animation.
        state.hasSlidedIn.value = true
        // Follows the latest keyboard request of the state
        state.showKeyboard.collectLatest { shouldShow ->
            if (shouldShow) {
                actionCallbacks?.onConfirm()
            } else {
                actionCallbacks?.onCancel()
                bottomSheetState.clearFocus(false)
            }
        }
    }

    // The visibility is driven by hasSlidedIn, which the effect above sets.
    AnimatedVisibility(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = LocalTheme.current.surface,
                shape = RectangleShape,
            ),
        visible = state.hasSlidedIn.value,
        enter = AnimationDefaults.defaultEnter().plus(AnimationDefaults.fadeIn()),
        exit = AnimationDefaults.defaultExit().plus(AnimationDefaults.fadeOut()),
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No exit is given here, so AnimatedVisibility's default exit runs when status turns
            // null.
            AnimatedVisibility(
                visible = state.status.value != null,
                enter = AnimationDefaults.expandHorizontally().plus(AnimationDefaults.defaultEnter()),
            ) {
                SearchStatusIndicator(state)
            }
            // The field accepts input only while resumed is true.
            SearchTextField(
                modifier = Modifier
                    .weight(1f)
                    .onKeyEvent(KeyEventHandler2(state)),
                onValueChange = state::onTextFieldValueChanged,
                placeholder = getStringResource(R.string.partner_internal_data_searchBar_hint),
                enabled = resumed,
                value = state.query,
                focusRequester = state.focusRequester,
                keyboardActions = KeyboardActions(onSearch = KeyboardActionsHandler(state, scope)),
                onParentClick = SearchClearHandler(state, scope),
            )
            // This shows when there is text or a status; for example, an empty query with a
            // non-null status still shows it.
            AnimatedVisibility(
                visible = state.query.value.isNotEmpty() || state.status.value != null,
                enter = AnimationDefaults.scaleIn().plus(AnimationDefaults.fadeIn()),
                exit = AnimationDefaults.scaleOut().plus(AnimationDefaults.fadeOut()),
            ) {
                ClearCallbackInvoker(state)
            }
        }
    }
}
