/*
 * Exports the natural-person report to a jxl sheet as a SheetWriter. Headers come from the
 * report's column names and the sheet name from the report. writeRow is called once per row,
 * nothing is skipped before the data and nothing is added after it.
 */
package unnamed;

import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

import ro.atreides.clienti.gui.PersFizicaReport;
import ro.deversoft.android.foodtablet.PersFizicaRow;
import ro.deversoft.utils.noarch.Logger;

/**
 * Writes natural-person rows (PersFizicaRow) as four text columns: name, phone, email
 * and address.
 */
public final class PersFizicaSheetWriter implements SheetWriter {
    private PersFizicaReport report;

    public PersFizicaSheetWriter(PersFizicaReport report) {
        super();
        this.report = report;
    }

    @Override
    public int getSkipRows(WritableSheet ws) {
        return 0;
    }

    @Override
    public String[] getColumnNames() {
        return PersFizicaReport.getColumnNames();
    }

    @Override
    public void afterSheet(WritableSheet ws, int rowOffset, int colOffset,
        int lastRows) {
    }

    @Override
    public void writeRow(Object object, WritableSheet ws, int row) {
        PersFizicaRow obj = (PersFizicaRow) object;

        try {
            // Every field is written as a text cell, so a phone number keeps a leading zero or
            // plus sign as stored.
            ws.addCell(new Label(0, row, obj.name));
            ws.addCell(new Label(1, row, obj.phone));
            ws.addCell(new Label(2, row, obj.email));
            ws.addCell(new Label(3, row, obj.address));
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
