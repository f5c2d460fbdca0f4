/*
 * Callbacks for a requested Uri with its load failure info, and for a reset.
 */
package unnamed;

import android.net.Uri;

public interface UriRequestListener {
    boolean onUriRequested(Uri uri, LoadFailureInfo failureInfo, boolean z);

    void onReset();
}
