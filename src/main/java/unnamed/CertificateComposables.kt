/*
 * Renders mandatory certificate uploads: two Crossfade wrappers that swap between the list and
 * empty-list contents held by ListStateComposables, and CertificateCard, which draws one
 * UploadSection. A card shows its headline, then a bordered column with its file rows, its service
 * rows, dividers, and, for the identity-document section that has no services, an incomplete
 * notice. Two states on the section drive the card: isExpanded turns on the tap handler and the
 * title block, and that handler flips showAllFiles, which decides how many file rows
 * ExpandableList shows.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** The two Crossfade contents below: the lambdas ListStateComposables holds under these names. */
private fun listContentLambda(): @Composable (List<UploadSection>) -> Unit = ListStateComposables.listContentLambda

private fun emptyListContentLambda(): @Composable (List<UploadSection>) -> Unit = ListStateComposables.emptyListContentLambda

/**
 * The card's file list: the first [maxShown] rows, the rest behind the "show all / show less" row that flips
 * [expanded] (DropdownMenuUtils.ServiceList, which OptionalCertificates' card uses the same way).
 */
@Composable
private fun <T> ExpandableList(
    items: List<T>,
    modifier: Modifier,
    maxShown: Int,
    expanded: androidx.compose.runtime.MutableState<Boolean>,
    row: @Composable (T) -> Unit,
) {
    // The list holds only T, so each row gets back the element it was handed.
    @Suppress("UNCHECKED_CAST")
    DropdownMenuUtils.ServiceList(items as List<Any>, modifier, maxShown, expanded) { row(it as T) }
}

/** A service row of the card: its name and status chip (ProfileHeader, as OptionalCertificates' card draws them). */
@Composable
private fun ServiceList(modifier: Modifier, service: ServiceState) = ProfileHeader(modifier, service)

/**
 * The card's title, as TitleSelector (OptionalCertificates' card) picks it: the upload prompt, or "upload more"
 * once files are there.
 */
private val UploadSection.title: String
    get() = getStringRes(if (files.isEmpty()) R.string.certificate_upload else R.string.certificate_upload_more)

/**
 * Cross-fades to the list content whenever it is handed a list that differs from the previous one,
 * so a changed upload list fades in instead of snapping.
 */
@Composable
fun MandatoryCertificatesAnimation(list: List<UploadSection>) {
    Crossfade(
        targetState = list,
        label = "MandatoryCertificatesAnimation",
        content = listContentLambda()
    )
}

/**
 * The surrounding Column animates its own size, so a height change between the empty and non-empty
 * contents grows or shrinks smoothly while the Crossfade fades between them.
 */
@Composable
fun MandatoryCertificatesAreaAnimation(list: List<UploadSection>) {
    Column(
        modifier = Modifier.animateContentSize()
    ) {
        Crossfade(
            targetState = list,
            label = "MandatoryCertificatesAreaAnimation",
            content = emptyListContentLambda()
        )
    }
}

@Composable
fun CertificateCard(section: UploadSection) {
    val upload = section
    // The headline sits above the card with 16 dp before it and 8 dp after it, outside the clipped
    // and bordered area.
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = upload.headline,
        color = LocalColors.current.textPrimary,
        style = LocalTypography.current.headlineSmall
    )
    Spacer(modifier = Modifier.height(8.dp))
    // Remembered so the same toggle lambda is reused across recompositions; each call inverts
    // showAllFiles, so two taps return the list to its collapsed length.
    val onClick = remember { { upload.showAllFiles.value = !upload.showAllFiles.value } }
    Column(
        modifier = Modifier
            .clip(LocalShapes.current.medium)
            .background(LocalColors.current.cardBackground)
            .border(1.dp, LocalColors.current.textPrimary, LocalShapes.current.medium)
            // only expanded cards react to taps
            .modifyIf(upload.isExpanded.value) {
                clickableArea(remember { { onClick() } })
            },
        verticalArrangement = Arrangement.Center
    ) {
        // One modifier is shared by file rows, service rows and the incomplete notice, so all of
        // them get the same padding and a minimum height of 24 dp.
        val itemModifier = Modifier
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .defaultMinSize(minHeight = 24.dp)
        // Shows at most 3 file rows while showAllFiles is false; with 5 files, 3 rows are shown,
        // and the other 2 appear once the flag is true.
        ExpandableList(
            upload.files,
            itemModifier,
            3,
            upload.showAllFiles
        ) { file ->
            FileItem(itemModifier, file)
        }

        // The divider between files and services is drawn only when there is at least one file, so
        // a card without files does not open with a line.
        if (upload.files.isNotEmpty()) HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = LocalColors.current.divider
        )

        upload.services.forEach { service ->
            ServiceList(modifier = itemModifier, service = service)
        }

        // Three outcomes: the identity-document section with no services shows the incomplete
        // notice followed by a divider, any section with services gets a divider after them, and
        // any other section without services gets neither.
        if (upload.services.isEmpty() &&
            upload.identifier == "craftsmen_identity_document"
        ) {
            IncompleteMessage(
                modifier = itemModifier
            )
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = LocalColors.current.divider)
        } else if (upload.services.isNotEmpty()) {
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = LocalColors.current.divider)
        }

        // The title and subtitle appear only on expanded cards; the title comes from the extension
        // property, so it changes to the "upload more" text once the section has files.
        if (upload.isExpanded.value) {
            TitleSubTitle(
                title = derivedStateOf { upload.title }.value,
                subtitle = upload.subtitle
            )
        }
    }
}

@Composable
fun IncompleteMessage(modifier: Modifier) {
    // The row's own fillMaxWidth and end padding lay out the line, while the passed modifier goes
    // only to the text; SpaceBetween pushes the INCOMPLETE label to the far edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Limited to one line with an ellipsis, so a long message is cut short and the status
        // label on the same row stays visible.
        Text(
            text = stringResource(R.string.kreshi_id_doc_required),
            modifier = modifier.padding(top = 4.dp),
            color = LocalColors.current.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTypography.current.bodySmall
        )
        StatusLabel(StatusType.INCOMPLETE)
    }
}
