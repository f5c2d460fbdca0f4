package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Makes Compose's MutableInteractionSource; the callers remember it themselves. */
object InteractionSourceFactory {
    fun create(): MutableInteractionSource = MutableInteractionSource()

    /** The compiled callers' form: they pass their composer, and remember the result around the call. */
    fun create(@Suppress("UNUSED_PARAMETER") composer: androidx.compose.runtime.Composer): MutableInteractionSource =
        MutableInteractionSource()
}
