/*
 * Background task that builds the EmojiCompat configuration from loader.a, gives its metadata
 * loader the supplied executor and starts loading, with results reported to the callback. Any
 * Throwable along the way, including the missing-provider case, goes to callback.a and shuts the
 * executor down.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompatInitializer;

import java.util.concurrent.ThreadPoolExecutor;

public final class EmojiInitTask implements Runnable {
    public final EmojiCompatInitializer.c initializer;
    public final androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback listener;
    public final ThreadPoolExecutor executor;

    public EmojiInitTask(EmojiCompatInitializer.c loader, androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor threadPoolExecutor) {
        this.initializer = loader;
        this.listener = callback;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void run() {
        EmojiCompatInitializer.c loader = this.initializer;
        androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback = this.listener;
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        loader.getClass();
        try {
            androidx.emoji2.text.EmojiCompat.Config config = new androidx.emoji2.text.a().a(loader.a);
            // A null configuration is turned into an exception so that it takes the same error
            // path as other failures.
            if (config == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            androidx.emoji2.text.e.b metadataLoader = (androidx.emoji2.text.e.b) config.a_4;
            // The executor is written while holding the loader's lock d, so code that reads it
            // under the same lock sees the new value.
            synchronized (metadataLoader.d) {
                metadataLoader.f = threadPoolExecutor;
            }
            config.a_4.a(new androidx.emoji2.text.d(callback, threadPoolExecutor));
        } catch (Throwable th) {
            // The error is reported first; the shutdown then stops the executor from accepting
            // further tasks.
            callback.a(th);
            threadPoolExecutor.shutdown();
        }
    }
}
