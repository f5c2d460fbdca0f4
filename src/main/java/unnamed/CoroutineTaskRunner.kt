package unnamed

import coil3.fetch.SourceFetchResult
import kotlin.jvm.internal.Ref

/**
 * Runs [ElementTaskRunner.runElementTask] of [owner] with the captured request state.
 */
internal class CoroutineTaskRunner(
    private val owner:ElementTaskRunner,
    private val fetchResult: Ref.ObjectRef<FetchOutcome>,
    private val itemProvider: Ref.ObjectRef<ImageLoaderComponents >,
    private val error: ErrorContext,
    private val transition: Any?,
    private val styles: Ref.ObjectRef<RequestOptions>,
    private val listener:NoOpListener3,
){
    /**
     * The Ref elements are read when execute runs, not at construction; fetchResult must hold a
     * SourceFetchResult or the cast throws.
     */
    suspend fun execute()=
        owner.runElementTask(fetchResult.element as SourceFetchResult,itemProvider.element,error,transition,styles.element,listener)

}
