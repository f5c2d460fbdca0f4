/*
 * Lays out an animated search toolbar driven by SearchToolbarState. A launched
 * SearchLoadingCoroutine first sets hasSlidedIn, which slides the whole bar in, and then reacts to
 * keyboard visibility. Inside the row, the item list, the result list, the text field and the
 * clear button each appear or hide with their own animation, based on the state's flags, query and
 * status.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.onKeyEvent

@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    state: SearchToolbarState,
    enabled: Boolean,
) {
    val actions = LocalActionCallbacks.current
    val dropdownState = LocalBottomSheetState.current
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so it starts once when the field enters composition and is cancelled when it
    // leaves. Its collection of keyboard visibility keeps running until then.
    LaunchedEffect(Unit) { SearchLoadingCoroutine(state, actions, dropdownState).run() }

    AnimatedVisibility(
        visible = state.hasSlidedIn.value,
        modifier = modifier
            .fillMaxWidth()
            .background(LocalTheme.current.backgroundColor, RectangleShape),
        enter = slideInVertically() + fadeIn(),
        exit = slideOutVertically() + fadeOut()
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AnimatedVisibility(
                visible = state.hasSlidedIn.value,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                AnimatedItemList(state)
            }
            // Shown only for a non-empty status, while the clear button below also appears for an
            // empty but non-null status.
            AnimatedVisibility(
                visible = !state.status.value.isNullOrEmpty(),
                enter = expandVertically() + slideInVertically()
            ) {
                SearchResultList(state)
            }
            // A weight of 1 with fill takes all the width the siblings leave. remember keeps the
            // key, search and exit handlers the same across recompositions unless scope or state
            // change.
            SearchField(
                Modifier
                    .weight(1F, true)
                    .onKeyEvent(remember(state) { KeyEventSearchTrigger(state) }),
                state::onTextFieldValueChanged,
                state.label.value,
                enabled,
                state.query,
                state.focusRequester,
                KeyboardActions(onSearch = remember(scope, state) { KeyboardActionHandler(scope, state) }),
                remember(scope, state) { SearchExitHandler(scope, state) },
            )
            AnimatedVisibility(
                visible = state.query.value.length > 0 || state.status.value != null,
                enter = scaleIn() + fadeIn(),
                exit = scaleOut() + fadeOut()
            ) {
                AnimatedClearButton(state)
            }
        }
    }
}
