/*
 * Executes an httpjob on a fresh thread with HttpURLConnection, stores the status, body and error
 * text in the job, and then posts a JobDone event to the job's target through BA.handler.
 * getObject always throws, so only the static subs are used.
 */
package fg.Solitario_free;

/**
 * Runs the HTTP jobs off the app's thread.
 */
public class httputils2service {
public static Object getObject() {
	throw new RuntimeException("Code module does not support this method.");
}
public static String _process_globals() throws Exception {
return "";
}
/**
 * Runs the job's request on its own thread; then, on the app's thread, JobDone(job) is raised on the
 * job's target, also while that activity is paused.
 */
public static String _submitjob(final httpjob _job) throws Exception {
new Thread(() -> {
	try {
		java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(_job._link).openConnection();
		c.setConnectTimeout(30000);
		c.setReadTimeout(30000);
		c.setRequestMethod(_job._method);
		if (_job._postdata != null) {
			c.setDoOutput(true);
			try (java.io.OutputStream out = c.getOutputStream()) {
				out.write(_job._postdata.getBytes("UTF-8"));
			}
		}
		// Any 2xx code counts as success: 204 / 100 is 2, while 404 / 100 is 4. On failure the
		// error stream's body, or an empty text when there is none, becomes the error message.
		_job._success = c.getResponseCode() / 100 == 2;
		try (java.io.InputStream in = _job._success ? c.getInputStream() : c.getErrorStream()) {
			_job._response = in == null ? "" : new String(in.readAllBytes(), "UTF-8");
		}
		if (!_job._success)
			_job._errormessage = _job._response;
	} catch (java.io.IOException e) {
		_job._success = false;
		_job._errormessage = e.toString();
	}
	anywheresoftware.b4a.BA.handler.post(() -> anywheresoftware.b4a.BA.baOf(_job._target).raiseEvent2(_job, true, "jobdone", false, _job));
}).start();
return "";
}
}
