/*
 * A FeatureFlag that is always off; subclasses cannot turn it on.
 */
package unnamed

open class FeatureFlagDisabled :
    FeatureFlag() {
    final override val isEnabled: Boolean
        get() = false
}
