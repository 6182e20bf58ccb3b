/*
 * Adapts a Vector of row objects to Swing's table interface: row and column counts come from data
 * and columnNames, while each cell read, write and editability check is handed to the TableModel
 * together with the whole data vector, so that object decides how a row maps to columns. Sorting
 * reorders data in place and then fires a full data-changed event so the JTable repaints every
 * row.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * A Swing table model over the rows in data. The cells come from a TableModel, and sort(column)
 * orders the rows by the comparator mapped to that column.
 */
public class DataTableModel extends AbstractTableModel {
    public Vector data = new Vector();
    private TableModel model;
    private String[] columnNames;
    private Hashtable comparators;

    public DataTableModel(TableModel model, String[] columnNames, Hashtable comparators) {
        this.model = model;
        this.columnNames = columnNames;
        this.comparators = comparators;
    }

    public Object getRowAt(int row) {
        return data.elementAt(row);
    }

    public void sort(int column) {
        // The key is boxed as an Integer to match the Hashtable entries; a column with no
        // comparator is left as it is and fires no event.
        Comparator comparator = (Comparator) comparators.get(new Integer(column));

        if (comparator != null) {
            Collections.sort(data, comparator);
            fireTableDataChanged();
        }
    }

    @Override
    public int getRowCount() {
        return data.size();
    }

    @Override
    public int getColumnCount() {
        return columnNames.length;
    }

    @Override
    public String getColumnName(int column) {
        return columnNames[column];
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        return model.getValueAt(rowIndex, columnIndex, data);
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        model.setValueAt(aValue, rowIndex, columnIndex, data);
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return model.isCellEditable(rowIndex, columnIndex);
    }
}
