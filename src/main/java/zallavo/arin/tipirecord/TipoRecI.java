package zallavo.arin.tipirecord;

import zallavo.arin.errori.ErrorDesc;
import zallavo.arin.errori.ErrorSet;
import zallavo.arin.generale.Util;
import zallavo.arin.main.RLOCA0;

import java.util.Vector;

public class TipoRecI {

	/**
	 * Holds the last error row built; it only carries the text between toString and addElement.
	 */
	private String s = "";
	/**
	 * Scratch buffer for error rows, created in inizializzazione; every check reuses it, so each
	 * one must blank it again after adding its row.
	 */
	private StringBuffer temp = null;
	/**
	 * Stays true unless the error vector is non-empty once the constructor's checks have run.
	 */
	boolean bNoFatalErrorI = true;

	//
	// CAMPI DEL TIPO RECORD I
	//
	public String tipoRecord = ""; // POS  1     -   1
	public String idRichiesta = ""; // POS  3-17  -  15
	public String datiCatastali = ""; // POS 18-477 -   460

	//
	// ULTERIORI CAMPI USATI
	//
	public Vector erroriB;// vettore errori nel tipo record corrente

	/**
	 * The raw record line; inizializzazione reads up to index 476, so it needs at least 477
	 * characters or substring throws.
	 */
	public String lineI;

	//
	// DATI CATASTALI
	//

	public String flagAccatastamento = "";

	/**
	 * From flagAccatastamento down, these fields hold the values of the block being checked and
	 * are overwritten by each call to verificaDatiCatastali.
	 */
	public String codiceComuneCatastale = "";

	public String tipoImmobile = "";

	public String parteImmobile = "";

	public String sezioneUrbana = "";

	public String foglio = "";

	public String particellaNumeratore = "";

	public String particellaDenominatore = "";

	public String subalterno = "";

	// CONSTRUCTOR
	public TipoRecI(String par_sLineI, Vector par_vErroriB) {
		// The line and vector must be set before inizializzazione and verifica, which read both;
		// verifica also needs temp and datiCatastali, which inizializzazione prepares.
		setLineI(par_sLineI);
		setErroriB(par_vErroriB);
		inizializzazione();
		verifica();
		// Any element in the vector clears the flag and RLOCA0.bResult, including errors the caller
		// added before this record was built.
		if (erroriB.isEmpty() == false) {
			bNoFatalErrorI = false;
			RLOCA0.bResult = false;
		}
	}

	/**
	 * Controllo della presenza dei dati catastali in base al flag di
	 * accatastamento.
	 */
	public void controllaPresenzaDatiCatastali() {

		// Only the five fields from sezioneUrbana to subalterno count, each after trimming;
		// codiceComuneCatastale plays no part. Flag S with all five filled gives B059, flag N with
		// all five blank gives B060, and a partly filled block gives neither, e.g. flag S with
		// only foglio blank adds nothing.
		String sFlagAccatastamento = getFlagAccatastamento();
		//flag S ma tutti i dati catastali sono valorizzati
		if (sFlagAccatastamento.equalsIgnoreCase("S")
				&& !getSezioneUrbana().trim().equalsIgnoreCase("")
				&& !getFoglio().trim().equalsIgnoreCase("")
				&& !getParticellaNumeratore().trim().equalsIgnoreCase("")
				&& !getParticellaDenominatore().trim().equalsIgnoreCase("")
				&& !getSubalterno().trim().equalsIgnoreCase("")) {
			ErrorDesc errB059 = ErrorSet.access().getError("B059");
			// insert shifts the existing padding right instead of overwriting it, so code, id,
			// level and message land at columns 0, 5, 20 and 22 only when each earlier piece fills
			// its slot exactly; idRichiesta is always 15 characters, filling 5 to 19.
			temp.insert(0, errB059.getCode());
			temp.insert(5, getIdRichiesta());
			temp.insert(20, errB059.getLevel());
			temp.insert(22, errB059.getMsg());
			// Cuts the row back to 130 characters, dropping the padding pushed out by the four
			// inserts and any message text past column 129.
			temp.setLength(130);
			s = temp.toString();
			getErroriB().addElement(s);
			// Blanks the buffer so the next row starts from the empty template; without this the
			// next inserts would land inside this row's text.
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
		}
		//flag N ma nessuno dei dati catastali è valorizzato
		if (sFlagAccatastamento.equalsIgnoreCase("N")
				&& getSezioneUrbana().trim().equalsIgnoreCase("")
				&& getFoglio().trim().equalsIgnoreCase("")
				&& getParticellaNumeratore().trim().equalsIgnoreCase("")
				&& getParticellaDenominatore().trim().equalsIgnoreCase("")
				&& getSubalterno().trim().equalsIgnoreCase("")) {
			ErrorDesc errB060 = ErrorSet.access().getError("B060");
			temp.insert(0, errB060.getCode());
			temp.insert(5, getIdRichiesta());
			temp.insert(20, errB060.getLevel());
			temp.insert(22, errB060.getMsg());
			temp.setLength(130);
			s = temp.toString();
			getErroriB().addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
		}
	}

