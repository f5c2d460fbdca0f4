/*
 * Draws a full-size card in the app's headline color, with the headline text pinned near the top
 * left and an image loaded from imageUrl filling the space to its right.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

@Composable
fun HeadlineCard(
    headline: String,
    imageUrl: String?,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(color = LocalAppColors.current.headlinesCardColor, shape = RectangleShape),
    ) {
        val (headlineRef, imageRef) = createRefs()

        Text(
            text = headline,
            color = LocalAppColors.current.headlineTextColor,
            fontSize = 28.sp,
            style = LocalTextStyle.current.copy(lineHeight = 35.sp),
            modifier = Modifier.constrainAs(headlineRef) {
                // The headline sits 20dp below the top and 30dp in from the start; only top and
                // start are linked, so its width follows its text.
                top.linkTo(parent.top, margin = 20.dp)
                start.linkTo(parent.start, margin = 30.dp)
            },
        )
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
            contentScale = ContentScale.FillHeight,
            modifier = Modifier
                .constrainAs(imageRef) {
                    // Top and bottom link to the parent, so the image spans the card's height; the
                    // 100dp vertical padding after it takes 200dp off that height, and FillHeight
                    // scales the picture to what remains.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The image starts at the headline's end and fills to the parent's end with
                    // fillToConstraints, so it gets the remaining width; a wider headline leaves a
                    // narrower image.
                    start.linkTo(headlineRef.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .padding(vertical = 100.dp),
        )
    }
}
