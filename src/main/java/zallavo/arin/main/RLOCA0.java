package zallavo.arin.main;

import zallavo.arin.errori.ErrorDesc;
import zallavo.arin.errori.ErrorSet;
import zallavo.arin.generale.ImportoFormattato;
import zallavo.arin.generale.MainException;
import zallavo.arin.generale.Util;
import zallavo.arin.tipirecord.TipoRecA;
import zallavo.arin.tipirecord.TipoRecB;
import zallavo.arin.tipirecord.TipoRecC;
import zallavo.arin.tipirecord.TipoRecI;
import zallavo.arin.tipirecord.TipoRecZ;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import sogei.V9TJU000.utility.HashCodeManager;

public class RLOCA0 {

	// dichiarazione delle variabili e oggetti utilizzati
	private ImportoFormattato importo = null;

	private TipoRecA mioRecA = null;

	private TipoRecB mioRecB = null;

	private TipoRecZ mioRecZ = null;

	private TipoRecC recordC = null;
	
	private TipoRecI mioRecI = null;

	private String fileInput = null;

	private String fileDiagn = null;

	private String fileOutput = null;

	private Vector vErroriGen = null;

	private String sTotVers = null;

	private Vector vRecB = null;

	private Vector vRecC = null;
	
	private Vector vRecI = null;

	private StringBuffer temp = null;

	private String s = null;

	public static String testataErrori = "0ULOCA0";
	public static long totRecBScartati = 0;
	public static long totRecCScartati = 0;
	public static long totRecIScartati = 0;
	public static long totRecBAccodati = 0;
	public static long totRecBLetti = 0;
	public static long totRecCLetti = 0;
	public static long totRecILetti = 0;

	public static long totLen = 0;

	public static int maxGravitaFile = 0;
	
	// dichiarazione variabili statiche
	
	public static Boolean fieldAutentica = new Boolean(false);
	
	public static boolean bResult = true;

	public static String sDcm  = ""; // nome file di output
	
	public static String mainException = null;

	public static Boolean fieldAnnulla = new Boolean(true);

	public static Integer fieldPercentuale = new Integer(0);

	public static double totaleImpostaRegistro = 0.00;

	public RLOCA0() {
		// inizializza variabili
		vErroriGen = new Vector();
		vRecB = new Vector();
		vRecC = new Vector();
		vRecI = new Vector();

		fileInput = "";
		fileDiagn = "";
		fileOutput = "";

		// This is a 130-space work buffer that every error line is built in. The code goes at 0, a
		// space at 5, the level at 20 and the message at 22. The offsets are applied to the buffer
		// as it grows, and setLength(130) then cuts the pad back so each error line is exactly 130
		// characters.
		temp = new StringBuffer("                                                                                                                                  ");
		s = "";
	}

	// metodo per il conteggio dei bytes totali del file di input
	private int contaBytes(String fInput) {
		
			// dichiarazione e inizializzazione variabili locali
			FileInputStream in = null;
			// The input is read in 4096-byte blocks. Only the byte total is kept.
			int block = 4096;
			byte[] buf = new byte[4096];
			int len = 0;

			// Open the file
			try {
				in = new FileInputStream(fInput);

			    while ((len = in.read(buf, 0, block)) > 0) {
			        // This adds to the static totLen instead of replacing it. The count is correct
			        // only because inizializzazioneVariabili or setAnnulla zeroed totLen first.
			        // The total later decides the web flag in scriviFile.
			        totLen += len;
			    }
			    in.close();
			}
			catch (IOException e) {
				ErrorDesc errF001 = ErrorSet.access().getError("F001");
				temp.insert(0, errF001.getCode());
				temp.insert(5, " ");
				temp.insert(20, errF001.getLevel());
				temp.insert(22, errF001.getMsg());
				temp.setLength(130);
				s = temp.toString();
				vErroriGen.addElement(s);
				try {
					if (in != null) in.close();
				} catch (IOException e1) {
				}
				// An unreadable file returns 1 and adds error F001. main treats 1 as a blocking
				// failure.
				return 1;
			}
			return 0;
		}

	// metodo che restituisce l'identificativo univoco dell'applicazione
	public static String descrizione() {
		// Il metodo restituisce la stringa contenente tutte le informazioni
		// necessarie per identificare in modo univoco l'applicazione.
		// La stringa è composta da quattro sottostringhe
		// che rappresentano rispettivamente :
		// - descrizione applicazione
		// - versione
		// - data versione
		// - codice utente
		String out = "";

		// Descrizione applicazione
		out += "Locazioni - Pagamenti successivi   ";

		// Versione
		out += "4.4.1  ";

		// Data versione
		out += "02/01/2012";

		// Codice utente
		out += "lo";

		// The result is the fixed-width concatenation of the description, the version, the date
		// and the user code, with no separators. Callers split it by position, so the padding
		// inside each literal must stay.
		return out;
	}

	// metodo che restituisce lo stato di annullamento dell'applicazione
	public static Boolean getAnnulla() {
		return fieldAnnulla;
	}

	// metodo che restituisce l'esito come intero
	public static int getEsito() {
		// Il metodo restituisce l'esito dell'elaborazione come un intero :
		// 0 elaborazione corretta
		// 1 elaborazione errata

		if (!bResult)
			return 1;
		else
			return 0;
	}
	
	

