/*
 * Orders ClientSummary objects alphabetically by name, ignoring case, so "abc" and "ABC" compare
 * equal.
 */
package unnamed;

import java.util.Comparator;

public final class NameComparator implements Comparator {
    @Override
    public int compare(Object orig1, Object orig2) {
        ClientSummary i1 = (ClientSummary) orig1;
        ClientSummary i2 = (ClientSummary) orig2;
        return i1.name.compareToIgnoreCase(i2.name);
    }
}
