package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The small icon before a legal link's label (UrlContent's terms and privacy buttons): a document for the
 * terms ([isTerms] true), an info sign for the privacy policy.
 */
@Composable
fun LegalLinkIcon(
    modifier: Modifier?,
    isTerms: Boolean,
) {
    Icon(
        painter = painterResource(if (isTerms) R.drawable.ic_document else R.drawable.ic_info),
        contentDescription = null,
        modifier = (modifier ?: Modifier).size(16.dp),
        tint = MaterialTheme.colorScheme.onSurface,
    )
}
