/*
 * Parses one fixed-width type A record line and validates its fields, collecting one formatted
 * error line per failed check. The constructor slices the fields at fixed columns, runs every
 * check in a set order, and clears RLOCA0.bResult if any error was recorded. Each check returns 0
 * on success, or 1 after appending a 130-character line built in the shared scratch buffer: code
 * at 0, level at 20, message at 22. The static flags bAllCf, bDataPag and sAnnoPag are reset by
 * each constructor and are shared by all instances, so they describe only the most recently built
 * record.
 */
package zallavo.arin.tipirecord;

import zallavo.arin.errori.ErrorDesc;
import zallavo.arin.errori.ErrorSet;
import zallavo.arin.generale.CheckDigit;
import zallavo.arin.generale.CkPartitaIva;
import zallavo.arin.main.RLOCA0;

import java.util.Vector;

public class TipoRecA {

	/**
	 * Error lines for this record, in the order the checks ran; getVErrori hands out this same
	 * vector, so changes made by a caller show up here.
	 */
	Vector vErroriA =null;
	String fieldTipoRecord="";
	String fieldIdentificativo ="";
	String fieldCfFornitore="";	
	String fieldCfConto="";	
	String fieldCfIntestatario="";
	/**
	 * Single character at column 497, the last position of a 498-character line; like the first
	 * column it must read "A".
	 */
	String fieldTipoRecordTappo ="";
	String fieldDataTrasm ="";
	String fieldDataPag ="";
	
	
	/**
	 * Scratch buffer reused by every check: a check writes one error line into it, copies it into
	 * s, then blanks it so the next check starts from spaces.
	 */
	StringBuffer temp =null;
	
