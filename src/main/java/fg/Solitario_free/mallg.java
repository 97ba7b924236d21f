/*
 * Holds no state: _process_globals does nothing and getObject always throws an exception.
 */
package fg.Solitario_free;

/**
 * General helpers of the app; no job calls one yet.
 */
public class mallg {
public static Object getObject() {
	throw new RuntimeException("Code module does not support this method.");
}
public static String _process_globals() throws Exception {
return "";
}
}
