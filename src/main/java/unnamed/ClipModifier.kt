package unnamed

class ClipModifier(
    kind: EffectModifier.Kind,
    start: Int,
    end: Int,
    onStart: Function1<*, *>?,
    onEnd: Function1<*, *>?
) : EffectModifier(kind, start, end, onStart, onEnd) {
    companion object {
        /**
         * Runs on companion initialization, building a zero-range Clip modifier without callbacks.
         */
        init {
            ClipModifier(EffectModifier.Kind.Clip, 0, 0, null, null)
        }
    }
}
