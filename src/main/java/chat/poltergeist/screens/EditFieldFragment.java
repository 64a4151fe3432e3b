/*
 * Screen that edits one value in a mode chosen by which EditableField setter the caller filled:
 * plain string, email, password or emoji. The caller configures it through chained setters before
 * the view exists, and onCreateView reads those settings once to show and configure the inputs.
 * The toolbar save item runs checkFields. It then closes without saving when the input still
 * equals a field's starting value. Otherwise it calls save on each set field on a worker thread
 * and goes back only if every save returns true. Email and password modes show a second input that
 * must match the first.
 */
package chat.poltergeist.screens;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import chat.poltergeist.R;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.drawable.RoundedTiledDrawable;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.Emojis;
import chat.poltergeist.util.PgRes;
import chat.poltergeist.util.ShowFieldErrors;
import chat.poltergeist.util.UiThreadUtil;

/**
 * Handles clicks on its own toolbar menu, where the only item added is the save action.
 */
public class EditFieldFragment extends PgFragment implements Toolbar.OnMenuItemClickListener {
    private String title;
    private ScreenName screenName;
    private String caption;
    private String description;

    @InjectView(R.id.list) View list;
    @InjectView(R.id.description) TextView descriptionView;
    @InjectView(R.id.caption) TextView captionView;
    @InjectView(R.id.text) EditText text;
    @InjectView(R.id.textdesc) TextView textDesc;
    @InjectView(R.id.text2) EditText text2;
    @InjectView(R.id.text2desc) TextView text2Desc;
    @InjectView(R.id.emoji) TextView emoji;

    /**
     * Each non-null field switches on its mode. If several are set, onCreateView applies them in
     * the order string, email, password, emoji, and later ones overwrite the text input's contents
     * and type.
     */
    private EditableField<String> stringField;
    private EditableField<String> emailField;
    private EditableField<String> passwordField;
    private EditableField<String> emojiField;

    /**
     * Serves as the TextWatcher on both inputs, and checkFields uses it to show errors under the
     * second input.
     */
    private ShowFieldErrors errors = new ShowFieldErrors();
    private String hint;
    /**
     * Holds the inflated view so that later onCreateView calls return it without repeating the
     * setup.
     */
    private View contentView;

    public EditFieldFragment() {
        super();
        // Uses the base class's two-argument setTitle. The one-argument setTitle in this class
        // stores the toolbar title separately.
        setTitle(Emojis.SPEECH_BALLOON, 0);
    }

