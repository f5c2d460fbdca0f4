/*
 * Abstract host base that declares view lookup by id and a readiness check. It also has a static
 * helper that builds a fragment by reflection from a class name. The helper loads the class
 * through the host activity's class loader and calls its public no-argument constructor. Each
 * reflective failure becomes a Fragment.InstantiationException with a message for that cause.
 */
package unnamed;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class FragmentInstantiator {
    public FragmentInstantiator() {}

    public FragmentInstantiator(int i) {}

    @Nullable
    public abstract View findView(@IdRes int id);

    public abstract boolean isReady();

    @Deprecated
    @NonNull
    public static Fragment instantiate(@NonNull FragmentActivity hostActivity, @NonNull String className) {
        try {
            Class<? extends Fragment> cls = FragmentFactory.loadFragmentClass(hostActivity.getClassLoader(), className);
            // Only a public constructor with no parameters qualifies; if there is none, control
            // goes to the NoSuchMethodException branch.
            Constructor<? extends Fragment> constructor = cls.getConstructor(new Class[0]);
            return (Fragment) constructor.newInstance(new Object[0]);
        } catch (InstantiationException ex) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": make sure class name exists, is public, and has an empty constructor that is public", ex);
        } catch (IllegalAccessException ex) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": make sure class name exists, is public, and has an empty constructor that is public", ex);
        } catch (NoSuchMethodException ex) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": could not find Fragment constructor", ex);
        } catch (InvocationTargetException ex) {
            // Covers an exception thrown inside the fragment's own constructor, which is kept as
            // the cause.
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": calling Fragment constructor caused an exception", ex);
        }
    }
}
