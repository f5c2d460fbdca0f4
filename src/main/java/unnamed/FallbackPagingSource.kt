/*
 * Paging source over DismissOutcome. The no-argument constructor always throws
 * NullPointerException.
 */
package unnamed

public class FallbackPagingSource : PagingSourceBase<DismissOutcome> {
    public constructor() : super(throw NullPointerException())

    public constructor(config: SourceConfig) : super(config)
}
