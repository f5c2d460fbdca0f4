package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/** The pointer input scope that awaits events (ViewHost.runInScope's receiver). */
typealias AnimationScope = AwaitPointerEventScope
