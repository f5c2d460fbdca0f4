/*
 * Wraps a packed Long key code in which an Android native key code sits in the upper 32 bits, as
 * keyCodeOf packs it. The companion builds named keys such as Back, the direction keys, digits,
 * Tab, Enter and PageUp by calling keyCodeOf on their native codes. Init blocks between those
 * properties build further codes without storing them. The top-level sameCode helpers compare keys
 * through their packed values, so a raw Long must already be packed to match.
 */
package unnamed

/**
 * A physical device key, identified by its key code.
 */
@JvmInline
public value class KeyCode(
    public val code: Long,
) {

    /**
     * Prints the packed value, not the native code; Back, built from 4, prints "Key code:
     * 17179869184", which is 4 shl 32.
     */
    override fun toString(): String {
        return "Key code: $code"
    }

    public companion object {
        // Key codes whose results are not kept.
        init {
            keyCodeOf(0)
            keyCodeOf(1)
            keyCodeOf(2)
            keyCodeOf(3)
        }

        /**
         * System native back button.
         */
        public val Back: KeyCode = keyCodeOf(0x4)

        /**
         * Companion property initializers and init blocks run once, in the order they appear, when
         * the companion is first initialized.
         */
        init {
            keyCodesOf(259, 260, 261, 262, 263)
            keyCodesOf(280, 281, 282, 283, 5)
            keyCodeOf(6)
        }

        /* android directional navigation keys. */
        public val DirectionUp: KeyCode = keyCodeOf(0x13)
        /**
         * 0x14 is 20, so the stored code is 20 shl 32; the five direction keys use the consecutive
         * native codes 19 to 23.
         */
        public val DirectionDown: KeyCode = keyCodeOf(0x14)
        public val DirectionLeft: KeyCode = keyCodeOf(0x15)
        public val DirectionRight: KeyCode = keyCodeOf(0x16)
        public val DirectionCenter: KeyCode = keyCodeOf(0x17)

        init {
            keyCodesOf(268, 269, 270, 271, 24)
            keyCodeOf(25)
            keyCodeOf(26)
            keyCodeOf(27)
            keyCodeOf(28)
        }

        /* android numbers. */
        public val Zero: KeyCode = keyCodeOf(0x7)
        /**
         * The digits use consecutive native codes, Zero at 7 up to Nine at 16, so native code
         * minus 7 gives the digit.
         */
        public val One: KeyCode = keyCodeOf(0x8)
        public val Two: KeyCode = keyCodeOf(0x9)
        public val Three: KeyCode = keyCodeOf(0xa)
        public val Four: KeyCode = keyCodeOf(0xb)
        public val Five: KeyCode = keyCodeOf(0xc)
        public val Six: KeyCode = keyCodeOf(0xd)
        public val Seven: KeyCode = keyCodeOf(0xe)
        public val Eight: KeyCode = keyCodeOf(0xf)
        public val Nine: KeyCode = keyCodeOf(0x10)

        /**
         * Each digitN getter returns the same value as the matching named property; for example,
         * digit0 equals Zero, packed from 7.
         */
        val digit0: KeyCode get() = Zero
        val digit1: KeyCode get() = One
        val digit2: KeyCode get() = Two
        val digit3: KeyCode get() = Three
        val digit4: KeyCode get() = Four
        val digit5: KeyCode get() = Five
        val digit6: KeyCode get() = Six
        val digit7: KeyCode get() = Seven
        val digit8: KeyCode get() = Eight
        val digit9: KeyCode get() = Nine

        /** True if the packed [code] is [key]'s. */
        fun sameCode(code: Long, key: KeyCode): Boolean = code == key.code

        init {
            keyCodesOf(81, 69, 17, 70, 18)
            keyCodesOf(29, 30, 31, 32, 33)
            keyCodesOf(34, 35, 36, 37, 38)
            keyCodesOf(39, 40, 41, 42, 43)
            keyCodesOf(44, 45, 46, 47, 48)
            keyCodesOf(49, 50, 51, 52, 53)
            keyCodesOf(54, 55, 56, 57, 58)
            keyCodeOf(59)
            keyCodeOf(60)
        }

        /* general function keys. */
        public val Tab: KeyCode = keyCodeOf(0x3d)

        init {
            keyCodeOf(62)
            keyCodeOf(63)
            keyCodeOf(64)
            keyCodeOf(65)
        }

        /**
         * Enter and Backspace come from native codes 66 and 67.
         */
        public val Enter: KeyCode = keyCodeOf(0x42)
        public val Backspace: KeyCode = keyCodeOf(0x43)

        init {
            keyCodeOf(112)
        }

        /**
         * 0x6f is native code 111.
         */
        public val Escape: KeyCode = keyCodeOf(0x6f)

        init {
            keyCodesOf(113, 114, 115, 116, 117)
            keyCodesOf(118, 119, 120, 121, 122)
            keyCodesOf(123, 124, 277, 278, 279)
            keyCodesOf(68, 71, 72, 76, 73)
            keyCodesOf(74, 75, 77, 78, 79)
            keyCodeOf(80)
            keyCodeOf(82)
            keyCodeOf(83)
            keyCodeOf(84)
        }

        /* android additional navigation keys. */
        public val PageUp: KeyCode = keyCodeOf(0x5c)
        /**
         * PageUp and PageDown come from native codes 92 and 93.
         */
        public val PageDown: KeyCode = keyCodeOf(0x5d)

        init {
            keyCodesOf(94, 95, 96, 97, 98)
            keyCodesOf(99, 100, 101, 102, 103)
            keyCodesOf(104, 105, 106, 107, 108)
            keyCodesOf(109, 110, 188, 189, 190)
            keyCodesOf(191, 192, 193, 194, 195)
            keyCodesOf(196, 197, 198, 199, 200)
            keyCodesOf(201, 202, 203, 125, 131)
            keyCodesOf(132, 133, 134, 135, 136)
            keyCodesOf(137, 138, 139, 140, 141)
            keyCodesOf(142, 143, 144, 145, 146)
            keyCodesOf(147, 148, 149, 150, 151)
            keyCodesOf(152, 153, 154, 155, 156)
            keyCodeOf(157)
            keyCodeOf(158)
            keyCodeOf(159)
        }

        /**
         * 0xa0 is native code 160.
         */
        public val NumPadEnter: KeyCode = keyCodeOf(0xa0)

        init {
            keyCodesOf(161, 162, 163, 126, 127)
            keyCodesOf(85, 86, 130, 87, 88)
            keyCodesOf(89, 90, 128, 222, 129)
            keyCodesOf(226, 272, 273, 274, 275)
            keyCodesOf(91, 164, 165, 166, 167)
            keyCodesOf(168, 169, 170, 171, 172)
            keyCodesOf(173, 174, 175, 176, 177)
            keyCodesOf(178, 179, 180, 181, 182)
            keyCodesOf(183, 184, 185, 186, 187)
            keyCodesOf(204, 205, 206, 207, 208)
            keyCodesOf(209, 210, 211, 212, 213)
            keyCodesOf(214, 215, 216, 217, 218)
            keyCodesOf(219, 220, 221, 223, 224)
            keyCodesOf(276, 225, 229, 230, 231)
            keyCodesOf(232, 233, 234, 235, 236)
            keyCodesOf(237, 238, 239, 240, 241)
            keyCodesOf(242, 243, 244, 245, 246)
            keyCodesOf(247, 248, 249, 250, 251)
            keyCodesOf(252, 253, 254, 255, 256)
            keyCodesOf(257, 258, 264, 265, 266)
            keyCodesOf(267, 284, 285, 286, 287)
            keyCodeOf(288)
        }
    }
}

/** The key of an Android native key code; the code is kept in the upper 32 bits. */
fun keyCodeOf(nativeKeyCode: Int): KeyCode = KeyCode(nativeKeyCode.toLong() shl 32)

/**
 * Each argument goes through keyCodeOf in argument order, so keyCodesOf(19, 20) yields codes 19
 * shl 32 and 20 shl 32, and no arguments give an empty list. Negative native codes sign-extend
 * before the shift, so -1 packs to 0xFFFFFFFF00000000.
 */
fun keyCodesOf(vararg nativeKeyCodes: Int): List<KeyCode> = nativeKeyCodes.map(::keyCodeOf)

/** The key of an Android key code, as [keyCodeOf] packs it. */
fun keyOf(nativeKeyCode: Int): KeyCode = keyCodeOf(nativeKeyCode)

/** True if this packed key is [key]. */
fun Long.sameCode(key: KeyCode): Boolean = this == key.code

/**
 * Value class equality compares the wrapped Long, so two keys match exactly when their packed
 * codes are equal.
 */
fun KeyCode.sameCode(other: KeyCode): Boolean = this == other
