/*
 * Gates three View features by SDK level. Each nested class makes one direct call to a newer View
 * method. The outer methods reach a nested class only after checking Build.VERSION.SDK_INT, so the
 * newer method is only loaded on runtimes that have it.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class ViewCompatApi {

    public static final class AutofillIdApi26 {
        public static AutofillId getAutofillId(View view) {
            return view.getAutofillId();
        }
    }

    public static final class ContentCaptureApi29 {
        public static ContentCaptureSession getContentCaptureSession(View view) {
            return view.getContentCaptureSession();
        }
    }

    public static final class ImportantForContentCaptureApi30 {
        public static void setImportantForContentCapture(View view, int i) {
            view.setImportantForContentCapture(i);
        }
    }

    /**
     * Returns null below API 26. From API 26 up, it wraps the view's platform AutofillId.
     */
    public static AutofillIdCompat getAutofillIdCompat(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            return new AutofillIdCompat(AutofillIdApi26.getAutofillId(view));
        }
        return null;
    }

    /**
     * Returns null below API 29, and also when the view has no content capture session. Otherwise
     * it returns a compat wrapper for that session and view.
     */
    public static androidx.core.view.contentcapture.ContentCaptureSessionCompat getContentCaptureSessionCompat(View view) {
        if (Build.VERSION.SDK_INT < 29) {
            return null;
        }
        ContentCaptureSession contentCaptureSession = ContentCaptureApi29.getContentCaptureSession(view);
        if (contentCaptureSession == null) {
            return null;
        }
        return androidx.core.view.contentcapture.ContentCaptureSessionCompat.toContentCaptureSessionCompat(contentCaptureSession, view);
    }

    /**
     * From API 30 up, passes the fixed value 1 to setImportantForContentCapture. On older versions
     * the call does nothing.
     */
    public static void setImportantForContentCaptureCompat(View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            ImportantForContentCaptureApi30.setImportantForContentCapture(view, 1);
        }
    }
}
