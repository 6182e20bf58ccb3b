/*
 * Handles mouse presses on the natural-person report table. A left-button press toggles the row's
 * selected flag and adds or removes its client in the report's selection list. It also updates the
 * count label and repaints that row. Any other press opens a one-item popup for editing the row's
 * client. The report field is package-visible, and the edit listener is handed this listener.
 */
package unnamed;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

import ro.atreides.clienti.gui.PersFizicaReport;
import ro.deversoft.android.foodtablet.PersFizicaRow;

public final class RowMouseListener implements MouseListener {
    final PersFizicaReport report;

    public RowMouseListener(PersFizicaReport report) {
        super();
        this.report = report;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
    }

    @Override
    public void mousePressed(MouseEvent e) {
        // rowAtPoint returns -1 for a press outside any row, and such a press is ignored.
        int row = ((JTable) e.getSource()).rowAtPoint(e.getPoint());

        if (row == -1) {
            return;
        }

        // The row index is passed to the row model unchanged, so view and model order must match.
        PersFizicaRow obj = (PersFizicaRow) PersFizicaReport.getRowModel(report)
                                                     .getRowAt(row);

        // left button toggles the row's selection, any other shows the edit menu
        if ((e.getModifiers() & MouseEvent.BUTTON1_MASK) > 0) {
            // The flag, not the list, decides between add and remove. The label then shows the new
            // list size, e.g. 3 selected plus this row gives "4".
            if (!obj.selected) {
                PersFizicaReport.getSelectedClients(report)
                                 .add(obj.client);
                PersFizicaReport.getSelectedCountLabel(report)
                                 .setText(PersFizicaReport.getSelectedClients(report)
                                                                   .size() + "");
            } else {
                PersFizicaReport.getSelectedClients(report)
                                 .remove(obj.client);
                PersFizicaReport.getSelectedCountLabel(report)
                                 .setText(PersFizicaReport.getSelectedClients(report)
                                                                   .size() + "");
            }

            // The flag is flipped only after the list change, so both decisions read the old
            // state.
            obj.selected = !obj.selected;
            // Repainting only this row is enough for the column 0 highlight drawn by
            // StatusCellRenderer.
            PersFizicaReport.getTableModel(report)
                         .fireTableRowsUpdated(row, row);

            return;
        }

        final JPopupMenu menu = new JPopupMenu();
        JMenuItem edit = new JMenuItem(Messages.modifica);
        menu.add(edit);
        // The popup is tied to the report table as invoker but shown at the press point of the
        // component that got the event.
        menu.setInvoker(PersFizicaReport.getTable(report));
        // The edit listener gets the menu along with the row object.
        edit.addActionListener(new EditClientListener(this, obj, menu));
        menu.show(e.getComponent(), e.getX(), e.getY());

        return;
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }
}
