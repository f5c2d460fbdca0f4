/*
 * Builds the quote screen as a pull-to-refresh layout. A header sits behind content that scrolls
 * over it, followed by overview, details, item groups and a message box, then attachments when
 * expanded, and finally the send and attachment buttons. One event handler and one sending flag
 * are created for the screen and passed to the message input box and the attachment actions. There
 * a launched effect calls the handler once the section is expanded and sending is set. Both
 * buttons are disabled while the state reports a submission in progress.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton as AttachmentButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import unnamed.QuoteHeaderClickAction as HeaderClickAction
import unnamed.ShowAnimatedText as QuoteInfo
import unnamed.SummaryContent as QuoteDetails

object AttachmentsComposables {
    @Composable
    fun AttachmentsScreen(
        state: QuoteBlockerState,
        onAddAttachmentClick: () -> Unit
    ) {
        val scrollState = rememberScrollState()
        // Created once for the screen and shared with the input box and the attachment actions, so
        // both work on the same handler and sending flag.
        val eventHandler: EventHandler = remember { DefaultEventHandler() }
        val isSending = remember { mutableStateOf(false) }
        // Refresh status and the refresh callback both come from the state.
        PullRefreshLayout(Modifier.fillMaxSize(), state.isRefreshing.value, state.onRefresh) {
            val colors = LocalProfisColors.current
            Box(Modifier.background(colors.screenBackground)) {
                // Half as tall as wide; the same modifier sizes the spacer below, so the content
                // starts just under the header.
                val headerModifier = Modifier.aspectRatio(2f).fillMaxWidth()
                QuoteHeader(state.headerState, headerModifier)
                // The content scrolls over the header, which stays behind it
                val contentModifier = scrollOverHeaderModifier(
                    Modifier
                        .verticalScroll(scrollState)
                        .background(colors.contentBackground)
                        .fillMaxSize()
                        .animateContentSize()
                )
                ScrollOverHeaderEffect(contentModifier)
                Column(contentModifier) {
                    val onHeaderClick = remember(state) { HeaderClickAction(state) }
                    // The spacer keeps the header's size and takes its clicks, since the content
                    // column lies over the header.
                    Spacer(headerPlaceholderModifier(headerModifier, onHeaderClick))
                    Column {
                        val onOverviewClick = remember(state) { StateAction(state, 1) }
                        QuoteOverview(state.overviewState, onOverviewClick)
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .background(colors.sectionBackground)
                                .padding(horizontal = 16.dp)
                        ) {
                            QuoteDetails(state.detailsState)
                            Spacer(Modifier.height(24.dp))
                            QuoteInfo(state.infoState)
                            QuoteItemGroups(state.quoteDetailsState, state.isExpanded)
                            QuoteMessageInputBox(
                                state.messageInput,
                                state.isExpanded,
                                isSending,
                                eventHandler,
                                onAddAttachmentClick
                            )
                            // The picked files under the message, each with its upload's progress (the pair's stored uploads).
                            if (state.isExpanded.value) AttachmentSection(state.quoteDetailsState.attachmentState)
                            Spacer(Modifier.height(16.dp))
                            SendButton(state)
                            Spacer(Modifier.height(12.dp))
                            AttachmentActions(state, isSending, eventHandler)
                            Spacer(Modifier.height(16.dp))
                        }
                    }
                    // A thin bar at the end of the column while the state reports loading.
                    if (state.isLoading.value) {
                        LinearLoadingIndicator(Modifier.height(2.dp).fillMaxWidth())
                    }
                }
            }
        }
    }

    @Composable
    fun SendButton(state: QuoteBlockerState) {
        val focusHandler = LocalFocusHandler.current
        // Remembered per focus handler and state, so the click action is rebuilt only when either
        // changes.
        val onClick = remember(focusHandler, state) { FocusStateAction(1, focusHandler, state) }
        val isSubmitting = state.isSubmitting
        // Enabled only while sending is allowed and no submission is running; the spinner shows
        // during a submission.
        ProfisPrimaryButtonWithLoadingSpinner(
            Modifier.fillMaxWidth(),
            onClick,
            state.canSend.value && !isSubmitting.value,
            isSubmitting.value
        ) {
            // The label resource depends on whether the section is expanded.
            val textRes = if (state.isExpanded.value) 2131952190 else 2131951842
            val buttonText = stringResource(textRes)
            Text(text = buttonText, color = LocalProfisColors.current.buttonText)
        }
    }

    @Composable
    fun AttachmentActions(
        state: QuoteBlockerState,
        isSending: MutableState<Boolean>,
        eventHandler: EventHandler
    ) {
        val shape = LocalProfisShapes.current.small
        val focusHandler = LocalFocusHandler.current
        val colors = LocalProfisColors.current
        val modifier = Modifier
            .fillMaxWidth()
            .background(colors.buttonBackground, shape)
            .border(1.dp, colors.borderColor, shape)
        // Keyed the same way as the send button's click action.
        val onClick = remember(focusHandler, state) { AttachmentButtonClick(focusHandler, state) }
        // Disabled during a submission, like the send button.
        AttachmentButton(
            onClick,
            modifier,
            !state.isSubmitting.value,
            content = AttachmentButtonContent.content
        )
        // Relaunched whenever the expanded or sending value changes; the coroutine fires the
        // handler only when both are true.
        LaunchedEffect(state.isExpanded.value, isSending.value) {
            SendAttachmentsCoroutine(state, isSending, eventHandler)()
        }
    }
}
