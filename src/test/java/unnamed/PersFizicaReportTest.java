/*
 * Checks the natural-person report. Phone normalization is expected to turn +40 or 0040 numbers
 * with separators into a ten-digit number starting with 0, while other countries keep their +
 * prefix. Status codes rank problems. A saved client selected in the report gets its phone
 * normalized and is then dropped from the selection. The data model exports to an xls sheet.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Properties;

import jxl.CellType;
import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

import ro.atreides.clienti.ClientPersFizica;
import ro.atreides.clienti.gui.PersFizicaReport;
import ro.deversoft.android.foodtablet.PersFizicaRow;

/**
 * The natural-person report: phone and status rules, normalizing the selection, xls export.
 */
public class PersFizicaReportTest {
    /**
     * Builds a client from a name, mobile and email only; the mobile goes through the setter while
     * the other two are set as fields.
     */
    private static ClientPersFizica client(String name, String mobile, String email) {
        ClientPersFizica client = new ClientPersFizica();
        client.denumire = name;
        client.setTelefonMobil(mobile);
        client.email = email;

        return client;
    }

    @Test
    public void phoneAndStatusRules() {
        assertEquals("0722123456", PhoneNumbers.normalize("+40 722-123.456"));
        assertEquals("0722123456", PhoneNumbers.normalize("0040 (722) 123/456"));
        assertEquals("+4420712345", PhoneNumbers.normalize("+44 207 123 45"));

        ProblemsEngine engine = new ProblemsEngine();
        assertEquals(0, engine.getStatus(new PersFizicaRow(client("A", "0722123456", "a@b.ro"))));
        // An empty mobile must give 2, above the 1 for client C, which has two problems, so the
        // status is not a count of problems.
        assertEquals(2, engine.getStatus(new PersFizicaRow(client("B", "", "b@b.ro"))));
        // Problems come comma-separated in a fixed order, phone before email.
        assertEquals("Telefon mobil nenormalizat, Lipsa email",
            client("C", "+40722123456", "").getProblems());
        assertEquals(1, engine.getStatus(new PersFizicaRow(client("C", "+40722123456", ""))));
    }

    @Test
    public void normalizeSelectedThenExport() throws Exception {
        Properties settings = new Properties();
        // An H2 in-memory database, so the saved clients never reach disk.
        settings.setProperty("db.url", "jdbc:h2:mem:pf");
        Application app = new Application(settings);
        app.saveClient(client("Ana", "+40 722-123.456", "ana@x.ro"));
        app.saveClient(client("Bogdan", "", "bogdan@x.ro"));

        PersFizicaReport report = new PersFizicaReport();
        // Ana was saved first and sorts first by name, so row 0 is hers either way.
        PersFizicaRow ana = (PersFizicaRow) PersFizicaReport.getRowModel(report).getRowAt(0);
        PersFizicaReport.getSelectedClients(report).add(ana.client);
        // The event is passed as null, so the listener must not need it.
        new NormalizePhoneListener(new PersFizicaReportActions(report, report)).actionPerformed(null);

        // Row 0 is read again because the old row object is not expected to show the normalized
        // phone.
        ana = (PersFizicaRow) PersFizicaReport.getRowModel(report).getRowAt(0);
        assertEquals("0722123456", ana.phone);
        assertEquals(0, PersFizicaReport.getSelectedClients(report).size());

        File file = File.createTempFile("export", ".xls");
        XlsWriter.write(file, new PersFizicaSheetWriter(report),
            PersFizicaReport.getRowModel(report).data);

        Workbook workbook = Workbook.getWorkbook(file);
        Sheet sheet = workbook.getSheet("Clienti persoane fizice");
        // Three rows for two clients: row 0 comes before the client rows.
        assertEquals(3, sheet.getRows());
        // getCell takes column then row; a LABEL cell is text, so the leading 0 is kept.
        assertEquals("0722123456", sheet.getCell(1, 1).getContents());
        assertEquals(CellType.LABEL, sheet.getCell(1, 1).getType());
        assertEquals("bogdan@x.ro", sheet.getCell(2, 2).getContents());
        // The workbook is closed before the file is deleted.
        workbook.close();
        file.delete();
    }
}
