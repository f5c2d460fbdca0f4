/*
 * Sends measurement batches and checks connectivity. uploadBatch parses the batch URL, turns the
 * data into bytes and queues an SO4 task on the worker from i(). If the URL cannot be parsed, it
 * logs the app id and URL and drops the batch. readFully drains a connection's response body into
 * a byte array. isNetworkAvailable reports whether the active network is connected.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public final class BatchUploader extends rW4 {
   public BatchUploader(yW4 service) {
      super(service);
   }

   public static byte[] readFully(HttpURLConnection connection) throws IOException {
      InputStream stream = null;

      byte[] bytes;
      try {
         ByteArrayOutputStream output = new ByteArrayOutputStream();
         stream = connection.getInputStream();
         byte[] buffer = new byte[1024];

         while(true) {
            int read = stream.read(buffer);
            // End of stream returns -1, which ends the loop; a zero-length read also ends it.
            if (read <= 0) {
               break;
            }

            output.write(buffer, 0, read);
         }

         bytes = output.toByteArray();
      } catch (Throwable e) {
         if (stream != null) {
            stream.close();
         }

         throw e;
      }

      stream.close();
      return bytes;
   }

   @Override
   public final boolean o() {
      return false;
   }

   public final void uploadBatch(String appId, AW4 batch, MN4 data, PO4 listener) {
      h();
      m();

      try {
         // The URI constructor rejects malformed strings with URISyntaxException. toURL then
         // throws IllegalArgumentException for a relative URI or MalformedURLException for an
         // unknown protocol.
         URI uri = new URI(batch.a);
         URL gatewayUrl = uri.toURL();
         j();
         byte[] dataBytes = data.j();
         WP4 worker = this.i();
         Map headers = batch.b;
         // A batch without headers gets an empty map, so the task never receives null headers.
         if (headers == null) {
            headers = Collections.emptyMap();
         }
         SO4 task = new SO4(this, appId, gatewayUrl, dataBytes, headers, listener);
         worker.p(task);
         // Returning here skips the failure log below, which is reached only through the catch.
         return;
      } catch (IllegalArgumentException | MalformedURLException | URISyntaxException ex) {
      }

      FO4 logger = this.g();
      GO4 sid = FO4.o(appId);
      String batchUrl = batch.a;
      logger.f.c("Failed to parse URL. Not uploading MeasurementBatch. appId", sid, batchUrl);
   }

   public final boolean isNetworkAvailable() {
      this.m();
      ConnectivityManager connectivityManager = (ConnectivityManager)a_4.a.getSystemService("connectivity");
      NetworkInfo networkInfo = null;
      if (connectivityManager != null) {
         try {
            // A SecurityException leaves networkInfo null, so the method reports no network.
            networkInfo = connectivityManager.getActiveNetworkInfo();
         } catch (SecurityException e) {
         }
      }

      return networkInfo != null && networkInfo.isConnected();
   }
}
