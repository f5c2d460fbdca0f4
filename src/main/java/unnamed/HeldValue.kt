package unnamed

/** The value a [ValueHolder] holds and UpdateValueAction writes into its state; no file reads a member of it. */
class HeldValue
