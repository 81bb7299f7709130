package zallavo.arin.tipirecord;

import zallavo.arin.errori.ErrorDesc;
import zallavo.arin.errori.ErrorSet;
import zallavo.arin.generale.CheckDigit;
import zallavo.arin.generale.CkPartitaIva;
import zallavo.arin.generale.Util;
import zallavo.arin.main.RLOCA0;

import java.util.Vector;

/**
 * Checks one type C record. Errors are appended to the caller's vector, which is shared with other
 * records.
 */
public class TipoRecC {

	private String s = "";
	
	public String tipoRecord = "";
	public String tipoOperazione = "";
	public String idRichiesta = "";
	
	private String codiciFiscali = "";
	
	public String lineC = "";
	
	private StringBuffer temp = null;
	
	private Vector erroriB = null;


	boolean bNoFatalErrorC = true;
	
	
    /**
     * Any entry in the shared vector clears bNoFatalErrorC and RLOCA0.bResult, including entries
     * added before this record.
     */
    public TipoRecC(String par_sLineC, Vector par_vErroriB)    
	{
		this.setLineC(par_sLineC);
		this.setErroriB(par_vErroriB);
		this.inizializzazione();
		this.verificaStruttura();
		if (!erroriB.isEmpty()) {
			this.bNoFatalErrorC = false;
			RLOCA0.bResult = false;
		}
	}
	
	private String getCodiciFiscali() {
		return codiciFiscali.trim();
	}
    private Vector getErroriB() {
		return erroriB;
	}
	public String getIdRichiesta() {
		return idRichiesta.trim();
	}
	public String getLineC() {
		return lineC.trim();
	}

	public boolean getNoFatalErrC(){
		return bNoFatalErrorC;
	}

	public String getTipoOperazione() {
		
		return tipoOperazione.trim();
		
	}
	
	public String getTipoRecord() {
		return tipoRecord.trim();
	}
	private void inizializzazione()
	{
		// FORMATTA LA STRINGA CON SPACE FINO A 130 POSIZIONI
		this.temp = new StringBuffer(Util.format("", 130, 0, ' '));
		 
		// Fields are sliced from the line as read, which RLOCA0 has checked to be 498 characters,
		// so trailing blanks do not shorten it. Columns 16 to 335 hold 320 characters of codes.
		this.setTipoRecord(this.lineC.substring(0,1));
		this.setTipoOperazione(this.lineC.substring(1,2));
		this.setIdRichiesta(this.lineC.substring(2,16));
		this.setCodiciFiscali(this.lineC.substring(16,336));
		
	}
	private void setCodiciFiscali(String newCodiciFiscali) {
		codiciFiscali = newCodiciFiscali;
	}
	private void setErroriB(Vector newErroriB) {
		erroriB = newErroriB;
	}
	public void setIdRichiesta(String newIdRichiesta) {
		idRichiesta = newIdRichiesta;
	}
	private void setLineC(String newLineC) {
		lineC = newLineC;
	}

	public void setTipoOperazione(String newTipoOperazione) {
		tipoOperazione = newTipoOperazione;
	}	

