package unnamed;

import java.util.Vector;

/**
 * The cells of one kind of row, for a DataTableModel that holds the rows.
 */
public interface TableModel {
    Object getValueAt(int rowIndex, int columnIndex, Vector data);

    void setValueAt(Object aValue, int rowIndex, int columnIndex, Vector data);

    boolean isCellEditable(int rowIndex, int columnIndex);
}
