package chat.poltergeist.util;

/**
 * None of these fields is a compile-time constant because each is built with new String at class
 * initialization. Other classes therefore read them at run time instead of inlining them, and they
 * cannot serve as switch case labels.
 */
public class Emojis {
    /**
     * Values below 0x10000 (65536) come back from toChars as one char, so this String has length()
     * 1; 8986 is 0x231A. An argument outside 0 to 0x10FFFF makes toChars throw
     * IllegalArgumentException, which would fail initialization of the whole class.
     */
    public static final String WATCH = new String(Character.toChars(8986));
    public static final String HOURGLASS = new String(Character.toChars(8987));
    public static final String KEYBOARD = new String(Character.toChars(9000));
    public static final String ALARM_CLOCK = new String(Character.toChars(9200));
    public static final String STOPWATCH = new String(Character.toChars(9201));
    public static final String TIMER_CLOCK = new String(Character.toChars(9202));
    public static final String HOURGLASS_WITH_FLOWING_SAND = new String(Character.toChars(9203));
    /**
     * No variation selector is appended to any value, so a code point with text-default
     * presentation may be drawn as a plain glyph or as an emoji, depending on the renderer.
     */
    public static final String BLACK_TELEPHONE = new String(Character.toChars(9742));
    public static final String SKULL_AND_CROSSBONES = new String(Character.toChars(9760));
    public static final String HAMMER_AND_PICK = new String(Character.toChars(9874));
    public static final String CROSSED_SWORDS = new String(Character.toChars(9876));
    public static final String SCALES = new String(Character.toChars(9878));
    public static final String ALEMBIC = new String(Character.toChars(9879));
    public static final String GEAR = new String(Character.toChars(9881));
    public static final String COFFIN = new String(Character.toChars(9904));
    public static final String FUNERAL_URN = new String(Character.toChars(9905));
    public static final String PICK = new String(Character.toChars(9935));
    public static final String CHAINS = new String(Character.toChars(9939));
    public static final String UMBRELLA_ON_GROUND = new String(Character.toChars(9969));
    public static final String BLACK_SCISSORS = new String(Character.toChars(9986));
    public static final String ENVELOPE = new String(Character.toChars(9993));
    public static final String PENCIL = new String(Character.toChars(9999));
    public static final String BLACK_NIB = new String(Character.toChars(10002));
    public static final String THERMOMETER = new String(Character.toChars(127777));
    public static final String RIBBON = new String(Character.toChars(127872));
    public static final String WRAPPED_PRESENT = new String(Character.toChars(127873));
    public static final String BALLOON = new String(Character.toChars(127880));
    public static final String PARTY_POPPER = new String(Character.toChars(127881));
    public static final String CONFETTI_BALL = new String(Character.toChars(127882));
    public static final String CROSSED_FLAGS = new String(Character.toChars(127884));
    public static final String JAPANESE_DOLLS = new String(Character.toChars(127886));
    public static final String CARP_STREAMER = new String(Character.toChars(127887));
    public static final String WIND_CHIME = new String(Character.toChars(127888));
    public static final String STUDIO_MICROPHONE = new String(Character.toChars(127897));
    public static final String LEVEL_SLIDER = new String(Character.toChars(127898));
    public static final String CONTROL_KNOBS = new String(Character.toChars(127899));
    public static final String FILM_FRAMES = new String(Character.toChars(127902));
    public static final String MOVIE_CAMERA = new String(Character.toChars(127909));
    public static final String IZAKAYA_LANTERN = new String(Character.toChars(127982));
    public static final String WAVING_WHITE_FLAG = new String(Character.toChars(127987));
    public static final String WAVING_BLACK_FLAG = new String(Character.toChars(127988));
    public static final String LABEL = new String(Character.toChars(127991));
    public static final String AMPHORA = new String(Character.toChars(127994));
    public static final String BARBER_POLE = new String(Character.toChars(128136));
    public static final String SYRINGE = new String(Character.toChars(128137));
    public static final String PILL = new String(Character.toChars(128138));
    public static final String LOVE_LETTER = new String(Character.toChars(128140));
    public static final String GEM_STONE = new String(Character.toChars(128142));
    public static final String ELECTRIC_LIGHT_BULB = new String(Character.toChars(128161));
    public static final String BOMB = new String(Character.toChars(128163));
    public static final String MONEY_BAG = new String(Character.toChars(128176));
    public static final String CREDIT_CARD = new String(Character.toChars(128179));
    public static final String BANKNOTE_WITH_YEN_SIGN = new String(Character.toChars(128180));
    public static final String BANKNOTE_WITH_DOLLAR_SIGN = new String(Character.toChars(128181));
    public static final String BANKNOTE_WITH_EURO_SIGN = new String(Character.toChars(128182));
    public static final String BANKNOTE_WITH_POUND_SIGN = new String(Character.toChars(128183));
    public static final String MONEY_WITH_WINGS = new String(Character.toChars(128184));
    public static final String PERSONAL_COMPUTER = new String(Character.toChars(128187));
    public static final String MINIDISC = new String(Character.toChars(128189));
    public static final String FLOPPY_DISK = new String(Character.toChars(128190));
    public static final String OPTICAL_DISC = new String(Character.toChars(128191));
    public static final String DVD = new String(Character.toChars(128192));
    public static final String FILE_FOLDER = new String(Character.toChars(128193));
    public static final String OPEN_FILE_FOLDER = new String(Character.toChars(128194));
    public static final String PAGE_WITH_CURL = new String(Character.toChars(128195));
    public static final String PAGE_FACING_UP = new String(Character.toChars(128196));
    public static final String LEDGER = new String(Character.toChars(128210));

