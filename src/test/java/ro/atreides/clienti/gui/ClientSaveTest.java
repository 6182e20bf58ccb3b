/*
 * Drives the natural-person panel against an in-memory H2 database: it fills a new client's data,
 * sets a mobile number, registers itself as the SaveListener and runs the save action directly
 * through onAction. The stored client must match the panel's newClientId, CNP and phone, and
 * onSave must have fired exactly once.
 */
package ro.atreides.clienti.gui;

import static org.junit.Assert.assertEquals;

import java.util.Properties;

import org.junit.Test;

import ro.atreides.clienti.ClientPersFizica;

import unnamed.Application;
import unnamed.ClientPanelFactory;
import unnamed.SaveListener;

/**
 * A client saved through the panel's "Salveaza" is read back.
 */
public class ClientSaveTest implements SaveListener {
    /**
     * Counts onSave calls, so a listener that fired twice or not at all fails the last assertion.
     */
    private int saves;

    @Override
    public void onSave() {
        saves++;
    }

    @Test
    public void savedClientIsReadBack() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("db.url", "jdbc:h2:mem:save");
        Application app = new Application(settings);
        PersFizicaAddEditPanel panel = new ClientPanelFactory().createPersFizicaPanel();
        panel.setApplication(app);
        panel.setNewClientData("Ion Pop", null, "", "1800101123456");
        panel.prepareNewClient();
        panel.telefonMobil.setText("0722123456");
        panel.setSaveListener(this);
        panel.onAction();

        // The in-memory database is created for this test, so the saved client is expected at
        // index 0.
        ClientPersFizica stored = (ClientPersFizica) app.getClientiPersFizica().get(0);
        assertEquals(panel.newClientId, stored.getId());
        assertEquals("1800101123456", stored.cui);
        assertEquals("0722123456", stored.getTelefonMobil());

        assertEquals(1, saves);
    }
}
