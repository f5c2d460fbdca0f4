package unnamed

import androidx.core.view.NestedScrollingParent2

/** androidx's NestedScrollingParent2 under the name NestedScrollReceiver (Java) extends. */
interface NestedScrollHost : NestedScrollingParent2
