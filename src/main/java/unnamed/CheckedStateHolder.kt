package unnamed

/** Holds the checked flag that SwitchStateListener writes on each toggle. */
interface CheckedStateHolder {
    var checked: Boolean
}
