package chat.poltergeist.util;

/*
 * Emoji strings built from Unicode code points, plus arrays that group them
 * into categories (people, activities and foods).
 */
public class Emojis {

    /**
     * Each constant holds the chars from Character.toChars, which gives one char for a code point
     * below 0x10000. The constants from here through WRITING_HAND are all in that range, so each
     * String has length 1; for example, 0x261D gives a single char. A code point outside the
     * Unicode range makes toChars throw, and that fails initialization of the whole class, not
     * just this field. Because of new String, each constant is its own object, so compare emoji
     * text with equals, never ==.
     */
    public static final String WHITE_UP_POINTING_INDEX = new String(Character.toChars(0x261D));
    public static final String WHITE_FROWNING_FACE = new String(Character.toChars(0x2639));
    public static final String WHITE_SMILING_FACE = new String(Character.toChars(0x263A));
    public static final String HELMET_WITH_WHITE_CROSS = new String(Character.toChars(0x26D1));
    public static final String RAISED_FIST = new String(Character.toChars(0x270A));
    public static final String RAISED_HAND = new String(Character.toChars(0x270B));
    public static final String VICTORY_HAND = new String(Character.toChars(0x270C));
    public static final String WRITING_HAND = new String(Character.toChars(0x270D));
    /**
     * From here on, every code point is above 0xFFFF. For these, toChars returns a surrogate pair,
     * so the String has length 2; for example, 0x1F302 becomes a high surrogate followed by a low
     * surrogate. Code that measures, slices or indexes these by char sees two units per emoji.
     * Count by code point where one emoji must be one unit.
     */
    public static final String CLOSED_UMBRELLA = new String(Character.toChars(0x1F302));
    public static final String FATHER_CHRISTMAS = new String(Character.toChars(0x1F385));
    public static final String SCHOOL_SATCHEL = new String(Character.toChars(0x1F392));
    public static final String GRADUATION_CAP = new String(Character.toChars(0x1F393));
    public static final String TOP_HAT = new String(Character.toChars(0x1F3A9));
    public static final String RUNNER = new String(Character.toChars(0x1F3C3));
    public static final String EYES = new String(Character.toChars(0x1F440));
    public static final String EYE = new String(Character.toChars(0x1F441));
    public static final String EAR = new String(Character.toChars(0x1F442));
    public static final String NOSE = new String(Character.toChars(0x1F443));
    public static final String MOUTH = new String(Character.toChars(0x1F444));
    public static final String TONGUE = new String(Character.toChars(0x1F445));
    public static final String WHITE_UP_POINTING_BACKHAND_INDEX = new String(Character.toChars(0x1F446));
    public static final String WHITE_DOWN_POINTING_BACKHAND_INDEX = new String(Character.toChars(0x1F447));
    public static final String WHITE_LEFT_POINTING_BACKHAND_INDEX = new String(Character.toChars(0x1F448));
    public static final String WHITE_RIGHT_POINTING_BACKHAND_INDEX = new String(Character.toChars(0x1F449));
    public static final String FISTED_HAND_SIGN = new String(Character.toChars(0x1F44A));
    public static final String WAVING_HAND_SIGN = new String(Character.toChars(0x1F44B));
    public static final String OK_HAND_SIGN = new String(Character.toChars(0x1F44C));
    public static final String THUMBS_UP_SIGN = new String(Character.toChars(0x1F44D));
    public static final String THUMBS_DOWN_SIGN = new String(Character.toChars(0x1F44E));
    public static final String CLAPPING_HANDS_SIGN = new String(Character.toChars(0x1F44F));
    public static final String OPEN_HANDS_SIGN = new String(Character.toChars(0x1F450));
    public static final String CROWN = new String(Character.toChars(0x1F451));
    public static final String WOMANS_HAT = new String(Character.toChars(0x1F452));
    public static final String EYEGLASSES = new String(Character.toChars(0x1F453));
    public static final String NECKTIE = new String(Character.toChars(0x1F454));
    public static final String T_SHIRT = new String(Character.toChars(0x1F455));
    public static final String JEANS = new String(Character.toChars(0x1F456));
    public static final String DRESS = new String(Character.toChars(0x1F457));
    public static final String KIMONO = new String(Character.toChars(0x1F458));
    public static final String BIKINI = new String(Character.toChars(0x1F459));
    public static final String WOMANS_CLOTHES = new String(Character.toChars(0x1F45A));
    public static final String PURSE = new String(Character.toChars(0x1F45B));
    public static final String HANDBAG = new String(Character.toChars(0x1F45C));
    public static final String POUCH = new String(Character.toChars(0x1F45D));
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
    public static final String FAMILY = new String(Character.toChars(0x1F46A));
    public static final String MAN_AND_WOMAN_HOLDING_HANDS = new String(Character.toChars(0x1F46B));
    public static final String TWO_MEN_HOLDING_HANDS = new String(Character.toChars(0x1F46C));
    public static final String TWO_WOMEN_HOLDING_HANDS = new String(Character.toChars(0x1F46D));
    public static final String POLICE_OFFICER = new String(Character.toChars(0x1F46E));
    public static final String WOMAN_WITH_BUNNY_EARS = new String(Character.toChars(0x1F46F));
    public static final String BRIDE_WITH_VEIL = new String(Character.toChars(0x1F470));
    public static final String PERSON_WITH_BLOND_HAIR = new String(Character.toChars(0x1F471));

