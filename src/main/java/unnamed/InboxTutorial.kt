/*
 * Draws a full-screen tutorial page on the theme's primary color. A title and an image sit spaced
 * apart in the upper three quarters, and two paragraphs of text follow below. The image address is
 * read at composition time from the current application's remote content images map. The texts
 * come from string resources and use onPrimary so they stay readable on the primary background.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

@Composable
fun InboxTutorialScreen() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.primary),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // fillMaxHeight(0.75f) gives this column three quarters of the outer height. SpaceBetween
        // pins the title to the top of that band and the image to its bottom, which leaves the
        // last quarter for the two paragraphs.
        Column(
            modifier = Modifier.fillMaxHeight(0.75f),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.inbox_tutorial_title),
                color = MaterialTheme.colorScheme.onPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineLarge,
            )

            // requireNotNull throws if there is no current application, and the cast throws if the
            // application is not a CoreHomeServicesProvider. A missing key gives a null model. The
            // aspect ratio is width over height, so a 300 dp wide image is about 398 dp tall.
            AsyncImage(
                model = (requireNotNull(ApplicationHolder2.currentApplication()) as CoreHomeServicesProvider)
                    .homeServices().remoteContent.current()
                    .images["inbox_tutorial_screen_3"] as String?,
                modifier = Modifier
                    .padding(top = 14.dp, bottom = 19.dp)
                    .aspectRatio(0.752994f),
                contentDescription = null,
            )
        }

        // Both paragraphs share the same 15 dp side padding and text size. Only the first is bold
        // and has extra bottom spacing before the second.
        Text(
            text = stringResource(R.string.inbox_tutorial_content1),
            modifier = Modifier
                .padding(start = 15.dp, end = 15.dp, bottom = 10.dp)
                .then(Modifier.fillMaxWidth()),
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
        )

        Text(
            text = stringResource(R.string.inbox_tutorial_content2),
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .then(Modifier.fillMaxWidth()),
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
        )

    }
}
