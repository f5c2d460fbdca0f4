/*
 * Function object whose kind picks the mapping. Kind 0 casts the value to RandomIdBase and returns
 * shortId; any other kind decodes a String as TestEnvironmentResponse JSON.
 */
package unnamed

class SelectorLambda(private val kind: kotlin.Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val it = value as RandomIdBase
            it.shortId
        }
        else -> {
            val it = value as kotlin.String
            JsonProvider.checkedJson(
                it,
                "it"
            ).decodeFromString(
                TestEnvironmentResponse.serializer(),
                it
            )
        }
    }
}
