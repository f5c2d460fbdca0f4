/*
 * Draws loading-state UI with Jetpack Compose. LoadingPlaceholders stacks eight PlaceholderCard
 * calls in a vertically scrolling column, each with a fixed height, a fractional or full width, an
 * empty onClick and empty content, so only size, padding and clipped shape differ between them.
 * showLoadingOverlay stands apart: it collects a Boolean flow and fades in a full-size box with a
 * centred spinner while the latest value is false, and fades it out once the value is true. The
 * two functions share no state and need no call order.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow

@Composable
fun LoadingPlaceholders() {
    // Scrolling lets the stack grow taller than the screen: the card heights add up to 528dp, and
    // the 8dp above and below each of the eight cards brings the total to 656dp.
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
    ) {
        // Padding comes before fillMaxWidth and clip, so the 16dp side margins sit outside the
        // card and the clip shape covers only the card itself.
        PlaceholderCard(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(92.dp)
                .clip(MaterialTheme.shapes.medium),
            onClick = {},
        ) {}
        Row(modifier = Modifier.fillMaxWidth()) {
            // The fraction applies to the width left after padding: in a 400dp row, 400 − 32 =
            // 368dp remain, and 0.5f gives a 184dp card.
            PlaceholderCard(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(0.5f)
                    .height(64.dp)
                    .clip(MaterialTheme.shapes.medium),
                onClick = {},
            ) {}
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            PlaceholderCard(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(0.6f)
                    .height(64.dp)
                    .clip(MaterialTheme.shapes.medium),
                onClick = {},
            ) {}
        }
        // Arrangement.End pushes the narrow card to the row's end edge, which is the right side in
        // left-to-right layouts, unlike the start-aligned rows above it.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            PlaceholderCard(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(0.3f)
                    .height(64.dp)
                    .clip(MaterialTheme.shapes.medium),
                onClick = {},
            ) {}
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            PlaceholderCard(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(0.3f)
                    .height(64.dp)
                    .clip(MaterialTheme.shapes.medium),
                onClick = {},
            ) {}
        }
        // This full-width bar is shorter than the others, at 52dp.
        PlaceholderCard(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(52.dp)
                .clip(MaterialTheme.shapes.medium),
            onClick = {},
        ) {}
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            PlaceholderCard(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(0.3f)
                    .height(64.dp)
                    .clip(MaterialTheme.shapes.medium),
                onClick = {},
            ) {}
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            PlaceholderCard(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(0.6f)
                    .height(64.dp)
                    .clip(MaterialTheme.shapes.medium),
                onClick = {},
            ) {}
        }
    }
}

/**
 * The overlay starts visible because collectAsState seeds the state with false before the flow
 * emits. It stays until true arrives, and it fades back in if false is emitted later.
 */
@Composable
fun showLoadingOverlay(isLoadingFinished: Flow<Boolean>) {
    AnimatedVisibility(
        visible = !isLoadingFinished.collectAsState(false).value,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // fillMaxSize fills the space the parent gives with the theme's surface colour behind the
        // centred spinner.
        Box(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }
}
