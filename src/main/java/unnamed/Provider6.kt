package unnamed

/** A factory of a binding in the generated component code (dagger's Factory). */
interface Provider6<T> : dagger.internal.Factory<T>, Provider5<T>
