/*
 * Runs the card view and the drag view inside the launched main activity, with cardtable as their
 * event target. cardtable.heard records the events in the order they arrive, so each test checks
 * both what the view shows and what it reported.
 */
package fg.Solitario_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The card view and the drag view on a screen, reporting to the test's module cardtable. */
@RunWith(RobolectricTestRunner.class)
public class CardAndDragTest {
    private AppHost host;

    /**
     * Builds a 90 by 160 card whose two images are copies of two table pictures. The images are
     * placed in the internal folder, so the card can only read them from the folder it was given.
     * The card is added at 10,10 and shows its front.
     */
    private b4xcardview card() throws Exception {
        host = new AppHost().launch();
        cardtable.start();
        b4xcardview._size_type size = new b4xcardview._size_type();
        size.Initialize();
        size.Width = 90;
        size.Height = 160;
        // Both sides come from the card's own folder, here one that only the copies are in.
        Common.File.Copy(Common.File.getDirAssets(), "tisch_01.jpg", Common.File.getDirInternal(), "back.jpg");
        Common.File.Copy(Common.File.getDirAssets(), "tisch_02.jpg", Common.File.getDirInternal(), "front.jpg");
        b4xcardview c = new b4xcardview();
        c._initialize(main.mostCurrent.activityBA, cardtable.getObject(), "card", Common.File.getDirInternal(), "back.jpg",
                size, 1, "cardtable", "front.jpg", 5);
        main.mostCurrent._activity.AddView(c._getimageview().getObject(), 10, 10, 90, 160);
        c._showfront();
        return c;
    }

    private static void assertShows(b4xcardview c, int side, Object bitmap) throws Exception {
        assertEquals(side, c._side);
        // The check compares the exact bitmap object that is drawn with the card's own bitmap, not
        // just its size or pixels.
        assertSame(bitmap, ((android.graphics.drawable.BitmapDrawable) c._getimageview().getObject().getDrawable()).getBitmap());
    }

    @Test
    public void aCardRotatesAndTellsItsCallback() throws Exception {
        b4xcardview c = card();
        c._rotate(1);
        host.settle();
        // After settle the rotation has ended on the back at 180 degrees, and the only event is
        // EndRotate. A direct flipcard call with 45 then sets the Y rotation to 45 degrees.
        assertShows(c, 180, c._backbitmap.getObject());
        assertEquals(Arrays.asList("EndRotate"), cardtable.heard);
        c._flipcard(0, 45, 0);
        assertEquals(45, c._getimageview().getObject().getRotationY(), 0);
    }

    @Test
    public void aFlipEndsOnTheOtherSide() throws Exception {
        b4xcardview c = card();
        c._animateflip();
        host.settle();
        assertShows(c, 180, c._backbitmap.getObject());
        c._animateflip();
        host.settle();
        assertShows(c, 0, c._frontbitmap.getObject());
        // The second pair of flips runs at another speed and must end on the same sides, back and
        // then front, as before.
        c._setspeed(7);
        c._animateflip();
        host.settle();
        assertShows(c, 180, c._backbitmap.getObject());
        c._animateflip();
        host.settle();
        assertShows(c, 0, c._frontbitmap.getObject());
    }

    private static void touch(View v, int action, float x, float y) {
        // Uses a down time and event time of 0 and no meta state; the coordinates are relative to
        // the panel.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void aDraggedPanelFollowsTheFingerAndReportsEachTouch() throws Exception {
        new AppHost().launch();
        cardtable.start();
        PanelWrapper pnl = new PanelWrapper();
        pnl.Initialize(main.mostCurrent.activityBA, "");
        main.mostCurrent._activity.AddView(pnl.getObject(), 100, 200, 50, 80);
        ConcreteViewWrapper v = new ConcreteViewWrapper();
        v.setObject(pnl.getObject());
        new draggableview()._initialize(main.mostCurrent.activityBA, main.mostCurrent._activity, v, "CardTable");
        touch(pnl.getObject(), MotionEvent.ACTION_DOWN, 30, 30);
        touch(pnl.getObject(), MotionEvent.ACTION_MOVE, 45, 50);
        touch(pnl.getObject(), MotionEvent.ACTION_UP, 45, 50);
        // Each entry reads action, touch point and the panel's left and top. Down is 0 at 30,30
        // with the panel still at 100,200. The move to 45,50 is 15 right and 20 down, so the panel
        // moves to 115,220. Up is 1 and reports the same place.
        assertEquals(Arrays.asList("0 at 30,30 100,200", "2 at 45,50 115,220", "1 at 45,50 115,220"), cardtable.heard);
    }
}
