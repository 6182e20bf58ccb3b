/*
 * Form for a natural person: five text fields in one section, loaded from a ClientPersFizica by
 * setClient or prefilled by setNewClientData, and written back by fillClient before the base class
 * saves.
 */
package ro.atreides.clienti.gui;

import javax.swing.JComponent;
import javax.swing.JTextField;

import ro.atreides.clienti.ClientPersFizica;
import ro.atreides.utils.Client;

import unnamed.Address;

/**
 * Adds or edits a natural person: name, CNP, mobile phone, email and address.
 */
public final class PersFizicaAddEditPanel extends ClientiAddEditPanel {
    JTextField nume;
    JTextField cnp;
    JTextField telefonMobil;
    JTextField email;
    JTextField adresa;

    public PersFizicaAddEditPanel() {
        Section section = new Section("Persoana fizica");
        nume = section.field("Nume");
        cnp = section.field("CNP");
        telefonMobil = section.field("Telefon mobil");
        email = section.field("Email");
        adresa = section.field("Adresa");
        content.add(section);
    }

    /**
     * client must be a ClientPersFizica, as the cast requires, and its cui is shown in the CNP
     * field.
     */
    public void setClient(Client client) {
        this.client = client;
        nume.setText(client.denumire);
        cnp.setText(client.cui);
        telefonMobil.setText(((ClientPersFizica) client).getTelefonMobil());
        email.setText(client.email);
        adresa.setText(client.adresa);
    }

    /**
     * nrRegCom is ignored and the cui goes into the CNP field, while a null address leaves the
     * address field empty.
     */
    public void setNewClientData(String denumire, Address address, String nrRegCom, String cui) {
        nume.setText(denumire);
        adresa.setText((address != null) ? address.toString() : "");
        cnp.setText(cui);
    }

    /**
     * Only replaces the target object; the fields keep their current text.
     */
    public void prepareNewClient() {
        client = new ClientPersFizica();
    }

    @Override
    protected void fillClient() {
        // Values are trimmed, so " Ion " is stored as "Ion". The mobile phone line casts, so
        // client must come from setClient or prepareNewClient.
        client.denumire = nume.getText().trim();
        client.cui = cnp.getText().trim();
        ((ClientPersFizica) client).setTelefonMobil(telefonMobil.getText().trim());
        client.email = email.getText().trim();
        client.adresa = adresa.getText().trim();
    }

    @Override
    public JComponent getFirstField() {
        return nume;
    }
}
