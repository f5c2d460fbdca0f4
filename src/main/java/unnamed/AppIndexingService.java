/*
 * Binder interface with one call that runs indexing, taking a status callback and options.
 */
package unnamed;

import android.os.IInterface;

public interface AppIndexingService
		extends IInterface
{
	IndexingResult performIndexing(final StatusCallbackStub callbackStub, final IndexingOptions indexingOptions);
}
