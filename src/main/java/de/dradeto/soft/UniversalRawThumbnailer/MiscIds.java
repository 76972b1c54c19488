/*
 * Holds one int constant whose name spells its value, 2130968576, in hexadecimal.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

public final class MiscIds {

    public static final int ID_7F040000 = 2130968576;
}
