package zallavo.arin.generale;

/**
 * Controllo della cifra di controllo (undicesima) della partita IVA.
 */
public class CkPartitaIva {

	/**
	 * Vero se la partita IVA e' di 11 cifre e l'ultima e' quella calcolata sulle
	 * prime 10.
	 */
	public boolean controlPartIva(String sPartitaIva) {
		if (sPartitaIva == null || sPartitaIva.length() != 11 || !Util.isNumeric(sPartitaIva))
			return false;
		int nSomma = 0;
		for (int i = 0; i < 10; i++) {
			int nCifra = sPartitaIva.charAt(i) - '0';
			// le cifre in posizione pari (2a, 4a, ...) si raddoppiano, togliendo 9 oltre il 9
			if (i % 2 == 1) {
				nCifra = nCifra * 2;
				// For example, a 7 doubles to 14, which then counts as 5.
				if (nCifra > 9)
					nCifra = nCifra - 9;
			}
			nSomma += nCifra;
		}
		// For example, a sum of 37 gives (10 - 7) % 10 = 3. The outer % 10 turns a result of 10
		// into 0.
		return sPartitaIva.charAt(10) - '0' == (10 - nSomma % 10) % 10;
	}
}
