/*
 * Finds the sibling directly after or before a view within its parent ViewGroup. Both methods
 * return null for a null view, a parent that is not a ViewGroup, or a view with no neighbour on
 * that side.
 */
package na.gl.util;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Utility used for iterating over View hierarchy in a limited way
 */
public class ViewIterator {
    @Nullable
    public static View next(View view){
        if(view==null)return null;
        ViewParent parent=view.getParent();
        if(!(parent instanceof ViewGroup))return null;
        ViewGroup vG=(ViewGroup) parent;
        final int s=vG.getChildCount();
        // Compares children by reference. For example, with 3 children and the view at index 2,
        // i+1 is 3, which is not below 3, so the method returns null.
        for (int i=0; i < s; i++) {
            if(view==vG.getChildAt(i)){
                if(i+1 < s)return vG.getChildAt(i+1);
            }
        }
        return null;
    }

    @Nullable
    public static View previous(View view){
        if(view==null)return null;
        ViewParent parent=view.getParent();
        if(!(parent instanceof ViewGroup))return null;
        ViewGroup vG=(ViewGroup) parent;
        final int s=vG.getChildCount();
        for (int i=0; i < s; i++) {
            if(view==vG.getChildAt(i)){
                // At index 0 there is no earlier sibling, so the loop runs on and the method
                // returns null.
                if(i > 0)return vG.getChildAt(i-1);
            }
        }
        return null;
    }
}
