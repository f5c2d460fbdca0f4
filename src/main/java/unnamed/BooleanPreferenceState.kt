/*
 * Keeps one mutable boolean, flag, on top of FlowDataLoader and writes it into a KeyValueSink
 * whenever applyTo is called.
 */
package unnamed

class BooleanPreferenceState : FlowDataLoader {

    var flag = false

    constructor() : super() {
        throw NullPointerException()
    }

    constructor(
        handler: SelectionHandler,
        effectFactory: EffectFactory,
        enabled: Boolean,
        label: String,
        componentType: ComponentType,
        onClick: () -> Unit
    ) : super(
        handler, effectFactory, enabled, label, componentType, onClick, 0
    )

    override fun applyTo(
        sink: KeyValueSink
    ) {
        // Writes the current flag, false until set, under ColorSchemeKey.booleanKey.
        sink.setValue(ColorSchemeKey.booleanKey, flag)
    }

}
