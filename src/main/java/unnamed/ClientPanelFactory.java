/*
 * Builds the add/edit panels, one method per client kind; each call constructs a new panel, so no
 * two callers share one.
 */
package unnamed;

import ro.atreides.clienti.gui.PersFizicaAddEditPanel;
import ro.atreides.clienti.gui.PersJuridicaAddEditPanel;

/**
 * Creates the add/edit panels of ClientEditDialog.
 */
public class ClientPanelFactory {
    public PersJuridicaAddEditPanel createPersJuridicaPanel() {
        return new PersJuridicaAddEditPanel();
    }

    public PersFizicaAddEditPanel createPersFizicaPanel() {
        return new PersFizicaAddEditPanel();
    }
}
