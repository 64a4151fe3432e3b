package chat.poltergeist.util;

// Emoji string constants built from Unicode code points.
public class Emojis {
    /*  Clocks   */
    public final static String CLOCK_FACE_NINE_THIRTY = new String(Character.toChars(0x1F564));
    /**
     * Every constant is built with new String, so it is a separate object that is not interned and
     * not a compile-time constant. Compare it with equals, never ==: a string literal or a decoded
     * message holding the same text is a different object. Because these are not constant
     * expressions, they cannot be used as switch case labels. Other classes read the value at run
     * time instead of copying it in at compile time.
     */
    public final static String CLOCK_FACE_TEN_THIRTY = new String(Character.toChars(0x1F565));
    public final static String CLOCK_FACE_ELEVEN_THIRTY = new String(Character.toChars(0x1F566));
    /**
     * All of these fields are set while the class is initialised. Character.toChars throws
     * IllegalArgumentException for a value outside 0 to 0x10FFFF. In an initialiser that surfaces
     * as ExceptionInInitializerError, and every later use of the class then fails with
     * NoClassDefFoundError. Any new constant needs a valid code point.
     */
    public final static String CLOCK_FACE_TWELVE_THIRTY = new String(Character.toChars(0x1F567));

    /**
     * The code points jump from 0x1F567 to 0x1F56F here and skip further values below. These
     * constants do not cover a contiguous range. Code that steps from one constant to the next by
     * adding to its code point would land on values with no constant in this class.
     */
    public final static String CANDLE = new String(Character.toChars(0x1F56F));
    public final static String MANTELPIECE_CLOCK = new String(Character.toChars(0x1F570));

    public final static String HOLE = new String(Character.toChars(0x1F573));
    public final static String MAN_IN_BUSINESS_SUIT_LEVITATING = new String(Character.toChars(0x1F574));
    public final static String SLEUTH_OR_SPY = new String(Character.toChars(0x1F575));
    public final static String DARK_SUNGLASSES = new String(Character.toChars(0x1F576));
    public final static String SPIDER = new String(Character.toChars(0x1F577));
    public final static String SPIDER_WEB = new String(Character.toChars(0x1F578));
    public final static String JOYSTICK = new String(Character.toChars(0x1F579));
    public final static String LINKED_PAPERCLIPS = new String(Character.toChars(0x1F587));
    public final static String LOWER_LEFT_BALLPOINT_PEN = new String(Character.toChars(0x1F58A));
    public final static String LOWER_LEFT_FOUNTAIN_PEN = new String(Character.toChars(0x1F58B));
    public final static String LOWER_LEFT_PAINTBRUSH = new String(Character.toChars(0x1F58C));
    public final static String LOWER_LEFT_CRAYON = new String(Character.toChars(0x1F58D));
    public final static String RAISED_HAND_WITH_FINGERS_SPLAYED = new String(Character.toChars(0x1F590));
    public final static String REVERSED_HAND_WITH_MIDDLE_FINGER_EXTENDED = new String(Character.toChars(0x1F595));
    public final static String RAISED_HAND_WITH_PART_BETWEEN_MIDDLE_AND_RING_FINGERS = new String(Character.toChars(0x1F596));
    public final static String DESKTOP_COMPUTER = new String(Character.toChars(0x1F5A5));
    public final static String PRINTER = new String(Character.toChars(0x1F5A8));
    public final static String THREE_BUTTON_MOUSE = new String(Character.toChars(0x1F5B1));
    public final static String TRACKBALL = new String(Character.toChars(0x1F5B2));
    public final static String FRAME_WITH_PICTURE = new String(Character.toChars(0x1F5BC));
    public final static String CARD_INDEX_DIVIDERS = new String(Character.toChars(0x1F5C2));
    public final static String CARD_FILE_BOX = new String(Character.toChars(0x1F5C3));
    public final static String FILE_CABINET = new String(Character.toChars(0x1F5C4));
    public final static String WASTEBASKET = new String(Character.toChars(0x1F5D1));
    public final static String SPIRAL_NOTE_PAD = new String(Character.toChars(0x1F5D2));
    public final static String SPIRAL_CALENDAR_PAD = new String(Character.toChars(0x1F5D3));
    public final static String COMPRESSION = new String(Character.toChars(0x1F5DC));
    public final static String OLD_KEY = new String(Character.toChars(0x1F5DD));
    public final static String ROLLED_UP_NEWSPAPER = new String(Character.toChars(0x1F5DE));
    public final static String DAGGER_KNIFE = new String(Character.toChars(0x1F5E1));
    public final static String SPEAKING_HEAD_IN_SILHOUETTE = new String(Character.toChars(0x1F5E3));
    public final static String LEFT_SPEECH_BUBBLE = new String(Character.toChars(0x1F5E8));
    public final static String RIGHT_ANGER_BUBBLE = new String(Character.toChars(0x1F5EF));
    public final static String BALLOT_BOX_WITH_BALLOT = new String(Character.toChars(0x1F5F3));
    public final static String WORLD_MAP = new String(Character.toChars(0x1F5FA));
    public final static String MOUNT_FUJI = new String(Character.toChars(0x1F5FB));
    public final static String TOKYO_TOWER = new String(Character.toChars(0x1F5FC));
    public final static String STATUE_OF_LIBERTY = new String(Character.toChars(0x1F5FD));
    public final static String SILHOUETTE_OF_JAPAN = new String(Character.toChars(0x1F5FE));
    /**
     * 0x1F5FF is the last value of this group. The next constant starts at 0x1F600. The two groups
     * meet directly in code-point order, even though they sit under separate headings.
     */
    public final static String MOYAI = new String(Character.toChars(0x1F5FF));

