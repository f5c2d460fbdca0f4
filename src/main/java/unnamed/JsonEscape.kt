/*
 * Appends a string as a quoted JSON literal. Characters found in an escape table indexed by
 * character code are replaced. A parallel flag table is nonzero for the same characters.
 */
package unnamed

@JvmField
val escapes: Array<String?> = run {
    // Size 93 ends at backslash (92), so any character with a code of 93 or more is copied
    // unescaped.
    val strArr = arrayOfNulls<String>(93)
    for (i in 0..31) {
        strArr[i] = "\\u" + hexDigit(i shr 12) + hexDigit(i shr 8) + hexDigit(
                i shr 4
        )+ hexDigit(
                i
        )
    }
    strArr[34] = "\\\""
    strArr[92] = "\\\\"
    strArr[9] = "\\t"
    strArr[8] = "\\b"
    strArr[10] = "\\n"
    strArr[13] = "\\r"
    strArr[12] = "\\f"
    strArr
}

@JvmField
val escapeFlags: ByteArray = run {
    val bArr = ByteArray(93)
    for (i2 in 0..31) {
        bArr[i2] = 1
    }
    bArr[34] = 34
    bArr[92] = 92
    bArr[9] = 116
    bArr[8] = 98
    bArr[10] = 110
    bArr[13] = 114
    bArr[12] = 102
    bArr
}

fun hexDigit(i: Int): Char {
    val i2 = i and 0xf
    // Only the low four bits count: 0–9 map to '0'–'9' and 10–15 to 'a'–'f'.
    return (if (i2 < 10) 48 + i2 else i2 + 87).toChar()
}

fun appendJsonString(builder: StringBuilder, str: String) {
    builder.append('\"')
    var i = 0
    val length = str.length
    for (i2 in 0 until length) {
        val charAt = str[i2]
        // Text since i is copied in one append before each escape. i then moves past the escaped
        // character.
        if (charAt.code < escapes.size && escapes[charAt.code] != null) {
            builder.append(str, i, i2)
            builder.append(escapes[charAt.code])
            i = i2 + 1
        }
    }
    // i is still 0 only when nothing was escaped, so the string is appended whole.
    if (i != 0) {
        builder.append(str, i, str.length)
    } else {
        builder.append(str)
    }
    builder.append('\"')
}
