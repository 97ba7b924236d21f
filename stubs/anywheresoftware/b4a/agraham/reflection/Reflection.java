// Stand-in for the Reflection library: calls methods and reads fields by name, and routes a view's
// touches to a sub.
package anywheresoftware.b4a.agraham.reflection;

import android.view.View;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    private static Class<?> type(String name) throws ClassNotFoundException {
        switch (name) {
            case "int": return int.class;
            case "float": return float.class;
            case "boolean": return boolean.class;
            case "long": return long.class;
            case "double": return double.class;
            default: return Class.forName(name);
        }
    }

    public Object RunStaticMethod(String cls, String method, Object[] args, String[] types) throws Exception {
        Class<?>[] t = new Class<?>[types == null ? 0 : types.length];
        for (int i = 0; i < t.length; i++)
            t[i] = type(types[i]);
        return Class.forName(cls).getMethod(method, t).invoke(null, args == null ? new Object[0] : args);
    }

    public Object RunMethod(String method) throws Exception {
        return Target.getClass().getMethod(method).invoke(Target);
    }

    public Object RunMethod2(String method, String arg, String type) throws Exception {
        Method m = Target.getClass().getMethod(method, type(type));
        // The String reaches the method as it stands, unlike the library, which converts it to the
        // named type. With a primitive type such as int, Method.invoke therefore throws
        // IllegalArgumentException.
        return m.invoke(Target, arg);
    }

    public Object GetField(String field) throws Exception {
        return Target.getClass().getField(field).get(Target);
    }

    public Object GetContext(BA ba) {
        return ba.context;
    }

    /** The sub gets (view, action, x, y, motionEvent) and returns whether the touch is consumed. */
    public void SetOnTouchListener(final BA ba, final String sub) {
        ((View) Target).setOnTouchListener((v, e) -> {
            Object r = ba.raiseEvent2(v, false, sub, false, v, e.getAction(), e.getX(), e.getY(), e);
            return Boolean.TRUE.equals(r);
        });
    }
}
