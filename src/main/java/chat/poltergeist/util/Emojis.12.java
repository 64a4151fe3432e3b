package chat.poltergeist.util;

/**
 * Holds flag emoji as pairs of Unicode regional indicator symbols. Each letter maps to 0x1F1E6
 * plus its offset from A, so A is 0x1F1E6, D is 0x1F1E9 and Z is 0x1F1FF. Only those 26 code
 * points are valid halves of a pair. The halves are joined first letter first, so swapping them
 * gives a different pair, for example DA instead of AD. Whether a pair is drawn as one flag
 * depends on the font and platform that render it, not on this class.
 */
public class Emojis {
    /**
     * Every code point here is above 0xFFFF, so Character.toChars returns a surrogate pair for
     * each letter. A flag string therefore has length 4 in chars but only 2 code points. Cutting
     * it at an odd char offset splits a surrogate pair, and cutting at offset 2 leaves two
     * separate letters. Count flags with codePointCount or codePoints rather than length. The
     * value is built by method calls and concatenation, so it is not a compile-time constant and
     * is not interned. Compare it with equals, never with ==, and do not expect it to work as a
     * switch case label. These fields are filled in textual order when the class is initialized.
     */
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_AD = new String(Character.toChars(0x1F1E6)) + new String(Character.toChars(0x1F1E9));       //// Andorra
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_AE = new String(Character.toChars(0x1F1E6)) + new String(Character.toChars(0x1F1EA));       //// United Arab Emirates
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_AF = new String(Character.toChars(0x1F1E6)) + new String(Character.toChars(0x1F1EB));       //// Afghanistan
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_AG = new String(Character.toChars(0x1F1E6)) + new String(Character.toChars(0x1F1EC));       //// Antigua & Barbuda
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_AI = new String(Character.toChars(0x1F1E6)) + new String(Character.toChars(0x1F1EE));       //// Anguilla
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_AL = new String(Character.toChars(0x1F1E6)) + new String(Character.toChars(0x1F1F1));       //// Albania
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_AM = new String(Character.toChars(0x1F1E6)) + new String(Character.toChars(0x1F1F2));       //// Armenia
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_AO = new String(Character.toChars(0x1F1E6)) + new String(Character.toChars(0x1F1F4));       //// Angola
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_AR = new String(Character.toChars(0x1F1E6)) + new String(Character.toChars(0x1F1F7));       //// Argentina
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_AS = new String(Character.toChars(0x1F1E6)) + new String(Character.toChars(0x1F1F8));       //// American Samoa
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_AT = new String(Character.toChars(0x1F1E6)) + new String(Character.toChars(0x1F1F9));       //// Austria
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_AU = new String(Character.toChars(0x1F1E6)) + new String(Character.toChars(0x1F1FA));       //// Australia
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_AW = new String(Character.toChars(0x1F1E6)) + new String(Character.toChars(0x1F1FC));       //// Aruba
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_AX = new String(Character.toChars(0x1F1E6)) + new String(Character.toChars(0x1F1FD));       //// Åland Islands
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_AZ = new String(Character.toChars(0x1F1E6)) + new String(Character.toChars(0x1F1FF));       //// Azerbaijan
    /**
     * The first letter moves from A to B here, so the leading code point becomes 0x1F1E7. The
     * second code point still comes from the same offset rule: A gives 0x1F1E6 in BA and T gives
     * 0x1F1F9 in BT.
     */
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_BA = new String(Character.toChars(0x1F1E7)) + new String(Character.toChars(0x1F1E6));       //// Bosnia & Herzegovina
    /**
     * Both halves may be the same code point. The string is still 4 chars and 2 code points long,
     * and it is not reduced to one letter.
     */
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_BB = new String(Character.toChars(0x1F1E7)) + new String(Character.toChars(0x1F1E7));       //// Barbados
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_BD = new String(Character.toChars(0x1F1E7)) + new String(Character.toChars(0x1F1E9));       //// Bangladesh
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_BE = new String(Character.toChars(0x1F1E7)) + new String(Character.toChars(0x1F1EA));       //// Belgium
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_BF = new String(Character.toChars(0x1F1E7)) + new String(Character.toChars(0x1F1EB));       //// Burkina Faso
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_BG = new String(Character.toChars(0x1F1E7)) + new String(Character.toChars(0x1F1EC));       //// Bulgaria
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_BH = new String(Character.toChars(0x1F1E7)) + new String(Character.toChars(0x1F1ED));       //// Bahrain
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_BI = new String(Character.toChars(0x1F1E7)) + new String(Character.toChars(0x1F1EE));       //// Burundi
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_BJ = new String(Character.toChars(0x1F1E7)) + new String(Character.toChars(0x1F1EF));       //// Benin
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_BM = new String(Character.toChars(0x1F1E7)) + new String(Character.toChars(0x1F1F2));       //// Bermuda
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_BN = new String(Character.toChars(0x1F1E7)) + new String(Character.toChars(0x1F1F3));       //// Brunei
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_BO = new String(Character.toChars(0x1F1E7)) + new String(Character.toChars(0x1F1F4));       //// Bolivia
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_BR = new String(Character.toChars(0x1F1E7)) + new String(Character.toChars(0x1F1F7));       //// Brazil
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_BS = new String(Character.toChars(0x1F1E7)) + new String(Character.toChars(0x1F1F8));       //// Bahamas
    public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_BT = new String(Character.toChars(0x1F1E7)) + new String(Character.toChars(0x1F1F9));       //// Bhutan

