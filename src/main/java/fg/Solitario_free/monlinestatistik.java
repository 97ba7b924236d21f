/*
 * Shows three online score tables, one per game level, as pages of a tab strip, each drawn as rows
 * in its own scroll view from raw lists held in mbbl. The Android lifecycle methods build a
 * process-wide BA once and, after the layout has a non-zero width, a per-activity BA, then raise
 * named events such as globals, activity_create and activity_resume that reach the matching
 * underscore methods. _activity_create loads the layouts, starts the ad consent flow, turns each
 * raw list into _score records, pads each list to 100 entries and renders it. Clicking a header
 * label re-sorts the selected tab's list and redraws it. The static handlers reach views through
 * mostCurrent, so they depend on it pointing at the live instance.
 */
package fg.Solitario_free;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class monlinestatistik extends android.app.Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume. Cleared in onPause unless dontPause is set, so static code
	 * running after a pause can find it null.
	 */
	public static monlinestatistik mostCurrent;
	/**
	 * Guards WaitForLayout so afterFirstLayout runs once per onCreate; onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, and passed to it as
	 * the firstTime flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only when null, so it outlives individual activity instances for the life of the
	 * process.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it if
     * it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * rowHeight is 40dip and rowStep adds a 1dip gap between rows. Example at density 2: rowHeight
     * 80, rowStep 82, so the row with index 3 starts at 246.
     */
    public static int rowStep, rowHeight;
    /**
     * Looked up lazily on the first key press and cached. The null state means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public TabStripViewPager _tabstrip1 = null;
    public ScrollViewWrapper _scvlevel1 = null;
    public ScrollViewWrapper _scvlevel2 = null;
    public ScrollViewWrapper _scvlevel3 = null;
    public PanelWrapper _pnlheader = null;
    public LabelWrapper _lblpos = null;
    public LabelWrapper _lblusername = null;
    public LabelWrapper _lbldate = null;
    public LabelWrapper _lblgamecount = null;
    public LabelWrapper _lblgamewinner = null;
    public LabelWrapper _lblstatusbar = null;
    public fstoolbar _toolbar1 = null;
    public adshelper _adshelper = null;
    public AdViewWrapper _adview = null;
    /**
     * Index 0 to 2 of the visible tab, kept current by _tabstrip1_pageselected and read by
     * _lbhaeder_click.
     */
    public static int _selectedtab = 0;
    /**
     * One list of _score per tab, in tab order; allocated in _globals and refilled by
     * _fillscorelist.
     */
    public List _itemlists[] = null;
    public main _main = null;
    public starter _starter = null;
    public m4karten _m4karten = null;
    public m7karten _m7karten = null;
    public msetting _msetting = null;
    public mlocalstatistik _mlocalstatistik = null;
    public mbbl _mbbl = null;
    public mallg _mallg = null;
    public mbackground _mbackground = null;
    public mhelp _mhelp = null;
    public mtypeface _mtypeface = null;
    public fsallg _fsallg = null;
    public fspage2 _fspage2 = null;
    public fspage3 _fspage3 = null;
    public httputils2service _httputils2service = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // First creation in the process builds processBA, binds its event subs and records the
        // display density for later dip conversions.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "fg.Solitario_free", "fg.Solitario_free.monlinestatistik");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (monlinestatistik).");
                p.finish();
            }
        }
        // Stays paused until afterFirstLayout has raised activity_create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the old per-activity BA until afterFirstLayout builds a new one for this instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // WaitForLayout polls every 5 ms until the layout is measured. wl is passed to
        // startFromActivity, and it is posted here only when that call returns true.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

/**
 * One leaderboard row. pos is the zero-based rank taken from the raw list order and shown as
 * pos+1. pt_level and nr_level hold the values for the tab's level. IsOnline is only ever set to 0
 * in this class.
 */
