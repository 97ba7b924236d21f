/*
 * Holds one permission name as a string constant inside a nested permission class.
 */
package fg.Solitario_free;

public final class Manifest {
    public static final class permission {
        public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION = "fg.Solitario_free.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }
}
