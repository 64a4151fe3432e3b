/*
 * Builds an emoji camera theme from JSON read with Gson, where each group names an emoji icon and
 * lists faces, each with an icon, offset and inset. Each JSON group becomes a face group with its
 * emoji as icon, and a final group holding every face, shown with a question mark ornament, is
 * appended last. With emptyGroup set, a group containing one face with no image, offset or inset
 * is placed first.
 */
package chat.poltergeist.data;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.Emojis;

import com.google.gson.Gson;

import zallevia.io.emojiface.sdk.EcBasicFace;
import zallevia.io.emojiface.sdk.EcBasicFaceGroup;
import zallevia.io.emojiface.sdk.EcBasicTheme;
import zallevia.io.emojiface.sdk.EcFace;
import zallevia.io.emojiface.sdk.EcFaceGroup;
import zallevia.io.emojiface.sdk.EcTheme;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class EmojiCamData {

	public JsonFaceGroup[] themes;

	public static class JsonFaceGroup {
		public String emoji;
		public JsonFace[] items;
	}

	public static class JsonFace {
		public String type;
		public String center;
		public PointF offset;
		public PointF inset;
		public String icon;
	}


	public static EcTheme read(Context context, Reader input, boolean emptyGroup) {
		Gson gson = new Gson();
		EmojiCamData data = gson.fromJson(input, EmojiCamData.class);

		List<EcFace> all = new ArrayList<>();
		List<EcFaceGroup> faceGroups = new ArrayList<>();

		if (emptyGroup) {
			ArrayList<EcFace> empty = new ArrayList<>();
			empty.add(new EcBasicFace(null, null, null));
			faceGroups.add(new EcBasicFaceGroup(null, empty));
		}

		for (JsonFaceGroup group: data.themes) {
			List<EcFace> faces = new ArrayList<>();
			for (JsonFace face: group.items) {
				// Each icon string is turned into a bitmap by EmojiUtil and wrapped as a drawable
				// using the context's resources.
				faces.add(new EcBasicFace(new BitmapDrawable(context.getResources(), EmojiUtil.getBitmapForEmoji(context, face.icon)), face.offset, face.inset));
			}
			faceGroups.add(new EcBasicFaceGroup(new BitmapDrawable(context.getResources(), EmojiUtil.getBitmapForEmoji(context, group.emoji)), faces));
			all.addAll(faces);
		}
		faceGroups.add(new EcBasicFaceGroup(new BitmapDrawable(context.getResources(), EmojiUtil.getBitmapForEmoji(context, Emojis.BLACK_QUESTION_MARK_ORNAMENT)), all));
		// The theme is declared with a fixed 1280 by 720 frame.
		return new EcBasicTheme(faceGroups, new Rect(0, 0, 1280, 720));
	}
}