public static class _score {
public boolean IsInitialized;
public int id;
public int pos;
public String username;
public String datum;
public long pt_level;
public long nr_level;
public String Userid;
public int IsOnline;
/**
 * Resets every field to an empty default and marks the record initialized.
 */
public void Initialize() {
IsInitialized = true;
id = 0;
pos = 0;
username = "";
datum = "";
pt_level = 0L;
nr_level = 0L;
Userid = "";
IsOnline = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * The order matters: each tab layout is loaded and then _setupheader runs, so each call configures
 * the header views the preceding LoadLayout bound. rowHeight must be set before any row is drawn.
 * Lists are filled before they are padded, so placeholders follow real entries.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
mostCurrent._activity.LoadLayout("frmOnlineStatistik",mostCurrent.activityBA);
mostCurrent._toolbar1.reset();
mostCurrent._toolbar1._setnavigationicon(mostCurrent._toolbar1._getindicator_back());
mostCurrent._toolbar1.setTitle((starter._languagehelper._translate("strGamePoint")+": Online"));
mtypeface._applytypeface(mostCurrent.activityBA,mostCurrent._activity);
mostCurrent._adshelper._initialize(processBA);
Map _params = mostCurrent._adshelper.getAdConfig();
// The ad view is created with a banner unit string from starter and the "native" entry of the ad
// config. The "width" and "height" entries then size it.
mostCurrent._adview.Initialize2(mostCurrent.activityBA,"AdBanner",starter._decodede,_params.Get((Object)("native")));
 // banner sits at the bottom edge of the screen
mostCurrent._activity.AddView((View)(mostCurrent._adview.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-BA.ObjectToNumber(_params.Get((Object)("height")))),(int) (BA.ObjectToNumber(_params.Get((Object)("width")))),(int) (BA.ObjectToNumber(_params.Get((Object)("height")))));
// Returns as soon as the resumable sub hits its first wait, so the tabs below are built while
// consent is still being resolved.
_checkconsentandaddads();
mostCurrent._tabstrip1.LoadLayout("frmStatistikLevel1",BA.ObjectToCharSequence(starter._languagehelper._translate("strMit4Karten")));
_setupheader((int) (1));
mostCurrent._tabstrip1.LoadLayout("frmStatistikLevel2",BA.ObjectToCharSequence(starter._languagehelper._translate("strMit4KartenTime")));
_setupheader((int) (2));
mostCurrent._tabstrip1.LoadLayout("frmStatistikLevel3",BA.ObjectToCharSequence(starter._languagehelper._translate("strMit7Karten")));
_setupheader((int) (3));
// Row sizes are computed here, after the layouts load and before _showscores uses them.
rowHeight = Common.DipToCurrent((int) (40));
rowStep = (int) (rowHeight+Common.DipToCurrent((int) (1)));
_fillscorelist((int) (0),mbbl._level1list);
_fillscorelist((int) (1),mbbl._level2list);
_fillscorelist((int) (2),mbbl._level3list);
_padscorelist(mostCurrent._itemlists[(int) (0)]);
_padscorelist(mostCurrent._itemlists[(int) (1)]);
_padscorelist(mostCurrent._itemlists[(int) (2)]);
// Row column positions come from the header label widths set by _setupheader. All three headers
// use the same percentages, so the last-configured labels fit every tab.
_showscores(mostCurrent._itemlists[(int) (0)],mostCurrent._scvlevel1);
_showscores(mostCurrent._itemlists[(int) (1)],mostCurrent._scvlevel2);
_showscores(mostCurrent._itemlists[(int) (2)],mostCurrent._scvlevel3);
mostCurrent._lblstatusbar.setText(BA.ObjectToCharSequence(Common.Application.getLabelName()+" Version "+Common.Application.getVersionName()+"\n"+starter._decodedb+" "+starter._decodedc));
// Closes any progress dialog still shown when the activity appears.
Common.ProgressDialogHide();
return "";
}
/**
 * Empty handlers; nothing is saved on pause or refreshed on resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static void  _checkconsentandaddads() throws Exception{
ResumableSub_CheckConsentAndAddAds rsub = new ResumableSub_CheckConsentAndAddAds(null);
rsub.resume(processBA, null);
}
/**
 * State machine for a resumable routine. Each WaitFor records the next state and returns, and the
 * later resume call continues from that state with the event result. Flow: initialize mobile ads,
 * request consent info if the status is UNKNOWN, show the form if the status is REQUIRED and a
 * form is available, then load the banner. Once the waits complete, every path ends in state 8 and
 * loads the banner.
 */
public static class ResumableSub_CheckConsentAndAddAds extends BA.ResumableSub {
public ResumableSub_CheckConsentAndAddAds(fg.Solitario_free.monlinestatistik parent) {
this.parent = parent;
}
fg.Solitario_free.monlinestatistik parent;
AdViewWrapper.MobileAdsWrapper _m = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("28978433","CheckConsentAndAddAds",0);
_m = new AdViewWrapper.MobileAdsWrapper();
// Waits for the mobileads_ready event from the initialized MobileAds object and continues in state
// 9.
Common.WaitFor("mobileads_ready", processBA, this, (Object)(_m.Initialize(processBA)));
this.state = 9;
return;
case 9:
this.state = 1;
Common.LogImpl("28978437","After MobileAds_Ready",Common.Colors.Magenta);
// Each "if (true) break" leaves the switch so the loop re-enters it with the new state.
if (true) break;

case 1:
this.state = 4;
// Consent info is fetched only while the status is still UNKNOWN; any other status skips straight
// to state 4.
if (mostCurrent._adshelper.getConsentStatus().equals("UNKNOWN")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Waits for the complete event of the consent info request and continues in state 10 with its
// result.
Common.WaitFor("complete", processBA, this, (Object)(mostCurrent._adshelper.requestConsentInfo(false)));
this.state = 10;
return;
case 10:
this.state = 4;
_success = (Boolean) result[0];
;
 if (true) break;

case 4:
this.state = 5;
Common.LogImpl("28978448","Ads.GetConsentFormAvailable="+BA.ObjectToString(mostCurrent._adshelper.isFormAvailable()),0);
if (true) break;

case 5:
this.state = 8;
// The form is shown only when consent is required and a form can actually be displayed.
if (mostCurrent._adshelper.getConsentStatus().equals("REQUIRED") && mostCurrent._adshelper.isFormAvailable()) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
// Waits for the form's complete event and then continues in state 11.
Common.WaitFor("complete", processBA, this, (Object)(mostCurrent._adshelper.showConsentForm()));
this.state = 11;
return;
case 11:
this.state = 8;
_success = (Boolean) result[0];
;
 if (true) break;

case 8:
this.state = -1;
Common.LogImpl("28978452","Consent: "+mostCurrent._adshelper.getConsentStatus(),0);
// Reached on every path, so the banner is requested whether or not consent was asked for.
_loadadbanner();
 if (true) break;

            }
        }
    }
}
/**
 * Replaces the tab's list with one _score per raw entry. Each raw element must be a java.util.Map.
 * The rank comes from the entry's position in the raw list, because pos is set by
 * _createemptyscore(_i). An empty raw list skips the loop and leaves the tab's list empty, which
 * _padscorelist later fills.
 */
