/*
 * A composable that keeps a nullable Bitmap in remembered state. It hands that state and the
 * incoming bitmap to a BitmapStateLoader. It then passes the current state value and an
 * AnimatedBitmapContent built with the background color on to be drawn.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun BitmapBox(
    modifier: androidx.compose.ui.Modifier,
    bitmap: Bitmap,
    backgroundColor: Long,
) {
    UC.a(modifier) {
        // Starts as null on first composition and survives recomposition, so the drawing call sees
        // null until something writes the state.
        val bitmapState = remember { mutableStateOf<Bitmap?>(null) }
        // remember(bitmap) builds a new loader only when a different bitmap arrives, and every
        // loader shares the same bitmapState.
        aM0.d(Unit, remember(bitmap) { BitmapStateLoader(bitmapState, bitmap, null) })
        Ge.b(
            bitmapState.value,
            null,
            remember { fz() },
            null,
            "",
            null,
            AnimatedBitmapContent(this, backgroundColor)
        )
    }
}