	// metodo che restituisce il messaggio di eccezione originale, generato
	// nel metodo main
	public static String getMainException() {
		return mainException;
	}

	// metodo che restituisce i parametri accettati dall'applicazione
	public Vector getParametri() {
		// Il metodo restituisce un vettore di istanze della classe Boolean,
		// una per ogni parametro, impostata a true se il parametro
		// corrispondente e' supportato dall'applicazione.
		Vector ritorno = new Vector();

		// autenticazione
		ritorno.addElement(new Boolean(true));

		// descrizione dell'applicazione nel file di scarti
		ritorno.addElement(new Boolean(true));

		return ritorno;
	}

	// metodo che restituisce lo stato di completamento dell'elaborazione
	public static Integer getPercentuale() {
		return fieldPercentuale;
	}

	// inizializzazione variabili utilizzate nel main
	private static void inizializzazioneVariabili() {
		// Every static counter has to be zeroed here because the class may run several times in
		// one JVM. Otherwise totals from one file would carry into the next.
		bResult = true;
		totRecBLetti = 0;
		totRecBAccodati = 0;
		totRecBScartati = 0;
		totRecCLetti = 0;
		totRecCScartati = 0;	
		maxGravitaFile = 0; 
		totaleImpostaRegistro = 0.00;
		totLen = 0;
		fieldAutentica = new Boolean(false);
		sDcm  = ""; 
		mainException = null;
		fieldAnnulla = new Boolean(true);
		fieldPercentuale = new Integer(0);
		totRecILetti = 0;
	}

