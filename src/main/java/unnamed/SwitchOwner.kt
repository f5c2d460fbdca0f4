package unnamed

/** The owner of a switch's state: records that the user changed it (ToggleLambda). */
class SwitchOwner {
    var changedByUser: Boolean = false
}
