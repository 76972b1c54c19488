/*
 * Holds nine int constants in a final class, and each name spells its own value in hexadecimal:
 * 0x7F010004, for example, is 2130771972.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

public final class AttrIds {

    public static final int ID_7F010004 = 2130771972;

    public static final int ID_7F010003 = 2130771971;

    public static final int ID_7F010005 = 2130771973;

    public static final int ID_7F010000 = 2130771968;

    public static final int ID_7F010008 = 2130771976;

    public static final int ID_7F010001 = 2130771969;

    public static final int ID_7F010002 = 2130771970;

    public static final int ID_7F010007 = 2130771975;

    public static final int ID_7F010006 = 2130771974;
}
