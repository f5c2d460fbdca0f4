package unnamed

internal object EmptyValueHolder {
    /**
     * Built once on first use of the object; the lambda always returns null.
     */
    val EmptyContextValues = H50.c { null }

    /** [EmptyContextValues] under the name the composition-local readers (ResultCapture) use. */
    val emptyValue get() = EmptyContextValues
}
