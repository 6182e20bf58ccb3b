/*
 * Shows one summary row per client with its document amounts, loaded by reload from
 * Application.getCentralizatorClienti into a shared DataTableModel. The same model instance backs
 * the table, the xls export and the printer, so all three read the rows last loaded. Clicking a
 * header sorts by the comparator that the columns map holds for that column index. The static sum
 * getters walk the loaded rows to give the footer totals for discount, VAT, total and balance.
 */
package ro.atreides.clienti.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import ro.deversoft.utils.noarch.Logger;

import unnamed.AmountComparator;
import unnamed.Application;
import unnamed.BalanceComparator;
import unnamed.CentralizatorClientiSheetWriter;
import unnamed.ClientSummary;
import unnamed.ClientiReportTableModel;
import unnamed.ClientiTableModel;
import unnamed.DataTableModel;
import unnamed.DiscountComparator;
import unnamed.NameComparator;
import unnamed.ReportPrinter;
import unnamed.SortHeaderListener;
import unnamed.TaxComparator;
import unnamed.TotalComparator;
import unnamed.XlsWriter;

/**
 * The client summary: one ClientSummary row per client, sorted by a click on a column header,
 * exported to xls or printed with the sums in the footer.
 */
public final class CentralizatorClientiReport extends JPanel {
    /**
     * The order here fixes the indices that getColumnsMap uses and the ClientSummary field each
     * column shows.
     */
    public static String[] columnNames = {
            "Client", "Cod fiscal", "Adresa", "Valoare", "Discount", "TVA", "Total", "Sold"
        };
    /**
     * Built in a field initializer, so the comparator map exists before the constructor adds the
     * header listener.
     */
    private DataTableModel model = new DataTableModel(new ClientiTableModel(), columnNames,
            getColumnsMap(this));

    public CentralizatorClientiReport() {
        super(new BorderLayout());
        setName("Centralizator clienti");

        JTable table = new JTable(model);
        table.getTableHeader().addMouseListener(new SortHeaderListener());

        JPanel actions = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JButton export = new JButton("Export xls");
        export.addActionListener(new XlsWriter(this, new CentralizatorClientiSheetWriter(this),
                model));
        actions.add(export);

        JButton print = new JButton("Tipareste");
        print.addActionListener(new ReportPrinter(this, new ClientiReportTableModel(this), model));
        actions.add(print);
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(actions, BorderLayout.SOUTH);
        // Fills the table right away, so Application.getInstance must already be set when this
        // panel is built.
        reload();
    }

    public void reload() {
        try {
            // On an SQLException the previous rows stay in place and the table is still refreshed.
            model.data = Application.getInstance().getCentralizatorClienti();
        } catch (SQLException e) {
            Logger.logException(this, e);
        }

        model.fireTableDataChanged();
    }

    /**
     * Keys are column indices: 0 is Client and 3 to 7 are Valoare through Sold, while Cod fiscal
     * and Adresa (1 and 2) get no comparator. The report argument is not read.
     */
    public static Hashtable getColumnsMap(CentralizatorClientiReport report) {
        Hashtable map = new Hashtable();
        map.put(new Integer(0), new NameComparator());
        map.put(new Integer(3), new AmountComparator());
        map.put(new Integer(4), new DiscountComparator());
        map.put(new Integer(5), new TaxComparator());
        map.put(new Integer(6), new TotalComparator());
        map.put(new Integer(7), new BalanceComparator());

        return map;
    }

    /**
     * Each getter runs a full pass over the rows. For example, discounts of 10 and 5 give 15.
     */
    public static double getDiscountSum(CentralizatorClientiReport report) {
        return report.sums()[0];
    }

    public static double getTaxSum(CentralizatorClientiReport report) {
        return report.sums()[1];
    }

    public static double getTotalSum(CentralizatorClientiReport report) {
        return report.sums()[2];
    }

    public static double getBalanceSum(CentralizatorClientiReport report) {
        return report.sums()[3];
    }

    /**
     * Slots are 0 discount, 1 tax, 2 total and 3 balance, and Valoare is not summed. With no rows
     * all four stay 0.
     */
    private double[] sums() {
        double[] sums = new double[4];

        for (int i = 0; i < model.data.size(); i++) {
            ClientSummary row = (ClientSummary) model.data.elementAt(i);
            sums[0] += row.discount;
            sums[1] += row.tax;
            sums[2] += row.total;
            sums[3] += row.balance;
        }

        return sums;
    }
}
