/*
 * Static colour and label helpers in a code module, which has no instance object, so getObject
 * always throws. _toargbwithalpha splits a colour with _splitargb and rebuilds it, either
 * unchanged or with a fixed alpha.
 */
package fg.Solitario_free;

import anywheresoftware.b4a.keywords.Common;

public class fsallg
{
private static fsallg mostCurrent = new fsallg();
public Common __c = null;
public fg.Solitario_free.main _main = null;
public fg.Solitario_free.starter _starter = null;
public fg.Solitario_free.m4karten _m4karten = null;
public fg.Solitario_free.m7karten _m7karten = null;
public fg.Solitario_free.msetting _msetting = null;
public fg.Solitario_free.mlocalstatistik _mlocalstatistik = null;
public fg.Solitario_free.monlinestatistik _monlinestatistik = null;
public fg.Solitario_free.mbbl _mbbl = null;
public fg.Solitario_free.mallg _mallg = null;
public fg.Solitario_free.mbackground _mbackground = null;
public fg.Solitario_free.mhelp _mhelp = null;
public fg.Solitario_free.mtypeface _mtypeface = null;
public fg.Solitario_free.fspage2 _fspage2 = null;
public fg.Solitario_free.fspage3 _fspage3 = null;
public fg.Solitario_free.httputils2service _httputils2service = null;
public static Object getObject() {
	throw new RuntimeException("Code module does not support this method.");
}
    public static String  _process_globals() throws Exception{
return "";
}
/**
 * Masks out each byte and shifts it down; the unsigned shift keeps alpha in 0 to 255. For example,
 * 0x80FF4010 gives {128, 255, 64, 16}.
 */
public static int[]  _splitargb(anywheresoftware.b4a.BA _ba,int _argb) throws Exception{
int _a = 0;
int _r = 0;
int _g = 0;
int _b = 0;
_a = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_argb,0xff000000),(int) (24));
_r = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_argb,0xff0000),(int) (16));
_g = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_argb,0xff00),(int) (8));
_b = anywheresoftware.b4a.keywords.Common.Bit.And(_argb,0xff);
return new int[]{_a,_r,_g,_b};
}
public static int  _measurelabelheight(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text) throws Exception{
anywheresoftware.b4a.objects.StringUtils _stu = null;
int _textheight = 0;
_stu = new anywheresoftware.b4a.objects.StringUtils();
_textheight = (int) (_stu.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),anywheresoftware.b4a.BA.ObjectToCharSequence(_text)));
// The result never drops below the label's current height, so using it can only grow the label.
return (int) (anywheresoftware.b4a.keywords.Common.Max(_lbl.getHeight(),_textheight));
}
/**
 * With usealpha true the same colour comes back; with false, 0x80FF4010 becomes alpha 80 with red
 * 255, green 64 and blue 16.
 */
public static int  _toargbwithalpha(anywheresoftware.b4a.BA _ba,int _argb,boolean _usealpha) throws Exception{
int[] _a = null;
_a = _splitargb(_ba,_argb);
if (_usealpha) { 
return anywheresoftware.b4a.keywords.Common.Colors.ARGB(_a[(int) (0)],_a[(int) (1)],_a[(int) (2)],_a[(int) (3)]);
 }else {
 // Replace the alpha channel with a fixed value
return anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),_a[(int) (1)],_a[(int) (2)],_a[(int) (3)]);
 }
}
}
