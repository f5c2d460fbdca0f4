/*
 * Content source whose items are itself and which always reports loading.
 */
package unnamed

class ConstantTrueFlag : FeatureFlagDisabled(), ContentSource {
    override val items: ConstantTrueFlag
        get() = this

    override val isLoading: Boolean get()  = true

}
