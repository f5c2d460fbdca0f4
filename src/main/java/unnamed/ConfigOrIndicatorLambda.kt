package unnamed

import kotlinx.serialization.json.JsonBuilder

// Variant 0 configures a Json builder; any other variant is an empty draw block.
class ConfigOrIndicatorLambda(private val simpleLoggingClassName: Int) : (Any?) -> Any? {
override fun invoke(p1: Any?): Any {
if (simpleLoggingClassName == 0) {
                (p1 as JsonBuilder).ignoreUnknownKeys = true
                return Unit
    } else {
                // The cast only checks the type; a non-DrawScope argument throws
                // ClassCastException.
                p1 as DrawScope
                return Unit
        }

}

}
