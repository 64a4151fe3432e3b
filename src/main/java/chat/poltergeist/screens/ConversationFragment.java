/*
 * Shows one conversation: the message list, a composer, a banner for unread messages, a typing
 * subtitle in the toolbar and, while no Layer conversation exists yet, a layer for picking
 * recipients. onCreateView binds views, gets the Layer client, builds the adapter and restores a
 * saved draft. onResume registers with DataManager and the Layer client, may start shake detection
 * and checks the conversation on a background thread; onPause saves the draft and unregisters.
 * send creates the server conversation first when none exists and sends the queued messages once
 * it is applied on the UI thread. Layer change events and data updates refresh the adapter, the
 * unread banner and the scroll position.
 */
package chat.poltergeist.screens;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import chat.poltergeist.R;
import chat.poltergeist.adapter.messages.MessagesAdapter;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgConversation;
import chat.poltergeist.data.PgDictionary;
import chat.poltergeist.data.PgUser;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.data.ShareData;
import chat.poltergeist.data.UpdateableList;
import chat.poltergeist.notifications.NotificationService;
import chat.poltergeist.util.BitmapUtils;
import chat.poltergeist.util.DefaultCallback;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.Factory;
import chat.poltergeist.util.MessageUtil;
import chat.poltergeist.util.PgRes;
import chat.poltergeist.util.UiThreadUtil;
import chat.poltergeist.view.ComposerView;
import chat.poltergeist.view.CreateConversationLayer;
import chat.poltergeist.view.RecyclerVierWithDecryptButtons;
import chat.poltergeist.view.TimeBombLayer;

import com.google.gson.JsonElement;
import com.layer.sdk.LayerClient;
import com.layer.sdk.changes.LayerChange;
import com.layer.sdk.changes.LayerChangeEvent;
import com.layer.sdk.listeners.LayerChangeEventListener;
import com.layer.sdk.listeners.LayerTypingIndicatorListener;
import com.layer.sdk.messaging.Conversation;
import com.layer.sdk.messaging.Message;
import com.squareup.seismic.ShakeDetector;

import zallevia.io.emojiface.sdk.EmojiCamListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

/**
 * While resumed, it receives Layer change and typing events and DataManager updates; menu clicks
 * are wired in onCreateView.
 */
public class ConversationFragment extends PgFragment implements LayerChangeEventListener, LayerTypingIndicatorListener, ShakeDetector.Listener, DataManager.DataListener, Toolbar.OnMenuItemClickListener {
	
	/**
	 * Passed with the image chooser in sendImage and matched in onActivityResult.
	 */
	public static final int REQUEST_CODE_GALLERY = 111;
	public static final int REQUEST_CODE_CAMERA = 112;
	
	private static final String LOG = ConversationFragment.class.getSimpleName();
	
	@InjectView(R.id.list)
	RecyclerVierWithDecryptButtons list;
	@InjectView(R.id.composer)
	ComposerView composer;
	@InjectView(R.id.content)
	ViewGroup content;
	@InjectView(R.id.timebombLayer)
	TimeBombLayer timebombLayer;
	@InjectView(R.id.newMessageIndicator)
	TextView newMessageIndicator;
	
	/**
	 * Inflated only when the conversation has no Layer conversation; while it stays null,
	 * createConversation uses the no-argument server create.
	 */
	private CreateConversationLayer createConversationLayer;
	
	private EmojiChooseDialog emojiChooseDialog = new EmojiChooseDialog();
	private LayerClient client;
	private PgConversation pgConversation;
	private MessagesAdapter messagesAdapter;
	private File photoFile;
	private PgUser createUser;
	private ShareData share;
	/**
	 * Cleared on every resume, since typing events are not received while paused; its size picks
	 * the toolbar subtitle.
	 */
	private Set<PgUser> typingUsers = new HashSet<PgUser>();
	private ShakeDetector shakeDetector = new ShakeDetector(this);
	/**
	 * Time in ms of the last shake that toggled decryption, used to ignore shakes less than 666 ms
	 * apart.
	 */
	private long lastShake;
	/**
	 * Last visibility applied to the banner, so the slide animation only runs when visibility
	 * changes.
	 */
	private boolean newMessageIndicatorShown;
	/**
	 * Adapter position of the first unread message, or -1 when there is none; a negative value
	 * keeps the banner hidden.
	 */
	private int firstUnreadMessagePos;
	/**
	 * Localized banner template loaded once; its "%" is replaced with the unread count.
	 */
	private String newMessageIndicatorText;

