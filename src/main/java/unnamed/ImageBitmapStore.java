/*
 * Keeps a map of named image assets and lets callers set one asset's bitmap by key.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class ImageBitmapStore {

  /**
   * The lock is static, so setBitmap calls are serialized across every store, not just within one
   * instance.
   */
  public static final Object LOCK = new Object();

  public final Map<String, com.airbnb.lottie.LottieImageAsset> bitmaps;

  public final String cacheKey;
  
  public final Context context;

  public ImageBitmapStore(Drawable.Callback drawableCallback, Map<String, com.airbnb.lottie.LottieImageAsset> bitmaps) {
    
    if (!TextUtils.isEmpty(null)) {
      
      throw null;
    }
    this.cacheKey = null;
    this.bitmaps = bitmaps;
    if (!(drawableCallback instanceof View)) {
      
      context = null;
      return;
    }
    // The application context is taken from the callback only when it is a View; otherwise context
    // stays null.
    context = ((View) drawableCallback).getContext().getApplicationContext();
    
  }

  
  public final void setBitmap(String key, Bitmap bitmap) {
    synchronized (LOCK) {
      // Throws NullPointerException if the key is not in the map.
      bitmaps.get(key).setBitmap(bitmap);
    }
  }
}
