/*
 * Each test writes a small supply through Fornitura and runs RLOCA0.main once. It then checks the
 * output record types, the diagnostic header and codes, and the results RLOCA0 keeps in static
 * state from that run (esito, percentuale, riepilogo, mainException). Because that state is
 * static, each check on it must follow the run it describes within the same test.
 */
package zallavo.arin.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static zallavo.arin.main.Fornitura.*;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import zallavo.arin.generale.MainException;
import zallavo.arin.tipirecord.TipoRecB;

/**
 * Un test per ogni compito del modulo, attraverso RLOCA0.main.
 */
class RLOCA0Test {

	@TempDir
	Path dir;

	@Test
	void rinnovoValidoScriveUscitaEDiagnostica() throws Exception {
		String recB = b('S', RINNOVO);
		Fornitura f = esegui(dir, a(), recB, z(1, 0, 0));

		assertEquals("ABZ", f.tipiUscita());
		for (int k = 0; k < 3; k++) {
			// Each written record is 1898 characters and still ends with 'A', against 498
			// characters in input.
			assertEquals(1898, f.uscita.get(k).length());
			assertTrue(f.uscita.get(k).endsWith("A"));
		}
		String recA = f.uscita.get(0);
		assertEquals("LOCA0", recA.substring(15, 20));
		assertEquals(CF, recA.substring(22, 38));
		assertEquals("0000000001", recA.substring(50, 60));
		assertEquals("15032011TJN", recA.substring(92, 103));
		// Record A carries the total at 1868 with no space, unlike the header's "EURO 20,00".
		assertEquals("EURO20,00", recA.substring(1868, 1877));
		assertEquals(recB.substring(0, 497), f.uscita.get(1).substring(0, 497));
		// The fourth line is the hash line: 64 hex digits followed by the web flag, here 0.
		assertTrue(f.uscita.get(3).matches("[0-9a-f]{64}0"));

		// The 130-character header holds three ten-digit counters (here 1, 1, 0) and the input
		// file name in its first 80 columns, then the total.
		String testata = String.format("%-80s", "0ULOCA0   000000000100000000010000000000LOCA0.txt") + "EURO 20,00";
		assertEquals(String.format("%-130s", testata), f.testata());
		assertEquals(1, f.diagnostica.size());
		assertEquals(0, RLOCA0.getEsito());
		assertEquals(100, RLOCA0.getPercentuale().intValue());
		// A fresh instance still describes the last run, since the summary reads the static state.
		assertTrue(new RLOCA0().restituisciRiepilogo().contains("una richiesta di pagamento predisposta per l'invio"));
	}

	@Test
	void prorogaSeguitaDaRecordIPagaLImpostaMinima() throws Exception {
		Fornitura f = esegui(dir, a(), b('P', PROROGA), i(), z(1, 0, 1));
		assertEquals("ABIZ", f.tipiUscita());
		assertEquals("EURO 67,00", f.totale());
	}

	@Test
	void risoluzioneSeguitaDaRecordI() throws Exception {
		Fornitura f = esegui(dir, a(), b('R', RISOLUZIONE), i(), z(1, 0, 1));
		assertEquals("ABIZ", f.tipiUscita());
		assertEquals("EURO 67,00", f.totale());
	}

	@Test
	void cessioneConRecordCERecordI() throws Exception {
		Fornitura f = esegui(dir, a(), b('C', CESSIONE), c(CF + PIVA), i(), z(1, 1, 1));
		assertEquals("ABCIZ", f.tipiUscita());
		assertEquals("EURO 67,00", f.totale());
		assertEquals(0, RLOCA0.getEsito());
	}

	@Test
	void conguaglio() throws Exception {
		Fornitura f = esegui(dir, a(), b('N', CONGUAGLIO), z(1, 0, 0));
		assertEquals("ABZ", f.tipiUscita());
		assertEquals("EURO 10,00", f.totale());
	}

	@Test
	void impostaSostitutivaConIdRichiestaCheNonIniziaPerI() throws Exception {
		// codice controparte numerico di 16 cifre: le prime 11 sono una partita IVA valida
		Fornitura f = esegui(dir, a(), b('I', SOSTITUTIVA), z(1, 0, 0));
		assertEquals(List.of(), f.errori());
		assertEquals("ABZ", f.tipiUscita());
		assertEquals("EURO 150,00", f.totale());
	}

