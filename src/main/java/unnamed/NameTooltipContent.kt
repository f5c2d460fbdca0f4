/*
 * Builds the body of the name-protection tooltip as one column of content. The column plays a
 * Lottie illustration, then stacks a headline, a larger first item and an icon row with the second
 * item. Every text and the icon take their color from LocalAppColors.current.textColor, and the
 * texts take their styles from LocalAppTypography.current.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
fun NameTooltipContent(modifier: Modifier = Modifier) {
    // The 30dp horizontal padding is added after the caller's modifier, so it applies inside any
    // size or background the caller sets.
    Column(modifier = modifier.padding(horizontal = 30.dp)) {
        // The composition is null until the raw resource has loaded, and the animation draws
        // nothing until then.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.name_protection_illustration))
        // With its default arguments this plays the animation once from start to end and holds the
        // last frame.
        val progress by animateLottieCompositionAsState(composition)
        // Progress is passed as a lambda, so each frame is read at draw time rather than
        // recomposing the whole column.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.fillMaxWidth().height(280.dp)
        )
        Text(
            text = R.string.name_protection_info_title.getStringResource(),
            color = LocalAppColors.current.textColor,
            fontStyle = FontStyle.Italic,
            style = LocalAppTypography.current.headline
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The first item reuses the headline style but overrides it to 36sp with a 42sp line
        // height, so it reads larger than the title.
        Text(
            text = R.string.name_protection_info_item_1.getStringResource(),
            color = LocalAppColors.current.textColor,
            fontWeight = FontWeight.Medium,
            style = LocalAppTypography.current.headline.copy(fontSize = 36.sp, lineHeight = 42.sp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row {
            // The null content description marks the icon as decorative, so accessibility services
            // skip it and read only the text beside it.
            Icon(
                painter = painterResource(2131231114),
                contentDescription = null,
                tint = LocalAppColors.current.textColor
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = R.string.name_protection_info_item_2.getStringResource(),
                color = LocalAppColors.current.textColor,
                style = LocalAppTypography.current.body
            )
        }
    }
}

/** The string resource with this id, as the texts above read it (`R.string.x.getStringResource()`). */
@Composable
private fun Int.getStringResource(): String = stringResource(this)
