package unnamed

/**
 * Function that determines the work type label
 */
object WorkTypeLabel : (WorkSpec) -> String {
    override fun invoke(spec: WorkSpec): String {
        // Every spec that is not periodic is labelled OneTime.
        return if (spec.isPeriodic) "Periodic" else "OneTime"
    }
}
