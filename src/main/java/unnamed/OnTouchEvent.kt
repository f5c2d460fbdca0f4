package unnamed

import android.view.MotionEvent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter

/**
 * Hands the element's raw touch events to [onTouchEvent] (RatingBar's SliderTouchHandler), through
 * Compose UI's pointerInteropFilter; true consumes the event.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.onTouchEvent(onTouchEvent: (MotionEvent) -> Boolean): Modifier =
    pointerInteropFilter(onTouchEvent = onTouchEvent)
