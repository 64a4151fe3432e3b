/*
 * Wraps an Android Dialog that shows an emoji, a main text, a subtitle, a subtext and two buttons
 * over a rounded, tiled emoji background. The constructor builds, binds and styles the dialog, so
 * the setters can be chained right after construction and the chain ends with show(). Each setter
 * hides its view as INVISIBLE, which keeps its layout space, when given null, empty text or
 * resource id 0. Both button handlers only dismiss the dialog, and onDismiss does nothing here.
 */
package chat.poltergeist.screens;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import chat.poltergeist.R;
import chat.poltergeist.drawable.RoundedTiledDrawable;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.PgRes;

public class ConfirmationDialog implements DialogInterface.OnDismissListener {

	@InjectView(R.id.emoji)
	TextView emoji;

	@InjectView(R.id.emojiSpacer)
	View emojiSpacer;

	@InjectView(R.id.text)
	TextView text;

	@InjectView(R.id.subtitle)
	TextView subtitle;

	@InjectView(R.id.subtext)
	TextView subtext;

	@InjectView(R.id.btn1)
	TextView btn1;

	@InjectView(R.id.btn2)
	TextView btn2;

	@InjectView(R.id.root)
	View root;

	protected Dialog       dialog;
	protected final Activity activity;

	/**
	 * The order of steps matters: the content view must be set before emoji injection and view
	 * binding, because both look up views inside the dialog. root is only non-null after
	 * ButterKnife.inject, so its background is set last.
	 */
	public ConfirmationDialog(Activity activity) {
		this.activity = activity;

		dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_confirmation);

		// A transparent window background means only root's rounded drawable is drawn, without the
		// default dialog frame behind its corners.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		// Registering this object means that any dismissal, including the button handlers below,
		// reaches onDismiss.
		dialog.setOnDismissListener(this);

		EmojiUtil.injectEmojisInDialog(dialog);
		ButterKnife.inject(this, dialog);

		Bitmap emojis = BitmapFactory.decodeResource(activity.getResources(), R.drawable.bg_white_emojis);
		root.setBackground(new RoundedTiledDrawable(emojis, PgRes.getDimension(R.dimen.roundedCorners)));
	}

	public void show() {
		dialog.show();
	}

	public ConfirmationDialog setText(CharSequence txt) {
		text.setText(txt);
		// An empty string hides the view the same way null does; for example, "" gives length 0,
		// so the view is INVISIBLE.
		text.setVisibility(txt == null || txt.length() <= 0 ? View.INVISIBLE : View.VISIBLE);
		return this;
	}

	public ConfirmationDialog setText(@StringRes int txt) {
		text.setText(txt);
		// An id of 0 counts as no text and hides the view.
		text.setVisibility(txt == 0 ? View.INVISIBLE : View.VISIBLE);
		return this;
	}

	public ConfirmationDialog setSubTitle(CharSequence txt) {
		subtitle.setText(txt);
		subtitle.setVisibility(txt == null || txt.length() <= 0 ? View.INVISIBLE : View.VISIBLE);
		return this;
	}

	public ConfirmationDialog setSubTitle(@StringRes int txt) {
		subtitle.setText(txt);
		subtitle.setVisibility(txt == 0 ? View.INVISIBLE : View.VISIBLE);
		return this;
	}

	public ConfirmationDialog setSubText(CharSequence txt) {
		subtext.setText(txt);
		subtext.setVisibility(txt == null || txt.length() <= 0 ? View.INVISIBLE : View.VISIBLE);
		return this;
	}

	public ConfirmationDialog setEmoji(CharSequence emojiText) {
		// The shown text passes through EmojiUtil.trimToLength with a limit of 1, while visibility
		// is decided from the untrimmed input. The spacer copies the emoji's visibility, so both
		// show or hide together.
		emoji.setText(EmojiUtil.trimToLength(emojiText, 1, null));
		emoji.setVisibility(emojiText == null || emojiText.length() <= 0 ? View.INVISIBLE : View.VISIBLE);
		emojiSpacer.setVisibility(emoji.getVisibility());
		return this;
	}

	public ConfirmationDialog setBtn1Text(CharSequence txt) {
		btn1.setText(txt);
		btn1.setVisibility(txt == null || txt.length() <= 0 ? View.INVISIBLE : View.VISIBLE);
		return this;
	}

	public ConfirmationDialog setBtn1Text(@StringRes int txt) {
		btn1.setText(txt);
		btn1.setVisibility(txt == 0 ? View.INVISIBLE : View.VISIBLE);
		return this;
	}

	public ConfirmationDialog setBtn2Text(CharSequence txt) {
		btn2.setText(txt);
		btn2.setVisibility(txt == null || txt.length() <= 0 ? View.INVISIBLE : View.VISIBLE);
		return this;
	}

	public ConfirmationDialog setBtn2Text(@StringRes int txt) {
		btn2.setText(txt);
		btn2.setVisibility(txt == 0 ? View.INVISIBLE : View.VISIBLE);
		return this;
	}

	@OnClick(R.id.btn1)
	public void onBtn1Click() {
		// Dismissing here calls onDismiss through the listener that the constructor registered.
		dialog.dismiss();
	}

	@OnClick(R.id.btn2)
	public void onBtn2Click() {
		dialog.dismiss();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
	}
}
