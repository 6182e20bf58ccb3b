/*
 * Paints the cells of the natural-person table from the PersFizicaRow at the same index in the
 * model's data vector. Every cell gets an HTML tooltip listing the client's contact details.
 * Column 0 turns yellow while the row is marked selected. Column 5 shows the client's problem
 * text, colored by the status the application's problems engine returns. All other cells stay
 * black on white.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import ro.atreides.clienti.ClientPersFizica;
import ro.deversoft.android.foodtablet.PersFizicaRow;

public final class StatusCellRenderer extends DefaultTableCellRenderer {
    private DataTableModel model;

    public StatusCellRenderer(DataTableModel model) {
        super();
        this.model = model;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {
        // The colors set below replace those the super call picks, so table selection never tints
        // these cells.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
            row, column);

        // The row index is used directly on the model's vector, so it must match the model order.
        PersFizicaRow cpf = (PersFizicaRow) this.model.data.elementAt(row);
        ClientPersFizica client = cpf.client;
        // The contact details are joined with "<br><li>", so each one appears as a list line in
        // the HTML tooltip.
        String contact = client.getDateContact("<br><li>");
        String msg = "<html> Detalii:" + contact + "</html>";
        setToolTipText(msg);

        switch (column) {
            case 0:

                if (cpf.selected) {
                    setBackground(Color.YELLOW);
                    setForeground(Color.BLACK);
                } else {
                    setBackground(Color.WHITE);
                    setForeground(Color.BLACK);
                }

                break;
            case 5:
                int status = Application.getInstance().problemsEngine.getStatus(cpf);

                // 1 is shown as a warning, 2 as an alert
                if (status == 1) {
                    setBackground(Color.YELLOW);
                    setForeground(Color.BLACK);
                } else if (status == 2) {
                    setBackground(Color.RED);
                    setForeground(Color.BLACK);
                } else {
                    setBackground(Color.WHITE);
                    setForeground(Color.BLACK);
                }

                // The cell text is replaced with the client's problems, so the value passed in is
                // ignored for this column.
                setText(client.getProblems());

                break;
            default:
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
        }

        return this;
    }
}
