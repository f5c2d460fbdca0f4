package unnamed

import java.net.HttpURLConnection
import java.net.URL

/**
 * Packs number1 into the high and number2 into the low 32 bits, e.g. (1f, 2f) gives
 * 0x3F80000040000000.
 */
fun packFloatPair(number1: Float, number2: Float): Long {
    val num1Bits = number1.toRawBits().toLong()
    // toLong sign-extends, so a negative float like -1f fills the high 32 bits with ones until
    // masked below.
    val num2Bits = number2.toRawBits().toLong()

    // 1. shl 32 shiftet die ersten 32 Bits an die vordere Position.
    val leftPart = num1Bits shl 32
    // 2. and 0xFFFFFFFFL maskiert die hinteren 32 Bits von num2Bits.
    val rightPart = num2Bits and 0xFFFFFFFFL
    // 3. or verbindet beide Teile
    return leftPart or rightPart
}

/**
 * Same bit layout as packFloatPair, in one expression.
 */
fun packFloatPairRaw(number1: Float, number2: Float): Long {
    val num1Bits = number1.toRawBits().toLong()
    val num2Bits = number2.toRawBits().toLong()
    return (num1Bits shl 32) or (num2Bits and 0xFFFFFFFFL)
}

fun openGetConnection(url: String): HttpConnectionWrapper {
    val urlConnection =
        (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            connect()
        }

    val connectionWrapper =
        HttpConnectionWrapper(urlConnection)
    return connectionWrapper
}
