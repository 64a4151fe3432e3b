/*
 * Turns touches on designated child views into decrypt and encrypt calls on a DecryptionAdapter,
 * while the RecyclerView still scrolls as usual. Each touch event is inspected before RecyclerView
 * handles it. A pointer going down finds the view with decryptId under it and decrypts the message
 * in its tag. That pointer going up, or a cancel, encrypts the message again. pressed maps pointer
 * ids to the messages they hold.
 */
package chat.poltergeist.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import chat.poltergeist.R;

import java.util.HashMap;

public class RecyclerVierWithDecryptButtons extends RecyclerView {
    private int decryptId;
    private DecryptionAdapter decryptionAdapter;
    /**
     * Scratch buffer for window coordinates, shared by onEveryTouchEvent and findView.
     */
    private final int[] location = new int[2];
    private HashMap<Integer, Object> pressed = new HashMap<>();

    public RecyclerVierWithDecryptButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.decryptId = R.id.decrypt;
    }

    public void setDecryptId(int decryptId) {
        this.decryptId = decryptId;
    }

    public void setDecryptionAdapter(DecryptionAdapter decryptionAdapter) {
        this.decryptionAdapter = decryptionAdapter;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The same event can reach both overrides; the identity check in findView and the remove
        // on release keep decrypt and encrypt from repeating.
        onEveryTouchEvent(e);
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        onEveryTouchEvent(e);
        return super.onTouchEvent(e);
    }

    /** Called before recycler-view gets a chance to consume the touch events */
    public void onEveryTouchEvent(MotionEvent e) {
        if (decryptionAdapter != null) {
            int action = e.getActionMasked();
            int pointerIndex = e.getActionIndex();
            int pointerId = e.getPointerId(pointerIndex);

            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
                // Detect touch on a message, store which message pointer touched
                getLocationInWindow(location);
                // Pointer coordinates are turned into window coordinates to match
                // getLocationInWindow in findView, and they are read before findView overwrites
                // location.
                float x = e.getX(pointerIndex) + location[0];
                float y = e.getY(pointerIndex) + location[1];
                findView(this, x, y, pointerId);

            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
                // Detect release of pointer, re-encrypt the message that pointer decrypted
                Object message = pressed.remove(pointerId);
                if (message != null) decryptionAdapter.encrypt(message);

            } else if (action == MotionEvent.ACTION_CANCEL) {
                // A cancel ends the whole gesture, so every message still held is encrypted.
                for(Object message : pressed.values()) decryptionAdapter.encrypt(message);
                pressed.clear();

            }
        }
    }

    public boolean findView(View v, float x, float y, int pointerId) {
        v.getLocationInWindow(location);
        // Hit test in window coordinates, inclusive at the left and top edges and exclusive at the
        // right and bottom.
        if (location[0] <= x && location[1] <= y && location[0] + v.getWidth() > x && location[1] + v.getHeight() > y) {
            if (v.getId() == decryptId) {
                Object message = v.getTag();
                if (message != null) {
                    if (pressed.get(pointerId) != message) {
                        pressed.put(pointerId, message);
                        decryptionAdapter.decrypt(message);
                    }
                }
                // A hit on a decrypt view ends the search even when its tag is null; any other
                // view group has its children searched depth-first in index order.
                return true;
            } else if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                    if (findView(((ViewGroup) v).getChildAt(i), x, y, pointerId))
                        return true;
            }
        }
        return false;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        decryptionAdapter.onScrolled();
    }

    public interface DecryptionAdapter {
        void decrypt(Object message);
        void encrypt(Object message);
        void onScrolled();
    }
}
