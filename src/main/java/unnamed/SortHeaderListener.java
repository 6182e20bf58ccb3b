package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;

/**
 * A click on a column header sorts the table's DataTableModel by that column.
 */
public final class SortHeaderListener extends MouseAdapter {
    @Override
    public void mouseClicked(MouseEvent e) {
        JTableHeader header = (JTableHeader) e.getSource();
        int column = header.getTable().convertColumnIndexToModel(header.columnAtPoint(e.getPoint()));
        ((DataTableModel) header.getTable().getModel()).sort(column);
    }
}
