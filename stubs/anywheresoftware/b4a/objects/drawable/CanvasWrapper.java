// Stand-in for the B4A runtime's CanvasWrapper (drawing on a bitmap) and BitmapWrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;

/**
 * Can only draw on a bitmap through Initialize2, while B4A's Canvas can also be initialized on a
 * view.
 */
public class CanvasWrapper {
    private Canvas canvas;

    public void Initialize2(Bitmap bitmap) {
        canvas = new Canvas(bitmap);
    }

    private static Paint paint(Typeface tf, float size) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(tf);
        p.setTextSize(size * Common.Density);
        return p;
    }

    public float MeasureStringHeight(String text, Typeface tf, float size) {
        Rect r = new Rect();
        paint(tf, size).getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    public void DrawText(BA ba, String text, float x, float y, Typeface tf, float size, int color, Paint.Align align) {
        Paint p = paint(tf, size);
        p.setColor(color);
        p.setTextAlign(align);
        canvas.drawText(text, x, y, p);
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String file) throws java.io.IOException {
            try (InputStream in = File.OpenInput(dir, file)) {
                Bitmap b = BitmapFactory.decodeStream(in);
                if (b == null)
                    throw new java.io.IOException("Cannot decode " + file);
                setObject(b);
            }
        }

        public void Initialize3(Bitmap b) {
            setObject(b);
        }

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }
    }
}
