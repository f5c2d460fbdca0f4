package unnamed

/** A source of enter/exit transition data, read through getValue (FixedSource gives a fixed one). */
abstract class ComposeConfig {
    abstract fun getValue(): TransitionData
}
