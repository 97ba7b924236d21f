/*
 * Keeps no state; its process globals sub is empty and getObject always throws.
 */
package fg.Solitario_free;

/**
 * Helpers of a third page; no job calls one yet.
 */
public class fspage3 {
public static Object getObject() {
	throw new RuntimeException("Code module does not support this method.");
}
public static String _process_globals() throws Exception {
return "";
}
}
