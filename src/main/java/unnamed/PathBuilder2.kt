/*
 * Records path commands as oz2 segment objects, added in call order to a list presized for 32, and
 * draws nothing itself. The close method adds the shared oz2.b.c object.
 */
package unnamed

class PathBuilder2 {
    val segments = ArrayList<oz2>(32)

    fun close() {
        segments.add(oz2.b.c)
    }

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        segments.add(oz2.k(x1, y1, x2, y2, x3, y3))
    }

    fun horizontalLineTo(x: Float) {
        segments.add(oz2.l(x))
    }

    fun moveTo(x: Float, y: Float) {
        segments.add(oz2.e(x, y))
    }

    fun lineTo(x: Float, y: Float) {
        segments.add(oz2.m(x, y))
    }

    fun quadTo(x1: Float, y1: Float) {
        segments.add(oz2.f(x1, y1))
    }

    fun verticalLineTo(y: Float) {
        segments.add(oz2.r(y))
    }
}