    /*  Emojis  */
    public final static String GRINNING_FACE = new String(Character.toChars(0x1F600));
    /**
     * Code points above 0xFFFF become a surrogate pair of two chars. For example, 0x1F601 minus
     * 0x10000 is 0xF601. The high surrogate is 0xD800 + (0xF601 >> 10) = 0xD83D, and the low one
     * is 0xDC00 + (0xF601 & 0x3FF) = 0xDE01. So length() is 2 while codePointCount is 1. Splitting
     * these strings with substring or charAt at an odd index leaves a lone surrogate.
     */
    public final static String GRINNING_FACE_WITH_SMILING_EYES = new String(Character.toChars(0x1F601));
    public final static String FACE_WITH_TEARS_OF_JOY = new String(Character.toChars(0x1F602));
    public final static String SMILING_FACE_WITH_OPEN_MOUTH = new String(Character.toChars(0x1F603));
    public final static String SMILING_FACE_WITH_OPEN_MOUTH_AND_SMILING_EYES = new String(Character.toChars(0x1F604));
    public final static String SMILING_FACE_WITH_OPEN_MOUTH_AND_COLD_SWEAT = new String(Character.toChars(0x1F605));
    public final static String SMILING_FACE_WITH_OPEN_MOUTH_AND_TIGHTLY_CLOSED_EYES = new String(Character.toChars(0x1F606));
    public final static String SMILING_FACE_WITH_HALO = new String(Character.toChars(0x1F607));
    public final static String SMILING_FACE_WITH_HORNS = new String(Character.toChars(0x1F608));
    public final static String WINKING_FACE = new String(Character.toChars(0x1F609));
    public final static String SMILING_FACE_WITH_SMILING_EYES = new String(Character.toChars(0x1F60A));
    public final static String FACE_SAVOURING_DELICIOUS_FOOD = new String(Character.toChars(0x1F60B));
    public final static String RELIEVED_FACE = new String(Character.toChars(0x1F60C));
    public final static String SMILING_FACE_WITH_HEART_SHAPED_EYES = new String(Character.toChars(0x1F60D));
    public final static String SMILING_FACE_WITH_SUNGLASSES = new String(Character.toChars(0x1F60E));
    public final static String SMIRKING_FACE = new String(Character.toChars(0x1F60F));
    public final static String NEUTRAL_FACE = new String(Character.toChars(0x1F610));
    public final static String EXPRESSIONLESS_FACE = new String(Character.toChars(0x1F611));
    public final static String UNAMUSED_FACE = new String(Character.toChars(0x1F612));
    public final static String FACE_WITH_COLD_SWEAT = new String(Character.toChars(0x1F613));
    public final static String PENSIVE_FACE = new String(Character.toChars(0x1F614));
    public final static String CONFUSED_FACE = new String(Character.toChars(0x1F615));
    public final static String CONFOUNDED_FACE = new String(Character.toChars(0x1F616));
    public final static String KISSING_FACE = new String(Character.toChars(0x1F617));
    public final static String FACE_THROWING_A_KISS = new String(Character.toChars(0x1F618));
    public final static String KISSING_FACE_WITH_SMILING_EYES = new String(Character.toChars(0x1F619));
    public final static String KISSING_FACE_WITH_CLOSED_EYES = new String(Character.toChars(0x1F61A));
    public final static String FACE_WITH_STUCK_OUT_TONGUE = new String(Character.toChars(0x1F61B));
    public final static String FACE_WITH_STUCK_OUT_TONGUE_AND_WINKING_EYE = new String(Character.toChars(0x1F61C));
    public final static String FACE_WITH_STUCK_OUT_TONGUE_AND_TIGHTLY_CLOSED_EYES = new String(Character.toChars(0x1F61D));

