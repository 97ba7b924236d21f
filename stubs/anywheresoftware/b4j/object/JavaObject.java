// Stand-in for the JavaObject library: calls a method of the wrapped object by name.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    public void InitializeContext(BA ba) {
        setObject(ba.context);
    }

    private static final Class<?>[][] BOXES = {{float.class, Float.class}, {int.class, Integer.class},
            {boolean.class, Boolean.class}, {double.class, Double.class}, {long.class, Long.class}};

    private static boolean fits(Class<?> p, Object a) {
        if (a == null)
            return !p.isPrimitive();
        for (Class<?>[] b : BOXES)
            if (p == b[0])
                return b[1].isInstance(a);
        return p.isInstance(a);
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Method m : getObject().getClass().getMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != a.length)
                continue;
            boolean ok = true;
            for (int i = 0; i < a.length && ok; i++)
                ok = fits(m.getParameterTypes()[i], a[i]);
            if (ok)
                return m.invoke(getObject(), a);
        }
        throw new NoSuchMethodException(name);
    }
}
