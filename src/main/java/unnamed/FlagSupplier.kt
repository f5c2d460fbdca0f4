package unnamed

/** A flag's value supplier (its get() reads the flag); a ValueSupplier under the name the Java suppliers implement. */
interface FlagSupplier : ValueSupplier
