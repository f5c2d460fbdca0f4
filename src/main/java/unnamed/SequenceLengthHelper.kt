package unnamed

import kotlin.jvm.internal.Intrinsics

object SequenceLengthHelper {
    // Null-checks both arguments under the given parameter names, then returns the sequence's length.
    fun measureLength(
        sequence: CharSequence?,
        sequenceName: String,
        transform: Function1<*, *>?,
        transformName: String,
    ): Int {
        Intrinsics.checkNotNullParameter(sequence, sequenceName)
        Intrinsics.checkNotNullParameter(transform, transformName)
        // Cannot throw here, because the check above already rejected a null sequence.
        return sequence!!.length
    }
}
