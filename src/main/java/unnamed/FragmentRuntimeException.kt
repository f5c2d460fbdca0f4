/*
 * Base runtime exception that carries the fragment it concerns, plus its message.
 */
package unnamed

import androidx.fragment.app.Fragment

abstract class FragmentRuntimeException(
    val fragment: Fragment,
    message: String?,
) : RuntimeException(message)
