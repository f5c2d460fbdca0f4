package unnamed

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation

/** Lottie's LottieAnimation composable (the progress-driven overload) under its lost facade name; the flags pass on in place. */
object nU1 {
    @Composable
    fun a(
        composition: rU1?,
        progress: () -> Float,
        modifier: Modifier,
        flag4: Boolean,
        flag5: Boolean,
        flag6: Boolean,
        flag7: Boolean,
        renderMode: RenderMode,
        flag9: Boolean,
        dynamicProperties: VU1?,
        alignment: Alignment,
        contentScale: ContentScale,
        flag13: Boolean,
        flag14: Boolean,
        fontMap: Map<String, Typeface>?,
        asyncUpdates: AsyncUpdates,
        flag17: Boolean,
    ) = LottieAnimation(
        composition, progress, modifier, flag4, flag5, flag6,
        flag7, renderMode, flag9, dynamicProperties, alignment, contentScale,
        flag13, flag14, fontMap, asyncUpdates, flag17
    )
}