	/**
	 * Uses the group wording when there are more than two participants. The callback runs after
	 * success and after failure, but only success removes the conversation from DataManager's
	 * list.
	 */
	public static void askToDeleteChat(final Activity activity, final PgFragment fragment, final PgConversation conversation, final Runnable callback) {
		AlertDialog.Builder alert = new AlertDialog.Builder(activity);

		alert.setMessage(conversation.getConversation().getParticipants().size() > 2 ? R.string.conversation_delete_confirm_multi : R.string.conversation_delete_confirm);

		alert.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				fragment.showProgressDialog();
				DataManager
						.getInstance()
						.getApi()
						.deleteConversation(conversation.getId())
						.enqueue(
								new DefaultCallback<JsonElement>() {

									@Override
									public void success(Call<JsonElement> call, Response<JsonElement> response) {
										fragment.dismissProgressDialog();
										DataManager.getInstance()
												.getConversations()
												.remove(conversation);
										if (callback != null) {
											callback.run();
										}
									}

									public void fail(Call<JsonElement> call, Response<JsonElement> response) {
										fragment.dismissProgressDialog();
										if (callback != null) {
											callback.run();
										}
									}
								});
			}
		});
		// A null listener just dismisses the dialog.
		alert.setNegativeButton(R.string.no, null);
		EmojiUtil.injectEmojisInDialog(alert.show());
	}

	public static void askToLeaveChat(final Activity activity, final PgFragment fragment, final PgConversation conversation, final Runnable callback) {
		// With two or fewer participants nothing is shown and the callback never runs.
		if (conversation.getConversation().getParticipants().size() > 2) {
			AlertDialog.Builder alert = new AlertDialog.Builder(activity);

			alert.setMessage(R.string.conversation_leave_confirm);

			alert.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					fragment.showProgressDialog();
					DataManager
							.getInstance()
							.getApi()
							.leaveConversation(conversation.getId(), "")
							.enqueue(
									new DefaultCallback<JsonElement>() {

										@Override
										public void success(Call<JsonElement> call, Response<JsonElement> response) {
											fragment.dismissProgressDialog();
											DataManager.getInstance()
													.getConversations()
													.remove(conversation);
											if (callback != null) {
												callback.run();
											}
										}

										public void fail(Call<JsonElement> call, Response<JsonElement> response) {
											fragment.dismissProgressDialog();
											if (callback != null) {
												callback.run();
											}
										}
									});
				}
			});
			alert.setNegativeButton(R.string.no, null);
			EmojiUtil.injectEmojisInDialog(alert.show());
		}
	}
	
	/**
	 * On confirm, marks every message read and then runs the callback; choosing no does neither.
	 */
	public static void showWarningAndMarkAllMessagesAsRead(FragmentActivity activity, final PgConversation conversation, final Runnable callback) {
		AlertDialog.Builder alert = new AlertDialog.Builder(activity);

		alert.setMessage(R.string.conversation_mark_all_read_confirmation);

		alert.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				conversation.markAllMessagesAsRead(true);
				if (callback != null) {
					callback.run();
				}
			}
		});
		alert.setNegativeButton(R.string.no, null);
		EmojiUtil.injectEmojisInDialog(alert.show());
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void setCreateUser(PgUser createuser) {
		this.createUser = createuser;
	}

	public void setShare(ShareData share) {
		this.share = share;
	}

	@SuppressLint("AlwaysShowAction")
	public void createOptionsMenu(Menu menu) {
		menu.clear();
		Conversation conv = pgConversation.getConversation();
		if (conv != null) {
			menu.add(Menu.NONE, R.id.options, Menu.NONE, R.string.dictionary_save)
					.setIcon(R.drawable.ico_menu)
					.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		}
	}
	
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Any menu item opens the conversation info screen with this fragment as its back target;
		// the click is always reported as handled.
		LoggedInActivity activity = (LoggedInActivity) getActivity();
		if (activity != null) {
			activity.setFragment(new ConversationInfoFragment().setConversation(pgConversation).setBackFragment(this));
		}
		return true;
	}
	
	/**
	 * Can run before the views exist; setConversationInViews skips views that are still null, and
	 * onCreateView applies the conversation again once they are bound.
	 */
	public void setConversation(PgConversation conversation)
	{
		this.pgConversation = conversation;
		setTitle("", pgConversation.getTitleOrUserString());
		setConversationInViews();
	}

	private void setConversationInViews() {
		if (pgConversation != null) {
			if (composer != null) {
				composer.setConversation(pgConversation);
			}
			if (list != null) {
				// A new adapter is built on each call, using the client that onCreateView fetched.
				messagesAdapter = new MessagesAdapter(client, pgConversation);
				list.setAdapter(messagesAdapter);
				messagesAdapter.setMaxRecycledViews(list);
				list.scrollToPosition(messagesAdapter.getItemCount() - 1);
				// The list's decrypt buttons act through the same adapter.
				list.setDecryptionAdapter(messagesAdapter);
			}
		}
		
	}

	@Override
	@Nullable
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View convertView = inflater.inflate(R.layout.screen_conversation, container, false);
		// Binding must happen before the toolbar, composer and list are used below.
		ButterKnife.inject(this, convertView);
		EmojiUtil.injectEmojisInViews(convertView);
		
		setupToolbar(0);
		// The menu depends on whether the conversation already exists, so it is built right after
		// the toolbar is set up.
		createOptionsMenu(toolbar.getMenu());
		toolbar.setOnMenuItemClickListener(this);
		
		DataManager dataManager = DataManager.getInstance();
		// The client must be set before setConversationInViews builds the adapter with it.
		client = dataManager.getPgLayerClient().getClient();
		
		setConversationInViews();

		composer.setConversationFragment(this);
		composer.setTimeBombLayer(timebombLayer);

		list.setHasFixedSize(true);
		LinearLayoutManager layoutManager = new LinearLayoutManager(list.getContext(), LinearLayoutManager.VERTICAL, false);
		list.setLayoutManager(layoutManager);
		// Stacking from the end keeps the newest messages at the bottom when the list is shorter
		// than the screen.
		layoutManager.setStackFromEnd(true);
		list.setItemAnimator(null);
		list.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// Scrolling can reveal or cover the first unread message, so the banner is
				// re-evaluated on each scroll.
				updateNewMessageIndicatorVisibility();
				super.onScrolled(recyclerView, dx, dy);
			}
		});
		
		String id = pgConversation.getId();
		// Shared content replaces the draft; otherwise the draft saved under "composer" and the
		// conversation id in onPause is restored, but only for a non-empty id.
		if (share == null) {
			if (id != null && id.length() != 0) {
				composer.setText(dataManager.getPersistance().read("composer", id));
			}
		} else {
			composer.setShare(share);
		}
		
		update();
		
		// No Layer conversation yet, so the recipient picker is shown over the content.
		if (pgConversation.getConversation() == null) {
			showCreateConversationLayer(inflater);
		}
		
		return convertView;
	}

	private void showCreateConversationLayer(final LayoutInflater inflater) {
		createConversationLayer = (CreateConversationLayer)inflater.inflate(R.layout.layer_create_conversation, content, false);
		// Inserted at index childCount - 1, just under the current last child, so that child stays
		// on top; with 3 children the layer goes to index 2 and the old last child moves to index
		// 3.
		content.addView(createConversationLayer, content.getChildCount() - 1);
		// Preselects the user given to setCreateUser before the view was created.
		if (createUser != null) {
			createConversationLayer.setSelectedUser(createUser);
		}
	}
	
	public void sendEmoji() {
		// Only works once the conversation exists; the chosen emoji is inserted into the composer
		// text, not sent.
		if (pgConversation.getConversation() != null) {
			emojiChooseDialog.setListener(
					new EmojiChooseDialog.EmojiListener() {
						@Override
						public void emojiSelected(String emoji) {
							composer.insertText(emoji);
						}
					});
			emojiChooseDialog.show(getActivity());
		}
	}
	
	public void sendImage() {
		Intent intent = new Intent();
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);
		// The result arrives in onActivityResult with REQUEST_CODE_GALLERY.
		startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_CODE_GALLERY);
	}
	
	public void sendPhoto() {
		showEmojiCam(null);
	}
	
	public void sendAudio() {
		new SendAudioDialog((PgActivity)getActivity(), client, this).show();
	}

	/**
	 * Without a Layer conversation, the messages are handed to createConversation and sent after
	 * creation; failCallback is only passed on along that path.
	 */
	public void send(final Runnable failCallback, final Message... messages) {
		Conversation conversation = pgConversation.getConversation();
		if (conversation == null) {
			createConversation(failCallback, messages);
		} else {
			for (Message msg : messages) {
				MessageUtil.send(conversation, msg);
			}
		}
	}
	
	private void createConversation(final Runnable failCallback, final Message... sendAfterwards) {
		// The server calls return their result directly, so they run on a new thread while a
		// progress dialog is shown.
		showProgressDialog();
		new Thread() {
			
			public void run() {
				PgConversation newConversation = null;
				try {
					if (createConversationLayer != null) {
						List<PgUser> selectedUsers = createConversationLayer.getSelectedUsers();
						// With no recipient selected, it reports that and returns; the finally
						// block still dismisses the progress dialog.
						if (selectedUsers.size() == 0) {
							showMessage(R.string.contacts_add_no_contact);
							if (failCallback != null) {
								failCallback.run();
							}
							return;
						}
						newConversation = pgConversation.createConversationOnServer(selectedUsers, "");
					} else {
						newConversation = pgConversation.createConversationOnServer();
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (failCallback != null) {
						failCallback.run();
					}
				} finally {
					dismissProgressDialog();
				}
				if (newConversation == null) {
					showMessage(R.string.conversation_create_error);
					if (failCallback != null) {
						failCallback.run();
					}
				} else if (newConversation.getConversation() == null) {
					showMessage(R.string.conversation_create_error);
					returnToConversationList(1, false);
				} else {
					final PgConversation nConversation = newConversation;
					// Views and the adapter are changed on the UI thread; the queued messages are
					// sent after setConversation, so they go to the new conversation.
					UiThreadUtil.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							setConversation(nConversation);
							for (Message msg : sendAfterwards) {
								MessageUtil.send(nConversation.getConversation(), msg);
							}
							update();
							createOptionsMenu(toolbar.getMenu());
							createConversationLayer.setVisibility(View.GONE);
							// getScreenName now reports Conversation instead of SelectDialect, so
							// the tracker is told the screen changed.
							DataManager.getInstance().getTracker().updateScreen();
						}
					});
				}
			}
			
		}.start();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, final Intent data) {
		final Activity activity = getActivity();
		if (activity != null) {
			// Only successful gallery results are handled; other request codes and cancelled
			// results are ignored.
			if (resultCode == Activity.RESULT_OK) {
				switch (requestCode) {
					case REQUEST_CODE_GALLERY:
						if (data != null && activity.getContentResolver() != null && data.getData() != null) {
							final String type = activity.getContentResolver().getType(data.getData());
							// Each create call opens a fresh stream on the picked URI and returns
							// null if the file cannot be found, so a consumer can read the image
							// more than once.
							Factory<InputStream> streamFactory = new Factory<InputStream>() {
								@Override
								public InputStream create() {
									InputStream stream = null;
									try {
										stream = activity.getContentResolver().openInputStream(data.getData());
									} catch (FileNotFoundException e) {
										e.printStackTrace();
									}
									return stream;
								}
							};
							// GIFs are sent as the original stream with their type; other images
							// are decoded with a max size of 1280 and passed to the emoji cam
							// screen.
							if ("image/gif".equals(type)) {
								// Here this is the fragment, which the dialog gets as its
								// conversation fragment.
								new SendImageDialog(activity, type, streamFactory, client, this).show();
							} else {
								Bitmap bitmap = BitmapUtils.loadBitmapWithMaxSize(streamFactory, 1280);
								if (bitmap != null) {
									showEmojiCam(bitmap);
								}
							}
						}
						break;
				}
			}
		}
	}
	
	public void showEmojiCam(Bitmap bitmap) {
		final Activity activity = getActivity();
		if (activity != null) {
			final EmojiCamFragment emojiCamFragment = new EmojiCamFragment();
			if (bitmap != null) {
				emojiCamFragment.setBitmap(bitmap);
			}
			// Opened with or without a starting bitmap; sendPhoto passes null.
			emojiCamFragment.setAllowEmpty(true);
			emojiCamFragment
					.setListener(new EmojiCamListener() {
						@Override
						public void onPictureTaken(Bitmap bitmap) {
							emojiCamFragment.goBackScreen();
							// The returned picture is compressed to JPEG at quality 90 and kept as
							// bytes, and every create call wraps them in a new stream.
							ByteArrayOutputStream out = new ByteArrayOutputStream();
							bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
							final byte[] bytes = out.toByteArray();
							new SendImageDialog(activity, "image/jpeg", new Factory<InputStream>() {
								@Override
								public InputStream create() {
									return new ByteArrayInputStream(bytes);
								}
							}, client, ConversationFragment.this).show();
						}

						public void onCanceled() {
							emojiCamFragment.goBackScreen();
						}

						public String textEntered(String text) {
							return text;
						}
					})
					.setBackFragment(this);
			((LoggedInActivity) activity).setFragment(emojiCamFragment);
		}
	}

	public void update() {
		Activity activity = getActivity();
		String title = pgConversation.getTitleOrUserString();
		// Before the conversation exists, the title shows the create-conversation text instead.
		if (pgConversation.getConversation() == null) {
			title = PgRes.getString(R.string.conversation_create);
		}
		setTitle("", title);
		// The menu and activity title need an attached activity; the fragment title above is set
		// either way.
		if (activity != null) {
			createOptionsMenu(toolbar.getMenu());
			activity.setTitle(title);
		}
	}
	
	@Override
	public ScreenName getScreenName() {
		// Reports SelectDialect while the conversation is still being created.
		return pgConversation.getConversation() == null ? ScreenName.SelectDialect : ScreenName.Conversation;
	}

	@Override
	public void onResume() {
		super.onResume();
		FragmentActivity activity = getActivity();
		if (activity instanceof LoggedInActivity) {
			// With no conversation there is nothing to show, so the tabs come back.
			if (pgConversation == null) {
				((LoggedInActivity)activity).showTabs();
			} else {
				DataManager dataManager = DataManager.getInstance();
				dataManager.addListener(this);
				// Paired with the unregister calls in onPause so events only arrive while resumed.
				dataManager.getPgLayerClient().getClient().registerEventListener(this).registerTypingIndicator(this);
				typingUsers.clear();
				updateTypingIndicator();
				updateMessagesList(true);
				Conversation conversation = pgConversation.getConversation();
				if (conversation != null) {
					// Clears notifications for this conversation now that it is on screen.
					NotificationService.getInstance().dismissAll(activity, conversation.getId().toString());
				}
				update();
				checkConversation();

				shakeDetector.setSensitivity(12);
				// The detector only starts when the shake-to-decrypt-all option is on; onPause
				// calls stop either way.
				if (dataManager.getPgOptions().isShakeToDecryptAll()) {
					shakeDetector.start((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
				}
			}
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		DataManager dataManager = DataManager.getInstance();
		String id = pgConversation.getId();
		// The draft is saved only for a conversation with a non-empty id, under the key it is read
		// from in onCreateView.
		if (id != null && id.length() != 0 && composer != null) {
			dataManager.getPersistance().write("composer", id, composer.getText());
		}
		dataManager.removeListener(this);
		dataManager.getPgLayerClient().getClient().unregisterEventListener(this).unregisterTypingIndicator(this);
		
		shakeDetector.stop();

		if (messagesAdapter != null) {
			// The adapter frees its memory while the screen is not visible.
			messagesAdapter.freeMemory();
		}
	}
	
	private void checkConversation() {
		// Runs off the UI thread. A version above 1 returns to the list after 1 s with an
		// old-version message. Otherwise check gives FALSE, which returns with the general error;
		// TRUE, which re-applies the conversation and refreshes the list on the UI thread; or
		// null, which does nothing.
		new Thread() {
			public void run() {
				if (pgConversation.getVersion() > 1) {
					returnToConversationList(1000, false);
					MessageUtil.showMessage(getActivity(), 0, R.string.conversation_old_version);
				} else {
					Boolean checked = pgConversation.check();
					if (checked == Boolean.FALSE) {
						returnToConversationList(1000, true);
					} else if (checked == Boolean.TRUE) {
						UiThreadUtil.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								setConversation(pgConversation);
								updateMessagesList(true);
							}
						});
					}
					super.run();
				}
			}
		}.start();
	}

	private void returnToConversationList(long delayMillis, final boolean showError) {
		// Delayed by delayMillis and skipped if the fragment has left its activity by then.
		UiThreadUtil.runDelayed(new Runnable() {
			@Override
			public void run() {
				Activity activity = getActivity();
				if (activity != null) {
					((LoggedInActivity)activity).showTabs();
					if (showError) {
						MessageUtil.showOnlineOrGeneralError(activity);
					}
				}
			}
		}, delayMillis);
	}

	public PgConversation getPgConversation() {
		return pgConversation;
	}
	
	@Override
	public void onChangeEvent(LayerChangeEvent layerChangeEvent) {
		// Participant or metadata changes refresh title and menu; a lastMessage or INSERT
		// attribute asks for a scroll to the bottom. The list is refreshed for every event.
		boolean needsUpdate = false;
		boolean scrollDown = false;
		List<LayerChange> changes = layerChangeEvent.getChanges();
		if (changes != null) {
			for (LayerChange change : changes) {
				String attr = change.getAttributeName();
				if ("participants".equals(attr) || "metadata".equals(attr)) {
					needsUpdate = true;
				}
				if ("lastMessage".equals(attr) || "INSERT".equals(attr)) {
					scrollDown = true;
				}
			}
		}
		if (needsUpdate) {
			update();
		}
		updateMessagesList(scrollDown);
	}

	private void updateMessagesList(boolean scrollDown) {
		if (messagesAdapter != null) {
			LinearLayoutManager layoutManager = (LinearLayoutManager) list.getLayoutManager();
			// Measured before updateValues, so it compares against the old item count: with 10
			// items and item 9 visible it is true, and after growing to 12 the list scrolls to 11.
			boolean wasAtEnd = layoutManager.findLastVisibleItemPosition() >= messagesAdapter.getItemCount() - 1;
			messagesAdapter.updateValues();
			updateNewMessageIndicator();
			if (scrollDown && wasAtEnd) {
				// The scroll waits 200 ms and reads the item count inside the runnable, so it
				// targets the last item that exists then; an empty list is skipped.
				UiThreadUtil.runDelayed(new Runnable() {
					@Override
					public void run() {
						int position = messagesAdapter.getItemCount() - 1;
						if (position >= 0) {
							list.smoothScrollToPosition(position);
						}
					}
				}, 200);
			}
		}
	}

	private void updateNewMessageIndicator() {
		List<Message> unreadMsgs = pgConversation.getUnreadMessages();
		if (unreadMsgs != null && unreadMsgs.size() > 0) {
			if (newMessageIndicatorText == null) {
				newMessageIndicatorText = PgRes.getString(R.string.conversation_new_messages);
			}
			// Uses the first entry of the unread list as the first unread message; for 3 unread,
			// "%" in the template becomes "3".
			firstUnreadMessagePos = messagesAdapter.getMessagePos(unreadMsgs.get(0));
			newMessageIndicator.setText(newMessageIndicatorText.replace("%", String.valueOf(unreadMsgs.size())));
		} else {
			firstUnreadMessagePos = -1;
		}
		updateNewMessageIndicatorVisibility();
	}

	private void updateNewMessageIndicatorVisibility() {
		boolean show = firstUnreadMessagePos >= 0;
		if (show) {
			LinearLayoutManager layoutManager = (LinearLayoutManager) list.getLayoutManager();
			// Shown only when the first visible position is at or past the first unread one: with
			// the first unread at 40, first visible 42 shows it, and scrolling up to 38 hides it.
			show = layoutManager.findFirstVisibleItemPosition() >= firstUnreadMessagePos;
		}
		
		if (newMessageIndicatorShown != show) {
			newMessageIndicatorShown = show;
			ViewPropertyAnimator animate = newMessageIndicator.animate();
			int height = newMessageIndicator.getHeight();
			// Before layout the height is 0, so 100 dp is used to move the banner far enough out
			// of view.
			if (height == 0) {
				height = (int) (100f * PgRes.RES.getDisplayMetrics().density);
			}
			// Hidden means moved up by twice its height; shown means back at its laid-out
			// position.
			animate.translationY(show ? 0 : -height * 2);
			animate.setInterpolator(new AccelerateDecelerateInterpolator());
			animate.start();
		}
	}

	@OnClick(R.id.newMessageIndicator)
	public void onNewMessageIndicatorClick() {
		// Nothing happens when there is no unread message.
		if (firstUnreadMessagePos >= 0) {
			list.smoothScrollToPosition(firstUnreadMessagePos);
		}
	}
	
	@Override
	public void onTypingIndicator(LayerClient layerClient, Conversation conversation, String userId, LayerTypingIndicatorListener.TypingIndicator typingIndicator) {
		// Events for other conversations are ignored. FINISHED removes the user, any other state
		// adds them, and the set keeps each user once.
		if (conversation == pgConversation.getConversation()) {
			PgUser user = DataManager.getInstance().getUser(userId);
			if (typingIndicator == LayerTypingIndicatorListener.TypingIndicator.FINISHED) {
				typingUsers.remove(user);
			} else {
				typingUsers.add(user);
			}
			updateTypingIndicator();
		}
	}
	
	private void updateTypingIndicator() {
		String[] strings = PgRes.getStringArray(R.array.typing_indicator);
		int count = typingUsers.size();
		if (count == 0) {
			toolbar.setSubtitle("");
		} else {
			// The count is capped at the last array index: with 3 strings, one typer uses entry 1,
			// two use entry 2, and five still use entry 2. A count of 0 clears the subtitle
			// instead.
			int index = Math.min(strings.length - 1, count);
			String text = strings[index];
			// For one typer in a two-person chat, "%s " is removed since the other person is
			// implied; otherwise "%s" becomes the typer's emoji avatar and display name.
			if (index == 1) {
				if (pgConversation.getConversation().getParticipants().size() <= 2) {
					text = text.replace("%s ", "");
				} else {
					PgUser user = typingUsers.iterator().next();
					text = text.replace("%s", user.getEmojiAvatar() + " " + user.getDisplayName());
				}
			}
			toolbar.setSubtitle(text);
		}
	}

	@Override
	public void hearShake() {
		if (messagesAdapter != null) {
			long now = System.currentTimeMillis();
			// Shakes within 666 ms of the last toggle are ignored; shakes at 0 and 500 ms toggle
			// once, and another at 700 ms toggles back.
			if (now - lastShake > 666) {
				messagesAdapter.setAllDecrypted(!messagesAdapter.isAllDecrypted());
				lastShake = now;
			}
		}
	}

	@Override
	public void updated(String what, boolean successful, UpdateableList<?> list) {
		// Conversation and user list updates refresh the messages without scrolling down.
		if ("conversations".equals(what) || "users".equals(what)) {
			updateMessagesList(false);
		}
	}

	public PgDictionary getDictionary() {
		// Passes through the current conversation's dictionary.
		return pgConversation.getDictionary();
	}
	
}
