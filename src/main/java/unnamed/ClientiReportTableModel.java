/*
 * Adapts ClientSummary entries of the client summary report to ReportModel. It has eight fixed
 * columns, with names and the table name taken from the report, and a footer row of totals. Cell
 * text is built on demand from the entity passed in. Footer sums are requested from the report's
 * static helpers each time a footer cell is asked for. Sorting is off and every column spans one
 * cell.
 */
package unnamed;

import java.util.Hashtable;

import ro.atreides.clienti.gui.CentralizatorClientiReport;

public final class ClientiReportTableModel implements ReportModel {
    private CentralizatorClientiReport report;

    public ClientiReportTableModel(CentralizatorClientiReport report) {
        super();
        this.report = report;
    }

    /**
     * Leaves report null, so only the calls that don't read it can be used.
     */
    public ClientiReportTableModel() {
    }

    @Override
    public int getColumnCount() {
        // Eight matches cases 0 to 7 in getCellText and getFooter.
        return 8;
    }

    @Override
    public String getTableName() {
        return report.getName();
    }

    @Override
    public Hashtable getColumnsMap() {
        return CentralizatorClientiReport.getColumnsMap(this.report);
    }

    @Override
    public String getCellText(Object entity, int column) {
        ClientSummary summary = (ClientSummary) entity;
        String value = null;
        switch (column) {
        case 0:
            value = summary.name;

            break;
        case 1:
            value = summary.code;

            break;
        case 2:
            value = summary.details;

            break;
        case 3:
            // Amount is shown as the raw text of the number, e.g. 12.5 gives "12.5". Columns 4 to
            // 7 go through Formatter instead.
            value = summary.amount + "";

            break;
        case 4:
            value = Formatter.formatAmount(summary.discount);
            break;
        case 5:
            value = Formatter.formatAmount(summary.tax);
            break;
        case 6:
            value = Formatter.formatAmount(summary.total);

            break;
        case 7:
            value = Formatter.formatAmount(summary.balance);

            break;
        }

        // A column outside 0 to 7 yields null.
        return value;
    }

    @Override
    public int getColumnSpan(int column) {
        return 1;
    }

    @Override
    public boolean isSortable() {
        return false;
    }

    @Override
    public String getColumnName(int column) {
        // The column index goes straight into the static array, so it must be within its bounds.
        return CentralizatorClientiReport.columnNames[column];
    }

    @Override
    public String getFooter(int column) {
        String value = "";

        switch (column) {
        case 0:
            // Column 0 carries the totals label, and columns 1 to 3 stay blank, so amount has no
            // footer total.
            value = Messages.total;

            break;
        case 1:
            value = "";

            break;
        case 2:
            value = "";

            break;
        case 3:
            value = "";

            break;
        case 4:
            // Each of columns 4 to 7 sums its own field through the report, computed on every
            // call.
            value = Formatter.formatAmount(CentralizatorClientiReport.getDiscountSum(report));

            break;
        case 5:
            value = Formatter.formatAmount(CentralizatorClientiReport.getTaxSum(report));

            break;
        case 6:
            value = Formatter.formatAmount(CentralizatorClientiReport.getTotalSum(report));

            break;
        case 7:
            value = Formatter.formatAmount(CentralizatorClientiReport.getBalanceSum(report));

            break;
        }

        return value;
    }
}
