/*
 * Orders ClientSummary objects by ascending discount, comparing boxed Double values so NaN sorts
 * after every number.
 */
package unnamed;

import java.util.Comparator;

public final class DiscountComparator implements Comparator {
    @Override
    public int compare(Object orig1, Object orig2) {
        ClientSummary i1 = (ClientSummary) orig1;
        ClientSummary i2 = (ClientSummary) orig2;
        Double val1 = new Double(i1.discount);
        Double val2 = new Double(i2.discount);
        return val1.compareTo(val2);
    }
}