    @Override
    public void onCreate(@Nullable android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    @SuppressLint("AlwaysShowAction")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs only on first creation. A recreated view reuses this one with its listeners,
        // so starting values are not applied again.
        if(contentView == null) {
            contentView = inflater.inflate(R.layout.screen_edit_field, container, false);
            ButterKnife.inject(this, contentView);
            EmojiUtil.injectEmojisInViews(contentView);

            setupToolbar(title);
            toolbar.getMenu().add(R.string.dictionary_save).setIcon(R.drawable.ico_check).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            toolbar.setOnMenuItemClickListener(this);

            captionView.setText(caption);
            descriptionView.setText(description);

            if(stringField != null) {
                text.setVisibility(View.VISIBLE);
                // The hint from setHint labels the plain string input. It is null if setHint was
                // never called.
                text.setText(stringField.value);
                textDesc.setText(hint);
                textDesc.setVisibility(View.VISIBLE);
            }

            if(emailField != null) {
                text.setVisibility(View.VISIBLE);
                text.setText(emailField.value);
                text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                textDesc.setText(R.string.register_email);
                textDesc.setVisibility(View.VISIBLE);
                text2.setVisibility(View.VISIBLE);
                // Both email inputs start with the current value, so they match until the user
                // edits one of them.
                text2.setText(emailField.value);
                text2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                text2Desc.setText(R.string.register_email2);
                text2Desc.setVisibility(View.VISIBLE);
            }

            if(passwordField != null) {
                text.setVisibility(View.VISIBLE);
                text.setText(passwordField.value);
                text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                text.setTransformationMethod(PasswordTransformationMethod.getInstance());
                textDesc.setText(R.string.register_password);
                textDesc.setVisibility(View.VISIBLE);
                text2.setVisibility(View.VISIBLE);
                text2.setText(passwordField.value);
                text2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                text2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                text2Desc.setText(R.string.register_password2);
                text2Desc.setVisibility(View.VISIBLE);
            }

            if(emojiField != null) {
                // Emoji mode tiles a decoded resource image as the list background. container must
                // be non-null here because its resources are used.
                list.setBackground(new RoundedTiledDrawable(BitmapFactory.decodeResource(container.getResources(), R.drawable.bg_white_emojis), 0));

                emoji.setVisibility(View.VISIBLE);
                emoji.setText(emojiField.value);

                // The chooser only writes the picked emoji into the view. The value is saved only
                // when the save item is tapped.
                emoji.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EmojiChooseDialog dialog = new EmojiChooseDialog();
                        dialog.setListener(new EmojiChooseDialog.EmojiListener() {
                            @Override
                            public void emojiSelected(String emoji) {
                                // Qualified with EditFieldFragment.this because the callback
                                // parameter named emoji hides the field.
                                EditFieldFragment.this.emoji.setText(emoji);
                            }
                        });

                        // Restricted emojis are hidden from the chooser, so they cannot be picked
                        // on this screen.
                        dialog.hideEmojis(EmojiUtil.RESTRICTED_EMOJIS);
                        dialog.show(v.getContext());
                    }
                });
            }

            text.addTextChangedListener(errors);
            text2.addTextChangedListener(errors);
        }
        return contentView;
    }

    @Override
    public ScreenName getScreenName() {
        return screenName;
    }

    public EditFieldFragment setScreenName(ScreenName screenName) {
        this.screenName = screenName;
        return this;
    }

    /**
     * Resolves the resource at once through PgRes. It must be called before onCreateView, which
     * passes title to the toolbar.
     */
    public EditFieldFragment setTitle(@StringRes int title) {
        this.title = PgRes.getString(title);
        return this;
    }

    public EditFieldFragment setCaption(@StringRes int caption) {
        this.caption = PgRes.getString(caption);
        return this;
    }

    public EditFieldFragment setDescription(@StringRes int description) {
        this.description = PgRes.getString(description);
        return this;
    }

    /**
     * Unlike the other setters, this returns void and cannot be chained.
     */
    public void setHint(@StringRes int hint) {
        this.hint = PgRes.getString(hint);
    }

    public EditFieldFragment setStringField(EditableField<String> stringField) {
        this.stringField = stringField;
        return this;
    }

    public EditFieldFragment setEmailField(EditableField<String> emailField) {
        this.emailField = emailField;
        return this;
    }

    public EditFieldFragment setEmojiField(EditableField<String> emojiField) {
        this.emojiField = emojiField;
        return this;
    }

    public EditFieldFragment setPasswordField(EditableField<String> passwordField) {
        this.passwordField = passwordField;
        return this;
    }

    /**
     * Toggles only the first input. text2 and the emoji view are left unchanged.
     */
    private void setEnabled(boolean enabled) {
        text.setEnabled(enabled);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // A failed check leaves the screen open with the error shown. The click is still reported
        // as handled.
        if(checkFields()) {
            boolean noSave = false;
            if(passwordField != null && text.getText().toString().equals(passwordField.value)) {
                noSave = true;
            }

            if(emailField != null && text.getText().toString().equals(emailField.value)) {
                noSave = true;
            }

            if(stringField != null && text.getText().toString().equals(stringField.value)) {
                noSave = true;
            }

            // Emoji mode compares the emoji view instead of text.
            if(emojiField != null && emoji.getText().toString().equals(emojiField.value)) {
                noSave = true;
            }
            if(noSave) {
                onBackPressed();
            } else {
                showProgressDialog();
                // Each save is called synchronously for its boolean result, so the calls run on a
                // worker thread instead of the UI thread.
                new Thread() {
                    @Override
                    public void run() {
                        // ret starts true and is combined with each result using &=, which still
                        // calls every later save after one fails. For example, results true then
                        // false leave ret false, and the screen stays open.
                        boolean ret = true;

                        if(stringField != null) {
                            ret &= stringField.save(text.getText().toString());
                        }
                        if(emailField != null) {
                            ret &= emailField.save(text.getText().toString());
                        }
                        if(emojiField != null) {
                            ret &= emojiField.save(emoji.getText().toString());
                        }
                        if(passwordField != null) {
                            ret &= passwordField.save(text.getText().toString());
                        }

                        // Going back is posted to the UI thread. When any save fails, the screen
                        // stays open with the entered text.
                        if(ret) {
                            UiThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    onBackPressed();
                                }
                            });
                        }

                        // The progress dialog is dismissed whether or not the saves succeeded.
                        dismissProgressDialog();
                    }
                }.start();
            }
        }
        return true;
    }

    /**
     * Compares the first and second inputs in email mode and in password mode. Email mode takes
     * precedence over password mode. String and emoji modes always pass.
     */
    private boolean checkFields() {
        String first = text.getText().toString();
        String second = text2.getText().toString();
        if(emailField != null) {
            if (!first.equals(second)) {
                // Every error is shown against the second input and its description.
                errors.showError(text2, text2Desc, R.string.register_error_email_not_equal);
                return false;
            }
            // Equality is checked before format, so a mismatch is reported even when both
            // addresses are malformed. The format test uses RegisterActivity's pattern on the
            // first input.
            if (!RegisterActivity.EMAIL_VALID.matcher(first).matches()) {
                errors.showError(text2, text2Desc, R.string.register_error_email_invalid);
                return false;
            }
        } else if(passwordField != null) {
            if (!first.equals(second)) {
                errors.showError(text2, text2Desc, R.string.register_error_passwords_not_equal);
                return false;
            }
            // Passwords shorter than three characters are rejected. For example, "ab" fails and
            // "abc" passes.
            if (first.length() < 3) {
                errors.showError(text2, text2Desc, R.string.register_error_password_short);
                return false;
            }
        }
        return true;
    }

    /**
     * Pairs a starting value, which the outer class reads directly, with a save that the caller
     * implements to store the new value and report success.
     */
    public static abstract class EditableField<T> {
        /**
         * The value is final, so it stays the original value after a save and later comparisons in
         * onMenuItemClick still use it.
         */
        private final T value;

        public EditableField(T value) {
            this.value = value;
        }

        public abstract boolean save(T value);
    }
}
