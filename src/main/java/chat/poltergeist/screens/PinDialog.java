/*
 * Runs a full-screen PIN keypad dialog in three modes: setting a new PIN with a confirming second
 * entry, removing the stored PIN, and a lock-screen prompt. The constructor builds the dialog once
 * and wires ten emoji keys, each appending a digit string to entered. show() resets that state and
 * sets up the toolbar and status text for the mode. When entered reaches the number of field
 * views, passwordEntered routes to passwordRecorded in set mode, or else compares getText() with
 * the stored PIN. Outcomes that pause do so through a delayed runnable with the keys disabled, and
 * that runnable re-enables them before the dialog goes on or closes.
 */
package chat.poltergeist.screens;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.StateSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.drawable.RoundedTiledDrawable;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.Emojis;
import chat.poltergeist.util.PgRes;
import chat.poltergeist.util.UiThreadUtil;
import chat.poltergeist.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import na.gl.util.StateListColorFilteredDrawable;

public class PinDialog {

    /**
     * Mode values for show(). MODE_PROMPT makes the dialog non-cancelable and turns the cancel
     * button into a logout offer.
     */
    public static final int MODE_PROMPT = 3;
    public static final int MODE_UNSET = 2;
    public static final int MODE_SET = 1;

    private final Activity activity;
    private Dialog dialog;
    private int mode;

    @InjectView(R.id.root) View root;

    private List<View> keyViews, fieldViews;
    @InjectView(R.id.status) TextView status;
    @InjectView(R.id.erase) ImageView erase;
    @InjectView(R.id.cancel) ImageView cancel;
    @InjectView(R.id.toolbar) Toolbar toolbar;

    /**
     * Digit strings typed so far, one per filled field; its size decides which fields show a
     * symbol.
     */
    private List<String> entered = new ArrayList<>();
    /**
     * First of the two entries in MODE_SET; null means the next full entry counts as the first
     * one.
     */
    private String firstEntered;

    private static final String PasswordSymbol = "\u2022";
    private static final String KeyEmoji1 = Emojis.HONEYBEE;
    private static final String KeyEmoji2 = Emojis.SMILING_FACE_WITH_SUNGLASSES;
    private static final String KeyEmoji3 = Emojis.SPOUTING_WHALE;
    private static final String KeyEmoji4 = Emojis.HAMSTER_FACE;
    private static final String KeyEmoji5 = Emojis.GHOST;
    private static final String KeyEmoji6 = Emojis.SMILING_FACE_WITH_HORNS;

    private static final String KeyEmoji7 = Emojis.ALIEN_MONSTER;
    private static final String KeyEmoji8 = Emojis.SEE_NO_EVIL_MONKEY;
    private static final String KeyEmoji9 = Emojis.CAT_FACE;
    private static final String KeyEmoji0 = Emojis.PILE_OF_POO;
    /**
     * Emojis in key-view order. The digit a key enters is its index here, not the number in its
     * constant name: the first key shows KeyEmoji1 and enters "0", and the second shows KeyEmoji4
     * and enters "1".
     */
    private static final String[] KeyEmojis = {KeyEmoji1, KeyEmoji4, KeyEmoji7, KeyEmoji2, KeyEmoji5, KeyEmoji8, KeyEmoji0, KeyEmoji3, KeyEmoji6, KeyEmoji9 };

    public PinDialog(final Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity, R.style.PgTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pin);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(null);
        ButterKnife.inject(this,dialog);

        ViewUtil.setAllTransformationMethods(dialog.getWindow().getDecorView(),null);
        EmojiUtil.injectEmojisInDialog(dialog);

