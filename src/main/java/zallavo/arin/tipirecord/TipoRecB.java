/*
 * Validates one fixed-width record line and checks the registration tax it declares against
 * amounts the code computes. The constructor slices the line into fields by fixed offsets and runs
 * the common identity and registration checks. It then dispatches on the operation-type character
 * to a group of checks and a tax computation for that type, and finally checks the penalty and
 * interest amounts. Each failure becomes a 130-character message line in vErroriB, or in vErroriBW
 * for over-declared tax. Accepted or declared amounts are added to the static
 * RLOCA0.totaleImpostaRegistro. State is shared between records through the static CodUffGen,
 * RLOCA0 and TipoRecA fields, so records are expected one at a time with the record counter and
 * the A-record state already set.
 */
package zallavo.arin.tipirecord;

import zallavo.arin.errori.ErrorDesc;
import zallavo.arin.errori.ErrorSet;
import zallavo.arin.generale.CheckDigit;
import zallavo.arin.generale.CkPartitaIva;
import zallavo.arin.generale.DoubleWrapper;
import zallavo.arin.generale.Util;
import zallavo.arin.main.RLOCA0;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Vector;

/**
 * One instance handles one record line, and all the work happens in the constructor. Callers read
 * the outcome right after construction through getVErrori, getVErroriW and getNoFatalErr, and
 * through the public amount wrappers.
 */
public class TipoRecB
{
	/**
	 * Messages that count as errors. controlla_Elabora marks the record as failed if this list is
	 * not empty at the end. inizializzazione replaces it with a new Vector, so it only ever holds
	 * this record's lines.
	 */
	public Vector vErroriB = null;
	/**
	 * Starts true and is cleared by verifyAnnoReg when the registration year is not four numeric
	 * characters. The payment-year and date checks test it before calling Integer.parseInt on that
	 * year, so verifyAnnoReg must run before them.
	 */
	boolean bAnnoRegNumerico = true;

	/**
	 * Second message list. Only B019 lines go here, raised when the declared tax is higher than
	 * the computed one. Lines here never clear bNoFatalError or RLOCA0.bResult.
	 */
	Vector vErroriBW = null;
	/**
	 * Becomes false at the end of controlla_Elabora when vErroriB holds at least one line;
	 * getNoFatalErr exposes it.
	 */
	boolean bNoFatalError = true;
	boolean bNoFatalErrorC = true;
	/**
	 * Amount wrappers in euros, each being the field's cents divided by 100. dIr is the declared
	 * registration tax. dIs and dIi are the penalty and interest amounts. dIi first gets the
	 * cessione corrispettivo, but verifyImpInt runs later and replaces it. dCa keeps the last
	 * amount parsed by verifyCanone or by the I-type amount checks.
	 */
	public DoubleWrapper dIr = null;
	public DoubleWrapper dIs = null;
	public DoubleWrapper dIi = null;
	public DoubleWrapper dCa = null;
	// Field record

	private String fieldTipoRecord = "";
	/**
	 * Raw slices of the line, set by inizializzazione. Most getters trim them before use. Amounts
	 * are digits in cents, and dates are ddmmyyyy.
	 */
	private String fieldTipoOp = "";
	private String fieldIdContratto = "";
	private String fieldCodUfficio = "";
	private String fieldAnnoReg = "";
	private String fieldSerieReg = "";
	private String fieldNumeroReg = "";
	private String fieldSottoNumReg = "";
	private String fieldAnnoPag = "";
	private String fieldCanone = "";
	private String fieldTipoCanone = "";
	private String fieldAgev = "";
	private String fieldImpReg = "";
	private String fieldImpSan = "";
	private String fieldImpInt = "";
	private String fieldOggettoLoc = "";
	private String flagDenuncia = "";
	private String codiceFiscaleControparte = "";
	private String ruoloCF = "";
	private String contrattoSoggettoIVA = "";
	private String dataRisoluzione = "";
	private String dataCessione = "";
	private String dataFineContratto = "";
	private String oggettoLocazioneCessioni = "";
	private String corrispettivo = "";
	private String flagSoggetti = "";
	private String flagAgevolazioni = "";
	private String fieldOggettoLocazioneRinnovi_Conguaglio = "";
//	Imposta sostitutiva
	private String flagSubentro = "";
	private String CfControparte = "";
	private String RuoloCFControparte = "";
	private String CostoFinanziato = "";
	private String TipoCosto = "";
	private String ImpostaRegistroCorrisposta = "";
	private String AnnualitaResidue = "";
	private String DataFineLocazione = "";
	private String TipoProroga = "";

	/**
	 * Proroga start date, end date and payment type, read by controllaProroga and
	 * verificaImpostaRegistroProroghe.
	 */
	String fieldDataInizio = "";
	String fieldDataFine = "";
	String fieldTipoPag = "";
	/**
	 * Counts how many of the five pre-checks in controllaProroga returned 0.
	 * verificaImpostaRegistroProroghe computes only when it has reached 5.
	 */
	private int iFlagDate = 0;
	/**
	 * Date span from Util.differenzaDate. The code reads index 0 as whole years and index 1 as
	 * extra months (months = ritorno[0] * 12 + ritorno[1]). verifyDataFineContratto fills it for
	 * cessioni and verificaImpostaRegistroProroghe for proroghe.
	 */
	private int[] ritorno = new int[3];
	String fieldTipoRecordTappo = "";
	/**
	 * Static, so it outlives the instance. verifyAllCodUff sets it from the first B record and
	 * compares every later record's office code with it.
	 */
	public static String CodUffGen = "";

	/**
	 * Cleared when verifyCanone fails. The conguaglio and rinnovo tax checks then return before
	 * computing, since B010 has already been reported for the rent.
	 */
	boolean bCanone = true;
	/**
	 * Cleared by verifyDataCessione and verifyDataFineContratto respectively. If either is false,
	 * verificaImpostaRegistroCessioni reports B052 instead of computing a tax.
	 */
	boolean bDataOk = true;
	boolean bDataFineContrattoOk = true;

	/**
	 * Shared scratch buffer for building each message line, and the last line built. Every
	 * reporting block inserts into temp, copies it into s and then into a list, and blanks temp
	 * again for the next message.
	 */
	StringBuffer temp = null;
	String s = null;

	/**
	 * Operation-type codes matched in the switch of controlla_Elabora. The switch compares the raw
	 * character exactly, so a branch is reached only when the stored character equals one of
	 * these.
	 */
	private final char TIPO_OPERAZIONE_RINNOVI = 'S';
	private final char TIPO_OPERAZIONE_PROROGHE = 'P';
	private final char TIPO_OPERAZIONE_RISOLUZIONI = 'R';
	private final char TIPO_OPERAZIONE_CESSIONI = 'C';
	private final char TIPO_OPERAZIONE_CONGUAGLI = 'N';
	private final char TIPO_OPERAZIONE_IMPOSTA_SOSTITUTIVA = 'I';
	/**
	 * Minimum registration tax in euros. It is the floor for computed tax in cessioni and
	 * proroghe, the fixed amount in several flag cases, and the only accepted value for
	 * risoluzioni.
	 */
	private final double IMPOSTA_MINIMA_REGISTRO = 67.00;
	
	/**
	 * Whole record text after any counterpart-code normalisation; every field is sliced from it.
	 */
	private String lineB = "";

	/**
	 * The line must be at least 244 characters long. inizializzazione slices up to offset 244, and
	 * substring throws StringIndexOutOfBoundsException on a shorter line.
	 */
	public TipoRecB(String par_sLineB)
	{
		// When the operation type at index 1 is "I", the counterpart code at 185–201 is
		// normalised before any field is sliced.
		if(!par_sLineB.substring(1, 2).equalsIgnoreCase("I"))
			setLineB(par_sLineB);
		else
		{
			String sCorrectRecord = gestioneCFControparte(par_sLineB);
			setLineB(sCorrectRecord);
		}
		// inizializzazione must come before the checks. It creates the lists and the buffer every
		// check writes into, and it slices the fields they read.
		inizializzazione();
		controlla_Elabora();
	}
	
	/**
	 * Se il codice fiscale della controparte (posizioni 185 - 201 del record)
	 * e' numerico e lungo 16 o 11 caratteri, ne mantiene le prime 11 cifre
	 * seguite da 5 spazi (Field CfControparte lungo max 16 caratteri)
	 */
	private String gestioneCFControparte(String par_RecordB)
	{
		// Trimmed only for the digit and length tests, so an 11-digit code followed by spaces
		// counts as 11 digits. The final else keeps the original untrimmed 16 characters.
		String sCFControparte = par_RecordB.substring(185, 201).trim();
		// The line is split around the 16-character field so it can be rebuilt at the same length.
		// A line shorter than 201 characters makes these substrings throw.
		String sParteRecord1 = par_RecordB.substring(0, 185);
		String sParteRecord2 = par_RecordB.substring(201, par_RecordB.length());
		String sRecordBCorretto = "";
		
		/** 
		 * Verifico la tipologia del CFPArte Controparte, se e' numerico e lungo
		 * 16 Battelli deve essere gestito in maniera diversa
		 */
		if(Util.isNumeric(sCFControparte) && sCFControparte.length()==16)
			sCFControparte = sCFControparte.substring(0, 11)+"     ";
		else if(Util.isNumeric(sCFControparte) && sCFControparte.length()==11)
			sCFControparte = sCFControparte+"     ";
		else
			sCFControparte = par_RecordB.substring(185, 201);
		
		// A numeric 16- or 11-digit value becomes 11 digits plus 5 spaces, and any other value is
		// kept as it stands, so the code keeps 16 characters. Example: "1234567890123456" becomes
		// "12345678901     ", so later offsets such as 201 for RuoloCFControparte stay aligned.
		sRecordBCorretto = sParteRecord1.concat(sCFControparte).concat(sParteRecord2); 
		
		return sRecordBCorretto;
	}
	
	//	Ordine sistemizzazione Campi
	private void controlla_Elabora()
	{
		// verifyIdContratto runs first, but it does not stop the others. Every later message still
		// calls getIdContratto, which gives one space for a blank identifier.
		verifyIdContratto();
		verifyTipoRecord();
		verifyTipoOp();
		// verifyCodUff checks only this record's code length. verifyAllCodUff then compares the
		// code with the one from the first B record.
		verifyCodUff();
		verifyAllCodUff();
		// verifyAnnoReg must come before the dispatch below. The payment-year and date checks
		// there read the bAnnoRegNumerico flag it sets.
		verifyAnnoReg();
		if(!getTipoOp().equalsIgnoreCase("I"))
		{
			verifySerieReg();
		}
		// verifySottoNumReg reads the series to apply its 3T rule, whether or not the series check
		// above passed.
		verifyNumReg();
		verifySottoNumReg();

//		 distribuisce in base al tipo operazione
		// The untrimmed field always holds one character: a blank type, already reported as B003,
		// falls to default.
		switch(fieldTipoOp.charAt(0))
		{
			case TIPO_OPERAZIONE_RINNOVI:
				//	Rinnovi
				controllaRinnovo();
				break;
			case TIPO_OPERAZIONE_PROROGHE:
				//	Proroghe
				controllaProroga();
				break;
			case TIPO_OPERAZIONE_RISOLUZIONI:
				//	Risoluzioni
				controllaRisoluzione();
				break;
			case TIPO_OPERAZIONE_CESSIONI:
				//	Cessioni
				controllaCessione();
				break;
			case TIPO_OPERAZIONE_CONGUAGLI:
				//	Conguaglio
				controllaConguaglio();
				break;
			case TIPO_OPERAZIONE_IMPOSTA_SOSTITUTIVA:
				//	Imposta sostitutiva
				controllaImpostaSostitutiva();
				break;
			default:
				break;
		}

		// Penalty and interest are checked for every operation type after the type-specific tax
		// check. Each amount that parses is added to RLOCA0.totaleImpostaRegistro.
		verifyImpSan();
		verifyImpInt();

		// Only vErroriB decides failure. This class only ever sets RLOCA0.bResult to false, so one
		// failing record marks the whole run.
		if (!vErroriB.isEmpty())
		{
			RLOCA0.bResult = false;
			bNoFatalError = false;
		}
	}
	
	/**
	 * Each check reports on its own, and none stops the next.
	 * valorizzaImpostaRegistroImpostaSostitutiva runs last and adds the declared tax to the run
	 * total whatever the other checks found.
	 */
	private void controllaImpostaSostitutiva()
	{
		verifyAnnoPagamentoImpostaSostitutiva();
		verifyImpostaRegistrazioneImpostaSostitutiva();
		verifySerieImpostaSostitutiva();
		verifyFlagSubentro();
		verifyOggettoLocazioneImpostaSostitutiva();
		verifyCFControparteImpostaSostitutiva();
		verifyRuoloCFImpostaSostitutiva();
		verifyCostoFinanziato();
		verifyTipoCosto();
		verifyImpostaRegistroCorrisposta();
		verifyAnnualitaResidue();
		verifyDataFineLocazione();
		verifyTipoProroga();
		valorizzaImpostaRegistroImpostaSostitutiva();
	}
	
