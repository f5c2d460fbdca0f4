/*
 * transform hands back the node itself; result returns the value field, which stays null until
 * assigned.
 */
package unnamed

class StateValueNode : androidx.compose.ui.Modifier.Node(), ValueTransform, ResultProvider {
    var value: Any? = null

    override fun result(): Any? {
        return value
    }

    override fun transform(density: DensityInfo, input: Any?): Any? {
        return this
    }
}
