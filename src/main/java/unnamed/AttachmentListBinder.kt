/*
 * Binds an upload list to a RecyclerView. The adapter renders each upload with the given scope and
 * image loader. When the view has a lifecycle owner, two coroutines that receive this binder are
 * started. The adapter and a spacing decoration are then attached. All of this runs in init, so
 * constructing the binder is the only call needed.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import java.util.UUID

class AttachmentListBinder(
  val list: RecyclerView,
  val viewModel: UploadListDataSource,
  scope: androidx.lifecycle.LifecycleCoroutineScope,
  val imageLoader: (uri: String) -> ImageLoadRequest,
  val onRemoveItem: RemoveItemAction,
  val onRetryItem: RetryItemAction,
) {

    val adapter: AttachmentListAdapter

    init {
        val containerId = UUID.randomUUID().toString().substring(0, 4)

        // The adapter is assigned before `this` is passed to the coroutines below, so they never
        // see it unset.
        adapter = AttachmentListAdapter().apply {
            register(UploadItemAdapter(scope, imageLoader))
        }

        (AppLogger.get() as AppLoggerImpl).d("Lifecycle - init $containerId", null)

        // Get the owner of the lifecycle in order to launch coroutines:
        list.findOwner()?.let { owner ->
            val ownerScope = AP1.a(owner)

            launchCoroutineDefault(ownerScope, null, null, RefreshUploadsCoroutine(this, null), 3)

            launchCoroutineDefault(ownerScope, null, null, BannerVisibilityJob(this, null), 3)
        }

        // Initialize the list and add a spacing item decoration
        list.adapter = adapter
        // Checking the count first means rebinding the same list does not stack spacing.
        if (list.itemDecorationCount == 0) {
            val spacing = ResourceUtils.dimension(list.context, 2131166067).toInt()
            list.addItemDecoration(SpacingItemDecoration(spacing))
        }
    }
}