    /**
     * Static fields initialize in textual order, and qualified names such as Emojis.WATCH are
     * exempt from the compiler's forward-reference check. So every field listed here must be
     * declared above this array; one declared below it would compile but be stored as null.
     * Entries follow a hand-picked listing order rather than declaration or code-point order, and
     * inserting one shifts the index of everything after it.
     */
    public static final String[] CATEGORY_Objects = {
            Emojis.WATCH,
            Emojis.MOBILE_PHONE,
            Emojis.MOBILE_PHONE_WITH_RIGHTWARDS_ARROW_AT_LEFT,
            Emojis.PERSONAL_COMPUTER,
            Emojis.KEYBOARD,
            Emojis.DESKTOP_COMPUTER,
            Emojis.PRINTER,
            Emojis.THREE_BUTTON_MOUSE,
            Emojis.TRACKBALL,
            Emojis.JOYSTICK,
            Emojis.COMPRESSION,
            Emojis.MINIDISC,
            Emojis.FLOPPY_DISK,
            Emojis.OPTICAL_DISC,
            Emojis.DVD,
            Emojis.VIDEOCASSETTE,
            Emojis.CAMERA,
            Emojis.CAMERA_WITH_FLASH,
            Emojis.VIDEO_CAMERA,
            Emojis.MOVIE_CAMERA,
            Emojis.FILM_PROJECTOR,
            Emojis.FILM_FRAMES,
            Emojis.TELEPHONE_RECEIVER,
            Emojis.BLACK_TELEPHONE,
            Emojis.PAGER,
            Emojis.FAX_MACHINE,
            Emojis.TELEVISION,
            Emojis.RADIO,
            Emojis.STUDIO_MICROPHONE,
            Emojis.LEVEL_SLIDER,
            Emojis.CONTROL_KNOBS,
            Emojis.STOPWATCH,
            Emojis.TIMER_CLOCK,
            Emojis.ALARM_CLOCK,
            Emojis.MANTELPIECE_CLOCK,
            Emojis.HOURGLASS_WITH_FLOWING_SAND,
            Emojis.HOURGLASS,
            Emojis.SATELLITE_ANTENNA,
            Emojis.BATTERY,
            Emojis.ELECTRIC_PLUG,
            Emojis.ELECTRIC_LIGHT_BULB,
            Emojis.ELECTRIC_TORCH,
            Emojis.CANDLE,
            Emojis.WASTEBASKET,
            Emojis.OIL_DRUM,
            Emojis.MONEY_WITH_WINGS,
            Emojis.BANKNOTE_WITH_DOLLAR_SIGN,
            Emojis.BANKNOTE_WITH_YEN_SIGN,
            Emojis.BANKNOTE_WITH_EURO_SIGN,
            Emojis.BANKNOTE_WITH_POUND_SIGN,
            Emojis.MONEY_BAG,
            Emojis.CREDIT_CARD,
            Emojis.GEM_STONE,
            Emojis.SCALES,
            Emojis.WRENCH,
            Emojis.HAMMER,
            Emojis.HAMMER_AND_PICK,
            Emojis.HAMMER_AND_WRENCH,
            Emojis.PICK,
            Emojis.NUT_AND_BOLT,
            Emojis.GEAR,
            Emojis.CHAINS,
            Emojis.PISTOL,
            Emojis.BOMB,
            Emojis.HOCHO,
            Emojis.DAGGER_KNIFE,
            Emojis.CROSSED_SWORDS,
            Emojis.SHIELD,
            Emojis.SMOKING_SYMBOL,
            Emojis.SKULL_AND_CROSSBONES,
            Emojis.COFFIN,
            Emojis.FUNERAL_URN,
            Emojis.AMPHORA,
            Emojis.CRYSTAL_BALL,
            Emojis.PRAYER_BEADS,
            Emojis.BARBER_POLE,
            Emojis.ALEMBIC,
            Emojis.TELESCOPE,
            Emojis.MICROSCOPE,
            Emojis.HOLE,
            Emojis.PILL,
            Emojis.SYRINGE,
            Emojis.THERMOMETER,
            Emojis.LABEL,
            Emojis.BOOKMARK,
            Emojis.TOILET,
            Emojis.SHOWER,
            Emojis.BATHTUB,
            Emojis.KEY,
            Emojis.OLD_KEY,
            Emojis.COUCH_AND_LAMP,
            Emojis.SLEEPING_ACCOMMODATION,
            Emojis.BED,
            Emojis.DOOR,
            Emojis.BELLHOP_BELL,
            Emojis.FRAME_WITH_PICTURE,
            Emojis.WORLD_MAP,
            Emojis.UMBRELLA_ON_GROUND,
            Emojis.MOYAI,
            Emojis.SHOPPING_BAGS,
            Emojis.BALLOON,
            Emojis.CARP_STREAMER,
            Emojis.RIBBON,
            Emojis.WRAPPED_PRESENT,
            Emojis.CONFETTI_BALL,
            Emojis.PARTY_POPPER,
            Emojis.JAPANESE_DOLLS,
            Emojis.WIND_CHIME,
            Emojis.CROSSED_FLAGS,
            Emojis.IZAKAYA_LANTERN,
            Emojis.ENVELOPE,
            Emojis.ENVELOPE_WITH_DOWNWARDS_ARROW_ABOVE,
            Emojis.INCOMING_ENVELOPE,
            Emojis.E_MAIL_SYMBOL,
            Emojis.LOVE_LETTER,
            Emojis.POSTBOX,
            Emojis.CLOSED_MAILBOX_WITH_LOWERED_FLAG,
            Emojis.CLOSED_MAILBOX_WITH_RAISED_FLAG,
            Emojis.OPEN_MAILBOX_WITH_RAISED_FLAG,
            Emojis.OPEN_MAILBOX_WITH_LOWERED_FLAG,
            Emojis.PACKAGE,
            Emojis.POSTAL_HORN,
            Emojis.INBOX_TRAY,
            Emojis.OUTBOX_TRAY,
            Emojis.SCROLL,
            Emojis.PAGE_WITH_CURL,
            Emojis.BOOKMARK_TABS,
            Emojis.BAR_CHART,
            Emojis.CHART_WITH_UPWARDS_TREND,
            Emojis.CHART_WITH_DOWNWARDS_TREND,
            Emojis.PAGE_FACING_UP,
            Emojis.CALENDAR,
            Emojis.TEAR_OFF_CALENDAR,
            Emojis.SPIRAL_CALENDAR_PAD,
            Emojis.CARD_INDEX,
            Emojis.CARD_FILE_BOX,
            Emojis.BALLOT_BOX_WITH_BALLOT,
            Emojis.FILE_CABINET,
            Emojis.CLIPBOARD,
            Emojis.SPIRAL_NOTE_PAD,
            Emojis.FILE_FOLDER,
            Emojis.OPEN_FILE_FOLDER,
            Emojis.CARD_INDEX_DIVIDERS,
            Emojis.ROLLED_UP_NEWSPAPER,
            Emojis.NEWSPAPER,
            Emojis.NOTEBOOK,
            Emojis.CLOSED_BOOK,
            Emojis.GREEN_BOOK,
            Emojis.BLUE_BOOK,
            Emojis.ORANGE_BOOK,
            Emojis.NOTEBOOK_WITH_DECORATIVE_COVER,
            Emojis.LEDGER,
            Emojis.BOOKS,
            Emojis.OPEN_BOOK,
            Emojis.LINK_SYMBOL,
            Emojis.PAPERCLIP,
            Emojis.LINKED_PAPERCLIPS,
            Emojis.BLACK_SCISSORS,
            Emojis.TRIANGULAR_RULER,
            Emojis.STRAIGHT_RULER,
            Emojis.PUSHPIN,
            Emojis.ROUND_PUSHPIN,
            Emojis.TRIANGULAR_FLAG_ON_POST,
            Emojis.WAVING_WHITE_FLAG,
            Emojis.WAVING_BLACK_FLAG,
            Emojis.CLOSED_LOCK_WITH_KEY,
            Emojis.LOCK,
            Emojis.OPEN_LOCK,
            Emojis.LOCK_WITH_INK_PEN,
            Emojis.LOWER_LEFT_BALLPOINT_PEN,
            Emojis.LOWER_LEFT_FOUNTAIN_PEN,
            Emojis.BLACK_NIB,
            Emojis.MEMO,
            Emojis.PENCIL,
            Emojis.LOWER_LEFT_CRAYON,
            Emojis.LOWER_LEFT_PAINTBRUSH,
            Emojis.LEFT_POINTING_MAGNIFYING_GLASS,
            Emojis.RIGHT_POINTING_MAGNIFYING_GLASS,
    };

}
