package unnamed

object NullableStateHolder {
    private object NullProvider : () -> Any? {
        override fun invoke(): Any? = null
    }

    @JvmField
    val emptyValue: NullableValueBuilder<Any?> = NullableValueBuilder(NullProvider)
}
