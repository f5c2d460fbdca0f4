/*
 * Builds a vertical prompt column with an italic title, a bold description and a certificate icon
 * row. Below them a Lottie animation plays from a raw resource. At the bottom a rounded,
 * right-aligned box is the only clickable element, and tapping it calls onButtonClick. All text
 * and the icon take their colours from the theme, so the prompt follows the current colour scheme.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun ActionPrompt(
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
) {
    // The caller's modifier is kept and 30dp of horizontal padding is added to it, so every child
    // shares the same side inset.
    Column(
        modifier.padding(
            horizontal = 30.dp,
        )
    ) {
        Text(
            text = stringResource(R.string.prime_faq_action_required_title),
            color = MaterialTheme.colorScheme.textAccent,
            fontStyle = FontStyle.Italic,
            style = MaterialTheme.typography.displayLarge
        )
        Spacer(Modifier.height(12.dp))
        // This reuses displayLarge but overrides the size to 36sp with a 42sp line height, so it
        // reads smaller than the title above.
        Text(
            text = stringResource(R.string.prime_faq_action_required_description),
            color = MaterialTheme.colorScheme.textAccent,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.displayLarge.copy(fontSize = 36.sp, lineHeight = 42.sp)
        )
        Spacer(Modifier.height(16.dp))
        Row {
            // A null contentDescription marks the icon as decorative, leaving the text beside it
            // to carry the meaning for accessibility.
            Icon(
                painter = painterResource(R.drawable.ic_certificate),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.textAccent
            )
            Spacer(Modifier.width(12.dp))
            Text(
                text = stringResource(R.string.prime_faq_action_required_certificate),
                color = MaterialTheme.colorScheme.textAccent,
                style = MaterialTheme.typography.headlineMedium
            )
        }
        Spacer(Modifier.height(80.dp))
        // The composition is null until the raw resource has loaded, and LottieAnimation draws
        // nothing until then.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.prime_faq_animation))
        // With default arguments the animation plays a single time and stays on its last frame.
        val progress by animateLottieCompositionAsState(composition)
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
        )

        Spacer(Modifier.height(20.dp))
        // The box is only as wide as its padded text, and align(End) pushes it to the right edge
        // of the column. The click area covers the full 60dp height, and RoundedCornerShape(10)
        // rounds the corners by 10 percent of the size.
        Box(
            Modifier
                .height(60.dp)
                .align(Alignment.End)
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(10))
                .clickable { onButtonClick() }
        ) {
            // Centring inside the fixed 60dp box keeps the label vertically centred whatever its
            // font height is.
            Text(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .align(Alignment.Center),
                text = stringResource(R.string.prime_faq_action_required_note),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.displayMedium.copy(fontSize = 22.sp)
            )
        }
    }

}
