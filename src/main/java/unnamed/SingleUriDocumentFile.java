/*
 * Reads metadata for one document uri by querying the content resolver for a single column in each
 * method. Any exception during a query is logged, and the method returns its fallback: false, null
 * or 0. The cursor is closed in a finally block on every path.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class SingleUriDocumentFile extends DocumentFile {
	/**
	 * Both context and uri must be set before any method is called.
	 */
	public Context context;

	public Uri uri;

	public final boolean exists() {
		Uri uri = this.uri;
		ContentResolver contentResolver = this.context.getContentResolver();
		Cursor cursor = null;
		boolean exists = false;
		try {
			cursor = contentResolver.query(uri, new String[]{"document_id"}, null, null, null);
			// The document exists only if the query returns at least one row.
			if (cursor.getCount() > 0) {
				exists = true;
			}
		} catch (Exception e) {
			Logger2.e("DocumentFile", "Failed query: " + e);
		} finally {
			CursorUtils.close(cursor);
		}
		return exists;
	}

	public final String getName() {
		Uri uri = this.uri;
		ContentResolver contentResolver = this.context.getContentResolver();
		Cursor cursor = null;
		String name = null;
		try {
			cursor = contentResolver.query(uri, new String[]{"_display_name"}, null, null, null);
			if (cursor.moveToFirst()) {
				// A missing row or a null column leaves the fallback in place.
				if (!cursor.isNull(0)) {
					name = cursor.getString(0);
				}
			}
		} catch (Exception e) {
			Logger2.e("DocumentFile", "Failed query: " + e);
		} finally {
			CursorUtils.close(cursor);
		}
		return name;
	}

	public final long getLength() {
		Context context = this.context;
		Uri uri = this.uri;
		ContentResolver contentResolver = context.getContentResolver();
		Cursor cursor = null;
		long j = 0;
		try {
			cursor = contentResolver.query(uri, new String[]{"_size"}, null, null, null);
			if (cursor.moveToFirst()) {
				if (!cursor.isNull(0)) {
					j = cursor.getLong(0);
				}
			}
		} catch (Exception e) {
			Logger2.e("DocumentFile", "Failed query: " + e);
		} finally {
			CursorUtils.close(cursor);
		}
		return j;
	}
}
