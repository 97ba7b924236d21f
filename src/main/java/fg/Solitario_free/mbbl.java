/*
 * Static helper routines shared by the app; each takes the BA context and most return an empty
 * string. The date helpers switch the shared Common.DateTime date format and leave it switched, so
 * later DateTime.Date calls anywhere use whatever format ran last. getUserFontScale feeds the two
 * font-scaling routines. createIconBitmap draws glyph bitmaps that createIconDrawable and
 * setToggleIcons wrap. The three level lists are static state replaced by _process_globals, and
 * selectBackgroundImage stores its choice through the preferences reached from mostCurrent.
 */
package fg.Solitario_free;

import android.graphics.Paint;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

public class mbbl
{
	/**
	 * Single instance whose module reference fields are read by the static methods;
	 * selectBackgroundImage goes through its _starter field to reach the preferences.
	 */
	private static mbbl mostCurrent = new mbbl();
	/**
	 * Created, but not initialized, by _process_globals; each call to it replaces all three lists.
	 */
	public static List _level1list = null;
	public static List _level2list = null;
	public static List _level3list = null;

	/**
	 * Module references start null here; nothing in this class assigns them.
	 */
	public Common __c = null;
	public main _main = null;
	public starter _starter = null;
	public m4karten _m4karten = null;
	public m7karten _m7karten = null;
	public msetting _msetting = null;
	public mlocalstatistik _mlocalstatistik = null;
	public monlinestatistik _monlinestatistik = null;
	public mallg _mallg = null;
	public mbackground _mbackground = null;
	public mhelp _mhelp = null;
	public mtypeface _mtypeface = null;
	public fsallg _fsallg = null;
	public fspage2 _fspage2 = null;
	public fspage3 _fspage3 = null;
	public httputils2service _httputils2service = null;

