package unnamed

/**
 * Reads the animated value on each call, not once at construction.
 */
class FloatValueSetter(private val state: AnimatedLayer.LayerState) : Function1<hb1, Unit> {
    override fun invoke(p1: hb1) {
        p1.j(state.animatedValue.value)
    }
}