public static String  _fillscorelist(int _tabindex,anywheresoftware.b4a.objects.collections.List _rawlist) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mcur = null;
int _i = 0;
monlinestatistik._score _newscore = null;
_mcur = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._itemlists[_tabindex].Initialize();
{
final int step5 = 1;
final int limit5 = (int) (_rawlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
// Starts from a placeholder so pos is set. The fields read from the map then overwrite the rest,
// while IsOnline stays 0.
_newscore = _createemptyscore(_i);
// Wraps the raw java.util.Map so values can be read by key.
_mcur = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rawlist.Get(_i))));
_newscore.id = (int)(BA.ObjectToNumber(_mcur.Get((Object)("id"))));
_newscore.username = BA.ObjectToString(_mcur.Get((Object)("username")));
_newscore.datum = BA.ObjectToString(_mcur.Get((Object)("datum")));
_newscore.Userid = BA.ObjectToString(_mcur.Get((Object)("UserId")));
 // the level columns are numbered from 1
_newscore.pt_level = BA.ObjectToLongNumber(_mcur.Get((Object)("pt_level_"+BA.NumberToString((_tabindex+1)))));
// Uses the same suffix as pt_level. For example, tab index 2 reads nr_level_3.
_newscore.nr_level = BA.ObjectToLongNumber(_mcur.Get((Object)("nr_level_"+BA.NumberToString((_tabindex+1)))));
mostCurrent._itemlists[_tabindex].Add((Object)(_newscore));
 }
};
return "";
}
/**
 * Runs through the globals event on every activity creation. It replaces all view wrappers, resets
 * the selected tab to 0 and row sizes to 0 until _activity_create sets them, and creates three
 * fresh score lists.
 */
