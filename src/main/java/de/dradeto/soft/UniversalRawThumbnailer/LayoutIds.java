/*
 * Holds seven int constants whose names spell their values in hexadecimal, running in order from
 * 0x7F030000 to 0x7F030006.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

public final class LayoutIds {

    public static final int ID_7F030000 = 2130903040;

    public static final int ID_7F030001 = 2130903041;

    public static final int ID_7F030002 = 2130903042;

    public static final int ID_7F030003 = 2130903043;

    public static final int ID_7F030004 = 2130903044;

    public static final int ID_7F030005 = 2130903045;

    public static final int ID_7F030006 = 2130903046;
}
