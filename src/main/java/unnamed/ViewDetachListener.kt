package unnamed

import android.view.View
import androidx.compose.ui.platform.AbstractComposeView

class ViewDetachListener(
    private val owner: AbstractComposeView
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        var windowRecreated = false
        // Any ancestor View tagged true with the pooling container tag means this detach must not
        // trigger owner.disposeComposition().
        for (parent in ViewHierarchy.ancestors(owner)) {
            if (parent !is View) continue
            val wasForcedDetach = (parent.getTag(R.id.pooling_container_listener_holder_tag) as? Boolean) == true
            if (wasForcedDetach) {
                windowRecreated = true
                break
            }
        }

        // Runs only when no ancestor carries the tag.
        if (!windowRecreated) owner.disposeComposition()
    }
}
