// Stand-in for the B4A runtime's RuntimePermissions (only created by the app).
package anywheresoftware.b4a.objects;

/**
 * Has no Check or CheckAndRequest, unlike B4A's RuntimePermissions.
 */
public class RuntimePermissions {
}