	// metodo che legge il file di input
	private int leggiFile() {
		BufferedReader in = null;
		String s = null;
		int iLen = 0;
		int iRecA = 0;
		int iRecB = 0;
		int iRecC = 0;
		int iRecI = 0;
		int iRecZ = 0;
		String sTipoRecordPrecedente = "";
		String sTipoOperazioneRecordPrecedente = "";
		String sIdRichiestaRecordB = "";

		try {
			in = new BufferedReader(new FileReader(fileInput));
		} catch (IOException e) {
			ErrorDesc errF001 = ErrorSet.access().getError("F001");
			temp.insert(0, errF001.getCode());
			temp.insert(5, " ");
			temp.insert(20, errF001.getLevel());
			temp.insert(22, errF001.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriGen.addElement(s);
			return 1;
		}
		// se il record B precedente ha un'operazione di tipo annullo cioè 'C'
		// sul record successivo si deve trovare un record C
		try {
			s = in.readLine();
			while (s != null) {
				// After a B with operation C, only a C record may come next. Anything else is
				// rejected with F015. These sequence checks skip an empty line, which is F006 below.
				if (!s.equals("") && (sTipoRecordPrecedente.equalsIgnoreCase("B")) && (sTipoOperazioneRecordPrecedente.equalsIgnoreCase("C"))) {
					// sul primo record successivo si deve trovare un record C
					String sTipoC = s.substring (0,1); 
					if (!sTipoC.equalsIgnoreCase("C")) {
						// scrivo l'errore di tipo bloccante
						ErrorDesc errF015 = ErrorSet.access().getError("F015");
						temp.insert(0, errF015.getCode());
						temp.insert(5, " ");
						temp.insert(20, errF015.getLevel());
						temp.insert(22, errF015.getMsg());
						temp.setLength(130);
						s = temp.toString();
						vErroriGen.addElement(s);	
						totRecBScartati++;
						in.close();
						return 1;
						
					}
				}
			
				
				if (!s.equals("") && ((sTipoRecordPrecedente.equalsIgnoreCase("B")) || (sTipoRecordPrecedente.equalsIgnoreCase("C")))  && 
					((!sTipoOperazioneRecordPrecedente.equalsIgnoreCase("C")) && (!sTipoOperazioneRecordPrecedente.equalsIgnoreCase("S")) && 
					(!sTipoOperazioneRecordPrecedente.equalsIgnoreCase("N")) && (!sTipoOperazioneRecordPrecedente.equalsIgnoreCase("I")))) {
					// se l'operazione non e' di tipo 'C',non e' di tipo 'S',non e' di tipo 'N' 
					// ne' di tipo 'I' il record successivo deve essere di tipo I
					String sTipoI = s.substring (0,1); 
					if (!sTipoI.equalsIgnoreCase("I")) {
						// scrivo l'errore di tipo bloccante
						ErrorDesc errF016 = ErrorSet.access().getError("F016");
						temp.insert(0, errF016.getCode());
						temp.insert(5, " ");
						temp.insert(20, errF016.getLevel());
						temp.insert(22, errF016.getMsg());
						temp.setLength(130);
						s = temp.toString();
						vErroriGen.addElement(s);	
						totRecBScartati++;
						in.close();
						return 1;
						
					}
				}
				
				if (!s.equals("") && (sTipoRecordPrecedente.equalsIgnoreCase("C")) && (sTipoOperazioneRecordPrecedente.equalsIgnoreCase("C")))	{
					// il record successivo  è di tipo I
					String sTipoI = s.substring (0,1); 
					if (!sTipoI.equalsIgnoreCase("I")) {
						// scrivo l'errore di tipo bloccante
						ErrorDesc errF016 = ErrorSet.access().getError("F016");
						temp.insert(0, errF016.getCode());
						temp.insert(5, " ");
						temp.insert(20, errF016.getLevel());
						temp.insert(22, errF016.getMsg());
						temp.setLength(130);
						s = temp.toString();
						vErroriGen.addElement(s);	
						totRecBScartati++;
						in.close();
						return 1;
						
					}
				}
				
				// dopo un record B con operazione 'C' non puo' seguire un record I
				if (!s.equals("") && (sTipoRecordPrecedente.equalsIgnoreCase("B")) && (sTipoOperazioneRecordPrecedente.equalsIgnoreCase("C"))) {
					String sTipoI = s.substring (0,1); 
					if (sTipoI.equalsIgnoreCase("I")) {
						// scrivo l'errore di tipo bloccante
						ErrorDesc errF017 = ErrorSet.access().getError("F017");
						temp.insert(0, errF017.getCode());
						temp.insert(5, " ");
						temp.insert(20, errF017.getLevel());
						temp.insert(22, errF017.getMsg());
						temp.setLength(130);
						s = temp.toString();
						vErroriGen.addElement(s);	
						totRecBScartati++;
						in.close();
						return 1;
						
					}
				}
	
				// An empty line ends the whole run with F006, just like an unknown record type.
				if (s.equalsIgnoreCase("")) {
					ErrorDesc errF006 = ErrorSet.access().getError("F006");
					temp.insert(0, errF006.getCode());
					temp.insert(5, " ");
					temp.insert(20, errF006.getLevel());
					temp.insert(22, errF006.getMsg());
					temp.setLength(130);
					s = temp.toString();
					vErroriGen.addElement(s);
					in.close();
					return 1; // riga vuota
				}
				if ((s.substring(0, 1)).equalsIgnoreCase("A")) { // record A
					iLen = s.length();
					iRecA++;
					// Lengths are checked on the raw line, so 498 characters are required exactly.
					// Both shorter and longer lines are rejected.
					if (iLen != 498) {
						ErrorDesc errF003 = ErrorSet.access().getError("F003");
						temp.insert(0, errF003.getCode());
						temp.insert(5, " ");
						temp.insert(20, errF003.getLevel());
						temp.insert(22, errF003.getMsg());
						temp.setLength(130);
						s = temp.toString();
						vErroriGen.addElement(s);
						in.close();
						return 1; // lunghezza record A errata
					}
					mioRecA = new TipoRecA(s);
					// instazio l'oggetto
				} else
				// record != da A
				if ((s.substring(0, 1)).equalsIgnoreCase("B")) {
					iLen = s.length();
					iRecB++;
					totRecBLetti++;
					if (iLen != 498) {
						ErrorDesc errF009 = ErrorSet.access().getError("F009");
						temp.insert(0, errF009.getCode());
						temp.insert(5, " ");
						temp.insert(20, errF009.getLevel());
						temp.insert(22, errF009.getMsg());
						temp.setLength(130);
						s = temp.toString();
						vErroriGen.addElement(s);
						totRecBScartati++;
						in.close();
						return 1; // lunghezza record B errata
					}
					mioRecB = new TipoRecB(s); // instazio l'oggetto
					
					// The B record is kept even when its own field checks have errors. Those
					// errors are collected from the record later, in scriviDiagnRecs.
					vRecB.addElement(mioRecB);

					
					sTipoRecordPrecedente = mioRecB.getTipoRecord();
					sTipoOperazioneRecordPrecedente = mioRecB.getTipoOp();
					sIdRichiestaRecordB = mioRecB.getIdContratto();
				} else
				// record != da A && != da B
				if ((s.substring(0, 1)).equalsIgnoreCase("C")) { // = "C"
					iLen = s.length();
					iRecC++;
					totRecCLetti++;
					if (iLen != 498) {
						ErrorDesc errF010 = ErrorSet.access().getError("F010");
						temp.insert(0, errF010.getCode());
						temp.insert(5, " ");
						temp.insert(20, errF010.getLevel());
						temp.insert(22, errF010.getMsg());
						temp.setLength(130);
						s = temp.toString();
						vErroriGen.addElement(s);
						totRecCScartati++;
						in.close();
						return 1; // lunghezza record C errata
					}

					// A C record is accepted only after a B whose operation is C, and never before
					// any B. The check below repeats this on the type and operation parsed from the
					// C record itself.
					if (mioRecB == null || sTipoRecordPrecedente.equalsIgnoreCase("B") && !sTipoOperazioneRecordPrecedente.equalsIgnoreCase("C")) {
						// se l'operazione del record B precedente non e' 'C'
						// scrivo l'errore di tipo bloccante
						ErrorDesc errF011 = ErrorSet.access().getError("F011");
						temp.insert(0, errF011.getCode());
						temp.insert(5, " ");
						temp.insert(20, errF011.getLevel());
						temp.insert(22, errF011.getMsg());
						temp.setLength(130);
						s = temp.toString();
						vErroriGen.addElement(s);	
						totRecCScartati++;
						in.close();
						return 1;
						
					}

					// The C record receives the error list of the last B record read.
					recordC = new TipoRecC(s, mioRecB.getVErrori());
					// instazio l'oggetto e trasferisco ad esso gli errori eventualmente intercettati sul record B
					// Aggiungo il record C ad un vettore
					vRecC.addElement(recordC);

					// From here on, the sequence checks for the next line use the type and
					// operation taken from this C record.
					sTipoRecordPrecedente = recordC.getTipoRecord();
					sTipoOperazioneRecordPrecedente = recordC.getTipoOperazione();					
					// ricontrollo tipo record e operazione ricavati dal record C
					if (sTipoRecordPrecedente.equalsIgnoreCase("B") && !sTipoOperazioneRecordPrecedente.equalsIgnoreCase("C")) {
						// se operazione diversa dal previsto
						ErrorDesc errF011 = ErrorSet.access().getError("F011");
						temp.insert(0, errF011.getCode());
						temp.insert(5, " ");
						temp.insert(20, errF011.getLevel());
						temp.insert(22, errF011.getMsg());
						temp.setLength(130);
						s = temp.toString();
						vErroriGen.addElement(s);	
						totRecCScartati++;
						in.close();
						return 1;
						
					}

					// The C record must carry the same identifier as its B. A mismatch is counted
					// as a rejected B and reported with F012.
					if	(!(recordC.getIdRichiesta()).equalsIgnoreCase(sIdRichiestaRecordB))  {
						// se l'identificativo differisce da quello del record B
						// scrivo l'errore di tipo bloccante
						ErrorDesc errF012 = ErrorSet.access().getError("F012");
						temp.insert(0, errF012.getCode());
						temp.insert(5, " ");
						temp.insert(20, errF012.getLevel());
						temp.insert(22, errF012.getMsg());
						temp.setLength(130);
						s = temp.toString();
						vErroriGen.addElement(s);	
						totRecBScartati++;
						in.close();
						return 1;
						
					}
					
				} else
				// record != da A && != da B && != da C
				if ((s.substring(0, 1)).equalsIgnoreCase("I")) { // = "I"
					iLen = s.length();
					iRecI++;
					totRecILetti++;
					if (iLen != 498) {
						ErrorDesc errF004 = ErrorSet.access().getError("F004");
						temp.insert(0, errF004.getCode());
						temp.insert(5, " ");
						temp.insert(20, errF004.getLevel());
						temp.insert(22, errF004.getMsg());
						temp.setLength(130);
						s = temp.toString();
						vErroriGen.addElement(s);
						totRecIScartati++;
						in.close();
						return 1; // lunghezza record I errata
					}

					// An I record before any B gets a list of its own, and F018 below.
					mioRecI = new TipoRecI(s, mioRecB == null ? new Vector() : mioRecB.getVErrori());
					vRecI.addElement(mioRecI);
					
					// Only the record type is updated here. The operation stays the one from the
					// preceding B or C record.
					sTipoRecordPrecedente = mioRecI.getTipoRecord().trim();
					
					// The identifiers are compared after trimming, unlike the C check, so trailing
					// spaces do not cause F018.
					if (mioRecB == null || !mioRecI.getIdRichiesta().trim().equalsIgnoreCase(sIdRichiestaRecordB))  {
						// se l'identificativo differisce da quello del record B
						// scrivo l'errore di tipo bloccante
						ErrorDesc errF018 = ErrorSet.access().getError("F018");
						temp.insert(0, errF018.getCode());
						temp.insert(5, " ");
						temp.insert(20, errF018.getLevel());
						temp.insert(22, errF018.getMsg());
						temp.setLength(130);
						s = temp.toString();
						vErroriGen.addElement(s);	
						totRecBScartati++;
						in.close();
						return 1;
						
					}
				} else { // record non di tipo A o B o C o I
					if ((s.substring(0, 1)).equalsIgnoreCase("Z")) // record Z
					{
						iLen = s.length();
						iRecZ++;
						if (iLen != 498) {
							ErrorDesc errF004 = ErrorSet.access()
									.getError("F004");
							temp.insert(0, errF004.getCode());
							temp.insert(5, " ");
							temp.insert(20, errF004.getLevel());
							temp.insert(22, errF004.getMsg());
							temp.setLength(130);
							s = temp.toString();
							vErroriGen.addElement(s);
							in.close();
							return 1; // lunghezza record Z errata
						}
						// A second Z record is rejected with F005. The length check runs first, so
						// a short second Z is reported as F004.
						if (iRecZ > 1) {
							ErrorDesc errF005 = ErrorSet.access()
									.getError("F005");
							temp.insert(0, errF005.getCode());
							temp.insert(5, " ");
							temp.insert(20, errF005.getLevel());
							temp.insert(22, errF005.getMsg());
							temp.setLength(130);
							s = temp.toString();
							vErroriGen.addElement(s);
							in.close();
							return 1; // presenza di un secondo record Z
						}
						mioRecZ = new TipoRecZ(s);
					} else {
						ErrorDesc errF006 = ErrorSet.access().getError("F006");
						temp.insert(0, errF006.getCode());
						temp.insert(5, " ");
						temp.insert(20, errF006.getLevel());
						temp.insert(22, errF006.getMsg());
						temp.setLength(130);
						s = temp.toString();
						vErroriGen.addElement(s);
						in.close();
						return 1; // tipo record non previsto
					}
				}
				s = in.readLine();
			}
			// controllo presenza dei record obbligatori
			if (iRecA == 0) {
				ErrorDesc errF002 = ErrorSet.access().getError("F002");
				temp.insert(0, errF002.getCode());
				temp.insert(5, " ");
				temp.insert(20, errF002.getLevel());
				temp.insert(22, errF002.getMsg());
				temp.setLength(130);
				s = temp.toString();
				vErroriGen.addElement(s);
				in.close();
				return 1; // mancanza del record di tipo A
			}
			if (iRecB == 0) {
				ErrorDesc errF002 = ErrorSet.access().getError("F002");
				temp.insert(0, errF002.getCode());
				temp.insert(5, " ");
				temp.insert(20, errF002.getLevel());
				temp.insert(22, errF002.getMsg());
				temp.setLength(130);
				s = temp.toString();
				vErroriGen.addElement(s);
				in.close();
				return 1; // mancanza di record successivi all'A di tipo B
			}
			if (iRecZ == 0) {
				ErrorDesc errF007 = ErrorSet.access().getError("F007");
				temp.insert(0, errF007.getCode());
				temp.insert(5, " ");
				temp.insert(20, errF007.getLevel());
				temp.insert(22, errF007.getMsg());
				temp.setLength(130);
				s = temp.toString();
				vErroriGen.addElement(s);
				in.close();
				in = null;
				return 1; // mancanza del record di tipo Z
			}
			in.close();
			in = null;
		} catch (IOException e) {
			ErrorDesc errF001 = ErrorSet.access().getError("F001");
			temp.insert(0, errF001.getCode());
			temp.insert(5, " ");
			temp.insert(20, errF001.getLevel());
			temp.insert(22, errF001.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriGen.addElement(s);
			return 1;
		} finally {
			// Closes the input on every path, a read error or an unexpected exception included.
			try {
				if (in != null) in.close();
			} catch (IOException e) {
			}
		}
		return 0;
	}

	// metodo main
	public static void main(java.lang.String[] args) throws MainException {
		int iEsitoLettura = 0;
		int iEsitoscrittura = 0;

		// inizializza variabili
		inizializzazioneVariabili();

		// dichiarazione e inizializzazione variabili
		sDcm  = "";
		
		try {
			RLOCA0 aRlocA0 = new RLOCA0();

			// trasferisco argomenti alla variabili
			aRlocA0.fileInput = args[0];
			aRlocA0.fileDiagn = args[1];
			aRlocA0.fileOutput = args[2];

			// The output name is kept statically as well, so it can be read after main returns.
			sDcm  = args[2];
			// conteggio dei bytes del file di input
			iEsitoLettura=aRlocA0.contaBytes(aRlocA0.fileInput);
			
			if (iEsitoLettura == 1) {
				bResult = false;
				maxGravitaFile=3;
				aRlocA0.scriviDiagn(); // scrivo il file degli scarti
				return;
			}
			
			iEsitoLettura = aRlocA0.leggiFile();
			if (iEsitoLettura == 1) {
				bResult = false;
				maxGravitaFile=3;
				aRlocA0.scriviDiagn(); // scrivo il file degli scarti
				return;
			}
			// se ho tutto a posto: scrivo il file di output
			iEsitoscrittura = aRlocA0.scriviFile();
			if (iEsitoscrittura == 1) {
				bResult = false;
				maxGravitaFile=3;
				aRlocA0.scriviDiagn(); // scrivo il file degli scarti
				return;
			}
			aRlocA0.scriviDiagnRecs(); // scrivo il file degli scarti
			return;
		}
	 	catch (Throwable t) {
			// Any throwable, including a missing argument, is turned into a MainException that
			// carries the full stack trace text. The text is also stored for getMainException.
			CharArrayWriter os = new CharArrayWriter();
			PrintWriter pw = new PrintWriter( os );
			t.printStackTrace( pw );
			MainException me = new MainException( os.toString() );
			// lo aggiungo alle eccezioni
			setMainException(me.toString());
			// e lo rilancio...
			throw me;
		}
	}

	// ************************************************************
	// Procedura di restituzione del riepilogo dell'elaborazione
	// ************************************************************
	public String restituisciRiepilogo() {
		// Summarises the B counts. When at least one B is rejected, only the rejected count is
		// reported and the queued count is left out.
		String testoArea = "";
		if (totRecBLetti == 0) {
			// primo caso 0 record -> file non di pagamento -> scarto
			testoArea = testoArea + "Il file non contiene alcuna richiesta di pagamento \n";
			testoArea = testoArea + " e viene scartato in quanto non conforme \n";
		} else {
			// secondo caso abbiamo letto almeno un record -> almeno un pagamento
			if (totRecBLetti > 1) {
				testoArea = testoArea + "Il file contiene " + totRecBLetti + " richieste di pagamento \n";
			} else {
				testoArea = testoArea + "Il file contiene una richiesta di pagamento \n";
			}
			testoArea = testoArea + " L'elaborazione ha avuto il seguente esito: \n";
			if (totRecBScartati == 0) {
				// nessuno scarto
				if (totRecBAccodati > 1) {
					testoArea = testoArea + "     " + totRecBAccodati + " richieste di pagamento predisposte per l'invio \n";
				}
				if (totRecBAccodati == 1) {
					testoArea = testoArea + "     una richiesta di pagamento predisposta per l'invio \n";
				}
				if (totRecBAccodati == 0) {
					testoArea = testoArea + "     nessuna richiesta di pagamento predisposta per l'invio \n";
				}
			} else {
				// abbiamo scartati
				if (totRecBScartati > 1) {
					testoArea = testoArea + "     " + totRecBScartati + " richieste di pagamento scartate \n";
				} else {
					testoArea = testoArea + "     una richiesta di pagamento scartata \n";
				}
			}
		}
		return testoArea;

	}

	// scrive file degli scarti con gli errori generali del file di input
	private int scriviDiagn() throws Throwable {
		FileOutputStream out = null;
		
		String sAppo = ""; // stringa di appoggio
		int i = 0;
		String totLetti = "";
		String totScartati = "";
		String totAccodati = "";

		try {
			// Open an output stream
			out = new FileOutputStream(fileDiagn, false);

			// inizializzazione record totali
			totLetti = Util.espandiRiga(String.valueOf(0), 10, '0', '0');
			totScartati = Util.espandiRiga(String.valueOf(0), 10, '0', '0');
			totAccodati = Util.espandiRiga(String.valueOf(0), 10, '0', '0');
			
			// writer record di Testata
			// testataErrori = "0ULOCA0"
			int appo = fileInput.lastIndexOf('\\');
			int appo1 = fileInput.lastIndexOf('/');
			String appofile = "";
			if (appo > 0) { // percorso classico Windows
				appofile = fileInput.substring(appo + 1);
			} else if (appo1 > 0) { // percorso classico Unix
				appofile = fileInput.substring(appo1 + 1);
			} else { // nessun percorso
				appofile = fileInput;
			}
			
			// Header layout: the label padded to 10, three 10-digit counters (read, queued,
			// rejected), then the file name, all padded to 130. For example, 3 B records read
			// gives 0000000003.
			sAppo = Util.espandiRiga(testataErrori, 10, ' ', '1');
			sAppo += totLetti + totAccodati + totScartati;
			sAppo += appofile;
			sAppo = Util.espandiRiga(sAppo, 130, ' ', '1');
			sAppo += "\n";
			out.write(sAppo.getBytes());
			
			// write riga vettore errori del file 
			int nNumeroErrori = vErroriGen.size();
			for (i = 0; i < nNumeroErrori; i++) {
				
				sAppo = vErroriGen.elementAt(i).toString();
				sAppo += "\n";
				out.write(sAppo.getBytes());

			}
			out.close();
			out = null;
			return 0;
		} catch (IOException e) {
			// A write failure is only printed. main ignores the return value here.
			System.out.println("impossibile scrivere su " + fileDiagn);
			return 1;
		}
	}

	// scrive file errori
	private int scriviDiagnRecs() throws Throwable {
		FileOutputStream out = null;
		TipoRecB recB = null;
		String sAppo = ""; // stringa di appoggio
		int i = 0, j = 0;

		Vector vAppo = new Vector();
		String totLetti = "";
		String totScartati = "";
		String totAccodati = ""; 

		try {
			// Open an output stream
			out = new FileOutputStream(fileDiagn, false);
			totLetti = Util.espandiRiga(String.valueOf(totRecBLetti), 10, '0', '0');
			if (totRecBScartati > 0) {
				totScartati = Util.espandiRiga(String.valueOf(totRecBScartati), 10, '0', '0');
			}
			else {
				totScartati = Util.espandiRiga(String.valueOf(0), 10, '0', '0');
			}
			
			// The queued total is shown only when nothing was rejected. Otherwise it is written as
			// zero.
			if (totRecBScartati == 0) {
				totAccodati = Util.espandiRiga(String.valueOf(totRecBAccodati), 10, '0', '0');
			}
			else {
				totAccodati = Util.espandiRiga(String.valueOf(0), 10, '0', '0');
			}
			
			// writer record di Testata
			// testataErrori = "0ULOCA0";
			int appo = fileInput.lastIndexOf('\\');
			int appo1 = fileInput.lastIndexOf('/');
			String appofile = "";
			if (appo > 0) { // percorso classico Windows
				appofile = fileInput.substring(appo + 1);
			} else if (appo1 > 0) { // percorso classico Unix
				appofile = fileInput.substring(appo1 + 1);
			} else { // nessun percorso
				appofile = fileInput;
			}
			
			sAppo = Util.espandiRiga(testataErrori, 10, ' ', '1');
			sAppo +=  totLetti + totAccodati + totScartati + appofile;
			// The file name part is padded to 80, then "EURO " and the formatted total from
			// scriviFile are added, and the line is padded to 130. sTotVers is set only when
			// record A was written.
			sAppo = Util.espandiRiga(sAppo, 80, ' ', '1');
			sAppo += "EURO " + sTotVers;
			sAppo = Util.espandiRiga(sAppo, 130, ' ', '1');
			
			sAppo += "\n";
			out.write(sAppo.getBytes());
			
			// scrive il record A errori
			if (mioRecA != null) {
				vAppo = mioRecA.getVErrori();
				// se ho errore alzo la gravita
				if (!vAppo.isEmpty()) {
					maxGravitaFile = 3;
				}
				for (i = 0; i < vAppo.size(); i++) {
					sAppo = vAppo.elementAt(i).toString();
					sAppo += "\n";
					out.write(sAppo.getBytes());
					
				}
			}
			// scrive record Z errori
			if (mioRecZ != null) {
				vAppo = mioRecZ.getVErrori();
				if (!vAppo.isEmpty()) {
					maxGravitaFile = 3;
				}
				for (i = 0; i < vAppo.size(); i++) {
					sAppo = vAppo.elementAt(i).toString();
					sAppo += "\n";
					out.write(sAppo.getBytes());
				}
			}
			// scrive gli errori e gli avvisi dei record B
			if (!vRecB.isEmpty()) {
				for (i = 0; i < vRecB.size(); i++) {
					recB = (TipoRecB) vRecB.elementAt(i);
					vAppo = recB.getVErrori();
					// se ho errori
					if (!vAppo.isEmpty()) {
						if (maxGravitaFile == 0 || maxGravitaFile == 1) {
							maxGravitaFile = 2;
						}
					}
					// recupero tutti gli errori del record
					for (j = 0; j < vAppo.size(); j++) {
						sAppo = vAppo.elementAt(j).toString();
						sAppo += "\n";
						out.write(sAppo.getBytes());

					}
					// se ho avvisi
					vAppo = recB.getVErroriW();
					if (!vAppo.isEmpty()) {
						if (maxGravitaFile == 0) {
							maxGravitaFile = 1;
						}
					}	
					// recupero tutti gli avvisi del record
					for (j = 0; j < vAppo.size(); j++) {
						sAppo = vAppo.elementAt(j).toString();
						sAppo += "\n";
						out.write(sAppo.getBytes());

					}
					
				}
			}
			out.close();
			out = null;
			return 0;
		} catch (IOException e) {
			System.out.println("impossibile scrivere su " + fileDiagn);
			return 1;
		}
	}
	
	// metodo che scrive il file di output: record A di testata,
	// record B con i relativi record C e I, record Z
	private int scriviFile() throws Throwable {
		FileOutputStream out = null;
		TipoRecB mioRecB = null;
		TipoRecC recordC = null;
		TipoRecI recordI = null;
		StringBuffer sB = null;
		String sAppo = ""; // stringa di appoggio
		String RecordA = "";

		int i = 0;
		int j = 0;
		int iFlagWeb = -1; // flag passato a HashCodeManager
		
		try {
			// Open an output stream
			out = new FileOutputStream(fileOutput, false);
			setPercentuale(new Integer(50));
			// scrivo il record A
			if (mioRecA != null) {
				RecordA = "A"; // imposto tipo record

				// The record is padded to 1898 characters first. Each insert then shifts the rest
				// of the buffer, so the fields go in from left to right at their final offsets,
				// and setLength(1898) below trims the padding that was pushed past the end.
				RecordA = Util.espandiRiga(RecordA, 1898, ' ', '1');
				sB = new StringBuffer(RecordA);
				sB.insert(15, "LOCA0");
				
				sB.insert(22, mioRecA.getCfFornitore());

				// lunghezza in bytes del file di input
				String temp1 = String.valueOf(totLen); 
				temp1 = Util.espandiRiga(temp1, 10, '0', '0');
				sB.insert(40, temp1);

				// numero dei record B letti
				temp1 = String.valueOf(totRecBLetti); 
				temp1 = Util.espandiRiga(temp1, 10, '0', '0');
				sB.insert(50, temp1);
				sB.insert(60, mioRecA.getCfIntestatario());
				
				sB.insert(76, mioRecA.getCfConto());
				
				sB.insert(92, mioRecA.getDataPag());
				sB.insert(100, TipoRecB.CodUffGen);

				sB.insert(1673,"0");
				
				sB.insert(1697,"04040021032011");
				// il limite e' di 3072000 byte
			
				if (totLen <= 3072000 && TipoRecA.bAllCf) {
					sB.insert(1786, "0");
					iFlagWeb = 0;
				} else {
					sB.insert(1786, "1");
					iFlagWeb = 1;
				}
				sB.insert(1868, "EURO"); // campo moneta

				// imposta di registro del record di testata
				importo =  Util.formattaImportiDecimali(totaleImpostaRegistro);
				sAppo = importo.getImportoConSeparatori();
				sB.insert(1872, sAppo);
				// This is kept for the "EURO" field in the diagnostics header.
				sTotVers = importo.getImportoConSeparatori();
				sB.insert(1897,"A");

				sB.setLength(1898);
				out.write(sB.toString().getBytes());
			}
			// The line break is written even when there is no A record.
			sAppo = "\r\n"; // new line
			out.write(sAppo.getBytes());
			// cerco i record B scartati
			if (!vRecB.isEmpty()) {
				// Rejected B records are counted before anything is written: a B with a fatal
				// error, plus a valid B with operation C that has any C record with a fatal error.
				// With more than one such C record, the same B is counted once for each of them.
				for (i = 0; i < vRecB.size(); i++) {
					mioRecB = (TipoRecB) vRecB.elementAt(i);
					if (mioRecB.getNoFatalErr() == false) {
						totRecBScartati++;
					}
					if ((mioRecB.getTipoRecord().equalsIgnoreCase("B")) && (mioRecB.getTipoOp().equalsIgnoreCase("C"))) {
						// caso record B che portano con se
						// gli eventuali record C
						// cerco in C proprio record
						for (j = 0; j < vRecC.size(); j++) {
							recordC = (TipoRecC) vRecC.elementAt(j);
							String sIdRichiestaRecB = mioRecB.getIdContratto();
							if ((sIdRichiestaRecB.equalsIgnoreCase(recordC.getIdRichiesta())) && (recordC.getNoFatalErrC() == false)) {
								if (mioRecB.getNoFatalErr() == true) {
									totRecBScartati++;
								}
							}
						}
					}
				}
			}
			// e scrivo i record B
			if (!vRecB.isEmpty() && bResult == true) {
				for (i = 0; i < vRecB.size(); i++) {
					mioRecB = (TipoRecB) vRecB.elementAt(i);
					// Every B record counts as queued, including those counted as rejected above.
					// The summary shows the queued count only when the rejected count is zero.
					totRecBAccodati++;
					sAppo = mioRecB.getLineB();
					// elaboro controllo di conversione
					sAppo = Util.espandiRiga(sAppo, 1898, ' ', '1');
					// Whatever the content at position 1897, the record is always ended with "A".
					if (!sAppo.substring(1897,1898).equalsIgnoreCase("A")){
							// evidenziare possibile caso di file con codifica errata
					}
					// Longer lines are truncated to 1897 characters before the final "A" is added.
					sAppo = sAppo.substring(0,1897) + "A";
					sAppo += "\r\n"; // new line
					out.write(sAppo.getBytes());
					// cerco i relativi records C e li scrivo nel file di output

					if ((mioRecB.getTipoRecord().equalsIgnoreCase("B")) && (mioRecB.getTipoOp().equalsIgnoreCase("C"))) {
						// caso record B che portano con se
						// gli eventuali record C
						// cerco in C proprio record
						for (j = 0; j < vRecC.size(); j++) {
							recordC = (TipoRecC) vRecC.elementAt(j);
							String sIdRichiestaRecB = mioRecB.getIdContratto();
							if (sIdRichiestaRecB.equalsIgnoreCase(recordC.getIdRichiesta())) {
								sAppo = recordC.getLineC();
								// elaboro controllo di conversione
								sAppo = Util.espandiRiga(sAppo, 1898, ' ', '1');
								if (!sAppo.substring(1897,1898).equalsIgnoreCase("A")){
										// evidenziare possibile caso di file con codifica errata
								}
								sAppo = sAppo.substring(0,1897) + "A";
								sAppo += "\r\n"; // new line
								out.write(sAppo.getBytes());
							}
						}
						// fine scrittura record C
					}
					// cerco i relativi records I e li scrivo nel file di output

					for (j = 0; j < vRecI.size(); j++) {
						recordI = (TipoRecI) vRecI.elementAt(j);
						String sIdRichiestaRecB = mioRecB.getIdContratto().trim();
						if (sIdRichiestaRecB.equalsIgnoreCase(recordI.getIdRichiesta().trim())) {
							sAppo = recordI.getLineI();
							// elaboro controllo di conversione
							sAppo = Util.espandiRiga(sAppo, 1898, ' ', '1');
							if (!sAppo.substring(1897,1898).equalsIgnoreCase("A")){
									// evidenziare possibile caso di file con codifica errata
							}
							sAppo = sAppo.substring(0,1897) + "A";
							sAppo += "\r\n"; // new line
							out.write(sAppo.getBytes());
						}
					}
				}
			}
			
			if (mioRecZ != null && bResult == true) {
				sAppo = mioRecZ.getLine();
				// elaboro controllo di conversione
				sAppo = Util.espandiRiga(sAppo, 1898, ' ', '1');
				if (!sAppo.substring(1897,1898).equalsIgnoreCase("A")){
					sAppo  = sAppo.substring(0,1897) + "A";
				}
				sAppo += "\r\n"; // new line
				out.write(sAppo.getBytes());
			}
			
			out.close();
			
			// This runs on the closed output file, using the web flag chosen while building record
			// A. It stays -1 when there was no A record.
			new HashCodeManager(fileOutput, true, iFlagWeb, 1);
			setPercentuale(new Integer(100));
			return 0;
		} catch (IOException e) {
			// A write failure adds F008 to the general errors. main then writes only the general
			// diagnostics.
			ErrorDesc errF008 = ErrorSet.access().getError("F008");
			temp.insert(0, errF008.getCode());
			temp.insert(5, " ");
			temp.insert(20, errF008.getLevel());
			temp.insert(22, errF008.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriGen.addElement(s);
			try {
				if (out != null) out.close();
			} catch (IOException e1) {
			}
			return 1;
		}

	}

	// metodo che imposta lo stato di annullamento dell'applicazione
	public static void setAnnulla(Boolean annulla) {
		// azzera i contatori ed esegue il settaggio del valore
		// per l'annullamento dell'applicazione.
		totLen = 0;
		totRecBLetti = 0; 
		totRecBAccodati = 0;
		totRecBScartati = 0;		
		maxGravitaFile = 0;
		fieldAnnulla = annulla;
	}

	// metodo che imposta lo stato d'autenticazione dell'applicazione
	public static void setAutentica(Boolean autentica) {
		// esegue il settaggio del valore di autenticazione, cosi'
		// come descritto nei parametri.
		fieldAutentica = autentica;
	}

	// metodo che imposta il valore della stringa contenente le informazioni
	// sulla causa dell'eccezione verificatasi nel metodo main
	public static void setMainException(String param) {
		mainException = param;
	}

	// metodo che imposta lo stato di completamento dell'elaborazione
	public static void setPercentuale(Integer percentuale) {
		// permette di settare la percentuale di completamento dell'operazione.
		fieldPercentuale = percentuale;
	}
}
