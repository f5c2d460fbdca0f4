package unnamed

/** The indication a clickable node draws (EffectFactory is its node factory): Compose's Indication. */
typealias MutableInteraction = androidx.compose.foundation.Indication
