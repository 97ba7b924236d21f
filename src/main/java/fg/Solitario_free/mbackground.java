/*
 * Lets the user pick a table background from eight panels. After the same lifecycle bridge as the
 * game screens raises globals and activity_create, _activity_create collects the layout's eight
 * panels into _pnltables and copies starter._backgroundname into _selected. Each tap stores the
 * tapped panel's tag in _selected, and _marktable then recolours all panels. OK passes the
 * selection through mbbl.selectBackgroundImage into starter._backgroundname, which the game
 * screens read on their next create; Back just finishes.
 */
package fg.Solitario_free;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.ref.WeakReference;

/**
 * Chooses the table background among eight tables.
 */
public class mbackground extends Activity {
	public static mbackground mostCurrent;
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
		// processBA is static and built once per process; a later instance finishes an earlier
		// paused one, so only one chooser is alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "fg.Solitario_free", "fg.Solitario_free.mbackground");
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
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}

	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// Waits in 5 ms steps for a real width before any event is raised.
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
		activityBA = new BA(this, layout, processBA, "fg.Solitario_free", "fg.Solitario_free.mbackground");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
		BA.LogInfo("** Activity (mbackground) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Re-checked after activity_create's app code runs; an instance that is no longer current
		// skips resume.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (mbackground) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}

	@Override
	public void onPause() {
		super.onPause();
		// There is nothing to pause if create never ran or if another instance is current.
		if (_activity == null || this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
		BA.LogInfo("** Activity (mbackground) Pause, UserClosed = " + isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
		processBA.setActivityPaused(true);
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
			// A stale message for an activity that is no longer current does nothing.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (mbackground) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}

	public static Class<?> getObject() {
		return mbackground.class;
	}

	public PanelWrapper _pnltable01 = null;
	public PanelWrapper _pnltable02 = null;
	public PanelWrapper _pnltable03 = null;
	public PanelWrapper _pnltable04 = null;
	public PanelWrapper _pnltable05 = null;
	public PanelWrapper _pnltable06 = null;
	public PanelWrapper _pnltable07 = null;
	public PanelWrapper _pnltable08 = null;
	/**
	 * Built in _activity_create from the eight panel fields. It is null until then, so _marktable
	 * works only after create.
	 */
	public PanelWrapper[] _pnltables = null;
	public LabelWrapper _lblok = null;
	public LabelWrapper _lblback = null;
	/**
	 * Static, but _globals resets it and _activity_create reloads it from starter._backgroundname.
	 * An unconfirmed choice is therefore lost whenever a new instance of this screen is created.
	 */
	public static String _selected = "";

public static String _process_globals() throws Exception{
return "";
}
public static String _globals() throws Exception{
mostCurrent._pnltable01 = new PanelWrapper();
mostCurrent._pnltable02 = new PanelWrapper();
mostCurrent._pnltable03 = new PanelWrapper();
mostCurrent._pnltable04 = new PanelWrapper();
mostCurrent._pnltable05 = new PanelWrapper();
mostCurrent._pnltable06 = new PanelWrapper();
mostCurrent._pnltable07 = new PanelWrapper();
mostCurrent._pnltable08 = new PanelWrapper();
mostCurrent._lblok = new LabelWrapper();
mostCurrent._lblback = new LabelWrapper();
_selected = "";
return "";
}
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmbackground",mostCurrent.activityBA);
// Order matters: the panel fields are only usable after LoadLayout, and _marktable below needs
// this array.
mostCurrent._pnltables = new PanelWrapper[]{mostCurrent._pnltable01,mostCurrent._pnltable02,mostCurrent._pnltable03,mostCurrent._pnltable04,mostCurrent._pnltable05,mostCurrent._pnltable06,mostCurrent._pnltable07,mostCurrent._pnltable08};
mostCurrent._lblok.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strOK")));
mostCurrent._lblback.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strBack")));
mtypeface._applytypeface(mostCurrent.activityBA,mostCurrent._activity);
// Starts from the stored table, so the current choice is highlighted when the screen opens.
_selected = starter._backgroundname;
_marktable();
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
/**
 * The chosen table's panel is yellow around its picture, the others dark grey.
 */
public static String _marktable() throws Exception{
for (PanelWrapper _pnl : mostCurrent._pnltables) {
// Compares each panel's tag, as text, with _selected. If _selected matches the tag of the third
// panel, that panel gets the first colour and the other seven get the second; if nothing matches,
// all eight get the second.
_pnl.setColor(_selected.equals(BA.ObjectToString(_pnl.getTag())) ? 0xFFFFD600 : 0xFF424242);
}
return "";
}
public static String _pnltable_click() throws Exception{
// Sender is the tapped panel. Its tag becomes the selection without being saved, so Back can still
// discard it.
_selected = BA.ObjectToString(((android.view.View) Common.Sender(mostCurrent.activityBA)).getTag());
_marktable();
return "";
}
public static String _pnlok_click() throws Exception{
// Only OK writes the choice back to starter._backgroundname, through mbbl.selectBackgroundImage,
// before finishing.
starter._backgroundname = mbbl.selectBackgroundImage(processBA,_selected);
mostCurrent._activity.Finish();
return "";
}
public static String _pnlback_click() throws Exception{
// Leaves without touching starter._backgroundname.
mostCurrent._activity.Finish();
return "";
}
}