	//
	// getters e setters
	//
	public String getCodiceComuneCatastale() {
		return codiceComuneCatastale;
	}

	public String getDatiCatastali() {
		return datiCatastali;
	}

	public Vector getErroriB() {
		return erroriB;
	}

	public String getFlagAccatastamento() {
		return flagAccatastamento;
	}

	public String getFoglio() {
		return foglio;
	}

	public String getIdRichiesta() {
		return idRichiesta;
	}

	public String getLineI() {
		return lineI;
	}

	public String getParteImmobile() {
		return parteImmobile;
	}

	public String getParticellaDenominatore() {
		return particellaDenominatore;
	}

	public String getParticellaNumeratore() {
		return particellaNumeratore;
	}

	public String getSezioneUrbana() {
		return sezioneUrbana;
	}

	public String getSubalterno() {
		return subalterno;
	}

	public String getTipoImmobile() {
		return tipoImmobile;
	}

	public String getTipoRecord() {
		// Only this getter trims; the others return the fixed-width slices with their padding,
		// which is why the checks trim or compare single characters.
		return tipoRecord.trim();
	}

	private void inizializzazione() {

		// NOTA : codice dipendente dalla struttura del tipo record
		// This is the blank template for error rows. It must stay 130 long, matching the setLength
		// calls.
		temp = new StringBuffer(Util.format("", 130, 0, ' '));

		// Offsets are 0-based: the character at index 1 is skipped, the id takes indices 2 to 16
		// and the cadastral area 17 to 476.
		setTipoRecord(getLineI().substring(0, 1));
		setIdRichiesta(getLineI().substring(2, 17));
		setDatiCatastali(getLineI().substring(17, 477));
	}

	public void setCodiceComuneCatastale(String newCodiceComuneCatastale) {
		codiceComuneCatastale = newCodiceComuneCatastale;
	}

	public void setDatiCatastali(String newDatiCatastali) {
		datiCatastali = newDatiCatastali;
	}

	public void setErroriB(Vector newErroriB) {
		erroriB = newErroriB;
	}

	public void setFlagAccatastamento(String newFlagAccatastamento) {
		flagAccatastamento = newFlagAccatastamento;
	}

	public void setFoglio(String newFoglio) {
		foglio = newFoglio;
	}

	public void setIdRichiesta(String newIdRichiesta) {
		idRichiesta = newIdRichiesta;
	}

	public void setLineI(String newLineI) {
		lineI = newLineI;
	}

	public void setParteImmobile(String newParteImmobile) {
		parteImmobile = newParteImmobile;
	}

	public void setParticellaDenominatore(String newParticellaDenominatore) {
		particellaDenominatore = newParticellaDenominatore;
	}

	public void setParticellaNumeratore(String newParticellaNumeratore) {
		particellaNumeratore = newParticellaNumeratore;
	}

	public void setSezioneUrbana(String newSezioneUrbana) {
		sezioneUrbana = newSezioneUrbana;
	}

	public void setSubalterno(String newSubalterno) {
		subalterno = newSubalterno;
	}

	public void setTipoImmobile(String newTipoImmobile) {
		tipoImmobile = newTipoImmobile;
	}

	public void setTipoRecord(String newTipoRecord) {
		tipoRecord = newTipoRecord;
	}

