package unnamed

import android.view.View

/** A view a [ViewBinderFactory] has bound. */
class BoundView(val view: View)
