package ro.atreides.utils;

/**
 * A client of the restaurant, a legal person (PJ) unless it is a ClientPersFizica. An id of 0
 * means the client is not stored yet.
 */
public class Client {
    public int id;
    public String denumire = "";
    public String cui = "";
    public String nrRegCom = "";
    public String adresa = "";
    public String localitate = "";
    public String telefon = "";
    public String email = "";
    public boolean platitorTva;

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return denumire;
    }
}
