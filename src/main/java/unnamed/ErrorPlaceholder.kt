/*
 * Renders a padded error column with an italic title, a bold larger indication line, a decorative
 * icon beside a hint, and a Lottie animation that plays once. Every text and the icon tint take
 * their color from KgValueReaders.getErrorContentColor applied to the current MaterialTheme color
 * scheme, so they all follow theme changes together.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

object ErrorPlaceholder {
    @Composable
    fun ErrorContent(modifier: Modifier) {
        // Padding is chained after the caller's modifier, so it sits inside any size or background
        // the caller set.
        Column(
            modifier = modifier.padding(horizontal = 30.dp),
        ) {
            val title = ResourceStrings.getStringResource(R.string.layout_error_uups)
            Text(
                text = title,
                color = KgValueReaders.getErrorContentColor(MaterialTheme.colorScheme),
                fontStyle = FontStyle.Italic,
                style = MaterialTheme.typography.displayLarge,
            )

            Spacer(modifier = androidx.compose.ui.Modifier.height(12.dp))

            // Reuses displayLarge but overrides size and line height to 36sp and 42sp, keeping its
            // other attributes.
            Text(
                text = ResourceStrings.getStringResource(R.string.layout_error_indication),
                color = KgValueReaders.getErrorContentColor(MaterialTheme.colorScheme),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.displayLarge.copy(
                    fontSize = 36.sp,
                    lineHeight = 42.sp
                ),
            )

            Spacer(modifier = androidx.compose.ui.Modifier.height(16.dp))

            Row {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it and the hint text beside it carries the meaning.
                Icon(
                    painter = painterResource(R.drawable.outline_manufacturing_24),
                    contentDescription = null,
                    tint = KgValueReaders.getErrorContentColor(MaterialTheme.colorScheme)
                )

                Spacer(Modifier.width(12.dp))

                Text(
                    text = ResourceStrings.getStringResource(R.string.layout_error_hint),
                    color = KgValueReaders.getErrorContentColor(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.headlineMedium,
                )
            }

            // The composition loads asynchronously from a raw resource ID; while it is still null,
            // LottieAnimation draws nothing.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131886083))
            // With default arguments this animates progress once from 0 to 1 and then holds the
            // last frame.
            val progress by animateLottieCompositionAsState(composition)
            // Progress is passed as a lambda so it is read at draw time, and
            // wrapContentWidth(unbounded = true) lets the animation grow past the column's padded
            // width while staying centered.
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier.wrapContentWidth(unbounded = true).height(300.dp),
            )
        }
    }
}
