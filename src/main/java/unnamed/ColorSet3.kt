/*
 * Holds thirteen unsigned 64-bit colour values as one immutable value, with equality and hashing
 * that both depend on all thirteen fields in order. Two sets with the same values in the same
 * positions compare equal and hash the same, so they can serve as map keys or for deduplication.
 */
package unnamed

/**
 * A wrapper for a set of thirteen colour values, compared and hashed by value.
 */
class ColorSet3(
    val color0: ULong,
    val color1: ULong,
    val color2: ULong,
    val color3: ULong,
    val color4: ULong,
    val color5: ULong,
    val color6: ULong,
    val color7: ULong,
    val color8: ULong,
    val color9: ULong,
    val color10: ULong,
    val color11: ULong,
    val color12: ULong,
) {

    /**
     * Equal only when the other object is also a ColorSet3 and every field matches its counterpart
     * at the same position. Swapped values, such as color0 and color1 exchanged, give unequal
     * sets.
     */
    override fun equals(other: Any?) = this === other || (other is ColorSet3 &&
        color0 == other.color0 &&
        color1 == other.color1 &&
        color2 == other.color2 &&
        color3 == other.color3 &&
        color4 == other.color4 &&
        color5 == other.color5 &&
        color6 == other.color6 &&
        color7 == other.color7 &&
        color8 == other.color8 &&
        color9 == other.color9 &&
        color10 == other.color10 &&
        color11 == other.color11 &&
        color12 == other.color12)

    /**
     * Starts from color0's hash times 31 and passes the running value through hash for color1 to
     * color11, each with multiplier 31. Then color12's hashCode is added without a further
     * multiplication. Since only the fields feed in, any two equal sets hash alike.
     */
    override fun hashCode() = (color0.hashCode() * 31)
        .let { hashIteration1 ->
            color1.hash(hashIteration1, 31)
        }.let { hashIterationDrawerIcon1 ->
            color2.hash(hashIterationDrawerIcon1, 31)
        }.let { hashIterationDrawerIcon2 ->
            color3.hash(hashIterationDrawerIcon2, 31)
        }.let { hashIterationDrawerIcon3 ->
            color4.hash(hashIterationDrawerIcon3, 31)
        }.let { hashIterationDrawerIcon4 ->
            color5.hash(hashIterationDrawerIcon4, 31)
        }.let { hashIterationDrawerIcon5 ->
            color6.hash(hashIterationDrawerIcon5, 31)
        }.let { hashIterationDrawerIcon6 ->
            color7.hash(hashIterationDrawerIcon6, 31)
        }.let { hashIterationDrawerIcon7 ->
            color8.hash(hashIterationDrawerIcon7, 31)
        }.let { hashIterationDrawerIcon8 ->
            color9.hash(hashIterationDrawerIcon8, 31)
        }.let { hashIterationDrawerIcon9 ->
            color10.hash(hashIterationDrawerIcon9, 31)
        }.let { hashIterationDrawerIcon10 ->
            color11.hash(hashIterationDrawerIcon10, 31)
        }.let { hashIterationDrawerIcon11 ->
            color12.hashCode() + hashIterationDrawerIcon11
        }
}
