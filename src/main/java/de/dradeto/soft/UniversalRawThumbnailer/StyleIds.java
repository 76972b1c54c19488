/*
 * Holds fifteen int constants whose names spell their values in hexadecimal. They cover 0x7F080000
 * through 0x7F08000E without gaps, in no particular order.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

/**
 * Final class with only static constants and no instance state.
 */
public final class StyleIds {

    public static final int ID_7F08000A = 2131230730;

    public static final int ID_7F08000D = 2131230733;

    public static final int ID_7F08000C = 2131230732;

    public static final int ID_7F08000B = 2131230731;

    public static final int ID_7F08000E = 2131230734;

    public static final int ID_7F080001 = 2131230721;

    public static final int ID_7F080007 = 2131230727;

    public static final int ID_7F080006 = 2131230726;

    /**
     * Example: 0x7F080000 is 2131230720, and the other fourteen constants sit one to fourteen
     * above it.
     */
    public static final int ID_7F080000 = 2131230720;

    public static final int ID_7F080005 = 2131230725;

    public static final int ID_7F080004 = 2131230724;

    public static final int ID_7F080003 = 2131230723;

    public static final int ID_7F080002 = 2131230722;

    public static final int ID_7F080009 = 2131230729;

    public static final int ID_7F080008 = 2131230728;
}
