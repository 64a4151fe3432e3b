/*
 * Shows an image message as a blurred preview in its row and, on a long-press, opens the full
 * image in the adapter's shared fullscreen dialog. bind chooses a preview part and a full part by
 * MIME type, and each falls back to the other, so onLongClick, getShareText and
 * downloadToExternalMedia rely on the full part that bind last chose. share downloads that full
 * image to app storage on a background thread, then returns to the UI thread to offer a send
 * chooser.
 */
package chat.poltergeist.adapter.global;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgGlobalMessage;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.PgRes;
import chat.poltergeist.util.UiThreadUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.IOException;

import jp.wasabeef.blurry.internal.Blur;
import jp.wasabeef.blurry.internal.BlurFactor;

import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class ImageGlobalMessageViewHolder extends BasicGlobalMessageViewHolder {

	@InjectView(R.id.img)
	protected ImageView img;

	@InjectView(R.id.encrypted)
	protected View encrypted;

	@InjectView(R.id.progress)
	protected View progress;

	/**
	 * Both parts are reset on every bind and describe whichever message this recycled holder shows
	 * now.
	 */
	private PgGlobalMessage.PgGlobalMessagePart preview;
	private PgGlobalMessage.PgGlobalMessagePart full;

	public ImageGlobalMessageViewHolder(GlobalMessageAdapter adapter, View itemView) {
		super(adapter, itemView);
		ButterKnife.inject(this, itemView);
		EmojiUtil.injectEmojisInViews(itemView);
	}

	@Override
	public void bind(PgGlobalMessage message, int position, boolean decrypted) {
		super.bind(message, position, decrypted);

		// The encrypted overlay carries the message as its tag, which is the object the adapter's
		// decrypt and encrypt callbacks check for.
		encrypted.setTag(message);

		// Clearing the image first stops a recycled row from showing the previous message's
		// picture while the new load runs.
		img.setImageDrawable(null);

		// Preview preference is jpeg, then gif, then png; the full image below follows the same
		// order.
		preview = message.getPartWithMimeType("image/jpeg+preview");
		if (preview == null) {
			preview = message.getPartWithMimeType("image/gif+preview");
		}
		if (preview == null) {
			preview = message.getPartWithMimeType("image/png+preview");
		}


		full = message.getPartWithMimeType("image/jpeg");
		if (full == null) {
			full = message.getPartWithMimeType("image/gif");
		}
		if (full == null) {
			full = message.getPartWithMimeType("image/png");
		}

		// Example: a message with only an image/png part gets full = png, and then preview = png
		// as well, so the row blurs the full image.
		if (full == null) {
			full = preview;
		}
		if (preview == null) {
			preview = full;
		}

		// A missing or empty preview URL skips loading, and Glide.clear cancels any request still
		// bound to the recycled view.
		if (preview != null && preview.body != null && preview.body.length() != 0) {
			progress.setVisibility(View.VISIBLE);
			Glide.with(img.getContext())
					.load(preview.body)
					.transform(new BitmapTransformation(img.getContext()) {
						@Override
						public String getId() {
							// Glide uses this id as the cache key for the transformation, so the
							// blurred bitmaps are cached apart from the unblurred ones.
							return "blur";
						}

						@Override
						protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
							BlurFactor blurFactor = new BlurFactor();
							blurFactor.width = toTransform.getWidth();
							blurFactor.height = toTransform.getHeight();
							// The blur radius scales with the image: a 400x300 bitmap gets
							// max(400, 300) / 10 = 40.
							blurFactor.radius = Math.max(toTransform.getWidth(), toTransform.getHeight()) / 10;
							return Blur.of(img.getContext(), toTransform, blurFactor);
						}
					})
					.listener(new RequestListener<String, GlideDrawable>() {
						@Override
						public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
							// The spinner is hidden on failure as well as on success; returning
							// false leaves Glide's usual handling in place.
							progress.setVisibility(View.GONE);
							return false;
						}

						@Override
						public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
							progress.setVisibility(View.GONE);
							return false;
						}
					})
					.into(img);
		} else {
			Glide.clear(img);
		}

	}

	@Override
	public void onLongClick() {
		if (full != null) {
			// The dialog is the adapter's shared one and gets new content on each long-press;
			// asking for it also records boundMessage so that the adapter can dismiss it later.
			final Dialog dialog = adapter.getFullscreenDialog(boundMessage);

			LayoutInflater inflater = LayoutInflater.from(dialog.getContext());
			View view = inflater.inflate(R.layout.dialog_global_message_image, null);
			ImageView image = view.findViewById(R.id.image);
			final ProgressBar progressBar = view.findViewById(R.id.progressBar);
			progressBar.setVisibility(View.VISIBLE);
			final ProgressBar progress = view.findViewById(R.id.progress);
			progress.setVisibility(View.GONE);
			progress.setMax(100);

			Glide.with(img.getContext())
					.load(full.body)
					.asBitmap()
					.format(DecodeFormat.PREFER_ARGB_8888)
					.asIs()
					.listener(new RequestListener<String, Bitmap>() {
						@Override
						public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
							// A failed load closes the dialog instead of leaving an empty
							// fullscreen view.
							dialog.dismiss();
							return false;
						}

						@Override
						public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
							progressBar.setVisibility(View.GONE);
							progress.setVisibility(View.GONE);

							return false;
						}
					})
					.into(image);

			dialog.setContentView(view);
			dialog.show();
		}
	}

	@Override
	protected String getShareText() {
		// Returns null when there is no full image URL, and share text only when one exists.
		return (full != null && full.body != null && full.body.length() != 0) ? PgRes.getString(R.string.global_stream_post_share_image) : null;
	}

	@Override
	protected void share() {
		// The download is blocking network I/O, so it runs off the UI thread; only the chooser
		// launch is posted back, and nothing is shown if the download returns null.
		new Thread() {
			@Override
			public void run() {
				final Uri url = downloadToExternalMedia();
				if (url != null) {
					UiThreadUtil.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
							shareIntent.setType("image/*");
							shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, url);
							Intent chooserIntent = Intent.createChooser(shareIntent, "Share Image");
							DataManager.getInstance().getCurrentActivity().startActivity(chooserIntent);
						}
					});
				}

			}
		}.start();
	}

	/**
	 * Saves the full image under app external pictures with a timestamped .jpg name whatever its
	 * real type. Returns null on no URL, an error answer or IOException.
	 */
	public Uri downloadToExternalMedia() {
		Uri fileUri = null;
		try {
			if (full != null && full.body != null && full.body.length() != 0) {
				DataManager dm = DataManager.getInstance();
				// The name is made unique by the current time in milliseconds, so repeated shares
				// do not overwrite each other's files.
				String path = "share_image_" + System.currentTimeMillis() + ".jpg";
				File storage = new File(dm.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), path);
				Request request = new Request.Builder().url(full.body).build();
				Response imageResponse = dm.getPgService().createOkHttpClient().build().newCall(request).execute();

				// An error answer is not saved as the image.
				if (imageResponse.isSuccessful()) {
					BufferedSink sink = Okio.buffer(Okio.sink(storage));
					try {
						sink.writeAll(imageResponse.body().source());
					} finally {
						// The sink is closed even when the copy throws, and the IOException is
						// then caught below, so the method returns null.
						sink.close();
					}

					fileUri = Uri.fromFile(storage);
				}
				imageResponse.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return fileUri;
	}

	public static class Factory implements GlobalMessageAdapter.GlobalStreamViewHolderFactory {
		@Override
		public int getContentViewResId() {
			return R.layout.global_message_image;
		}

		@Override
		public boolean canShowMessage(PgGlobalMessage msg) {
			// Only full-image MIME types count, so a message that carries nothing but preview
			// parts is not claimed by this factory.
			return msg.getPartWithMimeType("image/jpeg") != null || msg.getPartWithMimeType("image/gif") != null || msg.getPartWithMimeType("image/png") != null;
		}

		@Override
		public BasicGlobalMessageViewHolder createViewHolder(GlobalMessageAdapter globalFeedAdapter, View base) {
			return new ImageGlobalMessageViewHolder(globalFeedAdapter, base);
		}

		@Override
		public int getRecyclerPoolSize() {
			return 10;
		}
	}

}
