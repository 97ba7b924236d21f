// Stand-in for the B4A runtime's Phone library (only created by the app).
package anywheresoftware.b4a.phone;

public class Phone {
    public static class PhoneVibrate {
    }
}
