/*
 * Supplies read-only cell values for a table whose rows are ClientSummary objects, held in the
 * Vector passed to each call. It uses the same eight-column layout as the report model and
 * discards any edit.
 */
package unnamed;

import java.util.Vector;

public final class ClientiTableModel implements TableModel {

    @Override
    public Object getValueAt(int rowIndex, int columnIndex, Vector data) {
        Object value = null;
        // rowIndex must lie inside the vector, or elementAt throws ArrayIndexOutOfBoundsException.
        ClientSummary obj = (ClientSummary) data.elementAt(rowIndex);
        switch (columnIndex) {
        case 0:
            value = obj.name;
            break;
        case 1:
            value = obj.code;
            break;
        case 2:
            value = obj.details;
            break;
        case 3:
            // Amount is raw number text, e.g. 3.0 gives "3.0". The money columns after it are
            // formatted.
            value = obj.amount + "";
            break;
        case 4:
            value = Formatter.formatAmount(obj.discount);
            break;
        case 5:
            value = Formatter.formatAmount(obj.tax);
            break;
        case 6:
            value = Formatter.formatAmount(obj.total);
            break;
        case 7:
            value = Formatter.formatAmount(obj.balance);
            break;
        }
        // Columns above 7 yield null.
        return value;
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex,
        Vector data) {
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }
}