  /**
   * There is no instance object for this module, so any caller asking for one gets a
   * RuntimeException.
   */
  public static Object getObject()
    {
      throw new RuntimeException("Code module does not support this method.");
    }
	/**
	 * Uses reflection to call View.bringToFront on the wrapped view, moving it to the top of its
	 * parent's drawing order.
	 */
	public static String bringViewToFront(BA _ba, ConcreteViewWrapper _vw) throws Exception{
		anywheresoftware.b4a.agraham.reflection.Reflection _fcn = new anywheresoftware.b4a.agraham.reflection.Reflection();
		_fcn.Target = _vw.getObject();
		_fcn.RunMethod("bringToFront");
		return "";
	}
	/**
	 * A dash only counts after position 0, so input with no dash, or starting with one, comes back
	 * unchanged. Otherwise the first ten characters in yyyy-MM-dd form are parsed, and any time
	 * part is dropped. The result is returned as dd.MM.yyyy.
	 */
	public static String _convertsqlitedatetosysdate(BA _ba,String _sqlitedate) throws Exception{
try {
		if (_sqlitedate.indexOf("-")>0) {
			Common.DateTime.setDateFormat("yyyy-MM-dd");
			// Input shorter than ten characters, or unparsable, throws here and lands in the
			// catch, which logs and returns the input. The shared format is then left at
			// yyyy-MM-dd.
			long _ticks = Common.DateTime.DateParse(_sqlitedate.substring((int) (0),(int) (10)));
			// Stays set after return, so callers relying on another DateTime format must set it
			// again.
			Common.DateTime.setDateFormat("dd.MM.yyyy");
			return Common.DateTime.Date(_ticks);
		};
		return _sqlitedate;
} 
catch (Exception e9) {
			(_ba.processBA==null? _ba : _ba.processBA).setLastException(e9);Common.LogImpl("214090252","ConvertSQLiteDateToSysDate: LastException="+BA.ObjectToString(Common.LastException(_ba)),0);
		}
		return _sqlitedate;
	}
	/**
	 * Both gradient colors are the same, so the fill is solid. A corner radius of half the width
	 * gives a circle only when the panel is square. A panel not yet laid out (width 0) gets square
	 * corners.
	 */
	public static String setCircularBackground(BA _ba,PanelWrapper _pnl,int _col) throws Exception{
		anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
		_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{_col,_col});
		_gd.setCornerRadius((float) (_pnl.getWidth()/2.0));
		_pnl.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
		// The 5 dip elevation adds a shadow on API levels that support it.
		_pnl.setElevation(Common.DipToCurrent((int) (5)));
		return "";
	}
	/**
	 * The value 1 means the user has not changed the system font size; the scaling routines skip
	 * work in that case.
	 */
	public static float getUserFontScale(BA _ba) throws Exception{
		anywheresoftware.b4a.objects.Accessibility.Accessibility2 _acc = new anywheresoftware.b4a.objects.Accessibility.Accessibility2();
		return _acc.GetUserFontScale();
	}
	/**
	 * Converts the screen height from pixels to dip by dividing by the scale. For example, 1920 px
	 * at scale 3 gives 640 dip, which falls in the middle band and returns 50 dip.
	 */
	public static int getScreenRowHeight(BA _ba) throws Exception{
		float _screenh = 0f;
		_screenh = (float) ((Common.GetDeviceLayoutValues(_ba)).Height/(double)(Common.GetDeviceLayoutValues(_ba)).Scale);
		if (_screenh<=400) {
			return Common.DipToCurrent((int) (32));
		}
		else if (_screenh>400 && _screenh<=720) {
			return Common.DipToCurrent((int) (50));
		}
		else if (_screenh>720) {
			return Common.DipToCurrent((int) (90));
		};
		// Reached only when none of the comparisons hold, which happens for a NaN height.
		return 0;
	}
	/**
	 * Screens under 6 inches get 32 dip in landscape and 50 dip otherwise. Larger screens get 90
	 * dip in portrait and 50 dip otherwise. A square screen gets 50 dip in both branches.
	 */
	public static int _getadviewheight_old(BA _ba) throws Exception{
		if (Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize() < 6)
		{
			if (Common.PerXToCurrent((float) (100),_ba)>Common.PerYToCurrent((float) (100),_ba)) {
				return Common.DipToCurrent((int) (32));
			}
			else  {
				return Common.DipToCurrent((int) (50));
			}
		}
		else  {
			if (Common.PerYToCurrent((float) (100),_ba)>Common.PerXToCurrent((float) (100),_ba)) {
				return Common.DipToCurrent((int) (90));
			}
			else  {
				return Common.DipToCurrent((int) (50));
			}
		}
	}
	/**
	 * The returned name is read back from the preferences after writing, so it always is one of
	 * the eight list entries.
	 */
	public static String selectBackgroundImage(BA _ba,String _img) throws Exception{
		anywheresoftware.b4a.objects.collections.List _normallist = null;
		int _pos = 0;
		_normallist = new anywheresoftware.b4a.objects.collections.List();
		_normallist.Initialize();
		_normallist.AddAll(Common.ArrayToList(new String[]{"tisch_01","tisch_02","tisch_03","tisch_04","tisch_05","tisch_06","tisch_07","tisch_08"}));
		// An empty name selects index 1, the same entry used for unknown names.
		if (_img.equals("")) {
			_pos = (int) (1);
		}
		else {
			// IndexOf gives -1 when the name is not in the list, which triggers the fallback
			// below.
			_pos = (int) (_normallist.IndexOf((Object)(_img)));
		};
		// unknown image names fall back to the second table
		if (_pos>-1) {
			mostCurrent._starter._preferences.SetString("imgBackground",BA.ObjectToString(_normallist.Get(_pos)));
		}
		else {
			mostCurrent._starter._preferences.SetString("imgBackground",BA.ObjectToString(_normallist.Get((int) (1))));
		};
		return mostCurrent._starter._preferences.GetString("imgBackground");
	}
	/**
	 * Sets the shared format to yyyy-MM-dd and leaves it there; the tick value is rendered in that
	 * format.
	 */
	public static String _formatdate(BA _ba,long _datum) throws Exception{
		Common.DateTime.setDateFormat("yyyy-MM-dd");
		return Common.DateTime.Date(_datum);
	}
	public static String getGoogleAccountName(BA _ba) throws Exception{
		anywheresoftware.b4a.agraham.reflection.Reflection _fcn = null;
		Object[] _accounts = null;
		String _an = "";
		String _name = "";
		_fcn = new anywheresoftware.b4a.agraham.reflection.Reflection();
		// AccountManager.get needs a Context, taken from the process BA when there is one.
		_fcn.Target = _fcn.RunStaticMethod("android.accounts.AccountManager","get",new Object[]{_fcn.GetContext(_ba.processBA != null ? _ba.processBA : _ba)},new String[]{"android.content.Context"});
		_fcn.RunMethod2("getAccountsByType","com.google",
            "java.lang.String");
		// The names checked come from getAccounts, so accounts of every type are scanned; only the
		// name suffix filters them.
		_accounts = (Object[])(_fcn.RunMethod("getAccounts"));
		Common.LogImpl("213631496","Accounts= "+BA.NumberToString(_accounts.length),0);
		_an = "";
		// keeps the last Gmail account found
		{
			final int step4 = 1;
			final int limit4 = (int) (_accounts.length-1);
			// With no accounts the limit is -1 and the loop body never runs, so an empty string is
			// returned.
			for (int index4 = (int) (0); (step4 > 0 && index4 <= limit4) || (step4 < 0 && index4 >= limit4); index4 = ((int)(0 + index4 + step4)) ) {
				_fcn.Target = _accounts[index4];
				_name = BA.ObjectToString(_fcn.GetField("name"));
				if (_name.endsWith("@gmail.com")) {
					_an = _name;
				};
				Common.LogImpl("213631506","accountName= "+_an,0);
			}
		};
		return _an;
	}
	/**
	 * Assigns new List wrappers without calling Initialize, so the lists must be initialized
	 * before items are added.
	 */
	public static String  _process_globals() throws Exception{
mbbl._level1list = new anywheresoftware.b4a.objects.collections.List();
mbbl._level2list = new anywheresoftware.b4a.objects.collections.List();
mbbl._level3list = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Loads both images from the assets folder by file name. The resulting state list is set as the
 * checkbox's button drawable, replacing the default box.
 */
public static String setCheckBoxImages(BA _ba,CompoundButtonWrapper.CheckBoxWrapper _cb,String _s_uncheck,String _s_check,int _width) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b_uncheck = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b_check = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd_uncheck = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd_check = null;
JavaObject _cb_jo = null;
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_b_uncheck = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b_check = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bd_uncheck = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd_check = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b_uncheck.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_s_uncheck);
_b_check.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_s_check);
_bd_uncheck.Initialize((android.graphics.Bitmap)(_b_uncheck.getObject()));
_bd_check.Initialize((android.graphics.Bitmap)(_b_check.getObject()));
// A StateListDrawable uses the first state that matches, so checked is tested before the negated
// (unchecked) state. The catch-all state covers any other combination with the unchecked image.
_sld.AddState(android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_bd_check.getObject()));
_sld.AddState(-android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_bd_uncheck.getObject()));
_sld.AddCatchAllState((android.graphics.drawable.Drawable)(_bd_uncheck.getObject()));
_cb_jo = new JavaObject();
_cb_jo = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cb_jo, _cb.getObject()));
_cb_jo.RunMethod("setButtonDrawable",new Object[]{(Object)(_sld.getObject())});
return "";
}
/**
 * Same state list as setCheckBoxImages, but the images are drawn glyphs (Material Icons off, so
 * FontAwesome) at text size _ws in color _cl. The view must have a setButtonDrawable method, such
 * as a CompoundButton, for the final reflective call to succeed.
 */
