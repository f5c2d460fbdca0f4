/*
 * Picks a title and a description string resource for the label's current job tab status and shows
 * both in an InfoBox. Each of the five listed statuses has its own pair of integer resource IDs.
 * Any other status yields a null title and a null description.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
fun AnimatedVisibilityScope.CurrencyLabelContent(
    modifier: Modifier,
    labelState: JobTabState
) {
    val status = labelState.status
    val titleRes = when (status) {
        JobTabType.JOB_SCHEDULE -> 2131953034
        JobTabType.APPOINTMENT -> 2131953030
        JobTabType.QUOTATION -> 2131953036
        JobTabType.IMMEDIATE -> 2131953032
        JobTabType.CUT_PRICE -> 2131953023
        else -> null
    }
    // The string is looked up only when an ID was found, so an unlisted status never reaches
    // stringResource.
    val title = titleRes?.let { stringResource(it) }
    val descriptionRes = when (status) {
        JobTabType.JOB_SCHEDULE -> 2131953033
        JobTabType.APPOINTMENT -> 2131953029
        JobTabType.QUOTATION -> 2131953035
        JobTabType.IMMEDIATE -> 2131953031
        JobTabType.CUT_PRICE -> 2131953022
        else -> null
    }
    val description = descriptionRes?.let { stringResource(it) }
    InfoBox(
        modifier = modifier,
        title = title,
        description = description
    )
}
