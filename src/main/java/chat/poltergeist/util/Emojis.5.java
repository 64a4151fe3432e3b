package chat.poltergeist.util;

/**
 * Constants that pair two regional indicator symbols, one for each letter
 * at the end of the constant's name.
 */
public class Emojis {
    /**
     * Each letter maps to 0x1F1E6 plus its offset from A, so A is 0x1F1E6 and G is 0x1F1E6 + 6 =
     * 0x1F1EC. Both code points lie above 0xFFFF, so Character.toChars returns a surrogate pair
     * for each one. 0x1F1E6 becomes the chars 0xD83C and 0xDDE6. Every constant therefore has
     * length() 4 but codePointCount 2. Code that slices these strings by char index must step over
     * whole surrogate pairs, or it leaves an unpaired surrogate.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AG = new String(Character.toChars(0x1F1E6))
            + new String(Character.toChars(0x1F1EC));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AI = new String(Character.toChars(0x1F1E6))
            + new String(Character.toChars(0x1F1EE));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AL = new String(Character.toChars(0x1F1E6))
            + new String(Character.toChars(0x1F1F1));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AM = new String(Character.toChars(0x1F1E6))
            + new String(Character.toChars(0x1F1F2));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AO = new String(Character.toChars(0x1F1E6))
            + new String(Character.toChars(0x1F1F4));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AR = new String(Character.toChars(0x1F1E6))
            + new String(Character.toChars(0x1F1F7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AS = new String(Character.toChars(0x1F1E6))
            + new String(Character.toChars(0x1F1F8));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AT = new String(Character.toChars(0x1F1E6))
            + new String(Character.toChars(0x1F1F9));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AU = new String(Character.toChars(0x1F1E6))
            + new String(Character.toChars(0x1F1FA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AW = new String(Character.toChars(0x1F1E6))
            + new String(Character.toChars(0x1F1FC));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AX = new String(Character.toChars(0x1F1E6))
            + new String(Character.toChars(0x1F1FD));

    /**
     * Z is the last letter, 0x1F1E6 + 25 = 0x1F1FF, so valid letter values run from 0x1F1E6 to
     * 0x1F1FF. A value past 0x1F1FF is still accepted by toChars, but it is no longer a regional
     * indicator.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AZ = new String(Character.toChars(0x1F1E6))
            + new String(Character.toChars(0x1F1FF));

    /**
     * The B group starts here, with B = 0x1F1E6 + 1 = 0x1F1E7. In this name, the second letter A
     * is offset 0, which is 0x1F1E6.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BA = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1E6));

    /**
     * A doubled letter uses the same code point twice. A plain contains() search for this value
     * can match across two neighbouring pairs. For example, in the sequence A B B A, the middle B
     * B matches even though the text pairs off as AB then BA.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BB = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1E7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BD = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1E9));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BE = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1EA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BF = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1EB));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BG = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1EC));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BH = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1ED));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BI = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1EE));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BJ = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1EF));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BM = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1F2));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BN = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1F3));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BO = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1F4));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BR = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1F7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BS = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1F8));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BT = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1F9));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BW = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1FC));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BY = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1FE));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BZ = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1FF));

    /**
     * C = 0x1F1E6 + 2 = 0x1F1E8. Constants stay sorted by first letter, then second letter, so a
     * missing or duplicated pair is easy to spot when scanning down.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CA = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1E6));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CC = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1E8));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CD = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1E9));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CF = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1EB));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CG = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1EC));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CH = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1ED));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CI = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1EE));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CK = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1F0));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CL = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1F1));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CM = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1F2));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CN = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1F3));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CO = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1F4));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CR = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1F7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CU = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1FA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CV = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1FB));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CW = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1FC));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CX = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1FD));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CY = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1FE));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CZ = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1FF));

    /**
     * D = 0x1F1E6 + 3 = 0x1F1E9 and E = 0x1F1E6 + 4 = 0x1F1EA. This pair is therefore 0x1F1E9
     * followed by 0x1F1EA.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_DE = new String(Character.toChars(0x1F1E9))
            + new String(Character.toChars(0x1F1EA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_DJ = new String(Character.toChars(0x1F1E9))
            + new String(Character.toChars(0x1F1EF));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_DK = new String(Character.toChars(0x1F1E9))
            + new String(Character.toChars(0x1F1F0));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_DM = new String(Character.toChars(0x1F1E9))
            + new String(Character.toChars(0x1F1F2));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_DO = new String(Character.toChars(0x1F1E9))
            + new String(Character.toChars(0x1F1F4));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_DZ = new String(Character.toChars(0x1F1E9))
            + new String(Character.toChars(0x1F1FF));

    /**
     * E = 0x1F1EA leads this group. The second letter C is 0x1F1E6 + 2 = 0x1F1E8.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_EC = new String(Character.toChars(0x1F1EA))
            + new String(Character.toChars(0x1F1E8));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_EE = new String(Character.toChars(0x1F1EA))
            + new String(Character.toChars(0x1F1EA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_EG = new String(Character.toChars(0x1F1EA))
            + new String(Character.toChars(0x1F1EC));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_ER = new String(Character.toChars(0x1F1EA))
            + new String(Character.toChars(0x1F1F7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_ES = new String(Character.toChars(0x1F1EA))
            + new String(Character.toChars(0x1F1F8));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_ET = new String(Character.toChars(0x1F1EA))
            + new String(Character.toChars(0x1F1F9));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_EU = new String(Character.toChars(0x1F1EA))
            + new String(Character.toChars(0x1F1FA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_FI = new String(Character.toChars(0x1F1EB))
            + new String(Character.toChars(0x1F1EE));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_FJ = new String(Character.toChars(0x1F1EB))
            + new String(Character.toChars(0x1F1EF));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_FM = new String(Character.toChars(0x1F1EB))
            + new String(Character.toChars(0x1F1F2));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_FO = new String(Character.toChars(0x1F1EB))
            + new String(Character.toChars(0x1F1F4));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_FR = new String(Character.toChars(0x1F1EB))
            + new String(Character.toChars(0x1F1F7));

    /**
     * G = 0x1F1E6 + 6 = 0x1F1EC. The same value appears as the second code point wherever G is the
     * second letter, as in the AG constant.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GA = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1E6));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GB = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1E7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GD = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1E9));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GE = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1EA));

    /**
     * Both halves are 0x1F1EC. The same matching caveat applies as for the other doubled-letter
     * constants.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GG = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1EC));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GH = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1ED));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GI = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1EE));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GL = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1F1));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GM = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1F2));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GN = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1F3));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GQ = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1F6));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GR = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1F7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GT = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1F9));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GU = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1FA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GW = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1FC));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GY = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1FE));

    /**
     * H = 0x1F1E6 + 7 = 0x1F1ED. The second letter K is 0x1F1E6 + 10 = 0x1F1F0.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_HK = new String(Character.toChars(0x1F1ED))
            + new String(Character.toChars(0x1F1F0));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_HN = new String(Character.toChars(0x1F1ED))
            + new String(Character.toChars(0x1F1F3));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_HR = new String(Character.toChars(0x1F1ED))
            + new String(Character.toChars(0x1F1F7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_HT = new String(Character.toChars(0x1F1ED))
            + new String(Character.toChars(0x1F1F9));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_HU = new String(Character.toChars(0x1F1ED))
            + new String(Character.toChars(0x1F1FA));

    /**
     * I = 0x1F1E6 + 8 = 0x1F1EE. The second letter D is 0x1F1E9.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_ID = new String(Character.toChars(0x1F1EE))
            + new String(Character.toChars(0x1F1E9));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_IE = new String(Character.toChars(0x1F1EE))
            + new String(Character.toChars(0x1F1EA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_IL = new String(Character.toChars(0x1F1EE))
            + new String(Character.toChars(0x1F1F1));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_IM = new String(Character.toChars(0x1F1EE))
            + new String(Character.toChars(0x1F1F2));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_IN = new String(Character.toChars(0x1F1EE))
            + new String(Character.toChars(0x1F1F3));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_IO = new String(Character.toChars(0x1F1EE))
            + new String(Character.toChars(0x1F1F4));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_IQ = new String(Character.toChars(0x1F1EE))
            + new String(Character.toChars(0x1F1F6));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_IR = new String(Character.toChars(0x1F1EE))
            + new String(Character.toChars(0x1F1F7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_IS = new String(Character.toChars(0x1F1EE))
            + new String(Character.toChars(0x1F1F8));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_IT = new String(Character.toChars(0x1F1EE))
            + new String(Character.toChars(0x1F1F9));

    /**
     * J = 0x1F1E6 + 9 = 0x1F1EF. The second letter E is 0x1F1EA.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_JE = new String(Character.toChars(0x1F1EF))
            + new String(Character.toChars(0x1F1EA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_JM = new String(Character.toChars(0x1F1EF))
            + new String(Character.toChars(0x1F1F2));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_JO = new String(Character.toChars(0x1F1EF))
            + new String(Character.toChars(0x1F1F4));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_JP = new String(Character.toChars(0x1F1EF))
            + new String(Character.toChars(0x1F1F5));

    /**
     * K = 0x1F1E6 + 10 = 0x1F1F0. The second letter E is 0x1F1EA.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_KE = new String(Character.toChars(0x1F1F0))
            + new String(Character.toChars(0x1F1EA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_KG = new String(Character.toChars(0x1F1F0))
            + new String(Character.toChars(0x1F1EC));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_KH = new String(Character.toChars(0x1F1F0))
            + new String(Character.toChars(0x1F1ED));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_KI = new String(Character.toChars(0x1F1F0))
            + new String(Character.toChars(0x1F1EE));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_KM = new String(Character.toChars(0x1F1F0))
            + new String(Character.toChars(0x1F1F2));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_KN = new String(Character.toChars(0x1F1F0))
            + new String(Character.toChars(0x1F1F3));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_KP = new String(Character.toChars(0x1F1F0))
            + new String(Character.toChars(0x1F1F5));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_KR = new String(Character.toChars(0x1F1F0))
            + new String(Character.toChars(0x1F1F7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_KW = new String(Character.toChars(0x1F1F0))
            + new String(Character.toChars(0x1F1FC));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_KY = new String(Character.toChars(0x1F1F0))
            + new String(Character.toChars(0x1F1FE));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_KZ = new String(Character.toChars(0x1F1F0))
            + new String(Character.toChars(0x1F1FF));

    /**
     * L = 0x1F1E6 + 11 = 0x1F1F1. The second letter A is 0x1F1E6, the start of the range.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_LA = new String(Character.toChars(0x1F1F1))
            + new String(Character.toChars(0x1F1E6));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_LB = new String(Character.toChars(0x1F1F1))
            + new String(Character.toChars(0x1F1E7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_LC = new String(Character.toChars(0x1F1F1))
            + new String(Character.toChars(0x1F1E8));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_LI = new String(Character.toChars(0x1F1F1))
            + new String(Character.toChars(0x1F1EE));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_LK = new String(Character.toChars(0x1F1F1))
            + new String(Character.toChars(0x1F1F0));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_LR = new String(Character.toChars(0x1F1F1))
            + new String(Character.toChars(0x1F1F7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_LS = new String(Character.toChars(0x1F1F1))
            + new String(Character.toChars(0x1F1F8));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_LT = new String(Character.toChars(0x1F1F1))
            + new String(Character.toChars(0x1F1F9));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_LU = new String(Character.toChars(0x1F1F1))
            + new String(Character.toChars(0x1F1FA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_LV = new String(Character.toChars(0x1F1F1))
            + new String(Character.toChars(0x1F1FB));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_LY = new String(Character.toChars(0x1F1F1))
            + new String(Character.toChars(0x1F1FE));

    /**
     * M = 0x1F1E6 + 12 = 0x1F1F2. As in every group, the second code point is found the same way
     * from the name's second letter.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_MA = new String(Character.toChars(0x1F1F2))
            + new String(Character.toChars(0x1F1E6));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_MC = new String(Character.toChars(0x1F1F2))
            + new String(Character.toChars(0x1F1E8));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_MD = new String(Character.toChars(0x1F1F2))
            + new String(Character.toChars(0x1F1E9));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_ME = new String(Character.toChars(0x1F1F2))
            + new String(Character.toChars(0x1F1EA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_MG = new String(Character.toChars(0x1F1F2))
            + new String(Character.toChars(0x1F1EC));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_MH = new String(Character.toChars(0x1F1F2))
            + new String(Character.toChars(0x1F1ED));
}