    /**
     * The category arrays are filled during class initialization, in textual order. The constants
     * are built with new String, so they are not compile-time constants and get no value ahead of
     * that order. An array reads whatever each field holds at that moment, so every constant it
     * lists must be declared above it, or its slot holds null. Keep any new category array below
     * all the constants it names. Elements mix the lengths noted above: WHITE_SMILING_FACE has
     * length 1, while its neighbours such as SLIGHTLY_SMILING_FACE have length 2. Callers must not
     * assume a fixed char count per entry. The listed order is the order any loop over the
     * category sees.
     */
    public static final String[] CATEGORY_People = new String[] {
            Emojis.GRINNING_FACE, Emojis.GRIMACING_FACE, Emojis.GRINNING_FACE_WITH_SMILING_EYES,
            Emojis.FACE_WITH_TEARS_OF_JOY, Emojis.SMILING_FACE_WITH_OPEN_MOUTH,
            Emojis.SMILING_FACE_WITH_OPEN_MOUTH_AND_SMILING_EYES,
            Emojis.SMILING_FACE_WITH_OPEN_MOUTH_AND_COLD_SWEAT,
            Emojis.SMILING_FACE_WITH_OPEN_MOUTH_AND_TIGHTLY_CLOSED_EYES,
            Emojis.SMILING_FACE_WITH_HALO, Emojis.WINKING_FACE, Emojis.SMILING_FACE_WITH_SMILING_EYES,
            Emojis.SLIGHTLY_SMILING_FACE, Emojis.UPSIDE_DOWN_FACE, Emojis.WHITE_SMILING_FACE,
            Emojis.FACE_SAVOURING_DELICIOUS_FOOD, Emojis.RELIEVED_FACE,
            Emojis.SMILING_FACE_WITH_HEART_SHAPED_EYES, Emojis.FACE_THROWING_A_KISS,
            Emojis.KISSING_FACE, Emojis.KISSING_FACE_WITH_SMILING_EYES,
            Emojis.KISSING_FACE_WITH_CLOSED_EYES, Emojis.FACE_WITH_STUCK_OUT_TONGUE_AND_WINKING_EYE,
            Emojis.FACE_WITH_STUCK_OUT_TONGUE_AND_TIGHTLY_CLOSED_EYES,
            Emojis.FACE_WITH_STUCK_OUT_TONGUE, Emojis.MONEY_MOUTH_FACE, Emojis.NERD_FACE,
            Emojis.SMILING_FACE_WITH_SUNGLASSES, Emojis.HUGGING_FACE, Emojis.SMIRKING_FACE,
            Emojis.FACE_WITHOUT_MOUTH, Emojis.NEUTRAL_FACE, Emojis.EXPRESSIONLESS_FACE,
            Emojis.UNAMUSED_FACE, Emojis.FACE_WITH_ROLLING_EYES, Emojis.THINKING_FACE, Emojis.FLUSHED_FACE,
            Emojis.DISAPPOINTED_FACE, Emojis.WORRIED_FACE, Emojis.ANGRY_FACE, Emojis.POUTING_FACE,
            Emojis.PENSIVE_FACE, Emojis.CONFUSED_FACE, Emojis.SLIGHTLY_FROWNING_FACE,
            Emojis.WHITE_FROWNING_FACE, Emojis.PERSEVERING_FACE, Emojis.CONFOUNDED_FACE, Emojis.TIRED_FACE,
            Emojis.WEARY_FACE, Emojis.FACE_WITH_LOOK_OF_TRIUMPH, Emojis.FACE_WITH_OPEN_MOUTH,
            Emojis.FACE_SCREAMING_IN_FEAR, Emojis.FEARFUL_FACE,
            Emojis.FACE_WITH_OPEN_MOUTH_AND_COLD_SWEAT, Emojis.HUSHED_FACE,
            Emojis.FROWNING_FACE_WITH_OPEN_MOUTH, Emojis.ANGUISHED_FACE, Emojis.CRYING_FACE,
            Emojis.DISAPPOINTED_BUT_RELIEVED_FACE, Emojis.SLEEPY_FACE, Emojis.FACE_WITH_COLD_SWEAT,
            Emojis.LOUDLY_CRYING_FACE, Emojis.DIZZY_FACE, Emojis.ASTONISHED_FACE, Emojis.ZIPPER_MOUTH_FACE,
            Emojis.FACE_WITH_MEDICAL_MASK, Emojis.FACE_WITH_THERMOMETER,
            Emojis.FACE_WITH_HEAD_BANDAGE, Emojis.SLEEPING_FACE, Emojis.SLEEPING_SYMBOL,
            Emojis.PILE_OF_POO, Emojis.SMILING_FACE_WITH_HORNS, Emojis.IMP, Emojis.JAPANESE_OGRE,
            Emojis.JAPANESE_GOBLIN, Emojis.SKULL, Emojis.GHOST, Emojis.EXTRATERRESTRIAL_ALIEN, Emojis.ROBOT_FACE,
            Emojis.SMILING_CAT_FACE_WITH_OPEN_MOUTH, Emojis.GRINNING_CAT_FACE_WITH_SMILING_EYES,
            Emojis.CAT_FACE_WITH_TEARS_OF_JOY, Emojis.SMILING_CAT_FACE_WITH_HEART_SHAPED_EYES,
            Emojis.CAT_FACE_WITH_WRY_SMILE, Emojis.KISSING_CAT_FACE_WITH_CLOSED_EYES, Emojis.WEARY_CAT_FACE,
            Emojis.CRYING_CAT_FACE, Emojis.POUTING_CAT_FACE, Emojis.PERSON_RAISING_BOTH_HANDS_IN_CELEBRATION,
            Emojis.CLAPPING_HANDS_SIGN, Emojis.WAVING_HAND_SIGN, Emojis.THUMBS_UP_SIGN, Emojis.THUMBS_DOWN_SIGN,
            Emojis.FISTED_HAND_SIGN, Emojis.RAISED_FIST, Emojis.VICTORY_HAND, Emojis.OK_HAND_SIGN, Emojis.RAISED_HAND,
            Emojis.OPEN_HANDS_SIGN, Emojis.FLEXED_BICEPS, Emojis.PERSON_WITH_FOLDED_HANDS, Emojis.WHITE_UP_POINTING_INDEX,
            Emojis.WHITE_UP_POINTING_BACKHAND_INDEX, Emojis.WHITE_DOWN_POINTING_BACKHAND_INDEX,
            Emojis.WHITE_LEFT_POINTING_BACKHAND_INDEX, Emojis.WHITE_RIGHT_POINTING_BACKHAND_INDEX,
            Emojis.REVERSED_HAND_WITH_MIDDLE_FINGER_EXTENDED, Emojis.RAISED_HAND_WITH_FINGERS_SPLAYED,
            Emojis.SIGN_OF_THE_HORNS, Emojis.RAISED_HAND_WITH_PART_BETWEEN_MIDDLE_AND_RING_FINGERS,
            Emojis.WRITING_HAND, Emojis.NAIL_POLISH, Emojis.MOUTH, Emojis.TONGUE, Emojis.EAR, Emojis.NOSE,
            Emojis.EYE, Emojis.EYES,
            Emojis.BUST_IN_SILHOUETTE, Emojis.BUSTS_IN_SILHOUETTE, Emojis.SPEAKING_HEAD_IN_SILHOUETTE,
            Emojis.BABY, Emojis.BOY, Emojis.GIRL, Emojis.MAN, Emojis.WOMAN, Emojis.PERSON_WITH_BLOND_HAIR,
            Emojis.OLDER_MAN,
            Emojis.OLDER_WOMAN, Emojis.MAN_WITH_GUA_PI_MAO, Emojis.MAN_WITH_TURBAN, Emojis.POLICE_OFFICER,
            Emojis.CONSTRUCTION_WORKER, Emojis.GUARDSMAN, Emojis.SLEUTH_OR_SPY, Emojis.FATHER_CHRISTMAS,
            Emojis.BABY_ANGEL, Emojis.PRINCESS, Emojis.BRIDE_WITH_VEIL, Emojis.PEDESTRIAN, Emojis.RUNNER,
            Emojis.DANCER,
            Emojis.WOMAN_WITH_BUNNY_EARS, Emojis.MAN_AND_WOMAN_HOLDING_HANDS,
            Emojis.TWO_MEN_HOLDING_HANDS, Emojis.TWO_WOMEN_HOLDING_HANDS,
            Emojis.PERSON_BOWING_DEEPLY, Emojis.INFORMATION_DESK_PERSON, Emojis.FACE_WITH_NO_GOOD_GESTURE,
            Emojis.FACE_WITH_OK_GESTURE, Emojis.HAPPY_PERSON_RAISING_ONE_HAND,
            Emojis.PERSON_WITH_POUTING_FACE, Emojis.PERSON_FROWNING, Emojis.HAIRCUT, Emojis.FACE_MASSAGE,
            Emojis.COUPLE_WITH_HEART, Emojis.WOMAN_HEART_WOMAN, Emojis.MAN_HEART_MAN, Emojis.KISS,
            Emojis.WOMAN_KISS_WOMAN, Emojis.MAN_KISS_MAN, Emojis.FAMILY, Emojis.MAN_WOMAN_GIRL,
            Emojis.MAN_WOMAN_GIRL_BOY, Emojis.MAN_WOMAN_BOY_BOY, Emojis.MAN_WOMAN_GIRL_GIRL,
            Emojis.WOMAN_WOMAN_BOY, Emojis.WOMAN_WOMAN_GIRL, Emojis.WOMAN_WOMAN_GIRL_BOY,
            Emojis.WOMAN_WOMAN_BOY_BOY, Emojis.WOMAN_WOMAN_GIRL_GIRL, Emojis.MAN_MAN_BOY,
            Emojis.MAN_MAN_GIRL, Emojis.MAN_MAN_GIRL_BOY, Emojis.MAN_MAN_BOY_BOY, Emojis.MAN_MAN_GIRL_GIRL,
            Emojis.WOMANS_CLOTHES, Emojis.T_SHIRT, Emojis.JEANS, Emojis.NECKTIE, Emojis.DRESS, Emojis.BIKINI,
            Emojis.KIMONO,
            Emojis.LIPSTICK, Emojis.KISS_MARK, Emojis.FOOTPRINTS, Emojis.HIGH_HEELED_SHOE, Emojis.WOMANS_SANDAL,
            Emojis.WOMANS_BOOTS,
            Emojis.MANS_SHOE, Emojis.ATHLETIC_SHOE, Emojis.WOMANS_HAT, Emojis.TOP_HAT, Emojis.HELMET_WITH_WHITE_CROSS,
            Emojis.GRADUATION_CAP, Emojis.CROWN, Emojis.SCHOOL_SATCHEL, Emojis.POUCH, Emojis.PURSE, Emojis.HANDBAG,
            Emojis.BRIEFCASE, Emojis.EYEGLASSES, Emojis.DARK_SUNGLASSES, Emojis.RING, Emojis.CLOSED_UMBRELLA
    };

