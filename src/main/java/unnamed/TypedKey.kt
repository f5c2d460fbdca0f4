package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** A semantics property key: [KeyValueSink] is the semantics receiver that the keys' values are set on. */
typealias TypedKey<T> = SemanticsPropertyKey<T>