	/**
	 * Scompone i dati catastali in blocchi da 46 caratteri (al massimo 10) e
	 * verifica ogni blocco valorizzato.
	 */
	public void verifica() {

		// nIndiceFinale carries over between passes, so block i spans characters 46*i to 46*i+45;
		// ten blocks cover the 460 characters exactly.
		int nIndiceIniziale = 0;
		int nIndiceFinale = 0;
		String sDatiCatastaliCorrenti = "";

		String sDatiCatastali = getDatiCatastali();
		// The area is always 460 characters: only its content tells whether any data is there.
		int nLunghezzaDT = sDatiCatastali.trim().length();
		//non ci sono combinazioni di dati catastali
		if (nLunghezzaDT == 0) {
			// A blank area reports B053 here, and the loop below then breaks at its first block,
			// so no per-block check runs.
			ErrorDesc errB053 = ErrorSet.access().getError("B053");
			temp.insert(0, errB053.getCode());
			temp.insert(5, getIdRichiesta());
			temp.insert(20, errB053.getLevel());
			temp.insert(22, errB053.getMsg());
			temp.setLength(130);
			s = temp.toString();
			getErroriB().addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
		}

		// da 1 a 10 combinazioni di dati catastali
		for (int i = 0; i < 10; i++) {

			// preparazione indice iniziale
			nIndiceIniziale = nIndiceFinale;
			// preparazione indice finale
			nIndiceFinale = nIndiceFinale + 46;

			sDatiCatastaliCorrenti = sDatiCatastali.substring(nIndiceIniziale,nIndiceFinale);

			// The first blank block ends the scan, so a filled block after a blank one is not
			// checked: with blocks 1 and 2 filled, 3 blank and 4 filled, only 1 and 2 are
			// verified.
			if (sDatiCatastaliCorrenti.trim().length() == 0)
				break;

			verificaDatiCatastali(sDatiCatastaliCorrenti);
		}
	}

	/**
	 * Nessun controllo sul codice comune catastale.
	 */
	public void verificaCodiceComuneCatastale() {

	}

	/**
	 * Controllo della coerenza fra i diversi campi del flag.
	 */
	public void verificaCoerenzaFlag() {

		String sFlagAccatastamento = getFlagAccatastamento();
		String sTipoImmobile       = getTipoImmobile();
		String sParteImmobile      = getParteImmobile();

		//flag S ma tipo immobile diverso da N
		if (sFlagAccatastamento.equalsIgnoreCase("S")
		    && !sTipoImmobile.equalsIgnoreCase("N")) {
			ErrorDesc errB055 = ErrorSet.access().getError("B055");
			temp.insert(0, errB055.getCode());
			temp.insert(5, getIdRichiesta());
			temp.insert(20, errB055.getLevel());
			temp.insert(22, errB055.getMsg());
			temp.setLength(130);
			s = temp.toString();
			getErroriB().addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
		}
		//flag S ma parte immobile diversa da N
		if (sFlagAccatastamento.equalsIgnoreCase("S")
		    && !sParteImmobile.equalsIgnoreCase("N")) {
			ErrorDesc errB056 = ErrorSet.access().getError("B056");
			temp.insert(0, errB056.getCode());
			temp.insert(5, getIdRichiesta());
			temp.insert(20, errB056.getLevel());
			temp.insert(22, errB056.getMsg());
			temp.setLength(130);
			s = temp.toString();
			getErroriB().addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
		}
		//flag N ma tipo immobile uguale a N
		if (sFlagAccatastamento.equalsIgnoreCase("N")
		        && sTipoImmobile.equalsIgnoreCase("N")) {
			ErrorDesc errB061 = ErrorSet.access().getError("B061");
			temp.insert(0, errB061.getCode());
			temp.insert(5, getIdRichiesta());
			temp.insert(20, errB061.getLevel());
			temp.insert(22, errB061.getMsg());
			temp.setLength(130);
			s = temp.toString();
			getErroriB().addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
		}
		//flag N ma parte immobile uguale a N
		if (sFlagAccatastamento.equalsIgnoreCase("N")
		        && sParteImmobile.equalsIgnoreCase("N")) {
			ErrorDesc errB062 = ErrorSet.access().getError("B062");
			temp.insert(0, errB062.getCode());
			temp.insert(5, getIdRichiesta());
			temp.insert(20, errB062.getLevel());
			temp.insert(22, errB062.getMsg());
			temp.setLength(130);
			s = temp.toString();
			getErroriB().addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
		}
	}

