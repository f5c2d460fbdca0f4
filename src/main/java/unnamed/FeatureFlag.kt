package unnamed

/** A feature switch. */
abstract class FeatureFlag {
    abstract val isEnabled: Boolean
}
