/*
 * When run, removes the given operation from the controller's b_3 and c_3 collections.
 */
package unnamed

import androidx.fragment.app.p

class CancelOperationRunnable(
    val controller: p,
    val operation: p.c
) : Runnable 
{
    override fun run() 
    {
        controller.b_3.remove(operation)
        controller.c_3.remove(operation)
    }
}
