/*
 * Runs as the process's starter service. On first creation it builds one shared BA runtime and
 * runs the main module's process-globals initializer. It then raises service_create, which writes
 * default preferences, prepares five media players, picks a background image and starts Firebase
 * auth. Start commands reach service_start through handleStart, either at once or deferred until
 * pending layouts are ready. A nested receiver forwards broadcasts to this service with the
 * received intent attached.
 */
package fg.Solitario_free;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends  android.app.Service{

private ServiceHelper _servicehelper;
    /**
     * Set in onCreate to the live instance; the static handlers reach instance fields such as
     * _mlocalstatistik and _mbbl through it, so they depend on onCreate having run.
     */
    static starter mostCurrent;
	/**
	 * One runtime per process: it is created only while null, so a recreated service reuses it and
	 * skips the globals initializer and handler registration.
	 */
	public static BA processBA;
    	public anywheresoftware.b4a.keywords.Common __c = null;

@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		processBA = new BA(this, null, null, "fg.Solitario_free", "fg.Solitario_free.starter");
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
	    }
		try {
			// Reflection calls main.initializeProcessGlobals; any failure is rethrown unchecked,
			// so creation stops rather than continuing with unset globals.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null); 
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Registers this class's handler methods so raiseEvent can find service_create,
		// service_start and the others by lowercase name; handleStart later looks up service_start
		// in the same htSubs table.
		processBA.loadHtSubs(this.getClass());
		ServiceHelper.init();
        }
		// A new helper is made for each service instance, even when the runtime is reused.
		_servicehelper = new ServiceHelper(this);
		processBA.service = this;
		if (BA.isShellModeRuntimeCheck(processBA)) 
            processBA.raiseEvent2(null, true, "CREATE", true, "fg.Solitario_free.starter", processBA, _servicehelper, Common.Density);
		processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
		// A false result from runWaitForLayouts makes the service stop itself right after
		// service_create has already fired.
		if (ServiceHelper.StarterHelper.runWaitForLayouts() == false) {
			BA.LogInfo("stopping spontaneous created service");
			stopSelf();
		}
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy onStart forwards with zero flags and start id, so both entry points share one
		// path.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		// When StarterHelper.onStartCommand returns true, the runnable is used to run handleStart;
		// otherwise the start is queued below.
		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
                handleStart(intent);
			}})) {
			// the start is handled once the pending layouts are ready
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    // The deferred path raises service_create again before the start, and
                    // removeWaitForLayout is called only after handleStart returns.
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // Not sticky: a killed process does not bring the service back until something starts it
        // again.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    /**
     * With no service_start handler nothing is raised; a handler declared with a parameter gets
     * the intent wrapped by handleStartIntent, and one without parameters is raised with no
     * arguments.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _servicehelper, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
    	}
    }
    
	@Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (starter) Timeout **");
		// The start id reaches service_timeout inside a map under the key StartId.
		anywheresoftware.b4a.objects.collections.Map map = new anywheresoftware.b4a.objects.collections.Map();
		map.Initialize();
		map.Put("StartId", startId);
		processBA.raiseEvent(null, "service_timeout", map);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destruction only logs; nothing here releases the players or clears processBA.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        // Binding returns no interface, so the service can only be used through start intents.
        return null;
    }
public static String _decodeda = "";
public static String _decodedb = "";
public static String _decodedc = "";
public static String _decodedd = "";
/**
 * Shared process-wide; constructed in _process_globals and initialized in _service_create.
 */
public static anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _preferences = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _runtimepermissions = null;
public static anywheresoftware.b4a.objects.FirebaseAuthWrapper _firebaseauth = null;
public static String _decodede = "";
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _openmusicplayer = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _fanfaremusicplayer = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _keypressplayer = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _silentplayer = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _seagullslostplayer = null;
public static int _initializationcount = 0;
public static fg.Solitario_free.clslanguage _languagehelper = null;
/**
 * Holds the signed-in user's email; both _auth_signedin and _service_start also copy it into the
 * UserAccount preference.
 */
public static String _useremail = "";
public static String _backgroundname = "";
public fg.Solitario_free.main _main = null;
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
public fg.Solitario_free.fsallg _fsallg = null;
public fg.Solitario_free.fspage2 _fspage2 = null;
public fg.Solitario_free.fspage3 _fspage3 = null;
public fg.Solitario_free.httputils2service _httputils2service = null;

public static Class<?> getObject() {
		return starter.class;
	}
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			// The received intent travels as the b4a_internal_intent extra; a null intent still
			// starts the service, just without that extra.
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
		}

	}
	/**
	 * Raised through the auth prefix given in _service_create; it reads the email from the current
	 * user, not from the _user argument, stores it, then calls CurrentUserIsInitialized only while
	 * that module is not paused.
	 */
	public static String  _auth_signedin(anywheresoftware.b4a.objects.FirebaseAuthWrapper.FirebaseUserWrapper _user) throws Exception{
_useremail = _firebaseauth.getCurrentUser().getEmail();
_preferences.SetString("UserAccount",_useremail);
// notify the local statistics page if it is currently visible
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._mlocalstatistik.getObject())))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._mlocalstatistik.getObject()),"CurrentUserIsInitialized");
 };
