/*
 * Image loader lookup that returns null for every name it is given.
 */
package unnamed

import coil3.ImageLoader

object EmptyStringLambda : (String) -> ImageLoader? {
    override fun invoke(name: String): ImageLoader? = null
}
