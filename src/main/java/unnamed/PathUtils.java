package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

/**
 * Provides graphics helpers for trimming paths, scaling bitmaps, reading display density and
 * closing quietly. Per-thread PathMeasure, Path and float scratch objects let trimPath run without
 * allocating and keep threads from sharing that state. tempMatrix, by contrast, is a single
 * instance used by all threads.
 */
public final class PathUtils {
   /**
    * Holds sqrt(2)/2, about 0.7071, computed once as a float.
    */
   public static final float HALF_SQRT2;
   public static final ThreadLocal pathMeasureCache;
   public static final ThreadLocal tempFloats;
   public static final Matrix tempMatrix;
   public static final ThreadLocal tempPath;
   public static final ThreadLocal tempPath2;


   static {
      Matrix matrix = new Matrix();
      tempMatrix = matrix;
      ThreadLocal measureLocal = new ThreadLocal() {
         @Override
         public final Object initialValue() {
            return new PathMeasure();
         }
      };
      pathMeasureCache = measureLocal;
      ThreadLocal pathLocal = new ThreadLocal() {
         @Override
         public final Object initialValue() {
            return new Path();
         }
      };
      tempPath = pathLocal;
      ThreadLocal pathLocal2 = new ThreadLocal() {
         @Override
         public final Object initialValue() {
            return new Path();
         }
      };
      tempPath2 = pathLocal2;
      ThreadLocal<float[]> floatsLocal = new ThreadLocal<float[]>() {
         @Override
         public final float[] initialValue() {
            return new float[4];
         }
      };
      tempFloats = floatsLocal;
      double sqrt2 = Math.sqrt(2.0D);
      double divisor = 2.0D;
      float halfSqrt2 = (float)(sqrt2 / divisor);
      HALF_SQRT2 = halfSqrt2;
   }

   /**
    * Swallows checked exceptions from close but rethrows RuntimeExceptions unchanged.
    */
   public static void closeQuietly(Closeable closeable) {
      try {
         closeable.close();
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (Exception ignored) {
      }

   }

   public static float getDisplayDensity() {
      return Resources.getSystem().getDisplayMetrics().density;
   }

   /**
    * Returns the same bitmap when the size already matches; otherwise the input is recycled, so
    * callers must use only the returned bitmap.
    */
   public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
      if(bitmap.getWidth() == width && bitmap.getHeight() == height) {
         return bitmap;
      } else {
         Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
         bitmap.recycle();
         return scaledBitmap;
      }
   }

   // Trims the path to the [start, end] fraction of its length, shifted by offset and wrapped around.
   public static void trimPath(Path path, float start, float end, float offset) {
      // The scratch objects come from this thread's ThreadLocals and are reset before each use.
      PathMeasure pathMeasure = (PathMeasure)pathMeasureCache.get();
      Path path1 = (Path)tempPath.get();
      Path path2 = (Path)tempPath2.get();
      pathMeasure.setPath(path, false);
      float length = pathMeasure.getLength();
      // start 1 with end 0 returns early and leaves the path unchanged.
      if(start == 1.0F && end == 0.0F) {
         return;
      }

      // A path shorter than 1 unit, or a requested span within 0.01 of the full length, is also
      // left unchanged.
      if(!(length < 1.0F) && !(Math.abs(end - start - 1.0F) < 0.01D)) {
         float startLength = start * length;
         float endLength = end * length;
         // Ordering the two ends makes a reversed start and end trim the same stretch; for
         // example, length 100, start 0.2, end 0.6 and offset 0.5 give newStart 70 and newEnd 110.
         float min = Math.min(startLength, endLength);
         float max = Math.max(startLength, endLength);
         float offsetLength = offset * length;
         float newStart = min + offsetLength;
         float newEnd = max + offsetLength;
         // When both ends lie past the length they are wrapped back together; a negative end is
         // wrapped on its own below.
         if(newStart >= length && newEnd >= length) {
            newStart = MathUtils.floorMod(newStart, length);
            newEnd = MathUtils.floorMod(newEnd, length);
         }

         if(newStart < 0.0F) {
            newStart = MathUtils.floorMod(newStart, length);
         }

         if(newEnd < 0.0F) {
            newEnd = MathUtils.floorMod(newEnd, length);
         }

         // Equal ends mean the trim is empty, so the path is cleared.
         if(newStart == newEnd) {
            path.reset();
            return;
         }

         // A start at or beyond the end means the span crosses the path's origin, so the start is
         // moved below 0.
         if(newStart >= newEnd) {
            newStart -= length;
         }

         path1.reset();
         // PathMeasure.getSegment clamps distances to [0, length], so in the example this call
         // takes 70..100.
         pathMeasure.getSegment(newStart, newEnd, path1, true);
         // The wrapped remainder is appended: for newEnd 110 that is 0..10, and for a negative
         // start it is the tail from newStart + length to the end.
         if(newEnd > length) {
            path2.reset();
            pathMeasure.getSegment(0.0F, newEnd % length, path2, true);
            path1.addPath(path2);
         } else if(newStart < 0.0F) {
            path2.reset();
            pathMeasure.getSegment(newStart + length, length, path2, true);
            path1.addPath(path2);
         }

         // The caller's path is overwritten with the trimmed result only at this point.
         path.set(path1);
      }

   }
}
