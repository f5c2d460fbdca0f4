/*
 * Composables for the FAQ section: an intro text, then a container tied to the FAQ's navigation
 * URL. The container shows a progress label once any question is answered, followed by a fixed
 * card inviting anyone to complete the FAQ.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.HorizontalDivider as Divider

/* The section's message under the parameter name used here (TextMessage(id); nullable, so the two do not clash). */
@Composable
private fun TextMessage(message: Int?) {
    if (message != null) unnamed.TextMessage(id = message)
}

@Composable
fun FaqInfoContent(faqInfoState: State<FaqInfo?>) {
    // Nothing is shown until the state holds a FaqInfo.
    val info = faqInfoState.value ?: return
    // The named argument message selects the private nullable overload, which forwards to
    // unnamed.TextMessage.
    TextMessage(message = R.string.the_frequently_asked_questions_faq_provide_you_with_the)
    ContentContainer(navigationUrl = info.navigationUrl) {
        // With answered 3 and count 10, the label reads "(3/10)"; with zero answered, the label,
        // spacers and divider are all left out.
        if (info.answered > 0) {
            SpacerComposable(Modifier.padding(8.dp))
            LabeledText(
                label = resString(id = R.string.finished),
                value = "(${info.answered}/${info.count})"
            )
            SpacerComposable(Modifier.padding(8.dp))
            Divider()
        }

        EmptyFaqCard()
    }
}

@Composable
fun EmptyFaqCard() {
    TitleCard(
        title = resString(id = R.string.anyone_can_complete_the_faq),
        subtitle = resString(id = R.string.anyone_can_complete_the_faq_and_openly_share_knowledge_between_users),
        iconId = resDrawable(id = R.drawable.ic_outline_question_answer_24)
    )
}
