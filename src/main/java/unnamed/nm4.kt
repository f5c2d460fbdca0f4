@file:Suppress("ClassName")

package unnamed

import kotlinx.serialization.SerializationException

/**
 * kotlinx.serialization's UnknownFieldException under its lost name (the library keeps it internal):
 * a decoder met an element index that the class doesn't have.
 */
class nm4(index: Int) : SerializationException("An unknown field for index $index")
