/*
 * Holds one int constant whose name spells its value, 2131165184, in hexadecimal.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

public final class DimenIds {

    public static final int ID_7F070000 = 2131165184;
}
