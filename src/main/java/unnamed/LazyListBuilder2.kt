/*
 * Function object whose type field picks one of two jobs. With type 0 it casts its argument to an
 * action handler and calls render with the size of the list in target, key and content-type
 * builders over that list, and composable content built from the list and the callback in
 * arguments. Any other type passes the DAO in target, the rows in arguments and its argument as
 * the continuation to ForEachSuspend.forEachSuspend and returns that result.
 */
package unnamed

import kotlin.coroutines.Continuation

class LazyListBuilder2(
    private val type:Int,
    private val target: Any?,
    private val arguments: Any?
  ):(Any?) ->Any?{


    override fun invoke(p1: Any?): Any? {

        when (type){
            0->{

                val received = (p1 as ActionHandler2)
                val getItemId = ItemAction()
                val findListItemIndex = ItemClickCallback(0)
                val data = (target) as List<Any>
                val insertAt = data.size

                received.render(
                    insertAt,
                    IndexedItemKey(getItemId, data),
                    IndexedItemContentType(findListItemIndex, data),
                    ComposableLambdaInstance(
                        -632812321,
                        true,
                        ItemContent(data, arguments as () -> Unit)
                    )
                )


                return Unit
            }
            else -> {
                val forEachSuspend = (target as ProfileOverviewDaoImpl)
                val receivedRows = (arguments) as ArrayList<ProfileZipOverviewEntity>
                val upstream = (p1) as Continuation<Unit>

                return ForEachSuspend.forEachSuspend(
                    forEachSuspend, receivedRows, upstream)
            }
        }

    }


}