public static String  _globals() throws Exception{
mostCurrent._tabstrip1 = new TabStripViewPager();
mostCurrent._scvlevel1 = new ScrollViewWrapper();
mostCurrent._scvlevel2 = new ScrollViewWrapper();
mostCurrent._scvlevel3 = new ScrollViewWrapper();
mostCurrent._pnlheader = new PanelWrapper();
mostCurrent._lblpos = new LabelWrapper();
mostCurrent._lblusername = new LabelWrapper();
mostCurrent._lbldate = new LabelWrapper();
mostCurrent._lblgamecount = new LabelWrapper();
mostCurrent._lblgamewinner = new LabelWrapper();
rowHeight = 0;
rowStep = 0;
mostCurrent._lblstatusbar = new LabelWrapper();
mostCurrent._toolbar1 = new fstoolbar();
mostCurrent._adshelper = new adshelper();
mostCurrent._adview = new AdViewWrapper();
_selectedtab = (int) (0);
mostCurrent._itemlists = new List[(int) (3)];
{
int d0 = mostCurrent._itemlists.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._itemlists[i0] = new List();
}
}
;
return "";
}
/**
 * Header label click handler. The label tag (0 to 4) picks the field. Rank and name sort
 * ascending; date, game count and points sort descending. Rows show pos+1 rather than the list
 * index, so each entry keeps its original rank number after any re-sort. The padded placeholders
 * are sorted along with real entries.
 */
public static String  _lbhaeder_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
int _tag = 0;
String _sortfield = "";
boolean _direction = false;
anywheresoftware.b4a.objects.LabelWrapper _lbtmp = null;
int _i = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_tag = 0;
_sortfield = "";
_direction = false;
_lbtmp = new anywheresoftware.b4a.objects.LabelWrapper();
_i = 0;
_lb.setObject((android.widget.TextView)(Common.Sender(mostCurrent.activityBA)));
_tag = (int)(BA.ObjectToNumber(_lb.getTag()));
 // row panel holding the header labels
_p.setObject((android.view.ViewGroup)(_lb.getParent()));
 // the tag number determines the sort column
switch (_tag) {
case 0:
_sortfield = "pos";
_direction = Common.True;
 break;
case 1:
_sortfield = "username";
_direction = Common.True;
 break;
case 2:
_sortfield = "datum";
_direction = Common.False;
 break;
case 3:
_sortfield = "nr_level";
_direction = Common.False;
 break;
case 4:
_sortfield = "pt_level";
_direction = Common.False;
 break;
}
;
// Sorts the selected tab's list in place, so the new order persists until the next header click.
mostCurrent._itemlists[_selectedtab].SortType(_sortfield,_direction);
// Picks the scroll view that belongs to the selected tab to redraw the sorted list.
switch (BA.switchObjectToInt(_selectedtab,(int) (0),(int) (1),(int) (2))) {
case 0:
_showscores(mostCurrent._itemlists[_selectedtab],mostCurrent._scvlevel1);
 break;
case 1:
_showscores(mostCurrent._itemlists[_selectedtab],mostCurrent._scvlevel2);
 break;
case 2:
_showscores(mostCurrent._itemlists[_selectedtab],mostCurrent._scvlevel3);
 break;
}
;
 // reset the header font, then mark the sort column in bold
