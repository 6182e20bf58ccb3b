/*
 * Romanian captions kept in one place; the print and export code pass eroare and succes as dialog
 * titles and operatieExecutata as the success text.
 */
package unnamed;

/**
 * Titles and texts shared by the program's message boxes.
 */
public final class Messages {
    public static final String eroare = "Eroare";
    public static final String nuPotContinua = "Nu pot continua";
    public static final String total = "Total";
    public static final String modifica = "Modifica";
    public static final String atentie = "Atentie";
    public static final String confirmare = "Confirmare";
    public static final String operatieExecutata = "Operatie executata";
    public static final String succes = "Succes";
}
