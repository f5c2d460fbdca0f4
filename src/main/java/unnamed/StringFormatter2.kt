package unnamed

/** The compiler's two-part string concatenation ([TextUtil.concat]: first + second). */
typealias StringFormatter2 = TextUtil
