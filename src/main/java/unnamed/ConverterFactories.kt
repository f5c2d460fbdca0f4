package unnamed

/**
 * Fills the extra converter factories of a service configuration (CraftsmenRepository3, AppointmentSubmitLambda):
 * [additional] is added to [target] in its order; the default JSON converter is the configuration's own.
 */
object ConverterFactories {
    @JvmStatic
    fun <T> addDefaults(target: MutableList<T>, additional: List<T>): Boolean = target.addAll(additional)
}
