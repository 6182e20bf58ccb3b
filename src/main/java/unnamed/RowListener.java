package unnamed;

/**
 * Receives the sheets, rows and non-empty cells that XlsReader reads.
 */
public interface RowListener {
    void onSheetStart(String sheetName);

    void onSheetName(String sheetName);

    void onCell(int row, int col, String value);

    void onRowStart();

    void onRowEnd();
}
