// Stand-in for the B4A runtime's JSONParser, over org.json: objects become maps, arrays lists.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Reads only a top-level array; B4A's JSONParser also has NextObject for a top-level object.
 */
public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    public List NextArray() throws JSONException {
        List l = new List();
        l.setObject(list(new JSONArray(text)));
        return l;
    }

    private static java.util.List<Object> list(JSONArray a) throws JSONException {
        ArrayList<Object> l = new ArrayList<>();
        for (int i = 0; i < a.length(); i++)
            l.add(value(a.get(i)));
        return l;
    }

    private static java.util.Map<Object, Object> map(JSONObject o) throws JSONException {
        LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            String k = it.next();
            m.put(k, value(o.get(k)));
        }
        return m;
    }

    private static Object value(Object v) throws JSONException {
        if (v instanceof JSONObject)
            return map((JSONObject) v);
        if (v instanceof JSONArray)
            return list((JSONArray) v);
        return v == JSONObject.NULL ? null : v;
    }
}
