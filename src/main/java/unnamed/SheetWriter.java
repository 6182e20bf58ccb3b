package unnamed;

import jxl.write.WritableSheet;

/**
 * Writes the rows of one report into a sheet for XlsWriter.
 */
public interface SheetWriter {
    int getSkipRows(WritableSheet ws);

    String[] getColumnNames();

    void afterSheet(WritableSheet ws, int rowOffset, int colOffset, int lastRows);

    void writeRow(Object object, WritableSheet ws, int row);

    String getSheetName();
}
