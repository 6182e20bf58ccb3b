/*
 * Walks a jxl workbook sheet by sheet, calling onSheetStart and then onSheetName with the same
 * name, then for each row onRowStart, the cell callbacks and onRowEnd. The workbook is closed in
 * finally, even when a listener throws.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

/**
 * Reads an xls file into a RowListener: every sheet, every row from firstRow on, and only the
 * cells that hold some text.
 */
public final class XlsReader {
    public static void read(File file, RowListener listener, int firstRow)
        throws IOException, BiffException {
        Workbook workbook = Workbook.getWorkbook(file);

        try {
            Sheet[] sheets = workbook.getSheets();

            for (int s = 0; s < sheets.length; s++) {
                listener.onSheetStart(sheets[s].getName());
                listener.onSheetName(sheets[s].getName());

                // Rows are 0-based, so firstRow 1 skips a header line; a row with no text still
                // gets its onRowStart and onRowEnd pair.
                for (int row = firstRow; row < sheets[s].getRows(); row++) {
                    Cell[] cells = sheets[s].getRow(row);
                    listener.onRowStart();

                    for (int col = 0; col < cells.length; col++) {
                        if (cells[col].getContents().trim().length() > 0) {
                            // The untrimmed text is passed on; trimming only decides whether the
                            // cell is reported.
                            listener.onCell(row, col, cells[col].getContents());
                        }
                    }

                    listener.onRowEnd();
                }
            }
        } finally {
            workbook.close();
        }
    }
}
