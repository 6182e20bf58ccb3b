/*
 * When the natural-person panel reports a save, records the client id and name on the owning
 * ClientEditDialog and disposes it. Disposing ends the modal setVisible call in the dialog's
 * constructor.
 */
package unnamed;

import ro.atreides.clienti.gui.PersFizicaAddEditPanel;
import ro.atreides.utils.Client;

final class PersFizicaSaveListener implements SaveListener {
    private ClientEditDialog parent;
    private Client client;
    private PersFizicaAddEditPanel panel;

    PersFizicaSaveListener(ClientEditDialog parent, Client client,
        PersFizicaAddEditPanel panel) {
        super();
        this.parent = parent;
        this.client = client;
        this.panel = panel;
    }

    @Override
    public void onSave() {
        // An edit takes the id from the existing client, and a new client takes it from the panel.
        if (client != null) {
            parent.clientId = client.getId();
            parent.clientName = panel.newClientName;
        } else {
            parent.clientId = panel.newClientId;
            parent.clientName = panel.newClientName;
        }

        parent.dispose();
    }
}
