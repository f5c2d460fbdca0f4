package unnamed

/** Compose's DisposableEffectScope under the names the effect lambdas use. */
typealias DisposeScope = androidx.compose.runtime.DisposableEffectScope

typealias DisposableScope = androidx.compose.runtime.DisposableEffectScope
