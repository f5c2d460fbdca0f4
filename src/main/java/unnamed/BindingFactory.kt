package unnamed

/** A binding factory of the generated component code whose get() hands out an untyped value (dagger's Factory). */
typealias BindingFactory = Provider6<Any>
