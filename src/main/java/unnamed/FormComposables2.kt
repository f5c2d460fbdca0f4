/*
 * Builds form composables: an action row with an add-contact icon, and a section that lists input
 * rows under an info headline. Each row animates in or out from its InputRowState and shows that
 * state's error text. The section's shared visibleItems counter starts at 1, grows as later rows
 * take focus, and hides the "add more lines" content once it reaches 10.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The whole 32dp-high row is clickable, not only the icon or the label.
 */
@Composable
fun ActionButton(label: String, onClick: () -> Unit) {
    IconLabel(
        Modifier
            .fillMaxWidth()
            .height(32.dp).clickable(onClick = onClick),
        null,
        null,
        Modifier.height(20.dp),
        null,
        null,
        painterResource(id = R.drawable.ic_add_contact),
        null,
        MaterialTheme.colorScheme.actionColor
    ) {
        Text(
            label,
            color = MaterialTheme.colorScheme.actionColor,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

@Composable
fun ExpandableInputSection(
    rowStates: ListStateHolder<InputRowState>,
    headline: String,
    addMoreLinesText: String,
    placeholder: String,
    onHeadlineInfoClicked: () -> Unit,
    keyboardOptions: KeyboardOptions
) {
    HeadlineVoucherInfo(
        modifier = Modifier.fillMaxWidth(),
        title = headline,
        icon = painterResource(id = R.drawable.ic_e_mail_sign_in_info),
        iconSize = Modifier.size(24.dp),
        onIconClick = onHeadlineInfoClicked
    )
    // Counts how many rows the user has reached; the rows and the add-more content both read and
    // write this one remembered state.
    val visibleItems = remember { mutableStateOf(1) }
    rowStates.forEachIndexed { i, row ->
        ContactRow(i, placeholder, keyboardOptions, visibleItems, row)
    }
    // While 1 to 9 rows are reached the add-more content is shown; at 10 it fades and shrinks away
    // over 200ms.
    AnimatedVisibility(
        visible = visibleItems.value < 10,
        enter = fadeIn(animationSpec = tween(200)) + expandVertically(animationSpec = tween(200)),
        exit = fadeOut(animationSpec = tween(200)) + shrinkVertically(animationSpec = tween(200))
    ) {
        // The content built from the label, the row list and the counter is called in place, with
        // this AnimatedVisibility scope and the current composer.
        AnimatedLabelContent(addMoreLinesText, rowStates, visibleItems)(this, currentComposer, 0)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ContactRow(
    i: Int,
    placeholderText: String,
    keyboardOptions: KeyboardOptions,
    visibleItems: MutableState<Int>,
    inputRow: InputRowState
) {
    // Starts false, so a row is first composed hidden and only animates in after the coroutine
    // below copies its real visibility.
    val visibleState = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on inputRow, so a new copy lambda is made only when a different row object is passed.
    val syncVisibility = remember<suspend CoroutineScope.() -> Unit>(inputRow) {
        {
            visibleState.value = inputRow.visible.value
        }
    }
    // Launched on every composition to copy the row's visibility into the local state.
    coroutineScope.launch(block = syncVisibility)
    AnimatedVisibility(
        visible = visibleState.value,
        enter = fadeIn(animationSpec = tween(200)) + expandVertically(animationSpec = tween(200)),
        exit = fadeOut(animationSpec = tween(200)) + shrinkVertically(animationSpec = tween(200))
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Remembered without keys: placeholderText and keyboardOptions are read only on the
            // first composition, and typed text goes into inputRow.text.
            val textFieldState = remember {
                TextFieldState2(
                    placeholder = PlaceholderText(mutableStateOf(placeholderText)),
                    keyboardOptions = keyboardOptions,
                    onValueChange = { text ->
                        inputRow.text.value = text
                    }
                )
            }
            // An empty inputError hides the error and any other text shows it, so the field
            // follows the row's error on every recomposition.
            if (inputRow.inputError.value.isNotEmpty()) {
                textFieldState.showError(inputRow.inputError.value)
            } else {
                textFieldState.hideError()
            }
            // Only the first row has no focus callback; it is the row counted by the starting
            // value 1.
            if (i == 0) {
                SearchTextField(
                    modifier = Modifier.bringIntoViewRequester(inputRow.bringIntoViewRequester),
                    textFieldState = textFieldState,
                )
            } else {
                FocusableSearchTextField(
                    modifier = Modifier
                        .bringIntoViewRequester(inputRow.bringIntoViewRequester)
                        .animateContentSize(),
                    textFieldState = textFieldState,
                    onFocus = { visibleItems.value = maxOf(visibleItems.value, i + 1) },
                )
            }
            Spacer(modifier = Modifier.height(10.dp).fillMaxWidth())
        }
    }
}
