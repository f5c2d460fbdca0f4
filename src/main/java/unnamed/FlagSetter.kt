package unnamed

import kotlin.jvm.internal.Intrinsics

// Checks both builders against their parameter names, then sets the flag on the first one
fun setVisible(
    builder: TopNavigationConfig.Builder?,
    builderName: String,
    other: TopNavigationConfig.Builder?,
    otherName: String,
    flag: Boolean,
) {
    Intrinsics.checkNotNullParameter(builder, builderName)
    Intrinsics.checkNotNullParameter(other, otherName)
    // The checks above throw when either builder is null, so !! never fails. Only builder gets the
    // flag.
    builder!!.setFlag(flag)
}
