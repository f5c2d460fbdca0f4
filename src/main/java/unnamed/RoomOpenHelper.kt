package unnamed

import androidx.room.DatabaseConfiguration

/**
 * Room's RoomOpenHelper under the package's name (the messenger database builds it), with its
 * delegate and a validation result taking the expected/found message first; see [RoomOpenDelegate].
 */
open class RoomOpenHelper(
    configuration: DatabaseConfiguration,
    delegate: androidx.room.RoomOpenHelper.Delegate,
    identityHash: String,
    legacyHash: String,
) : androidx.room.RoomOpenHelper(configuration, delegate, identityHash, legacyHash) {

    abstract class Delegate(version: Int) : androidx.room.RoomOpenHelper.Delegate(version)

    open class ValidationResult(expectedFoundMsg: String?, isValid: Boolean) :
        androidx.room.RoomOpenHelper.ValidationResult(isValid, expectedFoundMsg)
}