    public final static String DISAPPOINTED_FACE = new String(Character.toChars(0x1F61E));
    public final static String WORRIED_FACE = new String(Character.toChars(0x1F61F));
    public final static String ANGRY_FACE = new String(Character.toChars(0x1F620));
    public final static String POUTING_FACE = new String(Character.toChars(0x1F621));
    public final static String CRYING_FACE = new String(Character.toChars(0x1F622));
    public final static String PERSEVERING_FACE = new String(Character.toChars(0x1F623));
    public final static String FACE_WITH_LOOK_OF_TRIUMPH = new String(Character.toChars(0x1F624));
    public final static String DISAPPOINTED_BUT_RELIEVED_FACE = new String(Character.toChars(0x1F625));
    public final static String FROWNING_FACE_WITH_OPEN_MOUTH = new String(Character.toChars(0x1F626));
    public final static String ANGUISHED_FACE = new String(Character.toChars(0x1F627));
    public final static String FEARFUL_FACE = new String(Character.toChars(0x1F628));
    public final static String WEARY_FACE = new String(Character.toChars(0x1F629));
    public final static String SLEEPY_FACE = new String(Character.toChars(0x1F62A));
    public final static String TIRED_FACE = new String(Character.toChars(0x1F62B));
    public final static String GRIMACING_FACE = new String(Character.toChars(0x1F62C));
    public final static String LOUDLY_CRYING_FACE = new String(Character.toChars(0x1F62D));
    public final static String FACE_WITH_OPEN_MOUTH = new String(Character.toChars(0x1F62E));
    public final static String HUSHED_FACE = new String(Character.toChars(0x1F62F));
    public final static String FACE_WITH_OPEN_MOUTH_AND_COLD_SWEAT = new String(Character.toChars(0x1F630));
    public final static String FACE_SCREAMING_IN_FEAR = new String(Character.toChars(0x1F631));
    public final static String ASTONISHED_FACE = new String(Character.toChars(0x1F632));
    public final static String FLUSHED_FACE = new String(Character.toChars(0x1F633));
    public final static String SLEEPING_FACE = new String(Character.toChars(0x1F634));
    public final static String DIZZY_FACE = new String(Character.toChars(0x1F635));
    public final static String FACE_WITHOUT_MOUTH = new String(Character.toChars(0x1F636));
    public final static String FACE_WITH_MEDICAL_MASK = new String(Character.toChars(0x1F637));