return "";
}
public static String  _process_globals() throws Exception{
// Only constructs the shared objects; the players and the auth wrapper still need their Initialize
// calls in _service_create before use.
_decodedb = main.decodeString(new byte[]{}, 488970);
_decodedc = main.decodeString(new byte[]{}, 120427);
_decodedd = main.decodeString(new byte[]{}, 681426);
_decodeda = main.decodeString(new byte[]{}, 175077);
_preferences = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_runtimepermissions = new anywheresoftware.b4a.objects.RuntimePermissions();
_firebaseauth = new anywheresoftware.b4a.objects.FirebaseAuthWrapper();
_decodede = main.decodeString(new byte[]{}, 174663);
_openmusicplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_fanfaremusicplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_keypressplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_silentplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_seagullslostplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_initializationcount = (int) (0);
_languagehelper = new fg.Solitario_free.clslanguage();
_useremail = "";
_backgroundname = "";
return "";
}
public static String  _service_create() throws Exception{
// Order matters: defaults are written before _mbbl reads imgBackground, so on a fresh install
// selectBackgroundImage receives tisch_02 rather than a missing value.
_languagehelper._initialize(processBA);
_initdefaultpreferences();
_openmusicplayer.Initialize();
_fanfaremusicplayer.Initialize();
_keypressplayer.Initialize();
_silentplayer.Initialize();
_seagullslostplayer.Initialize();
// All loads share one try block, so a failure skips the remaining loads: if fanfare.mp3 fails, the
// keypress, seagull and silent players stay unloaded. The error is only logged, and creation
// continues.
try {
_openmusicplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"open.mp3");
_fanfaremusicplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fanfare.mp3");
_keypressplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"KeypressSpacebar.mp3");
_seagullslostplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"verloren.mp3");
_silentplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"");
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
_backgroundname = mostCurrent._mbbl.selectBackgroundImage(processBA,_preferences.GetString("imgBackground"));
// The event prefix auth ties sign-in callbacks to _auth_signedin.
_firebaseauth.Initialize(processBA,"auth");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Refreshes the stored email on every start when a user is already signed in; otherwise
// UserAccount keeps its earlier value.
if (_firebaseauth.getCurrentUser().IsInitialized()) { 
_useremail = _firebaseauth.getCurrentUser().getEmail();
_preferences.SetString("UserAccount",_useremail);
 };
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
public static String  _initdefaultpreferences() throws Exception{
// store a default for every preference that has not been set yet
if (anywheresoftware.b4a.keywords.Common.Not(_preferences.GetAll().ContainsKey((Object)("cbxSound")))) { 
_preferences.SetBoolean("cbxSound",anywheresoftware.b4a.keywords.Common.False);
 };
if (anywheresoftware.b4a.keywords.Common.Not(_preferences.GetAll().ContainsKey((Object)("cbxSpielregeln")))) { 
_preferences.SetBoolean("cbxSpielregeln",anywheresoftware.b4a.keywords.Common.False);
 };
if (anywheresoftware.b4a.keywords.Common.Not(_preferences.GetAll().ContainsKey((Object)("imgBackground")))) { 
_preferences.SetString("imgBackground","tisch_02");
 };
if (anywheresoftware.b4a.keywords.Common.Not(_preferences.GetAll().ContainsKey((Object)("cbxAnimation")))) { 
_preferences.SetBoolean("cbxAnimation",anywheresoftware.b4a.keywords.Common.False);
 };
if (anywheresoftware.b4a.keywords.Common.Not(_preferences.GetAll().ContainsKey((Object)("cbxActivatedUser")))) { 
_preferences.SetBoolean("cbxActivatedUser",anywheresoftware.b4a.keywords.Common.False);
 };
if (anywheresoftware.b4a.keywords.Common.Not(_preferences.GetAll().ContainsKey((Object)("UserId")))) { 
_preferences.SetString("UserId","");
 };
if (anywheresoftware.b4a.keywords.Common.Not(_preferences.GetAll().ContainsKey((Object)("UserAccount")))) { 
_preferences.SetString("UserAccount","");
 };
if (anywheresoftware.b4a.keywords.Common.Not(_preferences.GetAll().ContainsKey((Object)("IsPrivacyPolicyAllowed")))) { 
_preferences.SetBoolean("IsPrivacyPolicyAllowed",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
// Returning true lets the runtime's default handling of the uncaught error continue after this
// handler.
return anywheresoftware.b4a.keywords.Common.True;
}
}
