/*
 * Seeds three clients and their documents into an in-memory H2 database, then checks the
 * per-client sums, the printed footer of the total column and the sorting that getColumnsMap sets
 * up, through a DataTableModel.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Properties;
import java.util.Vector;

import org.junit.Test;

import ro.atreides.clienti.gui.CentralizatorClientiReport;
import ro.atreides.utils.Client;

/**
 * The client summary: sums per client, the printed footer and sorting through getColumnsMap.
 */
public class CentralizatorTest {
    @Test
    public void sumsAndSorting() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("db.url", "jdbc:h2:mem:centralizator");
        Application app = new Application(settings);
        // Lower-case "beta" tests that sorting by name ignores case: plain character order would
        // put beta after Gama.
        String[] names = { "beta", "Alfa", "Gama" };

        for (int i = 0; i < names.length; i++) {
            Client client = new Client();
            client.denumire = names[i];
            app.saveClient(client);
        }

        // beta: paid 100 - 10 + 19 and unpaid 50 + 9.5; Alfa: unpaid 300 - 30; Gama: none.
        app.db.conn.createStatement().execute("INSERT INTO documente (client_id, " +
            "punct_lucru_id, valoare, discount, tva, data_plata) VALUES " +
            "(1, 1, 100, 10, 19, DATE '2026-01-05'), (1, 1, 50, 0, 9.5, NULL), " +
            "(2, 1, 300, 30, 0, NULL)");

        // These indexes imply the rows come back as Alfa, Gama, beta, so beta is at 2 and Gama,
        // with no documents, at 1.
        Vector rows = app.getCentralizatorClienti();
        ClientSummary beta = (ClientSummary) rows.get(2);
        assertEquals(150, beta.amount, 0.001);
        assertEquals(10, beta.discount, 0.001);
        assertEquals(28.5, beta.tax, 0.001);
        // total is amount minus discount plus tax, 150 - 10 + 28.5 = 168.5; balance counts only
        // rows without data_plata, 50 + 0 + 9.5 = 59.5.
        assertEquals(168.5, beta.total, 0.001);
        assertEquals(59.5, beta.balance, 0.001);
        assertEquals(0, ((ClientSummary) rows.get(1)).total, 0.001);

        CentralizatorClientiReport report = new CentralizatorClientiReport();
        // Column 6 is the total: 168.5 for beta plus 300 - 30 = 270 for Alfa plus 0 for Gama gives
        // 438.5, printed with two decimals.
        assertEquals("438.50", new ClientiReportTableModel(report).getFooter(6));

        DataTableModel model = new DataTableModel(new ClientiTableModel(),
                CentralizatorClientiReport.columnNames,
                CentralizatorClientiReport.getColumnsMap(report));
        // Rows are assigned straight to data; the sorts below work on that same Vector.
        model.data = rows;
        // Ascending by total: Gama 0, beta 168.5, Alfa 270.
        model.sort(6);
        assertEquals("Gama,beta,Alfa", model.getValueAt(0, 0) + "," + model.getValueAt(1, 0) +
            "," + model.getValueAt(2, 0));
        model.sort(0);
        assertEquals("Alfa,beta,Gama", model.getValueAt(0, 0) + "," + model.getValueAt(1, 0) +
            "," + model.getValueAt(2, 0));
    }
}
