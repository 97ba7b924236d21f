// Stand-in for the B4A runtime's B4XViewWrapper (any view, held as Object) and XUI.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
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

    public int getLeft() {
        return view().getLeft();
    }

    public int getTop() {
        return view().getTop();
    }

    public int getWidth() {
        return view().getWidth();
    }

    public int getHeight() {
        return view().getHeight();
    }

    public void setHeight(int h) {
        view().setHeight(h);
    }

    public void SetLayoutAnimated(int ms, int left, int top, int width, int height) {
        view().SetLayout(left, top, width, height);
    }

    public boolean getVisible() {
        return view().getVisible();
    }

    public void setVisible(boolean b) {
        view().setVisible(b);
    }

    public Object getTag() {
        return view().getTag();
    }

    public void setTag(Object tag) {
        view().setTag(tag);
    }

    public B4XViewWrapper getParent() {
        B4XViewWrapper p = new B4XViewWrapper();
        p.setObject(((View) getObject()).getParent());
        return p;
    }

    public void setColor(int color) {
        ((View) getObject()).setBackgroundColor(color);
    }

    public String getText() {
        return String.valueOf(((TextView) getObject()).getText());
    }

    public void setText(CharSequence text) {
        ((TextView) getObject()).setText(text);
    }

    public void setTextColor(int color) {
        ((TextView) getObject()).setTextColor(color);
    }

    public float getTextSize() {
        TextView t = (TextView) getObject();
        return t.getTextSize() / t.getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextSize(float size) {
        ((TextView) getObject()).setTextSize(size);
    }

    /** A rounded background: fill colour, border width and colour, corner radius in pixels. */
    public void SetColorAndBorder(int color, int borderWidth, int borderColor, int radius) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(color);
        g.setStroke(borderWidth, borderColor);
        g.setCornerRadius(radius);
        ((View) getObject()).setBackground(g);
    }

    public void RemoveViewFromParent() {
        view().RemoveView();
    }

    public static class XUI {
        public float getScale() {
            return Common.Density;
        }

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
