/*
 * Lists natural-person clients as PersFizicaRow entries in a DataTableModel, read through
 * Application.getClientiPersFizica. The selection Vector and the count label are shared state: the
 * static accessors hand them, along with the model and table, to the mouse listener and the
 * actions bar, which both receive this report. reload replaces the rows and resets the selection
 * state together, so the selection never refers to old rows.
 */
package ro.atreides.clienti.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import ro.atreides.clienti.ClientPersFizica;
import ro.deversoft.android.foodtablet.PersFizicaRow;
import ro.deversoft.utils.noarch.Logger;

import unnamed.Application;
import unnamed.DataTableModel;
import unnamed.PersFizicaReportActions;
import unnamed.PersFizicaTableModel;
import unnamed.RowMouseListener;
import unnamed.StatusCellRenderer;

/**
 * The natural-person clients, one PersFizicaRow each. A left click selects a row for the actions
 * bar, a right click offers to edit its client.
 */
public final class PersFizicaReport extends JPanel {
    /**
     * getColumnNames exposes only the first four of these.
     */
    private static final String[] columns = { "Nume", "Telefon", "Email", "Adresa", "CNP", "Probleme" };
    /**
     * The comparator map is empty, so no column has a comparator.
     */
    private DataTableModel model = new DataTableModel(new PersFizicaTableModel(), columns,
            new Hashtable());
    private JTable table = new JTable(model);
    private Vector selectedClients = new Vector();
    private JLabel selectedCountLabel = new JLabel("0");

    public PersFizicaReport() {
        super(new BorderLayout());
        setName("Clienti persoane fizice");
        // Every cell whose column class is Object is drawn by StatusCellRenderer, which is given
        // the model.
        table.setDefaultRenderer(Object.class, new StatusCellRenderer(model));
        table.addMouseListener(new RowMouseListener(this));

        JPanel count = new JPanel(new FlowLayout(FlowLayout.LEFT));
        count.add(new JLabel("Selectati:"));
        count.add(selectedCountLabel);
        add(count, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(new PersFizicaReportActions(this, this), BorderLayout.SOUTH);
        reload();
    }

    /**
     * Reads the clients again and clears the selection.
     */
    public void reload() {
        Vector rows = new Vector();

        // getClientiPersFizica either returns every client or throws, so on an SQLException rows
        // stays empty and the table is cleared.
        try {
            for (Iterator it = Application.getInstance().getClientiPersFizica().iterator();
                    it.hasNext();) {
                rows.add(new PersFizicaRow((ClientPersFizica) it.next()));
            }
        } catch (SQLException e) {
            Logger.logException(this, e);
        }

        model.data = rows;
        // Cleared along with the rows, because the old selection refers to rows that are gone.
        selectedClients.clear();
        selectedCountLabel.setText("0");
        model.fireTableDataChanged();
    }

    public static String[] getColumnNames() {
        // Returns a new array holding the first four titles: Nume, Telefon, Email and Adresa.
        return Arrays.copyOf(columns, 4);
    }

    /**
     * Returns the report's own Vector, so a change made by the caller changes the selection.
     */
    public static Vector getSelectedClients(PersFizicaReport report) {
        return report.selectedClients;
    }

    /**
     * Returns the same model object as getTableModel.
     */
    public static DataTableModel getRowModel(PersFizicaReport report) {
        return report.model;
    }

    public static DataTableModel getTableModel(PersFizicaReport report) {
        return report.model;
    }

    public static JLabel getSelectedCountLabel(PersFizicaReport report) {
        return report.selectedCountLabel;
    }

    public static JTable getTable(PersFizicaReport report) {
        return report.table;
    }
}
