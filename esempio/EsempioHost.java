// Esempio: fa la parte del programma che carica RLOCA0 e ne legge le chiamate statiche.
// Avvio, dopo la build: java -cp target/rloca0-4.4.1.jar esempio/EsempioHost.java INPUT DIAGNOSTICA OUTPUT
import zallavo.arin.generale.MainException;
import zallavo.arin.main.RLOCA0;

public class EsempioHost {

	public static void main(String[] args) {
		RLOCA0 modulo = new RLOCA0();
		System.out.println("descrizione: " + RLOCA0.descrizione());
		System.out.println("parametri:   " + modulo.getParametri());
		RLOCA0.setAutentica(Boolean.TRUE);
		try {
			// main reports its results only through static fields, so esito, percentuale and the
			// exception text are read from RLOCA0 after it returns.
			RLOCA0.main(args);
		} catch (MainException e) {
			System.out.println("eccezione:   " + RLOCA0.getMainException());
			return;
		}
		System.out.println("esito:       " + RLOCA0.getEsito());
		System.out.println("percentuale: " + RLOCA0.getPercentuale());
		// restituisciRiepilogo reads only static counters, so this separate instance still shows
		// the totals of the run main just made.
		System.out.print(modulo.restituisciRiepilogo());
	}
}