	String s= null;
	/**
	 * Starts true and is cleared when the account or holder code check fails, or when verifyAllCf
	 * fails; verifyAllCf reads it to decide bAllCf.
	 */
	boolean bSingleCf =true;
	/**
	 * True only when all three tax codes are equal ignoring case and neither the account nor the
	 * holder check failed.
	 */
	public static boolean bAllCf =false;
	 static boolean bDataPag=true;
	 /**
	  * Year part of the payment date, set only when the date is valid and left empty otherwise.
	  */
	 static String sAnnoPag="";
	
	
	
	

	

	
	/**
	 * The line must be at least 498 characters long, or the substring calls throw
	 * StringIndexOutOfBoundsException. The static flags are reset before parsing so that values
	 * left by an earlier record do not carry over.
	 */
	public TipoRecA(String sLineA)
	{
		bDataPag =true;
		bAllCf =false;
		this.bSingleCf =true;
		sAnnoPag="";
		vErroriA = new Vector();
		// The leading spaces give insert() existing positions at 5, 20 and 22; inserting past the
		// current length would throw.
		temp = new StringBuffer("                                                                                                                                  ");
		s= "";
		
		// Column layout: type 0, identifier 15–19, supplier code 22–37, account code 38–53, holder
		// code 54–69, payment date 70–77, trailer 497. Fields are stored untrimmed, and the
		// getters trim them.
		setTipoRecord(sLineA.substring(0,1));
		setIdentificativo(sLineA.substring(15,20));
		setCfFornitore(sLineA.substring(22,38));
		setCfConto(sLineA.substring(38,54));	
		setCfIntestatario(sLineA.substring(54,70));
		setDataPag(sLineA.substring(70,78));
		setTipoRecordTappo(sLineA.substring(497,498));
		
		
		// Every check runs even after an earlier one fails, so one record can produce several
		// error lines, in this order.
		verifyTipoRecord();
		verifyIdentificativo();
		verifyCfFornitore();
		// verifyCfConto and verifyCfIntestatario must run before verifyAllCf, because verifyAllCf
		// reads bSingleCf to decide bAllCf.
		if ((verifyCfConto()== 1)) { bSingleCf = false;  }
		if ((verifyCfIntestatario() == 1)) { bSingleCf = false; }
		// bSingleCf is changed only after verifyAllCf returns, so this assignment cannot affect
		// the bAllCf value just computed.
		if ((this.verifyAllCf() == 1)) { bSingleCf = false;  }
		verifyDataPag();
		verifyTipoRecordTappo();
		// This only ever clears the global result flag; one faulty record is enough to leave it
		// false.
		if (!vErroriA.isEmpty())
			RLOCA0.bResult= false;
	}

	
	//FUNZIONE PRIVATA PER TESTARE LA DATA CH EARRIVA COME JJMMAAAA
	//0 -> DATA TUTTA OK
	//1 -> LUNGHEZZA DIVERSA DA 8
	//2 -> ERRORE AL GIORNO
	//3 -> ERRORE AL MESE
	//4 -> ERRORE ALL'ANNO 
	private int data (String s){
	
		// Trimming means a field padded with blanks to 8 columns holds fewer than 8 digits after
		// the trim and returns 1.
		s = s.trim();
		
		if (s.length() != 8)
			return 1;
		
		int day = 0;
		int month = 0;
		int year = 0;
		try
		{
		   day = (Integer.parseInt( s.substring(0,2)));	
		}
		catch (NumberFormatException errDay)
		{
		   return 2;	
		}
		
		try
		{
		   month = (Integer.parseInt( s.substring(2,4)));	
		}
		catch (NumberFormatException errMonth)
		{
		   return 3;	
		}		

		try
		{
		   year = (Integer.parseInt( s.substring(4,8)));	
		}
		catch (NumberFormatException errYear)
		{
		   return 4;	
		}		
		
		
		// DAY e MONTH E YEAR RAPPRESENTANO L'INT SU GIORNO MESE E ANNO
		
		
		// IL MESE DEVE ESSERE COMPRESO TRA 1 e 12
		if ((month > 12) || (month < 1))
			return 3;		
		else
		{
			// Example: "29022024" gives year 2024, which is divisible by 4 and not by 100, so it
			// is a leap year and day 29 returns 0. "29021900" gives 1900, divisible by 100 but not
			// by 400, so it is not a leap year and returns 2.
			switch (month)
			  {
				case 2:
					boolean bisestile = false;
					// VERIFICHIAMO SE E BISESTILE
					if ((((year%4) == 0) && ((year%100) != 0)) || (((year%400) == 0)))
						bisestile = true;
					else
						bisestile = false;
					
					if (
						(day < 1) ||
						((bisestile) && (day > 29)) ||
						((!bisestile) && (day > 28))
						)		
						return 2;
					else
					  return 0;
				case 4: 
				case 6:
				case 9:
				case 11:
					if (day < 1  || day > 30)
						return 2;
					else
					  return 0;									
				// Reached only for months 1, 3, 5, 7, 8, 10 and 12, because values outside 1–12
				// were already rejected.
				default:
					if (day < 1 || day > 31)
						return 2;
					else 
						return 0;
			 }
		}
	}
	

	
	
						


	/**
	 * Trimming strips the fixed-width padding, so an 11-digit VAT number in a 16-column field
	 * comes back with length 11 and selects the VAT check.
	 */
	public String getCfConto() {
		return fieldCfConto.trim();
	}
	public String getCfFornitore() {
		return fieldCfFornitore.trim();
	}
	public String getCfIntestatario() {
		return fieldCfIntestatario.trim();
	}

	public String getDataPag() {
		return fieldDataPag.trim();
	}
	
	String getIdentificativo() {
		return fieldIdentificativo.trim();
	}

	String getTipoRecord() {
		return fieldTipoRecord.trim();
	}
	
	String getTipoRecordTappo() {
		return fieldTipoRecordTappo.trim();
	}
	
	
	/**
	 * Returns the live vector, not a copy.
	 */
	public Vector getVErrori() {
		return vErroriA;
	}

	

	private void setCfConto(String sCfConto) {
		fieldCfConto = sCfConto;
	}
	private void setCfFornitore(String sCfForn) {
		fieldCfFornitore = sCfForn;
	}
	private void setCfIntestatario(String sCfIntestatario) {
		fieldCfIntestatario = sCfIntestatario;
	}

