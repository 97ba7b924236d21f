/*
 * Runs the game's start screen, deferring the script-style startup until the first layout pass and
 * then loading the main layout, starting the ad-consent flow and loading or fetching the player's
 * statistics. Game counters and scores live in static fields shared with other modules, are saved
 * to config.ini in internal storage, and are mirrored to a remote statistik table by posting SQL
 * text through httpjob. Each server exchange has two steps: a probe download tagged with a numeric
 * code, whose success in _jobdone makes _runrequest post the real query, whose answer returns to
 * _jobdone under a named job. Longer UI flows (consent, message boxes, web dialogs) are resumable
 * subs whose state field advances each time a waited-for event resumes them.
 */
package fg.Solitario_free;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields hold process-wide state that outlives any one activity instance; instance fields
 * hold view and helper wrappers that _globals recreates for each new instance, and static handlers
 * reach them through mostCurrent.
 */
public class main extends Activity implements B4AActivity {
    /**
     * Server row id of this player's statistik record; stays 0 until an Insert answer, a
     * CheckExistUser lookup or a downloaded row supplies one, and is saved under user_id in
     * config.ini.
     */
    public static long _user_id;
    public static Phone _phone;
    /**
     * Saved locally as intPunkteStand5K and sent to the server as pt_level_2.
     */
    public static long _pointslevel2;
    public static Phone.PhoneVibrate _phonevibrate;
    public static String _appname = "";
    /**
     * The three games-played counters go up by one per start button press and map to nr_level_1,
     * nr_level_2 and nr_level_3 on the server.
     */
    public static long _gamesplayed4k;
    public static long _gamesplayed5k;
    public static long _gamesplayed7k;
    /**
     * Saved as intEndSpiele4K and sent as pt_level_1; _pointslevel3 pairs the same way with
     * intEndSpiele7K and pt_level_3.
     */
    public static long _pointslevel1;
    /**
     * Saved as intEndSpiele5K and sent as gs_level_2.
     */
    public static long _gslevel2;
    /**
     * Request codes, all assigned in _process_globals: level1 2, level2 3, level3 4, savedisabled
     * 6, noshowstatistik 7, userstatistik 8, updateuserstatistik 9, checkexistuser 10. A code's
     * decimal string names its probe job, so _jobdone knows which query should follow.
     */
    public static int _updateuserstatistikcode;
    public static long _pointslevel3;
    public static int _level1code;
    public static int _level2code;
    public static int _level3code;
    public static int _savedisabledcode;
    public static int _noshowstatistikcode;
    public static int _userstatistikcode;
    public static int _checkexistusercode;
    /**
     * Player name shown online; set from the input dialog, config.ini or a downloaded row, and cut
     * to 50 characters when sent.
     */
    public static String _username = "";
    /**
     * Endpoint that receives the posted SQL text; selects and inserts append a query flag to it,
     * updates post to it unchanged.
     */
    public static String _baseurl = "";
    /**
     * Fetched by _requeststatistik before every server query; only a successful download leads
     * _jobdone on to the real query.
     */
    public static String _internetprobeurl = "https://www.google.com";
    /**
     * Chooses which Main-Screen_N.jpg asset _activity_resume shows as the background.
     */
    public static int _randomindex;
    /**
     * Set by WaitForLayout once the layout has a measured size, so later polls stop and
     * afterFirstLayout runs only once per creation.
     */
    static boolean afterFirstLayout;
    /**
     * Lazily built XOR keys for decodeString; the first three rows are computed once per process
     * and the fourth is rewritten on every call.
     */
    private static byte[][] decodeKeys;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * True until the first activity_create has run in this process; passed to that handler as
     * firstTime.
     */
    static boolean isFirst = true;
    /**
     * The instance currently in the foreground, or null while paused; every static handler reaches
     * views and helpers through it.
     */
    public static main mostCurrent;
    /**
     * Weak link to an instance that paused without finishing, so the next onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide runtime context, created by the first onCreate and reused by every later
     * instance.
     */
    public static BA processBA;
    /**
     * Guards initializeProcessGlobals so each module's process globals are set only once per
     * process.
     */
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached result of subExists for activity_keypress; null until the first key press asks for
     * it, and onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public LabelWrapper _lblinfo = null;
    public fstoolbar _toolbar1 = null;
    public fsmenu menu = null;
    public adshelper adsHelper = null;
    public AdViewWrapper.InterstitialAdWrapper interstitialAd = null;
    public AdViewWrapper adBanner = null;
    public fscustomdialog customDialog = null;
    public fstextresizer textResizer = null;
    public LabelWrapper _lblstart4 = null;
    public LabelWrapper _lblstart5 = null;
    public LabelWrapper _lblstart7 = null;
    public PanelWrapper _pnlstart4 = null;
    public PanelWrapper _pnlstart5 = null;
    public PanelWrapper _pnlstart7 = null;
    public ImageViewWrapper _imgbackground = null;
    public clsfirststart firstStart = null;
    public starter _starter = null;
    public m4karten _m4karten = null;
    public m7karten _m7karten = null;
    public msetting _msetting = null;
    public mlocalstatistik _mlocalstatistik = null;
    public monlinestatistik _monlinestatistik = null;
    public mbbl _mbbl = null;
    public mallg _mallg = null;
    public mbackground _mbackground = null;
    public mhelp _mhelp = null;
    public mtypeface _mtypeface = null;
    public fsallg _fsallg = null;
    public fspage2 _fspage2 = null;
    public fspage3 _fspage3 = null;
    public httputils2service _httputils2service = null;

    /**
     * Builds the process context on first use or finishes a stale previous instance, installs an
     * empty root layout, and schedules WaitForLayout so startup events fire only once the layout
     * has a size.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in a process builds processBA and loads its handler table; later
        // creations reuse it.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "fg.Solitario_free", "fg.Solitario_free.main");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            // A paused but unfinished instance recorded by onPause is closed here so only one main
            // is alive.
            WeakReference<Activity> previous = main.previousOne;
            if (previous != null) {
                Activity p = previous.get();
                if (p != null && p != this) {
                    BA.LogInfo("Killing previous instance (main).");
                    p.finish();
                }
            }
        }
        // The activity counts as paused until afterFirstLayout or ResumeMessage marks it running.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Clears the shared activity context until afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset for each new instance so WaitForLayout polls again.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait object is also handed to the starter helper; when the helper returns true the
        // activity posts the first poll itself after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5L);
        }
    }

    /**
     * Finishes startup once the layout is measured: creates the activity context, runs process and
     * activity globals, raises activity_create, then activity_resume, since onResume skipped it
     * while activityBA was still null.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending; only the
        // current one continues.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "fg.Solitario_free", "fg.Solitario_free.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Restarts view id numbering for the views this instance's layout will create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "fg.Solitario_free.main", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the globals event and activity_create, which read
        // codes and helpers set there.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        // activity_create receives isFirst before it is cleared, so the first creation in a
        // process alone gets firstTime true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have finished or replaced this instance, in which case no resume is
        // raised.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only from API 11, so the menu is
        // rebuilt from items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu", (Class<?>[]) null).invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects menu items before the options menu exists; onCreateOptionsMenu turns them into real
     * items.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * Enables the action bar home button when a handler for activity_actionbarhomeclick exists,
     * lets a hook take over, and otherwise adds one menu entry per collected B4AMenuItem.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar", (Class<?>[]) null).invoke(this, (Object[]) null), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true supplies the menu itself and skips the collected items.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        // With no collected items the menu is not shown.
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null) {
                mi.setIcon(bmi.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased so it matches the handler table, then _click is
            // appended when the item is tapped.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    /**
     * The home button raises activity_actionbarhomeclick; other items fall through to the
     * framework.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Raised only when a handler exists, so focus changes cost nothing otherwise.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return main.class;
    }

    /**
     * Gives a hook the first chance, then routes keys to activity_keypress when that handler
     * exists; the back key on API 18 and later is posted to run after this call returns true.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        // subExists is asked once per instance and the answer cached.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            // Other keys are handled synchronously so the return value can say whether the key was
            // consumed.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Raises activity_keyup when a handler exists; a null or true result consumes the key, false
     * passes it to the framework.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this one instead of the
        // launch intent.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Only the current, fully started instance raises activity_pause; with dontPause clear it also
     * marks the process paused and clears mostCurrent.
     */
    @Override
    public void onPause() {
        super.onPause();
        // _activity is null until afterFirstLayout ran, and a stale instance must not raise events
        // for the current one.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that pauses without finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A destroyed instance no longer needs finishing by a later onCreate.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Marks this instance current and, once startup finished, posts ResumeMessage so
     * activity_resume runs after the framework callback returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is still null while the first layout is pending
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Results go to the process context first, which dispatches them to waiting wrappers; the hook
     * gets only the two codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * The globals event runs _globals, which creates this instance's wrapper objects.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises one activity_permissionresult per requested permission with its name and whether it
     * was granted; both arrays are read at the same index.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * True when main or any listed module activity has a current instance; the non-short-circuit
     * or evaluates every module's field.
     */
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null | m4karten.mostCurrent != null | m7karten.mostCurrent != null
                | msetting.mostCurrent != null | mlocalstatistik.mostCurrent != null
                | monlinestatistik.mostCurrent != null | mbackground.mostCurrent != null | mhelp.mostCurrent != null;
    }