    // Cat faces
    public final static String GRINNING_CAT_FACE_WITH_SMILING_EYES = new String(Character.toChars(0x1F638));
    public final static String CAT_FACE_WITH_TEARS_OF_JOY = new String(Character.toChars(0x1F639));
    public final static String SMILING_CAT_FACE_WITH_OPEN_MOUTH = new String(Character.toChars(0x1F63A));
    public final static String SMILING_CAT_FACE_WITH_HEART_SHAPED_EYES = new String(Character.toChars(0x1F63B));
    public final static String CAT_FACE_WITH_WRY_SMILE = new String(Character.toChars(0x1F63C));
    public final static String KISSING_CAT_FACE_WITH_CLOSED_EYES = new String(Character.toChars(0x1F63D));
    public final static String POUTING_CAT_FACE = new String(Character.toChars(0x1F63E));
    public final static String CRYING_CAT_FACE = new String(Character.toChars(0x1F63F));
    public final static String WEARY_CAT_FACE = new String(Character.toChars(0x1F640));

    /**
     * These four follow the cat faces only because their code points come next, 0x1F641 to
     * 0x1F644. The layout follows code-point order rather than a grouping by kind.
     */
    public final static String SLIGHTLY_FROWNING_FACE = new String(Character.toChars(0x1F641));
    public final static String SLIGHTLY_SMILING_FACE = new String(Character.toChars(0x1F642));
    public final static String UPSIDE_DOWN_FACE = new String(Character.toChars(0x1F643));
    public final static String FACE_WITH_ROLLING_EYES = new String(Character.toChars(0x1F644));

    // PERSON
    public final static String FACE_WITH_NO_GOOD_GESTURE = new String(Character.toChars(0x1F645));
    public final static String FACE_WITH_OK_GESTURE = new String(Character.toChars(0x1F646));
    public final static String PERSON_BOWING_DEEPLY = new String(Character.toChars(0x1F647));

    // Monkey
    public final static String SEE_NO_EVIL_MONKEY = new String(Character.toChars(0x1F648));
    public final static String HEAR_NO_EVIL_MONKEY = new String(Character.toChars(0x1F649));
    public final static String SPEAK_NO_EVIL_MONKEY = new String(Character.toChars(0x1F64A));

    public final static String HAPPY_PERSON_RAISING_ONE_HAND = new String(Character.toChars(0x1F64B));
    public final static String PERSON_RAISING_BOTH_HANDS_IN_CELEBRATION = new String(Character.toChars(0x1F64C));
    public final static String PERSON_FROWNING = new String(Character.toChars(0x1F64D));
    public final static String PERSON_WITH_POUTING_FACE = new String(Character.toChars(0x1F64E));
    public final static String PERSON_WITH_FOLDED_HANDS = new String(Character.toChars(0x1F64F));

