/*
 * Each test runs short supplies through Fornitura and compares the diagnostic codes, in order,
 * with an expected list, where an empty list means no errors. Variants are made by appending
 * position and value pairs after a type's valid fields. riga applies those pairs last, so each
 * case changes only the fields it names. The parameterized test covers the file errors, each of
 * which must yield a single code, severity 3 at column 20, no output file and esito 1.
 */
package zallavo.arin.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static zallavo.arin.main.Fornitura.*;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * Le regole su cui poggiano i compiti: controlli dei record, calcolo dell'imposta per tipo
 * operazione, conteggi e sequenza dei record.
 */
class RegoleTest {

	@TempDir
	Path dir;

	private List<String> errori(String... righe) throws Exception {
		return esegui(dir, righe).errori();
	}

	/**
	 * The renewal and the Z record stay fixed, so only record A varies between cases.
	 */
	private Fornitura rinnovoCon(String recA) throws Exception {
		return esegui(dir, recA, b('S', RINNOVO), z(1, 0, 0));
	}

	@Test
	void controlliDelRecordA() throws Exception {
		// The same fiscal code with a different last character fails its check: A003. A payment
		// date of 29 February 2011 doesn't exist: A005.
		assertEquals(List.of("A003"), rinnovoCon(a("RSSMRA80A01H501X", CF, CF, "15032011")).errori());
		assertEquals(List.of("A005"), rinnovoCon(a(CF, CF, CF, "29022011")).errori());
		// An account code different from the holder's discards the request with A008, leaving only
		// record A and esito 1.
		Fornitura f = rinnovoCon(a(CF, CF2, CF, "15032011"));
		assertEquals(List.of("A008"), f.errori());
		assertEquals("A", f.tipiUscita());
		assertEquals(1, RLOCA0.getEsito());
		// l'anno di registrazione non puo' seguire l'anno del pagamento del record A
		assertEquals(List.of("B020"), rinnovoCon(a(CF, CF, CF, "15032009")).errori());
	}

	@Test
	void flagWebSoloConITreCodiciUguali() throws Exception {
		// With all three codes equal, the web flag is '0' both at 1786 in output record A and at
		// the end of the hash line.
		Fornitura f = rinnovoCon(a());
		assertEquals('0', f.uscita.get(0).charAt(1786));
		assertTrue(f.uscita.get(3).endsWith("0"));
		// fornitore con partita IVA valida, conto uguale all'intestatario
		f = rinnovoCon(a(PIVA, CF, CF, "15032011"));
		assertEquals(List.of(), f.errori());
		// With the 11-digit supplier code, the flag becomes '1' in both places.
		assertEquals('1', f.uscita.get(0).charAt(1786));
		assertTrue(f.uscita.get(3).endsWith("1"));
	}

	@Test
	void contiDelRecordZ() throws Exception {
		// A Z count of 2 B records against the 1 read gives Z002. A C count of 1 with no record C
		// gives Z004.
		assertEquals(List.of("Z002"), errori(a(), b('S', RINNOVO), z(2, 0, 0)));
		assertEquals(List.of("Z004"), errori(a(), b('S', RINNOVO), z(1, 1, 0)));
		// il conto dei record C occupa nove posizioni, come quelli dei B e degli I
		assertEquals(List.of("Z004"), errori(a(), b('S', RINNOVO), z(1, 100000000, 0)));
		Fornitura f = esegui(dir, a(), b('S', RINNOVO), riga('Z', 15, "000000001000000000", 33, "ABC"));
		assertEquals(List.of("Z005"), f.errori());
		assertEquals("A", f.tipiUscita());
	}

	@Test
	void dueRichiesteDevonoAvereLoStessoUfficio() throws Exception {
		// The second request has another ID and "XYZ" at 16 instead of "TJN"; B022 discards it and
		// the header counters read 2, 0, 1.
		Fornitura f = esegui(dir, a(), b('S', RINNOVO), b('S', RINNOVO, 2, "S9999999999999", 16, "XYZ"), z(2, 0, 0));
		assertEquals(List.of("B022"), f.errori());
		assertEquals("000000000200000000000000000001", f.testata().substring(10, 40));
	}

