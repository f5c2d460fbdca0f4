/*
 * Click listener that builds one Q2 menu item from the wrapper's view context and title h at
 * construction. On each click it hands that same item to the wrapper's window callback k with id
 * 0, but only when k is set and l is true.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class PopupMenuClickListener implements View.OnClickListener {
    public final androidx.appcompat.widget.d wrapper;
    public final Q2 menuItem;

    public PopupMenuClickListener(final androidx.appcompat.widget.d wrapper) {
        this.wrapper = wrapper;
        Context context = wrapper.a.getContext();
        CharSequence title = wrapper.h;

        // menu item handed to the window callback on click
        Q2 item = new Q2();
        item.e = 4096;
        item.g = 4096;
        item.l = null;
        item.m = null;
        item.n = false;
        item.o = false;
        item.p = 16;
        item.i = context;
        // The title is read once, here, so later reassignments of the wrapper's h do not reach the
        // item.
        item.a_4 = title;
        this.menuItem = item;
    }

    @Override
    public final void onClick(View v) {
        androidx.appcompat.widget.d owner = this.wrapper;
        Window.Callback callback = owner.k;
        if (callback != null && owner.l) {
            callback.onMenuItemSelected(0, this.menuItem);
        }
    }
}
