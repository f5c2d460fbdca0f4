/*
 * Turns a parsed font entry into a Typeface from a system family, a provider request or a bundled
 * resource. The static block picks one platform implementation by SDK level, used only for
 * resource entries, and creates the shared cache. createTypeface reports success through the
 * optional callback on the main looper, and it caches non-null provider-request and resource
 * results under a key from createKey.
 */
package unnamed;

import androidx.core.content.res.FontResourcesParserCompat;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class TypefaceCompatHelper {

    public static TypefaceCompatImpl IMPL;

    public static final TypefaceCache<String, Typeface> fontCache;

    static {
        TraceCompat.beginSection(TraceMessage.create("TypefaceCompat static init"));
        // First match wins: SDK 27 gets the API 26 implementation, and SDK 24 or 25 gets the API
        // 24 one only when it reports itself available, otherwise the base one.
        if (Build.VERSION.SDK_INT >= 29) {
            IMPL = new TypefaceCompatApi29Impl();
        } else if (Build.VERSION.SDK_INT >= 28) {
            IMPL = new TypefaceCompatApi28Impl();
        } else if (Build.VERSION.SDK_INT >= 26) {
            IMPL = new TypefaceCompatApi26Impl();
        } else if (Build.VERSION.SDK_INT >= 24 && TypefaceCompatApi24Impl.isAvailable()) {
            IMPL = new TypefaceCompatApi24Impl();
        } else {
            IMPL = new TypefaceCompatBaseImpl();
        }
        fontCache = new TypefaceCache<>(16);
        TraceCompat.endSection();
    }



    public static Typeface createTypeface(Context context, FontResourcesParserCompat.Entry entry, Resources resources, int id, String cacheId, int style, int textStyle, FontResources.Callback fontCallback, boolean squelchErrors) {
        Typeface typeface;
        if (entry instanceof FontResourcesParserCompat.ProviderEntry) {
            FontResourcesParserCompat.ProviderEntry providerEntry = (FontResourcesParserCompat.ProviderEntry) entry;
            String systemFamilyName = providerEntry.getSystemFontFamily();
            if (systemFamilyName != null && !systemFamilyName.isEmpty()) {
                // Only non-empty family names are tried; the comparison below turns a name that
                // resolves to the default font into null, so the provider request runs instead.
                Typeface systemFontFamily = Typeface.create(systemFamilyName, 0);

                // The default system font
                Typeface currentSystemFont = Typeface.create(Typeface.DEFAULT, 0);

                // Only use the named family if it resolves to something other than the default font.
                typeface = ((systemFontFamily != null) && !systemFontFamily.equals(
                        currentSystemFont))
                        ? systemFontFamily : null;
            } else {
                typeface = null;
            }

            if (typeface != null) {
                if (fontCallback != null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    // Success is delivered asynchronously through the main looper, even when this
                    // method already runs on the main thread.
                    handler.post(new CallbackRunnable(1, fontCallback, typeface));
                }
                // System fonts are returned without being cached
                return typeface;
            } else {
                // With squelchErrors, the entry's fetch strategy decides (blocking only when it is
                // 0) and the entry's timeout applies; without it, the fetch blocks only when there
                // is no callback and the timeout is -1. Example: squelchErrors false with a
                // callback gives a non-blocking fetch with timeout -1.
                boolean isBlockingFetch = squelchErrors
                        ? (providerEntry.getFetchStrategy() == 0) : fontCallback == null;
                int timeout = squelchErrors ? providerEntry.getTimeoutMs() : -1;
                Handler handler = new Handler(Looper.getMainLooper());

                CallbackHolder callbackHolder = new TypefaceCompatHelper.CallbackHolder(fontCallback);

                // When certificates are present they go into the request; otherwise the request is
                // built from the authority alone.
                typeface = FontRequestLoader.requestFont(context,
                        providerEntry.getCertificates() != null
                                ? FontRequests.build(providerEntry.getAuthority(), providerEntry.getCertificates())
                                : DefaultFontRequests.build(providerEntry.getAuthority()),
                        textStyle, isBlockingFetch, timeout, handler, callbackHolder);
            }
        } else {
            // Any entry that is not a ProviderEntry is cast to ResourceEntry, so another subclass
            // throws ClassCastException; the style parameter is not passed on, only textStyle.
            FontResourcesParserCompat.ResourceEntry bitmapEntry = (FontResourcesParserCompat.ResourceEntry) entry;
            typeface = IMPL.createFromResource(context, bitmapEntry, resources, textStyle);
            if (fontCallback != null) {
                if (typeface != null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new CallbackRunnable(1, fontCallback, typeface));
                } else {
                    // Failure is reported synchronously on the calling thread with code -3, unlike
                    // success, which is posted.
                    fontCallback.onError(-3);
                }
            }
        }
        if (typeface != null) {
            fontCache.put(createKey(resources, id, cacheId, style, textStyle), typeface);
        }
        return typeface;
    }

    /**
     * Joins package name, cacheId, style, id and type with hyphens in that order; for example
     * package pkg, cacheId c, style 0, id 42, type 1 gives pkg-c-0-42-1.
     */
    public static String createKey(Resources resources, int id, String cacheId, int style, int type) {
        return resources.getResourcePackageName(id) + "-" + cacheId + "-" + style + "-" + id + "-" + type;
    }

    /**
     * A result holder that keeps the font callback.
     *
     */
    public static final class CallbackHolder extends FontRequestLoader.FontResultHolder {

        public final FontResources.Callback callback;

        public CallbackHolder(FontResources.Callback cb) {
            this.callback = cb;
        }

    }

}
