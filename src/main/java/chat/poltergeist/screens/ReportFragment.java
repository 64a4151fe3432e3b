/*
 * Reports a user or a global message, or sends feedback to support when neither is set. The mode
 * is read from whichever target was set before the view is created. It drives the toolbar title
 * and subtitle, the description, the screen name, whether reason buttons are built, and which API
 * call onSendClick makes. The reason is carried by radio button ids that are built from ReportType
 * ordinals and turned back into a type name on send.
 */
package chat.poltergeist.screens;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import chat.poltergeist.R;
import chat.poltergeist.api.PgApi;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgGlobalMessage;
import chat.poltergeist.data.PgUser;
import chat.poltergeist.data.ReportType;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.Emojis;
import chat.poltergeist.util.MessageUtil;

/**
 * Reports a user (setUser) or a global message (setMessage) with a reason and a text; with
 * neither set it sends the text as feedback to the support.
 */
public class ReportFragment extends PgFragment {

    @InjectView(R.id.description) TextView description;
    @InjectView(R.id.reportTypes) RadioGroup reportTypes;
    @InjectView(R.id.text) EditText text;

    /**
     * When both targets are set, user wins everywhere: the title, the screen name and the call
     * that is sent.
     */
    private PgUser user;
    private PgGlobalMessage message;

    /**
     * The title starts as feedback; onCreateView sets the toolbar for the actual mode.
     */
    public ReportFragment() {
        setTitle(Emojis.SPEECH_BALLOON, R.string.report_title_feedback);
    }

    /**
     * Must be called before onCreateView, which reads the mode; returns this so calls can be
     * chained.
     */
    public ReportFragment setUser(PgUser user) {
        this.user = user;
        return this;
    }

    public ReportFragment setMessage(PgGlobalMessage message) {
        this.message = message;
        return this;
    }

    private boolean isFeedback() {
        return user == null && message == null;
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screen_report, container, false);
        ButterKnife.inject(this, view);
        EmojiUtil.injectEmojisInViews(view);
        setupToolbar(isFeedback() ? R.string.report_title_feedback : user != null ? R.string.report_title_user : R.string.report_title_message);
        if (user != null) {
            toolbar.setSubtitle(user.getName());
        }
        description.setText(isFeedback() ? R.string.report_desc_feedback : R.string.report_desc);
        if (isFeedback()) {
            reportTypes.setVisibility(View.GONE);
        } else {
            // one radio button per ReportType, its id the ordinal; "other" is preselected
            for (ReportType type : ReportType.values()) {
                RadioButton button = new RadioButton(view.getContext());
                // Ids start at 1, so the first ReportType gets id 1, and onSendClick subtracts 1
                // again to index values().
                button.setId(type.ordinal() + 1);
                button.setText(type.labelRes);
                reportTypes.addView(button);
            }
            reportTypes.check(ReportType.other.ordinal() + 1);
        }
        return view;
    }

    @Override
    public ScreenName getScreenName() {
        return isFeedback() ? ScreenName.FeedbackSupport
                : user != null ? ScreenName.ReportUserMessage : ScreenName.ReportGlobalMessageMessage;
    }

    @OnClick(R.id.send)
    public void onSendClick() {
        String msg = text.getText().toString().trim();
        // Only feedback needs text; a report can be sent with an empty text.
        if (isFeedback() && msg.length() == 0) {
            showMessage(R.string.report_error_no_text);
        } else if (MessageUtil.checkOnline(getActivity())) {
            showProgressDialog();
            PgApi api = DataManager.getInstance().getApi();
            // E.g. a checked id of 3 gives values()[2]; with nothing checked the id is -1, max(0,
            // -2) gives 0 and the first type is used. In feedback mode the type is computed but
            // not sent.
            String type = ReportType.values()[Math.max(0, reportTypes.getCheckedRadioButtonId() - 1)].name();
            if (user != null) {
                api.reportUser(user.getId(), type, msg).enqueue(getDefaultServiceCallback(R.string.report_sent, true, null));
            } else if (message != null) {
                api.reportMessage(message.getId(), type, msg).enqueue(getDefaultServiceCallback(R.string.report_sent, true, null));
            } else {
                api.supportMessage(msg).enqueue(getDefaultServiceCallback(R.string.report_sent_feedback, true, null));
            }
        }
    }
}
