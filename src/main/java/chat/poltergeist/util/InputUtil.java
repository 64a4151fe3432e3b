/*
 * Shows or hides the soft keyboard through the input method service, which comes from the
 * application held by DataManager rather than from the view.
 */
package chat.poltergeist.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import chat.poltergeist.data.DataManager;

public class InputUtil {

    public static void close(View v) {
        InputMethodManager imm = (InputMethodManager) DataManager.getInstance().getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS does not hide a keyboard that was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void show(View v) {
        InputMethodManager imm = (InputMethodManager) DataManager.getInstance().getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }
}
