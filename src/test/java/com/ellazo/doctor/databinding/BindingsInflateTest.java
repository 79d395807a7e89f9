package com.ellazo.doctor.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.ellazo.doctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every binding class inflates its layout and finds each of its views: the layout exists, its root
 * has the binding's root class, and every id the binding looks up is there with the binding's
 * class. All failures are collected and reported together.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    /** The binding sources; the tests run from the project directory. */
    private static final File BINDING_DIR = new File("src/main/java/com/ellazo/doctor/databinding");

    @Test
    public void everyBindingInflatesWithAllItsViews() {
        List<String> names = bindingClassNames();
        assertFalse("no binding classes found in " + BINDING_DIR.getAbsolutePath(), names.isEmpty());

        // The app's theme, so that AppCompat, Material and CardView views find their attributes.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_GGBDoctorApp);
        LayoutInflater inflater = LayoutInflater.from(context);

        List<String> failures = new ArrayList<>();
        for (String name : names) {
            try {
                Class<?> type = Class.forName(BindingsInflateTest.class.getPackage().getName() + "." + name);
                Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                // A parent gives the root its layout params, as the screens' containers do.
                FrameLayout parent = new FrameLayout(context);
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                checkViews(name, binding, failures);
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + describe(e.getCause()));
            } catch (Throwable e) {
                failures.add(name + ": " + describe(e));
            }
        }
        assertTrue(failures.size() + " of " + names.size() + " bindings failed:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    /** Adds a failure for the root and for every public view or nested binding that is null. */
    private static void checkViews(String name, ViewBinding binding, List<String> failures)
            throws IllegalAccessException {
        if (binding.getRoot() == null) {
            failures.add(name + ": root is null");
        }
        for (Field field : binding.getClass().getFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || !Modifier.isFinal(modifiers)) {
                continue;
            }
            Class<?> type = field.getType();
            if (!View.class.isAssignableFrom(type) && !ViewBinding.class.isAssignableFrom(type)) {
                continue;
            }
            if (field.get(binding) == null) {
                failures.add(name + "." + field.getName() + " is null");
            }
        }
    }

    /** The binding class names, from the *Binding.java files of the source directory, sorted. */
    private static List<String> bindingClassNames() {
        List<String> names = new ArrayList<>();
        String[] files = BINDING_DIR.list();
        if (files == null) {
            return names;
        }
        Arrays.sort(files);
        for (String file : files) {
            if (file.endsWith("Binding.java")) {
                names.add(file.substring(0, file.length() - ".java".length()));
            }
        }
        return names;
    }

    /** The innermost cause, which names the missing view, class or resource. */
    private static String describe(Throwable e) {
        Throwable cause = e;
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        return cause == e ? e.toString() : e + " <- " + cause;
    }
}
