/*
 * Draws a contact-support card in Compose: a circular avatar loaded from a URL next to a one-line
 * bold title, with a corner button stacked over the top-end corner. The avatar URL lives in
 * remembered state that starts as an empty string. loadSupportAvatar fills it from
 * LocalSupportContactSource once the card enters composition, and until then AsyncImage gets the
 * empty model. On each resume, onContactSupportResumed runs with the flag read from
 * LocalResumeFlag. Colors and typography come from LocalAppColors and LocalAppTypography.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import unnamed.AsyncImage

object ContactSupportCard {
    @JvmStatic
    @Composable
    fun Content(modifier: Modifier) {
        // remember keeps this state across recompositions, so a loaded URL is not reset to empty
        // when the card redraws.
        val avatarUrl = remember { mutableStateOf("") }
        // Composition locals can only be read during composition, so both values are read here and
        // then handed into the effects.
        val contactSource = LocalSupportContactSource.current
        val resumeFlag = LocalResumeFlag.current
        onResumeEffect { onContactSupportResumed(resumeFlag) }
        // Fills the avatar URL once the card enters the composition
        LaunchedEffect(Unit) { loadSupportAvatar(contactSource, avatarUrl) }
        Box(modifier = f.s(Modifier, null, 3).background(LocalAppColors.current.cardBackground)) {
            Column {
                Spacer(modifier = Modifier.height(30.dp))
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The outer 56 dp circle, with a 54 dp circle centered inside it, leaves a 1
                    // dp ring of avatarBorder around the avatar background.
                    Box(
                        modifier = Modifier.size(56.dp).clip(CircleShape).background(LocalAppColors.current.avatarBorder),
                        contentAlignment = Alignment.Center
                    ) {
                        Box(
                            modifier = Modifier.size(54.dp).clip(CircleShape).background(LocalAppColors.current.avatarBackground),
                            contentAlignment = Alignment.Center
                        ) {
                            AsyncImage(
                                model = avatarUrl.value,
                                contentDescription = null,
                                modifier = Modifier.size(54.dp).clip(CircleShape)
                            )
                        }
                    }
                    // The title stays on a single line and ends with an ellipsis when it does not
                    // fit beside the avatar.
                    Text(
                        text = stringResource(R.string.title_contact_support),
                        color = LocalAppColors.current.content,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalAppTypography.current.title
                    )
                }
            }
            // As the Box's last child, the button is drawn above the column at the top-end corner.
            // Clicks on its 52 dp circle call onCornerButtonClick without a ripple.
            CornerButton(
                modifier = Modifier.size(52.dp).align(Alignment.TopEnd).clip(CircleShape)
                    .clickableNoRipple { onCornerButtonClick() }
            )
        }
    }
}
