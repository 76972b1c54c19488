/*
 * Orders strings with the default locale's Collator rather than by raw char values, exposed as a
 * raw Comparator.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

import java.text.Collator;
import java.util.Comparator;

class CollatingComparator implements Comparator {

    final Collator collator = Collator.getInstance();

    public CollatingComparator() {}

    public int compareStrings(String s1, String s2) {
        return collator.compare(s1, s2);
    }

    @Override
    public int compare(Object o1, Object o2)
    {
        // Both arguments are cast to String, so any other element type throws ClassCastException.
        return compareStrings((String)o1, (String)o2);
    }
}