    /**
     * Same initialization rule: each constant named here must be declared above this line, or its
     * slot holds null.
     */
    public static final String[] CATEGORY_Activity = new String[]{
            Emojis.SOCCER_BALL, Emojis.BASKETBALL_AND_HOOP, Emojis.AMERICAN_FOOTBALL, Emojis.BASEBALL,
            Emojis.TENNIS_RACQUET_AND_BALL,
            Emojis.VOLLEYBALL, Emojis.RUGBY_FOOTBALL, Emojis.BILLIARDS, Emojis.FLAG_IN_HOLE, Emojis.GOLFER,
            Emojis.TABLE_TENNIS_PADDLE_AND_BALL,
            Emojis.BADMINTON_RACQUET_AND_SHUTTLECOCK, Emojis.ICE_HOCKEY_STICK_AND_PUCK,
            Emojis.FIELD_HOCKEY_STICK_AND_BALL,
            Emojis.CRICKET_BAT_AND_BALL, Emojis.SKI_AND_SKI_BOOT, Emojis.SKIER, Emojis.SNOWBOARDER, Emojis.ICE_SKATE,
            Emojis.BOW_AND_ARROW,
            Emojis.FISHING_POLE_AND_FISH, Emojis.ROWBOAT, Emojis.SWIMMER, Emojis.SURFER, Emojis.BATH,
            Emojis.PERSON_WITH_BALL, Emojis.WEIGHT_LIFTER,
            Emojis.BICYCLIST, Emojis.MOUNTAIN_BICYCLIST, Emojis.HORSE_RACING, Emojis.MAN_IN_BUSINESS_SUIT_LEVITATING,
            Emojis.TROPHY,
            Emojis.RUNNING_SHIRT_WITH_SASH, Emojis.SPORTS_MEDAL, Emojis.MILITARY_MEDAL, Emojis.REMINDER_RIBBON,
            Emojis.ROSETTE, Emojis.TICKET,
            Emojis.ADMISSION_TICKETS, Emojis.PERFORMING_ARTS, Emojis.ARTIST_PALETTE, Emojis.CIRCUS_TENT,
            Emojis.MICROPHONE, Emojis.HEADPHONE,
            Emojis.MUSICAL_SCORE, Emojis.MUSICAL_KEYBOARD, Emojis.SAXOPHONE, Emojis.TRUMPET, Emojis.GUITAR,
            Emojis.VIOLIN, Emojis.CLAPPER_BOARD,
            Emojis.VIDEO_GAME, Emojis.ALIEN_MONSTER, Emojis.DIRECT_HIT, Emojis.GAME_DIE, Emojis.SLOT_MACHINE,
            Emojis.BOWLING
    };

