package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.quarevio.askcharlie.R

/** The label of the enquiry details' button that opens the smart review's link: the review label. */
@Composable
fun ActionButtonLabel() {
    Text(text = stringResource(R.string.review_label))
}
