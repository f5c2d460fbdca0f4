/*
 * Provides one composable card body that centers a tinted image in a box filling the card.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object CardSlotHolder {
    /**
     * Typed as a ColumnScope extension so it fits column-scoped content slots.
     */
    val cardContent: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Read inside the composable so the tint follows the current ColorKeys.title value;
            // because contentDescription is null, accessibility services treat the image as
            // decorative.
            val color = ColorKeys.title.current.iconColor
            Image(
                painter = painterResource(id = R.drawable.kmoji_cat_v001_img_0030),
                contentDescription = null,
                modifier = Modifier.padding(6.dp),
                contentScale = ContentScale.FillHeight,
                colorFilter = ColorFilter.tint(color)
            )
        }
    }
}
