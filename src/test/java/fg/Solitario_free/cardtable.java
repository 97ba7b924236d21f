/*
 * Acts as a B4A code module for the tests. start() builds its process BA, registers its underscore
 * methods as subs (_pnlkartetouch becomes event pnlkartetouch) and empties heard. The subs only
 * record each call in heard, and start() has to run before any event can reach them.
 */
package fg.Solitario_free;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/** A module of the tests, as a B4A module is: the card view's callback and the drag view's named module. */
public class cardtable {
    public static BA processBA;
    public static final ArrayList<String> heard = new ArrayList<>();

    public static void start() {
        processBA = new BA(BA.applicationContext, null, null, "fg.Solitario_free", "fg.Solitario_free.cardtable");
        processBA.loadHtSubs(cardtable.class);
        heard.clear();
    }

    public static Class<?> getObject() {
        return cardtable.class;
    }

    public static String _card_endrotate() {
        heard.add("EndRotate");
        return "";
    }

    public static String _pnlkartetouch(mbbl._toucharg _t) {
        // Example: a touch at x 12.7, y 30.2 on a panel placed at 40,80 records "<ACTION> at 12,30
        // 40,80", with x and y cut toward zero.
        heard.add(_t.ACTION + " at " + (int) _t.x + "," + (int) _t.y + " " + _t.pnl.getLeft() + "," + _t.pnl.getTop());
        return "";
    }
}
