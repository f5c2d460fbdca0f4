package unnamed

import com.google.android.gms.maps.model.LatLng

/**
 * For [kind] 0 runs the optional callback for a map position; otherwise checks whether a string
 * matches any item in the given list of strings.
 */
internal class PredicateFunction(private val target: Any?, private val kind: Int) : Function1<Any?, Any> {
    override fun invoke(input: Any?): Any {
        when (kind) {
            0 -> {
                // A non-LatLng input throws ClassCastException. A null target skips the callback.
                input as LatLng
                (target as Function0<*>?)?.invoke()
                return Unit
            }
            else -> {
                // A null text throws on the first list item. An empty list returns false.
                val text = input as String?
                return (target as List<*>).any { text!!.W(it as String) }
            }
        }
    }
}
