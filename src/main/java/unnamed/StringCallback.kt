/*
 * Single-method callback receiving a string result, usable as a lambda.
 */
package unnamed

fun interface StringCallback {

    fun onResult(result: String)
}
