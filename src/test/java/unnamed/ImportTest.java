/*
 * Writes a six-line sheet with jxl, reads it back from line index 1 through the import handler and
 * checks which lines are accepted, then stores the accepted ones next to an existing client and
 * checks the resulting client summary. The lines cover a complete record, a second document for
 * the same client, an impossible date, a bad amount and a blank line.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.Properties;
import java.util.Vector;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.junit.Test;

import ro.atreides.utils.Client;

/**
 * The xls import: complete, partial and empty rows, then the store of new clients and documents.
 */
public class ImportTest {
    @Test
    public void readsRowsAndStoresThem() throws Exception {
        String[][] rows = {
                { "Nume", "Cod", "Descriere", "Referinta", "Suma", "Observatii", "Emitere", "Plata" },
                { "Firma A", "`111`", "Masa", "F1", "100", "", "01.12.2026", "05.12.2026" },
                { "Firma B", "222", "Cina", "F2", "50", "", "02.12.2026", "" },
                { "Firma B", "222", "Pranz", "F3", "20.5", "", "31.02.2026", "" },
                { "Firma C", "333", "Bar", "F4", "x" },
                { "", " ", "", "" }
            };
        File file = File.createTempFile("import", ".xls");
        WritableWorkbook workbook = Workbook.createWorkbook(file);
        WritableSheet sheet = workbook.createSheet("Import", 0);

        for (int row = 0; row < rows.length; row++) {
            for (int col = 0; col < rows[row].length; col++) {
                // jxl's Label takes column before row; shorter rows simply write fewer cells.
                sheet.addCell(new Label(col, row, rows[row][col]));
            }
        }

        workbook.write();
        workbook.close();

        Vector fine = new Vector();
        Vector toFix = new Vector();
        // firstRow 1 skips the header; the blank last line yields no cells (the " " trims to
        // empty), so it goes to neither list.
        XlsReader.read(file, new ImportRowHandler("dd.MM.yyyy", fine, toFix), 1);
        file.delete();
        assertEquals(3, fine.size());
        assertEquals(1, toFix.size());
        assertEquals(5, ((ImportRecord) toFix.get(0)).lineNumber);

        ImportRecord first = (ImportRecord) fine.get(0);
        // The backticks around `111` are stripped from the code.
        assertEquals("111", first.code);
        assertEquals(DateParser.parse("05.12.2026", "dd.MM.yyyy"), first.paymentDate);
        // Non-lenient parsing rejects 31.02.2026, so that record keeps a null issue date instead
        // of rolling over into March.
        assertNull(((ImportRecord) fine.get(2)).issueDate);

        Properties settings = new Properties();
        settings.setProperty("db.url", "jdbc:h2:mem:import");
        Application app = new Application(settings);
        Client known = new Client();
        known.denumire = "Firma A existenta";
        known.cui = "111";
        app.saveClient(known);
        // Client code 111 already exists, so the Firma A document is expected to join it and no
        // new client is created; only Firma B is added.
        app.storeRecords(fine, (WorkPoint) app.getWorkPoints().get(0));
        // Switches the shared connection back to auto-commit before the summary is read.
        app.db.endTransaction();

        Vector summary = app.getCentralizatorClienti();
        // Two rows, the existing Firma A client and the new Firma B, show that code 111 was not
        // stored as a second client.
        assertEquals(2, summary.size());
        assertEquals(0, ((ClientSummary) summary.get(0)).balance, 0.001);
        assertEquals("222", ((ClientSummary) summary.get(1)).code);
        // Both Firma B documents are unpaid: 50 + 20.5 = 70.5, while the Firma A document has a
        // payment date and leaves a balance of 0.
        assertEquals(70.5, ((ClientSummary) summary.get(1)).balance, 0.001);
    }
}
