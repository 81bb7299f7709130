package zallavo.arin.generale;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Importo in euro con la sua rappresentazione italiana: punto per le migliaia,
 * virgola e due decimali (1234.5 diventa "1.234,50").
 */
public class ImportoFormattato {

	private double importo = 0.00;

	public ImportoFormattato(double par_dImporto) {
		importo = par_dImporto;
	}

	public String getImportoConSeparatori() {
		// With Locale.ITALY, '.' groups thousands and ',' marks decimals. Two decimals are always
		// shown, so 0.5 prints "0,50".
		DecimalFormat formato = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(Locale.ITALY));
		// Ties round away from zero instead of using the DecimalFormat default, HALF_EVEN.
		formato.setRoundingMode(RoundingMode.HALF_UP);
		return formato.format(importo);
	}
}