    /**
     * Loads frmmain, applies the typeface, starts ads consent and the menu, sizes and styles the
     * three start buttons, then picks the statistics source: config.ini if present, else the
     * server for a known account, else a fresh file.
     */
    public static String _activity_create(boolean firstTime) throws Exception {
        mostCurrent._activity.LoadLayout("frmmain", mostCurrent.activityBA);
        mtypeface._applytypeface(mostCurrent.activityBA, mostCurrent._activity);
        // Google Play services are checked only on the first creation in the process.
        if (firstTime) {
            new clscheckforgoogleplayservices()._initialize(processBA);
        }
        mostCurrent.adsHelper._initialize(processBA);
        _checkconsentandaddads();
        _setuptoolbarandmenu();
        mostCurrent.textResizer._initialize(mostCurrent.activityBA);
        mostCurrent._lblstart4.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strMit4Karten")));
        mostCurrent._lblstart5.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strMit4KartenTime")));
        mostCurrent._lblstart7.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strMit7Karten")));
        // Only lblstart4 is fitted; its resulting size is copied to the other two labels so all
        // three start labels match.
        mostCurrent.textResizer._fittext((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._lblstart4.getObject()), mostCurrent._lblstart4.getText(), 0.8F, true);
        mostCurrent._lblstart5.setTextSize(mostCurrent._lblstart4.getTextSize());
        mostCurrent._lblstart7.setTextSize(mostCurrent._lblstart4.getTextSize());
        // Rnd excludes its upper bound, so the index is 0 or 1 and picks Main-Screen_0.jpg or
        // Main-Screen_1.jpg.
        _randomindex = Common.Rnd(0, 2);
        B4XViewWrapper panel4 = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                mostCurrent._pnlstart4.getObject());
        // Each panel gets a fill colour, a one-dip border and a corner radius of half its height,
        // which rounds the ends fully; a 120 px panel gets a 60 px radius.
        panel4.SetColorAndBorder(-450981633, Common.DipToCurrent(1), -3355444, (int) (panel4.getHeight() * 0.5));
        B4XViewWrapper panel5 = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                mostCurrent._pnlstart5.getObject());
        panel5.SetColorAndBorder(-450981633, Common.DipToCurrent(1), -3355444, (int) (panel5.getHeight() * 0.5));
        B4XViewWrapper panel7 = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                mostCurrent._pnlstart7.getObject());
        panel7.SetColorAndBorder(-450981633, Common.DipToCurrent(1), -3355444, (int) (panel7.getHeight() * 0.5));
        mostCurrent._lblinfo.setText(BA.ObjectToCharSequence(B4AApplication.getLabelName() + " Version "
                + B4AApplication.getVersionName() + "\n" + starter._decodedb + " " + starter._decodedc));
        // The stored account decides below whether statistics can be fetched from the server.
        starter._useremail = starter._preferences.GetString("UserAccount");
        // A local file wins over the server; with no file and an empty account, saving the zeroed
        // counters creates config.ini so the next start loads it.
        if (File.Exists(File.getDirInternal(), "config.ini")) {
            _loadconfig();
        } else if (!starter._useremail.equals("")) {
            _requestuserstatistik();
        } else {
            _saveconfig();
        }
        return "";
    }

    /**
     * Counters are written only when the user closes the screen; a pause for another activity
     * keeps them in memory.
     */
    public static String _activity_pause(boolean userClosed) throws Exception {
        if (userClosed) {
            _saveconfig();
        }
        return "";
    }

    /**
     * Reloads the background scaled to the image view's current size and, while the privacy policy
     * is unaccepted, shows the first-start panel once per instance.
     */
    public static String _activity_resume() throws Exception {
        mostCurrent._imgbackground.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),
                "Main-Screen_" + BA.NumberToString(_randomindex) + ".jpg",
                mostCurrent._imgbackground.getWidth(), mostCurrent._imgbackground.getHeight()).getObject());
        // firstStart is recreated by _globals for each instance, so the check stops a second panel
        // on later resumes of the same instance.
        if (Common.Not(starter._preferences.GetBoolean("IsPrivacyPolicyAllowed"))
                && Common.Not(mostCurrent.firstStart.IsInitialized())) {
            mostCurrent.firstStart._initialize(mostCurrent.activityBA, getObject(),
                    (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) mostCurrent._activity.getObject()), "firststart");
            mostCurrent.firstStart._setbackcolor(mostCurrent._toolbar1._getBackColor());
            mostCurrent.firstStart._settextcolor(mostCurrent._toolbar1._getTextColor());
            mostCurrent.firstStart._seticoncolor(mostCurrent._toolbar1._getIconColor());
            mostCurrent.firstStart._setfilenames(starter._languagehelper._translate("Appstartfile"),
                    starter._languagehelper._translate("Datenschutzfile"));
        }
        return "";
    }

    public static String _adbanner_receivead() throws Exception {
        return "";
    }

    /**
     * Event of the interstitial named AdView1 in _initads; the ad shows as soon as it has loaded.
     */
    public static String _adview1_receivead() throws Exception {
        if (mostCurrent.interstitialAd.getReady()) {
            mostCurrent.interstitialAd.Show(mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * Asks for a user name prefilled with the current one; OK with a non-blank name starts the
     * upload, a blank name shows an error and cancel does nothing.
     */
    public static String _btnsaveonline_click() throws Exception {
        InputDialog input = new InputDialog();
        input.setHint(starter._languagehelper._translate("strUserName"));
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.setInput(_username);
        int res = input.Show(starter._languagehelper._translate("strInputUserName"),
                starter._languagehelper._translate("strUserName"), "OK",
                starter._languagehelper._translate("strCancel"), "", mostCurrent.activityBA,
                B4AApplication.getIcon().getObject());
        if (res == DialogInterface.BUTTON_POSITIVE) {
            // Surrounding spaces are trimmed, so a name of only spaces counts as blank.
            _username = input.getInput().trim();
            if (!_username.equals("")) {
                _gouploadstatistik();
            } else {
                Common.ToastMessageShow(BA.ObjectToCharSequence(starter._languagehelper._translate("strErrorNoName")),
                        true);
            }
        }
        return "";
    }

    /**
     * Starts the m4karten game with _gameinprogress false; the button below starts the same
     * activity with it true, so one screen serves both modes.
     */
    public static String _btnstart4_click() throws Exception {
        m4karten._gameinprogress = false;
        _gamesplayed4k += 1L;
        // Each game start rebuilds the banner and loads an interstitial, which _adview1_receivead
        // shows when ready.
        _initads(true);
        Common.StartActivity(processBA, m4karten.getObject());
        return "";
    }

    public static String _btnstart5_click() throws Exception {
        m4karten._gameinprogress = true;
        _gamesplayed5k += 1L;
        _initads(true);
        Common.StartActivity(processBA, m4karten.getObject());
        return "";
    }

    public static String _btnstart7_click() throws Exception {
        _gamesplayed7k += 1L;
        _initads(true);
        Common.StartActivity(processBA, m7karten.getObject());
        return "";
    }

    /**
     * Starts a fresh consent state machine; it returns at its first wait and continues as events
     * arrive.
     */
    public static void _checkconsentandaddads() throws Exception {
        new ResumableSub_CheckConsentAndAddAds(null).resume(processBA, null);
    }

    /**
     * Downloads the probe URL under a job named by the code's decimal string; _jobdone reads the
     * name back to pick the follow-up query, so code 8 yields job name "8" and later the
     * UserStatistik query.
     */
    public static String _requeststatistik(int code) throws Exception {
        httpjob job = new httpjob();
        job._initialize(processBA, BA.NumberToString(code), getObject());
        job.Download(_internetprobeurl);
        return "";
    }

    /**
     * Result of the first-start panel: acceptance starts ad consent, refusal closes the screen.
     */
    public static String _firststart_result(boolean ok) throws Exception {
        if (ok) {
            _checkconsentandaddads();
        } else {
            mostCurrent._activity.Finish();
        }
        return "";
    }

    public static String _getupdateuserstatistik() throws Exception {
        _requeststatistik(_updateuserstatistikcode);
        return "";
    }

    public static String _requestuserstatistik() throws Exception {
        _requeststatistik(_userstatistikcode);
        return "";
    }

    /**
     * Creates unbound wrappers for this instance; it runs through the globals event before
     * activity_create, which needs all of them.
     */
    public static String _globals() throws Exception {
        mostCurrent._lblinfo = new LabelWrapper();
        mostCurrent._toolbar1 = new fstoolbar();
        mostCurrent.menu = new fsmenu();
        mostCurrent.adsHelper = new adshelper();
        mostCurrent.interstitialAd = new AdViewWrapper.InterstitialAdWrapper();
        mostCurrent.adBanner = new AdViewWrapper();
        mostCurrent.customDialog = new fscustomdialog();
        mostCurrent.textResizer = new fstextresizer();
        mostCurrent._lblstart4 = new LabelWrapper();
        mostCurrent._lblstart5 = new LabelWrapper();
        mostCurrent._lblstart7 = new LabelWrapper();
        mostCurrent._pnlstart4 = new PanelWrapper();
        mostCurrent._pnlstart5 = new PanelWrapper();
        mostCurrent._pnlstart7 = new PanelWrapper();
        mostCurrent._imgbackground = new ImageViewWrapper();
        mostCurrent.firstStart = new clsfirststart();
        return "";
    }

    /**
     * Reads config.ini and restores every counter, the server id and the name; a missing key
     * yields 0 or an empty name.
     */
    public static String _loadconfig() throws Exception {
        Map wMap = File.ReadMap(File.getDirInternal(), "config.ini");
        // A boxed zero is the default for numeric keys, so files written before a key existed
        // still load.
        Integer zero = 0;
        _gamesplayed4k = BA.ObjectToLongNumber(wMap.GetDefault("intSpieleGesamt4K", zero));
        _pointslevel1 = BA.ObjectToLongNumber(wMap.GetDefault("intEndSpiele4K", zero));
        _gamesplayed7k = BA.ObjectToLongNumber(wMap.GetDefault("intSpieleGesamt7K", zero));
        _pointslevel3 = BA.ObjectToLongNumber(wMap.GetDefault("intEndSpiele7K", zero));
        _gamesplayed5k = BA.ObjectToLongNumber(wMap.GetDefault("intSpieleGesamt5K", zero));
        _gslevel2 = BA.ObjectToLongNumber(wMap.GetDefault("intEndSpiele5K", zero));
        _pointslevel2 = BA.ObjectToLongNumber(wMap.GetDefault("intPunkteStand5K", zero));
        _user_id = BA.ObjectToLongNumber(wMap.GetDefault("user_id", zero));
        _username = BA.ObjectToString(wMap.GetDefault("strUserName", ""));
        return "";
    }

    public static String _gouploadstatistik() throws Exception {
        _requeststatistik(_checkexistusercode);
        return "";
    }

    /**
     * Writes every counter, the id and the name to config.ini under the same keys _loadconfig
     * reads; renaming a key here breaks loading of existing files.
     */
    public static String _saveconfig() throws Exception {
        Map wMap = new Map();
        wMap.Initialize();
        wMap.Put("intSpieleGesamt4K", _gamesplayed4k);
        wMap.Put("intEndSpiele4K", _pointslevel1);
        wMap.Put("intSpieleGesamt7K", _gamesplayed7k);
        wMap.Put("intEndSpiele7K", _pointslevel3);
        wMap.Put("intSpieleGesamt5K", _gamesplayed5k);
        wMap.Put("intEndSpiele5K", _gslevel2);
        wMap.Put("intPunkteStand5K", _pointslevel2);
        wMap.Put("user_id", _user_id);
        wMap.Put("strUserName", _username);
        File.WriteMap(File.getDirInternal(), "config.ini", wMap);
        return "";
    }

    /**
     * Sets the toolbar texts, creates the slide menu once per instance, and fills it; the event
     * names given match the _click handlers in this class.
     */
    public static String _setuptoolbarandmenu() throws Exception {
        mostCurrent._toolbar1.reset();
        mostCurrent._toolbar1.setTitle(B4AApplication.getLabelName());
        mostCurrent._toolbar1.setHelpTitle(starter._languagehelper._translate("strHelpTitel"));
        // menu is recreated by _globals, so it is initialized once per activity instance.
        if (Common.Not(mostCurrent.menu.IsInitialized())) {
            mostCurrent.menu._initialize(mostCurrent.activityBA, getObject(),
                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    mostCurrent._activity.getObject()));
        }
        // build resets the menu, so items must be added after it.
        mostCurrent.menu.setInfoText(B4AApplication.getLabelName() + "\nVersion " + B4AApplication.getVersionName()
                + "\n" + starter._decodedb + "\n" + starter._decodedc);
        mostCurrent.menu.setColors(-14774017, -15043608);
        mostCurrent.menu.build();
        mostCurrent.menu.addItem(starter._languagehelper._translate("strSettings"), "mnuSetting",
                BA.ObjectToString(Common.Chr(61459)), true, -1, -1);
        mostCurrent.menu.addItem(starter._languagehelper._translate("strHelp"), "mnuHelp",
                BA.ObjectToString(Common.Chr(59645)), false, -1, -1);
        mostCurrent.menu.addSeparator();
        mostCurrent.menu.addItem(starter._languagehelper._translate("strGamePoint") + ": Local", "mnuScoreLocal",
                BA.ObjectToString(Common.Chr(61568)), true, -1, -1);
        mostCurrent.menu.addItem(starter._languagehelper._translate("strGamePoint") + ": Online", "mnuScoreOnline",
                BA.ObjectToString(Common.Chr(61568)), true, -1, -1);
        mostCurrent.menu.addSeparator();
        mostCurrent.menu.addItem(starter._languagehelper._translate("PrivacyPolicy"), "mnuPrivacyPolicy",
                BA.ObjectToString(Common.Chr(61475)), true, -1, -1);
        mostCurrent.menu.addItem("Impressum", "mnuImpressum", "", true, -1, -1);
        mostCurrent.menu.addItem("History", "mnuHistory", BA.ObjectToString(Common.Chr(61914)), true, -1, -1);
        mostCurrent.menu.addItem("Info", "mnuInfo", BA.ObjectToString(Common.Chr(61530)), true, -1, -1);
        return "";
    }

    /**
     * Handles every finished httpjob: probe jobs chain to the matching query, query jobs store
     * results, and failed probes show a no-internet message; the job is released at the end either
     * way.
     */
    public static String _jobdone(httpjob job) throws Exception {
        JSONParser parser = new JSONParser();
        if (job._success) {
            String jsonText = job.GetString();
            parser.Initialize(jsonText);
            // Job names map to cases in argument order: "10" is 0, "CheckExistUser" 1, "7" 2, "8"
            // 3, "9" 4, then Insert 5, Update 6, Level1 7, Level2 8, Level3 9, UserStatistik 10,
            // UpdateUserStatistik 11; any other name falls to default.
            switch (BA.switchObjectToInt(job._jobname,
                    BA.NumberToString(_checkexistusercode), "CheckExistUser", BA.NumberToString(_noshowstatistikcode),
                    BA.NumberToString(_userstatistikcode), BA.NumberToString(_updateuserstatistikcode), "Insert", "Update",
                    "Level1", "Level2", "Level3", "UserStatistik", "UpdateUserStatistik")) {
                case 0:
                    // The probe for checkexistuser succeeded, so the code parsed from the job
                    // name, 10, is run.
                    _runrequest((int) Double.parseDouble(job._jobname));
                    break;
                // No row for this account means an insert; otherwise the first row's id is kept
                // and the record updated.
                case 1: {
                    List res = parser.NextArray();
                    if (res.getSize() == 0) {
                        _insertstatistik();
                        break;
                    }
                    Map x = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) res.Get(0));
                    _user_id = BA.ObjectToLongNumber(x.Get("id"));
                    _updatestatistik();
                    break;
                }
                // A successful online-leaderboard probe starts the chain Level1, Level2, Level3.
                case 2:
                    _runrequest(_level1code);
                    break;
                // Job names "8" and "9" parse back to codes 8 and 9, which _runrequest maps to
                // UserStatistik and UpdateUserStatistik.
                case 3:
                case 4:
                    _runrequest((int) Double.parseDouble(job._jobname));
                    break;
                // The insert answer is taken as the new row id, so it is saved locally for later
                // updates; an empty answer leaves the id unchanged.
                case 5:
                    if (jsonText.length() > 0) {
                        _user_id = (long) Double.parseDouble(jsonText);
                        _saveconfig();
                        Common.ToastMessageShow(BA.ObjectToCharSequence(starter._languagehelper._translate("strScoreUploadet")),
                                false);
                    }
                    break;
                case 6:
                    Common.ToastMessageShow(BA.ObjectToCharSequence(starter._languagehelper._translate("strScoreUploadet")),
                            false);
                    break;
                // Each level result is stored before the next level is requested, so the lists
                // fill in order.
                case 7:
                    mbbl._level1list = parser.NextArray();
                    _runrequest(_level2code);
                    break;
                case 8:
                    mbbl._level2list = parser.NextArray();
                    _runrequest(_level3code);
                    break;
                case 9:
                    mbbl._level3list = parser.NextArray();
                    // The leaderboard opens only while this screen is in the foreground.
                    if (Common.Not(Common.IsPaused(processBA, getObject()))) {
                        Common.StartActivity(processBA, "mOnlineStatistik");
                    }
                    break;
                // Parse errors are logged and swallowed, so a bad answer leaves the local counters
                // as they were.
                case 10:
                    try {
                        List res = parser.NextArray();
                        if (res.getSize() > 0) {
                            _parsestatistik(res);
                        }
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        Common.LogImpl("", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                    }
                    break;
                // Downloaded counters replace the local ones; mlocalstatistik is queued a message
                // saying whether a row was found, then opened.
                case 11: {
                    List res = parser.NextArray();
                    if (res.getSize() > 0) {
                        _parsestatistik(res);
                        String[] msg = {starter._languagehelper._translate("strDownloadSuccessfully"),
                                starter._languagehelper._translate("strPunktInfo")};
                        Common.CallSubDelayed3(processBA, mlocalstatistik.getObject(), "Message", msg,
                                B4AApplication.getIcon());
                    } else {
                        String[] msg = {starter._languagehelper._translate("strNoScore"),
                                starter._languagehelper._translate("strPunktInfo")};
                        Common.CallSubDelayed3(processBA, mlocalstatistik.getObject(), "Message", msg,
                                B4AApplication.getIcon());
                    }
                    Common.StartActivity(processBA, "mLocalStatistik");
                    break;
                }
                default:
                    break;
            }
        } else {
            // Failed jobs hide the progress dialog and, for the three probe codes 10, 7 and 9,
            // queue a message; other failures are silent.
            Common.ProgressDialogHide();
            if (job._jobname.equals(BA.NumberToString(_checkexistusercode))) {
                String[] msg = {starter._languagehelper._translate("strSaveNotEnabled"),
                        starter._languagehelper._translate("strNoInternet")};
                Common.CallSubDelayed3(processBA, getObject(), "Message", msg, B4AApplication.getIcon());
            } else if (job._jobname.equals(BA.NumberToString(_noshowstatistikcode))) {
                String[] msg = {starter._languagehelper._translate("strNoShowStatistik"),
                        starter._languagehelper._translate("strNoInternet")};
                Common.CallSubDelayed3(processBA, getObject(), "Message", msg, B4AApplication.getIcon());
            } else if (job._jobname.equals(BA.NumberToString(_updateuserstatistikcode))) {
                String[] msg = {starter._languagehelper._translate("strNoDownload"),
                        starter._languagehelper._translate("strNoInternet")};
                Common.CallSubDelayed3(processBA, getObject(), "Message", msg, B4AApplication.getIcon());
            }
        }
        job.Release();
        return "";
    }

    /**
     * Replaces the banner with a new one sized from the ads helper's config and pinned to the
     * bottom edge, then prepares the interstitial and loads it only when loadAdsToo is true.
     */
    public static String _initads(boolean loadAdsToo) throws Exception {
        // The banner of an earlier call leaves the screen before the new one is added.
        if (mostCurrent.adBanner.IsInitialized()) {
            mostCurrent.adBanner.RemoveView();
        }
        Map adConfig = mostCurrent.adsHelper.getAdConfig();
        mostCurrent.adBanner.Initialize2(mostCurrent.activityBA, "AdBanner", starter._decodede, adConfig.Get("native"));
        // Full screen height; the banner's top is that height minus the banner height, so a 1920
        // px screen and a 150 px banner give a top of 1770.
        double screenHeight = Common.PerYToCurrent(100.0F, mostCurrent.activityBA);
        double bannerHeight = BA.ObjectToNumber(adConfig.Get("height"));
        mostCurrent._activity.AddView((View) mostCurrent.adBanner.getObject(), 0, (int) (screenHeight - bannerHeight),
                (int) BA.ObjectToNumber(adConfig.Get("width")), (int) BA.ObjectToNumber(adConfig.Get("height")));
        mostCurrent.adBanner.LoadAd();
        // The interstitial is set up in every call, but the consent flow passes false, so it loads
        // only when a game starts.
        mostCurrent.interstitialAd.Initialize(mostCurrent.activityBA, "AdView1", starter._decodede);
        if (loadAdsToo) {
            mostCurrent.interstitialAd.LoadAd(mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * Shows a message box whose text and title are elements 0 and 1 of the String array passed as
     * msgTitle; called delayed by name as Message.
     */
    public static void _message(Object msgTitle, CanvasWrapper.BitmapWrapper icon) throws Exception {
        new ResumableSub_Message(null, msgTitle, icon).resume(processBA, null);
    }

    public static String _mnuhelp_click() throws Exception {
        Common.StartActivity(processBA, mhelp.getObject());
        return "";
    }

    public static void _mnuhistory() throws Exception {
        new ResumableSub_mnuHistory(null).resume(processBA, null);
    }

    public static String _mnuhistory_click() throws Exception {
        // Runs _mnuhistory after the current event finishes, through the delayed call by name.
        Common.CallSubDelayed(processBA, getObject(), "mnuHistory");
        return "";
    }

    public static String _mnuimpressum_click() throws Exception {
        Common.CallSubDelayed(processBA, getObject(), "ShowImpressum");
        return "";
    }

    /**
     * Shows version, info texts and an account note in an async box that no handler waits for.
     */
    public static String _mnuinfo_click() throws Exception {
        CharSequence text = BA.ObjectToCharSequence("Version " + B4AApplication.getVersionName() + "\n\n"
                + starter._decodedb + "\n" + starter._decodedc + "\n" + starter._decodedd + "\n\n"
                + starter._languagehelper._translate("strGoogleAccountInfo"));
        CharSequence title = BA.ObjectToCharSequence(B4AApplication.getLabelName());
        Common.Msgbox2Async(text, title, "OK", "", "", B4AApplication.getIcon(), processBA, false);
        return "";
    }

    public static String _mnuprivacypolicy_click() throws Exception {
        Common.CallSubDelayed(processBA, getObject(), "ShowPrivacyPolicy");
        return "";
    }

    public static String _mnuscorelocal_click() throws Exception {
        Common.StartActivity(processBA, mlocalstatistik.getObject());
        return "";
    }

    /**
     * Shows a progress dialog and starts the leaderboard probe; the dialog is hidden in _jobdone
     * only when a probe fails.
     */
    public static String _mnuscoreonline_click() throws Exception {
        Common.ProgressDialogShow(mostCurrent.activityBA,
                BA.ObjectToCharSequence(starter._languagehelper._translate("strPleaseWait")));
        _requestonlinestatistik();
        return "";
    }

    public static String _mnusetting_click() throws Exception {
        Common.StartActivity(processBA, msetting.getObject());
        return "";
    }

    /**
     * Events of an ad named OpenAd only write log lines.
     */
    public static String _openad_failedtoreceivead(String errorCode) throws Exception {
        Common.LogImpl("", "OpenAd_FailedToReceiveAd ErrorCode=" + Common.SmartStringFormatter("", errorCode),
                Common.Colors.Green);
        return "";
    }

    public static String _openad_receivead() throws Exception {
        Common.LogImpl("", "OpenAd_ReceiveAd", Common.Colors.Green);
        return "";
    }

    /**
     * Shows or hides the slide menu.
     */
    public static String _togglemenu(boolean state) throws Exception {
        mostCurrent.menu.setVisible(state);
        return "";
    }

    /**
     * Sets every module's process globals once per process, main first; a failure is rethrown
     * unchecked and the flag stays set, so it is never retried.
     */
    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                _process_globals();
                starter._process_globals();
                m4karten._process_globals();
                m7karten._process_globals();
                msetting._process_globals();
                mlocalstatistik._process_globals();
                monlinestatistik._process_globals();
                mbbl._process_globals();
                mallg._process_globals();
                mbackground._process_globals();
                mhelp._process_globals();
                mtypeface._process_globals();
                fsallg._process_globals();
                fspage2._process_globals();
                fspage3._process_globals();
                httputils2service._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Decodes a byte array in place by XORing it with four keys in turn, then reads the result as
     * UTF-8. Keys 0 to 2 come from the package name, version name and low byte of the version
     * code; key 3 comes from the seed.
     */
    public static String decodeString(byte[] cipherText, int seed) throws Exception {
        // The bytes are XORed in place with keys built from the package data
        new Runnable() {
            {
                // Integer division drops the remainder: a seed of 10 gives 2 + 270646 = 270648.
                int seedKey = seed / 5 + 270646;
                // The package-derived keys are built on the first call only and reused.
                if (main.decodeKeys == null) {
                    main.decodeKeys = new byte[4][];
                    main.decodeKeys[0] = BA.packageName.getBytes("UTF8");
                    main.decodeKeys[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName
                            .getBytes("UTF8");
                    if (main.decodeKeys[1].length == 0) {
                        main.decodeKeys[1] = "".getBytes("UTF8");
                    }
                    main.decodeKeys[2] = new byte[]{(byte) BA.applicationContext.getPackageManager()
                            .getPackageInfo(BA.packageName, 0).versionCode};
                }
                // Key 3 is the seed key's four bytes, most significant first; 270648 gives 0, 4,
                // 33, 56.
                main.decodeKeys[3] = new byte[]{(byte) (seedKey >>> 24), (byte) (seedKey >>> 16), (byte) (seedKey >>> 8),
                        (byte) seedKey};
                // Each key is applied over the whole array before the next, and XOR order does not
                // change the final bytes.
                for (int keyIndex = 0; keyIndex < 4; keyIndex++) {
                    int index = 0;
                    try {
                        while (true) {
                            byte[] bytes = cipherText;
                            if (index >= bytes.length) {
                                break;
                            }
                            // The key repeats over longer input: with a 4-byte key, bytes 4 and 5
                            // use key bytes 0 and 1.
                            bytes[index] ^= main.decodeKeys[keyIndex][index % main.decodeKeys[keyIndex].length];
                            index++;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            public void run() {}
        };
        return new String(cipherText, "UTF8");
    }

    /**
     * Sets defaults for the process-wide fields, including the request codes that job names and
     * both switch tables depend on.
     */
    public static String _process_globals() throws Exception {
        _phone = new Phone();
        _phonevibrate = new Phone.PhoneVibrate();
        _appname = decodeString(new byte[]{}, 543823);
        _gamesplayed4k = 0L;
        _gamesplayed5k = 0L;
        _gamesplayed7k = 0L;
        _pointslevel1 = 0L;
        _gslevel2 = 0L;
        _pointslevel2 = 0L;
        _pointslevel3 = 0L;
        _randomindex = 0;
        // Changing a code changes the probe job names and the matches in _jobdone and _runrequest
        // at once, but the three values must stay distinct.
        _level1code = 2;
        _level2code = 3;
        _level3code = 4;
        _savedisabledcode = 6;
        _noshowstatistikcode = 7;
        _userstatistikcode = 8;
        _updateuserstatistikcode = 9;
        _checkexistusercode = 10;
        _user_id = 0L;
        _username = "";
        _baseurl = decodeString(new byte[]{}, 358697);
        return "";
    }

    /**
     * Posts the SQL text for a request code to _baseurl, naming the job so _jobdone can route the
     * answer; a code with no match posts nothing.
     */
    public static String _runrequest(int code) throws Exception {
        httpjob job1 = new httpjob();
        httpjob job2 = new httpjob();
        httpjob job3 = new httpjob();
        httpjob job4 = new httpjob();
        // Cut-off date one year before now; the leaderboard queries keep only rows dated after it.
        String y = mbbl._formatdate(mostCurrent.activityBA, DateTime.Add(DateTime.getNow(), -1, 0, 0));
        // Codes map to cases in argument order: 2 is 0, 3 is 1, 4 is 2, 8 is 3, 9 is 4, 10 is 5.
        switch (BA.switchObjectToInt(code, _level1code, _level2code, _level3code,
                _userstatistikcode, _updateuserstatistikcode, _checkexistusercode)) {
            // Each leaderboard level clears its list first and returns at most the 100 highest
            // scores; level 2 accepts any non-zero score, levels 1 and 3 only positive ones.
            case 0:
                mbbl._level1list.Initialize();
                job1._initialize(processBA, "Level1", getObject());
                job1.PostData(_baseurl + "?select=true",
                        "SELECT id,username,datum,pt_level_1,nr_level_1,UserId FROM statistik WHERE appname='"
                        + _appname + "' AND pt_level_1 > '0' AND datum > '" + y
                        + "' ORDER BY pt_level_1 DESC LIMIT 100");
                break;
            case 1:
                mbbl._level2list.Initialize();
                job2._initialize(processBA, "Level2", getObject());
                job2.PostData(_baseurl + "?select=true",
                        "SELECT id,username,datum,pt_level_2,nr_level_2,UserId FROM statistik WHERE appname='"
                        + _appname + "' AND pt_level_2 <> '0' AND datum > '" + y
                        + "' ORDER BY pt_level_2 DESC LIMIT 100");
                break;
            case 2:
                mbbl._level3list.Initialize();
                job3._initialize(processBA, "Level3", getObject());
                job3.PostData(_baseurl + "?select=true",
                        "SELECT id,username,datum,pt_level_3,nr_level_3,UserId FROM statistik WHERE appname='"
                        + _appname + "' AND pt_level_3 > '0' AND datum > '" + y
                        + "' ORDER BY pt_level_3 DESC LIMIT 100");
                break;
            // UserStatistik and UpdateUserStatistik send the same query and differ only in how
            // _jobdone reacts.
            case 3:
                job4._initialize(processBA, "UserStatistik", getObject());
                job4.PostData(_baseurl + "?select=true",
                        "SELECT * FROM statistik WHERE appname='" + _appname + "' AND useraccount='"
                        + starter._useremail.replace("'", "''") + "'");
                break;
            case 4:
                job4._initialize(processBA, "UpdateUserStatistik", getObject());
                job4.PostData(_baseurl + "?select=true",
                        "SELECT * FROM statistik WHERE appname='" + _appname + "' AND useraccount='"
                        + starter._useremail.replace("'", "''") + "'");
                break;
            // Only the id column is requested, which is all CheckExistUser needs to choose insert
            // or update.
            case 5:
                job4._initialize(processBA, "CheckExistUser", getObject());
                job4.PostData(_baseurl + "?select=true",
                        "SELECT id FROM statistik WHERE appname='" + _appname + "' AND useraccount='"
                        + starter._useremail.replace("'", "''") + "'");
                break;
            default:
                break;
        }
        return "";
    }

    /**
     * Posts a new statistik row for this account with the current date and all counters; _jobdone
     * takes the answer as the row id.
     */
    public static String _insertstatistik() throws Exception {
        httpjob job1 = new httpjob();
        String tempName = _username;
        // The name is cut to 50 characters before quotes are doubled.
        if (tempName.length() > 50) {
            tempName = tempName.substring(0, 50);
        }
        // Quotes are doubled so the name stays inside its SQL literal
        tempName = tempName.replace("'", "''");
        // Values follow the column list below in order, so a column added there needs a value at
        // the same position here.
        String s1 = "'" + _appname + "',";
        s1 = s1 + "'" + tempName + "',";
        s1 = s1 + "'" + starter._useremail.replace("'", "''") + "',";
        s1 = s1 + "'" + mbbl._formatdate(mostCurrent.activityBA, DateTime.getNow()) + "',";
        s1 = s1 + "'" + BA.NumberToString(_pointslevel1) + "',";
        s1 = s1 + "'" + BA.NumberToString(_gamesplayed4k) + "',";
        s1 = s1 + "'" + BA.NumberToString(_pointslevel2) + "',";
        s1 = s1 + "'" + BA.NumberToString(_gamesplayed5k) + "',";
        s1 = s1 + "'" + BA.NumberToString(_gslevel2) + "',";
        s1 = s1 + "'" + BA.NumberToString(_pointslevel3) + "',";
        s1 = s1 + "'" + BA.NumberToString(_gamesplayed7k) + "'";
        job1._initialize(processBA, "Insert", getObject());
        job1.PostData(_baseurl + "?insert=true",
                "INSERT INTO statistik (appname,username,useraccount,datum,pt_level_1,nr_level_1,pt_level_2,nr_level_2,gs_level_2,pt_level_3,nr_level_3) VALUES ("
                + s1 + ")");
        return "";
    }

    /**
     * Copies the first downloaded row into the counters, name and id, then saves config.ini; an
     * empty list zeroes the counters, though the callers here pass only non-empty lists.
     */
    public static String _parsestatistik(List lst) throws Exception {
        if (lst.getSize() == 0) {
            _gamesplayed4k = 0L;
            _pointslevel1 = 0L;
            _gamesplayed5k = 0L;
            _pointslevel2 = 0L;
            _gslevel2 = 0L;
            _gamesplayed7k = 0L;
            _pointslevel3 = 0L;
        } else {
            Map y = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) lst.Get(0));
            // A row with an empty username changes nothing, but config.ini is still rewritten.
            if (!y.Get("username").equals("")) {
                // A null column keeps the local value, so a partial row updates only the fields it
                // has.
                if (y.Get("nr_level_1") != null) {
                    _gamesplayed4k = BA.ObjectToLongNumber(y.Get("nr_level_1"));
                }
                if (y.Get("pt_level_1") != null) {
                    _pointslevel1 = BA.ObjectToLongNumber(y.Get("pt_level_1"));
                }
                if (y.Get("nr_level_2") != null) {
                    _gamesplayed5k = BA.ObjectToLongNumber(y.Get("nr_level_2"));
                }
                if (y.Get("pt_level_2") != null) {
                    _pointslevel2 = BA.ObjectToLongNumber(y.Get("pt_level_2"));
                }
                if (y.Get("gs_level_2") != null) {
                    _gslevel2 = BA.ObjectToLongNumber(y.Get("gs_level_2"));
                }
                if (y.Get("nr_level_3") != null) {
                    _gamesplayed7k = BA.ObjectToLongNumber(y.Get("nr_level_3"));
                }
                if (y.Get("pt_level_3") != null) {
                    _pointslevel3 = BA.ObjectToLongNumber(y.Get("pt_level_3"));
                }
                if (y.Get("username") != null) {
                    _username = BA.ObjectToString(y.Get("username"));
                }
                if (y.Get("id") != null) {
                    _user_id = BA.ObjectToLongNumber(y.Get("id"));
                }
            }
        }
        _saveconfig();
        return "";
    }

    public static void _showimpressum() throws Exception {
        new ResumableSub_ShowImpressum(null).resume(processBA, null);
    }

    /**
     * Run by name through a delayed call from the menu handler.
     */
    public static void _showprivacypolicy() throws Exception {
        new ResumableSub_ShowPrivacyPolicy(null).resume(processBA, null);
    }

    /**
     * Probes under code 7; success leads to the three leaderboard queries.
     */
    public static String _requestonlinestatistik() throws Exception {
        _requeststatistik(_noshowstatistikcode);
        return "";
    }

    /**
     * Hides the menu and then sets it visible through _togglemenu.
     */
    public static String _toolbar1_navigationitemclick() throws Exception {
        mostCurrent.menu.hide();
        _togglemenu(true);
        return "";
    }

    /**
     * Posts an UPDATE of the row with id _user_id, writing the same fields the insert sends, so
     * _user_id must already be known.
     */
    public static String _updatestatistik() throws Exception {
        httpjob job1 = new httpjob();
        String temp = _username;
        if (temp.length() > 50) {
            temp = temp.substring(0, 50);
        }
        // Quotes are doubled so the name stays inside its SQL literal
        temp = temp.replace("'", "''");
        String s1 = "appname='" + _appname + "',";
        s1 = s1 + "username='" + temp + "',";
        s1 = s1 + "useraccount='" + starter._useremail.replace("'", "''") + "',";
        s1 = s1 + "datum='" + mbbl._formatdate(mostCurrent.activityBA, DateTime.getNow()) + "',";
        s1 = s1 + "pt_level_1='" + BA.NumberToString(_pointslevel1) + "',";
        s1 = s1 + "nr_level_1='" + BA.NumberToString(_gamesplayed4k) + "',";
        s1 = s1 + "pt_level_2='" + BA.NumberToString(_pointslevel2) + "',";
        s1 = s1 + "nr_level_2='" + BA.NumberToString(_gamesplayed5k) + "',";
        s1 = s1 + "gs_level_2='" + BA.NumberToString(_gslevel2) + "',";
        s1 = s1 + "pt_level_3='" + BA.NumberToString(_pointslevel3) + "',";
        s1 = s1 + "nr_level_3='" + BA.NumberToString(_gamesplayed7k) + "'";
        job1._initialize(processBA, "Update", getObject());
        // The id comes from an insert answer, a CheckExistUser row or config.ini.
        job1.PostData(_baseurl, "UPDATE statistik SET " + s1 + " WHERE id='" + BA.NumberToString(_user_id) + "'");
        return "";
    }

    /**
     * Named after events the resumable subs wait for: complete, dialog_result, mobileads_ready and
     * msgbox_result.
     */
    public static void _complete(boolean success) throws Exception {}

    public static void _dialog_result(String dialogName) throws Exception {}

    public static void _mobileads_ready() throws Exception {}

    public static void _msgbox_result(int result) throws Exception {}

    /**
     * Polls every 5 ms until the root layout has a width, then fixes its size and starts
     * afterFirstLayout.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops when startup already ran or no instance is current.
            if (afterFirstLayout || mostCurrent == null) {
                return;
            }
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pinning the params to the measured size keeps the layout from being resized later.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Raises the menu item's event with _click appended, sending the item's title as sender.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Sends a key to activity_keypress, either posted for the back key or called directly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key.
            if (res == null || res) {
                return true;
            }
            // A back key the handler did not consume finishes the activity.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Raises activity_resume after onResume returns, holding the activity weakly so a pending
     * message keeps no destroyed instance alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            main mc = mostCurrent;
            // The resume applies only if the instance that posted it is still current.
            if (mc != null && mc == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                if (mc == mostCurrent) {
                    processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    /**
     * Consent flow: stops early if the privacy policy is unaccepted, otherwise starts the mobile
     * ads SDK, refreshes consent info when status is UNKNOWN or REQUIRED, shows the form when
     * required and available, then adds the banner.
     */
    public static class ResumableSub_CheckConsentAndAddAds extends BA.ResumableSub {
        AdViewWrapper.MobileAdsWrapper _m = null;
        boolean _success = false;
        main parent;

        public ResumableSub_CheckConsentAndAddAds(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        // Without an accepted policy the flow ends at state 3; _firststart_result
                        // or the privacy dialog starts a new run later.
                        state = 6;
                        if (Common.Not(starter._preferences.GetBoolean("IsPrivacyPolicyAllowed"))) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        return;
                    case 6:
                        state = 7;
                        Common.LogImpl("", "CheckConsentAndAddAds", 0);
                        _m = new AdViewWrapper.MobileAdsWrapper();
                        // The state set after WaitFor is where resume continues once
                        // mobileads_ready fires.
                        Common.WaitFor("mobileads_ready", processBA, this, _m.Initialize(processBA));
                        state = 14;
                        return;
                    case 7:
                        state = 10;
                        // Consent info is requested only when the status is unknown or required;
                        // any other status goes to the form check.
                        if (!mostCurrent.adsHelper.getConsentStatus().equals("UNKNOWN")
                                && !mostCurrent.adsHelper.getConsentStatus().equals("REQUIRED")) {
                            continue;
                        }
                        state = 9;
                        continue;
                    case 9:
                        state = 10;
                        Common.WaitFor("complete", processBA, this, mostCurrent.adsHelper.requestConsentInfo(false));
                        state = 15;
                        return;
                    case 10:
                        state = 13;
                        // The form is shown only when consent is still required after the refresh
                        // and a form exists.
                        if (mostCurrent.adsHelper.getConsentStatus().equals("REQUIRED")
                                && mostCurrent.adsHelper.isFormAvailable()) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        Common.WaitFor("complete", processBA, this, mostCurrent.adsHelper.showConsentForm());
                        state = 16;
                        return;
                    case 13:
                        state = -1;
                        Common.LogImpl("", "Consent: " + mostCurrent.adsHelper.getConsentStatus(), 0);
                        // false prepares the interstitial without loading it; only the banner
                        // appears here.
                        _initads(false);
                        continue;
                    case 14:
                        state = 7;
                        Common.LogImpl("", "After MobileAds_Ready", Common.Colors.Magenta);
                        continue;
                    case 15:
                        state = 10;
                        // The waited-for success value is stored but the flow continues either
                        // way.
                        _success = (Boolean) result[0];
                        continue;
                    case 16:
                        state = 13;
                        _success = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Two-step sub: the first resume shows the box and waits for msgbox_result; the second stores
     * the pressed button and ends.
     */
    public static class ResumableSub_Message extends BA.ResumableSub {
        String[] _msg = null;
        int _result = 0;
        main parent;
        Object _msgtitle;
        CanvasWrapper.BitmapWrapper _icon;

        public ResumableSub_Message(main parent, Object msgTitle, CanvasWrapper.BitmapWrapper icon) {
            this.parent = parent;
            _msgtitle = msgTitle;
            _icon = icon;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                int current = this.state;
                if (current == -1) {
                    return;
                }
                // State 0 is the first call and leaves the loop to show the box.
                if (current == 0) {
                    break;
                }
                if (current != 1) {
                    continue;
                }
                // State 1 is the resume after msgbox_result; marking it done makes the next loop
                // pass return.
                this.state = -1;
                _result = (Integer) result[0];
            }
            this.state = -1;
            // Callers pass a String array with the text first and the title second.
            _msg = (String[]) _msgtitle;
            Common.Msgbox2Async(BA.ObjectToCharSequence(_msg[0]), BA.ObjectToCharSequence(_msg[1]), "OK", "", "",
                    _icon, processBA, false);
            Common.WaitFor("msgbox_result", processBA, this, null);
            this.state = 1;
        }
    }

    /**
     * Shows the history HTML asset named by the translated strHistoryFile in a dialog of 80% by
     * 70% of the screen, then waits for dialog_result and ends.
     */
    public static class ResumableSub_mnuHistory extends BA.ResumableSub {
        WebViewWrapper _wv = null;
        String _result = "";
        main parent;

        public ResumableSub_mnuHistory(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                int current = this.state;
                if (current == -1) {
                    return;
                }
                if (current == 0) {
                    break;
                }
                if (current != 1) {
                    continue;
                }
                this.state = -1;
                _result = (String) result[0];
            }
            this.state = -1;
            _wv = new WebViewWrapper();
            mostCurrent.customDialog._initialize(mostCurrent.activityBA, getObject(),
                    (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) mostCurrent._activity.getObject()), "dialog");
            mostCurrent.customDialog.setStyle(mostCurrent.customDialog._style_info());
            mostCurrent.customDialog.setTitle("");
            mostCurrent.customDialog.setSize((int) (mostCurrent._activity.getWidth() * 0.8),
                    (int) (mostCurrent._activity.getHeight() * 0.7));
            mostCurrent.customDialog.loadLayout("frmWebView");
            _wv = (WebViewWrapper) AbsObjectWrapper.ConvertToWrapper(new WebViewWrapper(),
                    (WebView) mostCurrent.customDialog.getView(0).getObject());
            // The WebView is the dialog's first view after loading frmWebView.
            _wv.LoadHtml(File.GetText(File.getDirAssets(), starter._languagehelper._translate("strHistoryFile")));
            mostCurrent.customDialog.show(Common.ArrayToList(new String[]{"OK"}), B4AApplication.getIcon());
            Common.WaitFor("dialog_result", processBA, this, null);
            this.state = 1;
        }
    }

    /**
     * Same pattern as the history dialog, but loads impressum.html at a fixed height of 450 dip.
     */
    public static class ResumableSub_ShowImpressum extends BA.ResumableSub {
        WebViewWrapper _wv = null;
        String _result = "";
        main parent;

        public ResumableSub_ShowImpressum(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                int current = this.state;
                if (current == -1) {
                    return;
                }
                if (current == 0) {
                    break;
                }
                if (current != 1) {
                    continue;
                }
                this.state = -1;
                _result = (String) result[0];
            }
            this.state = -1;
            _wv = new WebViewWrapper();
            mostCurrent.customDialog._initialize(mostCurrent.activityBA, getObject(),
                    (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) mostCurrent._activity.getObject()), "dialog");
            mostCurrent.customDialog.setStyle(mostCurrent.customDialog._style_info());
            mostCurrent.customDialog.setTitle("");
            mostCurrent.customDialog.setSize((int) (mostCurrent._activity.getWidth() * 0.8), Common.DipToCurrent(450));
            mostCurrent.customDialog.loadLayout("frmWebView");
            _wv = (WebViewWrapper) AbsObjectWrapper.ConvertToWrapper(new WebViewWrapper(),
                    (WebView) mostCurrent.customDialog.getView(0).getObject());
            _wv.LoadHtml(File.GetText(File.getDirAssets(), "impressum.html"));
            mostCurrent.customDialog.show(Common.ArrayToList(new String[]{"OK"}), B4AApplication.getIcon());
            Common.WaitFor("dialog_result", processBA, this, null);
            this.state = 1;
        }
    }

    /**
     * Shows the privacy policy with a read-only checkbox for the stored consent; after OK, the
     * checkbox state is saved, and an unchecked box closes the screen while a checked one restarts
     * ad consent.
     */
    public static class ResumableSub_ShowPrivacyPolicy extends BA.ResumableSub {
        WebViewWrapper _wbvprivacypolicy = null;
        fscheckbox _cbxprivacypolicy = null;
        String _result = "";
        main parent;

        public ResumableSub_ShowPrivacyPolicy(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        continue;
                    case 1:
                        this.state = 6;
                        // An already visible dialog makes this run end without opening a second
                        // one.
                        if (mostCurrent.customDialog.IsInitialized() && mostCurrent.customDialog.isVisible()) {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        this.state = 6;
                        return;
                    case 6: {
                        this.state = 7;
                        mostCurrent.customDialog._initialize(mostCurrent.activityBA, getObject(),
                                (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) mostCurrent._activity.getObject()), "dialog");
                        mostCurrent.customDialog.setStyle(mostCurrent.customDialog._style_info());
                        mostCurrent.customDialog.setTitle("");
                        mostCurrent.customDialog.setSize((int) (mostCurrent._activity.getWidth() * 0.8),
                                (int) (mostCurrent._activity.getHeight() * 0.8));
                        mostCurrent.customDialog.loadLayout("frmPrivacyPolicy");
                        _wbvprivacypolicy = new WebViewWrapper();
                        // The WebView is the first child and the checkbox view the second child of
                        // the dialog's first view.
                        _wbvprivacypolicy = (WebViewWrapper) AbsObjectWrapper.ConvertToWrapper(new WebViewWrapper(),
                                (WebView) ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) mostCurrent.customDialog.getView(0).getObject())).GetView(0).getObject());
                        _wbvprivacypolicy.LoadHtml(File.GetText(File.getDirAssets(),
                                starter._languagehelper._translate("Datenschutzfile")));
                        // The checkbox wrapper is stored in the view's tag, not in the view
                        // itself.
                        _cbxprivacypolicy = (fscheckbox) ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) mostCurrent.customDialog.getView(0).getObject())).GetView(1).getTag();
                        _cbxprivacypolicy.setText(starter._languagehelper._translate("PolicyAllowed"));
                        _cbxprivacypolicy.setChecked(starter._preferences.GetBoolean("IsPrivacyPolicyAllowed"));
                        // Disabled, so the box can only show the stored choice.
                        _cbxprivacypolicy.setEnabled(false);
                        mostCurrent.customDialog.show(Common.ArrayToList(new String[]{"OK"}),
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null));
                        Common.WaitFor("dialog_result", processBA, this, null);
                        this.state = 13;
                        return;
                    }
                    case 7:
                        this.state = 12;
                        if (Common.Not(_cbxprivacypolicy.isChecked())) {
                            this.state = 9;
                            continue;
                        }
                        this.state = 11;
                        continue;
                    case 9:
                        this.state = 12;
                        mostCurrent._activity.Finish();
                        continue;
                    case 11:
                        this.state = 12;
                        _checkconsentandaddads();
                        continue;
                    case 12:
                        this.state = -1;
                        continue;
                    // Runs after dialog_result: writes the checkbox state back to the preference,
                    // then state 7 chooses between closing and ad consent.
                    case 13:
                        this.state = 7;
                        _result = (String) result[0];
                        starter._preferences.SetBoolean("IsPrivacyPolicyAllowed", _cbxprivacypolicy.isChecked());
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
