package zallevia.io.emojiface.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * Helpers for the emoji camera views.
 */
public class EcUtil {

  /**
   * The activity a view lives in, found by unwrapping its context (which may be a themed
   * wrapper), or null when there is none, e.g. for a view made with the application context.
   */
  public static Activity getActivity(View view) {
    Context context = view.getContext();
    // An Activity is itself a ContextWrapper, so the check inside the loop finds it. A null base
    // context ends the walk with null.
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
