/*
 * Renders one full-width row made of an optional tinted image, a weighted column of title,
 * subtitle and caller-supplied trailing content, an animated badge, and an optional end icon.
 * Colors and text styles are read from the LocalTheme and LocalTypography composition locals. The
 * outer column takes the click handler and the 16dp padding. The inner row lays the pieces out
 * side by side, vertically centred.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.AsyncImage

/**
 * With only modifier and title supplied, the row shows the title and the default arrow icon, with
 * no image and no badge; count is read only inside the badge.
 */
@Composable
fun renderBadgedItem(
    modifier: Modifier,
    title: String,
    subtitle: String? = null,
    imageModel: Int? = null,
    imageUrl: String? = null,
    showBadge: Boolean = false,
    count: Int = 0,
    iconRes: Int? = R.drawable.ic_arrow_forward,
    onClick: (() -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null
) {
    val colors = LocalTheme.current
    val typography = LocalTypography.current

    // The clickable is requested only when onClick is non-null, and because it comes before
    // padding its touch area includes the 16dp padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .thenIf(onClick != null) { clickable { onClick?.invoke() } }
            .padding(16.dp)
    ) {
        // Extra bottom padding is requested only when trailing content exists.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .thenIf(trailing != null) { padding(bottom = 8.dp) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (imageModel != null || imageUrl != null) {
                // When both are set, imageModel takes precedence over imageUrl because of the
                // elvis operator; for example, a drawable id together with a URL string shows the
                // drawable.
                AsyncImage(
                    model = imageModel ?: imageUrl,
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(20.dp),
                    colorFilter = ColorFilter.tint(colors.onSurface)
                )
            }

            // Weight 1f lets the text take the space left over by the image, badge and icon; the
            // start padding separates it from the image only when an image is shown.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .thenIf(trailing != null) { padding(end = 8.dp) }
                    .thenIf(imageModel != null || imageUrl != null) { padding(start = 16.dp) }
            ) {
                // An empty title is skipped rather than drawn as a blank line, and a null or empty
                // subtitle is skipped the same way below.
                if (!title.isNullOrEmpty()) {
                    Text(
                        text = title,
                        color = colors.onBackground,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = typography.headlineSmall
                    )
                }
                subtitle?.takeIf { it.isNotEmpty() }?.let {
                    Text(
                        text = it,
                        color = colors.onBackground,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = typography.titleMedium
                    )
                }

                // Custom trailing content
                trailing?.invoke()
            }

            // Animated count badge
            AnimatedVisibility(
                visible = showBadge,
                modifier = Modifier.padding(end = 8.dp),
                enter = scaleIn(animationSpec = spring(dampingRatio = 0.2f, stiffness = 1500f)),
                exit = scaleOut(animationSpec = spring(stiffness = 400f))
            ) {
                Spacer(modifier = Modifier.width(6.dp))
                // The circle is 18dp when there is a count and a 10dp dot otherwise, filled with
                // the theme error color; the low damping ratio of the enter spring makes it
                // overshoot while scaling in.
                Box(
                    modifier = Modifier
                        .size(if (count > 0) 18.dp else 10.dp)
                        .clip(CircleShape)
                        .background(colors.error)
                ) {
                    // Without a count only a small dot is shown
                    if (count > 0) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            // Large counts are capped to keep the circle narrow: count 5 shows "5"
                            // and count 12 shows "9+". Font size equals line height so the 12sp
                            // digits stay centred in the 18dp circle.
                            Text(
                                text = if (count > 9) "9+" else "$count",
                                modifier = Modifier
                                    .fillMaxSize()
                                    .align(Alignment.Center),
                                color = colors.onError,
                                textAlign = TextAlign.Center,
                                style = typography.titleMedium.copy(fontSize = 12.sp, lineHeight = 12.sp)
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.width(16.dp))
            }

            // The icon is 18dp and tinted onSurfaceVariant; passing null for iconRes leaves the
            // row with no end icon.
            iconRes?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = "",
                    modifier = Modifier
                        .size(18.dp)
                        .align(Alignment.CenterVertically),
                    tint = colors.onSurfaceVariant
                )
            }
        }
    }
}
