package unnamed

import android.view.MotionEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter

/** Hands the touch events that reach this element to [onTouchEvent] as Android MotionEvents; it tells whether it consumed them. */
fun Modifier.onBottomSheetEvent(onTouchEvent: (MotionEvent) -> Boolean): Modifier =
    pointerInteropFilter(onTouchEvent = onTouchEvent)
