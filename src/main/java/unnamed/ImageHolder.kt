/*
 * Carries an image callback, which the bitmap upload block hands to its load task.
 */
package unnamed

class ImageHolder(
    val imageTarget: ImageCallback,
)
