/*
 * Renders the pair progress element as one padded horizontal row. On the left is a 40 dp avatar;
 * on the right is a column with the optional leading text and one row per milestone.
 * PairProgressMessage hands the whole state to the avatar, while each milestone row gets only its
 * own MileStoneState. None of these composables keeps state of its own, so every value is read
 * from the state object each time they compose.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * The pair progress element (PolymorphicContentFactory's "pair_progress"): the partner's avatar with
 * its badge beside the leading text and the milestones, one row each (icon on its background
 * circle, then the title).
 */
@Composable
fun PairProgressMessage(state: PairProgressMessageState) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        PairProgressAvatar(state)
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // An empty prefix adds no Text at all, so the column's 8 dp spacing is not spent above
            // the first milestone.
            if (state.rowPrefix.isNotEmpty()) {
                Text(text = state.rowPrefix, style = MaterialTheme.typography.bodyMedium)
            }
            // A null progress list and an empty one both leave the column with only the prefix, or
            // with nothing.
            state.progress?.forEach { milestone -> PairProgressMileStone(milestone) }
        }
    }
}

/** The avatar: the profile image, or the placeholder letter on a plain circle; the badge at its corner. */
@Composable
private fun PairProgressAvatar(state: PairProgressMessageState) {
    // The outer box is the same 40 dp as the clipped circle. The badge, aligned to its bottom end,
    // therefore sits on the avatar's corner inside that square.
    Box(modifier = Modifier.size(40.dp)) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surfaceVariant),
            contentAlignment = Alignment.Center,
        ) {
            // isNotBlank rather than isNotEmpty, so a URL of only spaces also shows the
            // placeholder letter.
            if (state.imageUrl.isNotBlank()) {
                // Crop fills the whole clipped circle whatever the image's aspect ratio.
                AsyncImage(
                    model = state.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    contentScale = ContentScale.Crop,
                )
            } else {
                Text(
                    text = state.profilePlaceholderLetter,
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        // A missing or malformed badge colour shows no badge.
        val badge = parseColorOrDefault(state.badgeColor, Color.Unspecified)
        // This compares against the same Unspecified passed as the default, which is how a parsed
        // colour is told apart from the fallback.
        if (badge != Color.Unspecified) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(12.dp)
                    .clip(CircleShape)
                    .background(badge),
            )
        }
    }
}

/**
 * One milestone: a 24 dp circle in the milestone's background colour holding its 16 dp tinted
 * icon, then the title, both centred vertically.
 */
@Composable
private fun PairProgressMileStone(milestone: MileStoneState) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(milestone.background),
            contentAlignment = Alignment.Center,
        ) {
            // An unknown icon key leaves the circle empty.
            milestone.iconResource?.let { icon ->
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = milestone.iconColor,
                )
            }
        }
        Text(text = milestone.title, style = MaterialTheme.typography.bodyMedium)
    }
}
