/*
 * Holds two process-wide typefaces, plain sans serif and bold sans serif, and puts them on the
 * TextViews of a view tree. _process_globals must run before _applytypeface, because
 * _applytypeface calls getObject on both fields and they are null until then.
 */
package fg.Solitario_free;

/**
 * The typefaces of the app, applied to every label of a layout.
 */
public class mtypeface {
public static Object getObject() {
	throw new RuntimeException("Code module does not support this method.");
}
public static String _process_globals() throws Exception {
_sans_serif = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), android.graphics.Typeface.SANS_SERIF);
_sans_serif_bold = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), android.graphics.Typeface.create(android.graphics.Typeface.SANS_SERIF, android.graphics.Typeface.BOLD));
return "";
}
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _sans_serif = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _sans_serif_bold = null;
/**
 * Gives every label under the parent the app's typeface, bold where it was bold.
 */
public static String _applytypeface(anywheresoftware.b4a.BA _ba, anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.ViewGroup> _parent) throws Exception {
// Wraps the parent as a panel so its whole subtree can be walked, including views nested inside
// inner panels.
anywheresoftware.b4a.objects.PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject(_parent.getObject());
anywheresoftware.b4a.BA.IterableList _views = _p.GetAllViewsRecursive();
for (int _i = 0; _i < _views.getSize(); _i++) {
// The TextView test also matches subclasses such as CheckBox and Button, so the switches get the
// typeface too.
if (_views.Get(_i) instanceof android.widget.TextView) {
android.widget.TextView _tv = (android.widget.TextView) _views.Get(_i);
// A view with no typeface counts as plain. The existing bold flag is kept, so only the family
// changes.
boolean _bold = _tv.getTypeface() != null && _tv.getTypeface().isBold();
_tv.setTypeface(_bold ? _sans_serif_bold.getObject() : _sans_serif.getObject());
}
}
return "";
}
}
