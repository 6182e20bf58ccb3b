/*
 * Resets the panel's address section to the application's default selection, which is read from
 * the Application singleton on every action.
 */
package unnamed;

import ro.atreides.clienti.gui.PersJuridicaAddEditPanel;

public final class RefreshListener implements ActionListener2 {
    private PersJuridicaAddEditPanel panel;

    public RefreshListener(PersJuridicaAddEditPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void onAction() {
        PersJuridicaAddEditPanel.getAddressSection(panel)
                                 .applyDefault(Application.getInstance()
                                     .getDefaultSelection());
    }
}
