package unnamed

/** Compose foundation's IntrinsicSize (Min, Max), the intrinsic size a modifier asks for. */
typealias IntrinsicMode = androidx.compose.foundation.layout.IntrinsicSize
