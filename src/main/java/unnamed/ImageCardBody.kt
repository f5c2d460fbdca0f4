package unnamed

import androidx.compose.runtime.Composable

/**
 * ImageCard's constraint-layout body (ImageCardKt.kt: remeasure trigger, layout scope, helpers-changed
 * action, icon colour, image URL, label). It is the compiled content ServiceItemContent (the same six
 * inputs in the same order: trigger, scope, helpers-changed action, `Color2?` icon tint, image URL,
 * label), handed on to it; a missing label draws as empty text.
 * (The class ImageCardContent in ImageCardContent.kt is the image's error placeholder; this function
 * shares its name only because ImageCard calls it so.)
 */
@Composable
fun ImageCardContent(
    contentTracker: MutableValue<Unit>,
    scope: CardLayoutScope,
    onHelpersChanged: () -> Unit,
    type: Color2?,
    imageUrl: String,
    label: String?,
) = ServiceItemContent(contentTracker, scope, onHelpersChanged, type, imageUrl, label.orEmpty())
