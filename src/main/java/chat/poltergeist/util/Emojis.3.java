package chat.poltergeist.util;

/**
 * Every constant holds exactly one code point above 0xFFFF, so each String is a UTF-16 surrogate
 * pair. length() returns 2 while codePointCount(0, length()) returns 1. Any limit, truncation or
 * cursor logic that counts chars sees twice the number of emoji. charAt(0) or substring(0, 1)
 * yields a lone high surrogate, not the emoji. Use codePointAt, codePoints() or offsetByCodePoints
 * when slicing text that may contain these values.
 */
public class Emojis 
{
    /**
     * Worked example of the surrogate split for 0x1F45E. First, 0x1F45E minus 0x10000 is 0xF45E.
     * The top ten bits give 0x3D, so the high surrogate is 0xD800 + 0x3D = 0xD83D. The low ten
     * bits give 0x05E, so the low surrogate is 0xDC00 + 0x5E = 0xDC5E. Every field in this class
     * has the same shape: a high surrogate followed by a low surrogate.
     */
    public static final String MANS_SHOE = new String(Character.toChars(0x1F45E));
    public static final String ATHLETIC_SHOE = new String(Character.toChars(0x1F45F));
    public static final String HIGH_HEELED_SHOE = new String(Character.toChars(0x1F460));
    public static final String WOMANS_SANDAL = new String(Character.toChars(0x1F461));
    public static final String WOMANS_BOOTS = new String(Character.toChars(0x1F462));
    public static final String FOOTPRINTS = new String(Character.toChars(0x1F463));
    public static final String BUST_IN_SILHOUETTE = new String(Character.toChars(0x1F464));
    public static final String BUSTS_IN_SILHOUETTE = new String(Character.toChars(0x1F465));
    public static final String BOY = new String(Character.toChars(0x1F466));
    public static final String GIRL = new String(Character.toChars(0x1F467));
    public static final String MAN = new String(Character.toChars(0x1F468));
    public static final String WOMAN = new String(Character.toChars(0x1F469));
    /**
     * FAMILY, like the holding-hands and couple constants, is a single code point. It is not a
     * sequence joined with zero-width joiners, and no skin-tone modifier or variation selector is
     * appended. Matching it against user text finds only this exact code point, not
     * multi-code-point family sequences.
     */
    public static final String FAMILY = new String(Character.toChars(0x1F46A));
    public static final String MAN_AND_WOMAN_HOLDING_HANDS = new String(Character.toChars(0x1F46B));
    public static final String TWO_MEN_HOLDING_HANDS = new String(Character.toChars(0x1F46C));
    public static final String TWO_WOMEN_HOLDING_HANDS = new String(Character.toChars(0x1F46D));
    public static final String POLICE_OFFICER = new String(Character.toChars(0x1F46E));
    public static final String WOMAN_WITH_BUNNY_EARS = new String(Character.toChars(0x1F46F));
    public static final String BRIDE_WITH_VEIL = new String(Character.toChars(0x1F470));
    public static final String PERSON_WITH_BLOND_HAIR = new String(Character.toChars(0x1F471));
    public static final String MAN_WITH_GUA_PI_MAO = new String(Character.toChars(0x1F472));
    public static final String MAN_WITH_TURBAN = new String(Character.toChars(0x1F473));
    public static final String OLDER_MAN = new String(Character.toChars(0x1F474));
    public static final String OLDER_WOMAN = new String(Character.toChars(0x1F475));
    public static final String BABY = new String(Character.toChars(0x1F476));
    public static final String CONSTRUCTION_WORKER = new String(Character.toChars(0x1F477));
    public static final String PRINCESS = new String(Character.toChars(0x1F478));
    public static final String JAPANESE_OGRE = new String(Character.toChars(0x1F479));
    public static final String JAPANESE_GOBLIN = new String(Character.toChars(0x1F47A));
    public static final String GHOST = new String(Character.toChars(0x1F47B));
    public static final String BABY_ANGEL = new String(Character.toChars(0x1F47C));
    public static final String EXTRATERRESTRIAL_ALIEN = new String(Character.toChars(0x1F47D));
    public static final String ALIEN_MONSTER = new String(Character.toChars(0x1F47E));
    public static final String IMP = new String(Character.toChars(0x1F47F));
    public static final String SKULL = new String(Character.toChars(0x1F480));
    public static final String INFORMATION_DESK_PERSON = new String(Character.toChars(0x1F481));
    public static final String GUARDSMAN = new String(Character.toChars(0x1F482));
    public static final String DANCER = new String(Character.toChars(0x1F483));
    public static final String LIPSTICK = new String(Character.toChars(0x1F484));
    public static final String NAIL_POLISH = new String(Character.toChars(0x1F485));
    public static final String FACE_MASSAGE = new String(Character.toChars(0x1F486));
    public static final String HAIRCUT = new String(Character.toChars(0x1F487));
    public static final String BARBER_POLE = new String(Character.toChars(0x1F488));
    public static final String SYRINGE = new String(Character.toChars(0x1F489));
    public static final String PILL = new String(Character.toChars(0x1F48A));
    public static final String KISS_MARK = new String(Character.toChars(0x1F48B));
    public static final String LOVE_LETTER = new String(Character.toChars(0x1F48C));
    public static final String RING = new String(Character.toChars(0x1F48D));
    public static final String GEM_STONE = new String(Character.toChars(0x1F48E));
    public static final String KISS = new String(Character.toChars(0x1F48F));
    public static final String BOUQUET = new String(Character.toChars(0x1F490));
    public static final String COUPLE_WITH_HEART = new String(Character.toChars(0x1F491));
    public static final String WEDDING = new String(Character.toChars(0x1F492));
    public static final String BEATING_HEART = new String(Character.toChars(0x1F493));
    public static final String BROKEN_HEART = new String(Character.toChars(0x1F494));
    public static final String TWO_HEARTS = new String(Character.toChars(0x1F495));
    public static final String SPARKLING_HEART = new String(Character.toChars(0x1F496));
    public static final String GROWING_HEART = new String(Character.toChars(0x1F497));
    public static final String HEART_WITH_ARROW = new String(Character.toChars(0x1F498));
    public static final String BLUE_HEART = new String(Character.toChars(0x1F499));
    public static final String GREEN_HEART = new String(Character.toChars(0x1F49A));
    public static final String YELLOW_HEART = new String(Character.toChars(0x1F49B));
    public static final String PURPLE_HEART = new String(Character.toChars(0x1F49C));
    public static final String HEART_WITH_RIBBON = new String(Character.toChars(0x1F49D));
    public static final String REVOLVING_HEARTS = new String(Character.toChars(0x1F49E));
    public static final String HEART_DECORATION = new String(Character.toChars(0x1F49F));
    public static final String DIAMOND_SHAPE_WITH_A_DOT_INSIDE = new String(Character.toChars(0x1F4A0));
    public static final String ELECTRIC_LIGHT_BULB = new String(Character.toChars(0x1F4A1));
    public static final String ANGER_SYMBOL = new String(Character.toChars(0x1F4A2));
    public static final String BOMB = new String(Character.toChars(0x1F4A3));
    public static final String SLEEPING_SYMBOL = new String(Character.toChars(0x1F4A4));
    public static final String COLLISION_SYMBOL = new String(Character.toChars(0x1F4A5));
    public static final String SPLASHING_SWEAT_SYMBOL = new String(Character.toChars(0x1F4A6));
    public static final String DROPLET = new String(Character.toChars(0x1F4A7));
    public static final String DASH_SYMBOL = new String(Character.toChars(0x1F4A8));
    /**
     * Values are matched by exact code point. An emoji in incoming text followed by a variation
     * selector or modifier will not equal the field, though contains or indexOf still finds it.
     */
    public static final String PILE_OF_POO = new String(Character.toChars(0x1F4A9));
    public static final String FLEXED_BICEPS = new String(Character.toChars(0x1F4AA));
    public static final String DIZZY_SYMBOL = new String(Character.toChars(0x1F4AB));
    public static final String SPEECH_BALLOON = new String(Character.toChars(0x1F4AC));
    public static final String THOUGHT_BALLOON = new String(Character.toChars(0x1F4AD));
    public static final String WHITE_FLOWER = new String(Character.toChars(0x1F4AE));
    public static final String HUNDRED_POINTS_SYMBOL = new String(Character.toChars(0x1F4AF));
    public static final String MONEY_BAG = new String(Character.toChars(0x1F4B0));
    public static final String CURRENCY_EXCHANGE = new String(Character.toChars(0x1F4B1));
    public static final String HEAVY_DOLLAR_SIGN = new String(Character.toChars(0x1F4B2));
    public static final String CREDIT_CARD = new String(Character.toChars(0x1F4B3));
    public static final String BANKNOTE_WITH_YEN_SIGN = new String(Character.toChars(0x1F4B4));
    public static final String BANKNOTE_WITH_DOLLAR_SIGN = new String(Character.toChars(0x1F4B5));
    public static final String BANKNOTE_WITH_EURO_SIGN = new String(Character.toChars(0x1F4B6));
    public static final String BANKNOTE_WITH_POUND_SIGN = new String(Character.toChars(0x1F4B7));
    public static final String MONEY_WITH_WINGS = new String(Character.toChars(0x1F4B8));
    public static final String CHART_WITH_UPWARDS_TREND_AND_YEN_SIGN = new String(Character.toChars(0x1F4B9));
    public static final String SEAT = new String(Character.toChars(0x1F4BA));
    public static final String PERSONAL_COMPUTER = new String(Character.toChars(0x1F4BB));
    public static final String BRIEFCASE = new String(Character.toChars(0x1F4BC));
    public static final String MINIDISC = new String(Character.toChars(0x1F4BD));
    public static final String FLOPPY_DISK = new String(Character.toChars(0x1F4BE));
    public static final String OPTICAL_DISC = new String(Character.toChars(0x1F4BF));
    public static final String DVD = new String(Character.toChars(0x1F4C0));
    public static final String FILE_FOLDER = new String(Character.toChars(0x1F4C1));
    public static final String OPEN_FILE_FOLDER = new String(Character.toChars(0x1F4C2));
    public static final String PAGE_WITH_CURL = new String(Character.toChars(0x1F4C3));
    public static final String PAGE_FACING_UP = new String(Character.toChars(0x1F4C4));
    public static final String CALENDAR = new String(Character.toChars(0x1F4C5));
    public static final String TEAR_OFF_CALENDAR = new String(Character.toChars(0x1F4C6));
    public static final String CARD_INDEX = new String(Character.toChars(0x1F4C7));
    public static final String CHART_WITH_UPWARDS_TREND = new String(Character.toChars(0x1F4C8));
    public static final String CHART_WITH_DOWNWARDS_TREND = new String(Character.toChars(0x1F4C9));
    public static final String BAR_CHART = new String(Character.toChars(0x1F4CA));
    public static final String CLIPBOARD = new String(Character.toChars(0x1F4CB));
    public static final String PUSHPIN = new String(Character.toChars(0x1F4CC));
    public static final String ROUND_PUSHPIN = new String(Character.toChars(0x1F4CD));
    public static final String PAPERCLIP = new String(Character.toChars(0x1F4CE));
    public static final String STRAIGHT_RULER = new String(Character.toChars(0x1F4CF));
    public static final String TRIANGULAR_RULER = new String(Character.toChars(0x1F4D0));
    public static final String BOOKMARK_TABS = new String(Character.toChars(0x1F4D1));
    public static final String LEDGER = new String(Character.toChars(0x1F4D2));
    public static final String NOTEBOOK = new String(Character.toChars(0x1F4D3));
    public static final String NOTEBOOK_WITH_DECORATIVE_COVER = new String(Character.toChars(0x1F4D4));
    public static final String CLOSED_BOOK = new String(Character.toChars(0x1F4D5));
    public static final String OPEN_BOOK = new String(Character.toChars(0x1F4D6));
    public static final String GREEN_BOOK = new String(Character.toChars(0x1F4D7));
    public static final String BLUE_BOOK = new String(Character.toChars(0x1F4D8));
    public static final String ORANGE_BOOK = new String(Character.toChars(0x1F4D9));
    public static final String BOOKS = new String(Character.toChars(0x1F4DA));
    public static final String NAME_BADGE = new String(Character.toChars(0x1F4DB));
    public static final String SCROLL = new String(Character.toChars(0x1F4DC));
    public static final String MEMO = new String(Character.toChars(0x1F4DD));
    public static final String TELEPHONE_RECEIVER = new String(Character.toChars(0x1F4DE));
    public static final String PAGER = new String(Character.toChars(0x1F4DF));
    public static final String FAX_MACHINE = new String(Character.toChars(0x1F4E0));
    public static final String SATELLITE_ANTENNA = new String(Character.toChars(0x1F4E1));
    public static final String PUBLIC_ADDRESS_LOUDSPEAKER = new String(Character.toChars(0x1F4E2));
    public static final String CHEERING_MEGAPHONE = new String(Character.toChars(0x1F4E3));
    public static final String OUTBOX_TRAY = new String(Character.toChars(0x1F4E4));
    public static final String INBOX_TRAY = new String(Character.toChars(0x1F4E5));
    public static final String PACKAGE = new String(Character.toChars(0x1F4E6));
    public static final String E_MAIL_SYMBOL = new String(Character.toChars(0x1F4E7));
    public static final String INCOMING_ENVELOPE = new String(Character.toChars(0x1F4E8));
    public static final String ENVELOPE_WITH_DOWNWARDS_ARROW_ABOVE = new String(Character.toChars(0x1F4E9));
    public static final String CLOSED_MAILBOX_WITH_LOWERED_FLAG = new String(Character.toChars(0x1F4EA));
    public static final String CLOSED_MAILBOX_WITH_RAISED_FLAG = new String(Character.toChars(0x1F4EB));
    public static final String OPEN_MAILBOX_WITH_RAISED_FLAG = new String(Character.toChars(0x1F4EC));
    public static final String OPEN_MAILBOX_WITH_LOWERED_FLAG = new String(Character.toChars(0x1F4ED));
    public static final String POSTBOX = new String(Character.toChars(0x1F4EE));
    public static final String POSTAL_HORN = new String(Character.toChars(0x1F4EF));
    public static final String NEWSPAPER = new String(Character.toChars(0x1F4F0));
    public static final String MOBILE_PHONE = new String(Character.toChars(0x1F4F1));
    public static final String MOBILE_PHONE_WITH_RIGHTWARDS_ARROW_AT_LEFT = new String(Character.toChars(0x1F4F2));
    public static final String VIBRATION_MODE = new String(Character.toChars(0x1F4F3));
    public static final String MOBILE_PHONE_OFF = new String(Character.toChars(0x1F4F4));
    public static final String NO_MOBILE_PHONES = new String(Character.toChars(0x1F4F5));
    public static final String ANTENNA_WITH_BARS = new String(Character.toChars(0x1F4F6));
    public static final String CAMERA = new String(Character.toChars(0x1F4F7));
    public static final String CAMERA_WITH_FLASH = new String(Character.toChars(0x1F4F8));
    public static final String VIDEO_CAMERA = new String(Character.toChars(0x1F4F9));
    public static final String TELEVISION = new String(Character.toChars(0x1F4FA));
    public static final String RADIO = new String(Character.toChars(0x1F4FB));
    public static final String VIDEOCASSETTE = new String(Character.toChars(0x1F4FC));
    public static final String FILM_PROJECTOR = new String(Character.toChars(0x1F4FD));
    /**
     * The values here do not form an unbroken run. After FILM_PROJECTOR at 0x1F4FD, the next
     * constant is 0x1F4FF. Code that iterates code points from the first to the last constant does
     * not map one-to-one onto these fields.
     */
    public static final String PRAYER_BEADS = new String(Character.toChars(0x1F4FF));
    public static final String TWISTED_RIGHTWARDS_ARROWS = new String(Character.toChars(0x1F500));
    public static final String CLOCKWISE_RIGHTWARDS_AND_LEFTWARDS_OPEN_CIRCLE_ARROWS = new String(Character.toChars(0x1F501));
    public static final String CLOCKWISE_RIGHTWARDS_AND_LEFTWARDS_OPEN_CIRCLE_ARROWS_WITH_CIRCLED_ONE_OVERLAY = new String(Character.toChars(0x1F502));
    public static final String CLOCKWISE_DOWNWARDS_AND_UPWARDS_OPEN_CIRCLE_ARROWS = new String(Character.toChars(0x1F503));
    public static final String ANTICLOCKWISE_DOWNWARDS_AND_UPWARDS_OPEN_CIRCLE_ARROWS = new String(Character.toChars(0x1F504));
    public static final String LOW_BRIGHTNESS_SYMBOL = new String(Character.toChars(0x1F505));
    public static final String HIGH_BRIGHTNESS_SYMBOL = new String(Character.toChars(0x1F506));
    public static final String SPEAKER_WITH_CANCELLATION_STROKE = new String(Character.toChars(0x1F507));
    public static final String SPEAKER = new String(Character.toChars(0x1F508));
    public static final String SPEAKER_WITH_ONE_SOUND_WAVE = new String(Character.toChars(0x1F509));
    public static final String SPEAKER_WITH_THREE_SOUND_WAVES = new String(Character.toChars(0x1F50A));
    public static final String BATTERY = new String(Character.toChars(0x1F50B));
    public static final String ELECTRIC_PLUG = new String(Character.toChars(0x1F50C));
    public static final String LEFT_POINTING_MAGNIFYING_GLASS = new String(Character.toChars(0x1F50D));
    public static final String RIGHT_POINTING_MAGNIFYING_GLASS = new String(Character.toChars(0x1F50E));
    public static final String LOCK_WITH_INK_PEN = new String(Character.toChars(0x1F50F));
    public static final String CLOSED_LOCK_WITH_KEY = new String(Character.toChars(0x1F510));
    public static final String KEY = new String(Character.toChars(0x1F511));
    public static final String LOCK = new String(Character.toChars(0x1F512));
    public static final String OPEN_LOCK = new String(Character.toChars(0x1F513));
    public static final String BELL = new String(Character.toChars(0x1F514));
    public static final String BELL_WITH_CANCELLATION_STROKE = new String(Character.toChars(0x1F515));
    public static final String BOOKMARK = new String(Character.toChars(0x1F516));
    public static final String LINK_SYMBOL = new String(Character.toChars(0x1F517));
    public static final String RADIO_BUTTON = new String(Character.toChars(0x1F518));
    public static final String BACK_WITH_LEFTWARDS_ARROW_ABOVE = new String(Character.toChars(0x1F519));
    public static final String END_WITH_LEFTWARDS_ARROW_ABOVE = new String(Character.toChars(0x1F51A));
    public static final String ON_WITH_EXCLAMATION_MARK_WITH_LEFT_RIGHT_ARROW_ABOVE = new String(Character.toChars(0x1F51B));
    public static final String SOON_WITH_RIGHTWARDS_ARROW_ABOVE = new String(Character.toChars(0x1F51C));
    public static final String TOP_WITH_UPWARDS_ARROW_ABOVE = new String(Character.toChars(0x1F51D));
    public static final String NO_ONE_UNDER_EIGHTEEN_SYMBOL = new String(Character.toChars(0x1F51E));
    /**
     * KEYCAP_TEN is one code point, the same as every other field here. Text that builds keycaps
     * from a digit plus combining characters will not equal this value.
     */
    public static final String KEYCAP_TEN = new String(Character.toChars(0x1F51F));
    public static final String INPUT_SYMBOL_FOR_LATIN_CAPITAL_LETTERS = new String(Character.toChars(0x1F520));
    public static final String INPUT_SYMBOL_FOR_LATIN_SMALL_LETTERS = new String(Character.toChars(0x1F521));
    public static final String INPUT_SYMBOL_FOR_NUMBERS = new String(Character.toChars(0x1F522));
    public static final String INPUT_SYMBOL_FOR_SYMBOLS = new String(Character.toChars(0x1F523));
    public static final String INPUT_SYMBOL_FOR_LATIN_LETTERS = new String(Character.toChars(0x1F524));
    public static final String FIRE = new String(Character.toChars(0x1F525));
    public static final String ELECTRIC_TORCH = new String(Character.toChars(0x1F526));
    public static final String WRENCH = new String(Character.toChars(0x1F527));
    public static final String HAMMER = new String(Character.toChars(0x1F528));
    public static final String NUT_AND_BOLT = new String(Character.toChars(0x1F529));
    public static final String HOCHO = new String(Character.toChars(0x1F52A));
    public static final String PISTOL = new String(Character.toChars(0x1F52B));
    public static final String MICROSCOPE = new String(Character.toChars(0x1F52C));
    public static final String TELESCOPE = new String(Character.toChars(0x1F52D));
    public static final String CRYSTAL_BALL = new String(Character.toChars(0x1F52E));
    public static final String SIX_POINTED_STAR_WITH_MIDDLE_DOT = new String(Character.toChars(0x1F52F));
    public static final String JAPANESE_SYMBOL_FOR_BEGINNER = new String(Character.toChars(0x1F530));
    public static final String TRIDENT_EMBLEM = new String(Character.toChars(0x1F531));
    public static final String BLACK_SQUARE_BUTTON = new String(Character.toChars(0x1F532));
    public static final String WHITE_SQUARE_BUTTON = new String(Character.toChars(0x1F533));
    public static final String LARGE_RED_CIRCLE = new String(Character.toChars(0x1F534));
    public static final String LARGE_BLUE_CIRCLE = new String(Character.toChars(0x1F535));
    public static final String LARGE_ORANGE_DIAMOND = new String(Character.toChars(0x1F536));
    public static final String LARGE_BLUE_DIAMOND = new String(Character.toChars(0x1F537));
    public static final String SMALL_ORANGE_DIAMOND = new String(Character.toChars(0x1F538));
    public static final String SMALL_BLUE_DIAMOND = new String(Character.toChars(0x1F539));
    public static final String UP_POINTING_RED_TRIANGLE = new String(Character.toChars(0x1F53A));
    public static final String DOWN_POINTING_RED_TRIANGLE = new String(Character.toChars(0x1F53B));
    public static final String UP_POINTING_SMALL_RED_TRIANGLE = new String(Character.toChars(0x1F53C));
    public static final String DOWN_POINTING_SMALL_RED_TRIANGLE = new String(Character.toChars(0x1F53D));
    /**
     * The value jumps from 0x1F53D on the previous line to 0x1F549. No field in this class holds a
     * value between those two. The next break is after 0x1F54E, where the clock faces resume at
     * 0x1F550.
     */
    public static final String OM_SYMBOL = new String(Character.toChars(0x1F549));
    public static final String DOVE_OF_PEACE = new String(Character.toChars(0x1F54A));
    public static final String KAABA = new String(Character.toChars(0x1F54B));
    public static final String MOSQUE = new String(Character.toChars(0x1F54C));
    public static final String SYNAGOGUE = new String(Character.toChars(0x1F54D));
    public static final String MENORAH_WITH_NINE_BRANCHES = new String(Character.toChars(0x1F54E));
    /**
     * The whole-hour clock faces run in order from one to twelve. The value is 0x1F550 + (hour -
     * 1), so TWELVE is 0x1F550 + 11 = 0x1F55B. Reordering or renaming these lines breaks that
     * mapping for any code that relies on the sequence.
     */
    public static final String CLOCK_FACE_ONE_OCLOCK = new String(Character.toChars(0x1F550));
    public static final String CLOCK_FACE_TWO_OCLOCK = new String(Character.toChars(0x1F551));
    public static final String CLOCK_FACE_THREE_OCLOCK = new String(Character.toChars(0x1F552));
    public static final String CLOCK_FACE_FOUR_OCLOCK = new String(Character.toChars(0x1F553));
    public static final String CLOCK_FACE_FIVE_OCLOCK = new String(Character.toChars(0x1F554));
    public static final String CLOCK_FACE_SIX_OCLOCK = new String(Character.toChars(0x1F555));
    public static final String CLOCK_FACE_SEVEN_OCLOCK = new String(Character.toChars(0x1F556));
    public static final String CLOCK_FACE_EIGHT_OCLOCK = new String(Character.toChars(0x1F557));
    public static final String CLOCK_FACE_NINE_OCLOCK = new String(Character.toChars(0x1F558));
    public static final String CLOCK_FACE_TEN_OCLOCK = new String(Character.toChars(0x1F559));
    public static final String CLOCK_FACE_ELEVEN_OCLOCK = new String(Character.toChars(0x1F55A));
    public static final String CLOCK_FACE_TWELVE_OCLOCK = new String(Character.toChars(0x1F55B));
    /**
     * The half-hour clock faces start right after the whole hours. The value is 0x1F55C + (hour -
     * 1), so EIGHT_THIRTY is 0x1F55C + 7 = 0x1F563. Half-hour constants in this class only go from
     * ONE_THIRTY to EIGHT_THIRTY.
     */
    public static final String CLOCK_FACE_ONE_THIRTY = new String(Character.toChars(0x1F55C));
    public static final String CLOCK_FACE_TWO_THIRTY = new String(Character.toChars(0x1F55D));
    public static final String CLOCK_FACE_THREE_THIRTY = new String(Character.toChars(0x1F55E));
    public static final String CLOCK_FACE_FOUR_THIRTY = new String(Character.toChars(0x1F55F));
    public static final String CLOCK_FACE_FIVE_THIRTY = new String(Character.toChars(0x1F560));
    public static final String CLOCK_FACE_SIX_THIRTY = new String(Character.toChars(0x1F561));
    public static final String CLOCK_FACE_SEVEN_THIRTY = new String(Character.toChars(0x1F562));
    public static final String CLOCK_FACE_EIGHT_THIRTY = new String(Character.toChars(0x1F563));
     

}
