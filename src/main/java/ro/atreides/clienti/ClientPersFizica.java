package ro.atreides.clienti;

import ro.atreides.utils.Client;

import unnamed.PhoneNumbers;

/**
 * A natural-person client. Its CNP is kept in the cui field.
 */
public class ClientPersFizica extends Client {
    private String telefonMobil = "";

    public String getTelefonMobil() {
        return telefonMobil;
    }

    public void setTelefonMobil(String telefonMobil) {
        this.telefonMobil = telefonMobil;
    }

    /**
     * Each non-empty contact entry, prefixed by sep.
     */
    public String getDateContact(String sep) {
        String[] entries = { telefonMobil, telefon, email, adresa, localitate };
        StringBuffer result = new StringBuffer();

        for (int i = 0; i < entries.length; i++) {
            if (entries[i].length() > 0) {
                result.append(sep).append(entries[i]);
            }
        }

        return result.toString();
    }

    /**
     * The client's data problems, comma separated, or "" when there are none.
     */
    public String getProblems() {
        StringBuffer result = new StringBuffer();

        if (telefonMobil.length() == 0) {
            result.append(", Lipsa telefon mobil");
        } else if (!PhoneNumbers.normalize(telefonMobil).equals(telefonMobil)) {
            result.append(", Telefon mobil nenormalizat");
        }

        if (email.length() == 0) {
            result.append(", Lipsa email");
        }

        return (result.length() > 0) ? result.substring(2) : "";
    }
}
