package unnamed

import androidx.compose.runtime.Composable

/**
 * The extra section under the smart review's details (EnquiryDetailsContent): the review's answer,
 * drawn as the reviews list draws one ([reviewAnswerContent]: title, label, date, collapsible text).
 */
@Composable
fun ExtraInfoSection(answer: ReviewAnswer) {
    reviewAnswerContent(answer)
}
