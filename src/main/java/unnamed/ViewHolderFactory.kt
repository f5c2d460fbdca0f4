@file:JvmName("ViewHolderFactory")

package unnamed

import android.view.View

// Constructor reference that creates a ViewHost for a given view.
@JvmField
val viewHolderConstructor: (View) -> ViewHost = ::ViewHost
