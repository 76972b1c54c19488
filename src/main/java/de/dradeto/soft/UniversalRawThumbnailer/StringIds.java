/*
 * Holds three int constants, 0x7F060000 to 0x7F060002, whose names spell their values in
 * hexadecimal.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

public final class StringIds {

    public static final int ID_7F060001 = 2131099649;

	public static final int ID_7F060000 = 2131099648;

    public static final int ID_7F060002 = 2131099650;
}
