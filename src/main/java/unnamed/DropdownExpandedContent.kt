package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The body of the competitor-analysis page's FAQ dropdown (DropdownMenuContent shows it while
 * expanded). The app's resources hold no question/answer pairs for this page, so the body is the
 * app's FAQ introduction text, in the body style.
 */
@Composable
internal fun DropdownExpandedContent() {
    Column {
        Text(
            text = stringResource(R.string.the_frequently_asked_questions_faq_provide_you_with_the),
            style = LocalAppTypography.current.body
        )
    }
}
