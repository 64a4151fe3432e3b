/*
 * Adapts a list of global-stream messages supplied by a subclass's getMessages into RecyclerView
 * rows, choosing each row's layout by asking three view-holder factories in turn whether they can
 * show the message. updateValues reloads the list, clears the cached view types and repaints
 * everything, while decrypt and encrypt flip one message's revealed state and repaint only its
 * rows. decrypt also schedules a delayed long-click that encrypt, onScrolled or a newer decrypt
 * cancels through the shared longClickRunnable field. One fullscreen dialog is created lazily and
 * shared by all rows; it is dismissed when its message is re-encrypted or drops out of the list.
 */
package chat.poltergeist.adapter.global;

import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import chat.poltergeist.R;
import chat.poltergeist.adapter.messages.GlobalMessageColors;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.DecryptionCache;
import chat.poltergeist.data.PgGlobalMessage;
import chat.poltergeist.screens.PgActivity;
import chat.poltergeist.screens.PgFragment;
import chat.poltergeist.view.RecyclerVierWithDecryptButtons;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public abstract class GlobalMessageAdapter extends RecyclerView.Adapter implements RecyclerVierWithDecryptButtons.DecryptionAdapter {
	/**
	 * Negative view types cannot clash with factory indexes, which start at 0: SPACER marks null
	 * list entries and UNMATCHED marks messages that no factory accepts.
	 */
	private static final int SPACER = -2;
	private static final int UNMATCHED = -1;
	private final PgFragment fragment;
	private List<PgGlobalMessage> messages = new ArrayList<>();
	/**
	 * Caches each message's view type so that factories are asked only once per message;
	 * updateValues and freeMemory empty it.
	 */
	private HashMap<PgGlobalMessage, Integer> messageTypes = new HashMap<>();
	private ArrayList<GlobalStreamViewHolderFactory> factories = new ArrayList<>();
	/**
	 * Messages the user is currently revealing, consulted in onBindViewHolder to pass the
	 * decrypted flag to each holder.
	 */
	private HashSet<PgGlobalMessage> decryptedMsgs = new HashSet<>();
	private RecyclerView recyclerView;
	/**
	 * The only long-click allowed to run; replacing or nulling it cancels any runnable already
	 * posted.
	 */
	private Runnable longClickRunnable;
	/**
	 * Starts with no dictionary; updateValues installs the default one before any row is bound
	 * from new data.
	 */
	private DecryptionCache decryptionCache = new DecryptionCache(null);
	private Dialog fullscreenDialog;
	private PgGlobalMessage fullscreenMsg;

	public GlobalMessageAdapter(PgFragment fragment) {
		this.fragment = fragment;
		factories.add(new NotificationGlobalMessageViewHolder.Factory());
		factories.add(new ImageGlobalMessageViewHolder.Factory());
		factories.add(new TextGlobalMessageViewHolder.Factory());
	}

	public void updateValues() {
		DataManager dataManager = DataManager.getInstance();
		// The dictionary is refreshed on every reload, so a changed default dictionary takes
		// effect at the next updateValues.
		decryptionCache.setDictionary(dataManager.getDefaultDictionary());

		messages.clear();
		messageTypes.clear();

		messages = getMessages();
		notifyDataSetChanged();

		// Closes the fullscreen dialog when its message is no longer in the list. fullscreenMsg
		// is only set by getFullscreenDialog, which also creates the dialog.
		if (fullscreenMsg != null && !messages.contains(fullscreenMsg)) {
			fullscreenDialog.dismiss();
		}
	}

	@NonNull
	public abstract ArrayList<PgGlobalMessage> getMessages();

	public void setRecyclerView(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}

	@Override
	public void decrypt(final Object tag) {
		if (tag instanceof PgGlobalMessage) {
			decryptedMsgs.add((PgGlobalMessage) tag);
			updateMessage((PgGlobalMessage) tag);
		}

		// The identity check makes this a cancellable timer: if encrypt or onScrolled nulls the
		// field, or a second decrypt replaces it, the old runnable finds it is no longer current
		// and does nothing.
		longClickRunnable = new Runnable() {
			@Override
			public void run() {
				if (longClickRunnable == this)
					longClick(tag);
			}
		};
		// Example: decrypt at 0 ms and encrypt at 100 ms means that at 150 ms the field is null
		// and no long-click fires; a hold that lasts past 150 ms opens the long-click action.
		recyclerView.postDelayed(longClickRunnable, 150);
	}

	private void longClick(Object tag) {
		// This stops the parent from taking over the touch stream while the long-click view is
		// shown.
		recyclerView.getParent().requestDisallowInterceptTouchEvent(true);

		for (int i = messages.size() - 1; i >= 0; i--) {
			PgGlobalMessage msg = messages.get(i);
			if (msg != null && msg.equals(tag)) {
				// Only rows that are laid out have a holder, so a matching message that has
				// scrolled off screen is skipped.
				RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
				if (viewHolder instanceof BasicGlobalMessageViewHolder) {
					((BasicGlobalMessageViewHolder) viewHolder).onLongClick();
				}
			}
		}
	}

	@Override
	public void encrypt(Object tag) {
		if (tag instanceof PgGlobalMessage) {
			decryptedMsgs.remove(tag);
			updateMessage((PgGlobalMessage) tag);

			// fullscreenMsg is non-null only after getFullscreenDialog has created the dialog, so
			// a match here implies that fullscreenDialog exists.
			if (tag.equals(fullscreenMsg)) {
				fullscreenDialog.dismiss();
			}
		}
		longClickRunnable = null;
	}

	private void updateMessage(PgGlobalMessage message) {
		// Every position that holds an equal message is repainted, not just the first one found.
		for (int i = messages.size() - 1; i >= 0; i--) {
			PgGlobalMessage msg = messages.get(i);
			if (msg != null && msg.equals(message)) {
				notifyItemChanged(i);
			}
		}
	}

	@Override
	public void onScrolled() {
		longClickRunnable = null;
	}

	public PgFragment getFragment() {
		return fragment;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		RecyclerView.ViewHolder viewHolder;
		// A message no factory accepts still needs a holder, so it gets an empty plain View that
		// shows nothing.
		if (type == UNMATCHED) {
			viewHolder = new RecyclerView.ViewHolder(new View(parent.getContext())) {};
		} else if (type == SPACER) {
			viewHolder = getSpaceViewHolder(parent, inflater);
		} else {
			// For factory types, the view type is the factory's index, so factories.get(type)
			// recovers the factory that claimed the message in calcItemViewType.
			GlobalStreamViewHolderFactory viewFactory = factories.get(type);
			View base = inflater.inflate(R.layout.global_message_base, parent, false);
			ViewGroup contentView = base.findViewById(R.id.content);
			// The factory's content layout is attached inside the shared base layout's content
			// container before the holder is built over the base.
			inflater.inflate(viewFactory.getContentViewResId(), contentView, true);
			viewHolder = viewFactory.createViewHolder(this, base);
		}
		return viewHolder;
	}

	@NonNull
	protected RecyclerView.ViewHolder getSpaceViewHolder(ViewGroup parent, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.global_message_space, parent, false);
		return new RecyclerView.ViewHolder(view) {};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		PgGlobalMessage message = getMessage(position);

		if (fadeIn(message)) {
			holder.itemView.setAlpha(0f);
			holder.itemView.animate().alpha(1).start();
		}

		if (holder instanceof BasicGlobalMessageViewHolder) {
			BasicGlobalMessageViewHolder msgHolder = (BasicGlobalMessageViewHolder) holder;
			msgHolder.bind(message, position, decryptedMsgs.contains(message));
		}
	}

	@Override
	public int getItemCount() {
		return messages == null ? 0 : messages.size();
	}

	@Override
	public int getItemViewType(int position) {
		PgGlobalMessage msg = messages.get(position);

		// A HashMap accepts a null key, so the SPACER type of a null entry is cached like any
		// other.
		Integer type = messageTypes.get(msg);
		if (type == null) {
			type = calcItemViewType(msg);
			messageTypes.put(msg, type);
		}
		return type;
	}

	public GlobalMessageColors getColorAt(int position) {
		return GlobalMessageColors.getAt(position);
	}


	public boolean showCommentsFor(PgGlobalMessage msg) {
		return true;
	}

	public void onMessageVoted(PgGlobalMessage msg) {
		updateValues();
	}

	public boolean fadeIn(PgGlobalMessage message) {
		return false;
	}

	private int calcItemViewType(PgGlobalMessage msg) {
		if (msg != null) {
			// The first match wins, so the order set in the constructor matters: a
			// notification-styled message with a text/plain part takes index 0, and a message with
			// both image and text parts takes index 1.
			for (int i = 0; i < factories.size(); i++) {
				GlobalStreamViewHolderFactory factory = factories.get(i);
				if (factory.canShowMessage(msg)) {
					return i;
				}
			}
			return UNMATCHED;
		} else {
			return SPACER;
		}

	}

	@Nullable
	public PgGlobalMessage getMessage(int position) {
		// Returns null for positions outside the list as well as for null entries, which is why
		// bind must cope with spacer rows.
		return position >= 0 && position < messages.size() ? messages.get(position) : null;
	}

	public interface GlobalStreamViewHolderFactory {
		boolean canShowMessage(PgGlobalMessage msg);

		int getContentViewResId();

		BasicGlobalMessageViewHolder createViewHolder(GlobalMessageAdapter globalFeedAdapter, View base);

		int getRecyclerPoolSize();
	}

	public DecryptionCache getDecryptionCache() {
		return decryptionCache;
	}

	public void freeMemory() {
		decryptionCache.clear();
		messageTypes.clear();
	}

	public Dialog getFullscreenDialog(PgGlobalMessage msg) {
		// The dialog is built once, on the current activity, with the navigation bar hidden; later
		// calls reuse it and only change which message it belongs to.
		if (fullscreenDialog == null) {
			PgActivity activity = DataManager.getInstance().getCurrentActivity();
			fullscreenDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			View decorView = fullscreenDialog.getWindow().getDecorView();
			decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		}
		// Recording the message lets updateValues and encrypt dismiss the dialog when that message
		// is removed or hidden again.
		fullscreenMsg = msg;
		return fullscreenDialog;
	}
}
