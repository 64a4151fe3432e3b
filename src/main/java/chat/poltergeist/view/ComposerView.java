/*
 * Composer bar of a conversation: a text field, a send control and a menu button that opens a
 * ComposerDialog above the bar. Sending is driven by the TimeBombLayer callback send, not by the
 * send button's click listener, which does nothing. Text is split into chunks, and each chunk
 * becomes one message with an encrypted part, an optional plain part and an optional time bomb
 * part. An image share that arrives before the conversation exists is held, with the inputs
 * disabled, until the next send call shows the image dialog.
 */
package chat.poltergeist.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgConversation;
import chat.poltergeist.data.ShareData;
import chat.poltergeist.data.TimeBomb;
import chat.poltergeist.screens.ConversationFragment;
import chat.poltergeist.screens.SendImageDialog;
import chat.poltergeist.util.BasicTextWatcher;
import chat.poltergeist.util.InputUtil;
import chat.poltergeist.util.PgRes;
import chat.poltergeist.util.StringUtil;
import chat.poltergeist.util.UiThreadUtil;

import com.layer.sdk.LayerClient;
import com.layer.sdk.exceptions.LayerException;
import com.layer.sdk.listeners.LayerTypingIndicatorListener;
import com.layer.sdk.messaging.Conversation;
import com.layer.sdk.messaging.Message;
import com.layer.sdk.messaging.MessagePart;

import java.util.ArrayList;

public class ComposerView extends LinearLayout implements TimeBombLayer.Listener, View.OnClickListener
{
	@InjectView(R.id.text)  TextView  text;
	@InjectView(R.id.send)  TextView  send;
	@InjectView(R.id.menu)  ImageView menu;
	private ComposerDialog composerDialog;
	private PgConversation conversation;
	private ConversationFragment conversationFragment;
	private ShareData      share;

	public ComposerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setConversation(PgConversation conversation)
	{
		this.conversation = conversation;
	}

	public void setConversationFragment(ConversationFragment conversationFragment)
	{
		this.conversationFragment = conversationFragment;
	}

	/**
	 * The layer receives the send control's touches and reports back through send(TimeBomb).
	 */
	public void setTimeBombLayer(TimeBombLayer timebombLayer)
	{
		send.setOnTouchListener(timebombLayer);
		timebombLayer.setListener(this);
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();

		ButterKnife.inject(this);

		menu.setColorFilter(PgRes.primary1ColorFilter);
		menu.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				showMenuPopup(v);
			}
		});

		// Each edit sends a typing indicator: STARTED while the field has text and FINISHED once
		// it is empty. conversation must already be set, and nothing is sent before its underlying
		// conversation exists.
		text.addTextChangedListener(new BasicTextWatcher()
		{
			@Override
			public void afterTextChanged(Editable s)
			{
				Conversation conv = conversation.getConversation();
				if (conv != null)
				{
					try
					{
						conv.send(s.length() > 0 ? LayerTypingIndicatorListener.TypingIndicator.STARTED
								: LayerTypingIndicatorListener.TypingIndicator.FINISHED);
					}
					catch (LayerException e)
					{
						e.printStackTrace();
					}
				}
			}
		});

		send.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
			}
		});
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);

		// Keeps an open menu popup attached to the bar whenever layout moves it.
		if (composerDialog != null && composerDialog.isShowing())
		{
			composerDialog.updateAbove(this);
		}
	}

	@Override
	public void send(final TimeBomb timeBomb)
	{
		// With a held share, this call restores the inputs and the send label instead of sending
		// text. Only an image share opens the dialog, and the share is cleared either way.
		if (share != null)
		{
			this.text.setEnabled(true);
			menu.setEnabled(true);
			send.setText(R.string.conversation_send);

			if (share instanceof ShareData.ImageShare)
			{
				showShareImageDialog((ShareData.ImageShare) share);
			}
			share = null;
		}
		else
		{
			// original keeps the untrimmed field content so the runnable given to
			// conversationFragment.send can put it back.
			final CharSequence original = this.text.getText();
			final String messageText = getText();
			final LayerClient layerClient = DataManager.getInstance().getPgLayerClient().getClient();

			// Nothing is sent when the client is not authenticated or the trimmed text is empty,
			// and the field keeps its text.
			if (!layerClient.isAuthenticated() || messageText.length() <= 0) return;

			final ArrayList<Message> messages = new ArrayList<>();
			// The text is split with a chunk size of 142, and each chunk becomes a separate
			// message.
			for (String chunk : StringUtil.split(messageText, 142))
			{
				ArrayList<MessagePart> parts = new ArrayList<>();
				parts.add(layerClient.newMessagePart(conversationFragment.getDictionary().encrypt(chunk)));
				// Conversations with a version above 0 also get the chunk as an unencrypted
				// text/plain+unencoded part, encoded with the platform default charset.
				if (conversation.getVersion() > 0)
					parts.add(layerClient.newMessagePart("text/plain+unencoded", chunk.getBytes()));
				if (timeBomb != null) parts.add(timeBomb.toMessagePart());

				messages.add(layerClient.newMessage(parts));
			}

			// The runnable restores the original text on the UI thread. The field is cleared right
			// away below, so the text reappears only if that runnable is run.
			conversationFragment.send(new Runnable()
			{
				@Override
				public void run()
				{
					UiThreadUtil.runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							ComposerView.this.text.setText(original);
						}
					});
				}
			}, messages.toArray(new Message[messages.size()]));

			this.text.setText("");
		}
	}

	private void showShareImageDialog(ShareData.ImageShare share)
	{
		new SendImageDialog(DataManager.getInstance().getCurrentActivity(), null, share,
				DataManager.getInstance().getPgLayerClient().getClient(), conversationFragment).show();
	}

	/**
	 * Closes the keyboard first, then builds and shows the popup 30 ms later. A new dialog is
	 * created on each open and replaces the reference that onLayout checks.
	 */
	private void showMenuPopup(final View v)
	{
		InputUtil.close(v);
		UiThreadUtil.runDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				composerDialog = new ComposerDialog(getContext(), conversationFragment);
				composerDialog.showAbove(ComposerView.this);
			}
		}, 30L);
	}

	public void insertText(String emoji)
	{
		// Replaces the current selection, or inserts at the cursor when the selection is empty.
		text.getEditableText().replace(text.getSelectionStart(), text.getSelectionEnd(), emoji);
	}

	@Override
	public void onClick(View v)
	{
	}

	public String getText()
	{
		return text.getText().toString().trim();
	}

	public void setText(CharSequence text)
	{
		this.text.setText(text);
	}

	/**
	 * Text shares fill the field. Image shares open the send dialog at once when the conversation
	 * exists; otherwise they are held with the inputs disabled. Other share types are ignored.
	 */
	public void setShare(ShareData share)
	{
		if (share instanceof ShareData.TextShare)
		{
			setText(share.toString());
		}
		else if (share instanceof ShareData.ImageShare)
		{
			if (conversation.getConversation() == null)
			{
				// keep the image until the next send
				this.share = share;

				text.setEnabled(false);
				menu.setEnabled(false);
				send.setText(R.string.conversation_send_img);
			}
			else
			{
				showShareImageDialog((ShareData.ImageShare) share);
			}
		}
	}
}
