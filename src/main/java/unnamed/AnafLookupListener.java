/*
 * Fetches company data for the CUI typed in the panel's fiscal section, using the company info
 * service held by the RestLogic singleton. The returned map is copied into the company, address
 * and fiscal sections. An empty result or an unset service shows a message dialog over the parent
 * component instead.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Map;

import ro.atreides.clienti.gui.PersJuridicaAddEditPanel;
import ro.atreides.restaurant.logic.RestLogic;

public final class AnafLookupListener implements ActionListener {
    private PersJuridicaAddEditPanel panel;
    private Component parent;

    public AnafLookupListener(PersJuridicaAddEditPanel panel,
        Component parent) {
        super();
        this.panel = panel;
        this.parent = parent;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Map data = null;

        CompanyInfoService service = null;

        // The service is read on every event, and null here means the module is not enabled.
        if ((service = RestLogic.getInstance()
                                     .companyInfoService) != null) {
            // The CUI text is passed as typed, together with the current date.
            data = service.lookup(PersJuridicaAddEditPanel.getFiscalSection(panel)
                                            .cuiField.getText(), new Date());

            // An empty map is treated as a failed lookup, so none of the three sections is
            // changed.
            if (data.size() > 0) {
                PersJuridicaAddEditPanel.getCompanySection(panel)
                      .fillFromAnaf(data);
                PersJuridicaAddEditPanel.getAddressSection(panel)
                      .fillFromAnaf(data);
                PersJuridicaAddEditPanel.getFiscalSection(panel)
                      .fillFromAnaf(data);
            } else {
                // The failure message points to configuration, internet access or service
                // maintenance as causes.
                ImportRecord.showMessage(parent,
                    "Operatie esuata. Daca configurarile si internetul sunt OK e foarte probabil sa fie serviciul ANAF in mentenanta ! ",
                    Messages.eroare);
            }
        } else {
            ImportRecord.showMessage(parent,
                "Modul neactivat",
                Messages.nuPotContinua);
        }
    }
}