    /*  Transport and Map Symbols   */
    public final static String ROCKET = new String(Character.toChars(0x1F680));
    /**
     * Nothing between 0x1F650 and 0x1F67F has a constant. This group starts at 0x1F680.
     */
    public final static String HELICOPTER = new String(Character.toChars(0x1F681));
    public final static String STEAM_LOCOMOTIVE = new String(Character.toChars(0x1F682));
    public final static String RAILWAY_CAR = new String(Character.toChars(0x1F683));
    public final static String HIGH_SPEED_TRAIN = new String(Character.toChars(0x1F684));
    public final static String HIGH_SPEED_TRAIN_WITH_BULLET_NOSE = new String(Character.toChars(0x1F685));
    public final static String TRAIN = new String(Character.toChars(0x1F686));
    public final static String METRO = new String(Character.toChars(0x1F687));
    public final static String LIGHT_RAIL = new String(Character.toChars(0x1F688));
    public final static String STATION = new String(Character.toChars(0x1F689));
    public final static String TRAM = new String(Character.toChars(0x1F68A));
    public final static String TRAM_CAR = new String(Character.toChars(0x1F68B));
    public final static String BUS = new String(Character.toChars(0x1F68C));
    public final static String ONCOMING_BUS = new String(Character.toChars(0x1F68D));
    public final static String TROLLEYBUS = new String(Character.toChars(0x1F68E));
    public final static String BUS_STOP = new String(Character.toChars(0x1F68F));
    public final static String MINIBUS = new String(Character.toChars(0x1F690));
    public final static String AMBULANCE = new String(Character.toChars(0x1F691));
    public final static String FIRE_ENGINE = new String(Character.toChars(0x1F692));
    public final static String POLICE_CAR = new String(Character.toChars(0x1F693));
    public final static String ONCOMING_POLICE_CAR = new String(Character.toChars(0x1F694));
    public final static String TAXI = new String(Character.toChars(0x1F695));
    public final static String ONCOMING_TAXI = new String(Character.toChars(0x1F696));
    public final static String AUTOMOBILE = new String(Character.toChars(0x1F697));
    public final static String ONCOMING_AUTOMOBILE = new String(Character.toChars(0x1F698));
    public final static String RECREATIONAL_VEHICLE = new String(Character.toChars(0x1F699));
    public final static String DELIVERY_TRUCK = new String(Character.toChars(0x1F69A));
    public final static String ARTICULATED_LORRY = new String(Character.toChars(0x1F69B));
    public final static String TRACTOR = new String(Character.toChars(0x1F69C));
    public final static String MONORAIL = new String(Character.toChars(0x1F69D));
    public final static String MOUNTAIN_RAILWAY = new String(Character.toChars(0x1F69E));
    public final static String SUSPENSION_RAILWAY = new String(Character.toChars(0x1F69F));
    public final static String MOUNTAIN_CABLEWAY = new String(Character.toChars(0x1F6A0));
    public final static String AERIAL_TRAMWAY = new String(Character.toChars(0x1F6A1));
    public final static String SHIP = new String(Character.toChars(0x1F6A2));
    public final static String ROWBOAT = new String(Character.toChars(0x1F6A3));
    public final static String SPEEDBOAT = new String(Character.toChars(0x1F6A4));
    public final static String HORIZONTAL_TRAFFIC_LIGHT = new String(Character.toChars(0x1F6A5));
    public final static String VERTICAL_TRAFFIC_LIGHT = new String(Character.toChars(0x1F6A6));
    public final static String CONSTRUCTION_SIGN = new String(Character.toChars(0x1F6A7));
    public final static String POLICE_CARS_REVOLVING_LIGHT = new String(Character.toChars(0x1F6A8));
    public final static String TRIANGULAR_FLAG_ON_POST = new String(Character.toChars(0x1F6A9));
    public final static String DOOR = new String(Character.toChars(0x1F6AA));
    public final static String NO_ENTRY_SIGN = new String(Character.toChars(0x1F6AB));
    public final static String SMOKING_SYMBOL = new String(Character.toChars(0x1F6AC));
    public final static String NO_SMOKING_SYMBOL = new String(Character.toChars(0x1F6AD));
    public final static String PUT_LITTER_IN_ITS_PLACE_SYMBOL = new String(Character.toChars(0x1F6AE));
    public final static String DO_NOT_LITTER_SYMBOL = new String(Character.toChars(0x1F6AF));
    public final static String POTABLE_WATER_SYMBOL = new String(Character.toChars(0x1F6B0));
    public final static String NON_POTABLE_WATER_SYMBOL = new String(Character.toChars(0x1F6B1));
    public final static String BICYCLE = new String(Character.toChars(0x1F6B2));
    public final static String NO_BICYCLES = new String(Character.toChars(0x1F6B3));
    public final static String BICYCLIST = new String(Character.toChars(0x1F6B4));
    public final static String MOUNTAIN_BICYCLIST = new String(Character.toChars(0x1F6B5));
    public final static String PEDESTRIAN = new String(Character.toChars(0x1F6B6));
    public final static String NO_PEDESTRIANS = new String(Character.toChars(0x1F6B7));
    public final static String CHILDREN_CROSSING = new String(Character.toChars(0x1F6B8));
    public final static String MENS_SYMBOL = new String(Character.toChars(0x1F6B9));
    public final static String WOMENS_SYMBOL = new String(Character.toChars(0x1F6BA));
    public final static String RESTROOM = new String(Character.toChars(0x1F6BB));
    public final static String BABY_SYMBOL = new String(Character.toChars(0x1F6BC));
    public final static String TOILET = new String(Character.toChars(0x1F6BD));
    public final static String WATER_CLOSET = new String(Character.toChars(0x1F6BE));
    public final static String SHOWER = new String(Character.toChars(0x1F6BF));
    public final static String BATH = new String(Character.toChars(0x1F6C0));
    public final static String BATHTUB = new String(Character.toChars(0x1F6C1));
    public final static String PASSPORT_CONTROL = new String(Character.toChars(0x1F6C2));
    public final static String CUSTOMS = new String(Character.toChars(0x1F6C3));
    public final static String BAGGAGE_CLAIM = new String(Character.toChars(0x1F6C4));
    public final static String LEFT_LUGGAGE = new String(Character.toChars(0x1F6C5));
    /**
     * 0x1F6C6 to 0x1F6CA are skipped, so this group is not contiguous either.
     */
    public final static String COUCH_AND_LAMP = new String(Character.toChars(0x1F6CB));
    public final static String SLEEPING_ACCOMMODATION = new String(Character.toChars(0x1F6CC));
    public final static String SHOPPING_BAGS = new String(Character.toChars(0x1F6CD));
    public final static String BELLHOP_BELL = new String(Character.toChars(0x1F6CE));
    public final static String BED = new String(Character.toChars(0x1F6CF));
    public final static String PLACE_OF_WORSHIP = new String(Character.toChars(0x1F6D0));

