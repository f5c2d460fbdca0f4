package unnamed

import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper

/**
 * Room's RoomOpenHelper (the open callback that creates, migrates and validates a generated
 * database) under the name the generated databases use, with its delegate and validation result.
 */
open class RoomOpenDelegate(
    configuration: DatabaseConfiguration,
    delegate: RoomOpenHelper.Delegate,
    identityHash: String,
    legacyHash: String,
) : RoomOpenHelper(configuration, delegate, identityHash, legacyHash) {

    /** RoomOpenHelper.Delegate: creates, drops and validates the tables of schema [version]. */
    abstract class Delegate(version: Int) : RoomOpenHelper.Delegate(version)

    abstract class OpenDelegateCallback(version: Int) : Delegate(version)

    /** RoomOpenHelper.ValidationResult, taking the expected/found message first. */
    open class ValidationResult(expectedFoundMsg: String?, isValid: Boolean) :
        RoomOpenHelper.ValidationResult(isValid, expectedFoundMsg)

    class OpenDelegateResult(expectedFoundMsg: String?, isValid: Boolean) : ValidationResult(expectedFoundMsg, isValid)
}
