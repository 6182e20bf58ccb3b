/*
 * Base for the client forms: subclasses add Section panels of label/field pairs to content and
 * supply fillClient and getFirstField. Callers must call setApplication and setSaveListener, then
 * finishSetup to add the save button. A click runs onAction, which copies the fields into client,
 * saves and commits through the Application database, and notifies the listener only after a
 * successful commit.
 */
package ro.atreides.clienti.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.sql.SQLException;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import ro.atreides.utils.Client;
import ro.deversoft.utils.noarch.Logger;

import unnamed.ActionListener2;
import unnamed.Application;
import unnamed.ImportRecord;
import unnamed.Messages;
import unnamed.SaveListener;

/**
 * Base of the client add/edit panels: titled sections of fields and, from finishSetup, the
 * "Salveaza" button, which stores the client and then tells the SaveListener.
 */
public abstract class ClientiAddEditPanel extends JPanel implements ActionListener2 {
    /**
     * These two are set only after a successful commit and keep their previous values when saving
     * fails.
     */
    public int newClientId;
    public String newClientName;
    protected Application app;
    /**
     * The subclass sets this, from an existing client or a new one, before any save, and onAction
     * writes into it.
     */
    protected Client client;
    protected JPanel content = new JPanel();
    private SaveListener saveListener;

    protected ClientiAddEditPanel() {
        super(new BorderLayout());
        content.setLayout(new BoxLayout(content, BoxLayout.Y_AXIS));
        add(content, BorderLayout.NORTH);
    }

    public void setApplication(Application app) {
        this.app = app;
    }

    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public void finishSetup() {
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton save = new JButton("Salveaza");
        save.addActionListener(this);
        buttons.add(save);
        add(buttons, BorderLayout.SOUTH);
    }

    protected abstract void fillClient();

    public abstract JComponent getFirstField();

    /**
     * Saves the client and commits; an SQLException rolls back, is shown and keeps the panel open.
     */
    @Override
    public void onAction() {
        // Must run first so the save stores what is typed now.
        fillClient();

        try {
            app.saveClient(client);
            app.db.commit();
            // Read after saveClient, so a new client already carries its generated id here.
            newClientId = client.getId();
            newClientName = client.toString();
        } catch (SQLException e) {
            Logger.logException(this, e);

            try {
                app.db.rollback();
            } catch (SQLException e1) {
                Logger.logException(this, e1);
            }

            // Shown after the rollback, and the return skips onSave, so the panel stays open for
            // another try.
            ImportRecord.showMessage(this, e.getMessage(), Messages.eroare);

            return;
        } finally {
            // Runs on both paths, before the listener is told.
            app.db.endTransaction();
        }

        // Reached only after a commit, so setSaveListener must have been called by now.
        saveListener.onSave();
    }

    protected static class Section extends JPanel {
        protected Section(String title) {
            // Zero rows means as many rows as needed in two columns. Each field call adds a label
            // cell and then a field cell, so anything else added must come in pairs to keep the
            // labels on the left.
            super(new GridLayout(0, 2, 4, 4));
            setBorder(BorderFactory.createTitledBorder(title));
        }

        /**
         * The order of calls sets the order of rows.
         */
        protected JTextField field(String label) {
            JTextField field = new JTextField();
            add(new JLabel(label));
            add(field);

            return field;
        }
    }
}