    /**
     * The next group starts at 0x1F6E0 after a gap from 0x1F6D1 to 0x1F6DF. The values that follow
     * are also spaced out: 0x1F6E9, 0x1F6EB, 0x1F6F0 and 0x1F6F3.
     */
    public final static String HAMMER_AND_WRENCH = new String(Character.toChars(0x1F6E0));
    public final static String SHIELD = new String(Character.toChars(0x1F6E1));
    public final static String OIL_DRUM = new String(Character.toChars(0x1F6E2));
    public final static String MOTORWAY = new String(Character.toChars(0x1F6E3));
    public final static String RAILWAY_TRACK = new String(Character.toChars(0x1F6E4));
    public final static String MOTOR_BOAT = new String(Character.toChars(0x1F6E5));

    public final static String SMALL_AIRPLANE = new String(Character.toChars(0x1F6E9));

    public final static String AIRPLANE_DEPARTURE = new String(Character.toChars(0x1F6EB));
    public final static String AIRPLANE_ARRIVING = new String(Character.toChars(0x1F6EC));

    public final static String SATELLITE = new String(Character.toChars(0x1F6F0));

    public final static String PASSENGER_SHIP = new String(Character.toChars(0x1F6F3));
    /*  Supplemental Symbols and Pictographs   */
    public final static String  ZIPPER_MOUTH_FACE = new String(Character.toChars(0x1F910));
    /**
     * These are supplementary code points like the rest. Each string is two chars long and one
     * code point.
     */
    public final static String  MONEY_MOUTH_FACE = new String(Character.toChars(0x1F911));
    public final static String  FACE_WITH_THERMOMETER = new String(Character.toChars(0x1F912));
    public final static String  NERD_FACE = new String(Character.toChars(0x1F913));
    public final static String  THINKING_FACE = new String(Character.toChars(0x1F914));
    public final static String  FACE_WITH_HEAD_BANDAGE = new String(Character.toChars(0x1F915));
    public final static String  ROBOT_FACE = new String(Character.toChars(0x1F916));
    public final static String  HUGGING_FACE = new String(Character.toChars(0x1F917));
    public final static String  SIGN_OF_THE_HORNS = new String(Character.toChars(0x1F918));
    /**
     * The values jump from 0x1F918 to 0x1F980, and then to 0x1F9C0 for the last one. Only the
     * listed code points have constants.
     */
    public final static String  CRAB = new String(Character.toChars(0x1F980));
    public final static String  LION_FACE = new String(Character.toChars(0x1F981));
    public final static String  SCORPION = new String(Character.toChars(0x1F982));
    public final static String  TURKEY = new String(Character.toChars(0x1F983));
    public final static String  UNICORN_FACE = new String(Character.toChars(0x1F984));
    public final static String  CHEESE_WEDGE = new String(Character.toChars(0x1F9C0));

