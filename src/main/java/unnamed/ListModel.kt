/*
 * Wraps a model with a uuid and a click callback. Equality, hash and text form use only the model
 * and uuid, so two items with different callbacks still match.
 */
package unnamed

class ListModel<T>(val model: T, val uuid: String, val onClick: (T) -> Unit) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListModel<*>

        if (model != other.model) return false
        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = model?.hashCode() ?: 0
        result = 31 * result + uuid.hashCode()
        return result
    }

    override fun toString(): String {
        return "ListModel(model=$model, uuid='$uuid')"
    }
}
