/*
 * Fetches a URL over HTTP on the scheduler's worker thread and reports the outcome by posting a
 * result task to the fetcher's scheduler. run opens the connection, reads the status, headers and
 * body, and always disconnects. It then delivers the result once, with either the body or the
 * IOException, and rethrows any other throwable after delivering. The fetcher, URL and callback
 * are fixed at construction.
 */
package unnamed;

import androidx.core.util.Preconditions;
import androidx.media3.exoplayer.scheduler.Scheduler;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public final class HttpFetchTask implements Runnable {
    public final NetworkFetcher fetcher;
    public final URL url;
    public final FetchCallback callback;

    public HttpFetchTask(NetworkFetcher fetcher, String name, URL url, FetchCallback callback) {
        this.fetcher = fetcher;
        // The name is only checked to be non-empty and is not stored.
        Preconditions.checkNotEmpty(name);
        this.url = url;
        this.callback = callback;
    }

    /**
     * Results are not delivered on the fetch thread. Status, error, body and headers are packed
     * into a FetchResultTask and posted to the fetcher's scheduler.
     */
    public final void deliverResult(int result, IOException exception, byte[] response, Map headerFields) {
        Scheduler handler = this.fetcher.getScheduler();
        FetchResultTask resultTask = new FetchResultTask();
        resultTask.task = this;
        resultTask.responseCode = result;
        resultTask.exception = exception;
        resultTask.response = response;
        resultTask.headers = headerFields;
        handler.post(resultTask);
    }

    @Override // java.lang.Runnable
    public final void run() {
        Scheduler scheduler = this.fetcher.host.scheduler;
        // run must be called on an initialised scheduler's worker thread. Both checks precede any
        // network work.
        ComponentChecks.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        // Stays 0 and map stays null if the connection fails before a status is read, so the
        // delivered result shows how far the fetch got.
        int responseCode = 0;
        HttpURLConnection httpURLConnection = null;
        Map<String, List<String>> map = null;
        byte[] response;
        try {
            URL url = this.url;
            // waits until any holder of the lock has released it
            synchronized (NetworkLock.class) {
            }
            URLConnection urlConnection = url.openConnection();
            if (!(urlConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            httpURLConnection = (HttpURLConnection) urlConnection;
            httpURLConnection.setDefaultUseCaches(false);
            // Times are in milliseconds: 60 s to connect and 61 s per read.
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setReadTimeout(61000);
            // Redirects are not followed, so a redirect reaches the callback as its own status
            // code.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            responseCode = httpURLConnection.getResponseCode();
            map = httpURLConnection.getHeaderFields();
            response = NetworkFetcher.readResponse(httpURLConnection);
        } catch (IOException e) {
            // An I/O failure is reported with its exception and no body, and run returns normally.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            deliverResult(responseCode, e, null, map);
            return;
        } catch (Throwable th) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            // Any other throwable is still delivered, with neither exception nor body, before it
            // propagates.
            deliverResult(responseCode, null, null, map);
            throw th;
        }
        httpURLConnection.disconnect();
        // On success, the body is delivered after the connection is closed.
        deliverResult(responseCode, null, response, map);
    }
}
