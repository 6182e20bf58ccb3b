package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import ro.deversoft.android.foodtablet.PersFizicaRow;

/**
 * The "Modifica" item of a report row: edits the row's client over the report's window, then
 * reloads the report.
 */
final class EditClientListener implements ActionListener {
    private RowMouseListener listener;
    private PersFizicaRow row;
    private JPopupMenu menu;

    EditClientListener(RowMouseListener listener, PersFizicaRow row, JPopupMenu menu) {
        this.listener = listener;
        this.row = row;
        this.menu = menu;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        new ClientEditDialog((JFrame) SwingUtilities.getWindowAncestor(menu.getInvoker()),
            Application.getInstance(), row.client, false, new ClientPanelFactory());
        listener.report.reload();
    }
}
