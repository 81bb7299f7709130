package zallavo.arin.generale;

/**
 * Controllo del carattere di controllo (sedicesimo) del codice fiscale delle
 * persone fisiche.
 */
public class CheckDigit {

	// valori dei caratteri in posizione dispari (1a, 3a, ... 15a), per A-Z e per 0-9
	private static final int[] DISPARI = { 1, 0, 5, 7, 9, 13, 15, 17, 19, 21, 2, 4, 18, 20, 11, 3, 6, 8, 12, 14, 16, 10, 22, 25, 24, 23 };

	/**
	 * Vero se il codice e' lungo 16, alfanumerico e il suo ultimo carattere e'
	 * quello calcolato sui primi 15.
	 */
	public boolean checkcontrol(String sCodiceFiscale) {
		if (sCodiceFiscale == null || sCodiceFiscale.length() != 16)
			return false;
		// Upper-casing first means lower-case input passes, and the check letter is compared
		// case-insensitively.
		String sCf = sCodiceFiscale.toUpperCase();
		int nSomma = 0;
		for (int i = 0; i < 15; i++) {
			char c = sCf.charAt(i);
			int nValore;
			// A digit gets the same index as the letter at the same offset, so '0' and 'A' both
			// count as 0.
			if (c >= '0' && c <= '9')
				nValore = c - '0';
			else if (c >= 'A' && c <= 'Z')
				nValore = c - 'A';
			else
				return false;
			// la posizione i = 0 e' la prima, cioe' dispari
			nSomma += (i % 2 == 0) ? DISPARI[nValore] : nValore;
		}
		// The remainder 0..25 maps to a letter. For example, a sum of 27 gives 27 % 26 = 1, so the
		// check must be 'B'.
		return sCf.charAt(15) == (char) ('A' + nSomma % 26);
	}
}
