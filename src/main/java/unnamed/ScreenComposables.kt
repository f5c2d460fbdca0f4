/*
 * Lays out the upper part of an enquiry details screen from EnquiryDetailsState: an animated link
 * card, the files list, a divider, the direct pair message, the enquiry questions and a closing
 * divider. ItemImageCard reads the same MutableState that ScreenContent tests, so the card and its
 * visibility follow one value. Sections with no data are skipped along with their trailing
 * spacers.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object ScreenComposables {
    /** Whether [text] holds any character (the message check used in [ScreenContent]). */
    private fun ComposeTextUtils.isNotEmpty(text: String?): Boolean = !text.isNullOrEmpty()

    @Composable
    fun ItemImageCard(navigationItem: MutableState<NavigationItem?>) {
        // During its exit animation AnimatedVisibility still composes this card after the value
        // turns null, so the early return leaves it empty then.
        val item = navigationItem.value ?: return

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            // Keyed on item, the click handler is rebuilt only when the navigation item changes.
            val onClick: () -> Unit = remember(item) { OpenNavigationItem(item) }
            // The paddings follow onItemClick, so they lie inside the clickable area.
            Row(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.small)
                    .onItemClick(onClick)
                    .padding(vertical = 4.dp)
                    .padding(end = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = 2131230937),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = item.title,
                    color = MaterialTheme.colorScheme.primary,
                )
            }
        }
    }

    @Composable
    fun ScreenContent(
        screenState: EnquiryDetailsState
    ) {
        androidx.compose.animation.AnimatedVisibility(
            visible = screenState.insightTextLinkState.value != null,
        ) {
            ItemImageCard(
                navigationItem = screenState.insightTextLinkState
            )
        }
        // A 6dp spacer stands in when the link is absent; when present the card brings its own
        // 10dp top spacer, so the gap above the files is 16dp without the card and 10dp above plus
        // 10dp below with it.
        if (screenState.insightTextLinkState.value == null) {
            Spacer(modifier = Modifier.height(6.dp))
        }

        Spacer(modifier = Modifier.height(10.dp))

        screenState.enquiryDetailsFilesState.let {
            // The list and its 16dp gap appear only when the files state holds at least one file.
            if (it.files.value.isNotEmpty()) {
                EnquiryDetailsUi.EnquiryDetailsFilesList(it)

                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        Divider(color = MaterialTheme.colorScheme.dividerColor)

        Spacer(modifier = Modifier.height(16.dp))

        // takeIf keeps the message only when it is non-null and non-empty; otherwise the message
        // and its spacer are skipped.
        screenState.directPairMessage.value.takeIf { ComposeTextUtils.isNotEmpty(it) }?.let {
            MessageComposables.showMessage(it)
            Spacer(modifier = Modifier.height(16.dp))
        }

        EnquiryQuestions(screenState.enquiryQuestionsAnswers)

        Divider(color = MaterialTheme.colorScheme.dividerColor)

        Spacer(modifier = Modifier.height(16.dp))
    }
}
