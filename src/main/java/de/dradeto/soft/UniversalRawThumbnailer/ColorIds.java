/*
 * Holds twenty-two int constants whose names spell their values in hexadecimal, covering
 * 0x7F050000 through 0x7F050015 with no gaps, though they are declared out of order.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

/**
 * Final class with only static constants and no instance state.
 */
public final class ColorIds {

    /**
     * Example: 0x7F050000 is 2131034112, so 0x7F050002 is 2131034114, which matches the name.
     */
    public static final int ID_7F050002 = 2131034114;

    public static final int ID_7F050000 = 2131034112;

    public static final int ID_7F050012 = 2131034130;

    public static final int ID_7F05000C = 2131034124;

    public static final int ID_7F05000E = 2131034126;

    public static final int ID_7F05000A = 2131034122;

    public static final int ID_7F05000B = 2131034123;

    public static final int ID_7F050013 = 2131034131;

    public static final int ID_7F050007 = 2131034119;

    public static final int ID_7F050006 = 2131034118;

    public static final int ID_7F050015 = 2131034133;

    public static final int ID_7F050011 = 2131034129;

    public static final int ID_7F05000D = 2131034125;

    public static final int ID_7F05000F = 2131034127;

    public static final int ID_7F050014 = 2131034132;

    public static final int ID_7F050009 = 2131034121;

    public static final int ID_7F050010 = 2131034128;

    public static final int ID_7F050004 = 2131034116;

    public static final int ID_7F050003 = 2131034115;

    public static final int ID_7F050001 = 2131034113;

    public static final int ID_7F050005 = 2131034117;

    public static final int ID_7F050008 = 2131034120;
}
