/*
 * Shows the locally kept scores of the 4-card game, the 4-card game with time and the 7-card game,
 * read from static counters in main that the game screens also display. After the shared lifecycle
 * bridge raises globals and activity_create, _activity_create translates all titles and buttons.
 * _showstatistik then fills in the numbers and _currentuserisinitialized the account line. Upload
 * and download are handed to main with CallSubDelayed before this screen finishes; reset zeroes
 * the counters, saves them with main._saveconfig and redraws.
 */
package fg.Solitario_free;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * The local scores screen of the three games, with upload, download and reset.
 */
public class mlocalstatistik extends Activity {
	public static mlocalstatistik mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	public static WeakReference<Activity> previousOne;
	public Common __c = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The static processBA is built by the first instance only; later ones finish a paused
		// earlier copy taken from previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "fg.Solitario_free", "fg.Solitario_free.mlocalstatistik");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this)
				p.finish();
		}
		processBA.setActivityPaused(true);
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// WaitForLayout is passed to startFromActivity too; the first 5 ms poll is posted here
		// only when that call returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}

	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// No width yet means no layout, so this retries in 5 ms rather than raise create on a
			// zero-sized activity.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "fg.Solitario_free", "fg.Solitario_free.mlocalstatistik");
		// processBA's shared activity BA now points weakly at this instance's BA; onCreate had set
		// it to null until here.
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
		BA.LogInfo("** Activity (mlocalstatistik) Create " + (isFirst ? "(first time)" : "") + " **");
		// _firsttime is true only on the first create in the process.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Re-checked after activity_create, before resume is raised.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (mlocalstatistik) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}

	@Override
	public void onPause() {
		super.onPause();
		// There is nothing to report if create never ran or another instance is current.
		if (_activity == null || this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
		BA.LogInfo("** Activity (mlocalstatistik) Pause, UserClosed = " + isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
		processBA.setActivityPaused(true);
		// Subs that go through mostCurrent must not run from here until the next onResume, since
		// it is null.
		mostCurrent = null;
		if (!isFinishing())
			previousOne = new WeakReference<Activity>(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		previousOne = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		// on the first start afterFirstLayout raises the resume event itself
		if (activityBA != null)
			BA.handler.post(new ResumeMessage(this));
	}

	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// A stale message is dropped unless its activity is still current.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (mlocalstatistik) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}

	public static Class<?> getObject() {
		return mlocalstatistik.class;
	}

/**
 * All view fields are replaced by _globals for each new instance and filled only in
 * _activity_create, which must follow it.
 */
public fstoolbar _toolbar1 = null;
public LabelWrapper _lblspielevar4k = null;
public LabelWrapper _lblspielevar5k = null;
public LabelWrapper _lblspielevar7k = null;
public LabelWrapper _lbltitelspielegesamt4k = null;
public LabelWrapper _lbltitelspielegesamt5k = null;
public LabelWrapper _lbltitelspielegesamt7k = null;
public LabelWrapper _lbltitelendspiele4k = null;
public LabelWrapper _lbltitelendspiele5k = null;
public LabelWrapper _lbltitelendspiele7k = null;
public LabelWrapper _lbltitelpunktestand5 = null;
public LabelWrapper _lblinfospielegesamt4k = null;
public LabelWrapper _lblinfospielegesamt5k = null;
public LabelWrapper _lblinfospielegesamt7k = null;
public LabelWrapper _lblinfoendspiele4k = null;
public LabelWrapper _lblinfoendspiele5k = null;
public LabelWrapper _lblinfoendspiele7k = null;
public LabelWrapper _lblinfopunktestand5 = null;
public LabelWrapper _lbluseraccount = null;
public ButtonWrapper _btnsaveonline = null;
public ButtonWrapper _btndownload = null;
public ButtonWrapper _btnresetstatistik = null;
public static String _process_globals() throws Exception{
return "";
}
public static String _globals() throws Exception{
mostCurrent._toolbar1 = new fstoolbar();
mostCurrent._lblspielevar4k = new LabelWrapper();
mostCurrent._lblspielevar5k = new LabelWrapper();
mostCurrent._lblspielevar7k = new LabelWrapper();
mostCurrent._lbltitelspielegesamt4k = new LabelWrapper();
mostCurrent._lbltitelspielegesamt5k = new LabelWrapper();
mostCurrent._lbltitelspielegesamt7k = new LabelWrapper();
mostCurrent._lbltitelendspiele4k = new LabelWrapper();
mostCurrent._lbltitelendspiele5k = new LabelWrapper();
mostCurrent._lbltitelendspiele7k = new LabelWrapper();
mostCurrent._lbltitelpunktestand5 = new LabelWrapper();
mostCurrent._lblinfospielegesamt4k = new LabelWrapper();
mostCurrent._lblinfospielegesamt5k = new LabelWrapper();
mostCurrent._lblinfospielegesamt7k = new LabelWrapper();
mostCurrent._lblinfoendspiele4k = new LabelWrapper();
mostCurrent._lblinfoendspiele5k = new LabelWrapper();
mostCurrent._lblinfoendspiele7k = new LabelWrapper();
mostCurrent._lblinfopunktestand5 = new LabelWrapper();
mostCurrent._lbluseraccount = new LabelWrapper();
mostCurrent._btnsaveonline = new ButtonWrapper();
mostCurrent._btndownload = new ButtonWrapper();
mostCurrent._btnresetstatistik = new ButtonWrapper();
return "";
}
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmstatistik",mostCurrent.activityBA);
mostCurrent._toolbar1.reset();
mostCurrent._toolbar1._setnavigationicon(mostCurrent._toolbar1._getindicator_back());
mostCurrent._toolbar1.setTitle((starter._languagehelper._translate("strGamePoint")+": Local"));
mostCurrent._lblspielevar4k.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strMit4Karten")));
// The middle column is the 4-card game with time, whose counters are gamesplayed5k, gslevel2 and
// pointslevel2.
mostCurrent._lblspielevar5k.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strMit4KartenTime")));
mostCurrent._lblspielevar7k.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strMit7Karten")));
mostCurrent._lbltitelspielegesamt4k.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strGameCount")));
mostCurrent._lbltitelspielegesamt5k.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strGameCount")));
mostCurrent._lbltitelspielegesamt7k.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strGameCount")));
mostCurrent._lbltitelendspiele4k.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strGameWinner")));
mostCurrent._lbltitelendspiele5k.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strGameWinner")));
mostCurrent._lbltitelendspiele7k.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strGameWinner")));
mostCurrent._lbltitelpunktestand5.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strGamePoint")));
mostCurrent._btnsaveonline.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strSaveOnline")));
mostCurrent._btndownload.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strDownload")));
mostCurrent._btnresetstatistik.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strResetStatistik")));
mtypeface._applytypeface(mostCurrent.activityBA,mostCurrent._activity);
// The numbers come first, then the account line. Both only set label text and can be called again
// at any time while the screen is current.
_showstatistik();
_currentuserisinitialized();
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
/**
 * The counters kept in main: games played, games won and, for the game with time, its points.
 */
public static String _showstatistik() throws Exception{
// Each column reads its own counters. The 4-card game shows gamesplayed4k and, as games won,
// pointslevel1. The game with time shows gamesplayed5k, gslevel2 and its points in pointslevel2.
// The 7-card game shows gamesplayed7k and pointslevel3.
mostCurrent._lblinfospielegesamt4k.setText(BA.ObjectToCharSequence(main._gamesplayed4k));
mostCurrent._lblinfoendspiele4k.setText(BA.ObjectToCharSequence(main._pointslevel1));
mostCurrent._lblinfospielegesamt5k.setText(BA.ObjectToCharSequence(main._gamesplayed5k));
mostCurrent._lblinfoendspiele5k.setText(BA.ObjectToCharSequence(main._gslevel2));
// Only the game with time has a points row; m4karten shows the same pointslevel2 in its status
// bar.
mostCurrent._lblinfopunktestand5.setText(BA.ObjectToCharSequence(main._pointslevel2));
mostCurrent._lblinfospielegesamt7k.setText(BA.ObjectToCharSequence(main._gamesplayed7k));
mostCurrent._lblinfoendspiele7k.setText(BA.ObjectToCharSequence(main._pointslevel3));
return "";
}
public static String _toolbar1_navigationitemclick() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Upload and download run in main, which shows their dialog and messages: the call waits there
 * until main is back in front, and the download then opens this screen again.
 */
public static String _btnsaveonline_click() throws Exception{
// The sub name is passed as text, so renaming btnSaveOnline_Click in main breaks this call without
// any compile error.
Common.CallSubDelayed(processBA,main.getObject(),"btnSaveOnline_Click");
// Finishing right after queuing leaves main to handle the dialog; nothing on this screen is
// refreshed by the upload.
mostCurrent._activity.Finish();
return "";
}
public static String _btndownload_click() throws Exception{
// As with the upload, the sub name GetUpdateUserStatistik is only checked at run time.
Common.CallSubDelayed(processBA,main.getObject(),"GetUpdateUserStatistik");
mostCurrent._activity.Finish();
return "";
}
public static String _btnresetstatistik_click() throws Exception{
// Zeroes all seven counters in main, including the points of the game with time; the game screens
// show the zeros on their next create.
main._gamesplayed4k = 0L;
main._pointslevel1 = 0L;
main._gamesplayed5k = 0L;
main._pointslevel2 = 0L;
main._gslevel2 = 0L;
main._gamesplayed7k = 0L;
main._pointslevel3 = 0L;
// The zeroed values are handed to main._saveconfig before _showstatistik redraws the labels from
// the same fields.
main._saveconfig();
_showstatistik();
return "";
}
public static String _message(Object _msgtitle, anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception{
// Expects a String array of at least two items: item 0 becomes the box's message and item 1 its
// title. Any other object makes this cast throw ClassCastException, and a shorter array throws on
// the index.
String[] _msg = (String[]) _msgtitle;
// Async, so this sub returns at once. The box belongs to processBA, has one OK button and can be
// cancelled by the user.
Common.Msgbox2Async(BA.ObjectToCharSequence(_msg[0]),BA.ObjectToCharSequence(_msg[1]),"OK","","",_icon,processBA,true);
return "";
}
public static String _currentuserisinitialized() throws Exception{
// Shows the translated account word, then ": " and starter._useremail as it is stored there. It is
// read only on create, so a later change shows after the next create.
mostCurrent._lbluseraccount.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strUserAccount")+": "+starter._useremail));
return "";
}
}
