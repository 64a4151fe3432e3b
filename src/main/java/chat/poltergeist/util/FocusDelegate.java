/*
 * A click listener that gives input focus to one fixed view, whichever view was clicked.
 */
package chat.poltergeist.util;

import android.view.View;

public class FocusDelegate implements View.OnClickListener {

    private final View view;

    public FocusDelegate(View view) {

        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.requestFocus();
    }
}
