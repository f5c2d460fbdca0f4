/*
 * Composable header for the recommended-steps section: a circular framed image beside a one-line
 * bold title, with an IconBox overlaid in the top-end corner. On first composition it starts a
 * one-time effect on the image-URL state. It also registers a resume effect built from the current
 * FlagLocals.title value. Colors come from ColorKeys.title and text style from LocalTypography.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import unnamed.FlagAction as ResumeHandler

@Composable
fun RecommendedSteps(
    modifier: Modifier = Modifier,
) {

    // Holds the string passed to AsyncImage as its model. It is remembered, so it survives
    // recomposition.
    val state = remember { mutableStateOf("")}

    val lifecycleOwner = LocalLifecycleOwner.current

    val lifeCycleState = FlagLocals.title.current

    // Keyed on lifeCycleState, so the handler is rebuilt only when that local's value changes.
    // Otherwise onResumeEffect receives the same instance on each recomposition.
    val singlePayTrackingContext = remember(key1 = lifeCycleState) {
        ResumeHandler(lifeCycleState)
    }

    onResumeEffect(singlePayTrackingContext)

    // Keyed on Unit, so this runs once when the composable enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        state.updateImageUrl(lifecycleOwner)
    }

    // TopStart aligns the column, and the IconBox's own align(TopEnd) places it over the opposite
    // corner of the same Box.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorKeys.title.current.background, RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Pushes the row 30dp down from the top of the box, and the row adds 16dp padding on
            // every side.
            Spacer(modifier = Modifier.height(30.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The outer 56dp circle in iconFrame color sits behind a 54dp circle in the
                // background color. This leaves a ring of (56 - 54) / 2 = 1dp on each side.
                Box(
                    modifier = Modifier
                        .size(56.dp)
                        .clip(CircleShape)
                        .background(ColorKeys.title.current.iconFrame, RectangleShape),
                    contentAlignment = Alignment.Center
                ) {

                    Box(
                        modifier = Modifier
                            .size(54.dp)
                            .clip(CircleShape)
                            .background(ColorKeys.title.current.background, RectangleShape),
                        contentAlignment = Alignment.Center
                    ) {

                        AsyncImage(
                            model = state.value,
                            contentDescription = null,
                            modifier = Modifier
                                .size(54.dp)
                                .clip(CircleShape)
                        )
                    }
                }

                // Limited to one line, so a long title is cut with an ellipsis instead of
                // wrapping.
                Text(
                    text = stringResource(R.string.profile_overview_steps_location_title),
                    color = ColorKeys.title.current.textColor,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTypography.current.displaySmall
                )
            }
        }

        IconBox(
                headerMeasurer = Modifier
                .size(52.dp)
                .align(Alignment.TopEnd)
                .clip(CircleShape)
                .clickable(onClick = remember { ClickAction(1) })
        )
    }
}