_lbtmp = new anywheresoftware.b4a.objects.LabelWrapper();
{
final int step32 = 1;
final int limit32 = (int) (_p.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit32 ;_i = _i + step32 ) {
// Every child of the header panel is treated as a TextView here.
_lbtmp.setObject((android.widget.TextView)(_p.GetView(_i).getObject()));
_lbtmp.setTypeface(mtypeface._sans_serif.getObject());
 }
};
_lb.setTypeface(mtypeface._sans_serif_bold.getObject());
return "";
}
public static String  _loadadbanner() throws Exception{
mostCurrent._adview.LoadAd();
return "";
}
/**
 * Builds a placeholder row with "--" as name, "--.--.----" as date, zero values and the given pos.
 * _fillscorelist uses it as the base of real entries and _padscorelist uses it to fill the list.
 */
public static monlinestatistik._score  _createemptyscore(int _pos) throws Exception{
monlinestatistik._score _newscore = null;
_newscore = new monlinestatistik._score();
_newscore.Initialize();
_newscore.id = (int) (0);
_newscore.pos = _pos;
_newscore.username = "--";
_newscore.datum = "--.--.----";
_newscore.pt_level = (long) (0);
_newscore.nr_level = (long) (0);
_newscore.Userid = "";
_newscore.IsOnline = (int) (0);
if (true) return _newscore;
return null;
}
/**
 * Ad callbacks that only log.
 */
public static String  _openad_failedtoreceivead(String _errorcode) throws Exception{
Common.LogImpl("29175041","OpenAd_FailedToReceiveAd ErrorCode="+Common.SmartStringFormatter("",_errorcode),Common.Colors.Green);
return "";
}
public static String  _openad_receivead() throws Exception{
Common.LogImpl("29109505","OpenAd_ReceiveAd",Common.Colors.Green);
return "";
}
/**
 * Builds one row panel and appends it below the existing rows. Its top is n*rowStep, where n is
 * the scroll panel's current child count, so each row must add exactly one child. Example with
 * rowHeight 80 and rowStep 82: with three rows present, the new row starts at 246 and the panel
 * height becomes 326. Column x positions follow the header labels, each starting at the sum of the
 * widths before it.
 */
public static String  _addscorerow(anywheresoftware.b4a.objects.ScrollViewWrapper _sv,int _rankno,monlinestatistik._score _sc) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbpos = null;
anywheresoftware.b4a.objects.LabelWrapper _lbusername = null;
anywheresoftware.b4a.objects.LabelWrapper _spacer = null;
anywheresoftware.b4a.objects.LabelWrapper _lbdate = null;
anywheresoftware.b4a.objects.LabelWrapper _lbgamecount = null;
anywheresoftware.b4a.objects.LabelWrapper _lbgamewinner = null;
int _n = 0;
int _txtcolor = 0;
String _datum = "";
int _cwh = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_lbpos = new anywheresoftware.b4a.objects.LabelWrapper();
_lbusername = new anywheresoftware.b4a.objects.LabelWrapper();
_spacer = new anywheresoftware.b4a.objects.LabelWrapper();
_lbdate = new anywheresoftware.b4a.objects.LabelWrapper();
_lbgamecount = new anywheresoftware.b4a.objects.LabelWrapper();
_lbgamewinner = new anywheresoftware.b4a.objects.LabelWrapper();
_n = 0;
_txtcolor = 0;
_cwh = 0;
 // number of rows already in the scroll view
