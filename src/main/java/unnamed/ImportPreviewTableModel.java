/*
 * Supplies read-only cell values for an import preview table whose rows are PreviewEntry objects
 * in the given Vector. Edits are discarded.
 */
package unnamed;

import java.util.Vector;

public final class ImportPreviewTableModel implements TableModel {

    @Override
    public Object getValueAt(int rowIndex, int columnIndex, Vector data) {
        Object value = null;
        PreviewEntry obj = (PreviewEntry) data.elementAt(rowIndex);
        switch (columnIndex) {
        case 0:
            // Column 0 is a 1-based position computed from rowIndex rather than a stored field, so
            // row 0 shows "1".
            value = "" + (rowIndex + 1);
            break;
        case 1:
            value = obj.category;
            break;
        case 2:
            value = obj.name;
            break;
        case 3:
            value = obj.code;
            break;
        case 4:
            value = obj.description;
            break;
        }
        // Columns above 4 yield null.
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
