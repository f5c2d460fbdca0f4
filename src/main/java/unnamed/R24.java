package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Google Play services' TaskCompletionSource under its lost name: b completes its task with a result. */
public class R24 extends TaskCompletionSource<Object> {

    public void b(Object result) {
        setResult(result);
    }
}