	public void setTipoRecord(String newTipoRecord) {
		tipoRecord = newTipoRecord;
	}
	/**
	 * Verifica il tipo operazione e la lista dei Codici Fiscali nel record C
	 */
	public int verificaStruttura() {
		String sCodiceCorrente = "";
		
		boolean bCodiceFiscaleErrato = false;
		
		int nIndiceIniziale = 0;
		int nIndiceFinale = 0;
		//variabile per memorizzare il residuo della stringa
		int nLung = 0;
		
		//Testiamo il tipo operazione
		if (!this.getTipoOperazione().equalsIgnoreCase("C"))
		{
			ErrorDesc errF013 = ErrorSet.access().getError("F013");
			temp.insert(0, errF013.getCode());
			temp.insert(5, " ");
			temp.insert(20, errF013.getLevel());
			temp.insert(22, errF013.getMsg());
			temp.setLength(130);
			s = temp.toString();
			this.getErroriB().addElement(s);
			return 1;
		}
		
		

			 
		String sCodiceFiscaleErrato = "";
		String sCodiciFiscali = this.getCodiciFiscali();
		
		
		
		// Test sulla grandezza CF
		int nLunghezzaCF = sCodiciFiscali.length();
			if (nLunghezzaCF == 0)
			{
				ErrorDesc errB048 = ErrorSet.access().getError("B048");
				temp.insert(0, errB048.getCode());
				// In B errors the request id, not a blank, goes at position 5.
				temp.insert(5, this.getIdRichiesta());
				temp.insert(20, errB048.getLevel());
				temp.insert(22, errB048.getMsg());
				temp.setLength(130);
				s = temp.toString();
				this.getErroriB().addElement(s);
						
						
				// BISOGNA PULIRE IL BUFFER DA CARATTERI RESIDUI
				for (int i =0; i< temp.length(); i++)
					temp.setCharAt(i, ' ');
				return 1; 
			}
		
		
		
		//il valore trovato e' valido e compreso tra 16 e 320 quindi prendiamolo a 16
		if (nLunghezzaCF >= 16)
		{
			//VERIFCHIAMO IN TUTTI I CODICI PRESENTI 
			//PARTENDO DA 0, PRENDENDO 16 ALLA VOLTA
			//VERIFICANDOLI CON I METODI DI CONTROLLO
			
			for (nLung = nLunghezzaCF; (nLung >= 16); nLung = nLung - 16)
			{
				//prendo l'indice che mi da il punto di partenza
				//incremento indice finale di 16
				nIndiceIniziale = nIndiceFinale;
				nIndiceFinale  = nIndiceFinale + 16;
				
				sCodiceCorrente = sCodiciFiscali.substring(nIndiceIniziale, nIndiceFinale);
				
				// PARTITA IVA DEVE ESSERE FORMATO SOLO DA NUMERI 
				//LUNGO 11 E RISPETTARE I CONTROLLI  
				sCodiceCorrente = sCodiceCorrente.trim(); 
				
				if (Util.isNumeric(sCodiceCorrente))
				{
					CkPartitaIva checkPartitaIva = new CkPartitaIva();
					if (!checkPartitaIva.controlPartIva(sCodiceCorrente))
					{	
						// ERRORE: PARTITA IVA ERRATA
						sCodiceFiscaleErrato = sCodiceCorrente;
						bCodiceFiscaleErrato = true;
						// Stops at the first bad code, which leaves nLung at 16 or more.
						break;
					}
				} 
				else 
				{
					//la classe checkdigit mi controlla i 16, quindi gli passo sCodiceCorrente
					CheckDigit checkDigit = new CheckDigit();
					if (!checkDigit.checkcontrol(sCodiceCorrente))
					{	
						// ERRORE: CODICE FISCALE ERRATO 
						sCodiceFiscaleErrato = sCodiceCorrente;
						bCodiceFiscaleErrato = true;
						break;
					}
				}
			}
			// nLung is the number of characters left after the last full slot. For example, 320
			// leaves 0 and 27 leaves 11.
			if (nLung == 0){
					return 0;
			}
			else if (nLung > 0) 
			{
				//VERIFICA CFPARTITA IVA CHE PUO' ANCORA ESSERE PRESENTE CON PRECEDENTI 320 BYTE
				if (nLung == 11)
				{
					//PRENDIAMO LA PARTITA IVA
					nIndiceIniziale = nIndiceIniziale + 16;
					sCodiceCorrente = sCodiciFiscali.substring(nIndiceIniziale, nLunghezzaCF);
					sCodiceCorrente = sCodiceCorrente.trim(); 
					// A non-numeric 11-character tail is accepted without any check.
					if (Util.isNumeric(sCodiceCorrente))
					{
						CkPartitaIva checkPartitaIva = new CkPartitaIva();
						if (!checkPartitaIva.controlPartIva(sCodiceCorrente))
						{	
							// ERRORE: PARTITA IVA ERRATA
							sCodiceFiscaleErrato = sCodiceCorrente;
							bCodiceFiscaleErrato = true;
						}
					} 		
				}
			}
			else
			{
				// Reached only after a break, since a completed loop leaves nLung between 0 and
				// 15.
				bCodiceFiscaleErrato = true;
			}
			
			//ERRORE TROVATO ESCO DALLA FUNZIONE
			if (bCodiceFiscaleErrato)
			{	 	
					ErrorDesc errB050 = ErrorSet.access().getError("B050");
					temp.insert(0, errB050.getCode());
					temp.insert(5, this.getIdRichiesta());
					temp.insert(20, errB050.getLevel());
					temp.insert(22, errB050.getMsg() + sCodiceFiscaleErrato);
					temp.setLength(130);
					s = temp.toString();
					this.getErroriB().addElement(s);
						
					// BISOGNA PULIRE IL BUFFER DA CARATTERI RESIDUI
					for (int i =0; i< temp.length(); i++)
						temp.setCharAt(i, ' ');
					return 1; 
			}
			return 0;
		
		}
		else
		{
			//PRENDIAMO NUOVAMENTE TUTTA LA STRINGA
			sCodiceCorrente = sCodiciFiscali.substring(nIndiceIniziale, nLunghezzaCF);
			CkPartitaIva checkPartita = new CkPartitaIva();
			if (!checkPartita.controlPartIva(sCodiceCorrente))
			{
				sCodiceFiscaleErrato = sCodiceCorrente;
				bCodiceFiscaleErrato = true;
				
				if (bCodiceFiscaleErrato)
				{	 	
						ErrorDesc errB050 = ErrorSet.access().getError("B050");
						temp.insert(0, errB050.getCode());
						temp.insert(5, this.getIdRichiesta());
						temp.insert(20, errB050.getLevel());
						temp.insert(22, errB050.getMsg() + sCodiceFiscaleErrato);
						temp.setLength(130);
						s = temp.toString();
						this.getErroriB().addElement(s);
							
						// BISOGNA PULIRE IL BUFFER DA CARATTERI RESIDUI
						for (int i =0; i< temp.length(); i++)
							temp.setCharAt(i, ' ');
						return 1; 
				}
				
				
			}
		}
		
		return 0;
	}
	
}
