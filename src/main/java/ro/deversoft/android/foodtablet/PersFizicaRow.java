package ro.deversoft.android.foodtablet;

import ro.atreides.clienti.ClientPersFizica;

/**
 * One row of the natural-person report; selected is set by a left click on it.
 */
public final class PersFizicaRow {
    public String name;
    public String phone;
    public String email;
    public String address;
    public boolean selected;
    public ClientPersFizica client;

    public PersFizicaRow(ClientPersFizica client) {
        this.client = client;
        this.name = client.denumire;
        this.phone = client.getTelefonMobil();
        this.email = client.email;
        this.address = client.adresa;
    }
}
