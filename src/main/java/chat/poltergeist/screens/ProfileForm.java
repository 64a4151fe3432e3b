/*
 * Wraps a profile editing layout with nickname, emoji, email and password fields and reports
 * whether the user has altered them. The setters record a baseline value and write it into the
 * view, while the getters read the view, so they return what is currently typed. Every text change
 * in the four views runs updateChanged, which compares the view text against the baselines and
 * calls the ChangedListener only when the overall changed flag flips. check() validates the
 * current input and shows the first failing message on the given fragment.
 */
package chat.poltergeist.screens;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import chat.poltergeist.R;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.FocusDelegate;
import chat.poltergeist.util.LowerCaseInputFilter;
import chat.poltergeist.util.PgRes;
import chat.poltergeist.util.SingleEmojiTextWatcher;
import chat.poltergeist.util.ViewUtil;

public class ProfileForm implements TextWatcher{
    private final ChangedListener listener;
    private TextView nicknameView,emailView,emojiView,passwordView;
    private String nickname,email,emoji,password;
    /**
     * The last state sent to the listener; updateChanged uses it to skip repeat notifications.
     */
    private boolean changed;

    public ProfileForm(ChangedListener changedListener,LinearLayout layout) {
        this.listener = changedListener;
        nicknameView = layout.findViewById(R.id.username);
        emojiView = layout.findViewById(R.id.emoji);
        emailView = layout.findViewById(R.id.email);
        passwordView = layout.findViewById(R.id.password);

        ViewUtil.setAllCompoundDrawableColorFilter(layout, PgRes.getColor(R.color.textVeryLight));

        layout.findViewById(R.id.usernameDesc).setOnClickListener(new FocusDelegate(nicknameView));
        layout.findViewById(R.id.emojiDesc).setOnClickListener(new FocusDelegate(emojiView));
        layout.findViewById(R.id.emailDesc).setOnClickListener(new FocusDelegate(emailView));
        layout.findViewById(R.id.passwordDesc).setOnClickListener(new FocusDelegate(passwordView));

        emojiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEmojiDialog(v);
            }
        });
        // Gaining focus opens the chooser as well as a click does, so reaching the field by
        // keyboard navigation also opens it.
        emojiView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showEmojiDialog(v);
                }
            }
        });

        nicknameView.setFilters(new InputFilter[]{new LowerCaseInputFilter()});
        // The nickname is shown but cannot be edited by the user; it changes only through
        // setNickname.
        nicknameView.setEnabled(false);
        emojiView.setHint(R.string.profile_emoji_hint);
        emojiView.addTextChangedListener(new SingleEmojiTextWatcher());

        // From here on, every edit to any of the four views, including the setters' own setText
        // calls, triggers updateChanged.
        nicknameView.addTextChangedListener(this);
        emojiView.addTextChangedListener(this);
        emailView.addTextChangedListener(this);
        passwordView.addTextChangedListener(this);

        EmojiUtil.injectEmojisInViews(layout);

        // Takes EmojiUtil.textWatcher off the password view after the layout-wide injection, so
        // the password text is left out of whatever that watcher does.
        passwordView.removeTextChangedListener(EmojiUtil.textWatcher);
        // Placeholder shown before any setPassword call. While the password baseline is still
        // null, this text already counts as a change, since equals(null) is false.
        passwordView.setText("•••••••••••");

    }



    public void setNickname(String nickname) {
        this.nickname = nickname;
        nicknameView.setText(nickname);
        updateChanged();
    }

    public void setEmail(String email) {
        this.email = email;
        emailView.setText(email);
        updateChanged();
    }

    /**
     * The baseline is stored before setText, so the watcher fired by setText compares against the
     * new value and sees no change for this field.
     */
    public void setPassword(String password) {
        this.password = password;
        passwordView.setText(password);
        updateChanged();
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
        emojiView.setText(emoji);
        updateChanged();
    }

    /**
     * The getters return the live view text, not the baseline stored by the setters.
     */
    public String getNickname() {
        return nicknameView.getText().toString();
    }

    public String getEmail() {
        return emailView.getText().toString();
    }

    public String getEmoji() {
        return emojiView.getText().toString();
    }

    public String getPassword() {
        return passwordView.getText().toString();
    }

    public boolean isChanged() {
        return changed;
    }

    /**
     * Opens the chooser with EmojiUtil.RESTRICTED_EMOJIS hidden; a pick replaces the emoji text
     * and moves focus on to the email view.
     */
    private void showEmojiDialog(View v) {
        EmojiChooseDialog dialog = new EmojiChooseDialog();
        dialog.setListener(new EmojiChooseDialog.EmojiListener() {
            @Override
            public void emojiSelected(String emoji) {
                emojiView.setText(emoji);
                emailView.requestFocus();
            }
        });
        dialog.hideEmojis(EmojiUtil.RESTRICTED_EMOJIS);
        dialog.show(v.getContext());
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nop
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // nop
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateChanged();
    }


    /**
     * Checks the emoji, then the email, then the password, shows only the first failure and
     * returns false; true means all passed. An empty password passes, while one of 1 or 2
     * characters fails: "ab" gives the short-password message.
     */
    public boolean check(PgFragment  pg) {
        if (emojiView.getText().length() < 1) {
            pg.showMessage(R.string.register_error_emoji_short);
        } else if (!RegisterActivity.EMAIL_VALID.matcher(emailView.getText()).matches()) {
            pg.showMessage(R.string.register_error_email_invalid);
        } else if (passwordView.getText().length() > 0 && passwordView.getText().length() < 3) {
            pg.showMessage(R.string.register_error_password_short);
        } else {
            return true;
        }
        return false;
    }

    /**
     * If any of the four views differs from its baseline, the form counts as changed. The listener
     * hears only transitions: typing a letter and then deleting it sends true and then false.
     */
    public void updateChanged() {
        boolean changed = false;
        if (!passwordView.getText().toString().equals(password)) {
            changed=true;
        }
        if (!emailView.getText().toString().equals(email)) {
            changed=true;
        }
        if (!emojiView.getText().toString().equals(emoji)) {
            changed=true;
        }
        if (!nicknameView.getText().toString().equals(nickname)) {
            changed=true;
        }

        if (this.changed != changed) {
            this.changed = changed;
            listener.onChangeStateChanged(this.changed);
        }
    }


    public interface ChangedListener {
        void onChangeStateChanged(boolean changed);
    }
}
