/*
 * ListAdapter over a single Android Cursor. changeCursor installs a cursor and records its "_id"
 * column, and the count, item, id and view methods read rows by moving that one cursor to the
 * requested position. dataValid gates every read, and subclasses fill each row through bindView.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

public abstract class CursorListAdapter extends BaseAdapter implements Filterable {
  public AdapterCursorFilter cursorFilter;
  public Cursor cursor;
  public int idColumn;
  /**
   * True only while a non-null cursor is installed; changeCursor clears it when given null.
   */
  public boolean dataValid;

  public abstract void bindView(final View p0, final Cursor p1);

  public final int getCount() {
    if (this.dataValid) {
      final Cursor cursor = this.cursor;
      if (cursor != null) {
        return cursor.getCount();
      }
    }
    return 0;
  }

  /**
   * Returns the shared cursor itself, moved to position, so the caller must read it before any
   * other call moves it again.
   */
  public final Object getItem(final int position) {
    if (this.dataValid) {
      final Cursor cursor = this.cursor;
      if (cursor != null) {
        cursor.moveToPosition(position);
        return this.cursor;
      }
    }
    return null;
  }

  public final long getItemId(final int position) {
    if (this.dataValid) {
      final Cursor cursor = this.cursor;
      // Falls back to 0 when the position cannot be reached or no cursor is installed.
      if (cursor != null && cursor.moveToPosition(position)) {
        return this.cursor.getLong(this.idColumn);
      }
    }
    return 0L;
  }

  public View getView(final int position, final View view, final ViewGroup viewGroup) {
    if (!this.dataValid) {
      throw new IllegalStateException("this should only be called when the cursor is valid");
    }
    if (!this.cursor.moveToPosition(position)) {
      throw new IllegalStateException("couldn't move cursor to position " + position);
    }
    // This adapter never creates rows: a null convertView throws NullPointerException, so callers
    // must pass an existing view.
    if (view == null) {
      throw null;
    }
    this.bindView(view, this.cursor);
    return view;
  }

  public View getDropDownView(final int position, final View view, final ViewGroup viewGroup) {
    if (this.dataValid) {
      this.cursor.moveToPosition(position);
      if (view == null) {
        throw null;
      }
      this.bindView(view, this.cursor);
      return view;
    }
    // Unlike getView, this returns null instead of throwing when no cursor is installed.
    return null;
  }

  public final Filter getFilter() {
    // Created on the first request, linked back to this adapter, and reused after that.
    if (this.cursorFilter == null) {
      final AdapterCursorFilter filter = new AdapterCursorFilter();
      filter.adapter = this;
      this.cursorFilter = filter;
    }
    return this.cursorFilter;
  }

  public void changeCursor(final Cursor cursor) {
    Cursor oldCursor = this.cursor;
    // Passing the cursor that is already installed does nothing, and because oldCursor is cleared,
    // that cursor is not closed.
    if (cursor == oldCursor) {
      oldCursor = null;
    }
    else {
      this.cursor = cursor;
      if (cursor != null) {
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor has no "_id" column.
        this.idColumn = cursor.getColumnIndexOrThrow("_id");
        this.dataValid = true;
        this.notifyDataSetChanged();
      }
      else {
        this.idColumn = -1;
        this.dataValid = false;
        this.notifyDataSetInvalidated();
      }
    }
    // The replaced cursor is closed only after listeners have been notified.
    if (oldCursor != null) {
      oldCursor.close();
    }
  }
}
