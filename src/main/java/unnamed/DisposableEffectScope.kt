package unnamed

/**
 * Compose's DisposableEffectScope, the receiver of a DisposableEffect.
 */
typealias DisposableEffectScope = androidx.compose.runtime.DisposableEffectScope
