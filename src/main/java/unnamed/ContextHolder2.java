/*
 * Abstract base holding a static WeakReference shared by all instances and declaring getTask.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class ContextHolder2 {

    public static WeakReference instance;

    public abstract com.google.android.gms.tasks.Task getTask();

}
