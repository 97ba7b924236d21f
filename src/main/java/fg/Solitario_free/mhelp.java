/*
 * Shows the help page. After the shared lifecycle bridge raises globals and activity_create,
 * _activity_create loads a layout with a toolbar and a WebView, sets the toolbar's back indicator
 * and translated title, and loads help.html from the assets as HTML text. The toolbar's navigation
 * event, _toolbar1_navigationitemclick, finishes the screen.
 */
package fg.Solitario_free;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.WebViewWrapper;

import java.lang.ref.WeakReference;

/**
 * The help page.
 */
public class mhelp extends Activity {
	public static mhelp mostCurrent;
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
		// processBA is built once per process; a later instance finishes a paused earlier one
		// taken from previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "fg.Solitario_free", "fg.Solitario_free.mhelp");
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
		// Stays null until afterFirstLayout stores this instance's activity BA.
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
			// Polls every 5 ms until the layout has a width, then pins that size into the layout
			// params before create runs.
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
		activityBA = new BA(this, layout, processBA, "fg.Solitario_free", "fg.Solitario_free.mhelp");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
		BA.LogInfo("** Activity (mhelp) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Re-checked after activity_create, so resume is raised only for the instance that is
		// still current.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (mhelp) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}

	@Override
	public void onPause() {
		super.onPause();
		// Skips an instance whose create never ran or that is no longer current.
		if (_activity == null || this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
		BA.LogInfo("** Activity (mhelp) Pause, UserClosed = " + isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
		processBA.setActivityPaused(true);
		mostCurrent = null;
		// Kept only when the screen is not finishing, so a new onCreate can finish it; a Finish
		// from the toolbar leaves it unset.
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
			// Drops messages for an activity that is no longer current.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (mhelp) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}

	public static Class<?> getObject() {
		return mhelp.class;
	}

	/**
	 * Replaced by _globals for each instance, and activity_create relies on that order.
	 */
	public fstoolbar _toolbar1 = null;
	public WebViewWrapper _webview1 = null;

public static String _process_globals() throws Exception{
return "";
}
public static String _globals() throws Exception{
mostCurrent._toolbar1 = new fstoolbar();
mostCurrent._webview1 = new WebViewWrapper();
return "";
}
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmhelp",mostCurrent.activityBA);
mostCurrent._toolbar1.reset();
// The back indicator comes from the same toolbar instance, so both calls need the _toolbar1 that
// _globals created first.
mostCurrent._toolbar1._setnavigationicon(mostCurrent._toolbar1._getindicator_back());
mostCurrent._toolbar1.setTitle(starter._languagehelper._translate("strHelpTitel"));
mtypeface._applytypeface(mostCurrent.activityBA,mostCurrent._activity);
// Reads the whole of help.html from the assets as one string on the main thread and passes it to
// LoadHtml; a missing asset makes GetText throw out of activity_create.
mostCurrent._webview1.LoadHtml(Common.File.GetText(Common.File.getDirAssets(),"help.html"));
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
public static String _toolbar1_navigationitemclick() throws Exception{
// Ending the screen makes onPause report UserClosed true.
mostCurrent._activity.Finish();
return "";
}
}
