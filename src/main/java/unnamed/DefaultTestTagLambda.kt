/*
 * Returns the same constant tag string on every call.
 */
package unnamed

/** 測試標籤的預設值 */
object DefaultTestTagLambda : () -> String {

    override fun invoke(): String {
        return "DEFAULT_TEST_TAG"
    }
}
