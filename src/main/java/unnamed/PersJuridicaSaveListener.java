/*
 * On save, stores the client id on the owning ClientEditDialog and disposes it, which returns
 * control from its modal setVisible call.
 */
package unnamed;

import ro.atreides.clienti.gui.PersJuridicaAddEditPanel;
import ro.atreides.utils.Client;

final class PersJuridicaSaveListener implements SaveListener {
    private ClientEditDialog parent;
    private Client client;
    private PersJuridicaAddEditPanel panel;

    PersJuridicaSaveListener(ClientEditDialog parent, Client client,
        PersJuridicaAddEditPanel panel) {
        super();
        this.parent = parent;
        this.client = client;
        this.panel = panel;
    }

    @Override
    public void onSave() {
        // Unlike the natural-person listener, this one leaves the dialog's clientName unset.
        if (client != null) {
            parent.clientId = client.getId();
        } else {
            parent.clientId = panel.newClientId;
        }

        parent.dispose();
    }
}