_n = _sv.getPanel().getNumberOfViews();
 // highlight the row of the current user
if (_sc.id==main._user_id && _sc.id>0) { 
// The current user's own row gets a highlight color instead of black. Placeholders have id 0, so
// they are never highlighted.
_txtcolor = (int) (0xff1e90ff);
 }else {
_txtcolor = Common.Colors.Black;
 };
_lbpos.Initialize(mostCurrent.activityBA,"");
_lbpos.setTextSize((float) (16));
_lbpos.setTypeface(Common.Typeface.DEFAULT_BOLD);
_lbpos.setText(BA.ObjectToCharSequence(_rankno));
_lbpos.setGravity(Common.Gravity.CENTER);
_lbpos.setTextColor(_txtcolor);
_spacer.Initialize(mostCurrent.activityBA,"");
_spacer.setText(BA.ObjectToCharSequence(""));
_lbusername.Initialize(mostCurrent.activityBA,"");
_lbusername.setTextSize((float) (16));
_lbusername.setTextColor(_txtcolor);
_lbusername.setText(BA.ObjectToCharSequence(_sc.username));
_lbusername.setGravity((int) (Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT));
_lbdate.Initialize(mostCurrent.activityBA,"");
_lbdate.setTextSize((float) (16));
_lbdate.setTextColor(_txtcolor);
_datum = _sc.datum;
 // placeholder dates start with "-" and are shown as they are
if (Common.Not(_datum.startsWith("-"))) { 
// Real dates are converted by mbbl from their stored form to the system date format.
_datum = mbbl._convertsqlitedatetosysdate(mostCurrent.activityBA,_datum);
 };
// Narrow screens split the date after 6 characters, so the text needs at least 10 characters. For
// example, "--.--.----" becomes "--.--." over "----".
if (mostCurrent._activity.getWidth()>=Common.DipToCurrent((int) (800))) { 
_lbdate.setText(BA.ObjectToCharSequence(_datum));
 }else {
_lbdate.setText(BA.ObjectToCharSequence(_datum.substring((int) (0),(int) (6))+"\n"+_datum.substring((int) (6),(int) (10))));
 };
