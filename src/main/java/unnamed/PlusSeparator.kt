package unnamed

object PlusSeparator {
    const val FLAG_D = 5
    const val FLAG_B = 6
    const val FLAG_A = 9
    const val FLAG_C = 10

    /**
     * No '+' goes before the first entry: appending "a" then "b" gives "a+b".
     */
    fun appendSeparated(builder: StringBuilder, next: String) {
        if (builder.length > 0) builder.append('+')
        builder.append(next)
    }
}
