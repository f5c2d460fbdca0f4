/*
 * Adds a headline text and a titled bullet list of three tip strings, all from string resources,
 * to the calling Column; being a ColumnScope extension, it must be called inside a Column, which
 * stacks them vertically.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.HelpSection() {
    Text(text = stringResource(R.string.offers_detail_web_done_text),
        style = MaterialTheme.typography.headlineSmall,
        color = textColor(MaterialTheme.colorScheme)
    )
    // Keeps 10dp of space between the headline and the list.
    Spacer(modifier = Modifier.height(10.dp))

    ListBulletPointView(
        title = stringResource(R.string.offers_detail_web_tips_heading),
        items = listOf(
            stringResource(R.string.offers_detail_web_tips_step_1),
            stringResource(R.string.offers_detail_web_tips_step_2),
            stringResource(R.string.offers_detail_web_tips_step_3)
        )
    )
}
