/*
 * Runs the settings screen, where the user switches sound, animation and rules on or off and opens
 * the table background choice. Android's lifecycle calls are turned into the app's own events
 * ("globals", "activity_create", "activity_resume", "activity_pause"), which the static handlers
 * below receive through processBA. Creation is split in two steps: onCreate only installs an empty
 * layout, and the events are raised once that layout has a size. The static mostCurrent field
 * links the lifecycle code to the handlers, so every handler works on whichever instance is in
 * front.
 */
package fg.Solitario_free;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import java.lang.ref.WeakReference;

/**
 * The settings screen: sound, animation, rules and the table background.
 */
public class msetting extends Activity {
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while the screen is
	 * paused; the static handlers dereference it without a check.
	 */
	public static msetting mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Holds a paused, unfinished instance, so a later onCreate can finish it and only one settings
	 * screen stays alive.
	 */
	public static WeakReference<Activity> previousOne;
	public Common __c = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is created only once per process; every later instance reuses it and its
		// loaded subs.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "fg.Solitario_free", "fg.Solitario_free.msetting");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this)
				p.finish();
		}
		// Events stay blocked as paused until afterFirstLayout or ResumeMessage clears the flag,
		// and the old activity BA is dropped so nothing reaches a view that is no longer shown.
		processBA.setActivityPaused(true);
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout wait is scheduled here only when the starter helper returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Polls every 5 ms until the layout has a nonzero width, then creates the activity once; a
	 * stale poll stops when the flag is already set or no instance is in front.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout to its measured size, so the views the create handler lays out get
			// a stable size to work with.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	/**
	 * A delayed poll can still arrive for an instance that has already been replaced, so the first
	 * check drops it.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "fg.Solitario_free", "fg.Solitario_free.msetting");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// View ids start again from 0 for each new activity.
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
		BA.LogInfo("** Activity (msetting) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handlers may lead to this instance being paused or replaced, and in that case
		// the first resume event is not raised.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (msetting) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}

	@Override
	public void onPause() {
		super.onPause();
		// An instance that never got past the first layout has no handlers to tell, and a replaced
		// one must not report its pause.
		if (_activity == null || this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
		BA.LogInfo("** Activity (msetting) Pause, UserClosed = " + isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
		processBA.setActivityPaused(true);
		mostCurrent = null;
		// Only an instance kept alive by the system is remembered; one the user closed is not.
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

	/**
	 * Only a weak reference is held, so a queued message does not keep a destroyed activity alive.
	 * It does nothing when another instance is in front or the screen was paused before the
	 * message ran.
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
			BA.LogInfo("** Activity (msetting) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}

	public static Class<?> getObject() {
		return msetting.class;
	}

	public fstoolbar _toolbar1 = null;
	public ImageViewWrapper _imgbackground = null;
	public CompoundButtonWrapper.CheckBoxWrapper _cbxsound = null;
	public CompoundButtonWrapper.CheckBoxWrapper _cbxanimation = null;
	public CompoundButtonWrapper.CheckBoxWrapper _cbxspielregeln = null;
	public LabelWrapper _lblbackgroundinfo = null;
	public LabelWrapper _lblanimationinfo = null;
	public LabelWrapper _lblspielregeln = null;

public static String _process_globals() throws Exception{
return "";
}
/**
 * Gives each view field a new, empty wrapper before activity_create loads the layout, so nothing
 * refers to views of an earlier instance.
 */
public static String _globals() throws Exception{
mostCurrent._toolbar1 = new fstoolbar();
mostCurrent._imgbackground = new ImageViewWrapper();
mostCurrent._cbxsound = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cbxanimation = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cbxspielregeln = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._lblbackgroundinfo = new LabelWrapper();
mostCurrent._lblanimationinfo = new LabelWrapper();
mostCurrent._lblspielregeln = new LabelWrapper();
return "";
}
public static String _activity_create(boolean _firsttime) throws Exception{
// The toolbar icon, title and texts are set only after the layout is loaded, and the typeface is
// applied last so it covers every label that now has its text.
mostCurrent._activity.LoadLayout("frmsetting",mostCurrent.activityBA);
mostCurrent._toolbar1.reset();
mostCurrent._toolbar1._setnavigationicon(mostCurrent._toolbar1._getindicator_back());
mostCurrent._toolbar1.setTitle(starter._languagehelper._translate("strSettings"));
mostCurrent._cbxsound.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strSound")));
mostCurrent._lblbackgroundinfo.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strBackgroundInfo")));
mostCurrent._lblanimationinfo.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strAnimation")));
mostCurrent._lblspielregeln.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strSpielregeln")));
mtypeface._applytypeface(mostCurrent.activityBA,mostCurrent._activity);
// the switches show the stored preferences
mostCurrent._cbxsound.setChecked(starter._preferences.GetBoolean("cbxSound"));
mostCurrent._cbxanimation.setChecked(starter._preferences.GetBoolean("cbxAnimation"));
mostCurrent._cbxspielregeln.setChecked(starter._preferences.GetBoolean("cbxSpielregeln"));
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs on every resume, so the image shows the background that mbackground stored in
 * starter._backgroundname. The bitmap is sampled down to the image view's current size.
 */
public static String _activity_resume() throws Exception{
// the current table, also after it was chosen in mbackground
mostCurrent._imgbackground.setBitmap(Common.LoadBitmapSample(Common.File.getDirAssets(),starter._backgroundname+".jpg",mostCurrent._imgbackground.getWidth(),mostCurrent._imgbackground.getHeight()).getObject());
return "";
}
public static String _cbxsound_checkedchange(boolean _checked) throws Exception{
// Each change is written to the preferences at once; there is no separate save step and no cancel.
starter._preferences.SetBoolean("cbxSound",_checked);
return "";
}
public static String _cbxanimation_checkedchange(boolean _checked) throws Exception{
starter._preferences.SetBoolean("cbxAnimation",_checked);
return "";
}
public static String _cbxspielregeln_checkedchange(boolean _checked) throws Exception{
starter._preferences.SetBoolean("cbxSpielregeln",_checked);
return "";
}
public static String _imgbackground_click() throws Exception{
// The settings screen stays underneath, and the background is loaded again by _activity_resume
// when the user comes back.
Common.StartActivity(processBA,mbackground.getObject());
return "";
}
public static String _toolbar1_navigationitemclick() throws Exception{
// Closing the activity returns to the screen below.
mostCurrent._activity.Finish();
return "";
}
}
