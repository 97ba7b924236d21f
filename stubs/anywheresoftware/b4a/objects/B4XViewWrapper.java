// Stand-in for the B4A runtime's B4XViewWrapper (any view, held as Object) and XUI.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    private ConcreteViewWrapper view() {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject((View) getObject());
        return w;
    }

    public void AddView(View v, int left, int top, int width, int height) {
        ((ViewGroup) getObject()).addView(v, new BALayout.LayoutParams(left, top, width, height));
    }

    public int getWidth() {
        return view().getWidth();
    }

    public int getHeight() {
        return view().getHeight();
    }

    /** A rounded background: fill colour, border width and colour, corner radius in pixels. */
    public void SetColorAndBorder(int color, int borderWidth, int borderColor, int radius) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(color);
        g.setStroke(borderWidth, borderColor);
        g.setCornerRadius(radius);
        ((View) getObject()).setBackground(g);
    }

    public static class XUI {
        public CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String file, int width, int height,
                boolean keepAspectRatio) throws java.io.IOException {
            Bitmap b;
            try (InputStream in = File.OpenInput(dir, file)) {
                b = BitmapFactory.decodeStream(in);
            }
            if (keepAspectRatio) {
                float r = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
                width = Math.max(1, Math.round(b.getWidth() * r));
                height = Math.max(1, Math.round(b.getHeight() * r));
            }
            CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
            w.setObject(Bitmap.createScaledBitmap(b, width, height, true));
            return w;
        }
    }
}
