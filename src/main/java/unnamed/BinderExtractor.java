package unnamed;

import android.os.IBinder;

/**
 * Static accessor for the binder of a {@link JobWorkEngine}.
 */
public final class BinderExtractor {
  /**
   * Plain delegation; a null engine throws NullPointerException here.
   */
  public static IBinder getBinder(final JobWorkEngine self) { return self.getBinder(); }
}
