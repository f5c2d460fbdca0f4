/*
 * Consumer of Integer levels: when the wrapped fragment manager's P() returns true and the level
 * equals 80, it calls m(false) on that manager; any other level does nothing.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class FragmentManagerListener implements Consumer2 {
   public final FragmentManager fragmentManager;

   public FragmentManagerListener(FragmentManager fragmentManager) {
      this.fragmentManager = fragmentManager;
   }

   @Override
   public final void accept(Object value) {
      Integer level = (Integer)value;
      FragmentManager manager = this.fragmentManager;
      if (manager.P() && level.intValue() == 80) {
         manager.m(false);
      }

   }
}