	private void setDataPag(String sDataPag) {
		fieldDataPag = sDataPag;
	}
	
	private void setIdentificativo(String sIdent) {
		fieldIdentificativo = sIdent;
	}

	private void setTipoRecord(String sTipoRec) {
		fieldTipoRecord = sTipoRec;
	}	
	
	private void setTipoRecordTappo(String sTipoRecTappo){
		fieldTipoRecordTappo = sTipoRecTappo;
	}


	/**
	 * Passes (returns 0) when the account code equals the holder code or the supplier code,
	 * ignoring case; otherwise records A008. As a side effect it may set the static bAllCf.
	 */
	private int verifyAllCf()
	{
		//IL CF DEL CONTO DEVE COINCIDERE CON QUELLO DELL'INTESTATARIO O DEL FORNITORE
		 

		String cfConto = this.getCfConto();
		String cfIntest = this.getCfIntestatario();
		String cfResp = this.getCfFornitore();
		
		
		// All three codes must match for bAllCf; this method never sets it back to false except
		// through the bSingleCf override below.
		if (
				((cfConto.equalsIgnoreCase(cfIntest)) && (cfConto.equalsIgnoreCase(cfResp))
				&& (cfResp.equalsIgnoreCase(cfIntest)))
			)
		{
			bAllCf =true;
		}
		
		// A failed account or holder check overrides a full match, so bAllCf stays false for
		// invalid codes.
		if (!bSingleCf)
				bAllCf = false;
		
		// Example: account "ABC", holder "abc", supplier "XYZ" passes because the account matches
		// the holder.
		if (cfConto.equalsIgnoreCase(cfIntest) || cfConto.equalsIgnoreCase(cfResp) ) {
			return 0;
		}
		else 
		{
			// Error line layout: the code at 0, a space inserted at 5, the level at 20 and the
			// message at 22. Each insert shifts the text after it, and setLength(130) cuts the
			// result back to a fixed width.
			ErrorDesc errA008 = ErrorSet.access().getError("A008");
			temp.insert(0, errA008.getCode());
			temp.insert(5, " ");
			temp.insert(20, errA008.getLevel());
			temp.insert(22, errA008.getMsg());
			//riempio stringhe per poterle riutilizzare
			temp.setLength(130);
			s = temp.toString();
			vErroriA.addElement(s);
			// Blanking keeps the length at 130, so the next check's inserts still find valid
			// positions.
			for (int i=0; i< temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
	}
	
	
	
	/**
	 * A 16-character value goes to CheckDigit and an 11-character value to CkPartitaIva. Any other
	 * length after trimming, including an empty field, is recorded as A004.
	 */
	private int verifyCfConto()
	{
		String cf = this.getCfConto();
		if (cf.length() == 16)
		{
			CheckDigit check16 =new CheckDigit();
			if (
					(check16.checkcontrol(cf))
			   )
				return 0;
			else 
			{
				ErrorDesc errA004 = ErrorSet.access().getError("A004");
				temp.insert(0, errA004.getCode());
				temp.insert(5, " ");
				temp.insert(20, errA004.getLevel());
				temp.insert(22, errA004.getMsg());
				//riempio stringhe per poterle riutilizzare
				temp.setLength(130);
				s = temp.toString();
				vErroriA.addElement(s);
				for (int i=0; i< temp.length(); i++)
					temp.setCharAt(i, ' ');
				return 1;
			}
		}
		else  if (cf.length() == 11)
		{
			CkPartitaIva check11 = new CkPartitaIva();
			if (check11.controlPartIva(cf))
				return 0;
			else 
			{
				ErrorDesc errA004 = ErrorSet.access().getError("A004");
				temp.insert(0, errA004.getCode());
				temp.insert(5, " ");
				temp.insert(20, errA004.getLevel());
				temp.insert(22, errA004.getMsg());
				//riempio stringhe per poterle riutilizzare
				temp.setLength(130);
				s = temp.toString();
				vErroriA.addElement(s);
				for (int i=0; i< temp.length(); i++)
					temp.setCharAt(i, ' ');
				return 1;
			}
		}
		else
		{
			// Covers every length other than 16 and 11, including an all-blank field that trims to
			// "".
			ErrorDesc errA004 = ErrorSet.access().getError("A004");
			temp.insert(0, errA004.getCode());
			temp.insert(5, " ");
			temp.insert(20, errA004.getLevel());
			temp.insert(22, errA004.getMsg());
			//riempio stringhe per poterle riutilizzare
			temp.setLength(130);
			s = temp.toString();
			vErroriA.addElement(s);
			for (int i=0; i< temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}		
	}	
	
	
	
	/**
	 * Same length-based dispatch as verifyCfConto, recording A003 for the supplier code.
	 */
	private int verifyCfFornitore()
	{
		String cf = this.getCfFornitore();
		if (cf.length() == 16)
		{
			CheckDigit check16 =new CheckDigit();
			if (
					(check16.checkcontrol(cf))
			   )
				return 0;
			else 
			{
				ErrorDesc errA003 = ErrorSet.access().getError("A003");
				temp.insert(0, errA003.getCode());
				temp.insert(5, " ");
				temp.insert(20, errA003.getLevel());
				temp.insert(22, errA003.getMsg());
				//riempio stringhe per poterle riutilizzare
				temp.setLength(130);
				s = temp.toString();
				vErroriA.addElement(s);
				for (int i=0; i< temp.length(); i++)
					temp.setCharAt(i, ' ');
				return 1;
			}
		}
		else  if (cf.length() == 11)
		{
			CkPartitaIva check11 = new CkPartitaIva();
			if (check11.controlPartIva(cf))
				return 0;
			else 
			{
				ErrorDesc errA003 = ErrorSet.access().getError("A003");
				temp.insert(0, errA003.getCode());
				temp.insert(5, " ");
				temp.insert(20, errA003.getLevel());
				temp.insert(22, errA003.getMsg());
				//riempio stringhe per poterle riutilizzare
				temp.setLength(130);
				s = temp.toString();
				vErroriA.addElement(s);
				for (int i=0; i< temp.length(); i++)
					temp.setCharAt(i, ' ');
				return 1;
			}
		}
		else
		{
			ErrorDesc errA003 = ErrorSet.access().getError("A003");
			temp.insert(0, errA003.getCode());
			temp.insert(5, " ");
			temp.insert(20, errA003.getLevel());
			temp.insert(22, errA003.getMsg());
			//riempio stringhe per poterle riutilizzare
			temp.setLength(130);
			s = temp.toString();
			vErroriA.addElement(s);
			for (int i=0; i< temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}		
	}
	
	/**
	 * Same length-based dispatch as verifyCfConto, recording A007 for the holder code.
	 */
	private int verifyCfIntestatario()
	{
		String cf = this.getCfIntestatario();
		if (cf.length() == 16)
		{
			CheckDigit check16 =new CheckDigit();
			if (
					(check16.checkcontrol(cf))
			   )
				return 0;
			else 
			{
				ErrorDesc errA007 = ErrorSet.access().getError("A007");
				temp.insert(0, errA007.getCode());
				temp.insert(5, " ");
				temp.insert(20, errA007.getLevel());
				temp.insert(22, errA007.getMsg());
				//riempio stringhe per poterle riutilizzare
				temp.setLength(130);
				s = temp.toString();
				vErroriA.addElement(s);
				for (int i=0; i< temp.length(); i++)
					temp.setCharAt(i, ' ');
				return 1;
			}
		}
		else  if (cf.length() == 11)
		{
			CkPartitaIva check11 = new CkPartitaIva();
			if (check11.controlPartIva(cf))
				return 0;
			else 
			{
				ErrorDesc errA007 = ErrorSet.access().getError("A007");
				temp.insert(0, errA007.getCode());
				temp.insert(5, " ");
				temp.insert(20, errA007.getLevel());
				temp.insert(22, errA007.getMsg());
				//riempio stringhe per poterle riutilizzare
				temp.setLength(130);
				s = temp.toString();
				vErroriA.addElement(s);
				for (int i=0; i< temp.length(); i++)
					temp.setCharAt(i, ' ');
				return 1;
			}
		}
		else
		{
			ErrorDesc errA007 = ErrorSet.access().getError("A007");
			temp.insert(0, errA007.getCode());
			temp.insert(5, " ");
			temp.insert(20, errA007.getLevel());
			temp.insert(22, errA007.getMsg());
			//riempio stringhe per poterle riutilizzare
			temp.setLength(130);
			s = temp.toString();
			vErroriA.addElement(s);
			for (int i=0; i< temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}		
	}
	
	
	/**
	 * On an invalid date, records A005 and clears bDataPag; on a valid one, stores the year.
	 */
	private int verifyDataPag()
	{
		String dP = this.getDataPag();
		
		if (this.data(dP) == 0){
		
			// On the trimmed 8-character date, substring(4) is the four-digit year; for example
			// "15032024" gives "2024".
			sAnnoPag = dP.substring(4);
			return 0;
		}
		else 
		{
			ErrorDesc errA005 = ErrorSet.access().getError("A005");
			temp.insert(0, errA005.getCode());
			temp.insert(5, " ");
			temp.insert(20, errA005.getLevel());
			temp.insert(22, errA005.getMsg());
			//riempio stringhe per poterle riutilizzare
			temp.setLength(130);
			s = temp.toString();
			vErroriA.addElement(s);
			for (int i=0; i< temp.length(); i++)
				temp.setCharAt(i, ' ');
			bDataPag = false;
			return 1;
		}	
	}
		
 
	private int verifyIdentificativo()
	{
		String iD = this.getIdentificativo();
		
		// The trimmed columns 15–19 must read LOCA0, ignoring case; a blank or shorter value fails
		// with A002.
		if (iD.equalsIgnoreCase("LOCA0"))
		{
			return 0;
		}
		else 
		{
			ErrorDesc errA002 = ErrorSet.access().getError("A002");
			temp.insert(0, errA002.getCode());
			temp.insert(5, " ");
			temp.insert(20, errA002.getLevel());
			temp.insert(22, errA002.getMsg());
			//riempio stringhe per poterle riutilizzare
			temp.setLength(130);
			s = temp.toString();
			vErroriA.addElement(s);
			for (int i=0; i< temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
	}
		
	
	
	private int  verifyTipoRecord()
	{
		String tR  = this.getTipoRecord();
		// A blank first column trims to "" and fails with A001.
		if (tR.equalsIgnoreCase("A"))
		{
			return 0;
		}
		else 
		{
			ErrorDesc errA001 = ErrorSet.access().getError("A001");
			temp.insert(0, errA001.getCode());
			temp.insert(5, " ");
			temp.insert(20, errA001.getLevel());
			temp.insert(22, errA001.getMsg());
			//riempio stringhe per poterle riutilizzare
			temp.setLength(130);
			s = temp.toString();
			vErroriA.addElement(s);
			for (int i=0; i< temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
	}
	
	
	
	private int verifyTipoRecordTappo()
	{
		String tR = this.getTipoRecordTappo();
		// The trailer at column 497 must also be "A", ignoring case; anything else is recorded as
		// A006.
		if (tR.equalsIgnoreCase("A"))
		{
			return 0;
		}
		else
		{
			ErrorDesc errA006 = ErrorSet.access().getError("A006");
			temp.insert(0, errA006.getCode());
			temp.insert(5, " ");
			temp.insert(20, errA006.getLevel());
			temp.insert(22, errA006.getMsg());
			//riempio stringhe per poterle riutilizzare
			temp.setLength(130);
			s = temp.toString();
			vErroriA.addElement(s);
			for (int i=0; i< temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}
		
	}
	
}
