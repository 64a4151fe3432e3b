/*
 * Shows a popup composer menu above a view, with one row per share action and a horizontal strip
 * of device photos. The constructor inflates the layout, binds its views, adds the action rows and
 * then checks the storage read permission. With permission granted, a background thread scans the
 * public DCIM folder, sorts the images newest first and hands them to an adapter on the UI thread.
 * Each action row dismisses the popup before calling its listener, and tapping a thumbnail passes
 * the loaded image to the conversation screen. showAbove and updateAbove place the popup so its
 * bottom edge meets the anchor's top.
 */
package chat.poltergeist.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.drawable.ImagePreviewDrawable;
import chat.poltergeist.screens.ConversationFragment;
import chat.poltergeist.util.BitmapUtils;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.Factory;
import chat.poltergeist.util.PgRes;
import chat.poltergeist.util.UiThreadUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ComposerDialog extends PopupWindow
{
	private final ConversationFragment conversationFragment;
	View contentView;
	@InjectView(R.id.list)        LinearLayout menu;
	@InjectView(R.id.permission)  View         permission;
	@InjectView(R.id.images)      RecyclerView images;
	@InjectView(R.id.noImages)    View         noImages;

	@SuppressLint("InflateParams")
	public ComposerDialog(final Context context, final ConversationFragment conversationFragment)
	{
		super(context);
		this.conversationFragment = conversationFragment;

		// On older platform versions a PopupWindow only dismisses on outside touches when it has a
		// background, so a transparent one is set.
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setOutsideTouchable(true);
		setFocusable(true);
		// showAbove later replaces the width with the anchor's width.
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		setContentView((contentView = LayoutInflater.from(context).inflate(R.layout.composer_menu, null)));
		// Must run before any addMenuItem call, which adds rows into the bound menu field; without
		// it menu is null.
		ButterKnife.inject(this, contentView);

		addMenuItem(R.drawable.ico_send_cam, R.string.share_photo, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				conversationFragment.sendPhoto();
			}
		});

		addMenuItem(R.drawable.ico_send_image, R.string.share_image, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				conversationFragment.sendImage();
			}
		});

		addMenuItem(R.drawable.ico_microphone, R.string.share_audio, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				conversationFragment.sendAudio();
			}
		});

		// The emoji row is only added when EmojiUtil.noEmojiSupport is set.
		if (EmojiUtil.noEmojiSupport)
		{
			addMenuItem(R.drawable.ico_send_emoji, R.string.share_emoji, new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					conversationFragment.sendEmoji();
				}
			});
		}

		// The cancel row's listener is empty; the wrapper from addMenuItem still dismisses the
		// popup.
		addMenuItem(R.drawable.ico_send_cancel, R.string.share_cancel, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
			}
		});

		// Runs after every row is added so the row texts are covered as well.
		EmojiUtil.injectEmojisInViews(menu);

		permission.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The callback re-checks the permission itself instead of reading grantResults,
				// and reloads only when it is granted, so the permission view stays visible after
				// a refusal.
				DataManager.getInstance().getCurrentActivity().requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new ActivityCompat.OnRequestPermissionsResultCallback()
				{
					@Override
					public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
														   @NonNull int[] grantResults)
					{
						if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
						{
							loadImages(context);
						}
					}
				});
			}
		});

		loadImages(context);
	}

	/**
	 * Switches between the permission prompt and the image strip. noImages is hidden in both cases
	 * and is only shown later by loadImagesBg when the scan finds nothing.
	 */
	private void loadImages(Context context)
	{
		if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
		{
			permission.setVisibility(View.GONE);
			images.setVisibility(View.VISIBLE);
			noImages.setVisibility(View.GONE);

			loadImagesBg();
		}
		else
		{
			permission.setVisibility(View.VISIBLE);
			images.setVisibility(View.GONE);
			noImages.setVisibility(View.GONE);
		}
	}

	private void loadImagesBg()
	{
		// The directory scan runs off the UI thread, and view changes are posted back with
		// UiThreadUtil, since views may only be touched on the UI thread.
		new Thread()
		{
			@Override
			public void run()
			{
				final ArrayList<File> files = new ArrayList<>();
				collectImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files);
				Collections.sort(files, new Comparator<File>()
				{
					@Override
					public int compare(File lhs, File rhs)
					{
						// Orders newest first: rhs minus lhs is positive when rhs is newer, and
						// signum turns the long difference into -1, 0 or 1 for the int result.
						// E.g. lhs at 1000 ms and rhs at 3000 ms gives signum(2000) = 1, which
						// places rhs first.
						return Long.signum(rhs.lastModified() - lhs.lastModified());
					}
				});

				UiThreadUtil.runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						if (files.size() == 0)
						{
							noImages.setVisibility(View.VISIBLE);
							images.setVisibility(View.GONE);
						}
						else
						{
							images.setLayoutManager(new LinearLayoutManager(images.getContext(), LinearLayoutManager.HORIZONTAL, false));
							images.setAdapter(new ImageAdapter(files));
							images.setItemViewCacheSize(1);
						}
					}
				});
			}
		}.start();
	}

	/**
	 * Walks dir depth first, appending files whose lowercased name ends in .jpg, .jpeg, .png or
	 * .gif. Entries whose name starts with a dot, or that are reported hidden, are skipped,
	 * including whole directories. listFiles returns null when dir is not a readable directory,
	 * which ends that branch.
	 */
	private void collectImages(File dir, List<File> files)
	{
		File[] dirFiles = dir.listFiles();
		if (dirFiles == null) return;

		for (File file : dirFiles)
		{
			String name = file.getName().toLowerCase();
			if (name.startsWith(".") || file.isHidden()) continue;

			if (file.isDirectory())
			{
				collectImages(file, files);
			}
			else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".gif"))
			{
				files.add(file);
			}
		}
	}

	/**
	 * Inflates one row without attaching it, tints its icon with the primary colour, then adds it
	 * to menu. The listener is wrapped so the popup is dismissed before it runs; a null listener
	 * only dismisses.
	 */
	public void addMenuItem(@DrawableRes int image, int text, final View.OnClickListener listener)
	{
		LayoutInflater inflater = LayoutInflater.from(contentView.getContext());

		View itemView = inflater.inflate(R.layout.composer_menu_entry, menu, false);
		ImageView imgView = itemView.findViewById(R.id.image);
		TextView textView = itemView.findViewById(R.id.text);

		imgView.setImageResource(image);
		// mutate gives this drawable its own state, so the colour filter does not change other
		// drawables loaded from the same resource.
		imgView.getDrawable().mutate().setColorFilter(PgRes.COL_PRIMARY_1, PorterDuff.Mode.MULTIPLY);

		textView.setText(text);

		itemView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dismiss();
				if (listener != null) listener.onClick(v);
			}
		});

		menu.addView(itemView);
	}

	/**
	 * Returns the popup frame in window coordinates: the same left and width as v, with the bottom
	 * at v's top and the content's measured height above it. E.g. v at (0, 900) with width 720 and
	 * content measuring 400 gives Rect(0, 500, 720, 900).
	 */
	private Rect calcPosition(View v)
	{
		int[] viewXYWindow = new int[2];
		v.getLocationInWindow(viewXYWindow);

		contentView.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int menuHeight = contentView.getMeasuredHeight();

		return new Rect(viewXYWindow[0], viewXYWindow[1] - menuHeight, viewXYWindow[0] + v.getWidth(), viewXYWindow[1]);
	}

	public void showAbove(View v)
	{
		Rect position = calcPosition(v);
		// Replaces the MATCH_PARENT width set in the constructor before showing.
		setWidth(position.width());
		showAtLocation(v, Gravity.NO_GRAVITY, position.left, position.top);
	}

	/**
	 * Re-measures the content and moves the popup already on screen to the anchor's current
	 * position.
	 */
	public void updateAbove(View v)
	{
		Rect position = calcPosition(v);
		update(position.left, position.top, position.width(), position.height());
	}

	/**
	 * Binds each scanned file to one thumbnail view; the list is the one built by loadImagesBg.
	 */
	private final class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder>
	{
		private List<File> files;

		public ImageAdapter(List<File> files)
		{
			this.files = files;
		}

		@Override
		public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.composer_image_entry, parent, false));
		}

		@Override
		public void onBindViewHolder(ImageViewHolder holder, int position)
		{
			final File file = files.get(position);

			ViewGroup.LayoutParams lp = holder.imageView.getLayoutParams();
			// The preview is limited to the size declared in the item layout's params.
			Point size = new Point(lp.width, lp.height);

			holder.imageView.setImageDrawable(new ImagePreviewDrawable(file)
					.setMaxSize(size));

			holder.imageView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// The image is read through a factory with 1280 as the max size, handed to the
					// conversation screen, and then the popup is dismissed. The factory returns
					// null when the file can no longer be opened.
					conversationFragment.showEmojiCam(BitmapUtils.loadBitmapWithMaxSize(
							new Factory<InputStream>()
							{
								@Override
								public InputStream create()
								{
									FileInputStream stream = null;
									try
									{
										stream = new FileInputStream(file);
									}
									catch (FileNotFoundException e)
									{
										e.printStackTrace();
									}
									return stream;
								}
							}, 1280));
					dismiss();
				}
			});
		}

		@Override
		public int getItemCount()
		{
			return files.size();
		}
	}

	private static final class ImageViewHolder extends RecyclerView.ViewHolder
	{
		private ImageView imageView;

		public ImageViewHolder(View itemView)
		{
			super(itemView);
			// The item layout's root must be an ImageView, or this cast fails.
			this.imageView = (ImageView) itemView;
		}
	}
}