	@Test
	void impostaMinoreDellaCalcolataScartaLaRichiesta() throws Exception {
		// Declaring 10.00 against a computed 20.00 discards the request with B015, so only record
		// A is written and esito becomes 1.
		Fornitura f = esegui(dir, a(), b('S', RINNOVO, 55, importo(1000)), z(1, 0, 0));
		assertEquals(List.of("B015"), f.errori());
		String riga = (String) f.diagnostica.elementAt(1);
		assertEquals(130, riga.length());
		// Diagnostic lines are 130 characters: code, request ID, and at column 20 a severity,
		// which is 2 here, 1 for B019 and 3 for file errors.
		assertEquals("B015 " + ID + " 2 Imposta", riga.substring(0, 29));
		// The computed amount appears as a Java double, 20.0, with a dot rather than the Italian
		// format.
		assertTrue(riga.contains("(EURO 20.0)"));
		assertEquals("000000000100000000000000000001", f.testata().substring(10, 40));
		assertEquals("A", f.tipiUscita());
		assertEquals(1, RLOCA0.getEsito());
		assertTrue(new RLOCA0().restituisciRiepilogo().contains("una richiesta di pagamento scartata"));
	}

	@Test
	void impostaMaggioreDellaCalcolataEUnAvviso() throws Exception {
		// Declaring 25.00 over the computed 20.00 is only a warning: the request is written and
		// the total follows the declared amount.
		Fornitura f = esegui(dir, a(), b('S', RINNOVO, 55, importo(2500)), z(1, 0, 0));
		assertEquals(List.of("B019"), f.errori());
		assertEquals("1", ((String) f.diagnostica.elementAt(1)).substring(20, 21));
		assertEquals("ABZ", f.tipiUscita());
		assertEquals("EURO 25,00", f.totale());
		assertEquals(0, RLOCA0.getEsito());
	}

	@Test
	void erroreDiFileFermaLElaborazione() throws Exception {
		// The second line starts with X in place of the record type, so F006 stops the run with
		// all counters at zero and no output file.
		Fornitura f = esegui(dir, a(), "X" + a().substring(1), z(1, 0, 0));
		assertEquals(List.of("F006"), f.errori());
		assertEquals("0ULOCA0   000000000000000000000000000000LOCA0.txt", f.testata().trim());
		assertNull(f.uscita);
		assertEquals(1, RLOCA0.getEsito());
	}

	@Test
	void uscitaNonScrivibile() throws Exception {
		Path input = input(dir, a(), b('S', RINNOVO), z(1, 0, 0));
		// The output's parent directory doesn't exist, so writing fails with F008.
		Fornitura f = esegui(input, dir.resolve("manca").resolve("uscita.txt"), dir);
		assertEquals(List.of("F008"), f.errori());
		assertEquals(1, RLOCA0.getEsito());
	}

	@Test
	void argomentoMancanteRilanciaMainException() {
		// With one argument, main fails on the missing paths; the exception message carries the
		// stack text, which getMainException also keeps.
		MainException e = assertThrows(MainException.class, () -> RLOCA0.main(new String[] { "solo-input" }));
		assertTrue(e.getMessage().contains("ArrayIndexOutOfBoundsException"));
		assertTrue(RLOCA0.getMainException().contains(e.getMessage()));
	}

	@Test
	void getDataRestituisceSoloDateValide() {
		// Day and month may be unpadded; an impossible date, a three-digit day, a two-digit year
		// or a null part all give null.
		assertEquals(java.sql.Date.valueOf("2010-03-05").getTime(), TipoRecB.getData("5", "3", "2010").getTime());
		assertNotNull(TipoRecB.getData("29", "02", "2012"));
		assertNull(TipoRecB.getData("31", "02", "2010"));
		assertNull(TipoRecB.getData("123", "02", "2010"));
		assertNull(TipoRecB.getData("01", "02", "10"));
		assertNull(TipoRecB.getData(null, "02", "2010"));
	}
}
