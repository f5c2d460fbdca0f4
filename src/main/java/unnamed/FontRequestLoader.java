/*
 * Loads a typeface for one or more font specs, either blocking the caller or asynchronously, and
 * reports the outcome to a callback wrapper on the given handler's thread. Both paths first build
 * a cache key from the style and the specs, look it up in FontCache.cache, and post a success at
 * once on a hit. A blocking request fetches a single spec, either inline or on FontCache.executor
 * with a timeout. An asynchronous request registers a waiter under FontCache.lock so that
 * concurrent requests for the same key share one fetch, then starts that fetch on the executor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import j$.util.DesugarCollections;
import j$.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FontRequestLoader {
    public static Typeface requestFont(final Context context, List list, final int style, boolean isBlocking, final int timeout, final Handler mainThreadHandler, final FontRequestCallbacks.FontCallbackWrapper fontCallbackWrapper) {
        // Both callback objects route through this executor, so results reach fontCallbackWrapper
        // on mainThreadHandler's thread whichever path ran.
        final MainThreadExecutor mainExecutor = new MainThreadExecutor(mainThreadHandler);
        final FontCallbackDispatcher callbackDispatcher = new FontCallbackDispatcher(fontCallbackWrapper, mainExecutor);
        Typeface typeface = null;
        if (isBlocking) {
            // Blocking mode takes exactly one spec: a longer list throws here, and an empty list
            // throws at get(0).
            if (list.size() > 1) {
                throw new IllegalArgumentException("Fallbacks with blocking fetches are not supported for performance reasons");
            }
            FontSpec entry = (FontSpec) list.get(0);
            Object[] specs = {entry};
            ArrayList specList = new ArrayList<>(1);
            Object spec = specs[0];
            // A null spec is rejected before it can become part of the cache key.
            Objects.requireNonNull(spec);
            specList.add(spec);
            String cacheKey = FontCache.createKey(style, DesugarCollections.unmodifiableList(specList));
            Typeface cachedTypeface = FontCache.cache.get(cacheKey);
            if (cachedTypeface != null) {
                mainExecutor.execute(new TypefaceSuccessRunnable(fontCallbackWrapper, cachedTypeface));
                typeface = cachedTypeface;
            } else if (timeout == -1) {
                Object[] fetchSpecs = {entry};
                ArrayList fetchSpecList = new ArrayList<>(1);
                Object fetchSpec = fetchSpecs[0];
                Objects.requireNonNull(fetchSpec);
                fetchSpecList.add(fetchSpec);
                FontCache.FetchResult fetchResult = FontCache.fetchFont(cacheKey, context, DesugarCollections.unmodifiableList(fetchSpecList), style);
                callbackDispatcher.dispatchResult(fetchResult);
                typeface = fetchResult.typeface;
            } else {
                FontFetchTask fetchTask = new FontFetchTask(cacheKey, context, entry, style);
                try {
                    Future future = FontCache.executor.submit(fetchTask);
                    long timeoutMillis = timeout;
                    Object result;
                    try {
                        result = future.get(timeoutMillis, TimeUnit.MILLISECONDS);
                    } catch (ExecutionException e) {
                        // A failure inside the fetch task reaches the caller as an unchecked
                        // RuntimeException, not as a callback.
                        throw new RuntimeException(e);
                    } catch (InterruptedException e) {
                        throw e;
                    } catch (TimeoutException e) {
                        // Turning the timeout into an interruption lets the outer catch report
                        // both cases the same way, which leaves typeface null.
                        throw new InterruptedException("timeout");
                    }
                    FontCache.FetchResult fetchResult = (FontCache.FetchResult) result;
                    callbackDispatcher.dispatchResult(fetchResult);
                    typeface = fetchResult.typeface;
                } catch (InterruptedException e) {
                    // An interrupted or timed-out fetch is reported with failure code -3
                    FontResultHolder failure = new FontResultHolder(callbackDispatcher.callback, -3);
                    callbackDispatcher.mainExecutor.execute(failure);
                }
            }
            return typeface;
        }
        // Asynchronous requests build their key from the whole spec list, fallbacks included.
        String cacheKey = FontCache.createKey(style, list);
        Typeface cachedTypeface = FontCache.cache.get(cacheKey);
        if (cachedTypeface != null) {
            mainExecutor.execute(new TypefaceSuccessRunnable(fontCallbackWrapper, cachedTypeface));
            typeface = cachedTypeface;
        } else {
            FontWaiter waiter = new FontWaiter(callbackDispatcher);
            Object lock = FontCache.lock;
            // Checking and registering inside one lock keeps two requests for the same key from
            // both starting a fetch.
            synchronized (lock) {
                ArrayList arrayList = FontCache.pendingCallbacks.get(cacheKey);
                if (arrayList != null) {
                    // A fetch for this key is already running; wait for its result
                    arrayList.add(waiter);
                    // Returns null, so this caller gets its typeface only through the waiter.
                    return typeface;
                }
                ArrayList pendingList = new ArrayList<>();
                pendingList.add(waiter);
                // The key is registered before the fetch starts, so requests that arrive in the
                // meantime join this list.
                FontCache.pendingCallbacks.put(cacheKey, pendingList);
            }
            FontFetchCallable fontFetchCallable = new FontFetchCallable(cacheKey, context, list, style);
            ThreadPoolExecutor executor = FontCache.executor;
            FontCompleteCallback fontCompleteCallback = new FontCompleteCallback(cacheKey);
            // new Handler() throws on a thread without a Looper, so such threads fall back to the
            // main looper.
            Handler handler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
            FontRequestRunnable requestRunnable = new FontRequestRunnable<>();
            requestRunnable.callable = fontFetchCallable;
            requestRunnable.completeCallback = fontCompleteCallback;
            requestRunnable.handler = handler;
            executor.execute(requestRunnable);
        }
        // On the fetch path this is null, and the result arrives later through the callback.
        return typeface;
    }

    /**
     * Outcome of a font lookup: either status 0 with the given file list, or status 1 with a list
     * holding a single null entry.
     */
    public static final class FontFetchResult {
        public final List<FontFileEntry[]> fontFiles;
        public final int statusCode;

        @Deprecated
        public FontFetchResult() {
            super();
            this.statusCode = 1;
            this.fontFiles = Collections.singletonList(null);
        }

        public FontFetchResult(final ArrayList fontFiles) {
            this.statusCode = 0;
            this.fontFiles = fontFiles;
        }
    }

    public static final class FontFileEntry {
        public final Uri uri;
        public final int ttcIndex;
        public final int weight;
        public final boolean italic;
        public final int resultCode;

        @Deprecated
        public FontFileEntry(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
            // Throws NullPointerException for a null uri before any field is set.
            uri.getClass();
            this.uri = uri;
            this.ttcIndex = ttcIndex;
            this.weight = weight;
            this.italic = italic;
            this.resultCode = resultCode;
        }
    }

    public static class RequestCallback {}
}
