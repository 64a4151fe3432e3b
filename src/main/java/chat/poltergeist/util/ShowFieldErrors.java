/*
 * Marks form fields as invalid and later undoes it. showError first snapshots a description view's
 * text, colour and compound drawables. It then shows the error text in red with a warning icon and
 * tints an EditText's background red. reset restores every snapshot, newest first, and empties the
 * list, so hasErrors tells whether any error is currently shown. Registered as a TextWatcher, it
 * clears all errors after any edit.
 */
package chat.poltergeist.util;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ShowFieldErrors implements TextWatcher {

    /**
     * Captures a description view's look at the moment showError is called, and restore writes
     * that look back.
     */
    private class OriginalState {
        private final TextView editView;
        private final TextView descView;
        private final CharSequence descText;
        private final int descTextColor;
        private final Drawable[] descCompounds;

        private OriginalState(TextView editView, TextView descView) {
            this.editView = editView;
            this.descView = descView;
            descText = descView.getText();
            descTextColor = descView.getCurrentTextColor();
            descCompounds = descView.getCompoundDrawables();
        }

        private void restore() {
            descView.setText(descText);
            descView.setTextColor(descTextColor);
            descView.setCompoundDrawablesWithIntrinsicBounds(descCompounds[0], descCompounds[1], descCompounds[2], descCompounds[3]);
            if(editView != null) {
                // Removes the red tint set by showError. The background's earlier filter is not
                // part of the snapshot.
                editView.getBackground().setColorFilter(null);
            }
        }
    }

    /**
     * Snapshots are added in showError order. Showing twice on the same view stores the
     * already-red state, so reset restores them in reverse order and the first snapshot's look
     * comes last.
     */
    private List<OriginalState> originals = new ArrayList<>();

    public void showError(TextView editView, TextView descView, @StringRes int error) {
        showError(editView, descView, descView.getContext().getResources().getString(error));
    }

    public void showError(TextView editView, TextView descView, String error) {
        // The snapshot must be taken before the view is changed below, or restore would bring back
        // the error look.
        originals.add(new OriginalState(editView, descView));
        descView.setText(error);
        descView.setTextColor(PgRes.COL_RED);
        descView.setCompoundDrawablesWithIntrinsicBounds(null, null, PgRes.ic_warning, null);
        if(editView != null) {
            if (editView instanceof EditText) {
                // Only EditText backgrounds are tinted. mutate keeps the red filter off other
                // views that share the same background drawable.
                editView.getBackground().mutate().setColorFilter(PgRes.COL_RED, PorterDuff.Mode.SRC_ATOP);
            }
            // Only the first error since the last reset takes focus, because every later call sees
            // a larger list.
            if (originals.size() == 1) editView.requestFocus();
        }
    }

    public void reset() {
        for(int i = originals.size() - 1; i >= 0; i--) originals.get(i).restore();
        originals.clear();
    }

    public boolean hasErrors() {
        return !originals.isEmpty();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit in a watched field removes every shown error, including those on other fields.
        reset();
    }

}
