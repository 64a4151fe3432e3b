package chat.poltergeist.util;

import android.support.v7.widget.SwitchCompat;
import android.view.View;

/**
 * Lets a click on another view, such as a switch's description, toggle the switch.
 */
public class ClickDelegate implements View.OnClickListener {

    private final SwitchCompat target;

    public ClickDelegate(SwitchCompat target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // A disabled switch stays as it is, so tapping the label can't change a setting the switch
        // locks.
        if (target.isEnabled()) {
            target.toggle();
        }
    }
}
