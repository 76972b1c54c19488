/*
 * Declares a final class with no members; it has only the implicit default constructor.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

public final class EmptyHolder {}
