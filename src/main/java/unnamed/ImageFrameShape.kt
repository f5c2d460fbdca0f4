package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** The frame of a bitmap image (bitmapImage: the customer's picture in the map marker): a circle. */
val ImageFrameShape: Shape = CircleShape
