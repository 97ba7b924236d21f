// Part of the B4A runtime stand-in: loads a layout, the job of B4A's designer files. A layout is the
// text file assets/<name in lower case>.lay, one view per line:
//   name type parent key=value ...
// Values in % follow the parent's size and are not rescaled for the screen.
// type: Panel, Label, Button, ImageView, WebView, ScrollView, CheckBox, TabStrip, or the name of a
// custom view class of the app; parent: "-" for the loading panel, else an earlier panel (a ScrollView
// parent means its inner panel). Keys: l, t, w, h (dip, or n% of the parent), event, text, textsize,
// textcolor, color (#AARRGGBB), gravity (center, left, right, top, bottom joined by +), image (asset),
// tag, visible, enabled; other keys are the custom properties of a custom view. A value with spaces
// is written in double quotes. Lines starting with # are comments. Each view's name is kept as its
// transition name.
package anywheresoftware.b4a.objects;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class LayoutLoader {
    private static final Pattern PROP = Pattern.compile("(\\w+)=(\"[^\"]*\"|\\S+)");

    static LinkedHashMap<String, ViewWrapperAndAnchor> load(BA ba, ViewGroup root, String layout, int width, int height)
            throws Exception {
        String name = layout.toLowerCase(BA.cul);
        String text = File.GetText(File.getDirAssets(), name + ".lay");
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        HashMap<String, ViewGroup> parents = new HashMap<>();
        parents.put("-", root);
        ArrayList<Object[]> customViews = new ArrayList<>();
        for (String line : text.split("\n")) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#"))
                continue;
            String[] head = line.split("\\s+", 4);
            HashMap<String, String> p = new HashMap<>();
            Matcher m = PROP.matcher(head.length > 3 ? head[3] : "");
            while (m.find())
                p.put(m.group(1), m.group(2).replaceAll("^\"|\"$", ""));
            String viewName = head[0].toLowerCase(BA.cul);
            ViewGroup parent = parents.get(head[2].toLowerCase(BA.cul));
            String event = p.containsKey("event") ? p.get("event") : head[0];
            ViewWrapper<?> w = create(head[1], ba, event);
            Object bound = w;
            View v = w.getObject();
            v.setTransitionName(viewName);
            parent.addView(v, new BALayout.LayoutParams(dip(p.get("l"), parentSize(parent, width, true)),
                    dip(p.get("t"), parentSize(parent, height, false)), dip(p.get("w"), parentSize(parent, width, true)),
                    dip(p.get("h"), parentSize(parent, height, false))));
            apply(w, p);
            if (v instanceof ScrollView)
                parents.put(viewName, (ViewGroup) ((ScrollView) v).getChildAt(0));
            else if (v instanceof ViewGroup)
                parents.put(viewName, (ViewGroup) v);
            if (w.getClass() == PanelWrapper.class && !isBuiltIn(head[1])) {
                bound = custom(ba, head[1], event, w, p);
                customViews.add(new Object[]{bound, w});
            }
            bind(ba, viewName, bound);
            int anchored = 0;
            for (int i = 0; i < 4; i++)
                if (p.getOrDefault("ltwh".substring(i, i + 1), "").endsWith("%"))
                    anchored |= 1 << i;
            views.put(viewName, new ViewWrapperAndAnchor(w, anchored));
        }
        runScript(ba, root, name, views, width, height);
        for (Object[] c : customViews) {
            Method resize = find(c[0].getClass(), "_base_resize", 2);
            ViewWrapper<?> base = (ViewWrapper<?>) c[1];
            if (resize != null)
                resize.invoke(c[0], (double) base.getWidth(), (double) base.getHeight());
        }
        return views;
    }

    private static int parentSize(ViewGroup parent, int rootSize, boolean horizontal) {
        ViewGroup.LayoutParams lp = parent.getLayoutParams();
        int s = lp == null ? -1 : horizontal ? lp.width : lp.height;
        return s >= 0 ? s : rootSize;
    }

    private static int dip(String value, int parentSize) {
        if (value == null)
            return 0;
        if (value.endsWith("%"))
            return (int) (Double.parseDouble(value.substring(0, value.length() - 1)) * parentSize / 100);
        return (int) (Double.parseDouble(value) * Common.Density + 0.5);
    }

    private static final String[] BUILT_IN = {"Panel", "Label", "Button", "ImageView", "WebView", "ScrollView", "CheckBox", "TabStrip"};

    private static boolean isBuiltIn(String type) {
        for (String b : BUILT_IN)
            if (b.equals(type))
                return true;
        return false;
    }

    private static ViewWrapper<?> create(String type, BA ba, String event) {
        ViewWrapper<?> w;
        switch (type) {
            case "Label": w = new LabelWrapper(); break;
            case "Button": w = new ButtonWrapper(); break;
            case "ImageView": w = new ImageViewWrapper(); break;
            case "WebView": w = new WebViewWrapper(); break;
            case "ScrollView": w = new ScrollViewWrapper(); break;
            case "CheckBox": w = new CompoundButtonWrapper.CheckBoxWrapper(); break;
            case "TabStrip": w = new TabStripViewPager(); break;
            default: w = new PanelWrapper();
        }
        w.Initialize(ba, event);
        return w;
    }

    private static void apply(ViewWrapper<?> w, HashMap<String, String> p) throws Exception {
        View v = w.getObject();
        if (p.containsKey("color"))
            v.setBackgroundColor(Color.parseColor(p.get("color")));
        if (p.containsKey("tag"))
            v.setTag(p.get("tag"));
        if ("false".equals(p.get("visible")))
            v.setVisibility(View.GONE);
        if ("false".equals(p.get("enabled")))
            v.setEnabled(false);
        if (p.containsKey("image"))
            try (InputStream in = File.OpenInput(File.getDirAssets(), p.get("image"))) {
                ((ImageViewWrapper) w).setBitmap(BitmapFactory.decodeStream(in));
            }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (p.containsKey("text"))
                t.setText(p.get("text"));
            if (p.containsKey("textsize"))
                t.setTextSize(Float.parseFloat(p.get("textsize")));
            if (p.containsKey("textcolor"))
                t.setTextColor(Color.parseColor(p.get("textcolor")));
            if (p.containsKey("gravity"))
                t.setGravity(gravity(p.get("gravity")));
        }
    }

    private static int gravity(String g) {
        int r = 0;
        for (String part : g.split("\\+"))
            r |= part.equals("center") ? Gravity.CENTER : part.equals("left") ? Gravity.LEFT
                    : part.equals("right") ? Gravity.RIGHT : part.equals("top") ? Gravity.TOP
                    : part.equals("bottom") ? Gravity.BOTTOM : 0;
        return r;
    }

    /** Makes a custom view as B4A does: _initialize(ba, callback, event), then _designercreateview. */
    private static Object custom(BA ba, String type, String event, ViewWrapper<?> base, HashMap<String, String> p)
            throws Exception {
        Class<?> cls = Class.forName(BA.packageName + "." + type);
        Object c = cls.getDeclaredConstructor().newInstance();
        Object callback = ba.target != null ? ba.target : Class.forName(ba.className);
        find(cls, "_initialize", 3).invoke(c, ba, callback, event);
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(ba, "");
        apply(lbl, p);
        Map props = new Map();
        props.Initialize();
        for (java.util.Map.Entry<String, String> e : p.entrySet())
            props.Put(e.getKey(), e.getValue());
        find(cls, "_designercreateview", 3).invoke(c, base.getObject(), lbl, props);
        return c;
    }

    private static Method find(Class<?> cls, String name, int params) {
        for (Method m : cls.getMethods())
            if (m.getName().equals(name) && m.getParameterCount() == params)
                return m;
        return null;
    }

    /** Sets the loading module's field _name, on the activity or class instance, or a static field. */
    private static void bind(BA ba, String name, Object value) throws Exception {
        Object owner = ba.target != null ? ba.target : ba.activity;
        Class<?> cls = owner != null ? owner.getClass() : Class.forName(ba.className);
        Field f;
        try {
            f = cls.getDeclaredField("_" + name);
        } catch (NoSuchFieldException e) {
            return;
        }
        if (f.getType().isInstance(value)) {
            f.setAccessible(true);
            f.set(java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : owner, value);
        }
    }

    private static void runScript(BA ba, ViewGroup root, String name, LinkedHashMap<String, ViewWrapperAndAnchor> views,
            int width, int height) throws Exception {
        Class<?> script;
        try {
            script = Class.forName(BA.packageName + ".designerscripts.LS_" + name);
        } catch (ClassNotFoundException e) {
            return;
        }
        for (Method m : script.getMethods())
            if (m.getName().equals("LS_general"))
                m.invoke(null, ba, root, Common.GetDeviceLayoutValues(ba), new HashMap<String, Object>(), views,
                        width, height, Common.Density);
    }
}