        // setup keys
        keyViews = ViewUtil.findAllViewsWithId(dialog.getWindow().getDecorView(), R.id.pin_key);
        // Assumes the layout holds at least KeyEmojis.length views with id pin_key; with fewer,
        // keyViews.get throws.
        for(int i=0;i<KeyEmojis.length;i++) {
            final String key = String.valueOf(i);
            TextView view = (TextView) keyViews.get(i);
            view.setText(KeyEmojis[i]);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    keyClicked(key);
                }
            });
        }

        // setup fields
        fieldViews = ViewUtil.findAllViewsWithId(dialog.getWindow().getDecorView(), R.id.pin_field);

        status.setVisibility(View.INVISIBLE);

        root.setBackgroundDrawable(new RoundedTiledDrawable(PgRes.getBitmapDrawable(R.drawable.bg_white_emojis), 0));

    }

    /**
     * Does nothing when not setting a PIN and no PIN is stored, so unset and prompt modes never
     * open against an empty PIN; in that case the dismiss listener is never called either.
     */
    public void show(final int mode, final DialogInterface.OnDismissListener onDismissListener) {
        if (mode==MODE_SET || (DataManager.getInstance().getPgOptions().getPin().length()!=0)) {
            this.mode = mode;
            // Clears the previous session's entry state, since the same dialog instance is shown
            // again.
            firstEntered = null;
            entered.clear();
            refreshFields(PasswordSymbol);

            // Only the lock prompt cannot be cancelled with back, which leaves cancel() as its way
            // out.
            dialog.setCancelable(mode!=MODE_PROMPT);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    // Runs on every way of dismissing, whether timed, toolbar back or cancel, and
                    // before the caller's optional listener.
                    DataManager.getInstance().getTracker().trackDialogClosed(dialog);
                    if (onDismissListener!=null) {
                        onDismissListener.onDismiss(d);
                    }
                }
            });
            dialog.show();

            // The pressed state gets the primary3 filter; every other state matches the wildcard
            // and gets primary1.
            StateListColorFilteredDrawable.injectInImageView(cancel)
                    .addState(new int[]{android.R.attr.state_pressed}, PgRes.primary3ColorFilter)
                    .addState(StateSet.WILD_CARD,PgRes.primary1ColorFilter);
            StateListColorFilteredDrawable.injectInImageView(erase)
                    .addState(new int[]{android.R.attr.state_pressed}, PgRes.primary3ColorFilter)
                    .addState(StateSet.WILD_CARD,PgRes.primary1ColorFilter);

            if (mode == MODE_SET) {
                DataManager.getInstance().getTracker().trackDialogOpened(ScreenName.SetPIN, dialog);
                status.setText(R.string.pin_define);
                status.setTextColor(PgRes.COL_TEXT_VERY_LIGHT);
                status.setVisibility(View.VISIBLE);
                toolbar.setTitle(R.string.pin_option);
                toolbar.setNavigationIcon(R.drawable.ico_back);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Set and unset modes leave through the toolbar back arrow instead, so the cancel
                // button is hidden.
                cancel.setVisibility(View.GONE);

            } else if (mode == MODE_UNSET) {
                DataManager.getInstance().getTracker().trackDialogOpened(ScreenName.DisablePIN, dialog);
                status.setVisibility(View.VISIBLE);
                toolbar.setTitle(R.string.pin_remove);
                toolbar.setNavigationIcon(R.drawable.ico_back);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                cancel.setVisibility(View.GONE);
            } else {
                DataManager.getInstance().getTracker().trackDialogOpened(ScreenName.Lockscreen, dialog);
                // The prompt has no toolbar; its exit is the cancel button's logout offer.
                toolbar.setVisibility(View.GONE);
            }
        }

    }



    /**
     * Writes text into every field but shows only the first entered.size() of them. With 2 digits
     * and 4 fields, fields 0 and 1 are visible and fields 2 and 3 are hidden.
     */
    private void refreshFields(final String text) {
        for(int i=0;i<fieldViews.size();i++) {
            TextView field = (TextView) fieldViews.get(i);
            field.setText(text);
            field.setVisibility(entered.size() > i ? View.VISIBLE : View.INVISIBLE);
        }
    }


    private void keyClicked(final String key) {
        // The number of pin_field views sets the PIN length. Taps after the fields are full are
        // ignored, and the tap that fills the last field triggers the check once.
        if (entered.size()<fieldViews.size()) {
            entered.add(key);
            refreshFields(PasswordSymbol);
            if (entered.size()==fieldViews.size()) {
                passwordEntered();
            }
        }
    }

    private void passwordEntered() {
        // all fields are filled at this point

        if (mode==MODE_SET) {
            passwordRecorded();
        } else {
            // In unset and prompt modes the entry is checked against the stored PIN by joining the
            // digit strings, e.g. taps on the keys at indices 3, 0, 9, 1 give "3091".
            if (getText().equals(DataManager.getInstance().getPgOptions().getPin())) {
                passwordCorrect();
            } else {
                passwordWrong();
            }
        }
    }

    private void passwordRecorded() {
        // First entry: store it, then after 500 ms with the keys off, clear the fields and ask for
        // a repeat.
        if (firstEntered==null) {
            firstEntered = getText();

            setKeysEnabled(false);
            UiThreadUtil.runDelayed(new Runnable() {
                @Override
                public void run() {
                    status.setText(R.string.pin_repeat);
                    status.setTextColor(PgRes.COL_TEXT_VERY_LIGHT);
                    status.setVisibility(View.VISIBLE);
                    setKeysEnabled(true);
                    entered.clear();
                    refreshFields(PasswordSymbol);
                }
            },500);

        } else {
            String secondEntered = getText();
            // A mismatch restarts from the first entry rather than letting the user retry only the
            // repeat.
            if (!secondEntered.equals(firstEntered)) {
                status.setText(R.string.pin_repeat_wrong);
                status.setTextColor(Color.RED);
                status.setVisibility(View.VISIBLE);
                entered.clear();
                firstEntered = null;
                refreshFields(PasswordSymbol);
            } else {
                // Keys stay disabled after saving so nothing can be typed during the 2 s before
                // dismissal; they are enabled again as it closes, for the next show().
                setKeysEnabled(false);
                DataManager.getInstance().getPgOptions().setPin(firstEntered);
                status.setText(R.string.pin_defined);
                status.setTextColor(PgRes.COL_TEXT_VERY_LIGHT);
                status.setVisibility(View.VISIBLE);
                UiThreadUtil.runDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setKeysEnabled(true);
                        dialog.dismiss();
                    }
                },2000);
            }
        }

    }

    private void passwordCorrect() {
        // Only unset mode clears the stored PIN, which also makes later show() calls outside
        // MODE_SET do nothing; the prompt just closes.
        if (mode==MODE_UNSET) {
            DataManager.getInstance().getPgOptions().setPin("");
            status.setText(R.string.pin_removed);
            status.setTextColor(PgRes.COL_TEXT_VERY_LIGHT);
        }

        setKeysEnabled(false);
        // Every field shows the check mark, since all of them are filled at this point.
        refreshFields(Emojis.HEAVY_CHECK_MARK);
        UiThreadUtil.runDelayed(new Runnable() {
            @Override
            public void run() {
                // Keys must be enabled again before dismissal because the dialog instance is
                // reused and show() does not re-enable them.
                setKeysEnabled(true);
                dialog.dismiss();
            }
        },400);
    }

    private void passwordWrong() {
        setKeysEnabled(false);
        // The reset is queued first but runs 2 s later, after the cross marks and red message
        // below have been shown.
        UiThreadUtil.runDelayed(new Runnable() {
            @Override
            public void run() {
                // wipe out after delay
                entered.clear();
                refreshFields(PasswordSymbol);
                setKeysEnabled(true);
                status.setVisibility(View.INVISIBLE);
            }
        },2000);

        refreshFields(Emojis.CROSS_MARK);
        status.setText(R.string.pin_wrong);
        status.setTextColor(Color.RED);
        status.setVisibility(View.VISIBLE);
    }



    @OnClick(R.id.erase) public void erase() {
        // Erasing with nothing entered does nothing; otherwise the last digit is removed and its
        // field is hidden.
        if (entered.size()!=0) {
            entered.remove(entered.size()-1);
            refreshFields(PasswordSymbol);
        }
    }

    @OnClick(R.id.cancel) public void cancel() {
        // Outside the prompt, cancel just closes the dialog; in the prompt, the PIN can only be
        // bypassed by logging out.
        if (mode!=MODE_PROMPT) {
            dialog.dismiss();
        } else {
            // offer to log out
            AlertDialog.Builder ad = new AlertDialog.Builder(activity);
            ad.setMessage(R.string.pin_cancel);
            ad.setPositiveButton(R.string.pin_logout, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DataManager.getInstance().logout(true);
                    // After logout the keys stay disabled, and this dialog is not dismissed here.
                    setKeysEnabled(false);
                }
            });
            ad.setNegativeButton(R.string.pin_keep_trying,null);
            ad.show();
        }
    }

    public String getText() {
        // The capacity is entered.size() because each part is one digit character.
        StringBuilder sb = new StringBuilder(entered.size());
        for(String part:entered) {
            sb.append(part);
        }
        return sb.toString();
    }

    public void setKeysEnabled(boolean enabled) {
        // Only the first KeyEmojis.length key views are toggled, matching the ones given listeners
        // in the constructor.
        for(int i=0;i<KeyEmojis.length;i++) {
            keyViews.get(i).setEnabled(enabled);
        }
        erase.setEnabled(enabled);
        cancel.setEnabled(enabled);
    }


}