	/**
	 * Controllo della correttezza dei valori assegnati ad ogni campo del flag.
	 */
	public void verificaCorrettezzaFlag() {

		// Each field is checked on its own, case-insensitively, against its allowed letters: flag
		// S or N (B054), tipo U, T or N (B057), parte I, P or N (B058). A blank field matches none
		// of them, so a blank flag adds B054.
		String sFlagAccatastamento = getFlagAccatastamento();
		String sTipoImmobile = getTipoImmobile();
		String sParteImmobile = getParteImmobile();

		if (!(sFlagAccatastamento.equalsIgnoreCase("S") || sFlagAccatastamento.equalsIgnoreCase("N")) ){
			ErrorDesc errB054 = ErrorSet.access().getError("B054");
			temp.insert(0, errB054.getCode());
			temp.insert(5, getIdRichiesta());
			temp.insert(20, errB054.getLevel());
			temp.insert(22, errB054.getMsg());
			temp.setLength(130);
			s = temp.toString();
			getErroriB().addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
		}
		if (!( sTipoImmobile.equalsIgnoreCase("U") || sTipoImmobile.equalsIgnoreCase("T") || sTipoImmobile.equalsIgnoreCase("N")) ){
			ErrorDesc errB057 = ErrorSet.access().getError("B057");
			temp.insert(0, errB057.getCode());
			temp.insert(5, getIdRichiesta());
			temp.insert(20, errB057.getLevel());
			temp.insert(22, errB057.getMsg());
			temp.setLength(130);
			s = temp.toString();
			getErroriB().addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
		}
		if (!( sParteImmobile.equalsIgnoreCase("I") || sParteImmobile.equalsIgnoreCase("P") || sParteImmobile.equalsIgnoreCase("N")) ){
			ErrorDesc errB058 = ErrorSet.access().getError("B058");
			temp.insert(0, errB058.getCode());
			temp.insert(5, getIdRichiesta());
			temp.insert(20, errB058.getLevel());
			temp.insert(22, errB058.getMsg());
			temp.setLength(130);
			s = temp.toString();
			getErroriB().addElement(s);
			for (int i = 0; i < temp.length(); i++)
				 temp.setCharAt(i, ' ');
		}
	}

	/**
	 * Controllo valori segnati in dati catastali.
	 * 
	 * @param par_sDatiCatastali
	 */
	public void verificaDatiCatastali(String par_sDatiCatastali) {

		// Offsets are within the 46-character block, and indices 0-1 and 30-45 are not read: flag
		// at 2, comune code 3-7, tipo 8, parte 9, sezione 10-12, foglio 13-16, numeratore 17-21,
		// denominatore 22-25, subalterno 26-29.
		setFlagAccatastamento(par_sDatiCatastali.substring(2, 3));
		setCodiceComuneCatastale(par_sDatiCatastali.substring(3, 8));
		setTipoImmobile(par_sDatiCatastali.substring(8, 9));
		setParteImmobile(par_sDatiCatastali.substring(9, 10));
		setSezioneUrbana(par_sDatiCatastali.substring(10, 13));
		setFoglio(par_sDatiCatastali.substring(13, 17));
		setParticellaNumeratore(par_sDatiCatastali.substring(17, 22));
		setParticellaDenominatore(par_sDatiCatastali.substring(22, 26));
		setSubalterno(par_sDatiCatastali.substring(26, 30));

		//controllo effettuato su ogni campo dei dati catastali , su ogni occorrenza

		verificaCorrettezzaFlag();
		// All three checks run whatever the earlier ones found; their order only fixes the order
		// of the rows in the vector.
		verificaCoerenzaFlag();
		controllaPresenzaDatiCatastali();

	}

	public void verificaFlag() {

		// Repeats the B054 check of verificaCorrettezzaFlag and the B055 and B056 checks of
		// verificaCoerenzaFlag on the current fields, so running it on a block already checked by
		// verificaDatiCatastali adds those rows a second time.
		String sFlagAccatastamento = getFlagAccatastamento();
		String sTipoImmobile = getTipoImmobile();
		String sParteImmobile = getParteImmobile();

		if (!(sFlagAccatastamento.equalsIgnoreCase("S") || sFlagAccatastamento.equalsIgnoreCase("N"))) {
			ErrorDesc errB054 = ErrorSet.access().getError("B054");
			temp.insert(0, errB054.getCode());
			temp.insert(5, getIdRichiesta());
			temp.insert(20, errB054.getLevel());
			temp.insert(22, errB054.getMsg());
			temp.setLength(130);
			s = temp.toString();
			getErroriB().addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
		}
		if (sFlagAccatastamento.equalsIgnoreCase("S")
				&& !sTipoImmobile.equalsIgnoreCase("N")) {
			ErrorDesc errB055 = ErrorSet.access().getError("B055");
			temp.insert(0, errB055.getCode());
			temp.insert(5, getIdRichiesta());
			temp.insert(20, errB055.getLevel());
			temp.insert(22, errB055.getMsg());
			temp.setLength(130);
			s = temp.toString();
			getErroriB().addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
		}
		if (sFlagAccatastamento.equalsIgnoreCase("S")
				&& !sParteImmobile.equalsIgnoreCase("N")) {
			ErrorDesc errB056 = ErrorSet.access().getError("B056");
			temp.insert(0, errB056.getCode());
			temp.insert(5, getIdRichiesta());
			temp.insert(20, errB056.getLevel());
			temp.insert(22, errB056.getMsg());
			temp.setLength(130);
			s = temp.toString();
			getErroriB().addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
		}
	}

}
