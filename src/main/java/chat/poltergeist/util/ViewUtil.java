package chat.poltergeist.util;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.method.TransformationMethod;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers that walk a view tree and apply the same change to every matching view in it. Each
 * walk includes the start view itself.
 */
public class ViewUtil {

    /**
     * Returns every view in the tree with the given id, in layout order (depth first), so callers
     * can index them, e.g. the ten keys of the PIN pad.
     */
    public static List<View> findAllViewsWithId(View startView, int id) {
        List<View> result = new ArrayList<>();
        collectViewsWithId(startView, id, result);
        return result;
    }

    private static void collectViewsWithId(View view, int id, List<View> result) {
        // The start view counts too, and its match comes before its children's.
        if (view.getId() == id) {
            result.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Recursion uses one stack frame per level of the tree.
                collectViewsWithId(group.getChildAt(i), id, result);
            }
        }
    }

    /**
     * Tints the compound drawables (left, top, right, bottom, and start/end) of every TextView in
     * the tree. Drawables are mutated first, so other users of the same resource keep their color.
     */
    public static void setAllCompoundDrawableColorFilter(View startView, int color) {
        if (startView instanceof TextView) {
            TextView tv = (TextView) startView;
            for (Drawable d : tv.getCompoundDrawables()) {
                // SRC_ATOP keeps the drawable's alpha, so only its opaque pixels take the color.
                if (d != null) d.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
            // Start/end drawables are a separate set. Setting the same filter twice on one
            // drawable gives the same result.
            for (Drawable d : tv.getCompoundDrawablesRelative()) {
                if (d != null) d.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
        if (startView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) startView;
            for (int i = 0; i < group.getChildCount(); i++) {
                setAllCompoundDrawableColorFilter(group.getChildAt(i), color);
            }
        }
    }

    /**
     * Sets the text size, in sp, of every TextView in the tree.
     */
    public static void setAllTextSizes(View startView, int sizeSp) {
        // setTextSize(float) takes the size in sp.
        if (startView instanceof TextView) {
            ((TextView) startView).setTextSize(sizeSp);
        }
        if (startView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) startView;
            for (int i = 0; i < group.getChildCount(); i++) {
                setAllTextSizes(group.getChildAt(i), sizeSp);
            }
        }
    }

    /**
     * Sets the transformation method of every TextView in the tree. Null removes any, e.g. the
     * all-caps of buttons and tabs, so emoji text is shown as it is.
     */
    public static void setAllTransformationMethods(View startView, TransformationMethod method) {
        // Subclasses of TextView, such as buttons and edit fields, are matched too.
        if (startView instanceof TextView) {
            ((TextView) startView).setTransformationMethod(method);
        }
        if (startView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) startView;
            for (int i = 0; i < group.getChildCount(); i++) {
                setAllTransformationMethods(group.getChildAt(i), method);
            }
        }
    }

    /**
     * Sets the text only when it differs from the shown text, which avoids a needless relayout
     * while list rows are rebound.
     */
    public static void setTextWhenNecessary(TextView view, String text) {
        // Compares plain strings, so spans on the shown text don't count. A null text never equals
        // the shown string, so it is always set.
        if (!TextUtils.equals(view.getText().toString(), text)) {
            view.setText(text);
        }
    }
}
