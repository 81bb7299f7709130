package zallavo.arin.generale;

import java.time.LocalDate;
import java.time.Period;

/**
 * Funzioni di servizio comuni ai tipi record e al modulo di controllo.
 */
public class Util {

	/**
	 * Porta la stringa alla lunghezza indicata con il carattere di riempimento:
	 * lato '0' riempie a sinistra ("3" diventa "0000000003"), lato '1' a destra.
	 * Una stringa gia' lunga almeno quanto richiesto resta invariata.
	 */
	public static String espandiRiga(String sRiga, int nLunghezza, char cRiempimento, char cLato) {
		// A target length at or below the current length adds no fill, and sRiga is never
		// truncated. A null sRiga throws.
		StringBuffer sB = new StringBuffer();
		for (int i = sRiga.length(); i < nLunghezza; i++)
			sB.append(cRiempimento);
		// Any side other than '0' pads on the right.
		if (cLato == '0')
			return sB.append(sRiga).toString();
		return sRiga + sB.toString();
	}

	/**
	 * Come espandiRiga: allineamento 0 tiene il testo a sinistra, altrimenti a destra.
	 */
	public static String format(String sValore, int nLunghezza, int nAllineamento, char cRiempimento) {
		// The alignment is inverted into a side: 0 passes '1' (pad right), and any other value
		// pads left. For example, format("7", 3, 1, '0') gives "007".
		return espandiRiga(sValore, nLunghezza, cRiempimento, nAllineamento == 0 ? '1' : '0');
	}

	/**
	 * Vero solo per una stringa non vuota di sole cifre.
	 */
	public static boolean isNumeric(String sValore) {
		// Only ASCII 0-9 count, so signs, spaces and decimal points make the result false.
		if (sValore == null || sValore.length() == 0)
			return false;
		for (int i = 0; i < sValore.length(); i++) {
			if (sValore.charAt(i) < '0' || sValore.charAt(i) > '9')
				return false;
		}
		return true;
	}

	/**
	 * Anni, mesi e giorni fra due date ggmmaaaa; parti negative se la seconda
	 * data precede la prima.
	 */
	public static int[] differenzaDate(String sDataDa, String sDataA) {
		// Period.between counts whole years, then months, then the remaining days. The end date is
		// excluded.
		Period periodo = Period.between(data(sDataDa), data(sDataA));
		int[] ritorno = new int[3];
		ritorno[0] = periodo.getYears();
		ritorno[1] = periodo.getMonths();
		ritorno[2] = periodo.getDays();
		return ritorno;
	}

	private static LocalDate data(String sData) {
		// The day is read from positions 0-1, the month from 2-3 and the year from 4-7. A shorter
		// string, non-digits or an impossible date all throw.
		return LocalDate.of(Integer.parseInt(sData.substring(4, 8)), Integer.parseInt(sData.substring(2, 4)), Integer.parseInt(sData.substring(0, 2)));
	}

	public static ImportoFormattato formattaImportiDecimali(double dImporto) {
		return new ImportoFormattato(dImporto);
	}
}