_lbdate.setGravity(Common.Gravity.CENTER);
_lbgamecount.Initialize(mostCurrent.activityBA,"");
_lbgamecount.setTextSize((float) (16));
_lbgamecount.setTextColor(_txtcolor);
_lbgamecount.setText(BA.ObjectToCharSequence(_sc.nr_level));
_lbgamecount.setGravity((int) (Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT));
_lbgamewinner.Initialize(mostCurrent.activityBA,"");
_lbgamewinner.setTextSize((float) (16));
_lbgamewinner.setTextColor(_txtcolor);
_lbgamewinner.setText(BA.ObjectToCharSequence(_sc.pt_level));
_lbgamewinner.setGravity((int) (Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT));
// Clicks on the row raise pnlWatch events, and the tag carries the row's _score.
_p.Initialize(mostCurrent.activityBA,"pnlWatch");
_p.setTag((Object)(_sc));
_p.setColor(Common.Colors.White);
// Sizes a square spacer from the smaller of rank width and row height. Example: rank width 108,
// rowHeight 80 at density 2 gives cwh 80, a 72 square at left 14 and top 4.
_cwh = (int) (Common.Min(mostCurrent._lblpos.getWidth(),rowHeight));
_p.AddView((android.view.View)(_spacer.getObject()),(int) ((mostCurrent._lblpos.getWidth()-_cwh)/(double)2),(int) ((rowHeight-(_cwh-Common.DipToCurrent((int) (4))))/(double)2),_cwh-Common.DipToCurrent((int) (4)),_cwh-Common.DipToCurrent((int) (4)));
_p.AddView((android.view.View)(_lbpos.getObject()),(int) ((0)+Common.DipToCurrent((int) (1))),(int) (0),(int) (mostCurrent._lblpos.getWidth()-Common.DipToCurrent((int) (2))),rowHeight);
_p.AddView((android.view.View)(_lbusername.getObject()),mostCurrent._lblpos.getWidth(),(int) (0),mostCurrent._lblusername.getWidth(),rowHeight);
_p.AddView((android.view.View)(_lbdate.getObject()),(int) (mostCurrent._lblpos.getWidth()+mostCurrent._lblusername.getWidth()),(int) (0),mostCurrent._lbldate.getWidth(),rowHeight);
_p.AddView((android.view.View)(_lbgamecount.getObject()),(int) (mostCurrent._lblpos.getWidth()+mostCurrent._lblusername.getWidth()+mostCurrent._lbldate.getWidth()),(int) (0),mostCurrent._lblgamecount.getWidth(),rowHeight);
_p.AddView((android.view.View)(_lbgamewinner.getObject()),(int) (mostCurrent._lblpos.getWidth()+mostCurrent._lblusername.getWidth()+mostCurrent._lbldate.getWidth()+_lbgamecount.getWidth()-Common.DipToCurrent((int) (10))),(int) (0),mostCurrent._lblgamewinner.getWidth(),rowHeight);
_sv.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),(int) (_n*rowStep),_sv.getWidth(),rowHeight);
// Grows the scroll panel so its height always covers the last row.
_sv.getPanel().setHeight((int) (_n*rowStep+rowHeight));
mtypeface._applytypeface(mostCurrent.activityBA,_p);
return "";
}
/**
 * No process-level state is declared.
 */
public static String  _process_globals() throws Exception{
return "";
}
public static String  _padscorelist(anywheresoftware.b4a.objects.collections.List _scoreli) throws Exception{
int _n = 0;
int _i = 0;
 // fill the score list up to 100 entries with empty scores
if (_scoreli.getSize()<100) { 
// New entries take pos n to 99, so ranks continue after the real entries. Example: 37 real entries
// gain 63 placeholders shown as ranks 38 to 100. Lists with 100 or more entries are left
// unchanged.
_n = _scoreli.getSize();
{
final int step4 = 1;
final int limit4 = (int) (99);
_i = _n ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_scoreli.Add((Object)(_createemptyscore(_i)));
 }
};
 };
return "";
}
/**
 * Clears the panel first so _addscorerow's child count starts at 0 and rows are laid out from the
 * top. Rows are drawn in list order with rank pos+1.
 */
public static String  _showscores(anywheresoftware.b4a.objects.collections.List _scoreli,anywheresoftware.b4a.objects.ScrollViewWrapper _sv) throws Exception{
monlinestatistik._score _sc = null;
int _i = 0;
_sv.getPanel().RemoveAllViews();
{
final int step3 = 1;
final int limit3 = (int) (_scoreli.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_sc = (monlinestatistik._score)(_scoreli.Get(_i));
_addscorerow(_sv,(int) (_sc.pos+1),_sc);
 }
};
return "";
}
/**
 * Keeps _selectedtab in step with the visible page so header sorting acts on the right list.
 */
public static String  _tabstrip1_pageselected(int _position) throws Exception{
_selectedtab = _position;
return "";
}
/**
 * Toolbar back icon closes this screen.
 */
public static String  _toolbar1_navigationitemclick() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Lays out the header columns at 10, 35, 15, 18 and 22 percent of the width, which sum to 100. On
 * a 1000px width the lefts are 0, 100, 450, 600 and 780. Mode 2, the second tab, labels the last
 * column with points; the other modes label it winners.
 */
