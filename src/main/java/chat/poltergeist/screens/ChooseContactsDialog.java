/*
 * Shows a dialog with one check box per contact, each labelled with its emoji avatar and display
 * name, and passes the checked contacts to a callback when the action button is pressed. The
 * boolean array checked runs parallel to users by index. The multi-choice listener keeps it in
 * step with the boxes and undoes any tick that would go past maxUsers. getChosen reads it back
 * into a list in the order of users.
 */
package chat.poltergeist.screens;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;

import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgUser;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.MessageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists contacts with check boxes; the action button hands the checked ones (at least one, at
 * most setMaxUsers) to the callback.
 */
public class ChooseContactsDialog {

    public interface Callback {
        void contactsChosen(List<PgUser> users);
    }

    private final Activity activity;
    private final List<PgUser> users;
    private final int title;
    private final int action;
    private final Callback callback;
    private final ScreenName screenName;
    /**
     * Tick state per position in users; it outlives the dialog, so a second show starts with the
     * earlier ticks.
     */
    private final boolean[] checked;
    /**
     * No limit unless setMaxUsers lowers it; with 0 or less, every tick is undone.
     */
    private int maxUsers = Integer.MAX_VALUE;

    public ChooseContactsDialog(Activity activity, List<PgUser> users, @StringRes int title, @StringRes int action, Callback callback, ScreenName screenName) {
        this.activity = activity;
        this.users = users;
        this.title = title;
        this.action = action;
        this.callback = callback;
        this.screenName = screenName;
        this.checked = new boolean[users.size()];
    }

    public ChooseContactsDialog setMaxUsers(int maxUsers) {
        this.maxUsers = maxUsers;
        return this;
    }

    public void show() {
        String[] names = new String[users.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = users.get(i).getEmojiAvatar() + " " + users.get(i).getDisplayName();
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which, boolean isChecked) {
                        checked[which] = isChecked;
                        // Example with maxUsers 2: two boxes are ticked and a third tick makes
                        // getChosen return 3 contacts, over 2, so the tick is undone in the array
                        // and in the list view and a message is shown; unticking is never blocked.
                        if (isChecked && getChosen().size() > maxUsers) {
                            checked[which] = false;
                            ((AlertDialog) d).getListView().setItemChecked(which, false);
                            MessageUtil.showMessage(activity, 0, R.string.choose_contacts_max);
                        }
                    }
                })
                .setPositiveButton(action, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        List<PgUser> chosen = getChosen();
                        // With nothing ticked the callback is not called and the button only
                        // closes the dialog.
                        if (!chosen.isEmpty()) {
                            callback.contactsChosen(chosen);
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
        EmojiUtil.injectEmojisInDialog(dialog);
        DataManager.getInstance().getTracker().trackDialogOpened(screenName, dialog);
    }

    private List<PgUser> getChosen() {
        List<PgUser> chosen = new ArrayList<>();
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) {
                chosen.add(users.get(i));
            }
        }
        return chosen;
    }
}
