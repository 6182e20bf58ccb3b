/*
 * Starts the program and holds its database access. main loads settings.properties and constructs
 * the Application, which opens the database, runs schema.sql and publishes itself through
 * getInstance. It then enables the company lookup when anaf.url is set and builds the window,
 * whose report tabs query this instance. saveClient, storeRecords and importRecords share db, and
 * their callers begin, commit, roll back and end transactions around them. Documents written by
 * storeRecords are what getCentralizatorClienti sums.
 */
package unnamed;

import java.awt.Component;
import java.io.FileInputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import ro.atreides.clienti.ClientPersFizica;
import ro.atreides.clienti.gui.CentralizatorClientiReport;
import ro.atreides.clienti.gui.PersFizicaReport;
import ro.atreides.restaurant.logic.RestLogic;
import ro.atreides.utils.Client;
import ro.deversoft.utils.noarch.Logger;

/**
 * The program: its settings, its database and the queries the screens use. main reads
 * settings.properties, opens the database and shows the main window.
 */
public final class Application {
    private static Application instance;
    public Database db;
    public ProblemsEngine problemsEngine = new ProblemsEngine();
    private Properties settings;

    public Application(Properties settings) throws SQLException {
        this.settings = settings;
        db = new Database(settings.getProperty("db.url"));
        // Runs the schema script on every start, and a failure throws from the constructor before
        // instance is set.
        db.conn.createStatement().execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
        // Set last, and before main builds the tabs, because the report constructors call reload,
        // which reads through getInstance.
        instance = this;
    }

    public static Application getInstance() {
        return instance;
    }

    public static void main(String[] args) throws Exception {
        Properties settings = new Properties();
        FileInputStream in = new FileInputStream("settings.properties");
        settings.load(in);
        in.close();

        Application app = new Application(settings);
        // Trimmed, so a value of only spaces counts as unset and companyInfoService stays null.
        String anafUrl = settings.getProperty("anaf.url", "").trim();

        if (anafUrl.length() > 0) {
            RestLogic.getInstance().companyInfoService = new AnafCompanyInfoService(anafUrl);
        }

        JFrame frame = new JFrame("Clienti");
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab("Persoane fizice", new PersFizicaReport());
        tabs.addTab("Centralizator clienti", new CentralizatorClientiReport());
        tabs.addTab("Import", new ImportActions(frame));
        tabs.addChangeListener(new TabReloadListener());

        JMenu menu = new JMenu("Clienti");
        JMenuItem pj = new JMenuItem("Adauga persoana juridica");
        pj.addActionListener(new AddClientListener(frame, app, tabs, true));
        menu.add(pj);

        JMenuItem pf = new JMenuItem("Adauga persoana fizica");
        pf.addActionListener(new AddClientListener(frame, app, tabs, false));
        menu.add(pf);

        JMenuBar bar = new JMenuBar();
        bar.add(menu);
        frame.setJMenuBar(bar);
        frame.add(tabs);
        frame.setSize(1100, 770);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
    }

    /**
     * Tabs of any other type, such as Import, are left as they are.
     */
    static void reload(Component tab) {
        if (tab instanceof PersFizicaReport) {
            ((PersFizicaReport) tab).reload();
        } else if (tab instanceof CentralizatorClientiReport) {
            ((CentralizatorClientiReport) tab).reload();
        }
    }

    public String[] getLocalitati() {
        // Commas with any spaces around them separate the items, so "a , b" gives "a" and "b". An
        // unset value gives an array with one empty string.
        return settings.getProperty("localitati", "").split("\\s*,\\s*");
    }

    public Object getDefaultSelection() {
        // Returned as an Object to match the picker's items, or "" when unset.
        return settings.getProperty("localitate.implicita", "");
    }

