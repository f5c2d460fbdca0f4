/*
 * Detaches an embedded view holder from a compose view. It drops the holder from the view
 * handler's layout, removes the pairing from both lookup maps and resets the holder's
 * accessibility importance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.jvm.functions.Function0

class RemoveAndroidViewAction(
    val composeView: AndroidComposeView,
    val androidView: EmbeddedViewHolder
) : Function0<Unit> {
    override operator fun invoke() {
        // removeViewInLayout detaches the child without requesting a new layout pass.
        composeView.androidViewsHandler.removeViewInLayout(androidView)
        // The inner remove returns the layout node paired with the holder. That node is then the
        // key removed from the reverse map, which keeps the two maps in step.
        composeView.androidViewsHandler.layoutNodeToHolder.remove(
            composeView.androidViewsHandler.holderToLayoutNode.remove(androidView)
        )
        androidView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
    }
}
