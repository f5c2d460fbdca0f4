/*
 * Function object that passes a list to the node's shape delegate and wraps any RemoteException in
 * RemoteCallException.
 */
package unnamed

import android.os.RemoteException

class UpdateListLambda : (ShapeNode, List<*>) -> Unit {
    override fun invoke(node: ShapeNode, list: List<*>) {
        val shape = node.shape
        try {
            shape.delegate.updateList(list)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }
}
