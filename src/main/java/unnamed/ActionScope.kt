package unnamed

/** The scope that keyboard-action callbacks get (see [ListenerSet]), under the name the callers use. */
typealias ActionScope = androidx.compose.foundation.text.KeyboardActionScope
