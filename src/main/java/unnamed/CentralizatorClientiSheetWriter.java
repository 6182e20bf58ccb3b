/*
 * Writes ClientSummary rows of the client summary report to a jxl sheet as a SheetWriter. Column
 * headers come from the report's static column names and the sheet name from the report. Each row
 * becomes three text cells followed by five numeric cells. No rows are skipped before the data and
 * nothing is added after it.
 */
package unnamed;

import jxl.write.Label;
import jxl.write.Number;
import jxl.write.WritableSheet;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

import ro.atreides.clienti.gui.CentralizatorClientiReport;
import ro.deversoft.utils.noarch.Logger;

public final class CentralizatorClientiSheetWriter implements SheetWriter {
    /**
     * Only getSheetName reads this report.
     */
    private CentralizatorClientiReport report;

    public CentralizatorClientiSheetWriter(
        CentralizatorClientiReport report) {
        super();
        this.report = report;
    }

    /**
     * Leaves report null, and getSheetName needs it.
     */
    public CentralizatorClientiSheetWriter() {
    }

    @Override
    public int getSkipRows(WritableSheet ws) {
        return 0;
    }

    @Override
    public String[] getColumnNames() {
        return CentralizatorClientiReport.columnNames;
    }

    @Override
    public void afterSheet(WritableSheet ws, int rowOffset, int colOffset,
        int lastRows) {
    }

    @Override
    public void writeRow(Object object, WritableSheet ws, int row) {
        ClientSummary tmp = (ClientSummary) object;

        try {
            // Cells 0 to 7 hold name, code and details as text, then amount, discount, tax, total
            // and balance as numbers, in the same order the table models use.
            ws.addCell(new Label(0, row, tmp.name));
            ws.addCell(new Label(1, row, tmp.code));
            ws.addCell(new Label(2, row, tmp.details));
            ws.addCell(new Number(3, row, tmp.amount));
            ws.addCell(new Number(4, row, tmp.discount));
            ws.addCell(new Number(5, row, tmp.tax));
            ws.addCell(new Number(6, row, tmp.total));
            ws.addCell(new Number(7, row, tmp.balance));
        } catch (RowsExceededException e) {
            Logger.logException(this, e);
        } catch (WriteException e) {
            Logger.logException(this, e);
        }
    }

    @Override
    public String getSheetName() {
        return report.getName();
    }
}
