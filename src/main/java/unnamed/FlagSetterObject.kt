package unnamed

/** Java-visible form of [setVisible], as the compiled `toolbar { ... }` lambdas call it statically. */
object FlagSetter {
    @JvmStatic
    fun setFlag(
        builder: TopNavigationConfig.Builder?,
        builderName: String,
        other: TopNavigationConfig.Builder?,
        otherName: String,
        flag: Boolean,
    ) = setVisible(builder, builderName, other, otherName, flag)
}