	@Test
	void tipoOperazioneEAnniDelRecordB() throws Exception {
		// A blank operation type gives B003. A year of 2009 at 34, earlier than the 2010 at 19,
		// gives B018. A blank year at 19 gives B005.
		assertEquals(List.of("B003"), errori(a(), b(' ', RINNOVO), i(), z(1, 0, 1)));
		assertEquals(List.of("B018"), errori(a(), b('S', RINNOVO, 34, "2009"), z(1, 0, 0)));
		assertEquals(List.of("B005"), errori(a(), b('R', RISOLUZIONE, 19, "    "), i(), z(1, 0, 1)));
	}

	@Test
	void impostaRinnovoConAgevolazione() throws Exception {
		// canone 1000.00 ridotto del 30%, al 2%: 14.00
		Fornitura f = esegui(dir, a(), b('S', RINNOVO, 54, "S", 55, importo(1400)), z(1, 0, 0));
		assertEquals(List.of(), f.errori());
		assertEquals("EURO 14,00", f.totale());
		// agevolazione ammessa solo per gli oggetti 02, 04 e 08
		assertEquals(List.of("B013"), errori(a(), b('S', RINNOVO, 54, "S", 55, importo(1400), 183, "03"), z(1, 0, 0)));
	}

	@Test
	void impostaProroga() throws Exception {
		// tre anni a pagamento T: 24000.00 / 12 * 35 al 2% = 1400.00, meno il 2.5% degli interessi legali
		Fornitura f = esegui(dir, a(), b('P', PROROGA, 38, importo(2400000), 55, importo(136500), 108, "31122013"), i(), z(1, 0, 1));
		assertEquals(List.of(), f.errori());
		assertEquals("EURO 1.365,00", f.totale());
		// pagamento P: la base e' un'annualita' del canone
		f = esegui(dir, a(), b('P', PROROGA, 38, importo(1200000), 55, importo(24000), 108, "31122013", 116, "P"), i(), z(1, 0, 1));
		assertEquals(List.of(), f.errori());
		assertEquals("EURO 240,00", f.totale());
		// Declaring 1364.00, one euro below the computed 1365.00, discards the request with B015.
		assertEquals(List.of("B015"), errori(a(), b('P', PROROGA, 38, importo(2400000), 55, importo(136400), 108, "31122013"), i(), z(1, 0, 1)));
		// contratto non soggetto a IVA con flag denuncia 0: sotto il minimo si versa il minimo
		f = esegui(dir, a(), b('P', PROROGA, 55, importo(1000)), i(), z(1, 0, 1));
		// The declared 10.00 raises no error, yet the total becomes 67.00.
		assertEquals(List.of(), f.errori());
		assertEquals("EURO 67,00", f.totale());
		// An end date of 20 January 2011 gives B032; payment type P with object 03 adds B030
		// before it.
		assertEquals(List.of("B032"), errori(a(), b('P', PROROGA, 108, "20012011"), i(), z(1, 0, 1)));
		assertEquals(List.of("B030", "B032"), errori(a(), b('P', PROROGA, 116, "P", 118, "03"), i(), z(1, 0, 1)));
	}

	@Test
	void impostaRisoluzione() throws Exception {
		// An amount of 66.00, one euro below 67.00, gives B039. A resolution date in 2009 gives
		// B038. A blank amount gives B014.
		assertEquals(List.of("B039"), errori(a(), b('R', RISOLUZIONE, 55, importo(6600)), i(), z(1, 0, 1)));
		assertEquals(List.of("B038"), errori(a(), b('R', RISOLUZIONE, 138, "01022009"), i(), z(1, 0, 1)));
		assertEquals(List.of("B014"), errori(a(), b('R', RISOLUZIONE, 55, " ".repeat(15)), i(), z(1, 0, 1)));
	}

	@Test
	void impostaCessione() throws Exception {
		// oggetto 02 con corrispettivo: (1200.00 / 12 * 27 + 5000.00) al 2% = 154.00
		Fornitura f = esegui(dir, a(), b('C', CESSIONE, 55, importo(15400), 162, "02", 164, importo(500000)), c(CF), i(), z(1, 1, 1));
		assertEquals(List.of(), f.errori());
		assertEquals("EURO 154,00", f.totale());
		// con agevolazione si versa l'imposta minima, qualunque sia l'importo indicato
		f = esegui(dir, a(), b('C', CESSIONE, 55, importo(0), 181, "S"), c(CF), i(), z(1, 1, 1));
		assertEquals(List.of(), f.errori());
		assertEquals("EURO 67,00", f.totale());
		// Setting the end date equal to the start date, both 01012011, gives B044 followed by
		// B052.
		assertEquals(List.of("B044", "B052"), errori(a(), b('C', CESSIONE, 154, "01012011"), c(CF), i(), z(1, 1, 1)));
	}

