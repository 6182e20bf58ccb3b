package unnamed;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Timer;

import javax.swing.JDialog;
import javax.swing.JFrame;

import ro.atreides.clienti.gui.ClientiAddEditPanel;
import ro.atreides.clienti.gui.PersFizicaAddEditPanel;
import ro.atreides.clienti.gui.PersJuridicaAddEditPanel;
import ro.atreides.utils.Client;

/**
 * Modal add/edit dialog for a client, as a legal person when pj is true and otherwise a natural
 * person. The constructor returns only after the dialog is disposed, and clientId is then set by
 * the save listener.
 */
public final class ClientEditDialog extends JDialog {
    public int clientId;
    String clientName;

    /**
     * Opens with empty prefill values and without the delayed panel task.
     */
    public ClientEditDialog(JFrame parent, Application app, Client client,
        boolean pj, ClientPanelFactory cpf) {
        this(parent, app, client, pj, cpf, "", null, "", "", 0);
    }

    public ClientEditDialog(JFrame parent, Application app, Client client,
        boolean pj, ClientPanelFactory cpf, String denumire, Address adresa,
        String nrRegCom, String cui, long showAfter) {
        // The title is "Editare " plus the client's text for an existing client, or "Adaugare" for
        // a new one. The true flag makes the dialog modal.
        super(parent,
            (client != null) ? "Editare " +
            client : "Adaugare", true);

        ClientiAddEditPanel pan = null;

        setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(2, 2, 2, 2);
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.gridy = 0;
        gbc.gridx = 0;

        if (pj) {
            PersJuridicaAddEditPanel pjPanel = cpf.createPersJuridicaPanel();
            pjPanel.setApplication(app);

            // An existing client fills the panel itself. Otherwise the prefill values are entered
            // before prepareNew runs.
            if (client != null) {
                pjPanel.setClient(client);
            } else {
                pjPanel.namePanel.setDenumire(denumire);
                pjPanel.namePanel.setNrRegCom(nrRegCom);
                pjPanel.namePanel.setCui(cui);
                pjPanel.adresaPanel.setAdresa(adresa != null ? adresa.toString() : "");
                pjPanel.prepareNew();
            }

            pjPanel.setSaveListener(new PersJuridicaSaveListener(this, client, pjPanel));
            pjPanel.finishSetup();
            add(pjPanel, gbc);
            pan = pjPanel;
        } else {
            PersFizicaAddEditPanel pFizicaPanel = cpf.createPersFizicaPanel();
            pFizicaPanel.setApplication(app);

            if (client != null) {
                pFizicaPanel.setClient(client);
            } else {
                pFizicaPanel.setNewClientData(denumire, adresa, nrRegCom, cui);
                pFizicaPanel.prepareNewClient();
            }

            pFizicaPanel.setSaveListener(new PersFizicaSaveListener(this, client,
                    pFizicaPanel));
            pFizicaPanel.finishSetup();
            add(pFizicaPanel, gbc);
            pan = pFizicaPanel;
        }

        // The dialog size is the parent's size divided by 1.1, so an 1100x770 parent gives
        // 1000x700, the size used with no parent too. It is centered over the parent, and x and
        // y are clamped so they are never negative.
        int w = (int) Math.round((parent != null ? parent.getWidth() : 1100) / 1.1);
        int h = (int) Math.round((parent != null ? parent.getHeight() : 770) / 1.1);
        int x = 0;
        int y = 0;

        if (parent != null) {
            Dimension pSize = parent.getSize();
            x = parent.getX() + ((pSize.width - w) / 2);
            y = parent.getY() + ((pSize.height - h) / 2);
        }

        if (x < 0) {
            x = 0;
        }

        if (y < 0) {
            y = 0;
        }

        setBounds(x, y, w, h);

        // The delay is in milliseconds, and zero or less skips the task. PanelTimerTask runs on
        // the java.util.Timer thread, not the Swing event thread. It must be scheduled here
        // because setVisible blocks until the modal dialog closes, and the timer is cancelled then.
        Timer timer = null;

        if (showAfter > 0) {
            timer = new Timer();
            timer.schedule(new PanelTimerTask(pan), showAfter);
        }

        setVisible(true);

        if (timer != null) {
            timer.cancel();
        }
    }
}
