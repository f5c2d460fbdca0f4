/*
 * Recycler adapter that shows Video items in VideoPlayerHolder rows. createViewHolder sets
 * defaults: file type, progress -1 and autoplay on. bindViewHolder then overwrites these from the
 * bound item, applies the controller settings and wires the click listeners. The stop callback
 * clears the item's playing flag.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.talrato.profis.partner.pluginapi.gallery.data.Video

class VideoItemDelegate(
    private val controllerShowTimeoutMs: Int,
    private val useController: Boolean,
    private val loop: Boolean,
) : BaseRecyclerAdapter<Video>(R.layout.video_item) {

    /**
     * Always false, so the play/pause button is hidden and its listener is never attached.
     */
    private val showPlayPause = false

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: RecyclerAgentModel<*>) {
        logInfo("bindViewHolder ${holder.bindingAdapterPosition} ${item.getModel()}")

        VideoItemBinding.bind(holder.itemView).apply {
            playerView.useController = useController
            playerView.controllerShowTimeoutMs = controllerShowTimeoutMs

            (holder as VideoPlayerHolder).apply {
                // Autoplay follows the loop flag, replacing the true set in createViewHolder.
                autoPlay = loop
                this.mediaUri = (item.getModel() as Video).uri
                this.currentProgress = (item.getModel() as Video).progress
                this.mediaType = (item.getModel() as Video).type
                this.onStopCallback = OnStopCallback { item.setIsPlaying(false) }
            }

            playerView.setOnClickListener(PlayerClickListener(holder))
            playPause.visibility = if (showPlayPause) View.VISIBLE else View.GONE
            if (showPlayPause) {
                playPause.setOnClickListener(PlayPauseClickListener(holder))
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return VideoPlayerHolder(parent, viewType).apply {
            mediaType = Video.Type.FILE
            currentProgress = -1L
            autoPlay = true
        }
    }

}

/** The item's model (Java's getter name for [RecyclerAgentModel.model]). */
private fun RecyclerAgentModel<*>.getModel(): SavedParcelable? = model
