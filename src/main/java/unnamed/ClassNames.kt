package unnamed

/** Names of classes as log tags. */
object ClassNames {
    /** The simple name of [instance]'s class. */
    @JvmStatic
    fun simpleNameOf(instance: Any): String = instance.javaClass.simpleName
}
