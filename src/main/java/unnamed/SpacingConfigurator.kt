/*
 * Shared semantics setter that gives its receiver a scroll axis range, built from the singleton
 * value and max-value providers with false as the last flag.
 */
package unnamed

class SpacingConfigurator : (SemanticsReceiver) -> Unit {
    override fun invoke(scopeState: SemanticsReceiver) {
        ScopeExtensionsKt.setScrollAxisRange(
            scopeState,
            ScrollAxisRange(ScrollValueProvider.instance, MaxScrollValueProvider.instance, false)
        )
    }

    companion object {
        val instance: SpacingConfigurator = SpacingConfigurator()
    }
}
