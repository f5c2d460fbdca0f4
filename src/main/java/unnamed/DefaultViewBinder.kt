package unnamed

import android.view.View

/**
 * The shared [ViewBinderFactory] of its companion's `instance` (first-commit name ViewBinder, which is also the
 * object handing views to ViewBindingHelper; ViewBinderFactory imports this one under it).
 */
class DefaultViewBinder : ViewBinderFactory {
    override fun bindView(view: View): BoundView = BoundView(view)
}