    // Keycap Digit Zero
    public final static String KEYCAP_0 = new StringBuilder()
            .append(Character.toChars(0x30))
            .append(Character.toChars(0x20E3))
            .toString();
    // Keycap Digit One
    public final static String KEYCAP_1 = new StringBuilder()
            .append(Character.toChars(0x31))
            .append(Character.toChars(0x20E3))
            .toString();
    // Keycap Digit Two
    public final static String KEYCAP_2 = new StringBuilder()
            .append(Character.toChars(0x32))
            .append(Character.toChars(0x20E3))
            .toString();
    // Keycap Digit Three
    public final static String KEYCAP_3 = new StringBuilder()
           .append(Character.toChars(0x33))
           .append(Character.toChars(0x20E3))
           .toString();
    // Keycap Digit Four
    public final static String KEYCAP_4 = new StringBuilder()
           .append(Character.toChars(0x34))
           .append(Character.toChars(0x20E3))
           .toString();
    // Keycap Digit Five
    public final static String KEYCAP_5 = new StringBuilder()
            .append(Character.toChars(0x35))
            .append(Character.toChars(0x20E3))
            .toString();
    // Keycap Digit Six
    public final static String KEYCAP_6 = new StringBuilder()
            .append(Character.toChars(0x36))
            .append(Character.toChars(0x20E3))
            .toString();
    // Keycap Digit Seven
    public final static String KEYCAP_7 = new StringBuilder()
            .append(Character.toChars(0x37))
            .append(Character.toChars(0x20E3))
            .toString();
    // Keycap Digit Eight
    public final static String KEYCAP_8 = new StringBuilder()
            .append(Character.toChars(0x38))
            .append(Character.toChars(0x20E3))
            .toString();
    // Keycap Digit Nine
    public final static String KEYCAP_9 = new StringBuilder()
            .append(Character.toChars(0x39))
            .append(Character.toChars(0x20E3))
            .toString();
    // Keycap Star
    public final static String KEYCAP_STAR = new StringBuilder()
            .append(Character.toChars(0x2A))
            .append(Character.toChars(0x20E3))
            .toString();
    // Hash Key
    public final static String HASH_KEY = new StringBuilder()
            .append(Character.toChars(0x23))
            .append(Character.toChars(0x20E3))
            .toString();

    /*  Regional Indicator Symbols  */
    // Country and territories of Symbol Letters A
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AD = new StringBuilder()
            .append(Character.toChars(0x1F1E6))
            .append(Character.toChars(0x1F1E9))
            .toString();
    /**
     * Each regional indicator letter is 0x1F1E6 plus the letter's offset from A, so 0x1F1EA is A
     * plus 4, which is E. The pair is two supplementary code points, so the string is four chars
     * long. Swapping the appends gives a different pair, E then A, so the order is part of the
     * value.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AE = new StringBuilder()
            .append(Character.toChars(0x1F1E6))
            .append(Character.toChars(0x1F1EA))
            .toString();
    /**
     * 0x1F1EB is 0x1F1E6 plus 5, the letter F, after the same A prefix. Like the other pairs, this
     * is four chars and two code points. Whether it shows as one flag is up to the font that
     * renders it.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AF = new StringBuilder()
            .append(Character.toChars(0x1F1E6))
            .append(Character.toChars(0x1F1EB))
            .toString();
}