public static String setToggleIcons(BA _ba,ConcreteViewWrapper _cb,String _s_uncheck,String _s_check,int _ws,int _cl) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b_uncheck = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b_check = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd_uncheck = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd_check = null;
JavaObject _cb_jo = null;
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_b_uncheck = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b_check = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bd_uncheck = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd_check = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b_uncheck.Initialize3((android.graphics.Bitmap)(createIconBitmap(_ba,_s_uncheck,anywheresoftware.b4a.keywords.Common.False,(float) (_ws),_cl).getObject()));
_b_check.Initialize3((android.graphics.Bitmap)(createIconBitmap(_ba,_s_check,anywheresoftware.b4a.keywords.Common.False,(float) (_ws),_cl).getObject()));
_bd_uncheck.Initialize((android.graphics.Bitmap)(_b_uncheck.getObject()));
_bd_check.Initialize((android.graphics.Bitmap)(_b_check.getObject()));
_sld.AddState(android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_bd_check.getObject()));
_sld.AddState(-android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_bd_uncheck.getObject()));
_sld.AddCatchAllState((android.graphics.drawable.Drawable)(_bd_uncheck.getObject()));
_cb_jo = new JavaObject();
_cb_jo = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cb_jo, _cb.getObject()));
_cb_jo.RunMethod("setButtonDrawable",new Object[]{(Object)(_sld.getObject())});
return "";
}
/**
 * Text sizes are divided on every call, so running it twice on the same views shrinks them twice.
 * Call it once after the layout loads.
 */
