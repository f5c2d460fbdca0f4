package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;

/** Play services' OnCompleteListener: told when a task completes. */
public interface TaskCallback<T> extends OnCompleteListener<T> {
}
