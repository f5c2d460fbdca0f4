/*
 * Builds the events quote form as a scrolling column of sections driven by one form state: header,
 * message, options, price, note, attachments, toggles, title preview, consent and submit. Retry,
 * price lock, visibility and the onSelectionChange flag are read from state values, so sections
 * recompose when these change. QuoteFormContent layers the form, a bottom bar that slides in while
 * isVisibleState is false, and a selection indicator on top.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
// The events quote form; unnamed.QuoteFormState is the craftsmen one.
import unnamed.QuoteEventsFormState as QuoteFormState

@Composable
fun drawAttachments(
    modifier: Modifier,
    state: QuoteFormState,
    onAttachmentClick: () -> Unit,
    minPrice: Int,
    maxPrice: Int,
    maxAttachments: Int,
) {
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }

    // Top padding springs to 0 dp when isVisibleState is true and to 52 dp otherwise, which is the
    // same state that shows the bottom bar.
    val animatedOffset by animateDpAsState(
        targetValue = if (state.isVisibleState.value) 0.dp else 52.dp,
        animationSpec = spring(stiffness = 400f),
        label = "offsetAnimation"
    )

    // Modifier order matters here. The padding comes after verticalScroll, so the animated offset
    // applies to the content and scrolls with it, and the tap detector covers the whole scrolling
    // area.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalColorScheme3.current.surface)
            // a tap on the form clears the current focus
            .pointerInput(Unit) {
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
            .verticalScroll(scrollState)
            .padding(top = animatedOffset)
    ) {
        HeaderSection(state.title, state.isRetryingState.value)

        val isRetrying = state.isRetryingState.value
        MessageSection(state.messageText, state.messageInput, remember { MessageSectionClick(1) }, isRetrying)

        Spacer(modifier = Modifier.height(10.dp))
        LabelledCounter(
            text = stringResource(2131952504)
        )
        OptionsSection(state.optionsState, state.isRetryingState.value)

        Spacer(modifier = Modifier.height(10.dp))
        // Each heading takes a string resource id. The price and note headings also take an icon
        // id and a remembered click handler.
        LabelledCounter(
            text = stringResource(2131952507),
            icon = 2131230993,
            onClick = remember { PriceHeaderClick(1) }
        )
        // Price entry is disabled while isPriceLockedState is true. The min and max bounds are
        // passed through together with the validator state.
        QuotePriceBox(
            priceState = state.priceValidator,
            minPrice = minPrice,
            maxPrice = maxPrice,
            enabled = !(state.isPriceLockedState.value)
        )

        Spacer(modifier = Modifier.height(10.dp))
        LabelledCounter(
            text = stringResource(2131952523),
            icon = 2131230993,
            onClick = remember { NoteHeaderClick(1) }
        )
        // the derived state is created on every composition, only its calculation is remembered
        val noteDerivedState = derivedStateOf(remember(state) { NoteStateCalculation(state) })
        NoteSection(scrollState, state.noteState, focusRequester, noteDerivedState)

        AttachmentsSection(state.attachments)
        // The add button shows only while there are fewer items than maxAttachments. For example,
        // with a limit of 5 it hides once the fifth attachment is added and returns when one is
        // removed.
        AnimatedVisibility(visible = state.attachments.items.size < maxAttachments) {
            AddAttachmentButton(state, onAttachmentClick)
        }

        // The icon button, toggle and consent section receive the same negated onSelectionChange
        // flag that the submit bar uses as enabled.
        IconTextButton(
            2131230989,
            stringResource(2131952538),
            !(state.onSelectionChange.value),
            remember(state, focusManager) { IconButtonClick(state, focusManager, focusRequester, 1) }
        )
        ToggleSection(
            state.toggleState,
            !(state.onSelectionChange.value),
            remember(state) { ToggleClick(state, 0) }
        )

        Spacer(modifier = Modifier.height(20.dp))
        TitlePreview(state.title.text.value)

        Spacer(modifier = Modifier.height(20.dp))
        ConsentSection(state.consentState, !(state.onSelectionChange.value))

        Spacer(modifier = Modifier.height(10.dp))
        SubmitBar(
            enabled = !(state.onSelectionChange.value),
            onSubmit = remember(focusManager, state) { SubmitClick(focusManager, state) }
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
}

@Composable
fun QuoteFormContent(
    modifier: Modifier = Modifier,
    state: QuoteFormState,
    onAttachmentClick: () -> Unit,
    minPrice: Int,
    maxPrice: Int,
    maxAttachments: Int,
) {
    // The outer Box stacks the animated inner box and the selection indicator. Because the
    // indicator is drawn later, it sits above the form.
    Box(
        modifier = modifier.fillMaxSize()
    ) {

        Box(
            modifier = Modifier.fillMaxSize().animateContentSize()
        ) {

            drawAttachments(
                modifier = Modifier.background(LocalColorScheme3.current.surface),
                state = state,
                onAttachmentClick = onAttachmentClick,
                minPrice = minPrice,
                maxPrice = maxPrice,
                maxAttachments = maxAttachments
            )

            // The offset lambdas are remembered, so the same objects are reused across
            // recompositions.
            val enter = slideInVertically(initialOffsetY = remember { SlideInOffset(0) })
            val exit = slideOutVertically(targetOffsetY = remember { SlideOutOffset() })
            // The bar is shown exactly when isVisibleState is false, the same state that gives the
            // form its 52 dp top offset.
            AnimatedVisibility(
                visible = !state.isVisibleState.value,
                enter = enter,
                exit = exit
            ) {
                QuoteFormBottomBar()
            }
        }

        SelectionIndicator(
            onSelectionChange = state.onSelectionChange.value
        )
    }
}
