/*
 * Builds small placeholder rows for settings previews from shared pieces: tinted images, dotted
 * bars and ring icons. Each row holds five items: the three 20dp icons keep their size, and two
 * weighted boxes split the leftover width equally. The rows differ only in what fills the first,
 * third and fifth slots.
 */
package unnamed

import androidx.compose.foundation.Canvas as ContentBox
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp

@Composable fun BasicPreview() {
    // In a 260dp wide row, the icons take 60dp and each weighted box gets 100dp.
    Row(modifier = Modifier.padding(top = 6.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        ImagePreview()
        Box(Modifier.weight(1f)) { ButtonPreview() }
        IconPreview()
        Box(Modifier.weight(1f)) { ButtonPreview() }
        IconPreview()
    }
}

@Composable fun ButtonPreview() {
    // Takes the full width of its weighted box. The 2dp start padding comes before background, so
    // the value01 fill, drawn in a DottedShape with a 3dp step, begins 2dp after the icon on its
    // left.
    Box(Modifier.fillMaxWidth().height(24.dp).padding(start = 2.dp).background(LocalTheme.current.value01, DottedShape(step = 3.dp)))
}

@Composable fun IconPreview() {
    // remember keeps one RingDrawer across recompositions instead of creating a new one each time.
    ContentBox(Modifier.size(20.dp), remember { RingDrawer() })
}

@Composable fun ImagePreview() {
    ImageComposable(
        painterResource(R.drawable.settings_setting), null, Modifier.size(20.dp),
        colorFilter = ColorFilter.tint(LocalTheme.current.iconColor())
    )
}

@Composable fun ListPreview() {
    Row(modifier = Modifier.padding(top = 6.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        ImagePreview()
        Box(Modifier.weight(1f)) { ButtonPreview() }
        ImagePreview()
        Box(Modifier.weight(1f)) { ButtonPreview() }
        ImagePreview()
    }
}

@Composable fun CardPreview() {
    Row(modifier = Modifier.padding(top = 6.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        ImagePreview()
        Box(Modifier.weight(1f)) { ButtonPreview() }
        ImagePreview()
        Box(Modifier.weight(1f)) { ButtonPreview() }
        IconPreview()
    }
}

/**
 * rotate only turns the drawing by 45 degrees, so layout still reserves 20dp and the slot widths
 * match the other rows; unlike ImagePreview, it tints with onSurface1.
 */
@Composable fun PlaceholderPreview() {
    ImageComposable(
        painterResource(R.drawable.settings_setting_row), null, Modifier.rotate(45f).size(20.dp),
        colorFilter = ColorFilter.tint(LocalTheme.current.onSurface1())
    )
}

@Composable fun SearchPreview() {
    Row(modifier = Modifier.padding(top = 6.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        PlaceholderPreview()
        Box(Modifier.weight(1f)) { ButtonPreview() }
        IconPreview()
        Box(Modifier.weight(1f)) { ButtonPreview() }
        IconPreview()
    }
}

/** The previews above under the name their callers use (Kotlin and Java). */
object SearchSettingsPreviews {
    /**
     * The calls are qualified with the package because an unqualified name here would resolve to
     * this member and recurse.
     */
    @JvmStatic @Composable fun BasicPreview() = unnamed.BasicPreview()

    @JvmStatic @Composable fun CardPreview() = unnamed.CardPreview()

    @JvmStatic @Composable fun SearchPreview() = unnamed.SearchPreview()

    @JvmStatic @Composable fun ListPreview() = unnamed.ListPreview()
}
