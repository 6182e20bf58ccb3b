/*
 * Rewrites the mobile number of each client selected in the natural-person report into the form
 * PhoneNumbers.normalize returns. It saves each client and commits them all as one transaction.
 * Changed numbers are logged. A database error rolls the batch back, and the report is reloaded
 * afterwards either way. With nothing selected, only a message is shown.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Vector;

import ro.atreides.clienti.ClientPersFizica;
import ro.atreides.clienti.gui.PersFizicaReport;
import ro.deversoft.utils.noarch.Logger;

final class NormalizePhoneListener implements ActionListener {
    private PersFizicaReportActions parent;

    NormalizePhoneListener(PersFizicaReportActions parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        int total = PersFizicaReport.getSelectedClients(parent.report)
                                    .size();
        Application app = null;

        if (total > 0) {
            app = Application.getInstance();

            String oldNumber = null;
            String newNumber = null;
            Vector clients = PersFizicaReport.getSelectedClients(parent.report);

            try {
                for (Iterator it = clients.iterator(); it.hasNext();) {
                    ClientPersFizica tmp = (ClientPersFizica) it.next();
                    oldNumber = tmp.getTelefonMobil();
                    newNumber = PhoneNumbers.normalize(oldNumber);

                    // Only numbers that actually change are logged.
                    if (!oldNumber.equals(newNumber)) {
                        Logger.logInfo(app,
                            "corrected number \"" + oldNumber + "\" to \"" +
                            newNumber + "\"");
                    }

                    // Every selected client is saved, changed or not, and the single commit comes
                    // after the loop.
                    tmp.setTelefonMobil(newNumber);
                    app.saveClient(tmp);
                }

                app.db.commit();
            } catch (SQLException e) {
                // An SQLException rolls back every save made so far in the batch. A failed
                // rollback is only logged.
                Logger.logException(app, e);

                try {
                    app.db.rollback();
                } catch (SQLException e1) {
                    Logger.logException(app, e1);
                }
            } finally {
                // The transaction is ended on every path, after the commit or after the rollback.
                app.db.endTransaction();
            }

            // The reload runs after success and after rollback alike.
            parent.report.reload();
        } else {
            ImportRecord.showMessage(parent.owner,
                "Nu ati selectat nimic",
                Messages.nuPotContinua);
        }
    }
}
