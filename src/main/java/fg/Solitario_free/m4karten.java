/*
 * Hosts the 4-card game screen as an Android Activity bridged to the BA event runtime. onCreate
 * sets up the shared processBA once per process, installs an empty BALayout and polls until it has
 * a size. afterFirstLayout then creates the activity's BA and raises, by name, globals,
 * activity_create and activity_resume, which reach _globals and _activity_create below. onPause
 * and ResumeMessage raise the later pause and resume events only for the instance held in the
 * static mostCurrent. _activity_create picks the layout from the static _gameinprogress and fills
 * the labels from main's counters and starter's translations.
 */
package fg.Solitario_free;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * The 4-card game screen; with _gameinprogress the variant with time.
 */
public class m4karten extends Activity {
	/**
	 * The instance that currently owns the screen. It is set in onCreate and onResume and cleared
	 * in onPause, and every posted runnable checks it so that stale ones do nothing.
	 */
	public static m4karten mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	public static WeakReference<Activity> previousOne;
	public Common __c = null;
/**
 * Read only in _activity_create, so a change takes effect on the next create; _process_globals
 * sets it back to false.
 */
public static boolean _gameinprogress = false;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblspielkarten = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblablage = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnewgame = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblback = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlback = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpunktinfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpunktestand = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwettinfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblzeit = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is static, so only the first instance in the process builds it and loads the
		// sub table. A later instance instead finishes a paused earlier one still held in
		// previousOne, which keeps one copy of this screen alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "fg.Solitario_free", "fg.Solitario_free.m4karten");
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
		// WaitForLayout is also handed to startFromActivity; the 5 ms poll is started here only
		// when that call returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}

	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// Polls every 5 ms until the layout has a width, so activity_create sees the real size
			// that _activity_create uses to sample the background bitmap. The measured size is
			// then pinned into the layout params.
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
		activityBA = new BA(this, layout, processBA, "fg.Solitario_free", "fg.Solitario_free.m4karten");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
		BA.LogInfo("** Activity (m4karten) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs app code; if another instance has become
		// current meanwhile, this one doesn't raise resume.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (m4karten) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}

	@Override
	public void onPause() {
		super.onPause();
		// Skips an instance whose create never ran (_activity is still null) or that is no longer
		// current. Because mostCurrent is cleared below, a second pause of the same instance
		// returns here.
		if (_activity == null || this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
		BA.LogInfo("** Activity (m4karten) Pause, UserClosed = " + isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
		processBA.setActivityPaused(true);
		mostCurrent = null;
		// Only a screen paused without finishing is remembered, so the next onCreate can finish
		// it. Leaving through _pnlback_click does not set previousOne.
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
		/**
		 * A weak reference, so a queued message doesn't keep a closed activity alive; run raises
		 * resume only if that same activity is still mostCurrent.
		 */
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (m4karten) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}

	public static Class<?> getObject() {
		return m4karten.class;
	}

public static String _process_globals() throws Exception{
_gameinprogress = false;
return "";
}
public static String _globals() throws Exception{
// Fresh wrappers for each new instance. They must exist before activity_create sets their text,
// and the event order in afterFirstLayout ensures this.
mostCurrent._lbltitel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblspielkarten = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblablage = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnewgame = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblback = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpunktinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpunktestand = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblwettinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblzeit = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
// the variant with time has a status bar (points, bet, time) instead of the title and info line
if (_gameinprogress) {
mostCurrent._activity.LoadLayout("frm4kartentimer",mostCurrent.activityBA);
mostCurrent._lblpunktinfo.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strGamePoint")));
mostCurrent._lblpunktestand.setText(BA.ObjectToCharSequence(main._pointslevel2));
mostCurrent._lblwettinfo.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strWette")));
mostCurrent._lblzeit.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strZeit")));
}
else {
mostCurrent._activity.LoadLayout("frm4karten",mostCurrent.activityBA);
mostCurrent._lbltitel.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strMit4Karten")));
// For example, with main._gamesplayed4k at 12 the info line reads the translated game-count word
// followed by ": 12".
mostCurrent._lblinfo.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strGameCount")+": "+BA.NumberToString(main._gamesplayed4k)));
};
mtypeface._applytypeface(mostCurrent.activityBA,mostCurrent._activity);
mostCurrent._lblspielkarten.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strSpielkarten")));
mostCurrent._lblablage.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strAblage")));
mostCurrent._lblnewgame.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strNewGame")));
mostCurrent._lblback.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strBack")));
// the table chosen in the settings
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// A _backgroundname N loads N.jpg from the assets, sampled to the activity's current width and
// height.
_bd.Initialize(Common.LoadBitmapSample(anywheresoftware.b4a.objects.streams.File.getDirAssets(),starter._backgroundname+".jpg",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject());
mostCurrent._activity.setBackground(_bd.getObject());
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
public static String _pnlback_click() throws Exception{
// Finishing runs onPause with isFinishing true, so activity_pause gets UserClosed true and
// previousOne is not set.
mostCurrent._activity.Finish();
return "";
}
}
