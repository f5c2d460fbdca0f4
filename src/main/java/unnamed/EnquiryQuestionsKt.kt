/*
 * Renders an enquiry's questions and answers as one vertical text list. EnquiryQuestions reads the
 * State list during composition, so a new list value recomposes it. It then hands each pair to
 * QuestionAnswer, which stacks the question, the answer and fixed gaps.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Shows a heading followed by the enquiry's question answer pairs.
 * @param enquiryQuestionsAnswers List of question answer pairs
 **/
@Composable
internal fun EnquiryQuestions(
    enquiryQuestionsAnswers: State<List<EnquiryQuestionAnswer>>
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading is capped at one line, so longer text is cut with an ellipsis.
        TextComposable(
            text = stringResource(R.string.chat_with_an_agent_para),
            color = LocalTheme.current.primaryTextColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTypography.current.displayMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Reading value here ties recomposition to the State, and an empty list leaves only the
        // heading and spacer.
        enquiryQuestionsAnswers.value.forEach {
            QuestionAnswer(
                question = it.question,
                answer = it.answer
            )
        }
    }
}

/**
 * Emits its texts and spacers with no layout of its own, so the caller's layout stacks them, as
 * the Column above does.
 */
@Composable
fun QuestionAnswer(question: String, answer: String) {
    TextComposable(
        text = question,
        modifier = Modifier.fillMaxWidth(),
        color = LocalTheme.current.primaryTextColor(),
        style = LocalTypography.current.bodyMedium
    )
    Spacer(modifier = Modifier.size(2.dp))
    TextComposable(
        text = answer,
        modifier = Modifier.fillMaxWidth(),
        color = LocalTheme.current.onSurface,
        style = LocalTypography.current.bodyLarge
    )
    // This gap separates each pair from the next and also follows the last pair.
    Spacer(modifier = Modifier.size(16.dp))
}
