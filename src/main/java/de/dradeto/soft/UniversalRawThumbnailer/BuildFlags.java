/*
 * Holds one compile-time boolean flag, fixed to false.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

public final class BuildFlags {

    public static final boolean ENABLED = false;
}
