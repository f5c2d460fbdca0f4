package unnamed

/** The module value NonNullProvider hands out; it throws while nothing has been set. */
object ModuleHolder {
    @JvmField
    var instance: Any? = null
}