public static String  _setupheader(int _mode) throws Exception{
mostCurrent._pnlheader.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lblpos.setLeft((int) (0));
mostCurrent._lblpos.setWidth(Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lblpos.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strNr")));
mostCurrent._lblusername.setLeft(Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lblusername.setWidth(Common.PerXToCurrent((float) (35),mostCurrent.activityBA));
mostCurrent._lblusername.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strPlayer")));
mostCurrent._lbldate.setLeft(Common.PerXToCurrent((float) (45),mostCurrent.activityBA));
mostCurrent._lbldate.setWidth(Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._lbldate.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strDate")));
mostCurrent._lblgamecount.setLeft(Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._lblgamecount.setWidth(Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
mostCurrent._lblgamecount.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strGameCount")));
mostCurrent._lblgamewinner.setLeft(Common.PerXToCurrent((float) (78),mostCurrent.activityBA));
mostCurrent._lblgamewinner.setWidth(Common.PerXToCurrent((float) (22),mostCurrent.activityBA));
if (_mode==2) { 
mostCurrent._lblgamewinner.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strGamePoint")));}
else {
mostCurrent._lblgamewinner.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strGameWinner")));};
mtypeface._applytypeface(mostCurrent.activityBA,mostCurrent._pnlheader);
return "";
}

/**
 * Reposts itself every 5 ms while the layout width is 0. Once measured, it pins the layout params
 * to the measured size and calls afterFirstLayout. It does nothing if that has already happened or
 * no instance is current.
 */
private static class WaitForLayout implements Runnable {
    public void run() {
        if (afterFirstLayout)
            return;
        if (mostCurrent == null)
            return;
        if (mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5);
        } else {
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
/**
 * Builds the per-activity BA, resets the view id counter, wraps the activity, then runs process
 * globals, globals, activity_create and activity_resume in that order. In shell mode the wrapper
 * is re-created after the CREATE event.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "fg.Solitario_free", "fg.Solitario_free.monlinestatistik");
	
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "fg.Solitario_free.monlinestatistik", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (monlinestatistik) Create " + (isFirst ? "(first time)" : "") + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// If activity_create made another instance current, this one skips resume.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (monlinestatistik) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // Rebuilds the options menu through reflection so items added during activity_create appear.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}

/**
 * Forwards a menu click as the "<eventName>_click" event, with the item title as the sender.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(MenuItem item) {

        processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");

		return true;
	}
}
 /**
  * Items are only collected here; onCreateOptionsMenu turns them into real menu entries.
  */
 @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * The home button is enabled only when an activity_actionbarhomeclick handler exists. A hook
	 * returning true takes over the menu. With no collected items, false is returned and no menu
	 * is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null) 
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul to match how handlers are looked up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick; other items fall through to the
    // platform.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises activity_keypress. A null or true result consumes the key. A false result for Back
	 * finishes the activity; other keys are passed on.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
		}
		
	}
    /**
     * Hooks get the first chance at the key. With a keypress handler present, Back on API 18 and
     * above is always consumed and handled later on the handler thread, while other keys are
     * handled at once.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.keyCode = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Same pattern as onKeyDown for activity_keyup, without deferring Back.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skips instances that never finished creation or are no longer current. With dontPause set,
     * the pause event is still raised, but the activity stays marked running and mostCurrent is
     * kept.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (monlinestatistik) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (monlinestatistik) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only instances paused without finishing are remembered, so a later onCreate can finish
        // them.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on first activity create
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume event that is dropped if a different instance became current or none is
     * current.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (monlinestatistik) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	/**
	 * Results are routed to processBA first, then passed to hooks.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult event per permission, with its name and whether it was
 * granted.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

public static Class<?> getObject() {
    return monlinestatistik.class;
}

/**
 * Calls initializeProcessGlobals on the package's main class by reflection; any failure is
 * rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }

/**
 * Empty subs whose names match the complete and mobileads_ready events waited on in
 * ResumableSub_CheckConsentAndAddAds.
 */
public static void  _complete(boolean _success) throws Exception{
}
public static void  _mobileads_ready() throws Exception{
}
}
