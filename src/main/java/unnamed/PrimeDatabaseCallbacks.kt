package unnamed

/**
 * The default of [LocalEnforcementSettings.isPrimeDatabaseEnabled] while the feature toggle
 * preferences hold no value: off.
 */
class PrimeDatabaseReadCallback(private val owner: LocalEnforcementSettings) : () -> Boolean {
    override fun invoke(): Boolean = false
}

/** The value adapter of [LocalEnforcementSettings.isPrimeDatabaseEnabled]: a stored Boolean. */
class PrimeDatabaseWriteCallback(private val owner: LocalEnforcementSettings) : PreferenceAdapter<Boolean>()
