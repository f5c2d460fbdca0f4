package unnamed

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Handles swipe gestures on list items. Items can be swiped to the left and to the right, but only
 * items whose model is a [GenericMessageModel] with [GenericMessageModel.senderIsSelf] set follow the
 * swipe.
 *
 * @param onSwipedCallback The callback for swiped items.
 */
class SwipeActionCallback(val onSwipedCallback: OnSwipedCallback) :
    ItemTouchHelper.Callback() {

    // Internal state variables
    var skipNextConversion: Boolean = false
    /**
     * Starts true so the first swipe frame attaches a touch listener; it is set back to true
     * whenever dX reaches 0.
     */
    var hasScrolledBack: Boolean = true
    /**
     * Created on first read. onChildDraw casts the value to Thumbnails, so the factory has to
     * yield one or the cast throws.
     */
    val thumbnailSizes: Lazy<Any?> = lazy(LazyValueFactory(0))

    /**
     * Returns no direction once after [skipNextConversion] was set, otherwise the default conversion.
     */
    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        val direction: Int
        // One-shot: the next call returns 0 (no direction) and clears the flag, so later calls use
        // the default conversion again.
        if (skipNextConversion) {
            direction = 0
            skipNextConversion = false
        } else {
            direction = super.convertToAbsoluteDirection(flags, layoutDirection)
        }
        return direction
    }

    /**
     * Determines which directions are allowed for drag and swipe actions.
     *
     * This implementation enables swiping to the left and to the right and disables dragging.
     *
     * @param recyclerView The RecyclerView to which the ItemTouchHelper will be attached.
     * @param viewHolder The ViewHolder for which the movement information is needed.
     * @return A flag representing the allowed movement directions.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val position = viewHolder.bindingAdapterPosition
        // A position at or past the item count is treated like NO_POSITION. A missing adapter
        // counts as zero items, so nothing moves.
        return if (position == RecyclerView.NO_POSITION || position >= (recyclerView.adapter?.itemCount ?: 0)) {
            // The item is either not yet bound to a valid position (NO_POSITION)
            // or it's trying to interact with a position that is no longer valid.
            // In these cases, no movement is allowed.
            0
        } else {
            // Allow swiping to the left and to the right, no dragging
            makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
        }
    }

    /**
     * Called by ItemTouchHelper while an item is swiped or released.
     *
     * This method translates the item view along with the swipe and resets it when the swipe ends.
     *
     * @param canvas The Canvas on which to draw the child.
     * @param recyclerView The RecyclerView to which the ItemTouchHelper is attached.
     * @param viewHolder The ViewHolder being swiped.
     * @param dX The amount of horizontal displacement caused by user's action.
     * @param dY The amount of vertical displacement caused by user's action (not used in this implementation).
     * @param actionState The type of interaction on the view holder.
     * @param isCurrentlyActive True if this view is currently being controlled by the user.
     */
    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        val adapterPosition = viewHolder.bindingAdapterPosition
        val adapter = recyclerView.adapter as? ListBinderAdapter
        val items = adapter?.listDiffer?.items
        // Only sent messages at a valid position can be swiped
        val adapterItemCount =
            if (adapter != null && items != null && items.size > adapterPosition) {
                // Any exception from getItem or the model check yields false, so the view is left
                // where it is instead of crashing the draw.
                runCatching {
                        val model = adapter.getItem(adapterPosition).model
                        model is GenericMessageModel && model.senderIsSelf
                    }
                    .getOrDefault(false)
            } else {
                false
            }

        // Holds whether this item may follow the swipe. super.onChildDraw is never called, so
        // other items stay in place.
        if (!adapterItemCount) return

        val foreground = viewHolder.itemView
        when {
            actionState == ItemTouchHelper.ACTION_STATE_SWIPE -> {
                // Apply the horizontal translation from the swipe
                val value = thumbnailSizes.value as Thumbnails
                // The magnitude of dX is interpolated and the sign of dX sets the direction of
                // the translation.
                val interpolatedDX = value.imageCache.getInterpolation(abs(dX))
                foreground.translationX = (if (dX < 0f) -1f else 1f) * interpolatedDX
                // Attach a touch listener for the swiped item
                if (hasScrolledBack) {
                    // Runs on every swipe frame while hasScrolledBack is true, each time replacing
                    // the RecyclerView's previous touch listener.
                    recyclerView.setOnTouchListener(
                        SwipeTouchListener(
                            this,
                            recyclerView,
                            viewHolder,
                            abs(dX),
                        )
                    )
                }
            }

            // The dX == 0 test matters only outside the swipe state, because a swipe frame with dX
            // == 0 takes the branch above.
            actionState == ItemTouchHelper.ACTION_STATE_IDLE || dX == 0f -> {
                // Reset the translation when the swipe is cancelled or completed without action
                val value = thumbnailSizes.value as Thumbnails
                // Resets to the interpolated value at zero displacement, not to a literal 0.
                val interpolatedDX = value.imageCache.getInterpolation(0f)
                foreground.translationX = 1f * interpolatedDX
            }
        }

        // Allow attaching the touch listener again once the item is back in place
        if (dX == 0f) hasScrolledBack = true
    }
}
