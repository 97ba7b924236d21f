// Stand-in for the InputDialog library: a modal dialog with a text field. A modal dialog cannot block
// the host's single thread here, so the user's answer is given before the dialog opens: each entry
// of answers is the text the user types before tapping the positive button. With no answer given,
// or no positive button, the dialog is closed as cancelled.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

import java.util.ArrayDeque;

public class InputDialog {
    public static final int POSITIVE = -1, CANCEL = -3;
    public static final ArrayDeque<String> answers = new ArrayDeque<>();
    private String hint = "", input = "";
    private int inputType = 1;

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getInput() {
        return input;
    }

    public void setInputType(int type) {
        inputType = type;
    }

    public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
        EditText edit = new EditText(ba.context);
        edit.setHint(hint);
        edit.setInputType(inputType);
        edit.setText(input);
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setView(edit);
        if (positive.length() > 0)
            b.setPositiveButton(positive, null);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, null);
        if (negative.length() > 0)
            b.setNegativeButton(negative, null);
        if (icon != null)
            b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        AlertDialog d = b.show();
        String answer = answers.poll();
        // Only POSITIVE or CANCEL can come back from this stub, because no answer ever chooses the
        // negative button. In the library, tapping the negative button returns its own code.
        int result = CANCEL;
        if (answer != null && positive.length() > 0) {
            edit.setText(answer);
            result = POSITIVE;
        }
        input = edit.getText().toString();
        d.dismiss();
        return result;
    }
}
