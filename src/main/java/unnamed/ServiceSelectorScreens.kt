/*
 * ShowSelector keeps the current selection in remembered state that starts at null, and passes it
 * to SelectorContent along with an update callback. On each composition, SelectorContent wraps a
 * saveable state in a remembered holder and refreshes the holder's haptic, snapshot-observer and
 * toolbar hooks and its change callback. It then pushes the given selection into the holder and
 * renders the content inside a row keyed by the holder. FunctionLongAdapter lets a function that
 * returns an Offset2 act as a timestamp provider.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.FunctionAdapter

@Composable
fun ShowSelector(
    modifier: Modifier?,
    content: @Composable () -> Unit,
) {
    val selectedContent = remember<MutableState<Selection?>> {
        mutableStateOf<Selection?>(
            null
        )
    }
    SelectorContent(
        // the caller's modifier is applied; the plain Modifier is used when none is given
        modifier = modifier ?: Modifier,
        selection = selectedContent.value,
        onSelect = remember { TweetContentMarker1(selectedContent) },
        content = content,
    )
}

class FunctionLongAdapter(private val function: () -> Offset2) : TimestampProvider, FunctionAdapter {
    override fun getTimestamp(): Long {
        // Calls the function on every request and returns the packed value of what it yields at
        // that moment.
        return function().packedValue
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        // Equal only to another timestamp-providing function adapter that wraps an equal function;
        // hashCode is based on the same function, so the two stay consistent.
        if (other is TimestampProvider && other is FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

@Composable
fun SelectorContent(
    modifier: Modifier,
    selection: Selection?,
    onSelect: (Selection?) -> Unit,
    content: @Composable () -> Unit
) {
    // This state is restored through the saver after the activity or process is recreated, while
    // the holder below is kept only across recompositions, so a new holder is built around the
    // restored state.
    val selectionState = rememberSaveable(saver = SelectorHolder.saver, init = DefaultFactory)
    val holder = remember {
        SelectionState(selectionState)
    }
    // These casts throw ClassCastException if a composition local holds some other type.
    holder.hapticFeedback = LocalHapticFeedback.current as HapticFeedbackHandler
    holder.observableSource = LocalSnapshotObserver.current as ObservableSource
    holder.textToolbar = LocalTextToolbar.current as TextToolbarHandler
    // Replaced on every composition, so selection changes always go to the latest onSelect.
    holder.onSelectionChange = ForwardingLambda(holder, onSelect)
    holder.setSelection(selection)

    ActionRow(
        key1 = holder,
        block = rememberComposableLambda(
            -123806316,
            true,
            ContentLambda25(selectionState, modifier, holder, content)
        )
    )
    // Keyed on the holder, so the callback is created again only when the holder changes.
    rememberFunction1(holder, remember(holder) { SelectionStateCallback(holder, 0) })
}
