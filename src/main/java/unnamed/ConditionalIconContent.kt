/*
 * Draws a small star icon in a tinted circular badge only while the chip state's iconVisible flag
 * is true; otherwise nothing is emitted and no space is taken.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun ConditionalIconContent(iconState: ChipState) {
    if (iconState.iconVisible.value) {
        // Padding comes after the background, so the circle fills the full 20 dp and the icon sits
        // 2 dp inside it.
        IconBox(
            painter = painterResource(R.drawable.ic_star_small),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .background(Color(0x33005EA8), CircleShape)
                .padding(all = 2.dp),
            tintColor = Color(0xFF005EA8)
        )
    }
}