	@Test
	void impostaConguaglio() throws Exception {
		// CONGUAGLIO has object 05 at 183, outside 02, 04 and 08, so relief S gives B013; "V" at
		// 53 gives B011.
		assertEquals(List.of("B013"), errori(a(), b('N', CONGUAGLIO, 54, "S", 55, importo(700)), z(1, 0, 0)));
		assertEquals(List.of("B011"), errori(a(), b('N', CONGUAGLIO, 53, "V"), z(1, 0, 0)));
	}

	@Test
	void impostaSostitutiva() throws Exception {
		// A year of 2012 at 34 gives B064.
		assertEquals(List.of("B064"), errori(a(), b('I', SOSTITUTIVA, 34, "2012"), z(1, 0, 0)));
		// An 11-digit code failing its check gives B035. A bad fiscal code together with "C" at
		// 201 gives B035 then B067.
		assertEquals(List.of("B035"), errori(a(), b('I', SOSTITUTIVA, 185, "01234567890     "), z(1, 0, 0)));
		assertEquals(List.of("B035", "B067"), errori(a(), b('I', SOSTITUTIVA, 185, "RSSMRA80A01H501X", 201, "C"), z(1, 0, 0)));
		// un codice vuoto lascia i campi seguenti al loro posto
		assertEquals(List.of("B035"), errori(a(), b('I', SOSTITUTIVA, 185, " ".repeat(16)), z(1, 0, 0)));
		// A blank imposta field gives B065.
		assertEquals(List.of("B065"), errori(a(), b('I', SOSTITUTIVA, 55, " ".repeat(15)), z(1, 0, 0)));
	}

	@Test
	void codiciFiscaliEDateNeiRecordB() throws Exception {
		// An 11-digit code with a wrong check digit at 120 is B035. PIVA is accepted because its
		// unpaired digits 0+2+4+6+8 = 20 and doubled digits 2+6+1+5+9 = 23 give (10 - 43 % 10) %
		// 10 = 7, its last digit.
		assertEquals(List.of("B035"), errori(a(), b('P', PROROGA, 120, "01234567890     "), i(), z(1, 0, 1)));
		assertEquals(List.of(), errori(a(), b('P', PROROGA, 120, PIVA + "     "), i(), z(1, 0, 1)));
		// A start date of 29 February 2011 gives B024 and B032. The same day in 2012, with an end
		// date of 31122012, passes.
		assertEquals(List.of("B024", "B032"), errori(a(), b('P', PROROGA, 100, "29022011"), i(), z(1, 0, 1)));
		assertEquals(List.of(), errori(a(), b('P', PROROGA, 100, "29022012", 108, "31122012"), i(), z(1, 0, 1)));
	}

	@Test
	void codiciDelRecordC() throws Exception {
		// Two valid fiscal codes in record C raise no error.
		assertEquals(List.of(), errori(a(), b('C', CESSIONE), c(CF + CF2), i(), z(1, 1, 1)));
		// An invalid 11-digit second code discards the request with B050, and the diagnostic
		// message quotes that code.
		Fornitura f = esegui(dir, a(), b('C', CESSIONE), c(CF + "01234567890"), i(), z(1, 1, 1));
		assertEquals(List.of("B050"), f.errori());
		assertTrue(((String) f.diagnostica.elementAt(1)).contains("errato : 01234567890"));
		assertEquals("A", f.tipiUscita());
		assertEquals(1, RLOCA0.getEsito());
		assertTrue(new RLOCA0().restituisciRiepilogo().contains("una richiesta di pagamento scartata"));
		// With three codes, the invalid middle one is the code quoted.
		f = esegui(dir, a(), b('C', CESSIONE), c(CF + "RSSMRA80A01H501X" + PIVA), i(), z(1, 1, 1));
		assertTrue(((String) f.diagnostica.elementAt(1)).contains("errato : RSSMRA80A01H501X"));
		// A record C with no codes gives B048.
		assertEquals(List.of("B048"), errori(a(), b('C', CESSIONE), c(""), i(), z(1, 1, 1)));
		// un record C che finisce con spazi al posto della "A"
		f = esegui(dir, a(), b('C', CESSIONE), c(CF).substring(0, 497) + " ", i(), z(1, 1, 1));
		assertEquals(List.of(), f.errori());
		assertEquals("ABCIZ", f.tipiUscita());
	}