public static String scaleActivityFonts(BA _ba,ActivityWrapper _ac) throws Exception{
float _scale = 0f;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
BA.IterableList _lviews = null;
int _j = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
float _textsize = 0f;
anywheresoftware.b4a.objects.ButtonWrapper _bt = null;
float _textsize2 = 0f;
_scale = getUserFontScale(_ba);
// undo the user's system font scaling on every label and button
if (_scale!=1) { 
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Includes views nested in panels at any depth, not just direct children.
_lviews = _ac.GetAllViewsRecursive();
{
final int step5 = 1;
final int limit5 = (int) (_lviews.getSize()-1);
for (_j = (int) (0); (step5 > 0 && _j <= limit5) || (step5 < 0 && _j >= limit5); _j = ((int)(0 + _j + step5))  ) {
_v1 = (anywheresoftware.b4a.objects.ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (View)(_lviews.Get(_j))));
// Buttons, EditTexts and CheckBoxes are also TextViews, so they are handled by this first branch.
if (_v1.getObjectOrNull() instanceof android.widget.TextView) { 
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(_v1.getObject()));
_textsize = (float) (_lb.getTextSize());
// Formatting to at most one decimal, without grouping, keeps the string parseable. For example,
// size 16 with scale 1.3 gives 12.307…, formatted as "12.3", which becomes 12.3.
_lb.setTextSize((float)(Double.parseDouble(Common.NumberFormat2(_textsize/(double)_scale,1,0,0,false))));
 }else if(_v1.getObjectOrNull() instanceof android.widget.Button) { 
_bt = new anywheresoftware.b4a.objects.ButtonWrapper();
_bt.setObject((android.widget.Button)(_v1.getObject()));
_textsize2 = (float) (_bt.getTextSize());
_bt.setTextSize((float)(Double.parseDouble(Common.NumberFormat2(_textsize2/(double)_scale,1,0,0,false))));
 };
 }
};
 };
return "";
}
/**
 * Same scaling as scaleActivityFonts, limited to the views inside one panel.
 */
public static String scalePanelFonts(BA _ba,PanelWrapper _pa) throws Exception{
float _scale = 0f;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
BA.IterableList _lviews = null;
int _j = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
float _textsize = 0f;
anywheresoftware.b4a.objects.ButtonWrapper _bt = null;
float _textsize2 = 0f;
_scale = getUserFontScale(_ba);
// undo the user's system font scaling on every label and button
if (_scale!=1) { 
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_lviews = _pa.GetAllViewsRecursive();
{
final int step5 = 1;
final int limit5 = (int) (_lviews.getSize()-1);
for (_j = (int) (0); (step5 > 0 && _j <= limit5) || (step5 < 0 && _j >= limit5); _j = ((int)(0 + _j + step5))  ) {
_v1 = (anywheresoftware.b4a.objects.ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (View)(_lviews.Get(_j))));
if (_v1.getObjectOrNull() instanceof android.widget.TextView) { 
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(_v1.getObject()));
_textsize = (float) (_lb.getTextSize());
_lb.setTextSize((float)(Double.parseDouble(Common.NumberFormat2(_textsize/(double)_scale,1,0,0,false))));
 }else if(_v1.getObjectOrNull() instanceof android.widget.Button) { 
_bt = new anywheresoftware.b4a.objects.ButtonWrapper();
_bt.setObject((android.widget.Button)(_v1.getObject()));
_textsize2 = (float) (_bt.getTextSize());
_bt.setTextSize((float)(Double.parseDouble(Common.NumberFormat2(_textsize2/(double)_scale,1,0,0,false))));
 };
 }
};
 };
