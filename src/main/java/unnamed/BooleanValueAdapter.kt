package unnamed

/** Reads and writes a Boolean preference (the adapter NavEnforcementConfig's "show_reboarding" takes). */
class BooleanValueAdapter : PreferenceAdapter<Boolean>()