	/**
	 * Same rules as verifySerieReg, except that a T suffix is accepted after 1 or 3. Examples:
	 * "1T" and "3T" pass, "2T" gives B006, "5A" fails at the first-digit test, and "2" alone
	 * passes because the suffix tests need two characters. It returns at the first failure, so at
	 * most one B006 is added.
	 */
	private int verifySerieImpostaSostitutiva()
	{
		String sR = getSerieReg();
		int iAppo = 0;
		if (sR.length() == 0)
		{
			// Message layout: code at column 0, contract identifier at 5, level at 20, text at 22.
			// Each insert pushes the blank padding to the right, so setLength(130) cuts the line
			// back to 130 characters. The loop after addElement blanks temp so the next message
			// starts from spaces.
			ErrorDesc errB006 = ErrorSet.access().getError("B006");
			temp.insert(0, errB006.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB006.getLevel());
			temp.insert(22, errB006.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
		try
		{
			// Only the first character must be a digit. A letter or blank there makes parseInt
			// throw, which is reported as B006.
			iAppo = Integer.parseInt(sR.substring(0, 1));
		}
		catch (NumberFormatException n)
		{
			ErrorDesc errB006 = ErrorSet.access().getError("B006");
			temp.insert(0, errB006.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB006.getLevel());
			temp.insert(22, errB006.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
		// The first digit must be 1 to 4; 0 and 5 to 9 give B006.
		if (iAppo == 0 || iAppo > 4)
		{
			ErrorDesc errB006 = ErrorSet.access().getError("B006");
			temp.insert(0, errB006.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB006.getLevel());
			temp.insert(22, errB006.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
		if (sR.length() == 2)
		{
			// The suffix may be A, B, C, D, T or V in either case; any other second character
			// gives B006.
			if (!sR.substring(1).equalsIgnoreCase("A") && !sR.substring(1).equalsIgnoreCase("B") && !sR.substring(1).equalsIgnoreCase("C") && !sR.substring(1).equalsIgnoreCase("D") && !sR.substring(1).equalsIgnoreCase("T") && !sR.substring(1).equalsIgnoreCase("V"))
			{
				ErrorDesc errB006 = ErrorSet.access().getError("B006");
				temp.insert(0, errB006.getCode());
				temp.insert(5, getIdContratto());
				temp.insert(20, errB006.getLevel());
				temp.insert(22, errB006.getMsg());
				temp.setLength(130);
				s = temp.toString();
				vErroriB.addElement(s);
				for (int i = 0; i < temp.length(); i++)
					temp.setCharAt(i, ' ');
				return 1;
			}
			if (sR.substring(1).equalsIgnoreCase("T"))
			{
				if ((iAppo != 3 && iAppo != 1))
				{
					ErrorDesc errB006 = ErrorSet.access().getError("B006");
					temp.insert(0, errB006.getCode());
					temp.insert(5, getIdContratto());
					temp.insert(20, errB006.getLevel());
					temp.insert(22, errB006.getMsg());
					temp.setLength(130);
					s = temp.toString();
					vErroriB.addElement(s);
					for (int i = 0; i < temp.length(); i++)
						temp.setCharAt(i, ' ');
					return 1;
				}
			}
		}
		return 0;
	}
	
	private void valorizzaImpostaRegistroImpostaSostitutiva()
	{
		String sImpostaReg = getImpReg();
		try
		{
			// Amounts are whole cents with no separator, so "000000000006700" becomes 67.00 euros.
			double impostaRegistro = Long.parseLong(sImpostaReg) / 100.00;
			RLOCA0.totaleImpostaRegistro = RLOCA0.totaleImpostaRegistro + impostaRegistro;
		}
		catch (NumberFormatException n)
		{
			// verifyImpostaRegistrazioneImpostaSostitutiva has already reported B065; nothing is
			// added.
		}
	}
	
	
	/**
	 * A blank code is allowed; otherwise only M, R, V or A, in either case, pass. Any other
	 * character gives B074.
	 */
	private void verifyTipoProroga()
	{
		String sTipoProroga = getTipoProroga().trim();
		
		if(!sTipoProroga.equals("") && 
		   !sTipoProroga.equalsIgnoreCase("M") && 
		   !sTipoProroga.equalsIgnoreCase("R") && 
		   !sTipoProroga.equalsIgnoreCase("V") && 
		   !sTipoProroga.equalsIgnoreCase("A"))
		{
			ErrorDesc errB074 = ErrorSet.access().getError("B074");
			temp.insert(0, errB074.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB074.getLevel());
			temp.insert(22, errB074.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return;
		}
	}
	
	/**
	 * The value must be a valid ddmmyyyy date by data(). Any non-zero result (bad form, day or
	 * month) gives B072, and no year comparison follows.
	 */
	private void verifyDataFineLocazione()
	{
		String sDataFineLocazione = getDataFineLocazione();
		// Controllo se e' valida
		if (data(sDataFineLocazione) != 0)
		{
			ErrorDesc errB072 = ErrorSet.access().getError("B072");
			temp.insert(0, errB072.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB072.getLevel());
			temp.insert(22, errB072.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return;
		}
	}
	
	
	/**
	 * The raw two-character slice must have length 2 and parse as an integer. A blank makes
	 * parseInt throw, so " 5" gives B071 while "05" passes.
	 */
	private void verifyAnnualitaResidue()
	{
		String sAnnualitaResidue = getAnnualitaResidue();
		if(sAnnualitaResidue.length() != 2)
		{
			ErrorDesc errB071 = ErrorSet.access().getError("B071");
			temp.insert(0, errB071.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB071.getLevel());
			temp.insert(22, errB071.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return;
		}
		else
		{
			try
			{
				 Integer.parseInt(sAnnualitaResidue);
			}
			catch (NumberFormatException n)
			{
				ErrorDesc errB071 = ErrorSet.access().getError("B071");
				temp.insert(0, errB071.getCode());
				temp.insert(5, getIdContratto());
				temp.insert(20, errB071.getLevel());
				temp.insert(22, errB071.getMsg());
				temp.setLength(130);
				s = temp.toString();
				vErroriB.addElement(s);
				for (int i = 0; i < temp.length(); i++)
					temp.setCharAt(i, ' ');
				return;
			}
		}
	}
	
	
	/**
	 * Parses the raw 15-character slice as cents. The getter does not trim, so any blank in the
	 * slice makes Long.parseLong throw, giving B070 with dCa set to 0.0. Example:
	 * "000000000012345" becomes 123.45 in dCa.
	 */
	private void verifyImpostaRegistroCorrisposta()
	{
		 dCa = new DoubleWrapper();
		 double importoCanone;
		 String sImpostaRegistroCorrisposta = getImpostaRegistroCorrisposta();

		 if(sImpostaRegistroCorrisposta.length() == 0 && (sImpostaRegistroCorrisposta.indexOf(".") != -1 || sImpostaRegistroCorrisposta.indexOf(",") != -1))
		 {
			 ErrorDesc errB070 = ErrorSet.access().getError("B070");
			 temp.insert(0, errB070.getCode());
			 temp.insert(5, getIdContratto());
			 temp.insert(20, errB070.getLevel());
			 temp.insert(22, errB070.getMsg());
			 temp.setLength(130);
			 s = temp.toString();
			 vErroriB.addElement(s);
			 for (int i = 0; i < temp.length(); i++)
				 temp.setCharAt(i, ' ');
			 return;
		 }

		 try
		 {
			 importoCanone = Long.parseLong(sImpostaRegistroCorrisposta) / 100.00;
			 dCa.setValue(importoCanone);
		 }
		 catch (NumberFormatException n)
		 {
			 dCa.setValue(0.0);
			 ErrorDesc errB070 = ErrorSet.access().getError("B070");
			 temp.insert(0, errB070.getCode());
			 temp.insert(5, getIdContratto());
			 temp.insert(20, errB070.getLevel());
			 temp.insert(22, errB070.getMsg());
			 temp.setLength(130);
			 s = temp.toString();
			 vErroriB.addElement(s);
			 for (int i = 0; i < temp.length(); i++)
			 	 temp.setCharAt(i, ' ');
			 return;
		 }
	}
	
	/**
	 * Only F or R, in either case. The slice is untrimmed, so a blank gives B069.
	 */
	private void verifyTipoCosto()
	{
		String sTipoCosto = getTipoCosto();

		if(!sTipoCosto.equalsIgnoreCase("F") && !sTipoCosto.equalsIgnoreCase("R"))
		{
			ErrorDesc errB069 = ErrorSet.access().getError("B069");
			temp.insert(0, errB069.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB069.getLevel());
			temp.insert(22, errB069.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return;
		}
	}
	
	/**
	 * Same parsing as verifyImpostaRegistroCorrisposta, reported as B068. It also writes dCa,
	 * which verifyImpostaRegistroCorrisposta replaces later in controllaImpostaSostitutiva.
	 */
	private void verifyCostoFinanziato()
	{
		dCa = new DoubleWrapper();
		double importoCanone;
		String sImportoCosto = getCostoFinanziato();
		
		if (sImportoCosto.length() == 0 && (sImportoCosto.indexOf(".") != -1 || sImportoCosto.indexOf(",") != -1))
		{
			ErrorDesc errB068 = ErrorSet.access().getError("B068");
			temp.insert(0, errB068.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB068.getLevel());
			temp.insert(22, errB068.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return;
		}

		try
		{
			importoCanone = Long.parseLong(sImportoCosto) / 100.00;
			dCa.setValue(importoCanone);
		}
		catch (NumberFormatException n)
		{
			dCa.setValue(0.0);
			ErrorDesc errB068 = ErrorSet.access().getError("B068");
			temp.insert(0, errB068.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB068.getLevel());
			temp.insert(22, errB068.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				 temp.setCharAt(i, ' ');
			return;
		}
	}
	
	/**
	 * Role must be A or B, in either case, on the untrimmed slice at 201. A blank role gives B067,
	 * with no exception for any series.
	 */
	private void verifyRuoloCFImpostaSostitutiva()
	{
		String sRuoloCF = getRuoloCFControparte();

		if(!sRuoloCF.equalsIgnoreCase("A") && !sRuoloCF.equalsIgnoreCase("B"))
		{
			ErrorDesc errB067 = ErrorSet.access().getError("B067");
			temp.insert(0, errB067.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB067.getLevel());
			temp.insert(22, errB067.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return;
		}
	}
	
	/**
	 * Reports B035, the same code as the proroga counterpart check. It reads the normalised code
	 * at 185–201 and, unlike verifyCfControparte, checks it even when it is blank.
	 */
	private void verifyCFControparteImpostaSostitutiva()
	{
		if (!controlliFormaliCfImpostaSostitutiva())
		{
			ErrorDesc errB035 = ErrorSet.access().getError("B035");
			temp.insert(0, errB035.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB035.getLevel());
			temp.insert(22, errB035.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return;
		}
	}
	
	/**
	 * Codes made only of digits go to CkPartitaIva.controlPartIva, and the others to
	 * CheckDigit.checkcontrol. After gestioneCFControparte, a numeric 16- or 11-digit code arrives
	 * here as 11 digits once trimmed.
	 */
	private boolean controlliFormaliCfImpostaSostitutiva()
	{
//		 effettua controlli formali sul codice fiscale
		String sCodiceFiscaleFornito = getCfControparte().trim();
		if (!Util.isNumeric(sCodiceFiscaleFornito))
		{
			CheckDigit checkDigit = new CheckDigit();
			if (!checkDigit.checkcontrol(sCodiceFiscaleFornito))
				return false;
		}
		else
		{
			CkPartitaIva checkPartitaIva = new CkPartitaIva();
			if (!checkPartitaIva.controlPartIva(sCodiceFiscaleFornito))
				return false;
		}
		return true;
	}
	
	/**
	 * verifyCanone must come first. Its result sets bCanone, which
	 * verificaImpostaRegistroConguaglio reads to skip the computation when the rent did not parse.
	 */
	private void controllaConguaglio()
	{
		if(verifyCanone() == 1)
			bCanone = false;
		verifyTipoCanoneConguaglio();
		verifyOggettoLocazConguaglio();
		verifyAgevConguaglio();
		verificaImpostaRegistroConguaglio();
	}
	
	/**
	 * The date checks must run before verificaImpostaRegistroCessioni. They set bDataOk and
	 * bDataFineContrattoOk, and verifyDataFineContratto fills ritorno with the span the tax is
	 * computed over.
	 */
	private void controllaCessione()
	{
		verifyDataCessione();
		verifyDataFineContratto();
		verifyOggettoLocCessioni();
		verifyCorrispettivo();
		verifyFlagSoggetti();
		verifyFlagAgevolazioni();
		verificaImpostaRegistroCessioni();
	}
	
	/**
	 * The tax check runs whatever the date check found. It only compares the declared amount with
	 * the minimum and needs no date.
	 */
	private void controllaRisoluzione()
	{
		verifyDataRisoluzione();
		verificaImpostaRegistroRisoluzioni();
	}
	
	/**
	 * verifyCanone only sets bCanone here, and verificaImpostaRegistroProroghe does not read it. A
	 * bad rent there is caught by its own parse instead.
	 */
	private void controllaProroga()
	{
		if(verifyCanone() == 1)
			bCanone = false;
		verifyTipoCanone();
		verifyAgev();
		verifyCongruenzaOggettoLocAgevolazioneProroghe();
		// controlli sulle date e sui dati necessari al calcolo dell'imposta
		if(verifyDataInizio() == 0)
			iFlagDate++;

		if(verifyDataFine() == 0)
			iFlagDate++;

		if(verifyTipoPagamento() == 0)
			iFlagDate++;

		if(verifyOggettoLoc() == 0)
			iFlagDate++;

		if(verifyCongruenzaOggettoLoc_TipoPagamento() == 0)
			iFlagDate++;

		// These three checks only report. Their flags are read again by the early exits in
		// verificaImpostaRegistroProroghe, whatever these checks found.
		verifyFlagDenuncia();
		verifyCfControparte();
		verifyContrattoSoggettoIva();
		verificaImpostaRegistroProroghe();
	}
	
	/**
	 * The object code used for rinnovi is the slice at 183–185, not the proroga one at 118–120.
	 * verifyCanone must precede verificaImpostaRegistroRinnovi for bCanone.
	 */
	private void controllaRinnovo()
	{
		verifyAnnoPag();
		if(verifyCanone() == 1)
			bCanone = false;
		verifyTipoCanone();
		verifyOggettoLocRinnovi();
		verifyAgev();
		verifyCongruenzaOggettoLocAgevolazioneRinnovi();
		verificaImpostaRegistroRinnovi();
	}
	
	
	/**
	 * Accepts 04 through 17 on the untrimmed slice at 183–185, the same slice rinnovi and
	 * conguagli read. Codes 01–03 or a blank give B031.
	 */
	private void verifyOggettoLocazioneImpostaSostitutiva()
	{
		String Ol = getOggettoLocazioneRinnovi_Conguaglio();

		if(!Ol.equalsIgnoreCase("04") && !Ol.equalsIgnoreCase("05") && !Ol.equalsIgnoreCase("06") && !Ol.equalsIgnoreCase("07") && !Ol.equalsIgnoreCase("08") && !Ol.equalsIgnoreCase("09") && !Ol.equalsIgnoreCase("10") && !Ol.equalsIgnoreCase("11") && !Ol.equalsIgnoreCase("12") && !Ol.equalsIgnoreCase("13")&& !Ol.equalsIgnoreCase("14") && !Ol.equalsIgnoreCase("15") && !Ol.equalsIgnoreCase("16") && !Ol.equalsIgnoreCase("17"))
		{
			ErrorDesc errB031 = ErrorSet.access().getError("B031");
			temp.insert(0, errB031.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB031.getLevel());
			temp.insert(22, errB031.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return;
		}
	}
	
	/**
	 * Flag must be S or N, in either case; a blank in the untrimmed slice gives B066.
	 */
	private void verifyFlagSubentro()
	{
		String sFlagSubentro = getFlagSubentro();
		if(!sFlagSubentro.equalsIgnoreCase("S") && !sFlagSubentro.equalsIgnoreCase("N"))
		{
			ErrorDesc errB066 = ErrorSet.access().getError("B066");
			temp.insert(0, errB066.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB066.getLevel());
			temp.insert(22, errB066.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return;
		}
	}
	
	/**
	 * Parses the trimmed declared tax at 55–70 as cents. A failure gives B065 and sets dCa to 0.0.
	 * valorizzaImpostaRegistroImpostaSostitutiva later parses the same field again for the run
	 * total.
	 */
	private void verifyImpostaRegistrazioneImpostaSostitutiva()
	{
		dCa = new DoubleWrapper();
		double importoCanone;
		String sImpostaRegistroIS = getImpReg();
		
		if (sImpostaRegistroIS.length() == 0 && (sImpostaRegistroIS.indexOf(".") != -1 || sImpostaRegistroIS.indexOf(",") != -1))
		{
			ErrorDesc errB065 = ErrorSet.access().getError("B065");
			temp.insert(0, errB065.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB065.getLevel());
			temp.insert(22, errB065.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return;
		}

		try
		{
			importoCanone = Long.parseLong(sImpostaRegistroIS) / 100.00;
			dCa.setValue(importoCanone);
		}
		catch (NumberFormatException n)
		{
			dCa.setValue(0.0);
			ErrorDesc errB065 = ErrorSet.access().getError("B065");
			temp.insert(0, errB065.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB065.getLevel());
			temp.insert(22, errB065.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return;
		}
	}
	
	/**
	 * Three outcomes, and only one message at most: blank or "0000" gives B063, any other value
	 * except "2011" gives B064, and "2011" passes.
	 */
	private void verifyAnnoPagamentoImpostaSostitutiva()
	{
		String sAnnoPagamentoIS = getAnnoPag();
		if (sAnnoPagamentoIS.equalsIgnoreCase("0000") || sAnnoPagamentoIS.equalsIgnoreCase(""))
		{
			ErrorDesc errB063 = ErrorSet.access().getError("B063");
			temp.insert(0, errB063.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB063.getLevel());
			temp.insert(22, errB063.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				 temp.setCharAt(i, ' ');
			return;
		}
		else
		{
			if (!sAnnoPagamentoIS.equalsIgnoreCase("2011"))
			{
				ErrorDesc errB064 = ErrorSet.access().getError("B064");
				temp.insert(0, errB064.getCode());
				temp.insert(5, getIdContratto());
				temp.insert(20, errB064.getLevel());
				temp.insert(22, errB064.getMsg());
				temp.setLength(130);
				s = temp.toString();
				vErroriB.addElement(s);
				for (int i = 0; i < temp.length(); i++)
					temp.setCharAt(i, ' ');
				return;
			}
			else
			{
				if (sAnnoPagamentoIS.length() != 4)
				{
					ErrorDesc errB009 = ErrorSet.access().getError("B009");
					temp.insert(0, errB009.getCode());
					temp.insert(5, getIdContratto());
					temp.insert(20, errB009.getLevel());
					temp.insert(22, errB009.getMsg());
					temp.setLength(130);
					s = temp.toString();
					vErroriB.addElement(s);
					for (int i = 0; i < temp.length(); i++)
						temp.setCharAt(i, ' ');
					return;
				}
				try
				{
					Integer.parseInt(sAnnoPagamentoIS);
				}
				catch (NumberFormatException n)
				{
					ErrorDesc errB009 = ErrorSet.access().getError("B009");
					temp.insert(0, errB009.getCode());
					temp.insert(5, getIdContratto());
					temp.insert(20, errB009.getLevel());
					temp.insert(22, errB009.getMsg());
					temp.setLength(130);
					s = temp.toString();
					vErroriB.addElement(s);
					for (int i = 0; i < temp.length(); i++)
						temp.setCharAt(i, ' ');
					return;
				}
			}
		}
	}
	
	
	/**
	 * Formal check of the proroga counterpart code at 120–136, trimmed. All-digit codes go to
	 * CkPartitaIva.controlPartIva and the others to CheckDigit.checkcontrol. verifyCfControparte
	 * calls it only for a non-blank code on a series other than 3T.
	 */
	private boolean controlliFormaliCf()
	{
		// effettua controlli formali sul codice fiscale
		String sCodiceFiscaleFornito = getCodiceFiscaleControparte();
		if (!Util.isNumeric(sCodiceFiscaleFornito))
		{
			CheckDigit checkDigit = new CheckDigit();
			if (!checkDigit.checkcontrol(sCodiceFiscaleFornito))
				return false;
		}
		else
		{
			CkPartitaIva checkPartitaIva = new CkPartitaIva();
			if (!checkPartitaIva.controlPartIva(sCodiceFiscaleFornito))
				return false;
		}
		return true;
	}
	
	
	//	Controlla che la data (ggmmaaaa) sia valida
	private int data(String s)
	{
		// Return codes: 0 for a valid date, 1 when not numeric or not 8 characters after trimming,
		// 2 for a bad day, 3 for a bad month. Callers only test for non-zero. Format is ddmmyyyy,
		// so "31042021" gives 2 because April has 30 days.
		if (!Util.isNumeric(s))
			return 1;

		s = s.trim();
		if (s.length() != 8)
			return 1;

		int day = 0;
		int month = 0;
		int year = 0;

		//	controlla il giorno
		try
		{
			day = Integer.parseInt(s.substring(0, 2));
		}
		catch (NumberFormatException eg)
		{
			return 2;
		}

		//	controlla il mese

		try
		{
			month = Integer.parseInt(s.substring(2, 4));
		}
		catch (NumberFormatException em)
		{
			return 3;
		}

		//	controlla l'anno
		try
		{
			year = Integer.parseInt(s.substring(4, 8));
		}
		catch (NumberFormatException en)
		{
			return 0;
		}

		// The month is checked before the switch, so a month outside 1–12 returns 3 without the
		// day being looked at.
		if (month > 12 || month < 1)
			return 3;

		switch (month)
		{
			case 1 :
				//	Gennaio
			case 3 :
				// Marzo
			case 5 :
				//	Maggio
			case 7 :
				//	Luglio
			case 8 :
				//	Agosto
			case 10 :
				//	Ottobre
			case 12 :
				//	Dicembre
				if (day < 1 || day > 31)
					return 2;
				break;
			case 4 :
				//	Aprile
			case 6 :
				//	Giugno
			case 9 :
				//	Settembre
			case 11 :
				//	Novembre
				if (day < 1 || day > 30)
					return 2;
				break;
			case 2 :
				//	Febbraio
				// controlla per anno bisestile
				boolean bisestile = false;
				// Gregorian leap rule: 2024 and 2000 are leap years but 1900 is not, so "29021900"
				// gives 2 and "29022000" gives 0.
				if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0))
					bisestile = true;
				if (day < 1 || (bisestile && day > 29) || (!bisestile && day > 28))
					return 2;
		}
		return 0;
	}


	private String getAgev()
	{
		return fieldAgev.trim();
	}


	private String getAnnoPag()
	{
		return fieldAnnoPag.trim();
	}


	private String getAnnoReg()
	{
		return fieldAnnoReg.trim();
	}


	private String getCanone()
	{
		return fieldCanone.trim();
	}


	private String getCodiceFiscaleControparte()
	{
		return codiceFiscaleControparte.trim();
	}


	private String getCodUff()
	{

		return fieldCodUfficio.trim();
	}


	private String getContrattoSoggettoIVA()
	{

		return contrattoSoggettoIVA.trim();
	}


	private String getCorrispettivo()
	{

		return corrispettivo.trim();
	}


	/**
	 * Consente di acquisire la data e ne verifica la correttezza
	 */
	public static Date getData(String pGG, String pMM, String pAA)
	{
		// Builds a ddMMyyyy string, padding a one-digit day or month with a leading zero: ("5",
		// "3", "2020") gives "05032020". A null part, or one of the wrong length after trimming,
		// gives null before any parsing.
		if (pGG == null)
			return null;

		if ((pGG.trim().length() != 2) & (pGG.trim().length() != 1))
			return null;

		if (pMM == null)
			return null;

		if ((pMM.trim().length() != 2) & (pMM.trim().length() != 1))
			return null;

		if (pAA == null)
			return null;

		if (pAA.trim().length() != 4)
			return null;

		String data = null;
		Date d1 = null;

		SimpleDateFormat simpleDate = new SimpleDateFormat("ddMMyyyy", Locale.ITALY);

		// Non-lenient parsing makes an impossible date such as 31 February fail instead of rolling
		// over into the next month.
		simpleDate.setLenient(false);

		if (pGG.trim().length() < 2)
		{
			data = "0" + pGG.trim();
		}
		else
		{
			data = pGG.trim();
		}

		if (pMM.trim().length() < 2)
			data = data + "0";
		data = data + pMM.trim();

		data = data + pAA.trim();

		// parse with a ParsePosition returns null instead of throwing when the text does not
		// match, so null is the only failure signal.
		d1 = simpleDate.parse(data, new ParsePosition(0));

		return d1;
	}
	
	private String getDataCessione()
	{

		return dataCessione.trim();
	}


	private String getDataFine()
	{
		return fieldDataFine.trim();
	}


	private String getDataFineContratto()
	{

		return dataFineContratto.trim();
	}


	private String getDataInizio()
	{
		return fieldDataInizio.trim();
	}


	private String getDataRisoluzione()
	{

		return dataRisoluzione.trim();
	}


	private String getFlagAgevolazioni()
	{

		return flagAgevolazioni.trim();
	}


	private String getFlagDenuncia()
	{

		return flagDenuncia.trim();
	}


	private String getFlagSoggetti()
	{

		return flagSoggetti.trim();
	}


	public String getIdContratto()
	{
		// Never returns an empty string; a blank identifier becomes one space. As a result,
		// temp.insert(5, ...) in the message builders always inserts at least one character.
		String s = fieldIdContratto.trim();
		if (s.length() == 0)
		{
			return " ";
		}
		else
		{
			return s;
		}
	}


	private String getImpInt()
	{

		return fieldImpInt.trim();
	}


	private String getImpReg()
	{
		return fieldImpReg.trim();
	}


	private String getImpSan()
	{

		return fieldImpSan.trim();
	}


	public String getLineB()
	{
		return lineB;
	}


	public boolean getNoFatalErr()
	{
		// False once any line was added to vErroriB; lines in vErroriBW leave it true.
		return bNoFatalError;
	}


	private String getNumReg()
	{
		return fieldNumeroReg.trim();
	}


	private String getOggettoLoc()
	{
		return fieldOggettoLoc.trim();
	}


	private String getOggettoLocazioneCessioni()
	{

		return oggettoLocazioneCessioni.trim();
	}


	public String getOggettoLocazioneRinnovi_Conguaglio()
	{
		// Returned untrimmed, so every comparison of this slice against a two-digit code fails if
		// it holds a blank.
		return fieldOggettoLocazioneRinnovi_Conguaglio;
	}


	private String getRuoloCF()
	{

		return ruoloCF.trim();
	}


	private String getSerieReg()
	{
		return fieldSerieReg.trim();
	}


	private String getSottoNumReg()
	{

		return fieldSottoNumReg.trim();
	}


	private String getTipoCanone()
	{

		return fieldTipoCanone.trim();
	}


	public String getTipoOp()
	{

		return fieldTipoOp.trim();
	}


	private String getTipoPag()
	{

		return fieldTipoPag.trim();
	}


	public String getTipoRecord()
	{
		return fieldTipoRecord.trim();
	}


	public Vector getVErrori()
	{
		return vErroriB;
	}


	public Vector getVErroriW()
	{
		return vErroriBW;
	}


	/**
	 * Resets the per-record state and slices the fixed layout, using zero-based offsets with
	 * exclusive ends. The layout is record type 0, operation type 1, contract identifier 2–16,
	 * office 16–19, registration year 19–23, series 23–25, number 25–31, sub-number 31–34, and so
	 * on up to the proroga type at 243. Amounts take 15 characters and dates 8.
	 */
	private void inizializzazione()
	{
		vErroriB = new Vector();
		vErroriBW = new Vector();
		bNoFatalError = true;
		// The buffer is built with width 130 and pad character ' '. Every message builder cuts it
		// back to that width with setLength(130).
		temp = new StringBuffer(Util.format("", 130, 0, ' '));
		s = "";
		bCanone = true;
		iFlagDate = 0;
		ritorno[0] = 0;
		ritorno[1] = 0;
		ritorno[2] = 0;
		// Record type and operation type are the first two characters, the same position the
		// constructor tested for I.
		setTipoRecord(getLineB().substring(0, 1));
		setTipoOp(getLineB().substring(1, 2));
		setIdContratto(getLineB().substring(2, 16));
		setCodUff(getLineB().substring(16, 19));
		setAnnoReg(getLineB().substring(19, 23));
		setSerieReg(getLineB().substring(23, 25));
		setNumReg(getLineB().substring(25, 31));
		setSottoNumReg(getLineB().substring(31, 34));
		setAnnoPag(getLineB().substring(34, 38));
		// Rent, declared tax, penalty and interest are 15-character cent amounts, parsed later by
		// Long.parseLong or Double.valueOf.
		setCanone(getLineB().substring(38, 53));
		setTipoCanone(getLineB().substring(53, 54));
		setAgev(getLineB().substring(54, 55));
		setImpReg(getLineB().substring(55, 70));
		setImpSan(getLineB().substring(70, 85));
		setImpInt(getLineB().substring(85, 100));
		setDataInizio(getLineB().substring(100, 108));
		setDataFine(getLineB().substring(108, 116));
		setTipoPag(getLineB().substring(116, 117));
		setFlagDenuncia(getLineB().substring(117, 118));
		setOggettoLoc(getLineB().substring(118, 120));
		// Counterpart code and role for proroghe, at 120–136 and 136, are separate from the
		// I-record counterpart at 185–201.
		setCodiceFiscaleControparte(getLineB().substring(120, 136));
		setRuoloCF(getLineB().substring(136, 137));
		setContrattoSoggettoIVA(getLineB().substring(137, 138));
		setDataRisoluzione(getLineB().substring(138, 146));
		setDataCessione(getLineB().substring(146, 154));
		setDataFineContratto(getLineB().substring(154, 162));
		setOggettoLocazioneCessioni(getLineB().substring(162, 164));
		setCorrispettivo(getLineB().substring(164, 179));
		setFlagSoggetti(getLineB().substring(179, 181));
		setFlagAgevolazioni(getLineB().substring(181, 182));
		setFlagSubentro(getLineB().substring(182,183));
		setOggettoLocazioneRinnovi_Conguaglio(getLineB().substring(183,185));
		setCfControparte(getLineB().substring(185,201));
	    setRuoloCFControparte(getLineB().substring(201,202));		
	    setCostoFinanziato(getLineB().substring(202,217));
	    setTipoCosto(getLineB().substring(217,218));
	    setImpostaRegistroCorrisposta(getLineB().substring(218,233));
	    setAnnualitaResidue(getLineB().substring(233,235));
	    setDataFineLocazione(getLineB().substring(235,243));
	    setTipoProroga(getLineB().substring(243,244));
	}


	//	Setta Agev
	private void setAgev(String sAgev)
	{
		fieldAgev = sAgev;
	}


	//	setta AnnoPag
	private void setAnnoPag(String sAnnoPag)
	{
		fieldAnnoPag = sAnnoPag;
	}


	//	Setta Anno Reg
	private void setAnnoReg(String sAnnoReg)
	{
		fieldAnnoReg = sAnnoReg;
	}


	//	Setta Canone
	private void setCanone(String sCanone)
	{
		fieldCanone = sCanone;
	}


	/**
	 * @param newCodiceFiscaleControparte The codiceFiscaleControparte to set.
	 */
	private void setCodiceFiscaleControparte(String newCodiceFiscaleControparte)
	{
		codiceFiscaleControparte = newCodiceFiscaleControparte;
	}


	//	Setta Codice Ufficio
	private void setCodUff(String sCodUff)
	{
		fieldCodUfficio = sCodUff;
	}


	/**
	 * @param newContrattoSoggettoIVA The contrattoSoggettoIVA to set.
	 */
	private void setContrattoSoggettoIVA(String newContrattoSoggettoIVA)
	{
		contrattoSoggettoIVA = newContrattoSoggettoIVA;
	}


	/**
	 * @param newCorrispettivo The corrispettivo to set.
	 */
	private void setCorrispettivo(String newCorrispettivo)
	{
		corrispettivo = newCorrispettivo;
	}


	/**
	 * @param newDataCessione The dataCessione to set.
	 */
	private void setDataCessione(String newDataCessione)
	{
		dataCessione = newDataCessione;
	}


	private void setDataFine(String sDataF)
	{
		fieldDataFine = sDataF;
	}


	/**
	 * @param newDataFineContratto The dataFineContratto to set.
	 */
	private void setDataFineContratto(String newDataFineContratto)
	{
		dataFineContratto = newDataFineContratto;
	}


	//Setta Data Inizio
	private void setDataInizio(String sDataI)
	{
		fieldDataInizio = sDataI;
	}


	/**
	 * @param newDataRisoluzione The dataRisoluzione to set.
	 */
	private void setDataRisoluzione(String newDataRisoluzione)
	{
		dataRisoluzione = newDataRisoluzione;
	}


	/**
	 * @param newFlagAgevolazioni The flagAgevolazioni to set.
	 */
	private void setFlagAgevolazioni(String newFlagAgevolazioni)
	{
		flagAgevolazioni = newFlagAgevolazioni;
	}


	/**
	 * @param newFlagDenuncia The flagDenuncia to set.
	 */
	private void setFlagDenuncia(String newFlagDenuncia)
	{
		flagDenuncia = newFlagDenuncia;
	}


	/**
	 * @param newFlagSoggetti The flagSoggetti to set.
	 */
	private void setFlagSoggetti(String newFlagSoggetti)
	{
		flagSoggetti = newFlagSoggetti;
	}


	//	Setta idContratto
	private void setIdContratto(String sIdCon)
	{
		fieldIdContratto = sIdCon;
	}


	//	setta ImpInt
	private void setImpInt(String sImpInt)
	{
		fieldImpInt = sImpInt;
	}


	//	setta ImpReg
	private void setImpReg(String sImpReg)
	{
		fieldImpReg = sImpReg;
	}


	//	setta ImpSan
	private void setImpSan(String sImpSan)
	{
		fieldImpSan = sImpSan;
	}


	/**
	 * @param newLineB The lineB to set.
	 */
	private void setLineB(String newLineB)
	{
		lineB = newLineB;
	}


	//	Setta Numero Registrazione
	private void setNumReg(String sNumReg)
	{
		fieldNumeroReg = sNumReg;
	}


	//	setta OggettoLoc
	private void setOggettoLoc(String sOggLoc)
	{
		fieldOggettoLoc = sOggLoc;
	}


	/**
	 * @param newOggettoLocazioneCessioni The oggettoLocazioneCessioni to set.
	 */
	private void setOggettoLocazioneCessioni(String newOggettoLocazioneCessioni)
	{
		oggettoLocazioneCessioni = newOggettoLocazioneCessioni;
	}


	/**
	 * @param oggettoLocazioneRinnovi_Conguaglio The oggettoLocazioneRinnovi_Conguaglio to set.
	 */
	public void setOggettoLocazioneRinnovi_Conguaglio(String oggettoLocazioneRinnovi_Conguaglio)
	{
		fieldOggettoLocazioneRinnovi_Conguaglio = oggettoLocazioneRinnovi_Conguaglio;
	}


	/**
	 * @param newRuoloCF The ruoloCF to set.
	 */
	private void setRuoloCF(String newRuoloCF)
	{
		ruoloCF = newRuoloCF;
	}


	//	Setta Serie Reg
	private void setSerieReg(String sSerieReg)
	{
		fieldSerieReg = sSerieReg;
	}


	//	Setta Sotto Num Reg
	private void setSottoNumReg(String sSottoNumReg)
	{
		fieldSottoNumReg = sSottoNumReg;
	}


	private void setTipoCanone(String sTipoCanone)
	{
		fieldTipoCanone = sTipoCanone;
	}


	private void setTipoOp(String sTipoOp)
	{
		fieldTipoOp = sTipoOp;
	}


	//	setta TipoPag
	private void setTipoPag(String sTipoPag)
	{
		fieldTipoPag = sTipoPag;
	}


	private void setTipoRecord(String sTipoRec)
	{
		fieldTipoRecord = sTipoRec;
	}


	/**
	 * Procedura di controllo Imposta di Registro per operazioni
	 * di cessione
	 */
	private int verificaImpostaRegistroCessioni()
	{
		// With valid dates, the rate comes from the object code. The base is the monthly rent
		// times the months from cessione to contract end, plus the corrispettivo, and the tax is
		// floored at the minimum and rounded before the comparison. Invalid dates give B052
		// instead.
		double impostaCalcolata = 0.00, baseImponibile = 0.00, imposta = 0.00, dAliquota = 0.00;
		dIr = new DoubleWrapper();

		String iR = getImpReg();
		if (iR.length() == 0 && (iR.indexOf(".") != -1 || iR.indexOf(",") != -1))
		{
			ErrorDesc errB014 = ErrorSet.access().getError("B014");
			temp.insert(0, errB014.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB014.getLevel());
			temp.insert(22, errB014.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			int nNumeroElementi = temp.length();
			for (int i = 0; i < nNumeroElementi; i++)
				temp.setCharAt(i, ' ');
			return 1;
		}

		if (bDataOk && bDataFineContrattoOk)
		{
			String sOggettoLocazione = getOggettoLocazioneCessioni();

			// Rates by object code: "01" and "07" get 0.5. A code outside 01–16 keeps 0.0, so its
			// computed tax is 0 and the floor below lifts it to the minimum.
			if (sOggettoLocazione.equalsIgnoreCase("01"))
				dAliquota = 0.5;
			if (sOggettoLocazione.equalsIgnoreCase("02"))
				dAliquota = 2.0;
			if (sOggettoLocazione.equalsIgnoreCase("03"))
				dAliquota = 2.0;
			if (sOggettoLocazione.equalsIgnoreCase("04"))
				dAliquota = 2.0;
			if (sOggettoLocazione.equalsIgnoreCase("05"))
				dAliquota = 1.0;
			if (sOggettoLocazione.equalsIgnoreCase("06"))
				dAliquota = 1.0;
			if (sOggettoLocazione.equalsIgnoreCase("07"))
				dAliquota = 0.5;
			if (sOggettoLocazione.equalsIgnoreCase("08"))
				dAliquota = 2.0;
			if (sOggettoLocazione.equalsIgnoreCase("09"))
				dAliquota = 1.0;
			if (sOggettoLocazione.equalsIgnoreCase("10"))
				dAliquota = 1.0;
			if (sOggettoLocazione.equalsIgnoreCase("11"))
				dAliquota = 2.0;
			if (sOggettoLocazione.equalsIgnoreCase("12"))
				dAliquota = 1.0;
			if (sOggettoLocazione.equalsIgnoreCase("13"))
				dAliquota = 2.0;
			if (sOggettoLocazione.equalsIgnoreCase("14"))
				dAliquota = 2.0;
			if (sOggettoLocazione.equalsIgnoreCase("15"))
				dAliquota = 1.0;
			if (sOggettoLocazione.equalsIgnoreCase("16"))
				dAliquota = 2.0;

			try
			{
				// Rent, corrispettivo and declared tax must all parse as whole cents. Any failure,
				// including an empty corrispettivo, lands in the Throwable catch and gives B014
				// with dIr set to 0.
				double importoCanone = Long.parseLong(getCanone()) / 100.00;
				double corrispettivo = Long.parseLong(getCorrispettivo()) / 100.00;

				double dImpostaFornita = Long.parseLong(iR) / 100.00;
				dIr.setValue(dImpostaFornita);
				double dImpostaRegistroFornitura = dIr.getValue();
//				se agevolazione applica imposta registro minima
				String sFlagAgevolazioni = getFlagAgevolazioni();
				// With the flag set to S, the minimum is added to the total and the method returns
				// 0 without comparing, whatever tax was declared.
				if (sFlagAgevolazioni.equalsIgnoreCase("S"))
				{
					dImpostaRegistroFornitura = IMPOSTA_MINIMA_REGISTRO;
					RLOCA0.totaleImpostaRegistro = RLOCA0.totaleImpostaRegistro + dImpostaRegistroFornitura;
					return 0;
				} 

//				Comparazione dei dati inseriti
				int numeroMesi = ((ritorno[0] * 12) + ritorno[1]);
				baseImponibile = ((importoCanone / 12.00) * numeroMesi) + corrispettivo;

				// Calcola il contributo del corrispettivo
					if (corrispettivo == 0.00 && (sOggettoLocazione.equalsIgnoreCase("02") || sOggettoLocazione.equalsIgnoreCase("04") || sOggettoLocazione.equalsIgnoreCase("08")))
					{
						// For 02, 04 and 08, a zero corrispettivo means the minimum. For 02 with a
						// positive corrispettivo, the tax is 2 percent of the base.
						impostaCalcolata = IMPOSTA_MINIMA_REGISTRO;
					} 
					else
					{
						if (corrispettivo > 0.00 && sOggettoLocazione.equalsIgnoreCase("02"))
						{
							impostaCalcolata = ((baseImponibile * 2.00) / 100.00);
						}
					}

					if (corrispettivo == 0.00 && (sOggettoLocazione.equalsIgnoreCase("03") || sOggettoLocazione.equalsIgnoreCase("05") || sOggettoLocazione.equalsIgnoreCase("06") || 
						sOggettoLocazione.equalsIgnoreCase("07") || sOggettoLocazione.equalsIgnoreCase("09") || sOggettoLocazione.equalsIgnoreCase("09") || 
						sOggettoLocazione.equalsIgnoreCase("10") || sOggettoLocazione.equalsIgnoreCase("11") || sOggettoLocazione.equalsIgnoreCase("12") ||
						sOggettoLocazione.equalsIgnoreCase("13") || sOggettoLocazione.equalsIgnoreCase("14") || sOggettoLocazione.equalsIgnoreCase("15") ||
						sOggettoLocazione.equalsIgnoreCase("16")))
					{
						// The remaining codes apply their rate to the base whether the
						// corrispettivo is zero or positive. 04 and 08 reach their rate only with
						// a positive corrispettivo.
						impostaCalcolata = ((baseImponibile * dAliquota) / 100.00);
					} 
					else
					{
						if (corrispettivo > 0.00 && (sOggettoLocazione.equalsIgnoreCase("03") || sOggettoLocazione.equalsIgnoreCase("04") || sOggettoLocazione.equalsIgnoreCase("05") ||
							sOggettoLocazione.equalsIgnoreCase("06") || sOggettoLocazione.equalsIgnoreCase("07") || sOggettoLocazione.equalsIgnoreCase("08") ||
							sOggettoLocazione.equalsIgnoreCase("09") || sOggettoLocazione.equalsIgnoreCase("10") || sOggettoLocazione.equalsIgnoreCase("11") || 
							sOggettoLocazione.equalsIgnoreCase("12") || sOggettoLocazione.equalsIgnoreCase("13") || sOggettoLocazione.equalsIgnoreCase("14") || 
							sOggettoLocazione.equalsIgnoreCase("15") || sOggettoLocazione.equalsIgnoreCase("16")))
						{
							impostaCalcolata = ((baseImponibile * dAliquota) / 100.00);
						}
					}

					if (corrispettivo == 0.00 && sOggettoLocazione.equalsIgnoreCase("01"))
					{
						// 01 uses its 0.5 rate in both cases. Example: a base of 1800.00 at 0.5
						// percent gives 9.00, which the floor below raises to 67.
						impostaCalcolata = (baseImponibile * dAliquota) / 100.00;
					} 
					else
					{
						if (corrispettivo > 0.00 && sOggettoLocazione.equalsIgnoreCase("01"))
						{
							impostaCalcolata = (baseImponibile * dAliquota) / 100.00;
						}
					}

				// Calcolazione importo da versare
				if (impostaCalcolata <= IMPOSTA_MINIMA_REGISTRO)
				{
					// Floor and rounding: 9.00 becomes 67.00, while 143.60 becomes 144 through
					// Math.round.
					imposta = IMPOSTA_MINIMA_REGISTRO;
				} 
				else
				{
					imposta = Math.round(impostaCalcolata);
				}

				// Confronto fra imposte
				if (dImpostaRegistroFornitura < imposta)
				{
					// A declared amount below the computed one gives B015 in vErroriB with the
					// expected amount appended. One above it gives B019 in vErroriBW unless the
					// object is 07. In both cases the declared amount, not the computed one, goes
					// into the run total.
					RLOCA0.totaleImpostaRegistro = RLOCA0.totaleImpostaRegistro + dImpostaRegistroFornitura;
					ErrorDesc errB015 = ErrorSet.access().getError("B015");
					temp.insert(0, errB015.getCode());
					temp.insert(5, getIdContratto());
					temp.insert(20, errB015.getLevel());
					temp.insert(22, errB015.getMsg());
					// The expected amount follows the text. Double.toString prints it with a
					// decimal point, so 67 appears as "67.0".
					temp.insert(85, "(EURO");
					temp.insert(91, Double.toString(imposta) + ")");
					temp.setLength(130);
					s = temp.toString();
					vErroriB.addElement(s);
					for (int i = 0; i < temp.length(); i++)
						temp.setCharAt(i, ' ');
					return 1;
				} 
				else
				{
					// For 07, an over-declared amount gives no message and falls through to the
					// end, so the computed amount is added to the total instead of the declared
					// one.
					if ((dImpostaRegistroFornitura > imposta) && !sOggettoLocazione.equalsIgnoreCase("07"))
					{
						RLOCA0.totaleImpostaRegistro = RLOCA0.totaleImpostaRegistro + dImpostaRegistroFornitura;
						ErrorDesc errB019 = ErrorSet.access().getError("B019");
						temp.insert(0, errB019.getCode());
						temp.insert(5, getIdContratto());
						temp.insert(20, errB019.getLevel());
						temp.insert(22, errB019.getMsg());
						temp.insert(87, "(EURO");
						temp.insert(93, Double.toString(imposta) + ")");
						temp.setLength(130);
						s = temp.toString();
						vErroriBW.addElement(s);
						for (int i = 0; i < temp.length(); i++)
							temp.setCharAt(i, ' ');
						return 1;
					}
				}
			}
			catch (Throwable thwExc)
			{
				// Imposta imposta di registro a 0.00 euro
				dIr.setValue(0.00);
				ErrorDesc errB014 = ErrorSet.access().getError("B014");
				temp.insert(0, errB014.getCode());
				temp.insert(5, getIdContratto());
				temp.insert(20, errB014.getLevel());
				temp.insert(22, errB014.getMsg());
				temp.setLength(130);
				s = temp.toString();
				vErroriB.addElement(s);
				int nLunghezza = temp.length();
				for (int i = 0; i < nLunghezza; i++)
					temp.setCharAt(i, ' ');
				return 1;
			}
			// Reached when the declared amount equals the computed one, or for 07 when it is
			// higher. The computed tax goes into the run total.
			RLOCA0.totaleImpostaRegistro = RLOCA0.totaleImpostaRegistro + imposta;
			return 0;
		}
		else
		{
			// Errore date di cessione o fine contratto non valide
			// ERR B052	Date non congruenti – controlli non effettuati
			ErrorDesc errB052 = ErrorSet.access().getError("B052");
			temp.insert(0, errB052.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB052.getLevel());
			temp.insert(22, errB052.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
	}

	/**
	 * Procedura di controllo Imposta di Registro per operazioni
	 * di conguaglio
	 */
	private int verificaImpostaRegistroConguaglio()
	{
		// Conguaglio tax: the rate for the object code at 183–185 is applied to the annual rent,
		// reduced by 30 percent when the flag is S, and rounded to whole euros. No minimum floor
		// is applied here or in rinnovi.
		dIr = new DoubleWrapper();
		double dImpostaRegistroFornitura = 0.00, dImportoCanone = 0.00, dImpostaCalcolata = 0.00, dAliquota = 0.00;
		String sAgev = "";

		String iR = getImpReg();

		if (iR.length() == 0 && (iR.indexOf(".") != -1 || iR.indexOf(",") != -1))
		{
			ErrorDesc errB014 = ErrorSet.access().getError("B014");
			temp.insert(0, errB014.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB014.getLevel());
			temp.insert(22, errB014.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			int nNumeroElementi = temp.length();
			for (int i = 0; i < nNumeroElementi; i++)
				temp.setCharAt(i, ' ');
			return 1;
		}

		// Assegna l'aliquota in base all'oggetto della locazione
		String sOggettoLocazione = getOggettoLocazioneRinnovi_Conguaglio();
		// Only codes 04–16 get a rate here, matching verifyOggettoLocazConguaglio. Any other code
		// leaves 0.0, so the computed tax is 0.
		if (sOggettoLocazione.equalsIgnoreCase("04"))
			dAliquota = 2.00;
		if (sOggettoLocazione.equalsIgnoreCase("05"))
			dAliquota = 1.00;
		if (sOggettoLocazione.equalsIgnoreCase("06"))
			dAliquota = 1.00;
		if (sOggettoLocazione.equalsIgnoreCase("07"))
			dAliquota = 0.50;
		if (sOggettoLocazione.equalsIgnoreCase("08"))
			dAliquota = 2.00;
		if (sOggettoLocazione.equalsIgnoreCase("09"))
			dAliquota = 1.00;
		if (sOggettoLocazione.equalsIgnoreCase("10"))
			dAliquota = 1.00;
		if (sOggettoLocazione.equalsIgnoreCase("11"))
			dAliquota = 2.00;
		if (sOggettoLocazione.equalsIgnoreCase("12"))
			dAliquota = 1.00;
		if (sOggettoLocazione.equalsIgnoreCase("13"))
			dAliquota = 2.00;
		if (sOggettoLocazione.equalsIgnoreCase("14"))
			dAliquota = 2.00;
		if (sOggettoLocazione.equalsIgnoreCase("15"))
			dAliquota = 1.00;
		if (sOggettoLocazione.equalsIgnoreCase("16"))
			dAliquota = 2.00;

		try
		{
			double impostaRegistro = Long.parseLong(iR) / 100.00;
			dIr.setValue(impostaRegistro);
			// dIr is set before the bCanone test, so the declared tax is still readable after a
			// bad rent. The method then returns without a message and adds nothing to the total.
			if (!bCanone) { return 1; }
			dImpostaRegistroFornitura = dIr.getValue();

			dImportoCanone = Long.parseLong(getCanone()) / 100.00;

			//	Se agevolazione sottrae il 30 per cento
			sAgev = getAgev();
			if (sAgev.equalsIgnoreCase("S"))
			{
				// Example: a rent of 10000.00 at rate 2 gives 200. With flag S the rent becomes
				// 7000.00 and the tax 140.
				dImportoCanone = dImportoCanone - ((dImportoCanone * 30.00) / 100.00);
			}
			dImpostaCalcolata = Math.round((dImportoCanone * dAliquota) / 100.00);

			// B015 when the declared tax is lower; B019 in the second list when it is higher,
			// except for 07. Both add the declared amount, while a match adds the computed one at
			// the end.
			if (dImpostaRegistroFornitura < dImpostaCalcolata)
			{
				//			Errore
				RLOCA0.totaleImpostaRegistro = RLOCA0.totaleImpostaRegistro + dImpostaRegistroFornitura;

				ErrorDesc errB015 = ErrorSet.access().getError("B015");
				temp.insert(0, errB015.getCode());
				temp.insert(5, getIdContratto());
				temp.insert(20, errB015.getLevel());
				temp.insert(22, errB015.getMsg());
				temp.insert(85, "(EURO");
				temp.insert(91, Double.toString(dImpostaCalcolata) + ")");
				temp.setLength(130);
				s = temp.toString();
				vErroriB.addElement(s);
				for (int i = 0; i < temp.length(); i++)
					temp.setCharAt(i, ' ');
				return 1;
			}
			else
			{
				if ((dImpostaRegistroFornitura > dImpostaCalcolata) && !sOggettoLocazione.equalsIgnoreCase("07"))
				{
					//			Errore
					RLOCA0.totaleImpostaRegistro = RLOCA0.totaleImpostaRegistro + dImpostaRegistroFornitura;

					ErrorDesc errB019 = ErrorSet.access().getError("B019");
					temp.insert(0, errB019.getCode());
					temp.insert(5, getIdContratto());
					temp.insert(20, errB019.getLevel());
					temp.insert(22, errB019.getMsg());
					temp.insert(87, "(EURO");
					temp.insert(93, Double.toString(dImpostaCalcolata) + ")");
					temp.setLength(130);
					s = temp.toString();
					vErroriBW.addElement(s);
					for (int i = 0; i < temp.length(); i++)
						temp.setCharAt(i, ' ');
					return 1;
				}
			}
		}
		catch (Throwable thwExc)
		{
			// Imposta imposta di registro a 0.00 euro
			dIr.setValue(0.00);
			ErrorDesc errB014 = ErrorSet.access().getError("B014");
			temp.insert(0, errB014.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB014.getLevel());
			temp.insert(22, errB014.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			int nLunghezza = temp.length();
			for (int i = 0; i < nLunghezza; i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
		RLOCA0.totaleImpostaRegistro = RLOCA0.totaleImpostaRegistro + dImpostaCalcolata;
		return 0;
	}

	/**
	 * Procedura di controllo Imposta di Registro per operazioni di
	 * proroga
	 */
	private int verificaImpostaRegistroProroghe()
	{
		// Proroga tax: all five pre-checks must have passed and the span must be at least one
		// month. Some flag combinations then accept the declared or the minimum amount without
		// computing. Otherwise the rent over the span is taxed at the object rate, reduced for
		// multi-year T payments, rounded, and floored at the minimum.
		String sAgev = "";
		dIr = new DoubleWrapper();
		double dImpostaRegistroFornitura = 0.00, baseImponibile = 0.00, dImpCalc = 0.00;
		// intLegale sets the deduction for T payments: half of it, 1.25 percent, per whole year
		// when the span exceeds one year.
		double detrazionePercentuale = 0.00,intLegale = 2.5;

		sAgev = getAgev();

		String sFlagDenuncia = getFlagDenuncia();
		String sFlagContrattoIva = getContrattoSoggettoIVA();

		// data inizio proroga
		String sDataInizio = getDataInizio();

		// data fine proroga
		String sDataFine = getDataFine();

		// assegna l'aliquota in base all'oggetto della locazione
		double dAliquota = 0.00;
		String iR = getImpReg();
		String sOggettoLocazione = getOggettoLoc();
		// The table has no entry for 01; its 0.5 rate is applied directly in the computation
		// below.
		if (sOggettoLocazione.equalsIgnoreCase("02"))
			dAliquota = 2.00;
		if (sOggettoLocazione.equalsIgnoreCase("03"))
			dAliquota = 2.00;
		if (sOggettoLocazione.equalsIgnoreCase("04"))
			dAliquota = 2.00;
		if (sOggettoLocazione.equalsIgnoreCase("05"))
			dAliquota = 1.00;
		if (sOggettoLocazione.equalsIgnoreCase("06"))
			dAliquota = 1.00;
		if (sOggettoLocazione.equalsIgnoreCase("07"))
			dAliquota = 0.50;
		if (sOggettoLocazione.equalsIgnoreCase("08"))
			dAliquota = 2.00;
		if (sOggettoLocazione.equalsIgnoreCase("09"))
			dAliquota = 1.00;
		if (sOggettoLocazione.equalsIgnoreCase("10"))
			dAliquota = 1.00;
		if (sOggettoLocazione.equalsIgnoreCase("11"))
			dAliquota = 2.00;
		if (sOggettoLocazione.equalsIgnoreCase("12"))
			dAliquota = 1.00;
		if (sOggettoLocazione.equalsIgnoreCase("13"))
			dAliquota = 2.00;
		if (sOggettoLocazione.equalsIgnoreCase("14"))
			dAliquota = 2.00;
		if (sOggettoLocazione.equalsIgnoreCase("15"))
			dAliquota = 1.00;
		if (sOggettoLocazione.equalsIgnoreCase("16"))
			dAliquota = 2.00;

		if (iR.length() == 0 && (iR.indexOf(".") != -1 || iR.indexOf(",") != -1))
		{
			ErrorDesc errB014 = ErrorSet.access().getError("B014");
			temp.insert(0, errB014.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB014.getLevel());
			temp.insert(22, errB014.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			int nNumeroElementi = temp.length();
			for (int i = 0; i < nNumeroElementi; i++)
				temp.setCharAt(i, ' ');
			return 1;
		}

		// Any pre-check failure in controllaProroga, including verifyDataInizio returning 1
		// silently for a non-numeric registration year, stops here with B032.
		if (iFlagDate < 5)
		{
			// Errore data inizio o fine proroga non corretta
			// B032	Errore date inizio e fine proroga non corrette
			ErrorDesc errB032 = ErrorSet.access().getError("B032");
			temp.insert(0, errB032.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB032.getLevel());
			temp.insert(22, errB032.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}

		// calcola il periodo di durata della proroga
		ritorno = Util.differenzaDate(sDataInizio, sDataFine);

		// A span that differenzaDate gives as 0 years and 0 months also gives B032, before any
		// amount is parsed.
		if (ritorno[0] == 0 && ritorno[1] < 1)
		{
			// B032	Errore date inizio e fine proroga non corrette
			ErrorDesc errB032 = ErrorSet.access().getError("B032");
			temp.insert(0, errB032.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB032.getLevel());
			temp.insert(22, errB032.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}

		try
		{
			// calcolo dell'imposta di registro
			double dCanone = Long.parseLong(getCanone()) / 100.00;
			double impostaRegistro = Long.parseLong(iR) / 100.00;

			dIr.setValue(impostaRegistro);
			// Three early exits follow, each returning 0 with no message. Flag denuncia 1 with a
			// declared amount under the minimum adds the declared amount. IVA flag N with denuncia
			// 0 and an amount under the minimum adds the minimum. IVA flag S with object 01, 02 or
			// 03 adds the minimum, whatever was declared.
			dImpostaRegistroFornitura = dIr.getValue();

//			 controllo imposta di registro fornita
			if (sFlagDenuncia.equalsIgnoreCase("1") && impostaRegistro < IMPOSTA_MINIMA_REGISTRO)
			{
				RLOCA0.totaleImpostaRegistro = RLOCA0.totaleImpostaRegistro + impostaRegistro;
				return 0;
			}
			if ((sFlagContrattoIva.equalsIgnoreCase("N") && sFlagDenuncia.equalsIgnoreCase("0") && impostaRegistro < IMPOSTA_MINIMA_REGISTRO) )
			{
				impostaRegistro = IMPOSTA_MINIMA_REGISTRO;
				RLOCA0.totaleImpostaRegistro = RLOCA0.totaleImpostaRegistro + impostaRegistro;
				return 0;
			} 
			if (sFlagContrattoIva.equalsIgnoreCase("S") && (sOggettoLocazione.equalsIgnoreCase("01") || sOggettoLocazione.equalsIgnoreCase("02") || sOggettoLocazione.equalsIgnoreCase("03")))
			{
				impostaRegistro = IMPOSTA_MINIMA_REGISTRO;
				RLOCA0.totaleImpostaRegistro = RLOCA0.totaleImpostaRegistro + impostaRegistro;
				return 0;
			}

//			 se agevolazione sottrae il 30 per cento al canone operazioni abitazione
			if (sAgev.equalsIgnoreCase("S") && (getOggettoLoc().equalsIgnoreCase("02") || getOggettoLoc().equalsIgnoreCase("04") || getOggettoLoc().equalsIgnoreCase("08")))
			{
				// Only 02, 04 and 08 get the 30 percent cut, the same codes
				// verifyCongruenzaOggettoLocAgevolazioneProroghe allows with flag S.
				dCanone = dCanone - ((dCanone * 30.00) / 100.00);
			}

//			***comparazione
			if (ritorno[0] > 0)
			{
				if (getTipoPag().equalsIgnoreCase("P"))
				{
					// With a year or more, payment type P taxes one year's rent, while any other
					// type taxes the rent over every month. Example: 2 years 3 months at 12000.00
					// a year with T gives 1000.00 × 27 = 27000.00. Under one year, the base is one
					// year's rent either way.
					baseImponibile = dCanone;
				} 
				else
				{
					int numeroMesi = ((ritorno[0] * 12) + ritorno[1]);
					baseImponibile = (dCanone / 12.00) * numeroMesi;
				}
			} 
			else
			{
				baseImponibile = dCanone;
			}

			// calcolo imposta
			if (getOggettoLoc().equalsIgnoreCase("01"))
			{
				// 01 uses a fixed 0.5 percent, since the rate table has no entry for it.
				dImpCalc = (baseImponibile * 0.5) / 100.00;
			} 
			else
			{
				dImpCalc = (baseImponibile * dAliquota) / 100.00;
			}

			// calcola l'eventuale imposta detraibile
			if ((getOggettoLoc().equalsIgnoreCase("02") || getOggettoLoc().equalsIgnoreCase("04") ||	getOggettoLoc().equalsIgnoreCase("05") || getOggettoLoc().equalsIgnoreCase("06") || getOggettoLoc().equalsIgnoreCase("07") || 
				getOggettoLoc().equalsIgnoreCase("08") || getOggettoLoc().equalsIgnoreCase("09") || getOggettoLoc().equalsIgnoreCase("10") || getOggettoLoc().equalsIgnoreCase("11") || getOggettoLoc().equalsIgnoreCase("12") || 
				getOggettoLoc().equalsIgnoreCase("13") || getOggettoLoc().equalsIgnoreCase("14") || getOggettoLoc().equalsIgnoreCase("15") || getOggettoLoc().equalsIgnoreCase("16")) && getTipoPag().equalsIgnoreCase("T"))	
			{
				if (ritorno[0] > 1)
				{
					// Example: 3 years, type T, object 02, rent 12000.00 gives a base of 36000.00
					// and a tax of 720.00. The deduction is 1.25 × 3 = 3.75 percent, so 720.00 −
					// 27.00 = 693.00. A span of exactly one year gives no deduction.
					detrazionePercentuale = (intLegale / 2.00) * ritorno[0];
				} 
				else
				{
				 	detrazionePercentuale = 0.00;
				}
				
				dImpCalc = dImpCalc - ((dImpCalc * detrazionePercentuale)/100.00);
			}

			 // Rounded to whole euros first and then raised to the minimum, so 40.40 becomes 40
			 // and then 67.
			 dImpCalc = Math.round(dImpCalc);
			 if (dImpCalc < IMPOSTA_MINIMA_REGISTRO) {
				 dImpCalc = IMPOSTA_MINIMA_REGISTRO;
			 }
			
//			 confronto fra l'imposta di registro fornita e quella calcolata
			if (dImpostaRegistroFornitura < dImpCalc)
			{
				// Same outcome rules as the other types: B015 for a lower declared amount, B019 in
				// the second list for a higher one except 07. The declared amount goes into the
				// total in both cases.
				RLOCA0.totaleImpostaRegistro = RLOCA0.totaleImpostaRegistro + dImpostaRegistroFornitura;

				ErrorDesc errB015 = ErrorSet.access().getError("B015");
				temp.insert(0, errB015.getCode());
				temp.insert(5, getIdContratto());
				temp.insert(20, errB015.getLevel());
				temp.insert(22, errB015.getMsg());
				temp.insert(85, "(EURO");
				temp.insert(91, Double.toString(dImpCalc) + ")");
				temp.setLength(130);
				s = temp.toString();
				vErroriB.addElement(s);
				for (int i = 0; i < temp.length(); i++)
					temp.setCharAt(i, ' ');
				return 1;
			} 
			else
			{
				if ((dImpostaRegistroFornitura > dImpCalc) && !sOggettoLocazione.equalsIgnoreCase("07")) 
				{
					RLOCA0.totaleImpostaRegistro = RLOCA0.totaleImpostaRegistro + dImpostaRegistroFornitura;

					ErrorDesc errB019 = ErrorSet.access().getError("B019");
					temp.insert(0, errB019.getCode());
					temp.insert(5, getIdContratto());
					temp.insert(20, errB019.getLevel());
					temp.insert(22, errB019.getMsg());
					temp.insert(87, "(EURO");
					temp.insert(93, Double.toString(dImpCalc) + ")");
					temp.setLength(130);
					s = temp.toString();
					vErroriBW.addElement(s);
					for (int i = 0; i < temp.length(); i++)
						temp.setCharAt(i, ' ');
					return 1;
				}
			}
		}
		catch (Throwable thwExc)
		{
			dIr.setValue(0.00);
			ErrorDesc errB014 = ErrorSet.access().getError("B014");
			temp.insert(0, errB014.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB014.getLevel());
			temp.insert(22, errB014.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			int nLunghezza = temp.length();
			for (int i = 0; i < nLunghezza; i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
		RLOCA0.totaleImpostaRegistro = RLOCA0.totaleImpostaRegistro + dImpCalc;
		return 0;
	}

	/**
	 * Procedura di controllo Imposta di Registro per operazioni
	 * di rinnovo
	 */
	private int verificaImpostaRegistroRinnovi()
	{
		// Same computation as conguagli, but rates cover objects 02–16 and the S cut applies to
		// any object. verifyCongruenzaOggettoLocAgevolazioneRinnovi reports S outside 02, 04 and
		// 08 separately.
		dIr = new DoubleWrapper();
		double dImpostaRegistroFornitura = 0.00, dImportoCanone = 0.00, dImpostaCalcolata = 0.00, dAliquota = 0.00;
		String sAgev = "";

		String iR = getImpReg();
		if (iR.length() == 0 && (iR.indexOf(".") != -1 || iR.indexOf(",") != -1))
		{
			ErrorDesc errB014 = ErrorSet.access().getError("B014");
			temp.insert(0, errB014.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB014.getLevel());
			temp.insert(22, errB014.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			int nNumeroElementi = temp.length();
			for (int i = 0; i < nNumeroElementi; i++)
				temp.setCharAt(i, ' ');
			return 1;
		}

		// Assegna l'aliquota in base all'oggetto della locazione
		String sOggettoLocazione = getOggettoLocazioneRinnovi_Conguaglio();
		if (sOggettoLocazione.equalsIgnoreCase("02"))
			dAliquota = 2.00;
		if (sOggettoLocazione.equalsIgnoreCase("03"))
			dAliquota = 2.00;
		if (sOggettoLocazione.equalsIgnoreCase("04"))
			dAliquota = 2.00;
		if (sOggettoLocazione.equalsIgnoreCase("05"))
			dAliquota = 1.00;
		if (sOggettoLocazione.equalsIgnoreCase("06"))
			dAliquota = 1.00;
		if (sOggettoLocazione.equalsIgnoreCase("07"))
			dAliquota = 0.50;
		if (sOggettoLocazione.equalsIgnoreCase("08"))
			dAliquota = 2.00;
		if (sOggettoLocazione.equalsIgnoreCase("09"))
			dAliquota = 1.00;
		if (sOggettoLocazione.equalsIgnoreCase("10"))
			dAliquota = 1.00;
		if (sOggettoLocazione.equalsIgnoreCase("11"))
			dAliquota = 2.00;
		if (sOggettoLocazione.equalsIgnoreCase("12"))
			dAliquota = 1.00;
		if (sOggettoLocazione.equalsIgnoreCase("13"))
			dAliquota = 2.00;
		if (sOggettoLocazione.equalsIgnoreCase("14"))
			dAliquota = 2.00;
		if (sOggettoLocazione.equalsIgnoreCase("15"))
			dAliquota = 1.00;
		if (sOggettoLocazione.equalsIgnoreCase("16"))
			dAliquota = 2.00;

		try
		{
			double impostaRegistro = Long.parseLong(iR) / 100.00;
			dIr.setValue(impostaRegistro);
			// As in conguagli, a rent that did not parse returns 1 with dIr set, no message, and
			// nothing added to the total.
			if (!bCanone) { return 1; }
			dImpostaRegistroFornitura = dIr.getValue();

			dImportoCanone = Long.parseLong(getCanone()) / 100.00;

			//	Se agevolazione sottrae il 30 per cento
			sAgev = getAgev();
			if (sAgev.equalsIgnoreCase("S"))
			{
				dImportoCanone = dImportoCanone - ((dImportoCanone * 30.00) / 100.00);
			}

			// Example: a rent of 6000.00 at rate 1 gives 60. The declared amount must equal 60
			// exactly, or a B015 or B019 line follows.
			dImpostaCalcolata = Math.round((dImportoCanone * dAliquota) / 100.00);

			if (dImpostaRegistroFornitura < dImpostaCalcolata)
			{
				//			Errore
				RLOCA0.totaleImpostaRegistro = RLOCA0.totaleImpostaRegistro + dImpostaRegistroFornitura;

				ErrorDesc errB015 = ErrorSet.access().getError("B015");
				temp.insert(0, errB015.getCode());
				temp.insert(5, getIdContratto());
				temp.insert(20, errB015.getLevel());
				temp.insert(22, errB015.getMsg());
				temp.insert(85, "(EURO");
				temp.insert(91, Double.toString(dImpostaCalcolata) + ")");
				temp.setLength(130);
				s = temp.toString();
				vErroriB.addElement(s);
				for (int i = 0; i < temp.length(); i++)
					temp.setCharAt(i, ' ');
				return 1;
			}
			else
			{
				if ((dImpostaRegistroFornitura > dImpostaCalcolata) && !sOggettoLocazione.equalsIgnoreCase("07"))
				{

					//			Errore
					RLOCA0.totaleImpostaRegistro = RLOCA0.totaleImpostaRegistro + dImpostaRegistroFornitura;

					ErrorDesc errB019 = ErrorSet.access().getError("B019");
					temp.insert(0, errB019.getCode());
					temp.insert(5, getIdContratto());
					temp.insert(20, errB019.getLevel());
					temp.insert(22, errB019.getMsg());
					temp.insert(87, "(EURO");
					temp.insert(93, Double.toString(dImpostaCalcolata) + ")");
					temp.setLength(130);
					s = temp.toString();
					vErroriBW.addElement(s);
					for (int i = 0; i < temp.length(); i++)
						temp.setCharAt(i, ' ');
					return 1;
				}
			}
		}
		catch (Throwable thwExc)
		{
			// Imposta imposta di registro a 0.00 euro
			dIr.setValue(0.00);
			ErrorDesc errB014 = ErrorSet.access().getError("B014");
			temp.insert(0, errB014.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB014.getLevel());
			temp.insert(22, errB014.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			int nLunghezza = temp.length();
			for (int i = 0; i < nLunghezza; i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
		RLOCA0.totaleImpostaRegistro = RLOCA0.totaleImpostaRegistro + dImpostaCalcolata;
		return 0;

	}

	/**
	 * Procedura di controllo Imposta di Registro per operazioni
	 * di risoluzione
	 */
	private int verificaImpostaRegistroRisoluzioni()
	{
//		 verifica la presenza dell'imposta di registro
		double dImpostaRegistro = 0.00;
		// No computation: the declared tax must equal the minimum. Below it gives B039 and above
		// it gives B019 in the second list, and both add the declared amount. Exactly the minimum
		// adds the minimum; an empty or non-numeric value gives B014 and adds nothing.
		try
		{
			dImpostaRegistro = Long.parseLong(getImpReg()) / 100.00;
		}
		catch (NumberFormatException n)
		{
			ErrorDesc errB014 = ErrorSet.access().getError("B014");
			temp.insert(0, errB014.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB014.getLevel());
			temp.insert(22, errB014.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
		if (dImpostaRegistro < IMPOSTA_MINIMA_REGISTRO)
		{
			ErrorDesc errB039 = ErrorSet.access().getError("B039");
			temp.insert(0, errB039.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB039.getLevel());
			temp.insert(22, errB039.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			RLOCA0.totaleImpostaRegistro = RLOCA0.totaleImpostaRegistro + dImpostaRegistro;
			return 1;
		} 
		else
		{
			if (dImpostaRegistro > IMPOSTA_MINIMA_REGISTRO)
			{
				ErrorDesc errB019 = ErrorSet.access().getError("B019");
				temp.insert(0, errB019.getCode());
				temp.insert(5, getIdContratto());
				temp.insert(20, errB019.getLevel());
				temp.insert(22, errB019.getMsg());
				temp.setLength(130);
				s = temp.toString();
				vErroriBW.addElement(s);
				for (int i = 0; i < temp.length(); i++)
					temp.setCharAt(i, ' ');
				RLOCA0.totaleImpostaRegistro = RLOCA0.totaleImpostaRegistro + dImpostaRegistro;
				return 1;
			}
		}
		RLOCA0.totaleImpostaRegistro = RLOCA0.totaleImpostaRegistro + IMPOSTA_MINIMA_REGISTRO;
		return 0;
	}

	//	Verifica Agevolazione 30 %
	private int verifyAgev()
	{
		// The 30-percent flag must be S or N, in either case; anything else, blank included, gives
		// B013.
		String aG = getAgev();
		if (aG.equalsIgnoreCase("S") || aG.equalsIgnoreCase("N"))
		{
			return 0;
		} 
		else
		{
			ErrorDesc errB013 = ErrorSet.access().getError("B013");
			temp.insert(0, errB013.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB013.getLevel());
			temp.insert(22, errB013.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
	}

	//	Verifica Agevolazione 30 %
	private int verifyAgevConguaglio()
	{
		// For conguagli only N is accepted; S or blank gives B013.
		String aG = getAgev();
		if (aG.equalsIgnoreCase("N"))
		{
			return 0;
		} 
		else
		{
			ErrorDesc errB013 = ErrorSet.access().getError("B013");
			temp.insert(0, errB013.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB013.getLevel());
			temp.insert(22, errB013.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
	}

	//	 Verifica Tutti i codici Ufficio
	private int verifyAllCodUff()
	{
		// Office codes are compared ignoring case. If the first record carries "ABC", a later
		// "abc" passes while "ABD" gives B022.
		String cU = getCodUff();
		// RLOCA0.totRecBLetti must already count this record, so it reads 1 for the first B
		// record. Otherwise the comparison runs against whatever CodUffGen already holds.
		if (RLOCA0.totRecBLetti == 1)
		{
			CodUffGen = cU;
			return 0;
		}
		if (CodUffGen.equalsIgnoreCase(cU))
		{
			return 0;
		} 
		else
		{
			ErrorDesc errB022 = ErrorSet.access().getError("B022");
			temp.insert(0, errB022.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB022.getLevel());
			temp.insert(22, errB022.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
	}

	//	Verifica Anno Pag
	private int verifyAnnoPag()
	{
		// For rinnovi, the payment year at 34–38 must be four digits and not before the
		// registration year: 2019 against 2020 gives B018. For a P operation, a zero or blank year
		// passes and anything else gives B023.
		String aP = getAnnoPag();
		int iAp = 0, iAr = 0;
		
		// Viene controllato solo per le proroghe anno pagamento deve essere uguale a zero
		if(getTipoOp().equalsIgnoreCase("P")) 
		{
			
			if(aP.equalsIgnoreCase("0") || aP.equalsIgnoreCase("00") || aP.equalsIgnoreCase("000") || 
			   aP.equalsIgnoreCase("0000") || aP.equalsIgnoreCase(""))
			return 0;
			else
			{
				ErrorDesc errB023 = ErrorSet.access().getError("B023");
				temp.insert(0, errB023.getCode());
				temp.insert(5, getIdContratto());
				temp.insert(20, errB023.getLevel());
				temp.insert(22, errB023.getMsg());
				temp.setLength(130);
				s = temp.toString();
				vErroriB.addElement(s);
				for (int i = 0; i < temp.length(); i++)
					temp.setCharAt(i, ' ');
					
				return 1;
			}
		}
		
		// Length is tested after trimming, so "21" or a blank gives B009 before any parsing.
		if (aP.length() != 4)
		{
			ErrorDesc errB009 = ErrorSet.access().getError("B009");
			temp.insert(0, errB009.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB009.getLevel());
			temp.insert(22, errB009.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
		try
		{
			iAp = Integer.parseInt(aP);
		}
		catch (NumberFormatException n)
		{
			ErrorDesc errB009 = ErrorSet.access().getError("B009");
			temp.insert(0, errB009.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB009.getLevel());
			temp.insert(22, errB009.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}

		if (bAnnoRegNumerico)
		{
			String aR = getAnnoReg();
			// The registration year is parsed again here. bAnnoRegNumerico tells whether
			// verifyAnnoReg left it usable.
			iAr = Integer.parseInt(aR);
			if (iAp < iAr)
			{
				ErrorDesc errB018 = ErrorSet.access().getError("B018");
				temp.insert(0, errB018.getCode());
				temp.insert(5, getIdContratto());
				temp.insert(20, errB018.getLevel());
				temp.insert(22, errB018.getMsg());
				temp.setLength(130);
				s = temp.toString();
				vErroriB.addElement(s);
				for (int i = 0; i < temp.length(); i++)
					temp.setCharAt(i, ' ');
				return 1;
			}
		}
		return 0;
	}

	//	Verifica Anno Registrazioni
	private int verifyAnnoReg()
	{
		// Registration year checks: four characters, numeric, not after the A record's payment
		// year when TipoRecA.bDataPag is set, and at least 1850. Each failure returns at once, so
		// at most one message is added.
		String aR = getAnnoReg();
		int iAr = 0;
		if (aR.length() != 4)
		{
			// bAnnoRegNumerico false tells later checks not to compare against the registration
			// year.
			bAnnoRegNumerico = false;
			ErrorDesc errB005 = ErrorSet.access().getError("B005");
			temp.insert(0, errB005.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB005.getLevel());
			temp.insert(22, errB005.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
		/**
		 * ************************************************************
		 * Controllo sull'anno di registrazione come campo numerico
		 * ************************************************************
		 */
		bAnnoRegNumerico = Util.isNumeric(aR);
		if(!bAnnoRegNumerico)
		{
			ErrorDesc errB005 = ErrorSet.access().getError("B005");
			temp.insert(0, errB005.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB005.getLevel());
			temp.insert(22, errB005.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
		iAr = Integer.parseInt(aR);
		
		// Se è stato verificato il tipo record A correttamente 
		// Se l'anno pagamento e' minore dell'anno di registrazione
		// viene segnalato errore ERR B020
		if (TipoRecA.bDataPag)
		{
			// Example: an A-record payment year of 2019 against a registration year of 2020 gives
			// B020.
			if (Integer.parseInt(TipoRecA.sAnnoPag) < iAr)
			{
				ErrorDesc errB020 = ErrorSet.access().getError("B020");
				temp.insert(0, errB020.getCode());
				temp.insert(5, getIdContratto());
				temp.insert(20, errB020.getLevel());
				temp.insert(22, errB020.getMsg());
				temp.setLength(130);
				s = temp.toString();
				vErroriB.addElement(s);
				for (int i = 0; i < temp.length(); i++)
					temp.setCharAt(i, ' ');
				return 1;
			}
		}
		// 1850 is the lowest accepted year, so 1849 gives B005.
		if (iAr < 1850)
		{
			ErrorDesc errB005 = ErrorSet.access().getError("B005");
			temp.insert(0, errB005.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB005.getLevel());
			temp.insert(22, errB005.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
		return 0;
	}

	//	Verifica Canone
	private int verifyCanone()
	{
		// The rent at 38–53 is in cents: "000000000120000" gives 1200.00 in dCa. A non-numeric or
		// blank value gives B010, sets dCa to 0.0 and returns 1, which the callers turn into
		// bCanone false.
		dCa = new DoubleWrapper();
		double importoCanone;
		String cA = getCanone();

		if (cA.length() == 0 && (cA.indexOf(".") != -1 || cA.indexOf(",") != -1))
		{
			ErrorDesc errB010 = ErrorSet.access().getError("B010");
			temp.insert(0, errB010.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB010.getLevel());
			temp.insert(22, errB010.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}

		try
		{
			importoCanone = Long.parseLong(cA) / 100.00;
			dCa.setValue(importoCanone);
		}
		catch (NumberFormatException n)
		{
			dCa.setValue(0.0);
			ErrorDesc errB010 = ErrorSet.access().getError("B010");
			temp.insert(0, errB010.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB010.getLevel());
			temp.insert(22, errB010.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
		return 0;
	}

	//	 Verifica Il Cod Fis ed il Ruolo
	private void verifyCfControparte()
	{
		// Series 3T requires both the counterpart code and the role to be blank, or B034. Any
		// other series needs a role of A or B (B036) and, if a code is present, one that passes
		// controlliFormaliCf (B035). The checks are independent, so one record can get B035 and
		// B036 together.
		String sCfControparte = getCodiceFiscaleControparte();
		String sSerieRegistrazione = getSerieReg();
		String sRuoloCf = getRuoloCF();
		
		// The series is trimmed and compared ignoring case, so "3t" is treated as 3T here.
		if (sSerieRegistrazione.equalsIgnoreCase("3T") && 
				(!sCfControparte.equals("") || !sRuoloCf.equals("")) )
		{
		ErrorDesc errB034 = ErrorSet.access().getError("B034");
		temp.insert(0, errB034.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB034.getLevel());
		temp.insert(22, errB034.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++) 
			temp.setCharAt(i, ' ');
		}
		
		/********************************************************************
		 *Se Seria Registrazione diversa da 3T
		 *se il codice fiscale della controparte non è formalmente corretto
		 *ERR:B035
		 *******************************************************************/
		if (!sSerieRegistrazione.equalsIgnoreCase("3T") && 
			!sCfControparte.equals("") && 
			!controlliFormaliCf())
		{
			ErrorDesc errB035 = ErrorSet.access().getError("B035");
			temp.insert(0, errB035.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB035.getLevel());
			temp.insert(22, errB035.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		}
		
		/********************************************************************
		 *Se Seria Registrazione è diversa da 3T
		 *se il ruolo del dichiarante non è A o B
		 *ERR:B036
		 *******************************************************************/
		if (!sSerieRegistrazione.equalsIgnoreCase("3T") && 
			 (sRuoloCf.equals("") || (!sRuoloCf.equalsIgnoreCase("A") && !sRuoloCf.equalsIgnoreCase("B"))))
		{
			ErrorDesc errB036 = ErrorSet.access().getError("B036");
			temp.insert(0, errB036.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB036.getLevel());
			temp.insert(22, errB036.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
			 temp.setCharAt(i, ' ');
		return;
		}
		return;
	}

	//	Verifica Cod Ufficio
	private int verifyCodUff()
	{
		// The office code must be exactly three characters after trimming; "A1" or a blank gives
		// B004.
		String cU = getCodUff();
		if (cU.length() == 3)
		{
			return 0;
		} 
		else
		{
			ErrorDesc errB004 = ErrorSet.access().getError("B004");
			temp.insert(0, errB004.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB004.getLevel());
			temp.insert(22, errB004.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
	}

	/**
	 * Nelle proroghe il tipo di pagamento P e' ammesso solo per gli oggetti
	 * della locazione 02, 04, 05, 06, 07, 08, 09, 10, 11, 12, 14 e 15
	 */
	private int verifyCongruenzaOggettoLoc_TipoPagamento()
	{
		// Returns 0 for any type other than P, even one verifyTipoPagamento rejects, so it still
		// raises iFlagDate in that case. P is refused with B030 for 01, 03, 13, 16 and any
		// unlisted code.
		String tP = getTipoPag();
		if (!tP.equalsIgnoreCase("P")) { return 0; }
		if (tP.equalsIgnoreCase("P")
			&& (getOggettoLoc().equalsIgnoreCase("02") || getOggettoLoc().equalsIgnoreCase("04") ||
			 getOggettoLoc().equalsIgnoreCase("05") || getOggettoLoc().equalsIgnoreCase("06") ||
			getOggettoLoc().equalsIgnoreCase("07") || getOggettoLoc().equalsIgnoreCase("08") ||
			getOggettoLoc().equalsIgnoreCase("09") || getOggettoLoc().equalsIgnoreCase("10") ||
			getOggettoLoc().equalsIgnoreCase("11") || getOggettoLoc().equalsIgnoreCase("12") ||
			 getOggettoLoc().equalsIgnoreCase("14") || getOggettoLoc().equalsIgnoreCase("15"))) { return 0; }

		// Errore errB030
		ErrorDesc errB030 = ErrorSet.access().getError("B030");
		temp.insert(0, errB030.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB030.getLevel());
		temp.insert(22, errB030.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return 1;
	}

	/**
	 *Oggetto diversivo di locazione(02 04 08, categorie)
	 *non congruente con barratura agevolazioni
	 */
	private int verifyCongruenzaOggettoLocAgevolazioneProroghe()
	{
		// Flag S is allowed only with objects 02, 04 and 08, compared exactly. Otherwise B013
		// follows, the same code verifyAgev uses for a flag that is neither S nor N.
		String aG = getAgev();
		String sOggetto = getOggettoLoc();
		// abitazione
		if (aG.equalsIgnoreCase("S") && !sOggetto.equals("02") && !sOggetto.equals("04") && !sOggetto.equals("08"))
		{
			// Errore: Agevolazione non ammessa
			ErrorDesc errB013 = ErrorSet.access().getError("B013");
			temp.insert(0, errB013.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB013.getLevel());
			temp.insert(22, errB013.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
		return 0;
	}

	/**
	 *Oggetto diversivo di locazione(02 04 08, categorie)
	 *non congruente con barratura agevolazioni
	 */
	private int verifyCongruenzaOggettoLocAgevolazioneRinnovi()
	{
		// Same rule as for proroghe, but it reads the untrimmed object slice at 183–185.
		String aG = getAgev();
		String sOggetto = getOggettoLocazioneRinnovi_Conguaglio();
		// abitazione
		if (aG.equalsIgnoreCase("S") && !sOggetto.equals("02") && !sOggetto.equals("04") && !sOggetto.equals("08"))
		{
			// Errore: Agevolazione non ammessa
			ErrorDesc errB013 = ErrorSet.access().getError("B013");
			temp.insert(0, errB013.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB013.getLevel());
			temp.insert(22, errB013.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
		return 0;
	}

	/**
	 * Proroghe, verifica che l'attestazione di soggezione al regime dell'IVA
	 * (colonna 138) valga S o N
	 */
	private void verifyContrattoSoggettoIva()
	{
		// The IVA flag at 137 must be S or N, giving B037 otherwise.
		// verificaImpostaRegistroProroghe reads the same flag for its early exits, whatever this
		// check found.
		String sContrattoSoggettoIva = getContrattoSoggettoIVA();
		if (!sContrattoSoggettoIva.equalsIgnoreCase("S") && !sContrattoSoggettoIva.equalsIgnoreCase("N"))
		{
			ErrorDesc errB037 = ErrorSet.access().getError("B037");
			temp.insert(0, errB037.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB037.getLevel());
			temp.insert(22, errB037.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return;
		}
}
/**
 * Verifica il Corrispettivo nel caso di cessioni
 */
private int verifyCorrispettivo()
{
	// A '.' or ',' anywhere gives B045, and a blank means 0.00. Otherwise the value is in cents:
	// "000000000150000" gives 1500.00 in dIi. verificaImpostaRegistroCessioni parses the field
	// again on its own with Long.parseLong.
	dIi = new DoubleWrapper();
	double dAppo = 0.0;
	String sCorrispettivo = getCorrispettivo();
	if (sCorrispettivo.indexOf(".") != -1 || sCorrispettivo.indexOf(",") != -1)
	{
		dIi.setValue(0.00);
		ErrorDesc errB045 = ErrorSet.access().getError("B045");
		temp.insert(0, errB045.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB045.getLevel());
		temp.insert(22, errB045.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return 1;
	} 
	else
	{
		if (sCorrispettivo.length() == 0)
		{
			dIi.setValue(0.00);
			return 0;
		}
		try
		{
			dAppo = Double.valueOf(sCorrispettivo).doubleValue();
			dAppo = dAppo / 100;
			dIi.setValue(dAppo);
			return 0;
		}
		catch (NumberFormatException n)
		{
			dIi.setValue(0.00);
			ErrorDesc errB045 = ErrorSet.access().getError("B045");
			temp.insert(0, errB045.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB045.getLevel());
			temp.insert(22, errB045.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
	}
}

/**
 * Verifica la Data della Cessione in congruita con l'anno di registrazione
 */
private int verifyDataCessione()
{
	// An invalid date gives B041 and clears bDataOk. Otherwise its year must not precede the
	// registration year: 15032019 against 2020 gives B042. Returns 1 without a message when the
	// registration year is not numeric.
	String dI = getDataCessione();
	// Controllo se e' valida
	if (data(dI) != 0)
	{
		ErrorDesc errB041 = ErrorSet.access().getError("B041");
		temp.insert(0, errB041.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB041.getLevel());
		temp.insert(22, errB041.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		bDataOk = false;
		return 1;
	}
	/**
	 * ***************************************************************************************
	 * Controllo per verificare se l'anno della data della cessione è
	 * maggiore al'anno di registrazione
	 * ERR: B042
	 * ***************************************************************************************
	 */
	String sDataCessione = getDataCessione();
	// data() returned 0, so the trimmed value has eight characters and positions 4–8 hold the
	// year.
	String sAnnoCessione = sDataCessione.substring(4, 8);
	if (bAnnoRegNumerico) // Solo se l'anno di registrazione e' numerico
	{
		int nAnnoRegistrazione = Integer.parseInt(getAnnoReg());
		int nAnnoCessione = Integer.parseInt(sAnnoCessione);

		if (nAnnoCessione < nAnnoRegistrazione)
		{
			ErrorDesc errB042 = ErrorSet.access().getError("B042");
			temp.insert(0, errB042.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB042.getLevel());
			temp.insert(22, errB042.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			bDataOk = false;
			return 1;
		}
	}
	else
	{
		// Anno di registrazione non numerico 
		return 1; 
	}
	return 0;
}

/**
 * verificaData Fine
 */
private int verifyDataFine()
{
	// The proroga end date must pass data(), or B025 follows and the method returns 1, which keeps
	// iFlagDate below 5.
	String dF = getDataFine();
	// Controllo se e' valida
	if (data(dF) != 0)
	{
		ErrorDesc errB025 = ErrorSet.access().getError("B025");
		temp.insert(0, errB025.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB025.getLevel());
		temp.insert(22, errB025.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return 1;
	} else return 0;
}

/**
 * Data di fine contratto relativa all'operazione di Cessioni
 * (col.155 - 162) non congruente con la "data della cessione" (col.147 - 154)
 */
private int verifyDataFineContratto()
{
	// verifica data fine contratto
	String sDataFineContratto = getDataFineContratto();
	// Controllo se e' valida
	if (data(sDataFineContratto) != 0)
	{
		// data fine contratto non valida
		// B043	Errore data fine contratto
		ErrorDesc errB043 = ErrorSet.access().getError("B043");
		temp.insert(0, errB043.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB043.getLevel());
		temp.insert(22, errB043.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		bDataFineContrattoOk = false;
		return 1;
	}
	// The span from the cessione date to the contract end is stored in ritorno for the tax
	// computation. All three parts being zero or negative counts as an end not after the cessione,
	// giving B044.
	String sDataCessione = getDataCessione();
	ritorno = Util.differenzaDate(sDataCessione, sDataFineContratto);

	if (ritorno[0] <= 0 && ritorno[1] <= 0 && ritorno[2] <= 0)
	{
		// data fine contratto non successiva alla data cessione
		// B044
		ErrorDesc errB044 = ErrorSet.access().getError("B044");
		temp.insert(0, errB044.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB044.getLevel());
		temp.insert(22, errB044.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		bDataFineContrattoOk = false;
		return 1;
	}
	return 0;
}

private int verifyDataInizio()
{
	// The start date must pass data() (B024), and its year must not precede the registration year
	// (B051). A non-numeric registration year returns 1 with no message, which still keeps
	// iFlagDate below 5 and leads to B032.
	String sDataProroga = getDataInizio();
	//	Controllo se e' valida
	if (data(sDataProroga) != 0)
	{
		ErrorDesc errB024 = ErrorSet.access().getError("B024");
		temp.insert(0, errB024.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB024.getLevel());
		temp.insert(22, errB024.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return 1;
	}
	
	String sAnnoProroga = sDataProroga.substring(4, 8);
	if (bAnnoRegNumerico) // Solo se l'anno di registrazione e' numerico
	{
		int nAnnoRegistrazione = Integer.parseInt(getAnnoReg());
		int nAnnoProroga = Integer.parseInt(sAnnoProroga);

		if (nAnnoProroga < nAnnoRegistrazione)
		{
			ErrorDesc errB051 = ErrorSet.access().getError("B051");
			temp.insert(0, errB051.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB051.getLevel());
			temp.insert(22, errB051.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
	}
	else
	{
		// Anno di registrazione non numerico 
		return 1; 
	}
	return 0;
}

/**
 * Verifica la Data di Risoluzione in congruita con l'anno di registrazione
 */
private int verifyDataRisoluzione()
{
	// An invalid date gives B040. A year before the registration year gives B038, e.g. 01062019
	// against 2020. A non-numeric registration year returns 1 silently.
	String dI = getDataRisoluzione();
	//	Controllo se e' valida
	if (data(dI) != 0)
	{
		ErrorDesc errB040 = ErrorSet.access().getError("B040");
		temp.insert(0, errB040.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB040.getLevel());
		temp.insert(22, errB040.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return 1;
	}
	/**
	 * ***************************************************************************************
	 * Controllo per verificare se l'anno della data della risoluzione è
	 * maggiore al'anno di registrazione
	 * ERR: B038
	 * ***************************************************************************************
	 */
	String sDataRisoluzione = getDataRisoluzione();
	String sAnnoRisoluzione = sDataRisoluzione.substring(4, 8);
	if (bAnnoRegNumerico) // Solo se l'anno di registrazione e' numerico
	{
		int nAnnoRegistrazione = Integer.parseInt(getAnnoReg());
		int nAnnoRisoluzione = Integer.parseInt(sAnnoRisoluzione);

		if (nAnnoRisoluzione < nAnnoRegistrazione)
		{
			ErrorDesc errB038 = ErrorSet.access().getError("B038");
			temp.insert(0, errB038.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB038.getLevel());
			temp.insert(22, errB038.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
	}
	else
	{
		// Anno di registrazione non numerico 
		return 1; 
	}
	return 0;
}

//	Verifica Data Inizio e Data Fine
private int verifyDiffDate()
{
	// Both dates are parsed with Integer.parseInt and no guard, so they must already be valid
	// ddmmyyyy. Each date then moves forward one month less one day, and B026 follows unless the
	// moved end falls after the moved start.
	int giorno = Integer.parseInt(getDataInizio().substring(0, 2));
	int mese = Integer.parseInt(getDataInizio().substring(2, 4));
	int anno = Integer.parseInt(getDataInizio().substring(4, 8));
	GregorianCalendar dataInizioDigitata = new GregorianCalendar(anno, mese - 1, giorno);
	int giornoFine = Integer.parseInt(getDataFine().substring(0, 2));
	int meseFine = Integer.parseInt(getDataFine().substring(2, 4));
	int annoFine = Integer.parseInt(getDataFine().substring(4, 8));
	GregorianCalendar dataFineDigitata = new GregorianCalendar(annoFine, meseFine - 1, giornoFine);

	// Calendar.add clamps to the month's last day, so 30012021 and 31012021 both become 27
	// February 2021 after these two steps.
	dataInizioDigitata.add(Calendar.MONTH, 1);
	dataInizioDigitata.add(Calendar.DATE, -1);
	Date dataInizioCalcolata = dataInizioDigitata.getTime();
	dataFineDigitata.add(Calendar.MONTH, 1);
	dataFineDigitata.add(Calendar.DATE, -1);
	Date dataFineCalcolata = dataFineDigitata.getTime();

	/******************************************/
	// Controllo se la data di fine Calcolata e' sucessiva
	// a quella di inizio calcolata
	/******************************************/
	if (!dataFineCalcolata.after(dataInizioCalcolata))
	{
		ErrorDesc errB026 = ErrorSet.access().getError("B026");
		temp.insert(0, errB026.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB026.getLevel());
		temp.insert(22, errB026.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return 1;
	} else
		return 0;
}

private int verifyFlagAgevolazioni()
{
	// Flag must be S or N, in either case, or B047 follows. verificaImpostaRegistroCessioni turns
	// S into the minimum tax.
	String sFlagAgevolazioni = getFlagAgevolazioni();
	if (sFlagAgevolazioni.equalsIgnoreCase("S") || sFlagAgevolazioni.equalsIgnoreCase("N"))
		return 0;
	else
	{
		ErrorDesc errB047 = ErrorSet.access().getError("B047");
		temp.insert(0, errB047.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB047.getLevel());
		temp.insert(22, errB047.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return 1;
	}
}

private void verifyFlagDenuncia()
{
	// Flag must be 0 or 1, or B033 follows. The proroga early exits test these two values.
	String sFlagDenuncia = getFlagDenuncia();
	if (!sFlagDenuncia.equalsIgnoreCase("0") && !sFlagDenuncia.equalsIgnoreCase("1"))
	{
		ErrorDesc errB033 = ErrorSet.access().getError("B033");
		temp.insert(0, errB033.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB033.getLevel());
		temp.insert(22, errB033.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return;
	}
}
/**
 * CONTROLLI SULLE CESSIONI
 */
private void verifyFlagSoggetti()
{
	// Two-character flag: "01" or "02" pass, while "1" (the trimmed "1 ") gives B046.
	String sFlagSoggetti = getFlagSoggetti();
	if (!sFlagSoggetti.equalsIgnoreCase("01") && !sFlagSoggetti.equalsIgnoreCase("02"))
	{
		ErrorDesc errB046 = ErrorSet.access().getError("B046");
		temp.insert(0, errB046.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB046.getLevel());
		temp.insert(22, errB046.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return;
	}
}
/*
 * Controlla se il campo IdContratto è vuoto
 */

private int verifyIdContratto()
{
	// getIdContratto turns a blank identifier into one space, which trim makes empty again. The
	// message then carries a single space in the identifier column.
	String sIdContratto = getIdContratto().trim();
	if (sIdContratto.length() > 0)
		return 0;
	else
	{
		// Idcontratto vuoto
		// ERR B012
		ErrorDesc errB012 = ErrorSet.access().getError("B012");
		temp.insert(0, errB012.getCode());
		temp.insert(5, " ");
		temp.insert(20, errB012.getLevel());
		temp.insert(22, errB012.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return 1;
	}
}

//	Verifica Imposta Int
private int verifyImpInt()
{
	// Interest at 85–100: a separator gives B017, and a blank means 0 with nothing added.
	// Otherwise the digits are cents added to the run total: "000000000000250" adds 2.50.
	dIi = new DoubleWrapper();
	double dAppo = 0.0;
	String iI = getImpInt();
	if (iI.indexOf(".") != -1 || iI.indexOf(",") != -1)
	{
		dIi.setValue(0.00);
		ErrorDesc errB017 = ErrorSet.access().getError("B017");
		temp.insert(0, errB017.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB017.getLevel());
		temp.insert(22, errB017.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return 1;
	} else
	{
		if (iI.length() == 0)
		{
			dIi.setValue(0.00);
			return 0;
		}
		try
		{
			dAppo = Double.valueOf(iI).doubleValue();
			dAppo = dAppo / 100;
			dIi.setValue(dAppo);
		}
		catch (NumberFormatException n)
		{
			dIi.setValue(0.00);
			ErrorDesc errB017 = ErrorSet.access().getError("B017");
			temp.insert(0, errB017.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB017.getLevel());
			temp.insert(22, errB017.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
		RLOCA0.totaleImpostaRegistro = RLOCA0.totaleImpostaRegistro + dIi.getValue();
		return 0;
	}
}

//	Verifica Imposta Sanzion
private int verifyImpSan()
{
	// Penalty at 70–85, parsed like interest and reported as B016. Example: "000000000001000" adds
	// 10.00 to the run total.
	dIs = new DoubleWrapper();
	double dAppo = 0.0;
	String iS = getImpSan();
	if (iS.indexOf(".") != -1 || iS.indexOf(",") != -1)
	{
		dIs.setValue(0.00);
		ErrorDesc errB016 = ErrorSet.access().getError("B016");
		temp.insert(0, errB016.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB016.getLevel());
		temp.insert(22, errB016.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return 1;
	} else
	{
		if (iS.length() == 0)
		{
			dIs.setValue(0.00);
			return 0;
		}
		try
		{
			dAppo = Double.valueOf(iS).doubleValue();
			dAppo = dAppo / 100;
			dIs.setValue(dAppo);
		}
		catch (NumberFormatException n)
		{
			dIs.setValue(0.00);
			ErrorDesc errB016 = ErrorSet.access().getError("B016");
			temp.insert(0, errB016.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB016.getLevel());
			temp.insert(22, errB016.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
		RLOCA0.totaleImpostaRegistro = RLOCA0.totaleImpostaRegistro + dIs.getValue();
		return 0;
	}
}
//	Verifica Numero Registrazione
private int verifyNumReg()
{
	// The six-character number must be non-blank and parse as an int after trimming, or B007
	// follows. Leading zeros are allowed, so "000123" passes.
	String nR = getNumReg();
	if (nR.length() == 0)
	{
		ErrorDesc errB007 = ErrorSet.access().getError("B007");
		temp.insert(0, errB007.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB007.getLevel());
		temp.insert(22, errB007.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return 1;
	}
	try
	{
		Integer.parseInt(nR);
		return 0;
	}
	catch (NumberFormatException n)
	{
		ErrorDesc errB007 = ErrorSet.access().getError("B007");
		temp.insert(0, errB007.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB007.getLevel());
		temp.insert(22, errB007.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return 1;
	}
}

//	Verifica Oggetto Locazione
private int verifyOggettoLoc()
{
	// The proroga object at 118–120, trimmed, must be 01 through 16, or B031 follows.
	String Ol = getOggettoLoc();
	// controlla se l'oggetto della locazione è compreso fra 01 e 16
	if (!Ol.equalsIgnoreCase("01") && !Ol.equalsIgnoreCase("02") && !Ol.equalsIgnoreCase("03") && !Ol.equalsIgnoreCase("04") && !Ol.equalsIgnoreCase("05") && !Ol.equalsIgnoreCase("06") && !Ol.equalsIgnoreCase("07") && !Ol.equalsIgnoreCase("08") && !Ol.equalsIgnoreCase("09")
		&& !Ol.equalsIgnoreCase("10") && !Ol.equalsIgnoreCase("11") && !Ol.equalsIgnoreCase("12") && !Ol.equalsIgnoreCase("13") && !Ol.equalsIgnoreCase("14") && !Ol.equalsIgnoreCase("15") && !Ol.equalsIgnoreCase("16"))
	{
		ErrorDesc errB031 = ErrorSet.access().getError("B031");
		temp.insert(0, errB031.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB031.getLevel());
		temp.insert(22, errB031.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return 1;
	} else
		return 0;
}

//	Verifica Oggetto Locazione Conguaglio
private int verifyOggettoLocazConguaglio()
{
	// The conguaglio object on the untrimmed slice at 183–185 must be 04 through 16. Codes 01–03
	// or a blank give B031.
	String Ol = getOggettoLocazioneRinnovi_Conguaglio();
	if (!Ol.equalsIgnoreCase("04") && !Ol.equalsIgnoreCase("05") && !Ol.equalsIgnoreCase("06") && !Ol.equalsIgnoreCase("07") && !Ol.equalsIgnoreCase("08") && !Ol.equalsIgnoreCase("09") && !Ol.equalsIgnoreCase("10") && !Ol.equalsIgnoreCase("11") && !Ol.equalsIgnoreCase("12") && !Ol.equalsIgnoreCase("13")
		&& !Ol.equalsIgnoreCase("14") && !Ol.equalsIgnoreCase("15") && !Ol.equalsIgnoreCase("16"))
	{
		ErrorDesc errB031 = ErrorSet.access().getError("B031");
		temp.insert(0, errB031.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB031.getLevel());
		temp.insert(22, errB031.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return 1;
	} else
		return 0;
}

//	Verifica Oggetto Locazione Cessioni
private int verifyOggettoLocCessioni()
{
	// The cessione object at 162–164, trimmed, must be 01 through 16. The tax computation chooses
	// its rate from this same code.
	String Ol = getOggettoLocazioneCessioni();
	// controlla se l'oggetto della locazione è compreso fra 01 e 16
	if (!Ol.equalsIgnoreCase("01") && !Ol.equalsIgnoreCase("02") && !Ol.equalsIgnoreCase("03") && !Ol.equalsIgnoreCase("04") && !Ol.equalsIgnoreCase("05") && !Ol.equalsIgnoreCase("06") && !Ol.equalsIgnoreCase("07") && !Ol.equalsIgnoreCase("08") && !Ol.equalsIgnoreCase("09")
		&& !Ol.equalsIgnoreCase("10") && !Ol.equalsIgnoreCase("11") && !Ol.equalsIgnoreCase("12") && !Ol.equalsIgnoreCase("13") && !Ol.equalsIgnoreCase("14") && !Ol.equalsIgnoreCase("15") && !Ol.equalsIgnoreCase("16"))
	{
		ErrorDesc errB031 = ErrorSet.access().getError("B031");
		temp.insert(0, errB031.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB031.getLevel());
		temp.insert(22, errB031.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return 1;
	} else
		return 0;
}

//	Verifica Oggetto Locazione
private int verifyOggettoLocRinnovi()
{
	// The rinnovo object at 183–185 must be 02 through 16. "01" or a blank gives B031.
	String Ol = getOggettoLocazioneRinnovi_Conguaglio();
	// controlla se l'oggetto della locazione è compreso fra 02 e 16
	if (!Ol.equalsIgnoreCase("02") && !Ol.equalsIgnoreCase("03") && !Ol.equalsIgnoreCase("04") && !Ol.equalsIgnoreCase("05") && !Ol.equalsIgnoreCase("06") && !Ol.equalsIgnoreCase("07") && !Ol.equalsIgnoreCase("08")
			&& !Ol.equalsIgnoreCase("09") && !Ol.equalsIgnoreCase("10") && !Ol.equalsIgnoreCase("11") && !Ol.equalsIgnoreCase("12") && !Ol.equalsIgnoreCase("13") && !Ol.equalsIgnoreCase("14") && !Ol.equalsIgnoreCase("15")
			&& !Ol.equalsIgnoreCase("16"))
	{
		ErrorDesc errB031 = ErrorSet.access().getError("B031");
		temp.insert(0, errB031.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB031.getLevel());
		temp.insert(22, errB031.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return 1;
	} else
		return 0;
}

//	Verifica Serie Registrazione
private int verifySerieReg()
{
	// "3T" and "2B" pass, a single digit such as "2" passes, while "1T", "0A" and "5C" each give
	// one B006. It returns at the first failure.
	String sR = getSerieReg();
	int iAppo = 0;
	if (sR.length() == 0)
	{
		ErrorDesc errB006 = ErrorSet.access().getError("B006");
		temp.insert(0, errB006.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB006.getLevel());
		temp.insert(22, errB006.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return 1;
	}
	try
	{
		iAppo = Integer.parseInt(sR.substring(0, 1));
	}
	catch (NumberFormatException n)
	{
		ErrorDesc errB006 = ErrorSet.access().getError("B006");
		temp.insert(0, errB006.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB006.getLevel());
		temp.insert(22, errB006.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return 1;
	}
	if (iAppo == 0 || iAppo > 4)
	{
		ErrorDesc errB006 = ErrorSet.access().getError("B006");
		temp.insert(0, errB006.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB006.getLevel());
		temp.insert(22, errB006.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return 1;
	}
	if (sR.length() == 2)
	{
		if (!sR.substring(1).equalsIgnoreCase("A") 
			&& !sR.substring(1).equalsIgnoreCase("B") 
			&& !sR.substring(1).equalsIgnoreCase("C") 
			&& !sR.substring(1).equalsIgnoreCase("D") 
			&& !sR.substring(1).equalsIgnoreCase("T") 
			&& !sR.substring(1).equalsIgnoreCase("V"))
		{
			ErrorDesc errB006 = ErrorSet.access().getError("B006");
			temp.insert(0, errB006.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB006.getLevel());
			temp.insert(22, errB006.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
		if (sR.substring(1).equalsIgnoreCase("T"))
		{
			if (iAppo != 3)
			{
				ErrorDesc errB006 = ErrorSet.access().getError("B006");
				temp.insert(0, errB006.getCode());
				temp.insert(5, getIdContratto());
				temp.insert(20, errB006.getLevel());
				temp.insert(22, errB006.getMsg());
				temp.setLength(130);
				s = temp.toString();
				vErroriB.addElement(s);
				for (int i = 0; i < temp.length(); i++)
					temp.setCharAt(i, ' ');
				return 1;
			}
		}
	}
	return 0;
}

//	Verifica Sotto Numero Registrazione
private int verifySottoNumReg()
{
	// A blank sub-number passes. Otherwise it must be an integer (B008), and with series 3T it
	// must be zero: "000" passes, "001" gives B021.
	String snR = getSottoNumReg();
	if (snR.length() == 0)
		return 0;
	try
	{
		Integer.parseInt(snR);
	}
	catch (NumberFormatException n)
	{
		ErrorDesc errB008 = ErrorSet.access().getError("B008");
		temp.insert(0, errB008.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB008.getLevel());
		temp.insert(22, errB008.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return 1;
	}

	if (getSerieReg().equalsIgnoreCase("3T"))
	{
		int nSnR = Integer.parseInt(snR);
		if (nSnR > 0)
		{
			ErrorDesc errB021 = ErrorSet.access().getError("B021");
			temp.insert(0, errB021.getCode());
			temp.insert(5, getIdContratto());
			temp.insert(20, errB021.getLevel());
			temp.insert(22, errB021.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriB.addElement(s);
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
	}
	return 0;
}

//	Verifica Tipo Canone
private int verifyTipoCanone()
{
	// The rent type must be F or V, in either case, or B011 follows.
	String tC = getTipoCanone();
	if (tC.equalsIgnoreCase("F") || tC.equalsIgnoreCase("V"))
	{
		return 0;
	} 
	else
	{
		ErrorDesc errB011 = ErrorSet.access().getError("B011");
		temp.insert(0, errB011.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB011.getLevel());
		temp.insert(22, errB011.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return 1;
	}
}

//	Verifica Tipo Canone Conguaglio
private int verifyTipoCanoneConguaglio()
{
	// For conguagli only F is accepted; V gives B011.
	String tC = getTipoCanone();
	if (tC.equalsIgnoreCase("F"))
	{

		return 0;
	} 
	else
	{
		ErrorDesc errB011 = ErrorSet.access().getError("B011");
		temp.insert(0, errB011.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB011.getLevel());
		temp.insert(22, errB011.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return 1;
	}
}

//	Verifica TipoOp
private int verifyTipoOp()
{
	String tO = getTipoOp();
	if (tO.equalsIgnoreCase("S") || tO.equalsIgnoreCase("P") || tO.equalsIgnoreCase("R") 
		|| tO.equalsIgnoreCase("C") 
		|| tO.equalsIgnoreCase("N") 
		|| tO.equalsIgnoreCase("I"))
	{
		return 0;
	} 
	else
	{
		ErrorDesc errB003 = ErrorSet.access().getError("B003");
		temp.insert(0, errB003.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB003.getLevel());
		temp.insert(22, errB003.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return 1;
	}
}

//	verifica il tipo pagamento
private int verifyTipoPagamento()
{
	// Payment type must be P or T, in either case. B028 follows otherwise, and the method returns
	// 1, which keeps iFlagDate below 5.
	String tP = getTipoPag();
	// controlla se il tipo di pagamento è P oppure T
	if (!tP.equalsIgnoreCase("P") && !tP.equalsIgnoreCase("T"))
	{
		ErrorDesc errB028 = ErrorSet.access().getError("B028");
		temp.insert(0, errB028.getCode());
		temp.insert(5, getIdContratto());
		temp.insert(20, errB028.getLevel());
		temp.insert(22, errB028.getMsg());
		temp.setLength(130);
		s = temp.toString();
		vErroriB.addElement(s);
		for (int i = 0; i < temp.length(); i++)
			temp.setCharAt(i, ' ');
		return 1;
	}
	return 0;
}

//	Verifica Tipo Record
private int verifyTipoRecord()
{
	// The first character must be B, in either case, or B002 follows; the checks after it still
	// run.
	String tR = getTipoRecord();
	if (tR.equalsIgnoreCase("B")) { return 0; }
	ErrorDesc errB002 = ErrorSet.access().getError("B002");
	temp.insert(0, errB002.getCode());
	temp.insert(5, getIdContratto());
	temp.insert(20, errB002.getLevel());
	temp.insert(22, errB002.getMsg());
	temp.setLength(130);
	s = temp.toString();
	vErroriB.addElement(s);
	for (int i = 0; i < temp.length(); i++)
		temp.setCharAt(i, ' ');
	return 1;
}

/**
 * @return Returns the flagSubentro.
 */
private String getFlagSubentro() {
	// Returns the raw one-character slice. verifyFlagSubentro compares it as it stands, so a blank
	// fails.
	return flagSubentro;
}

/**
 * @param flagSubentro The flagSubentro to set.
 */
private void setFlagSubentro(String flagSubentro) {
	this.flagSubentro = flagSubentro;
}

/**
 * @return Returns the cfControparte.
 */
private String getCfControparte() {
	// Raw 16-character slice. controlliFormaliCfImpostaSostitutiva trims it before checking.
	return CfControparte;
}

/**
 * @param cfControparte The cfControparte to set.
 */
private void setCfControparte(String cfControparte) {
	CfControparte = cfControparte;
}

/**
 * @return Returns the ruoloCFControparte.
 */
private String getRuoloCFControparte() {
	return RuoloCFControparte;
}

/**
 * @param ruoloCFControparte The ruoloCFControparte to set.
 */
private void setRuoloCFControparte(String ruoloCFControparte) {
	RuoloCFControparte = ruoloCFControparte;
}

/**
 * @return Returns the costoFinanziato.
 */
private String getCostoFinanziato() {
	// Raw 15-character slice. verifyCostoFinanziato parses it without trimming, so any blank makes
	// the parse fail.
	return CostoFinanziato;
}

/**
 * @param costoFinanziato The costoFinanziato to set.
 */
private void setCostoFinanziato(String costoFinanziato) {
	CostoFinanziato = costoFinanziato;
}

/**
 * @return Returns the tipoCosto.
 */
private String getTipoCosto() {
	return TipoCosto;
}

/**
 * @param tipoCosto The tipoCosto to set.
 */
private void setTipoCosto(String tipoCosto) {
	TipoCosto = tipoCosto;
}

/**
 * @return Returns the impostaRegistroCorrisposta.
 */
private String getImpostaRegistroCorrisposta() {
	return ImpostaRegistroCorrisposta;
}

/**
 * @param impostaRegistroCorrisposta The impostaRegistroCorrisposta to set.
 */
private void setImpostaRegistroCorrisposta(String impostaRegistroCorrisposta) {
	ImpostaRegistroCorrisposta = impostaRegistroCorrisposta;
}

/**
 * @return Returns the annualitaResidue.
 */
private String getAnnualitaResidue() {
	// Raw two-character slice, parsed as it stands by verifyAnnualitaResidue.
	return AnnualitaResidue;
}

/**
 * @param annualitaResidue The annualitaResidue to set.
 */
private void setAnnualitaResidue(String annualitaResidue) {
	AnnualitaResidue = annualitaResidue;
}

/**
 * @return Returns the dataFineLocazione.
 */
private String getDataFineLocazione() {
	// Raw eight-character slice. data() trims it before checking its length.
	return DataFineLocazione;
}

/**
 * @param dataFineLocazione The dataFineLocazione to set.
 */
private void setDataFineLocazione(String dataFineLocazione) {
	DataFineLocazione = dataFineLocazione;
}

/**
 * @return Returns the tipoProroga.
 */
private String getTipoProroga() {
	return TipoProroga;
}

/**
 * @param tipoProroga The tipoProroga to set.
 */
private void setTipoProroga(String tipoProroga) {
	TipoProroga = tipoProroga;
}
}
