/*
 * Static access to the application's resources. init stores the application's Resources, then
 * precomputes colour ints, SRC_ATOP colour filters and tinted icons, and other code reads these
 * public fields directly. Every getter and every precomputed value goes through RES, so init must
 * run first. Until then RES is null, the getters throw NullPointerException and the colour fields
 * read 0. The icons are built with getTintedDrawable, which mutates each drawable, so icons made
 * from one image keep separate tints. For example, the play icon appears in three tints.
 */
package chat.poltergeist.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.support.annotation.ArrayRes;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import chat.poltergeist.PgApplication;
import chat.poltergeist.R;

public class PgRes {

    /**
     * Set once by init and read by every getter below.
     */
    public static Resources RES;

    /**
     * RES has to be assigned before anything else here, because each getColor and
     * getTintedDrawable call that follows reads it.
     */
    public static void init(PgApplication context) {
        RES = context.getResources();

        COL_PRIMARY_1 = getColor(R.color.primary1);
        COL_PRIMARY_2 = getColor(R.color.primary2);
        COL_PRIMARY_3 = getColor(R.color.primary3);
        COL_PRIMARY_4 = getColor(R.color.primary4);
        COL_SECONDARY_1 = getColor(R.color.secondary1);
        COL_SECONDARY_2 = getColor(R.color.secondary2);

        COL_TEXT = getColor(R.color.text);
        COL_TEXT_LIGHT = getColor(R.color.textLight);
        COL_TEXT_VERY_LIGHT = getColor(R.color.textVeryLight);

        COL_RED = getColor(R.color.red);

        // SRC_ATOP paints the colour only where the source image is opaque, so these filters
        // recolour a shape and keep its transparent parts transparent.
        primary1ColorFilter = new PorterDuffColorFilter(getColor(R.color.primary1), PorterDuff.Mode.SRC_ATOP);
        primary2ColorFilter = new PorterDuffColorFilter(getColor(R.color.primary2), PorterDuff.Mode.SRC_ATOP);
        primary3ColorFilter = new PorterDuffColorFilter(getColor(R.color.primary3), PorterDuff.Mode.SRC_ATOP);
        primary4ColorFilter = new PorterDuffColorFilter(getColor(R.color.primary4), PorterDuff.Mode.SRC_ATOP);
        redColorFilter = new PorterDuffColorFilter(getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
        myBubbleColorFilter = new PorterDuffColorFilter(getColor(R.color.myBubbleColor), PorterDuff.Mode.SRC_ATOP);
        otherBubbleColorFilter = new PorterDuffColorFilter(getColor(R.color.otherBubbleColor), PorterDuff.Mode.SRC_ATOP);

        ic_warning = getTintedDrawable(R.drawable.ico_warning, R.color.red);

        // Each call loads and mutates its own Drawable. ic_my_play, ic_other_play and
        // ic_other_play_read all come from ico_play, and each keeps its own tint.
        ic_my_lock_opened = getTintedDrawable(R.drawable.ico_lock_open, R.color.myLockColor);
        ic_my_play = getTintedDrawable(R.drawable.ico_play, R.color.myLockColor);
        ic_my_link = getTintedDrawable(R.drawable.ico_link, R.color.myLockColor);
        ic_my_bomb = getTintedDrawable(R.drawable.ico_bomb, R.color.myLockColor);

        // Other-side icons use two tints: otherLockClosedColor for the plain variants and
        // otherLockOpenColor for the opened and _read variants.
        ic_other_lock_opened = getTintedDrawable(R.drawable.ico_lock_open, R.color.otherLockOpenColor);
        ic_other_lock_closed = getTintedDrawable(R.drawable.ico_lock_closed, R.color.otherLockClosedColor);
        ic_other_play = getTintedDrawable(R.drawable.ico_play, R.color.otherLockClosedColor);
        ic_other_play_read = getTintedDrawable(R.drawable.ico_play, R.color.otherLockOpenColor);
        ic_other_link = getTintedDrawable(R.drawable.ico_link, R.color.otherLockClosedColor);
        ic_other_link_read = getTintedDrawable(R.drawable.ico_link, R.color.otherLockOpenColor);
        ic_other_bomb = getTintedDrawable(R.drawable.ico_bomb, R.color.otherLockClosedColor);
    }

    /**
     * Resolved once by init, so they keep the colours the resources gave at that moment.
     */
    public @ColorInt static int COL_PRIMARY_1, COL_PRIMARY_2, COL_PRIMARY_3, COL_PRIMARY_4, COL_SECONDARY_1, COL_SECONDARY_2, COL_TEXT, COL_TEXT_LIGHT, COL_TEXT_VERY_LIGHT, COL_RED;

    /**
     * Looks the colour up through RES on every call, unlike the COL_ fields, which hold values
     * captured by init.
     */
    public @ColorInt static int getColor(@ColorRes int id) {
        return RES.getColor(id);
    }

    public static ColorFilter primary1ColorFilter;
    public static ColorFilter primary2ColorFilter;
    public static ColorFilter primary3ColorFilter;
    public static ColorFilter primary4ColorFilter;
    public static ColorFilter redColorFilter;
    public static ColorFilter myBubbleColorFilter;
    public static ColorFilter otherBubbleColorFilter;

    public static Drawable ic_warning;

    public static Drawable ic_my_lock_opened;
    public static Drawable ic_my_play;
    public static Drawable ic_my_link;
    public static Drawable ic_my_bomb;

    public static Drawable ic_other_lock_opened;
    public static Drawable ic_other_lock_closed;
    public static Drawable ic_other_play;
    public static Drawable ic_other_play_read;

    public static Drawable ic_other_link;
    public static Drawable ic_other_link_read;
    public static Drawable ic_other_bomb;

    public static @NonNull String getString(@StringRes int id) {
        return RES.getString(id);
    }

    public static @NonNull String[] getStringArray(@ArrayRes int id) {
        return RES.getStringArray(id);
    }

    public static float getDimension(@DimenRes int id) {
        return RES.getDimension(id);
    }

    public static int getDimensionPixelSize(@DimenRes int id) {
        return RES.getDimensionPixelSize(id);
    }

    public static @Nullable Drawable getDrawable(@DrawableRes int id) {
        return RES.getDrawable(id);
    }

    /**
     * Decodes the resource into a new Bitmap with BitmapFactory instead of returning a Drawable.
     * The result is null if the resource cannot be decoded.
     */
    public static Bitmap getBitmapDrawable(@DrawableRes int id) {
        return BitmapFactory.decodeResource(RES, id);
    }

    /**
     * Returns null when getDrawable yields null. Otherwise it returns the loaded Drawable with a
     * colour filter of the tint colour.
     */
    public static @Nullable Drawable getTintedDrawable(@DrawableRes int icon_id, @ColorRes int tint_id) {
        Drawable d = getDrawable(icon_id);
        if (d == null) return null;
        // mutate gives this Drawable its own state, so the filter does not carry over to other
        // Drawables loaded from the same resource.
        d.mutate().setColorFilter(getColor(tint_id), PorterDuff.Mode.SRC_ATOP);
        return d;
    }
}
