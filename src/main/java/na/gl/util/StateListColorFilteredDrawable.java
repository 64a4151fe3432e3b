/*
 * Applies one color filter to a whole layered drawable, choosing it by the drawable's current
 * state. Callers register state/filter pairs with addState, in priority order. On each state
 * change, onStateChange scans the pairs in insertion order and applies the first match's filter,
 * or clears the filter if nothing matches. The static inject helpers wrap a view's current
 * background or image and put the wrapper in its place. isStateful returns true, so the framework
 * keeps delivering state changes.
 */
package na.gl.util;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.StateSet;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * StateList support for ColorFilteredDrawable
 */
public class StateListColorFilteredDrawable extends LayerDrawable {
	/**
	 * Order matters: earlier entries win, because onStateChange stops at the first match.
	 */
	private final List<ColorFilterState> states=new ArrayList<ColorFilterState>();

    private class ColorFilterState{
		int[] state;
		ColorFilter colorFilter;
	}

    public StateListColorFilteredDrawable(@NonNull Drawable[] layers) {
        super(layers);
    }

    public StateListColorFilteredDrawable(@NonNull Drawable layers) {
        this(new Drawable[]{layers});
    }

    @Nullable
    public static StateListColorFilteredDrawable injectInBackground(@NonNull View view) {
        final Drawable original = view.getBackground();
        // Leaves the view untouched when there is nothing to wrap.
        if (original == null) return null;
        StateListColorFilteredDrawable output = new StateListColorFilteredDrawable(original);
        view.setBackgroundDrawable(output);
        return output;
    }

    @Nullable
    public static StateListColorFilteredDrawable injectInImageView(@NonNull ImageView view) {
        final Drawable original = view.getDrawable();
        if (original == null) return null;
        StateListColorFilteredDrawable output = new StateListColorFilteredDrawable(original);
        view.setImageDrawable(output);
        return output;
    }

    public void clearStates(){
        states.clear();
    }

    /**
     * Add a state with a PorterDuff&SolidColor filter
     * @return builder for chaining calls
     */
	public StateListColorFilteredDrawable addState(int[] state, int color, PorterDuff.Mode colorOp) {
	    return addState(state, new PorterDuffColorFilter(color, colorOp));
	}

    /**
     * Add a state with custom ColorFilter
     * @param colorFilter set null to remove filter (useful for phony stateset state)
     * @return builder for chaining calls
     */
    public StateListColorFilteredDrawable addState(int[] state, @Nullable ColorFilter colorFilter) {
        ColorFilterState stateCF = new ColorFilterState();
        stateCF.colorFilter=colorFilter;
        stateCF.state=state;
        // Duplicate state sets are kept, but a later duplicate never applies because the earlier
        // one matches first.
        states.add(stateCF);
		return this;
	}
	
	@Override
	protected boolean onStateChange(int[] states) {
		boolean found=false;
		for (ColorFilterState state:this.states){
			// An empty state set matches every state, so a catch-all entry belongs last or it
			// hides the entries after it.
			if(StateSet.stateSetMatches(state.state, states)){
				super.setColorFilter(state.colorFilter);
				found=true;
				break;
			}
		}
		// Clearing the filter on no match stops the previous state's tint from lingering.
		if(!found)super.setColorFilter(null);
		super.onStateChange(states);
		invalidateSelf();
		// Always reports a change, so the owner redraws after every state update.
		return true;
	}
	
	@Override
	public boolean isStateful() {
		return true;
	}

}
