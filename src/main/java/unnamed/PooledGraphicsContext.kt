package unnamed

import androidx.compose.ui.graphics.layer.GraphicsLayer as bb1

class PooledGraphicsContext : StateHolder3 {
    var delegate: StateHolder3? = null

    override fun setState(bb: bb1) {
        delegate?.setState(bb)
    }

    override fun getState(): bb1 {
        val localDelegate = delegate
        if (localDelegate == null) {
            throwIllegalState("GraphicsContext not provided")
        }
        val blockDraw = localDelegate.getState()
        // The pool is created lazily on the first getState, starting with room for one layer.
        if (pool == null) {
            pool = GrowableArray<bb1>(1, 0).also { it.addElement(blockDraw) }
        } else {
            pool?.addElement(blockDraw)
        }
        return blockDraw
    }

    private var pool: GrowableArray<bb1>? = null

    fun releaseAll() {
        pool?.let {
            val mutableList = it.elements
            for (i in 0 until it.size) {
                setState(mutableList[i] as bb1)
            }
            // Nulling the used slots drops the pool's references to released layers; if the
            // delegate is null they are still cleared.
            mutableList.fill(null, 0, it.size)
            it.size = 0
        }
    }
}
