package unnamed

import androidx.compose.runtime.DisposableEffectScope

/** The receiver of a disposable effect's body (its onDispose): Compose's. */
typealias EffectScope = DisposableEffectScope
