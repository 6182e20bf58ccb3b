/*
 * Builds ImportRecord objects from spreadsheet cells sent through the RowListener callbacks. It
 * files each record into the fine or toFix vector shared with the caller. onRowStart opens a fresh
 * record, onCell fills its fields by column, and onRowEnd classifies and drops it, so cells must
 * arrive between those two calls. Dates are parsed with the format given at construction.
 */
package unnamed;

import java.util.Vector;

import ro.deversoft.utils.noarch.Validators;

final class ImportRowHandler implements RowListener {
    private String dateFormat;
    /**
     * Holds the record for the row in progress. It is null between onRowEnd and the next
     * onRowStart.
     */
    private ImportRecord currentRecord;
    private Vector toFix;
    private Vector fine;

    ImportRowHandler(String fmt, Vector fine, Vector toFix) {
        super();
        this.dateFormat = fmt;
        this.fine = fine;
        this.toFix = toFix;
    }

    @Override
    public void onSheetStart(String sheetName) {
    }

    @Override
    public void onSheetName(String sheetName) {
    }

    @Override
    public void onCell(int row, int col, String value) {
        // Trims first and then strips backticks, so " `12.5` " becomes "12.5". A value like "` A
        // `" becomes " A ", which is why name and code are trimmed again.
        String val = value.trim().replaceAll("`", "");
        // Stores the 1-based line number, overwritten by every cell of the row.
        currentRecord.lineNumber = row + 1;
        switch (col) {
            case 0:
                currentRecord.name = val.trim();
                break;
            case 1:
                currentRecord.code = val.trim();
                break;
            case 2:
                currentRecord.description = val;
                break;
            case 3:
                currentRecord.reference = val;
                break;
            case 4:
                // A value Validators rejects leaves amount null, which makes the row incomplete.
                if (Validators.correctDouble(val)) {
                    currentRecord.amount = Double.parseDouble(val);
                }

                break;
            case 5:
                currentRecord.notes = val;
                break;
            case 6:
                currentRecord.issueDate = DateParser.parse(val, dateFormat);

                break;
            case 7:
                currentRecord.paymentDate = DateParser.parse(val, dateFormat);

                break;
        }
    }

    @Override
    public void onRowStart() {
        currentRecord = new ImportRecord();
    }

    @Override
    public void onRowEnd() {
        // A row counts as empty only when name, reference, amount and code are all null. Empty
        // rows are dropped silently, and description, notes and dates are not checked.
        boolean emptyLine = (currentRecord.name == null) &&
            (currentRecord.reference == null) && (currentRecord.amount == null) &&
            (currentRecord.code == null);

        if (!emptyLine) {
            // All four fields must be set for the row to go to fine. A row with one to three of
            // them goes to toFix.
            boolean goodLine = (currentRecord.name != null) &&
                (currentRecord.reference != null) && (currentRecord.amount != null) &&
                (currentRecord.code != null);

            if (goodLine) {
                fine.add(currentRecord);
            } else {
                toFix.add(currentRecord);
            }
        }

        currentRecord = null;
    }
}
