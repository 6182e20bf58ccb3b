/*
 * Lays out two left-aligned buttons for the natural-person report: one normalises phone numbers
 * through a listener given this panel, the other exports the report's rows to an xls file.
 */
package unnamed;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

import ro.atreides.clienti.gui.PersFizicaReport;

/**
 * The button bar of the natural-person report.
 */
public final class PersFizicaReportActions extends JPanel {
    PersFizicaReport report;
    Component owner;

    public PersFizicaReportActions(PersFizicaReport report, Component owner) {
        super(new FlowLayout(FlowLayout.LEFT));
        this.report = report;
        this.owner = owner;

        JButton normalize = new JButton("Normalizeaza telefoane");
        normalize.addActionListener(new NormalizePhoneListener(this));
        add(normalize);

        JButton export = new JButton("Export xls");
        // XlsWriter is passed to addActionListener through ActionListener2, and it exports the
        // rows held by the report's own DataTableModel.
        export.addActionListener(new XlsWriter(owner, new PersFizicaSheetWriter(report),
                PersFizicaReport.getRowModel(report)));
        add(export);
    }
}
