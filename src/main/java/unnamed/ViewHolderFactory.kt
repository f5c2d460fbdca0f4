@file:JvmName("ViewHolderFactory")

package unnamed

import android.view.View
// The view holder under its own name (ViewHost is also the animation host interface).
import unnamed.ViewHostHolder as ViewHost

// Constructor reference that creates a ViewHost for a given view.
@JvmField
val viewHolderConstructor: (View) -> ViewHost = ::ViewHost
