// Stand-in for the Firebase sign-in service, which is not rebuilt: no user is signed in until a
// sign-in is made through signIn, standing in for the service's own sign-in; it raises <event>_SignedIn.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class FirebaseAuthWrapper {
    private static FirebaseAuthWrapper current;
    private BA ba;
    private String eventName;
    private String email;

    public static class FirebaseUserWrapper extends AbsObjectWrapper<String> {
        public String getEmail() {
            return getObject();
        }
    }

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        current = this;
    }

    public FirebaseUserWrapper getCurrentUser() {
        FirebaseUserWrapper u = new FirebaseUserWrapper();
        u.setObject(email);
        return u;
    }

    /** The service's part: a user signs in with this e-mail address. */
    public static void signIn(String email) {
        current.email = email;
        current.ba.raiseEvent(null, current.eventName + "_signedin", current.getCurrentUser());
    }
}
