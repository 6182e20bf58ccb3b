/*
 * Renders a ReportModel and the current rows of a DataTableModel as one HTML string, shows it
 * read-only in a JEditorPane inside a dialog over the owner's window, and prints that pane on
 * request. toHtml is static and needs only the report and the row vector, so the page reflects the
 * rows in the order they have when the button is pressed.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.print.PrinterException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import ro.deversoft.utils.noarch.Logger;

/**
 * The "Tipareste" button of a report: shows its rows as an HTML table in a dialog whose own
 * "Tipareste" button hands the page to the print dialog.
 */
public final class ReportPrinter implements ActionListener2 {
    private Component owner;
    private ReportModel report;
    private DataTableModel model;

    public ReportPrinter(Component owner, ReportModel report, DataTableModel model) {
        this.owner = owner;
        this.report = report;
        this.model = model;
    }

    @Override
    public void onAction() {
        // Built with a Window owner and no modality, so setVisible returns at once and the report
        // window stays usable.
        JDialog dialog = new JDialog(SwingUtilities.getWindowAncestor(owner), report.getTableName());
        JEditorPane page = new JEditorPane("text/html", toHtml(report, model.data));
        page.setEditable(false);

        JButton print = new JButton("Tipareste");
        print.addActionListener(new PrintListener(page));
        dialog.add(new JScrollPane(page), BorderLayout.CENTER);
        dialog.add(print, BorderLayout.SOUTH);
        dialog.setSize(900, 600);
        dialog.setLocationRelativeTo(owner);
        dialog.setVisible(true);
    }

    static String toHtml(ReportModel report, Vector rows) {
        StringBuffer html = new StringBuffer("<html><h2>" + report.getTableName() +
                "</h2><table border=1 cellspacing=0><tr>");

        // The header loop advances by each column's span so one th covers that many columns: with
        // four columns and spans 2, 1, 1 the headers start at columns 0, 2 and 3.
        for (int col = 0; col < report.getColumnCount(); col += report.getColumnSpan(col)) {
            html.append("<th colspan=" + report.getColumnSpan(col) + ">" +
                report.getColumnName(col) + "</th>");
        }

        for (int i = 0; i < rows.size(); i++) {
            html.append("<tr>");

            // Body and footer cells are emitted one per column with no span, so the header spans
            // must add up to getColumnCount for the grid to line up.
            for (int col = 0; col < report.getColumnCount(); col++) {
                html.append("<td>" + report.getCellText(rows.elementAt(i), col) + "</td>");
            }
        }

        // The footer row repeats the per-column loop with getFooter, typically totals.
        html.append("<tr>");

        for (int col = 0; col < report.getColumnCount(); col++) {
            html.append("<th>" + report.getFooter(col) + "</th>");
        }

        return html.append("</table></html>").toString();
    }

    private static final class PrintListener implements ActionListener2 {
        private JEditorPane page;

        PrintListener(JEditorPane page) {
            this.page = page;
        }

        @Override
        public void onAction() {
            try {
                // Opens the print dialog for the pane's content; a PrinterException is logged and
                // shown as a warning box titled Eroare.
                page.print();
            } catch (PrinterException e) {
                Logger.logException(this, e);
                ImportRecord.showMessage(page, e.toString(), Messages.eroare);
            }
        }
    }
}
