package zallavo.arin.generale;

/**
 * Eccezione rilanciata da RLOCA0.main: il messaggio contiene il testo dello stack
 * dell'errore originale.
 */
public class MainException extends Exception {

	public MainException(String messaggio) {
		// The message is the full stack trace text, not a short description.
		super(messaggio);
	}
}
