package unnamed

/** The slider's interaction source (Compose's MutableInteractionSource) under the name SliderContentLambda2 uses. */
typealias SliderInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
