/*
 * Checks whether a rounded box has one uniform, circular radius on all four corners.
 */
package unnamed

fun RoundedBox.areCornersEqual(): Boolean {
        val topLeftRadius = topLeftRadius
        val topRightRadius = topRightRadius
        val bottomRightRadius = bottomRightRadius
        val bottomLeftRadius = bottomLeftRadius

        // Every coordinate is compared with the top-left x or y, which must match each other; so
        // (4,4) on every corner gives true, while a top-left of (4,6) fails the first check.
        return topLeftRadius.x == topLeftRadius.y &&
                topLeftRadius.x == topRightRadius.x &&
                topLeftRadius.y == topRightRadius.y &&
                topLeftRadius.x == bottomRightRadius.x &&
                topLeftRadius.y == bottomRightRadius.y &&
                topLeftRadius.x == bottomLeftRadius.x &&
                topLeftRadius.y == bottomLeftRadius.y
    }
