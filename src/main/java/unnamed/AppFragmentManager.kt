package unnamed

import androidx.fragment.app.FragmentManager

/** The AndroidX FragmentManager, as the stack switch names it. */
typealias AppFragmentManager = FragmentManager

/** A queued save of the back stack named [name] (the stack switch restores it later under that name). */
class SaveBackStackOperation internal constructor(val name: String)

/** The save operation of the back stack [name], in the form the stack switch builds it. */
@Suppress("FunctionName")
fun FragmentManager.PopBackStackOperation(name: String): SaveBackStackOperation = SaveBackStackOperation(name)

/** Runs [operation] through FragmentManager.saveBackStack, which queues it (and never allows state loss). */
@Suppress("UNUSED_PARAMETER")
fun FragmentManager.enqueueAction(operation: SaveBackStackOperation, allowStateLoss: Boolean) = saveBackStack(operation.name)
