/*
 * Serves the six read-only columns of the natural-person report from PersFizicaRow objects.
 */
package unnamed;

import java.util.Vector;

import ro.deversoft.android.foodtablet.PersFizicaRow;

/**
 * Read-only cells of the natural-person report: name, phone, email, address, CNP and problems.
 */
public final class PersFizicaTableModel implements TableModel {
    @Override
    public Object getValueAt(int rowIndex, int columnIndex, Vector data) {
        PersFizicaRow obj = (PersFizicaRow) data.elementAt(rowIndex);
        // Only columns 0 to 4 are in values, rebuilt on each call; column 5 comes from
        // getProblems, and any index outside 0 to 5 throws ArrayIndexOutOfBoundsException.
        String[] values = { obj.name, obj.phone, obj.email, obj.address, obj.client.cui };
        return (columnIndex == 5) ? obj.client.getProblems() : values[columnIndex];
    }

    /**
     * Does nothing; isCellEditable returns false for every cell.
     */
    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex, Vector data) {
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }
}