return "";
}
/**
 * _maxheightrelation is the share of the label's height the text may fill; for example, 0.8 allows
 * 80 percent. The label must already have its final height, since every comparison uses getHeight.
 */
public static String  _fitlabeltextsize(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lb,String _text,float _maxheightrelation) throws Exception{
anywheresoftware.b4a.objects.StringUtils _sut = null;
float _nowtextsize = 0f;
int _textheight = 0;
_sut = new anywheresoftware.b4a.objects.StringUtils();
_lb.setText(BA.ObjectToCharSequence(_text));
// Starting at 150 sets both the first trial size and the first step. The first round halves the
// step to 75 and measures at 150. If the text is too tall the size drops to 75; the next step of
// 37.5 then moves it to 112.5 or 37.5, and so on.
_lb.setTextSize((float) (150));
_nowtextsize = (float) (_lb.getTextSize());
_textheight = _sut.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),BA.ObjectToCharSequence(_text));
// binary search for the text size that fills the allowed height
// Text still too tall goes on shrinking only while the step is above 0.01, so a label too low for
// any size (or not laid out yet, with height 0) also ends the loop.
while (_nowtextsize>0.5 || (_textheight>_maxheightrelation*_lb.getHeight() && _nowtextsize>0.01)) {
_nowtextsize = (float) (_nowtextsize/(double)2);
// The height is measured before the size is changed, so each decision uses the size from the
// previous round.
_textheight = _sut.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),BA.ObjectToCharSequence(_text));
if (_textheight>_maxheightrelation*_lb.getHeight()) {
_lb.setTextSize((float) (_lb.getTextSize()-_nowtextsize));
 }else {
_lb.setTextSize((float) (_lb.getTextSize()+_nowtextsize));
 };
 }
;
return "";
}
/**
 * The bitmap is always 32×32 dip whatever _size is, so larger glyphs are clipped at the edges.
 */
public static CanvasWrapper.BitmapWrapper createIconBitmap(BA _ba,String _icon,boolean _materialicons,float _size,int _color) throws Exception{
CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(Common.DipToCurrent((int) (32)),Common.DipToCurrent((int) (32)));
CanvasWrapper _cv = new CanvasWrapper();
_cv.Initialize2(_bmp.getObject());
TypefaceWrapper _tf = null;
if (_materialicons) {
_tf = (TypefaceWrapper) (AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()));
 }else {
_tf = (TypefaceWrapper) (AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()));
 };
double _textheight = _cv.MeasureStringHeight(_icon,_tf.getObject(),_size);
// draw the glyph centered in the bitmap
_cv.DrawText(_ba,_icon,(float) (_bmp.getWidth()/2.0),(float) (_bmp.getHeight()/2.0+_textheight/2.0),_tf.getObject(),_size,_color,BA.getEnumFromString(Paint.Align.class,"CENTER"));
return _bmp;
}
/**
 * Wraps the bitmap from createIconBitmap for use wherever a Drawable is needed.
 */
public static BitmapDrawable createIconDrawable(BA _ba,String _icon,boolean _materialicons,float _size,int _color) throws Exception{
BitmapDrawable _bd = new BitmapDrawable();
_bd.Initialize(createIconBitmap(_ba,_icon,_materialicons,_size,_color).getObject());
return _bd;
}
/**
 * Pair of integer coordinates; Initialize zeroes both and sets IsInitialized.
 */
public static class _kartexy{
public boolean IsInitialized;
public int X;
public int Y;
public void Initialize() {
IsInitialized = true;
X = 0;
Y = 0;
}
@Override
		public String toString() {
			// BA.TypeToString lists the field values, which is useful for logging.
			return BA.TypeToString(this, false);
		}}
/**
 * Bundles the panel, position and action code of a touch.
 */
public static class _toucharg{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper pnl;
public float x;
public float y;
public int ACTION;
public void Initialize() {
IsInitialized = true;
// Initialize gives a new, empty PanelWrapper that has no view until one is assigned.
pnl = new anywheresoftware.b4a.objects.PanelWrapper();
x = 0f;
y = 0f;
ACTION = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
