/*
 * Form for a legal person, split into three inner sections. They are non-static so they can reach
 * the panel and each other; for example, the company section writes the CUI into the fiscal
 * section. setClient copies a Client into the fields and fillClient copies them back before the
 * base class saves. Each section's fillFromAnaf takes the map from a company lookup and fills its
 * own fields, with text turning missing keys into empty strings.
 */
package ro.atreides.clienti.gui;

import java.util.Map;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import ro.atreides.utils.Client;

import unnamed.AnafLookupListener;
import unnamed.ApplyDataListener;
import unnamed.ItemPicker;
import unnamed.RefreshListener;

/**
 * Adds or edits a legal person in three sections: company, address and fiscal data. Each section
 * can be filled from an ANAF lookup.
 */
public final class PersJuridicaAddEditPanel extends ClientiAddEditPanel {
    /**
     * Created in declaration order, but setCui only touches fiscalPanel when it is called, after
     * all three sections exist.
     */
    public CompanySection namePanel = new CompanySection();
    public AddressSection adresaPanel = new AddressSection();
    FiscalSection fiscalPanel = new FiscalSection();

    public PersJuridicaAddEditPanel() {
        content.add(namePanel);
        content.add(adresaPanel);
        content.add(fiscalPanel);
    }

    public static CompanySection getCompanySection(PersJuridicaAddEditPanel panel) {
        return panel.namePanel;
    }

    public static AddressSection getAddressSection(PersJuridicaAddEditPanel panel) {
        return panel.adresaPanel;
    }

    public static FiscalSection getFiscalSection(PersJuridicaAddEditPanel panel) {
        return panel.fiscalPanel;
    }

    /**
     * Email is not shown here, and fillClient leaves client.email as it was.
     */
    public void setClient(Client client) {
        this.client = client;
        namePanel.denumire.setText(client.denumire);
        namePanel.nrRegCom.setText(client.nrRegCom);
        namePanel.telefon.setText(client.telefon);
        adresaPanel.adresa.setText(client.adresa);
        adresaPanel.localitate.setText(client.localitate);
        fiscalPanel.cuiField.setText(client.cui);
        fiscalPanel.platitorTva.setSelected(client.platitorTva);
    }

    /**
     * Needs setApplication first, since it reads the default locality from app, which then fills
     * localitate and is selected in the picker.
     */
    public void prepareNew() {
        client = new Client();
        adresaPanel.applyDefault(app.getDefaultSelection());
    }

    @Override
    protected void fillClient() {
        // Every text is trimmed before it is stored.
        client.denumire = namePanel.denumire.getText().trim();
        client.nrRegCom = namePanel.nrRegCom.getText().trim();
        client.telefon = namePanel.telefon.getText().trim();
        client.adresa = adresaPanel.adresa.getText().trim();
        client.localitate = adresaPanel.localitate.getText().trim();
        client.cui = fiscalPanel.cuiField.getText().trim();
        client.platitorTva = fiscalPanel.platitorTva.isSelected();
    }

    @Override
    public JComponent getFirstField() {
        return namePanel.denumire;
    }

    /**
     * A missing key or a null value gives "", and any other value gives its toString.
     */
    private static String text(Map data, String key) {
        return (data.get(key) != null) ? data.get(key).toString() : "";
    }

    /**
     * Name, trade register number and phone.
     */
    public final class CompanySection extends Section {
        /**
         * Instance initializers run after super("Firma"), so these rows are added, in this order,
         * to a panel already set to the two-column grid.
         */
        JTextField denumire = field("Denumire");
        JTextField nrRegCom = field("Nr. reg. com.");
        JTextField telefon = field("Telefon");

        CompanySection() {
            super("Firma");
        }

        public void setDenumire(String value) {
            denumire.setText(value);
        }

        public void setNrRegCom(String value) {
            nrRegCom.setText(value);
        }

        /**
         * Lets code that holds only this section set the CUI, which lives in the fiscal section.
         */
        public void setCui(String value) {
            fiscalPanel.cuiField.setText(value);
        }

        /**
         * Leaves the CUI field unchanged.
         */
        public void fillFromAnaf(Map data) {
            denumire.setText(text(data, "denumire"));
            nrRegCom.setText(text(data, "nrRegCom"));
            telefon.setText(text(data, "telefon"));
        }
    }

    /**
     * Street address and locality, which can be picked from the "localitati" setting.
     */
    public final class AddressSection extends Section {
        JTextField adresa = field("Adresa");
        JTextField localitate = field("Localitate");
        ItemPicker picker = new ItemPicker();

        AddressSection() {
            super("Adresa");

            // The picker and this button row are added after the two fields, so they form the
            // third grid row with the picker on the left.
            JPanel buttons = new JPanel();
            JButton apply = new JButton("Aplica");
            apply.addActionListener(new ApplyDataListener(PersJuridicaAddEditPanel.this, picker));
            buttons.add(apply);

            JButton reset = new JButton("Implicit");
            reset.addActionListener(new RefreshListener(PersJuridicaAddEditPanel.this));
            buttons.add(reset);
            add(picker);
            add(buttons);
        }

        public void setAdresa(String value) {
            adresa.setText(value);
        }

        /**
         * String.valueOf turns a null item into "null".
         */
        public void applySelection(Object item) {
            localitate.setText(String.valueOf(item));
        }

        /**
         * Keeps the picker and the text field showing the same locality.
         */
        public void applyDefault(Object item) {
            picker.setSelectedItem(item);
            applySelection(item);
        }

        /**
         * Only the street address is filled, and localitate keeps its value.
         */
        public void fillFromAnaf(Map data) {
            adresa.setText(text(data, "adresa"));
        }
    }

    /**
     * CUI, VAT payer flag and the ANAF lookup by CUI.
     */
    public final class FiscalSection extends Section {
        public JTextField cuiField = field("CUI");
        JCheckBox platitorTva = new JCheckBox("Platitor TVA");

        FiscalSection() {
            super("Date fiscale");
            // The empty labels fill the left cells so the checkbox and the lookup button sit in
            // the right column.
            add(new JLabel());
            add(platitorTva);

            JButton lookup = new JButton("Cauta ANAF");
            lookup.addActionListener(new AnafLookupListener(PersJuridicaAddEditPanel.this, this));
            add(new JLabel());
            add(lookup);
        }

        public void fillFromAnaf(Map data) {
            cuiField.setText(text(data, "cui"));
            // Checked only when scpTVA is Boolean TRUE; a missing key or any other value, such as
            // the string "true", leaves it unchecked.
            platitorTva.setSelected(Boolean.TRUE.equals(data.get("scpTVA")));
        }
    }
}
