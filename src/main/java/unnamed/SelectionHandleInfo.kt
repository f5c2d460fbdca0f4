/*
 * Value holder for a selection handle with structural equality, hashing and text output. It holds
 * the handle orientation, a packed Long position, the anchor and a visibility flag.
 */
package unnamed

internal class SelectionHandleInfo(
    val handle: Orientation,
    val position: Long,
    val anchor: SelectionAnchor,
    val visible: Boolean,
) {
    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other !is SelectionHandleInfo) {
            false
        } else if (handle != other.handle) {
            false
        } else if (!Offset2.equalsImpl0(position, other.position)) {
            false
        } else if (anchor != other.anchor) {
            false
        } else {
            visible == other.visible
        }

    override fun hashCode(): Int {
        val prime = 31
        var result = handle.hashCode()
        // Hashing uses the raw Long of the packed position, which stays consistent with the
        // equality check above.
        result = (prime * result + position.hashCode())
        result = (prime * result + anchor.hashCode())
        result = (prime * result + visible.hashCode())
        return result
    }

    override fun toString(): String {
        var s =
            "SelectionHandleInfo(handle=$handle" +
                ", position=${Offset2.toText(position)}" +
                ", anchor=$anchor" +
                ", visible=$visible" +
                ")"
        return s
    }
}