    /**
     * Same initialization rule: each constant named here must be declared above this line, or its
     * slot holds null.
     */
    public static final String[] CATEGORY_Foods = new String[] {
            Emojis.GREEN_APPLE, Emojis.RED_APPLE, Emojis.PEAR, Emojis.TANGERINE, Emojis.LEMON, Emojis.BANANA,
            Emojis.WATERMELON,
            Emojis.GRAPES, Emojis.STRAWBERRY, Emojis.MELON, Emojis.CHERRIES, Emojis.PEACH, Emojis.PINEAPPLE,
            Emojis.TOMATO,
            Emojis.AUBERGINE, Emojis.HOT_PEPPER, Emojis.EAR_OF_MAIZE, Emojis.ROASTED_SWEET_POTATO,
            Emojis.HONEY_POT, Emojis.BREAD, Emojis.CHEESE_WEDGE, Emojis.POULTRY_LEG, Emojis.MEAT_ON_BONE,
            Emojis.FRIED_SHRIMP, Emojis.COOKING, Emojis.HAMBURGER, Emojis.FRENCH_FRIES, Emojis.HOT_DOG,
            Emojis.SLICE_OF_PIZZA, Emojis.SPAGHETTI, Emojis.TACO, Emojis.BURRITO, Emojis.STEAMING_BOWL,
            Emojis.POT_OF_FOOD, Emojis.FISH_CAKE_WITH_SWIRL_DESIGN, Emojis.SUSHI, Emojis.BENTO_BOX,
            Emojis.CURRY_AND_RICE, Emojis.RICE_BALL, Emojis.COOKED_RICE, Emojis.RICE_CRACKER, Emojis.ODEN,
            Emojis.DANGO,
            Emojis.SHAVED_ICE, Emojis.ICE_CREAM, Emojis.SOFT_ICE_CREAM, Emojis.SHORTCAKE, Emojis.BIRTHDAY_CAKE,
            Emojis.CUSTARD, Emojis.CANDY, Emojis.LOLLIPOP, Emojis.CHOCOLATE_BAR, Emojis.POPCORN, Emojis.DOUGHNUT,
            Emojis.COOKIE,
            Emojis.BEER_MUG, Emojis.CLINKING_BEER_MUGS, Emojis.WINE_GLASS, Emojis.COCKTAIL_GLASS,
            Emojis.TROPICAL_DRINK, Emojis.BOTTLE_WITH_POPPING_CORK, Emojis.SAKE_BOTTLE_AND_CUP,
            Emojis.TEACUP_WITHOUT_HANDLE, Emojis.HOT_BEVERAGE, Emojis.BABY_BOTTLE, Emojis.FORK_AND_KNIFE,
            Emojis.FORK_AND_KNIFE_WITH_PLATE
    };

}
