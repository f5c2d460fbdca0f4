/*
 * Calls onDescendantInvalidated on a compose view's parent, passing the view as both arguments;
 * nothing happens without a parent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.ui.platform.AndroidComposeView

object ParentInvalidator {
    fun invalidateParent(view: AndroidComposeView) {
        view.parent?.onDescendantInvalidated(view, view)
    }
}
