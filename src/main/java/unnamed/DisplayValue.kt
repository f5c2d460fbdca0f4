/*
 * Abstract serializable value with a default flag, whose text form is its label.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = DisplayValueSerializer::class)
abstract class DisplayValue : DataElement() {

    abstract val default: Boolean

    abstract val label: String

    override fun toString() = label
}
