/*
 * One function object whose behavior is picked by kind. Kind 0 maps a debug menu item to a key,
 * kind 1 only checks the argument's type, and any other kind decodes a JSON string into a
 * TestEnvironmentResponse.
 */
package unnamed

class MultiKindFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val item = p1 as RandomIdBase
                // The listed debug types share one key per class, while DebugMenuCustomItem and
                // unknown types use the instance's hashCode. The branches are tested in order, so
                // an item that matches several checks takes the first.
                when (item) {
                    is DebugMenuButton -> DebugMenuButton::class.java
                    is DebugMenuSingleChoice -> DebugMenuSingleChoice::class.java
                    is DebugMenuSwitch -> DebugMenuSwitch::class.java
                    is DebugMenuCustomItem -> item.hashCode()
                    is DebugMenuSection -> DebugMenuSection::class.java
                    is DebugMenuEntry -> DebugMenuEntry::class.java
                    else -> item.hashCode()
                }
            }
            1 -> {
                p1 as Marker5
                Unit
            }
            else -> {
                // Kinds such as 2 or -1 all end up here. An argument that is not a String throws
                // ClassCastException.
                val s = p1 as String
                JsonParser.checkedInstance(s, "it").decodeFromString(
                    TestEnvironmentResponse.serializer(),
                    s
                )
            }
        }
    }
}
