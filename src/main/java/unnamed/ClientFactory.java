/*
 * Builds a ServiceClient from the given context, looper and config, passing both listeners and a
 * fixed 19. The options must be ServiceApi.Options.None, or the cast fails.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory extends ServiceApi.ClientBuilder {
   @Override
   public final ServiceApi.ApiClient buildClient(Context context, Looper looper, ClientConfig config, Object options, ApiConnection.Callbacks callbacks, ApiConnection.FailureListener failureListener) {
      ServiceApi.Options.None noOptions = (ServiceApi.Options.None) options;
      return new ServiceClient(context, looper, 19, config, callbacks, failureListener);
   }
}
