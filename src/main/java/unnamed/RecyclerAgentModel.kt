package unnamed

import android.os.Bundle
import android.view.View

/**
 * Holds a reference to the model together with its layout and uuid.
 *
 * Optionally a render lambda (model of the child, view of the child, position) can be added.
 */
class RecyclerAgentModel<out T>(val model: SavedParcelable?, val layout: Int, val uuid: String) {

    /**
     * Called with the child's model, its view and its position; it can be replaced at any time and
     * never affects equality.
     */
    var render: ((@UnsafeVariance T, View, Int) -> Unit)? = null

    val bundleFactory: ((@UnsafeVariance T, @UnsafeVariance T) -> Bundle)? = null

    /** Whether the item's video is playing (the gallery marks it stopped when its player stops); not part of equality. */
    var isPlaying: Boolean = false
        private set

    fun setIsPlaying(playing: Boolean) {
        isPlaying = playing
    }

    // Only model, layout and uuid take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance is never equal to this class.
        if (RecyclerAgentModel::class.java != other?.javaClass) return false
        other as RecyclerAgentModel<*>
        if (model != other.model) return false
        if (layout != other.layout) return false
        return uuid == other.uuid
    }

    override fun hashCode(): Int {
        // A null model hashes as 0, keeping hashCode consistent with equals.
        var result = model?.hashCode() ?: 0
        result = 31 * result + layout
        result = 31 * result + uuid.hashCode()
        return result
    }

    override fun toString(): String = "PRecyclerAgentModel(model=$model, layout=$layout, uuid='$uuid')"
}