    /**
     * This array must stay below every field it lists, because static fields are initialized in
     * textual order. Naming a later field by its simple name here is a compile error. Reaching it
     * as Emojis.NAME before its initializer has run would store null in the array. Entries follow
     * a different order from the declarations above. AD is declared first yet is sixth here, after
     * AF, AX, AL and others. Any caller that picks a flag by index depends on this listing, not on
     * code order, so inserting an entry shifts the index of every entry after it.
     */
    public static final String[] CATEGORY_Flags = {
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AF,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AX,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AL,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_DZ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AS,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AD,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AO,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AI,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AW,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AU,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AT,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AZ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BS,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BH,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BD,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BB,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BY,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BZ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BJ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BT,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BO,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BA,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BW,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_IO,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_VG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BN,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BF,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BI,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CV,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_KH,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CA,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_KY,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CF,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TD,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CL,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CN,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CX,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CC,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CO,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_KM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CD,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CK,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_HR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CU,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CW,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CY,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CZ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_DK,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_DJ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_DM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_DO,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_EC,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_EG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SV,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GQ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_ER,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_EE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_ET,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_EU,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_FO,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_FJ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_FI,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_FR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PF,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GA,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_DE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GH,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GI,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GL,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GD,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GU,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GT,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GN,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GW,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GY,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_HT,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_HN,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_HK,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_HU,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_IS,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_IN,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_ID,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_IR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_IQ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_IE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_IM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_IL,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_IT,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CI,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_JM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_JP,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_JE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_JO,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_KZ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_KE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_KI,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_KW,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_KG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_LA,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_LV,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_LB,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_LS,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_LR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_LY,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_LI,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_LT,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_LU,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MO,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MK,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MW,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MY,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MV,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_ML,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MT,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MH,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MU,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MX,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_FM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MD,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MC,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MN,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_ME,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MS,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MA,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MZ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_NA,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_NR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_NP,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_NL,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_NZ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_NI,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_NE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_NG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_NU,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_NF,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MP,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_KP,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_NO,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_OM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PK,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PW,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PS,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PA,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PY,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PH,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PN,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PL,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PT,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_QA,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_RO,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_RU,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_RW,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_KN,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_LC,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_VC,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_WS,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_ST,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SA,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SN,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_RS,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SC,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SL,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SX,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SK,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SI,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SB,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SO,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_ZA,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_KR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SS,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_ES,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_LK,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SD,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SZ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CH,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SY,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TW,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TJ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TZ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TH,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TL,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TK,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TO,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TT,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TN,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TC,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TV,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_UG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_UA,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GB,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_US,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_VI,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_UY,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_UZ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_VU,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_VA,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_VE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_VN,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_YE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_ZM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_ZW,
    };
}
