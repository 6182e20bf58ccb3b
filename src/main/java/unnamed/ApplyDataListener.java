/*
 * Passes the item currently selected in the ItemPicker to the panel's address section, reading the
 * selection only when the action fires.
 */
package unnamed;

import ro.atreides.clienti.gui.PersJuridicaAddEditPanel;

public final class ApplyDataListener implements ActionListener2 {
    private ItemPicker data;
    private PersJuridicaAddEditPanel panel;

    public ApplyDataListener(PersJuridicaAddEditPanel panel, ItemPicker data) {
        super();
        this.panel = panel;
        this.data = data;
    }

    @Override
    public void onAction() {
        PersJuridicaAddEditPanel.getAddressSection(panel)
                                 .applySelection(data.getSelectedItem());
    }
}
