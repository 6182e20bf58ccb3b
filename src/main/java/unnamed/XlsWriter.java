/*
 * On a button click, asks for a target path and does nothing on cancel; otherwise write builds a
 * one-sheet workbook from the model's current rows and reports success or the exception's message
 * in a dialog. write lets the SheetWriter reserve leading rows, puts the column names on the row
 * after them, then writes one row per object, and finally hands the data range to afterSheet.
 */
package unnamed;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.util.Vector;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import ro.deversoft.utils.noarch.Logger;

/**
 * The "Export xls" button: asks for a file and writes the table's rows into it through a
 * SheetWriter, the column names first.
 */
public final class XlsWriter implements ActionListener2 {
    private Component owner;
    private SheetWriter writer;
    private DataTableModel model;

    public XlsWriter(Component owner, SheetWriter writer, DataTableModel model) {
        this.owner = owner;
        this.writer = writer;
        this.model = model;
    }

    @Override
    public void onAction() {
        // The returned path is used as it was chosen; no .xls suffix is added.
        String file = FileDialogs.chooseFile(owner, "Salvati fisierul xls", "xls");

        if (file == null) {
            return;
        }

        try {
            write(new File(file), writer, model.data);
            ImportRecord.showInfo(owner, Messages.operatieExecutata, Messages.succes);
        } catch (IOException | WriteException e) {
            Logger.logException(this, e);
            ImportRecord.showMessage(owner, e.getMessage(), Messages.eroare);
        }
    }

    public static void write(File file, SheetWriter writer, Vector rows)
        throws IOException, WriteException {
        WritableWorkbook workbook = Workbook.createWorkbook(file);
        WritableSheet ws = workbook.createSheet(writer.getSheetName(), 0);
        // getSkipRows gets the sheet and may fill its own heading cells; with skip 2 the names
        // land on row 2 and the first object on row 3.
        int skip = writer.getSkipRows(ws);
        String[] names = writer.getColumnNames();

        for (int col = 0; col < names.length; col++) {
            ws.addCell(new Label(col, skip, names[col]));
        }

        for (int i = 0; i < rows.size(); i++) {
            writer.writeRow(rows.elementAt(i), ws, skip + 1 + i);
        }

        // afterSheet receives the first data row, column offset 0 and the row count, e.g. 3, 0 and
        // 10 for skip 2 and ten rows.
        writer.afterSheet(ws, skip + 1, 0, rows.size());
        workbook.write();
        workbook.close();
    }
}