	@Test
	void blocchiCatastaliDelRecordI() throws Exception {
		// Each case is one cadastral block and its expected codes, space-separated. Every case
		// discards the request, leaving only record A in the output.
		String[][] casi = {
			{ "01XH501 NN", "B054" },
			{ "01SH501 UI", "B055 B056" },
			{ "01NH501 UI", "B060" },
			{ "01NH501 NNABC0001", "B061 B062" },
			{ "01SH501 NNABC00010001200010003", "B059" },
			{ "", "B053" },
		};
		for (String[] caso : casi) {
			Fornitura f = esegui(dir, a(), b('P', PROROGA), i(ID, caso[0]), z(1, 0, 1));
			// caso[0] labels a failed assertion with the block that caused it.
			assertEquals(List.of(caso[1].split(" ")), f.errori(), caso[0]);
			assertEquals("A", f.tipiUscita());
		}
		// il decimo blocco e' controllato; dopo un blocco vuoto la scansione si ferma
		String valido = "01SH501 NN";
		// Nine valid blocks followed by a bad tenth block give B054.
		assertEquals(List.of("B054"), errori(a(), b('P', PROROGA), i(ID, valido, valido, valido, valido, valido, valido, valido, valido, valido, "10XH501 NN"), z(1, 0, 1)));
		assertEquals(List.of(), errori(a(), b('P', PROROGA), i(ID, valido, "", "03XH501 NN"), z(1, 0, 1)));
	}

	static Stream<Arguments> sequenze() {
		String altroId = "X1234567890123";
		return Stream.of(
			Arguments.of("F002", new String[] { a(), z(0, 0, 0) }),
			Arguments.of("F003", new String[] { a().substring(0, 497), b('S', RINNOVO), z(1, 0, 0) }),
			Arguments.of("F009", new String[] { a(), b('S', RINNOVO) + " ", z(1, 0, 0) }),
			Arguments.of("F004", new String[] { a(), b('S', RINNOVO), z(1, 0, 0).substring(0, 497) }),
			Arguments.of("F005", new String[] { a(), b('S', RINNOVO), z(1, 0, 0), z(1, 0, 0) }),
			Arguments.of("F007", new String[] { a(), b('S', RINNOVO) }),
			Arguments.of("F011", new String[] { a(), b('S', RINNOVO), c(CF), z(1, 1, 0) }),
			Arguments.of("F012", new String[] { a(), b('C', CESSIONE), riga('C', 1, "C", 2, altroId, 16, CF), i(), z(1, 1, 1) }),
			Arguments.of("F015", new String[] { a(), b('C', CESSIONE), i(), z(1, 0, 1) }),
			Arguments.of("F016", new String[] { a(), b('P', PROROGA), z(1, 0, 0) }),
			Arguments.of("F016", new String[] { a(), b('C', CESSIONE), c(CF), z(1, 1, 0) }),
			Arguments.of("F018", new String[] { a(), b('R', RISOLUZIONE), i(altroId, "01SH501 NN"), z(1, 0, 1) }));
	}

	@ParameterizedTest
	@MethodSource("sequenze")
	void erroriDiFileFermanoLElaborazione(String codice, String[] righe) throws Exception {
		Fornitura f = esegui(dir, righe);
		assertEquals(List.of(codice), f.errori());
		assertEquals('3', ((String) f.diagnostica.elementAt(1)).charAt(20));
		assertNull(f.uscita);
		assertEquals(1, RLOCA0.getEsito());
	}

	@Test
	void inputIlleggibile() throws Exception {
		// A missing input file gives F001 and no output file.
		Fornitura f = esegui(dir.resolve("manca.txt"), dir.resolve("uscita.txt"), dir);
		assertEquals(List.of("F001"), f.errori());
		assertNull(f.uscita);
	}
}
