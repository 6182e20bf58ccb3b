/*
 * Orders PreviewEntry objects alphabetically by code, ignoring case, so "abc" and "ABC" compare
 * equal.
 */
package unnamed;

import java.util.Comparator;

public final class ImportPreviewCodeComparator implements Comparator {
    @Override
    public int compare(Object orig1, Object orig2) {
        PreviewEntry i1 = (PreviewEntry) orig1;
        PreviewEntry i2 = (PreviewEntry) orig2;
        return i1.code.compareToIgnoreCase(i2.code);
    }
}
