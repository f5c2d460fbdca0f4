package unnamed

/** androidx's PoolingContainerListener (a view released from its pooling container, e.g. a RecyclerView pool) under the name compose's view code uses. */
typealias PoolReleaseListener = androidx.customview.poolingcontainer.PoolingContainerListener