    /**
     * Inserts a new client (id 0, which then takes the stored id) or updates a stored one, inside
     * a transaction that is opened if none is. The caller commits or rolls back.
     */
    public void saveClient(Client client) throws SQLException {
        db.begin();

        // Both statements share this column list, so parameters 1 to 10 mean the same in each and
        // the id is a 11th parameter only for the update.
        String columns = "pj = ?, denumire = ?, cui = ?, nr_reg_com = ?, adresa = ?, " +
            "localitate = ?, telefon = ?, telefon_mobil = ?, email = ?, platitor_tva = ?";
        PreparedStatement ps = (client.id == 0)
            ? db.conn.prepareStatement("INSERT INTO clienti SET " + columns,
                Statement.RETURN_GENERATED_KEYS)
            : db.conn.prepareStatement("UPDATE clienti SET " + columns + " WHERE id = ?");
        boolean pf = client instanceof ClientPersFizica;
        // pj is true for everything except a ClientPersFizica, and legal persons get an empty
        // mobile phone.
        ps.setBoolean(1, !pf);
        ps.setString(2, client.denumire);
        ps.setString(3, client.cui);
        ps.setString(4, client.nrRegCom);
        ps.setString(5, client.adresa);
        ps.setString(6, client.localitate);
        ps.setString(7, client.telefon);
        ps.setString(8, pf ? ((ClientPersFizica) client).getTelefonMobil() : "");
        ps.setString(9, client.email);
        ps.setBoolean(10, client.platitorTva);

        if (client.id != 0) {
            ps.setInt(11, client.id);
        }

        ps.executeUpdate();

        // For example, a new client receives its generated id, say 42, so a later save of the same
        // object runs UPDATE ... WHERE id = 42.
        if (client.id == 0) {
            ResultSet keys = ps.getGeneratedKeys();
            keys.next();
            client.id = keys.getInt(1);
        }

        ps.close();
    }

    /**
     * nrRegCom and platitor_tva are not read, so the returned objects keep "" and false for them.
     */
    public Vector getClientiPersFizica() throws SQLException {
        Vector result = new Vector();
        ResultSet rs = db.conn.createStatement()
                              .executeQuery("SELECT * FROM clienti WHERE NOT pj ORDER BY denumire");

        while (rs.next()) {
            ClientPersFizica client = new ClientPersFizica();
            client.id = rs.getInt("id");
            client.denumire = rs.getString("denumire");
            client.cui = rs.getString("cui");
            client.adresa = rs.getString("adresa");
            client.localitate = rs.getString("localitate");
            client.telefon = rs.getString("telefon");
            client.setTelefonMobil(rs.getString("telefon_mobil"));
            client.email = rs.getString("email");
            result.add(client);
        }

        rs.close();

        return result;
    }

    /**
     * One row per client with the sums of its documents; the balance sums the totals of the
     * documents that have no payment date.
     */
    public Vector getCentralizatorClienti() throws SQLException {
        Vector result = new Vector();
        // LEFT JOIN keeps clients with no documents, and COALESCE turns their null sums into 0.
        // The CASE has no ELSE, so paid documents add null, which SUM skips; when every document
        // is paid the sum is null and becomes 0.
        ResultSet rs = db.conn.createStatement()
                              .executeQuery("SELECT c.denumire, c.cui, c.adresa, " +
                "COALESCE(SUM(d.valoare), 0), COALESCE(SUM(d.discount), 0), " +
                "COALESCE(SUM(d.tva), 0), COALESCE(SUM(CASE WHEN d.data_plata IS NULL " +
                "THEN d.valoare - d.discount + d.tva END), 0) FROM clienti c " +
                "LEFT JOIN documente d ON d.client_id = c.id " +
                "GROUP BY c.id, c.denumire, c.cui, c.adresa ORDER BY c.denumire");

        while (rs.next()) {
            ClientSummary row = new ClientSummary();
            row.name = rs.getString(1);
            row.code = rs.getString(2);
            row.details = rs.getString(3);
            row.amount = rs.getDouble(4);
            row.discount = rs.getDouble(5);
            row.tax = rs.getDouble(6);
            // The total is computed here rather than in SQL. For example, a paid document
            // 100/10/19 and an unpaid one 50/0/9.5 give amount 150, discount 10, tax 28.5, total
            // 168.5 and balance 59.5.
            row.total = row.amount - row.discount + row.tax;
            row.balance = rs.getDouble(7);
            result.add(row);
        }

        rs.close();

        return result;
    }

