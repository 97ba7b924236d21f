package fg.Solitario_free;

/**
 * The typefaces of the app, applied to every label of a layout.
 */
public class mtypeface {
public static Object getObject() {
	throw new RuntimeException("Code module does not support this method.");
}
public static String _process_globals() throws Exception {
return "";
}
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _sans_serif = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _sans_serif_bold = null;
public static String _applytypeface(anywheresoftware.b4a.BA _ba, anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.ViewGroup> _parent) throws Exception {
return "";
}
}
