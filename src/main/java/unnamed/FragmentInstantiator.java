package unnamed;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.e;
import androidx.fragment.app.h;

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
    public static e instantiate(@NonNull HostActivity2 hostActivity, @NonNull String className) {
        try {
            Class<? extends e> cls = h.b(hostActivity.getClassLoader(), className);
            Constructor<? extends e> constructor = cls.getConstructor(new Class[0]);
            return (e) constructor.newInstance(new Object[0]);
        } catch (InstantiationException ex) {
            throw new e.g("Unable to instantiate fragment " + className + ": make sure class name exists, is public, and has an empty constructor that is public", (Throwable) ex);
        } catch (IllegalAccessException ex) {
            throw new e.g("Unable to instantiate fragment " + className + ": make sure class name exists, is public, and has an empty constructor that is public", (Throwable) ex);
        } catch (NoSuchMethodException ex) {
            throw new e.g("Unable to instantiate fragment " + className + ": could not find Fragment constructor", (Throwable) ex);
        } catch (InvocationTargetException ex) {
            throw new e.g("Unable to instantiate fragment " + className + ": calling Fragment constructor caused an exception", (Throwable) ex);
        }
    }
}