    public Vector getWorkPoints() {
        Vector result = new Vector();

        // Errors are logged and the rows read so far are returned, so the result may be empty.
        try {
            ResultSet rs = db.conn.createStatement()
                                  .executeQuery("SELECT id, denumire FROM puncte_lucru ORDER BY id");

            while (rs.next()) {
                WorkPoint point = new WorkPoint();
                point.id = rs.getInt(1);
                point.denumire = rs.getString(2);
                result.add(point);
            }

            rs.close();
        } catch (SQLException e) {
            Logger.logException(this, e);
        }

        return result;
    }

    /**
     * Shows the records in a preview and, on OK, stores them in one transaction.
     */
    public void importRecords(Vector records, Component parent, WorkPoint workPoint) {
        Hashtable comparators = new Hashtable();
        comparators.put(new Integer(2), new ImportPreviewNameComparator());
        comparators.put(new Integer(3), new ImportPreviewCodeComparator());

        DataTableModel preview = new DataTableModel(new ImportPreviewTableModel(),
                new String[] { "Nr", "Categorie", "Nume", "Cod", "Descriere" }, comparators);

        try {
            for (Iterator it = records.iterator(); it.hasNext();) {
                ImportRecord record = (ImportRecord) it.next();
                PreviewEntry entry = new PreviewEntry();
                // Uses the same cui match as storeRecords, so the category shows which records
                // will create a client.
                entry.category = (findClient(record.code) == 0) ? "Client nou" : "Client existent";
                entry.name = record.name;
                entry.code = record.code;
                entry.description = record.description;
                preview.data.add(entry);
            }

            JTable table = new JTable(preview);
            table.getTableHeader().addMouseListener(new SortHeaderListener());

            // Cancel stores nothing, and endTransaction still runs in finally.
            if (JOptionPane.showConfirmDialog(parent, new JScrollPane(table), "Import",
                        JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
                storeRecords(records, workPoint);
            }
        } catch (SQLException e) {
            // Errors from storeRecords are rolled back and shown here, and the preview's own
            // findClient queries can also end up here.
            Logger.logException(this, e);

            try {
                db.rollback();
            } catch (SQLException e1) {
                Logger.logException(this, e1);
            }

            ImportRecord.showMessage(parent, e.getMessage(), Messages.eroare);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Creates the clients that no stored client matches by cui, as legal persons, and adds one
     * document per record, then commits.
     */
    void storeRecords(Vector records, WorkPoint workPoint) throws SQLException {
        db.begin();

        // One statement is reused for every record.
        PreparedStatement ps = db.conn.prepareStatement("INSERT INTO documente (client_id, " +
                "punct_lucru_id, referinta, descriere, valoare, observatii, data_emitere, " +
                "data_plata) VALUES (?, ?, ?, ?, ?, ?, ?, ?)");

        for (Iterator it = records.iterator(); it.hasNext();) {
            ImportRecord record = (ImportRecord) it.next();
            // Runs on the same connection as the inserts, so a later record with the same code
            // finds the client just created in this loop.
            int clientId = findClient(record.code);

            if (clientId == 0) {
                Client client = new Client();
                client.denumire = record.name;
                client.cui = record.code;
                // The new client is saved before its document so that its id can be the document's
                // client_id. Only the name and cui come from the record.
                saveClient(client);
                clientId = client.id;
            }

            ps.setInt(1, clientId);
            ps.setInt(2, workPoint.id);
            ps.setString(3, record.reference);
            ps.setString(4, record.description);
            ps.setDouble(5, record.amount.doubleValue());
            ps.setString(6, record.notes);
            ps.setObject(7, sqlDate(record.issueDate));
            // A null payment date stores NULL, which makes getCentralizatorClienti count the
            // document in the balance.
            ps.setObject(8, sqlDate(record.paymentDate));
            ps.executeUpdate();
        }

        ps.close();
        // Commits the new clients and the documents together.
        db.commit();
    }

    private static java.sql.Date sqlDate(java.util.Date date) {
        return (date != null) ? new java.sql.Date(date.getTime()) : null;
    }

    private int findClient(String cui) throws SQLException {
        // If several clients share a cui, the first row returned is used.
        PreparedStatement ps = db.conn.prepareStatement("SELECT id FROM clienti WHERE cui = ?");
        ps.setString(1, cui);

        ResultSet rs = ps.executeQuery();
        // 0 means not found, the same value as the id of an unsaved Client.
        int id = rs.next() ? rs.getInt(1) : 0;
        ps.close();

        return id;
    }
}
