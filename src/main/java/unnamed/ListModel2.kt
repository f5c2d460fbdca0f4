/*
 * Wraps one list item with its layout, ids, timestamps, and an optional diff payload factory and
 * bind function. Equality and hashing cover the data fields but not the two functions.
 */
package unnamed

import android.os.Bundle
import android.view.View
import java.time.Instant

class ListModel2<T>(
    val model: T,
    val layout: Int,
    val uuid: String,
    val messageId: String = uuid,
    val createdAt: Instant? = null,
    val updatedAt: Instant? = null,
    internal val payload: Any? = null,
    internal val changePayloadFactory: ((T, T) -> Bundle)? = null,
    /**
     * Binds the model to the given view at the given position.
     */
    val bindFunction: ((model: T, view: View, position: Int) -> Unit)? = null
) {

    /** [model] under the name the list binders read it by (ImageItemBinder's item.data). */
    val data: T get() = model

    /**
     * The classes must match exactly. changePayloadFactory and bindFunction are ignored, so items
     * that differ only in those lambdas compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListModel2<*>

        if (model != other.model) return false
        if (layout != other.layout) return false
        if (uuid != other.uuid) return false
        if (messageId != other.messageId) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same seven fields that equals compares; a null model contributes 0.
        var result = model?.hashCode() ?: 0
        result = 31 * result + layout
        result = 31 * result + uuid.hashCode()
        result = 31 * result + messageId.hashCode()
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return 31 * result + (payload?.hashCode() ?: 0)
    }

    /**
     * Prints only model, layout and uuid.
     */
    override fun toString(): String {
        return "ListModel(model=$model, layout=$layout, uuid='$uuid')"
    }
}
