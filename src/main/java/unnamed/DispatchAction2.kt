/*
 * Function object that, when invoked, asks owner to delete the given item.
 */
package unnamed

class DispatchAction2(
    val owner: ImageUploadState,
    val item: ImageItem,
) : () -> Unit {

    override fun invoke()
        = owner.onDeleteImage(item)
}
