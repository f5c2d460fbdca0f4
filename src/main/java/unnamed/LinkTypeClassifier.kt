/*
 * Chosen by kind: 0 decodes a JSON string into an InfotainmentEventResponse, and any other kind
 * maps a LinkItem's model to an index.
 */
package unnamed

class LinkTypeClassifier(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                input as String
                json.decode(InfotainmentEventResponse.serializer(), input)
            }
            else -> {
                input as LinkItem
                // SessionEvent gives 0 and TrackingEvent gives 1. Any other model throws.
                when (input.model) {
                    is SessionEvent -> 0
                    is TrackingEvent -> 1
                    else -> throw NotImplementedError()
                }
            }
        }
    }
}
