/*
 * Every builder (a, b, c, i, z) ends in riga, which lays position and value pairs on a
 * 498-character blank line with the record type at index 0 and 'A' at index 497. esegui writes
 * those lines to an input file in the test directory, runs RLOCA0.main with the input, diagnostic
 * and output paths, and loads both result files into a new instance. The instance helpers then
 * slice those files for assertions.
 */
package zallavo.arin.main;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * Costruisce i record LOCA0 di prova (498 caratteri, campi per posizione) ed esegue RLOCA0.main
 * su di essi, raccogliendo diagnostica e file di uscita.
 */
class Fornitura {

	static final String CF = "RSSMRA80A01H501U";
	static final String CF2 = "VRDGPP75B12F205F";
	static final String PIVA = "01234567897";
	static final String ID = "S1234567890123";

	// campi validi di ogni tipo operazione, a coppie posizione e valore
	static final Object[] RINNOVO = { 34, "2011", 38, importo(100000), 53, "F", 54, "N", 55, importo(2000), 183, "02" };
	static final Object[] PROROGA = { 38, importo(120000), 53, "F", 54, "N", 55, importo(6700), 100, "01012011", 108, "31122011",
			116, "T", 117, "0", 118, "02", 120, CF, 136, "A", 137, "N" };
	static final Object[] RISOLUZIONE = { 55, importo(6700), 138, "01022011" };
	static final Object[] CESSIONE = { 38, importo(120000), 55, importo(6700), 146, "01012011", 154, "01042013", 162, "03",
			164, importo(0), 179, "01", 181, "N" };
	static final Object[] CONGUAGLIO = { 38, importo(100000), 53, "F", 54, "N", 55, importo(1000), 183, "05" };
	static final Object[] SOSTITUTIVA = { 23, "1T", 34, "2011", 55, importo(15000), 182, "N", 183, "04", 185, "0123456789712345",
			201, "A", 202, importo(1000000), 217, "F", 218, importo(10000), 233, "05", 235, "31122012", 243, "M" };

	Vector diagnostica;
	List<String> uscita;

	/**
	 * Amounts are 15-digit zero-padded cents: importo(2000) gives "000000000002000", which the
	 * module totals as 20.00 euro.
	 */
	static String importo(long centesimi) {
		return String.format("%015d", centesimi);
	}

	/**
	 * Positions are 0-based and each value replaces exactly its own length. Pairs are applied in
	 * order, so a later pair at the same position overwrites an earlier one.
	 */
	static String riga(char tipo, Object... campi) {
		StringBuffer sB = new StringBuffer(String.format("%498s", ""));
		sB.setCharAt(0, tipo);
		sB.setCharAt(497, 'A');
		for (int i = 0; i < campi.length; i += 2) {
			int pos = ((Integer) campi[i]).intValue();
			sB.replace(pos, pos + campi[i + 1].toString().length(), campi[i + 1].toString());
		}
		return sB.toString();
	}

	static String a(String cfFornitore, String cfConto, String cfIntestatario, String dataPag) {
		return riga('A', 15, "LOCA0", 22, cfFornitore, 38, cfConto, 54, cfIntestatario, 70, dataPag);
	}

	static String a() {
		return a(CF, CF, CF, "15032011");
	}

	/**
	 * The base fields come first, then the type's fields, then the modifiche, so the modifiche
	 * win; b('S', RINNOVO, 55, importo(1000)) replaces RINNOVO's amount at 55.
	 */
	static String b(char op, Object[] tipo, Object... modifiche) {
		Object[] base = { 1, String.valueOf(op), 2, ID, 16, "TJN", 19, "2010", 23, "3 ", 25, "000123" };
		Object[] campi = Arrays.copyOf(base, base.length + tipo.length + modifiche.length);
		System.arraycopy(tipo, 0, campi, base.length, tipo.length);
		System.arraycopy(modifiche, 0, campi, base.length + tipo.length, modifiche.length);
		return riga('B', campi);
	}

	static String c(String codici) {
		return riga('C', 1, "C", 2, ID, 16, codici);
	}

	// blocchi catastali da 46 caratteri a partire dalla posizione 17
	static String i(String id, String... blocchi) {
		Object[] campi = new Object[2 + 2 * blocchi.length];
		campi[0] = 2;
		campi[1] = id;
		for (int k = 0; k < blocchi.length; k++) {
			// Block k starts at 17 + 46k, so the tenth block (k = 9) spans 431 to 476, before the
			// closing 'A'.
			campi[2 + 2 * k] = 17 + 46 * k;
			campi[3 + 2 * k] = blocchi[k];
		}
		return riga('I', campi);
	}

	static String i() {
		return i(ID, "01SH501 NN");
	}

	static String z(int nB, int nC, int nI) {
		return riga('Z', 15, String.format("%09d%09d%09d", nB, nC, nI));
	}

	static Fornitura esegui(Path dir, String... righe) throws Exception {
		return esegui(input(dir, righe), dir.resolve("uscita.txt"), dir);
	}

	static Path input(Path dir, String... righe) throws Exception {
		Path input = dir.resolve("LOCA0.txt");
		Files.write(input, String.join("\n", righe).concat("\n").getBytes());
		return input;
	}

	static Fornitura esegui(Path input, Path uscita, Path dir) throws Exception {
		Path diagn = dir.resolve("diagnostica.txt");
		RLOCA0.main(new String[] { input.toString(), diagn.toString(), uscita.toString() });
		Fornitura f = new Fornitura();
		f.diagnostica = new Vector(Files.readAllLines(diagn));
		// When the run stops before creating the output file, uscita stays null, and the
		// file-error tests assert exactly that.
		if (Files.exists(uscita))
			f.uscita = Arrays.asList(new String(Files.readAllBytes(uscita)).split("\r\n"));
		return f;
	}

	String testata() {
		return (String) diagnostica.firstElement();
	}

	// i codici delle righe d'errore, nell'ordine della diagnostica
	List<String> errori() {
		Vector codici = new Vector();
		// The first diagnostic line is the header, so codes are read from the second line on.
		for (int k = 1; k < diagnostica.size(); k++)
			codici.addElement(((String) diagnostica.elementAt(k)).substring(0, 4));
		return codici;
	}

	String totale() {
		// From column 80 the header carries the total, for example "EURO 20,00".
		return testata().substring(80).trim();
	}

	// i tipi dei record scritti, senza la riga finale del codice hash
	String tipiUscita() {
		StringBuffer sB = new StringBuffer();
		// The last output line is the hash line, so it is excluded; a valid renewal gives "ABZ".
		for (int k = 0; k < uscita.size() - 1; k++)
			sB.append(uscita.get(k).charAt(0));
		return sB.toString();
	}
}
